/*
 * Room table "student" with one row per student, tied to a class by classId, holding roll number,
 * two attendance counts and a photo path; Parcelable for passing between components.
 */
package com.telriro.marksheet.entity

import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.parcelize.Parcelize

/**
 * A studentId of 0 lets Room generate the key on insert; only studentImagePath may be null.
 */
@Parcelize
@Entity(tableName = "student")
data class StudentEntity(
    @PrimaryKey(autoGenerate = true)
    val studentId: Int = 0,
    val classId: Int,
    val studentName: String,
    val fatherName: String,
    val rollNumber: Int = 0,
    val presentOne: Int = 0,
    val presentTwo: Int = 0,
    val studentImagePath: String?
) : Parcelable
