/*
 * Gives callers one object for subject rows, delegating each call to SubjectDao. Class-scoped
 * reads are offered both as observable LiveData and as one-shot suspend lists.
 */
package com.telriro.marksheet.repo

import androidx.lifecycle.LiveData
import com.telriro.marksheet.dao.SubjectDao
import com.telriro.marksheet.dataClass.StudentSubjectMarksData
import com.telriro.marksheet.entity.SubjectEntity

class SubjectRepository(private val subjectDao: SubjectDao) {

    /**
     * Return type is inferred from the DAO method.
     */
    suspend fun insertSubjects(subjects: List<SubjectEntity>) = subjectDao.insertSubjects(subjects)

    fun getSubjectsByClassId(classId: Int): LiveData<List<SubjectEntity>> = subjectDao.getSubjectsByClassId(classId)

    suspend fun updateSubject(subject: SubjectEntity) = subjectDao.updateSubject(subject)

    /**
     * Suspend snapshot counterpart of the LiveData getter above.
     */
    suspend fun getSubjectsByClassList(classId:Int): List<SubjectEntity> = subjectDao.getSubjectsByClassList(classId)

    /**
     * Joins subjects of a class with one student's marks, as LiveData that observers receive
     * updates from.
     */
    fun getSubjectMarksForStudent(classId: Int, studentId: Int): LiveData<List<StudentSubjectMarksData>> = subjectDao.getSubjectMarksForStudent(classId, studentId)
}
