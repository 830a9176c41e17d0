/*
 * Stores a class as a Room-generated id plus a name, and is Parcelable so whole rows can be passed
 * between screens.
 */
package com.telriro.marksheet.entity

import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.parcelize.Parcelize

@Parcelize
@Entity(tableName = "class_table")
data class ClassEntity(
    @PrimaryKey(autoGenerate = true)
    var classId: Int = 0,
    var className: String
) : Parcelable
