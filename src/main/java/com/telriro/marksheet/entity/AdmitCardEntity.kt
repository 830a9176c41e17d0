/*
 * Holds one exam schedule row for a class: exam type, subject name, date and time, all stored as
 * text.
 */
package com.telriro.marksheet.entity

import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.parcelize.Parcelize

@Parcelize
@Entity(tableName = "admit_card_table")
data class AdmitCardEntity(
    @PrimaryKey(autoGenerate = true) val admitCardId: Int = 0,
    val classId: Int,
    val examType: String,
    val subjectName: String,
    val examDate: String,
    val examTime: String
) :
    Parcelable
