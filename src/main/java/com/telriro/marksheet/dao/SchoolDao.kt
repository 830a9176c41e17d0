/*
 * Treats the schools table as holding one record, id 1, read live or once and written by
 * insert-or-replace.
 */
package com.telriro.marksheet.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.telriro.marksheet.entity.SchoolEntity

@Dao
interface SchoolDao {

    /**
     * Emits null while no row with id 1 exists.
     */
    @Query("SELECT * FROM schools WHERE id = 1")
    fun getSchool(): LiveData<SchoolEntity?>

    @Query("SELECT * FROM schools where id = 1 LIMIT 1")
    suspend fun getSchoolNow(): SchoolEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertSchool(school: SchoolEntity)

    @Update
    suspend fun updateSchool(schoolEntity: SchoolEntity)

    /**
     * This counts every row in the table, not just id 1.
     */
    @Query("SELECT COUNT(*) FROM schools")
    suspend fun getCount() : Int

}
