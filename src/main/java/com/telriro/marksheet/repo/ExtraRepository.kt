/*
 * Forwards per-student extra records to ExtraDao, offering a one-shot suspend read and a LiveData
 * read.
 */
package com.telriro.marksheet.repo

import androidx.lifecycle.LiveData
import com.telriro.marksheet.dao.ExtraDao
import com.telriro.marksheet.entity.ExtraEntity

class ExtraRepository(private val extraDao: ExtraDao) {

    suspend fun insertExtra(extra: ExtraEntity) {
        extraDao.insertExtra(extra)
    }
     /**
      * The return type follows whatever getExtraByStudentId declares, unlike the explicitly typed
      * getExtraNow and getExtraLive.
      */
     fun getExtra(studentId: Int) = extraDao.getExtraByStudentId(studentId)


    suspend fun getAllExtras(): List<ExtraEntity> {
      return  extraDao.getAllExtras()
    }
    /**
     * Makes the same DAO call as insertExtra, so the two are interchangeable.
     */
    suspend fun insert(extra: ExtraEntity) {
        extraDao.insertExtra(extra)
    }

    // Get extra object directly
    suspend fun getExtraNow(studentId: Int): ExtraEntity? {
        return extraDao.getExtraNow(studentId)
    }

    // Get LiveData instead of suspend
    fun getExtraLive(studentId: Int): LiveData<ExtraEntity?> {
        return extraDao.getExtraLive(studentId)
    }
}
