/*
 * Serves a class's subjects to the UI through a SubjectRepository built on the MARK_DB singleton's
 * subject DAO. Reads come either as LiveData streams or as one-shot suspend lists. Writes are
 * launched in viewModelScope and return nothing, so callers cannot wait on them.
 */
package com.telriro.marksheet.viewModel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.telriro.marksheet.dataClass.StudentSubjectMarksData
import com.telriro.marksheet.db.MARK_DB
import com.telriro.marksheet.entity.SubjectEntity
import com.telriro.marksheet.repo.SubjectRepository
import kotlinx.coroutines.launch

class SubjectViewModel(application: Application) : AndroidViewModel(application) {
    private val repository: SubjectRepository = SubjectRepository(MARK_DB.getInstance(application).subjectDao())

    // Insert default subjects automatically
    fun insertDefaultSubjectsForClass(classId: Int) {
        viewModelScope.launch {
            val predefinedTypes = listOf("Hindi", "English", "Math")
            // Builds exactly ten subjects. Indexes 0 to 2 get the three fixed names, and the rest
            // are numbered from one, so index 3 becomes Subject_4 and index 9 becomes Subject_10.
            // Only the three fixed names are visible, and every subject gets 100 max marks.
            val defaultSubjects = List(10) { index ->
                val name = when (index) {
                    0 -> "Hindi"
                    1 -> "English"
                    2 -> "Math"
                    else -> "Subject_${index + 1}"
                }

                SubjectEntity(
                    classId = classId,
                    subjectName = name,
                    maxMarks = 100,
                    isVisible = predefinedTypes.contains(name) // visible if it's one of the 3 types
                )
            }
            // All ten subjects are passed in a single insert call.
            repository.insertSubjects(defaultSubjects)
        }
    }

    fun getSubjectsByClassId(classId: Int): LiveData<List<SubjectEntity>> {
        return repository.getSubjectsByClassId(classId)
    }
    fun updateSubject(subject: SubjectEntity) {
        viewModelScope.launch {
            repository.updateSubject(subject)
        }
    }
    suspend fun getSubjectsByClassList(classId: Int): List<SubjectEntity> {
        return repository.getSubjectsByClassList(classId)
    }

    fun getSubjectMarksForStudent(
        classId: Int,
        studentId: Int
    ): LiveData<List<StudentSubjectMarksData>> {
        return repository.getSubjectMarksForStudent(classId, studentId)
    }

}
