/*
 * Lists classes by name in a RecyclerView and forwards taps and long presses to the caller. The
 * list is replaced only through updateList, which redraws all rows rather than working out
 * per-item changes.
 */
package com.telriro.marksheet.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.telriro.marksheet.databinding.ItemClassBinding
import com.telriro.marksheet.entity.ClassEntity

class ClassAdapter(
    private var classList: List<ClassEntity>,
    private val onItemClick: (ClassEntity) -> Unit,
    private val onItemLongClick: (ClassEntity, View) -> Unit
) : RecyclerView.Adapter<ClassAdapter.ClassViewHolder>() {

    inner class ClassViewHolder(val binding: ItemClassBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ClassViewHolder {
        val binding = ItemClassBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ClassViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ClassViewHolder, position: Int) {
        val classItem = classList[position]
        holder.binding.txtClassName.text = classItem.className

        // Both listeners are set again on each bind, so a recycled holder acts on the item at its
        // current position.
        holder.binding.root.setOnClickListener {
            onItemClick(classItem)
        }

        holder.binding.root.setOnLongClickListener {
            // The pressed row view is passed along with the class. Returning true consumes the
            // press, so the tap listener does not also fire.
            onItemLongClick(classItem, it)
            true
        }
    }

    override fun getItemCount(): Int = classList.size

    fun updateList(newList: List<ClassEntity>) {
        classList = newList
        notifyDataSetChanged()
    }
}
