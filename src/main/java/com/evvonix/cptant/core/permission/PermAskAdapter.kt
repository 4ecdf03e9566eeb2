/*
 * Lists permission descriptions as title-and-reason rows, one per PermissionDesc given at
 * construction. The entries are copied once into a private list, so later changes to the caller's
 * list do not show; each row is bound from that copy by position.
 */
package com.evvonix.cptant.core.permission

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.evvonix.cptant.core.R

class PermAskAdapter(list: List<PermAskDialog.PermissionDesc>) : RecyclerView.Adapter<PermAskAdapter.ViewHolder>() {

    private val items = mutableListOf<PermAskDialog.PermissionDesc>()

    init {
        this.items.addAll(list)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.adapter_permission_ask_item, parent, false
            )
        )
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.titleView.text = item.title
        holder.descView.text = item.reason
    }

    /**
     * Both text views are looked up once per inflated row, so binding a recycled row only sets
     * text.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val titleView: TextView = itemView.findViewById(R.id.tv_title_text)
        val descView: TextView = itemView.findViewById(R.id.tv_desc)
    }

}
