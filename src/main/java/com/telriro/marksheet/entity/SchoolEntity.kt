/*
 * Room table "school" holding the school's name, contact, print titles, exam and term settings,
 * text sizes and colours, and logo and signature file paths; Parcelize lets the row travel in an
 * Intent or Bundle.
 */
package com.telriro.marksheet.entity

import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.parcelize.Parcelize

@Parcelize
@Entity(tableName = "school")
data class SchoolEntity (
    @PrimaryKey(autoGenerate = false)
    val id: Int = 1,
    val schoolName: String,
    val schoolAddress: String,
    val mobileNo: String,
    val progressCardTitle: String,
    val admitCardTitle: String,
    val examDuration: String,
    val totalClassesOne: Int?,
    val totalClassesTwo: Int?,
    val termOneTitle: String,
    val termTwoTitle: String,
    val signAuthority: String,
    val schoolTextSize: Int,
    val addressTextSize: Int,
    val schoolTextColor: String,
    val addressTextColor: String,
    val schoolLogoPath: String,
    val signaturePath: String
    ):Parcelable
