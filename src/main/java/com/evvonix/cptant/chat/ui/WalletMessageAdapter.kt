/*
 * Binds an AttachmentBean to one wallet row: a circular icon, a name line built with SpanUtils,
 * either two value texts or a pay view, and a formatted time. msgType picks the layout. Types 1, 4
 * and 5 show the plain title with redText and text as values. Type 2 puts a colored redText after
 * the title, and type 3 shows the title alone; both show the pay view instead of the values. Type
 * 6 adds a colored titleIco to the title and keeps the values.
 */
package com.evvonix.cptant.chat.ui

import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.SpanUtils
import com.evvonix.cptant.chat.R
import com.evvonix.cptant.core.bean.AttachmentBean
import com.evvonix.cptant.core.extend.loadCircleImage
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.netease.yunxin.kit.common.ui.utils.TimeFormatUtils

class WalletMessageAdapter(layoutId:Int): BaseQuickAdapter<AttachmentBean, BaseViewHolder>(layoutId){
    override fun convert(holder: BaseViewHolder, item: AttachmentBean) {
        holder.getView<ImageView>(R.id.iv_icon).loadCircleImage(item.ico)

        // Each branch sets all three visibilities because holders are recycled. An unknown msgType
        // sets none, so the row keeps the icon, visibilities and texts of whatever item it last
        // showed.
        when(item.msgType){
            1->{
                SpanUtils.with(holder.getView<TextView>(R.id.tv_name))
                    .append(item.title)
                    .create()

                holder.setVisible(R.id.tv_value1,true)
                    .setVisible(R.id.tv_value2,true)
                    .setVisible(R.id.tv_pay,false)
                    .setText(R.id.tv_value1,item.redText)
                    .setText(R.id.tv_value2,item.text)
            }
            2->{
                SpanUtils.with(holder.getView<TextView>(R.id.tv_name))
                    .append(item.title)
                    .append(item.redText)
                    .setForegroundColor(ContextCompat.getColor(context,R.color.color_ff4f37))
                    .create()

                // Here redText is already in the name line, so the value views are hidden rather
                // than left with stale text.
                holder.setVisible(R.id.tv_value1,false)
                    .setVisible(R.id.tv_value2,false)
                    .setVisible(R.id.tv_pay,true)
            }
            3->{
                SpanUtils.with(holder.getView<TextView>(R.id.tv_name))
                    .append(item.title)
                    .create()

                holder.setVisible(R.id.tv_value1,false)
                    .setVisible(R.id.tv_value2,false)
                    .setVisible(R.id.tv_pay,true)
            }
            4->{
                SpanUtils.with(holder.getView<TextView>(R.id.tv_name))
                    .append(item.title)
                    .create()

                holder.setVisible(R.id.tv_value1,true)
                    .setVisible(R.id.tv_value2,true)
                    .setVisible(R.id.tv_pay,false)
                    .setText(R.id.tv_value1,item.redText)
                    .setText(R.id.tv_value2,item.text)
            }
            5->{
                SpanUtils.with(holder.getView<TextView>(R.id.tv_name))
                    .append(item.title)
                    .create()

                holder.setVisible(R.id.tv_value1,true)
                    .setVisible(R.id.tv_value2,true)
                    .setVisible(R.id.tv_pay,false)
                    .setText(R.id.tv_value1,item.redText)
                    .setText(R.id.tv_value2,item.text)
            }

            6->{
                SpanUtils.with(holder.getView<TextView>(R.id.tv_name))
                    .append(item.title)
                    .append(item.titleIco)
                    .setForegroundColor(ContextCompat.getColor(context,R.color.color_fe8135))
                    .create()

                holder.setVisible(R.id.tv_value1,true)
                    .setVisible(R.id.tv_value2,true)
                    .setVisible(R.id.tv_pay,false)
                    .setText(R.id.tv_value1,item.redText)
                    .setText(R.id.tv_value2,item.text)
            }
        }

        // timeSpan is the message time the activity copied in, so every row, whatever its type,
        // shows its arrival time.
        holder.setText(R.id.tv_time, TimeFormatUtils.formatMillisecond(context,item.timeSpan))
    }

}
