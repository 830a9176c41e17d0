/*
 * Holds term 1 and term 2 marks for one student in one subject.
 */
package com.telriro.marksheet.entity

import androidx.room.Entity
import androidx.room.ForeignKey

@Entity(
    tableName = "marks_table",
    primaryKeys = ["studentId", "subjectId"],
    foreignKeys = [
        ForeignKey(
            entity = StudentEntity::class,
            parentColumns = ["studentId"],
            childColumns = ["studentId"],
            onDelete = ForeignKey.CASCADE
        ),
        ForeignKey(
            entity = SubjectEntity::class,
            parentColumns = ["subjectId"],
            childColumns = ["subjectId"],
            onDelete = ForeignKey.CASCADE
        )
    ]
)
data class MarksEntity(
    val studentId: Int,
    val subjectId: Int,
    val term1Marks: Int?,
    val term2Marks: Int?
)
