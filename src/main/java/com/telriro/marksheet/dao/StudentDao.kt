/*
 * Room access for students. The lists sorted by roll number come as Flows that emit again when the
 * table changes. Suspend calls handle writes, unsorted one-shot reads, counts and lookup by id.
 */
package com.telriro.marksheet.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.telriro.marksheet.entity.StudentEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface StudentDao {

    /**
     * Returns the SQLite row id of the stored row. With REPLACE, a key that already exists swaps
     * the old student for the new one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertStudent(student: StudentEntity):Long

    @Update
    suspend fun updateStudent(student: StudentEntity)

    @Delete
    suspend fun deleteStudent(student: StudentEntity)

    // Get all students
    @Query("SELECT * FROM students ORDER BY rollNo ASC")
    fun getAllStudents(): Flow<List<StudentEntity>>

    // Get students filtered by Class ID (INT)
    @Query("SELECT * FROM students WHERE classId = :classId ORDER BY rollNo ASC")
    fun getStudentsByClass(classId: Int): Flow<List<StudentEntity>>

    /**
     * Without ORDER BY, SQLite does not promise any row order, unlike the roll-number-sorted Flow
     * above.
     */
    @Query("SELECT * FROM students WHERE classId = :classId")
    suspend fun getStudentsListByClass(classId: Int): List<StudentEntity>

    /**
     * Returns 0 for a class with no students or an unknown class.
     */
    @Query("SELECT COUNT(*) FROM students WHERE classId = :classId")
    suspend fun getStudentCountByClass(classId: Int): Int

    /**
     * Returns null when no student matches.
     */
    @Query("SELECT * FROM students WHERE studentId = :id LIMIT 1")
    suspend fun getStudentById(id: Long): StudentEntity?




}
