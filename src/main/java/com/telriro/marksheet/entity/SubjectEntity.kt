package com.telriro.marksheet.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Each subject row belongs to one class through classId; subjectId 0 lets Room assign the key.
 */
@Entity(tableName = "subjects")
data class SubjectEntity(
    @PrimaryKey(autoGenerate = true)
    val subjectId: Int = 0,            // Auto generate Subject ID

    val classId: Int,                 // ID of the owning class
    val subjectName: String,

    var maxMarks: Int = 100,            // default 100

    var isVisible: Boolean              // true = show/input, false = hide
)
