/*
 * Stores one row of extra data per student, keyed by studentId: two nullable integers and five
 * text ratings that default to "A".
 */
package com.telriro.marksheet.entity

import androidx.room.Entity
import androidx.room.ForeignKey

@Entity(
    tableName = "extra_table",
    primaryKeys = ["studentId"],
    foreignKeys = [ForeignKey(
        entity = StudentEntity::class,
        parentColumns = ["studentId"],
        childColumns = ["studentId"],
        onDelete = ForeignKey.CASCADE
    )]
)
data class ExtraEntity(
    val studentId: Int,
    val presentOne: Int?,
    val presentTwo: Int?,
    val workEducation: String = "A",
    val discipline: String = "A",
    val sincerity: String = "A",
    val behaviour: String = "A",
    val values: String = "A"
)
