/*
 * Holds one row of the subject-marks join, where null term marks mean none are recorded.
 */
package com.telriro.marksheet.dataClass

data class StudentSubjectMarksData(
    val subjectId: Int,
    val subjectName: String,
    val maxMarks: Int,
    val term1Marks: Int?,
    val term2Marks: Int?
)
