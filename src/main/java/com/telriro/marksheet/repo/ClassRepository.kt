package com.telriro.marksheet.repo

import androidx.lifecycle.LiveData
import com.telriro.marksheet.dao.ClassDao
import com.telriro.marksheet.entity.ClassEntity

class ClassRepository(private val classDao: ClassDao) {

    // LiveData for observing all classes in real-time
    val allClasses: LiveData<List<ClassEntity>> = classDao.getAllClasses()

    // Insert a new class
    suspend fun insert(classEntity: ClassEntity): Long {
        return classDao.insertClass(classEntity)
    }

    // Delete a class by ID
    suspend fun deleteClassById(id: Int) {
        classDao.deleteClassById(id)
    }
    // Update a class
    suspend fun update(classEntity: ClassEntity) {
        classDao.updateClass(classEntity)
    }
    /**
     * Same insert as insert(), but the Long row id is narrowed to Int.
     */
    suspend fun insertClass(classEntity: ClassEntity): Int {
        return classDao.insertClass(classEntity).toInt()
    }
    /**
     * Not suspend, so the query runs on the calling thread.
     */
    fun getClassById(classId: Int): ClassEntity? {
        return classDao.getClassById(classId)
    }
}
