/*
 * Keeps the school record behind SchoolDao, exposing it as LiveData and as a direct read, and
 * seeds a default when none is found.
 */
package com.telriro.marksheet.repo

import androidx.lifecycle.LiveData
import com.telriro.marksheet.dao.SchoolDao
import com.telriro.marksheet.entity.SchoolEntity

class SchoolRepository(private val schoolDao: SchoolDao) {

    val school: LiveData<SchoolEntity?> = schoolDao.getSchool()

    /**
     * Inserts only when getSchoolNow returns null, so later calls leave an existing record
     * untouched.
     */
    suspend fun insertDefaultsIfNeeded(defaultSchool: SchoolEntity) {
        if (schoolDao.getSchoolNow() == null) {
            schoolDao.insertSchool(defaultSchool)
        }
    }

    suspend fun updateSchool(schoolEntity: SchoolEntity) {
        schoolDao.updateSchool(schoolEntity)
    }

    // Get school object directly
    suspend fun getSchoolNow(): SchoolEntity? {
        return schoolDao.getSchoolNow()
    }

}
