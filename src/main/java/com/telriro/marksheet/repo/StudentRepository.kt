/*
 * Wraps a StudentDao so callers reach student rows through one object, passing every call straight
 * through. Reads come either as a Flow that keeps emitting as data changes or as one-shot suspend
 * results. Writes are suspend calls and must run inside a coroutine.
 */
package com.telriro.marksheet.repo

import com.telriro.marksheet.dao.StudentDao
import com.telriro.marksheet.entity.StudentEntity
import kotlinx.coroutines.flow.Flow

class StudentRepository(private val studentDao: StudentDao) {
    /**
     * Built once when the repository is created, so every collector shares this same Flow.
     */
    val allStudents: Flow<List<StudentEntity>> = studentDao.getAllStudents()

    /**
     * Returns whatever Long the DAO insert gives back.
     */
    suspend fun insert(student: StudentEntity):Long {
       return studentDao.insertStudent(student)
    }

    suspend fun update(student: StudentEntity) {
        studentDao.updateStudent(student)
    }

    suspend fun delete(student: StudentEntity) {
        studentDao.deleteStudent(student)
    }

    suspend fun getStudentById(id: Long): StudentEntity? = studentDao.getStudentById(id)

    fun getStudentsByClass(classId: Int): Flow<List<StudentEntity>> =
        studentDao.getStudentsByClass(classId)

    /**
     * One-shot suspend read, unlike the Flow above, for callers that need a single snapshot.
     */
    suspend fun getStudentsListByClass(classId: Int): List<StudentEntity> = studentDao.getStudentsListByClass(classId)

    /**
     * Makes the same DAO call as insert.
     */
    suspend fun insertAndReturnId(student: StudentEntity):Long{
        return studentDao.insertStudent(student)
    }
}
