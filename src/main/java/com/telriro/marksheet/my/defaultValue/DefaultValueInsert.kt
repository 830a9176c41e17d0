/*
 * Seeds the grade boundary table with a fixed A+ to F scale, but only when the table holds no
 * rows, using the count and bulk insert of the given DAO.
 */
package com.telriro.marksheet.my.defaultValue

import com.telriro.marksheet.dao.GradeBoundaryDao
import com.telriro.marksheet.entity.GradeBoundaryEntity

class DefaultValueInsert(
    private val dao: GradeBoundaryDao
) {

    /**
     * Suspending, so it must run in a coroutine; calling it again after seeding inserts nothing,
     * and even one existing row blocks the whole scale.
     */
    suspend fun insertDefaultGradeBoundariesIfEmpty() {

        val count = dao.count()

        if (count == 0) {

            // Seven minimum percentages from 90 for A+ down to 0 for F, in 10-point steps from 40
            // upward.
            val grades = listOf(

                GradeBoundaryEntity(
                    minPercentage = 90f,
                    grade = "A+"
                ),

                GradeBoundaryEntity(
                    minPercentage = 80f,
                    grade = "A"
                ),

                GradeBoundaryEntity(
                    minPercentage = 70f,
                    grade = "B"
                ),

                GradeBoundaryEntity(
                    minPercentage = 60f,
                    grade = "C"
                ),

                GradeBoundaryEntity(
                    minPercentage = 50f,
                    grade = "D"
                ),

                GradeBoundaryEntity(
                    minPercentage = 40f,
                    grade = "E"
                ),

                GradeBoundaryEntity(
                    minPercentage = 0f,
                    grade = "F"
                )
            )

            dao.insertAll(grades)
        }
    }
}
