/*
 * Lists a student's subjects with their maximum marks and two term scores, and lets each row be
 * edited in a popup dialog. A tap on a row opens the popup prefilled with the current marks.
 * Pressing update parses both fields and passes the subject id and both terms to onSaveMarks,
 * leaving saving and refreshing to the caller, who can push a new list through updateList.
 */
package com.telriro.marksheet.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.telriro.marksheet.dataClass.StudentSubjectMarksData
import com.telriro.marksheet.databinding.ItemMarkBinding
import com.telriro.marksheet.databinding.PopupEditMarkBinding

class MarksAdapter(
    private var subjectList: List<StudentSubjectMarksData>,
    private val onSaveMarks: (Int?, Int?, Int?) -> Unit // subjectId, term1, term2
) : RecyclerView.Adapter<MarksAdapter.SubjectViewHolder>() {

    inner class SubjectViewHolder(val binding: ItemMarkBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubjectViewHolder {
        val binding = ItemMarkBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SubjectViewHolder(binding)
    }

    override fun onBindViewHolder(holder: SubjectViewHolder, position: Int) {
        val subject = subjectList[position]
        holder.binding.txtSubjectName.text = subject.subjectName
        holder.binding.txtFullMark.text = "Max : ${subject.maxMarks}"
        // A missing term mark shows as "--". The elvis picks either the number or that string
        // before toString is applied.
        holder.binding.txtTermOneMarks.text = (subject.term1Marks ?: "--").toString()
        holder.binding.txtTermTwoMarks.text = (subject.term2Marks ?: "--").toString()


        holder.itemView.setOnClickListener {
            showEditPopup(holder.itemView.context, subject)
        }
    }

    override fun getItemCount(): Int = subjectList.size

    private fun showEditPopup(context: Context, subject: StudentSubjectMarksData) {
        val popupBinding = PopupEditMarkBinding.inflate(LayoutInflater.from(context))
        val dialog = AlertDialog.Builder(context)
            .setView(popupBinding.root)
            .create()

        popupBinding.txtSubject.text = subject.subjectName
        // Null marks prefill as an empty field, so saving without typing sends null back for that
        // term.
        popupBinding.edtMarkTerm1.setText(subject.term1Marks?.toString() ?: "")
        popupBinding.edtMarkTerm2.setText(subject.term2Marks?.toString() ?: "")

        popupBinding.imgClose.setOnClickListener {
            dialog.dismiss()
        }

        popupBinding.btnUpdateMark.setOnClickListener {
            // toIntOrNull yields null for blank or non-numeric text, so "abc" and an emptied field
            // both reach onSaveMarks as null rather than throwing.
            val term1 = popupBinding.edtMarkTerm1.text.toString().toIntOrNull()
            val term2 = popupBinding.edtMarkTerm2.text.toString().toIntOrNull()
            onSaveMarks(subject.subjectId, term1, term2)
            dialog.dismiss()
        }

        dialog.show()
    }

    fun updateList(newList: List<StudentSubjectMarksData>) {
        subjectList = newList
        notifyDataSetChanged()
    }
}
