/*
 * Fills a user profile card from a UserInfoBean: a fixed safety tip, badges, basic stats, an
 * optional contact line and up to four album thumbnails. The layout is inflated into this view and
 * bound once. The tip is built in init, and setData sets everything else. setData can be called
 * again to refresh the card. Each section's visibility comes from bean fields and a global config
 * flag.
 */
package com.netease.yunxin.kit.chatkit.ui.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SpanUtils
import com.evvonix.cptant.core.bean.ImageBean
import com.evvonix.cptant.core.bean.UserInfoBean
import com.evvonix.cptant.core.extend.addDefaultDecoration
import com.evvonix.cptant.core.extend.disableChangeAnimation
import com.evvonix.cptant.core.extend.loadImage
import com.evvonix.cptant.core.utils.SystemConfigUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.netease.yunxin.kit.chatkit.ui.R
import com.netease.yunxin.kit.chatkit.ui.databinding.ChatLayoutUserCardBinding
import com.evvonix.cptant.core.R as CoreR

class UserCardView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayoutCompat(context, attrs) {

    private val binding: ChatLayoutUserCardBinding =
        ChatLayoutUserCardBinding.bind(
            LayoutInflater.from(context).inflate(R.layout.chat_layout_user_card, this)
        )

    init {
        // Builds the tip as one span in which only the bracketed rules title is colored.
        // setForegroundColor applies to the segment appended just before it, so the three appends
        // must stay in this order.
        SpanUtils.with(binding.tvTip)
            .append("请遵守")
            .append("《平台使用规范》")
            .setForegroundColor(ContextCompat.getColor(context, CoreR.color.color_ff4f37))
            .append("文明聊天，如发现违规行为请及时举报！")
            .create()
    }

    @SuppressLint("SetTextI18n")
    fun setData(bean: UserInfoBean) {
        // Badges follow a precedence. goodstate 1 shows all four views, whatever realstate is.
        // Otherwise realstate 1 shows only the auth and real badges. Otherwise all four are
        // hidden. For example, goodstate 0 with realstate 1 hides the choices badge and the
        // spacer.
        if (bean.goodstate == 1) {
            binding.tvAuth.visibility = VISIBLE
            binding.tvAuthReal.visibility = VISIBLE
            binding.tvAuthChoices.visibility = VISIBLE
            binding.tvSpace.visibility = VISIBLE
        } else if (bean.realstate == 1) {
            binding.tvAuth.visibility = VISIBLE
            binding.tvAuthReal.visibility = VISIBLE
            binding.tvAuthChoices.visibility = GONE
            binding.tvSpace.visibility = GONE
        } else {
            binding.tvAuth.visibility = GONE
            binding.tvSpace.visibility = GONE
            binding.tvAuthReal.visibility = GONE
            binding.tvAuthChoices.visibility = GONE
        }


        binding.tvInfoAge.text = "${bean.age}岁"
        binding.tvInfoProfession.text = bean.strjob
        binding.tvInfoWh.text = "${bean.height}cm·${bean.weight}kg"

        // The contact block appears only when wx is non-empty and SystemConfigUtils.isShowAccount
        // is true. The check prompt shows only while wxUnLock is false, and the account text is
        // written only in that branch.
        if (bean.wx.isNullOrEmpty()) {
            binding.tvWechat.visibility = GONE
            binding.tvWechatAccount.visibility = GONE
            binding.tvWechatCheck.visibility = GONE
        } else {
            if (!SystemConfigUtils.isShowAccount) {
                binding.tvWechat.visibility = GONE
                binding.tvWechatAccount.visibility = GONE
                binding.tvWechatCheck.visibility = GONE
            } else {
                binding.tvWechat.visibility = VISIBLE
                binding.tvWechatAccount.visibility = VISIBLE
                if (bean.wxUnLock) {
                    binding.tvWechatCheck.visibility = GONE
                } else {
                    binding.tvWechatCheck.visibility = VISIBLE
                    binding.tvWechatAccount.text = bean.wx ?: ""
                }
            }
        }

        if (bean.imgs.isEmpty()) {
            binding.rvPhoto.visibility = GONE
            binding.tvAlbum.visibility = GONE
        } else {
            binding.rvPhoto.visibility = VISIBLE
            binding.tvAlbum.visibility = VISIBLE
            binding.rvPhoto.apply {
                disableChangeAnimation()
                layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                addDefaultDecoration {
                    if (adapter == null) {
                        setDivider(10, true)
                    }
                }
            }.also { rv ->
                val data =
                    if (bean.imgs.size > 4) bean.imgs.take(4) as MutableList<ImageBean> else bean.imgs

                data.forEach {
                    it.imgCounts = bean.imgCount
                }

                rv.adapter = object :
                    BaseQuickAdapter<ImageBean, BaseViewHolder>(R.layout.chat_adapter_card_album, data) {
                    override fun convert(holder: BaseViewHolder, item: ImageBean) {
                        holder.getView<ImageView>(R.id.iv_photo).loadImage(item.url)

                        // Only the fourth cell (position 3) can show the overflow label. With
                        // imgCount 9 it reads +5, and with imgCount 4 or less it is hidden. Every
                        // other cell hides the label, which also clears one left on a recycled
                        // holder.
                        if (holder.layoutPosition == 3) {
                            //计算一下剩余照片的数量，当大于4时显示
                            if (item.imgCounts > 4) {
                                holder.getView<TextView>(R.id.tv_number).text = "+${bean.imgCount - 4}"
                                holder.getView<TextView>(R.id.tv_number).visibility = VISIBLE
                            } else {
                                holder.getView<TextView>(R.id.tv_number).visibility = GONE
                            }
                        } else {
                            holder.getView<TextView>(R.id.tv_number).visibility = GONE
                        }
                    }
                }
            }
        }

    }
}
