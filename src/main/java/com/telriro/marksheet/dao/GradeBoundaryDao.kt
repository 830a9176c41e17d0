package com.telriro.marksheet.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.telriro.marksheet.entity.GradeBoundaryEntity

@Dao
interface GradeBoundaryDao {

    /**
     * Highest band first.
     */
    @Query("SELECT * FROM grade_boundaries ORDER BY minPercentage DESC")
    fun getAll(): LiveData<List<GradeBoundaryEntity>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(gradeBoundaries: List<GradeBoundaryEntity>)

    @Update
    suspend fun update(gradeBoundary: GradeBoundaryEntity)

    /**
     * The band with the highest minimum that the value reaches, so a value on an edge gets the
     * higher band. Null when the value is below every minimum.
     */
    @Query("""
        SELECT * FROM grade_boundaries
        WHERE :percentage >= minPercentage
        ORDER BY minPercentage DESC
        LIMIT 1
    """)
    suspend fun getGradeForPercentage(percentage: Float): GradeBoundaryEntity?



    @Query("SELECT Count(*) From grade_boundaries")
    suspend fun count(): Int

    @Query("select * from grade_boundaries")
    suspend fun getAllNow() : List<GradeBoundaryEntity>
}
