/*
 * Room access for class rows: a live list, insert-or-replace, update, lookup and delete by id.
 */
package com.telriro.marksheet.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.telriro.marksheet.entity.ClassEntity

@Dao
interface ClassDao {

    /**
     * The highest classId comes first.
     */
    @Query("SELECT * FROM class_table ORDER BY classId DESC")
    fun getAllClasses(): LiveData<List<ClassEntity>>

    /**
     * Returns the SQLite row id of the stored row, and a conflicting key replaces the old row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertClass(classEntity: ClassEntity) : Long

    @Update
    suspend fun updateClass(classEntity: ClassEntity)

    /**
     * This blocking call must run off the main thread, and it returns null when no class has that
     * id.
     */
    @Query("SELECT * FROM class_table WHERE classId = :classId LIMIT 1")
    fun getClassById(classId: Int): ClassEntity?

    @Query("DELETE FROM class_table WHERE classId = :id")
    suspend fun deleteClassById(id: Int)


}
