/*
 * Forwards marks storage to MarksDao, pairing each read as LiveData for observers and as a suspend
 * list for one-time use.
 */
package com.telriro.marksheet.repo

import androidx.lifecycle.LiveData
import com.telriro.marksheet.dao.MarksDao
import com.telriro.marksheet.entity.MarksEntity

class MarksRepository(private val dao: MarksDao) {

    /**
     * Whether an existing row is replaced is decided by the DAO method; this layer adds no check
     * of its own.
     */
    suspend fun insertOrUpdateMark(mark: MarksEntity) {
        dao.insertOrUpdateMark(mark)
    }

    fun getMarksByStudentLive(studentId: Int): LiveData<List<MarksEntity>> {
        return dao.getMarksByStudentLive(studentId)
    }

    fun getAllMarksLive(): LiveData<List<MarksEntity>> {
        return dao.getAllMarksLive()
    }

    // Normal list fetch (no LiveData)
    suspend fun getMarksByStudentList(studentId: Int): List<MarksEntity> {
        return dao.getMarksByStudentList(studentId)
    }

    suspend fun getAllMarksList(): List<MarksEntity> {
        return dao.getAllMarksList()
    }
}
