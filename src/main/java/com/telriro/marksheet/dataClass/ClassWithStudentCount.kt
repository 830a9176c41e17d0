/*
 * Pairs a class row with its number of students.
 */
package com.telriro.marksheet.dataClass

import com.telriro.marksheet.entity.ClassEntity

data class ClassWithStudentCount(
    val classEntity: ClassEntity,
    val studentCount: Int
)
