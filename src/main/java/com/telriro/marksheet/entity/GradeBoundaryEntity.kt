/*
 * Each row maps a minimum percentage to a grade label, with ids generated by Room.
 */
package com.telriro.marksheet.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "grade_boundaries")
data class GradeBoundaryEntity(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    val minPercentage: Float,
    val grade: String
)
