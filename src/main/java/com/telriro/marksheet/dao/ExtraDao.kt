/*
 * Reads and writes the extra record of each student by studentId, as one-shot suspend reads and as
 * LiveData.
 */
package com.telriro.marksheet.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.telriro.marksheet.entity.ExtraEntity

@Dao
interface ExtraDao {
    /**
     * Returns null when the student has no extra row.
     */
    @Query("SELECT * FROM extra_table WHERE studentId = :studentId")
    suspend fun getExtraNow(studentId: Int): ExtraEntity?
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertExtra(extraEntity: ExtraEntity)

    /**
     * Emits null until a row exists for the student, then emits again after each change to the
     * table.
     */
    @Query("select * from extra_table where studentId = :studentId")
    fun getExtraLive(studentId : Int): LiveData<ExtraEntity?>

    @Query("SELECT * FROM extra_table WHERE studentId = :studentId")
    fun getExtraByStudentId(studentId: Int): LiveData<ExtraEntity?>

    @Query("SELECT * FROM extra_table")
    suspend fun getAllExtras(): List<ExtraEntity>

}
