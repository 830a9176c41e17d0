/*
 * Declares the Room database over eight entity tables and exposes eight DAO accessors through one
 * shared instance, built lazily from the application context. Existing version 1 files are
 * upgraded to version 2 by a migration that adds two term title columns to the school table.
 * Callers go through getInstance and then pick a DAO, so every caller works on the same open
 * database.
 */
package com.telriro.marksheet.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.telriro.marksheet.dao.AdmitCardDao
import com.telriro.marksheet.dao.ClassDao
import com.telriro.marksheet.dao.ExtraDao
import com.telriro.marksheet.dao.GradeBoundaryDao
import com.telriro.marksheet.dao.MarksDao
import com.telriro.marksheet.dao.SchoolDao
import com.telriro.marksheet.dao.StudentDao
import com.telriro.marksheet.dao.SubjectDao
import com.telriro.marksheet.entity.AdmitCardEntity
import com.telriro.marksheet.entity.ClassEntity
import com.telriro.marksheet.entity.ExtraEntity
import com.telriro.marksheet.entity.GradeBoundaryEntity
import com.telriro.marksheet.entity.MarksEntity
import com.telriro.marksheet.entity.SchoolEntity
import com.telriro.marksheet.entity.StudentEntity
import com.telriro.marksheet.entity.SubjectEntity

/**
 * Version 2 must equal the end version of the last registered migration; raising it without adding
 * a matching migration makes Room fail when it opens an older installed database, since no
 * destructive fallback is configured.
 */
@Database(
    entities = [SchoolEntity::class, ClassEntity::class, SubjectEntity::class, StudentEntity::class, MarksEntity::class, ExtraEntity::class, AdmitCardEntity::class, GradeBoundaryEntity::class],
    version = 2
)
abstract class MARK_DB : RoomDatabase() {
    abstract fun schoolDao(): SchoolDao
    abstract fun classDao(): ClassDao
    abstract fun subjectDao(): SubjectDao
    abstract fun studentDao(): StudentDao
    abstract fun marksDao(): MarksDao
    abstract fun extraDao(): ExtraDao
    abstract fun admitCardDao(): AdmitCardDao
    abstract fun gradeBoundaryDao(): GradeBoundaryDao

    companion object {
        /**
         * Volatile makes the write inside the lock visible to threads that read INSTANCE on the
         * unlocked fast path.
         */
        @Volatile
        private var INSTANCE: MARK_DB? = null

        // Adds the two term title columns to the school table.
        private val MIGRATION_1_2 = object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // SQLite refuses to add a NOT NULL column to a table unless it has a DEFAULT,
                // which also fills the column in rows that already exist.
                database.execSQL("ALTER TABLE school_table ADD COLUMN termOneTitle TEXT NOT NULL DEFAULT ''")
                database.execSQL("ALTER TABLE school_table ADD COLUMN termTwoTitle TEXT NOT NULL DEFAULT ''")
            }
        }

        fun getInstance(context: Context): MARK_DB {
            return INSTANCE ?: synchronized(this) {
                // The application context is used so the long-lived singleton does not hold on to
                // an Activity; the database file name is fixed as mark_database.
                val instance = INSTANCE ?: Room.databaseBuilder(
                    context.applicationContext,
                    MARK_DB::class.java,
                    "mark_database"
                )
                    .addMigrations(MIGRATION_1_2)
                    .build()
                // Checked again inside the lock, so a caller that waited builds no second
                // instance; later calls return it without locking.
                INSTANCE = instance
                instance
            }
        }
    }
}
