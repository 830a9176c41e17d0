/*
 * Produces term-two report cards by passing every constructor argument, including the optional
 * onProgress callback, straight to Term_One_PDF. It overrides that class's hooks with term-two
 * values: background drawable, output folder and file prefix, saved-title text, and selectors for
 * the title, marks, attendance and class total.
 */
package com.telriro.marksheet.my.pdf

import android.content.Context
import com.telriro.marksheet.R
import com.telriro.marksheet.entity.ExtraEntity
import com.telriro.marksheet.entity.GradeBoundaryEntity
import com.telriro.marksheet.entity.MarksEntity
import com.telriro.marksheet.entity.SchoolEntity
import com.telriro.marksheet.entity.StudentEntity
import com.telriro.marksheet.entity.SubjectEntity

/**
 * Term-two report cards: Term_One_PDF's page with term-two marks, attendance and title on the
 * term-two background, saved under Download/Mark Sheet/Term Two.
 */
class Term_Two_PDF(
    context: Context,
    studentsWithMarks: List<Pair<StudentEntity, List<MarksEntity>>>,
    studentsWithSubject: List<Pair<StudentEntity, List<SubjectEntity>>>,
    school: SchoolEntity?,
    getClassName: (StudentEntity) -> String,
    gradeBoundaries: List<GradeBoundaryEntity>,
    extraMap: Map<Int, ExtraEntity>,
    onProgress: ((current: Int, total: Int) -> Unit)? = null
) : Term_One_PDF(context, studentsWithMarks, studentsWithSubject, school, getClassName, gradeBoundaries, extraMap, onProgress) {
    override val backgroundRes = R.drawable.bg_two_webp
    override val folder = "Term Two"
    override val filePrefix = "term_two"
    override val savedTitle = "TERM TWO REPORT SAVED"
    override fun title(school: SchoolEntity) = school.termTwoTitle
    /**
     * A student with no mark row for a subject gets 0 here instead of null.
     */
    override fun termMarks(mark: MarksEntity?) = mark?.term2Marks ?: 0
    override fun present(extra: ExtraEntity) = extra.presentTwo
    /**
     * Null when no school is set, through the safe call.
     */
    override fun totalClasses(school: SchoolEntity?) = school?.totalClassesTwo
}
