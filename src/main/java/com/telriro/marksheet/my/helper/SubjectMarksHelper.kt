/*
 * Joins each marks row to its subject by subjectId and keeps only rows whose subject exists and is
 * visible. The output keeps the order of the marks list.
 */
package com.telriro.marksheet.my.helper

import com.telriro.marksheet.dataClass.StudentSubjectMarksData
import com.telriro.marksheet.entity.MarksEntity
import com.telriro.marksheet.entity.SubjectEntity

object SubjectMarksHelper {
    fun getFilteredMarksList(
        subjects: List<SubjectEntity>,
        marks: List<MarksEntity>,
    ): List<StudentSubjectMarksData> {
        // If two subjects share an id, associateBy keeps the last one, so that subject's name and
        // maxMarks are used.
        val subjectMap = subjects.associateBy { it.subjectId }
        return marks.mapNotNull { mark ->
            val subject = subjectMap[mark.subjectId]
            if (subject != null && subject.isVisible) {
                StudentSubjectMarksData(
                    subjectId = subject.subjectId,
                    subjectName = subject.subjectName,
                    maxMarks = subject.maxMarks,
                    term1Marks = mark.term1Marks,
                    term2Marks = mark.term2Marks,
                )
            } else null
        }
    }
}
