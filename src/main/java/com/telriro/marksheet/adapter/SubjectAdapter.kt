/*
 * Shows each subject as a row with its name, full marks, a visibility switch and a long-press
 * action, and passes user actions back to the owner through the two callbacks. The list is indexed
 * directly by position, so the owner must keep it in step with what the adapter reports. The
 * adapter never writes to the database itself; saving a toggle or acting on a long press is left
 * to the callbacks.
 */
package com.telriro.marksheet.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.telriro.marksheet.databinding.ItemSubjectBinding
import com.telriro.marksheet.entity.SubjectEntity

class SubjectAdapter(
    private var subjectList: List<SubjectEntity>,
    private val onItemLongClick: (SubjectEntity, View) -> Unit,
    private val onSwitchToggle: (SubjectEntity, Boolean) -> Unit
) : RecyclerView.Adapter<SubjectAdapter.SubjectViewHolder>() {

    inner class SubjectViewHolder(val binding: ItemSubjectBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(subject: SubjectEntity) {
            binding.txtSubjectName.text = subject.subjectName
            binding.txtFullMark.text = subject.maxMarks.toString()

            // Switch state
            binding.switchVisibility.setOnCheckedChangeListener(null) // drop the previous item's listener before rebinding
            binding.switchVisibility.isChecked = subject.isVisible
            // The callback fires only when the switch differs from the stored value, so setting
            // isChecked during binding does not report a toggle.
            binding.switchVisibility.setOnCheckedChangeListener { _, isChecked ->
                if (subject.isVisible != isChecked) {
                    onSwitchToggle(subject, isChecked)
                }
            }

            // Long click
            binding.root.setOnLongClickListener {
                onItemLongClick(subject, it)
                // Returning true consumes the long press, so no ordinary click is delivered after
                // it.
                true
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubjectViewHolder {
        val binding = ItemSubjectBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SubjectViewHolder(binding)
    }

    override fun onBindViewHolder(holder: SubjectViewHolder, position: Int) {
        holder.bind(subjectList[position])
    }

    override fun getItemCount() = subjectList.size
}
