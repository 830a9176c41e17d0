package com.telriro.marksheet.my.pdf

import android.content.Context
import android.net.Uri
import com.telriro.marksheet.entity.ExtraEntity
import com.telriro.marksheet.entity.GradeBoundaryEntity
import com.telriro.marksheet.entity.MarksEntity
import com.telriro.marksheet.entity.SchoolEntity
import com.telriro.marksheet.entity.StudentEntity
import com.telriro.marksheet.entity.SubjectEntity

/**
 * One student's report: Term_One_PDF's page for that student alone, saved under
 * Download/Mark Sheet/Student Report. The caller opens the returned Uri itself, so no popup.
 */
class Single_PDF(
    context: Context,
    students: List<Pair<StudentEntity, List<MarksEntity>>>,
    subjects: List<Pair<StudentEntity, List<SubjectEntity>>>,
    school: SchoolEntity?,
    classNameProvider: (StudentEntity) -> String,
    gradeList: List<GradeBoundaryEntity>,
    studentExtras: Map<Int, ExtraEntity>
) : Term_One_PDF(context, students, subjects, school, classNameProvider, gradeList, studentExtras) {
    override val folder = "Student Report"
    override val filePrefix = "report"

    fun generateSingle(studentId: Int): Uri? = generate(studentsWithMarks.filter { it.first.studentId == studentId })

    override fun onSaved(fileName: String, uri: Uri) {
    }
}
