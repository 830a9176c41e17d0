/*
 * Gives admit-card screens one entry point over three DAOs: card insert, update, delete and reads
 * go to AdmitCardDao, while the student list for a class and the school record come from their own
 * DAOs. Reads come in two forms, LiveData that re-emits on change and suspend calls that return
 * one snapshot.
 */
package com.telriro.marksheet.repo

import androidx.lifecycle.LiveData
import com.telriro.marksheet.dao.AdmitCardDao
import com.telriro.marksheet.dao.SchoolDao
import com.telriro.marksheet.dao.StudentDao
import com.telriro.marksheet.entity.AdmitCardEntity
import com.telriro.marksheet.entity.SchoolEntity
import com.telriro.marksheet.entity.StudentEntity

class AdmitCardRepository(
    private val admitCardDao: AdmitCardDao,
    private val studentDao: StudentDao,
    private val schoolDao: SchoolDao
) {

    suspend fun insertAdmitCard(admitCard: AdmitCardEntity) {
        admitCardDao.insertAdmitCard(admitCard)
    }

    fun getAdmitCardsByClassId(classId: Int): LiveData<List<AdmitCardEntity>> {
        return admitCardDao.getAdmitCardsByClassId(classId)
    }
    suspend fun deleteAdmitCard(admitCard: AdmitCardEntity) {
        admitCardDao.deleteAdmitCard(admitCard)
    }
    suspend fun updateAdmitCard(admitCard: AdmitCardEntity) {
        admitCardDao.updateAdmitCard(admitCard)
    }
    /**
     * One-shot read, unlike the LiveData getAdmitCardsByClassId.
     */
    suspend fun getAdmitCardsByClassIdOnce(classId: Int): List<AdmitCardEntity> {
        return admitCardDao.getAdmitCardsByClassIdOnce(classId)
    }

    suspend fun getStudentsByClassId(classId: Int): List<StudentEntity> {
        return studentDao.getStudentsListByClass(classId)
    }

    /**
     * The result is nullable, so callers must handle the case where no school record is returned.
     */
    suspend fun getSchoolData(): SchoolEntity? {
        return schoolDao.getSchoolNow()
    }
}
