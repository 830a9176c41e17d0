/*
 * Room access for a class's subjects, including a joined query that pairs each visible subject
 * with one student's two term marks.
 */
package com.telriro.marksheet.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.telriro.marksheet.dataClass.StudentSubjectMarksData
import com.telriro.marksheet.entity.SubjectEntity

@Dao
interface SubjectDao {

    /**
     * The default abort strategy makes a duplicate primary key throw.
     */
    @Insert
    suspend fun insertSubjects(subjects: List<SubjectEntity>)

    @Query("SELECT * FROM subjects WHERE classId = :classId")
    fun getSubjectsByClassId(classId: Int): LiveData<List<SubjectEntity>>

    @Update
    suspend fun updateSubject(subject: SubjectEntity)

    @Query("SELECT * FROM subjects WHERE classId = :classId")
    suspend fun getSubjectsByClassList(classId: Int):List<SubjectEntity>

    /**
     * The LEFT JOINs keep every visible subject, and a missing term mark comes back as null. For
     * example, Maths with full marks 100, a term-1 row of 78 and no term-2 row gives (id, Maths,
     * 100, 78, null). The aliases match the fields of StudentSubjectMarksData, and isVisible = 1
     * matches Boolean true as Room stores it.
     */
    @Query("""
    SELECT 
        s.subjectId AS subjectId,
        s.subjectName AS subjectName,
        s.maxMarks AS maxMarks,
        sm1.marks AS term1Marks,
        sm2.marks AS term2Marks
    FROM subjects s
    LEFT JOIN subject_marks sm1 ON s.subjectId = sm1.subjectId AND sm1.studentId = :studentId AND sm1.termNumber = 1
    LEFT JOIN subject_marks sm2 ON s.subjectId = sm2.subjectId AND sm2.studentId = :studentId AND sm2.termNumber = 2
    WHERE s.classId = :classId AND s.isVisible = 1
""")
    fun getSubjectMarksForStudent(classId: Int, studentId: Int): LiveData<List<StudentSubjectMarksData>>




}
