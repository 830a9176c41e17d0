/*
 * Stores marks with insert-or-replace and reads them for one student or for all students, either
 * live or once.
 */
package com.telriro.marksheet.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.telriro.marksheet.entity.MarksEntity

@Dao
interface MarksDao {
    /**
     * A mark whose key conflicts with an existing row replaces it, so saving the same mark again
     * overwrites it.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertOrUpdateMark(mark: MarksEntity)

    // Get marks for a student
    @Query("SELECT * FROM marks_table WHERE studentId = :studentId")
    fun getMarksByStudentLive(studentId: Int): LiveData<List<MarksEntity>>

    /**
     * This is a one-shot suspend read, where the LiveData variant keeps tracking changes.
     */
    @Query("SELECT * FROM marks_table WHERE studentId = :studentId")
    suspend fun getMarksByStudentList(studentId: Int): List<MarksEntity>

    // Get all marks
    @Query("SELECT * FROM marks_table")
    fun getAllMarksLive(): LiveData<List<MarksEntity>>
    @Query("SELECT * FROM marks_table")
    suspend fun getAllMarksList(): List<MarksEntity>
}
