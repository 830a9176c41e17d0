/*
 * Displays grade boundaries as rows that pair a minimum percentage with its grade. The list starts
 * empty and is filled through submitList, which redraws everything. onItemLongClick is a settable
 * property, so long presses do nothing until a caller assigns it.
 */
package com.telriro.marksheet.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.telriro.marksheet.databinding.ItemGradeBoundaryBinding
import com.telriro.marksheet.entity.GradeBoundaryEntity

class GradeBoundaryAdapter(
    private val onUpdate: (GradeBoundaryEntity) -> Unit
) : RecyclerView.Adapter<GradeBoundaryAdapter.GradeViewHolder>() {

    private var gradeList: List<GradeBoundaryEntity> = emptyList()
    var onItemLongClick: ((GradeBoundaryEntity) -> Unit)? = null

    inner class GradeViewHolder(private val binding: ItemGradeBoundaryBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(gradeBoundary: GradeBoundaryEntity) {
            // The percentage gets a leading space and a trailing percent sign, so a boundary of 75
            // reads " 75 %" in the field. That text is display formatting, not a plain number.
            binding.edtPercent.setText(" ${gradeBoundary.minPercentage} %")
            binding.edtGrade.setText(gradeBoundary.grade)

            binding.root.setOnLongClickListener {
                onItemLongClick?.invoke(gradeBoundary) // ✅ Invoke long click callback
                true
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GradeViewHolder {
        val binding = ItemGradeBoundaryBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return GradeViewHolder(binding)
    }


    override fun onBindViewHolder(holder: GradeViewHolder, position: Int) {
        holder.bind(gradeList[position])
    }

    override fun getItemCount(): Int = gradeList.size

    fun submitList(newList: List<GradeBoundaryEntity>) {
        gradeList = newList
        notifyDataSetChanged()
    }
}
