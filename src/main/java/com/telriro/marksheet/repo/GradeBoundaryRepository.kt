/*
 * Exposes grade boundaries as LiveData and as a one-time snapshot, and seeds defaults through
 * DefaultValueInsert.
 */
package com.telriro.marksheet.repo

import androidx.lifecycle.LiveData
import com.telriro.marksheet.dao.GradeBoundaryDao
import com.telriro.marksheet.entity.GradeBoundaryEntity
import com.telriro.marksheet.my.defaultValue.DefaultValueInsert

class GradeBoundaryRepository(private val dao: GradeBoundaryDao) {

    val allBoundaries: LiveData<List<GradeBoundaryEntity>> = dao.getAll()
    suspend fun insertDefaultsIfEmpty() {
        // A new DefaultValueInsert is built on each call around the same DAO.
        DefaultValueInsert(dao).insertDefaultGradeBoundariesIfEmpty()
    }

    suspend fun getAllNow(): List<GradeBoundaryEntity> = dao.getAllNow()
}
