/*
 * Supplies banner pages for a list of VipPowerBean items, one icon per page, by loading each
 * bean's ico into an inflated icon layout. The banner library calls onCreateHolder to build each
 * view and onBindView for each page shown.
 */
package com.evvonix.cptant.viper.ui.dialog.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.evvonix.cptant.core.bean.VipPowerBean
import com.evvonix.cptant.core.extend.loadImage
import com.evvonix.cptant.viper.R
import com.youth.banner.adapter.BannerAdapter

class PrivilegeAdapter(datas: MutableList<VipPowerBean>?) :
    BannerAdapter<VipPowerBean, PrivilegeAdapter.PrivilegeHolder>(datas) {
    class PrivilegeHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Looked up once per holder, so binding a page does not repeat the view search.
         */
        val icon = itemView.findViewById<ImageView>(R.id.iv_icon)
    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): PrivilegeHolder {
        // Passing false for attachToRoot leaves attaching the view to the RecyclerView.
        return PrivilegeHolder(LayoutInflater.from(parent.context).inflate(
            R.layout.module_viper_adapter_dialog_privilege,
            parent, false
        ))
    }

    override fun onBindView(holder: PrivilegeHolder, data: VipPowerBean, position: Int, size: Int) {
        holder.icon.loadImage(data.ico)
    }
}
