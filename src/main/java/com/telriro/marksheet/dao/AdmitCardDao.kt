/*
 * Room data access for admit card rows keyed by class. It offers LiveData queries that re-emit
 * when the table changes, suspend one-shot reads, and plain inserts.
 */
package com.telriro.marksheet.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.telriro.marksheet.entity.AdmitCardEntity

@Dao
interface AdmitCardDao {

    /**
     * With no conflict strategy Room aborts, so a row whose primary key already exists throws
     * instead of replacing.
     */
    @Insert
    suspend fun insertAdmitCard(admitCard: AdmitCardEntity)

    @Update
    suspend fun updateAdmitCard(admitCard: AdmitCardEntity)

    @Delete
    suspend fun deleteAdmitCard(admitCard: AdmitCardEntity)

    @Query("SELECT * FROM admit_cards WHERE classId = :classId")
    fun getAdmitCardsByClassId(classId: Int): LiveData<List<AdmitCardEntity>>

    @Insert
    suspend fun insertAll(admitCards: List<AdmitCardEntity>)

    /**
     * This is not suspend and returns no LiveData, so Room rejects the call on the main thread
     * unless main-thread queries are allowed.
     */
    @Query("SELECT * FROM admit_cards")
    fun getAllAdmitCards():List<AdmitCardEntity>

    @Query("SELECT COUNT(*) FROM admit_cards")
    suspend fun count(): Int

    @Query("SELECT * FROM admit_cards WHERE classId = :classId")
    fun getSubjectsByClassId(classId: Int):LiveData<List<AdmitCardEntity>>

    /**
     * This is a one-time snapshot for coroutine code and, unlike the LiveData queries, it does not
     * track later changes.
     */
    @Query("SELECT * FROM admit_cards WHERE classId = :classId")
    suspend fun getAdmitCardsByClassIdOnce(classId: Int):List<AdmitCardEntity>

}
