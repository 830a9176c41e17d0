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
     * BETWEEN includes both ends, so a value on a shared edge matches two rows, and without ORDER
     * BY either may be returned. Null when the value falls in a gap.
     */
    @Query("""
        SELECT * FROM grade_boundaries
        WHERE :percentage BETWEEN minPercentage AND maxPercentage
        LIMIT 1
    """)
    suspend fun getGradeForPercentage(percentage: Float): GradeBoundaryEntity?



    @Query("SELECT Count(*) From grade_boundaries")
    suspend fun count(): Int

    @Query("select * from grade_boundaries")
    suspend fun getAllNow() : List<GradeBoundaryEntity>
}
