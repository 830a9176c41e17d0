/*
 * Shows admit-card subject rows in a RecyclerView, each giving a subject name with its exam date
 * and time. The caller owns the list and swaps it through updateData, which redraws every row. A
 * long press on a row hands that row's entity back to the caller.
 */
package com.telriro.marksheet.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.telriro.marksheet.databinding.ItemAdmitCardBinding
import com.telriro.marksheet.entity.AdmitCardEntity

class AdmitCardAdapter(
    private var subjects: List<AdmitCardEntity>,
    private val onEditClick: (AdmitCardEntity) -> Unit,
    private val onDeleteClick: (AdmitCardEntity) -> Unit,
    private val onLongClick: (AdmitCardEntity) -> Unit

) : RecyclerView.Adapter<AdmitCardAdapter.SubjectViewHolder>() {

    inner class SubjectViewHolder(val binding: ItemAdmitCardBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubjectViewHolder {
        val binding = ItemAdmitCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SubjectViewHolder(binding)
    }

    override fun onBindViewHolder(holder: SubjectViewHolder, position: Int) {
        val subject = subjects[position]

        holder.binding.tvSubjectName.text = "Subject  :  ${subject.subjectName}"
        holder.binding.tvExamDate.text = "Exam Date : ${subject.examDate},        Time : ${subject.examTime}"

        // The long-click listener is set again on every bind, so a recycled row reports the entity
        // now at its position. Returning true marks the press as consumed.
        holder.binding.root.setOnLongClickListener {
            onLongClick(subject)
            true
        }
    }

    override fun getItemCount(): Int = subjects.size

    fun updateData(newList: List<AdmitCardEntity>) {
        subjects = newList
        notifyDataSetChanged()
    }
}
