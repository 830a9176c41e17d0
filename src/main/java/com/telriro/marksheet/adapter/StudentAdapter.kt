/*
 * Shows students as rows with name, father's name, a zero-padded roll number and a photo that
 * Glide loads from a stored URI string. The list is replaced through submitList, which redraws
 * every row. Taps and long presses pass the row's student, and the long press also passes the row
 * view.
 */
package com.telriro.marksheet.adapter

import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.telriro.marksheet.R
import com.telriro.marksheet.databinding.ItemStudentBinding
import com.telriro.marksheet.entity.StudentEntity

class StudentAdapter(
    private var studentList: List<StudentEntity>,
    private val onItemClick: (StudentEntity) -> Unit,
    private val onItemLongClick: (StudentEntity, View) -> Unit
) : RecyclerView.Adapter<StudentAdapter.StudentViewHolder>() {

    fun submitList(list: List<StudentEntity>) {
        studentList = list
        notifyDataSetChanged()
    }

    inner class StudentViewHolder(val binding: ItemStudentBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(student: StudentEntity) {
            binding.txtStudentName.text = student.studentName
            binding.txtStudentFatherName.text = student.fatherName
            // Numbers below 10 get a leading zero, so roll 7 shows "07" while 123 stays "123".
            binding.txtRollNumber.text = "%02d".format(student.rollNumber)

            // isNullOrBlank sends null, empty and whitespace-only paths to the default-image
            // branch instead of trying to parse them.
            if (!student.studentImagePath.isNullOrBlank()) {
                val imageUri = Uri.parse(student.studentImagePath)
                // Glide ties the request to the image view, so a later load into the same recycled
                // view replaces this one. The profile image covers both the loading state and a
                // failed load, such as a missing file.
                Glide.with(binding.imgStudentRow.context)
                    .load(imageUri)
                    .placeholder(R.drawable.profile_img)
                    .error(R.drawable.profile_img)
                    .into(binding.imgStudentRow)
            } else {
                // Setting the default explicitly replaces any photo left in a recycled row; a load
                // still pending for the row's earlier student is cancelled first.
                Glide.with(binding.imgStudentRow.context).clear(binding.imgStudentRow)
                binding.imgStudentRow.setImageResource(R.drawable.profile_img)
            }

            binding.root.setOnClickListener {
                onItemClick(student)
            }

            binding.root.setOnLongClickListener {
                onItemLongClick(student, it)
                true
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StudentViewHolder {
        val binding = ItemStudentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return StudentViewHolder(binding)
    }

    override fun getItemCount(): Int = studentList.size

    override fun onBindViewHolder(holder: StudentViewHolder, position: Int) {
        holder.bind(studentList[position])
    }
}
