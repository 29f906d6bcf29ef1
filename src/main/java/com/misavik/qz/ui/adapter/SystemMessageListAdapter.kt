package com.misavik.qz.ui.adapter

import android.text.TextUtils
import android.view.Gravity
import android.view.View
import com.misavik.common.util.action.ResourceAction
import com.misavik.qz.R
import com.misavik.qz.api.message.bean.SystemNewsBean
import com.misavik.qz.base.BaseBindingAdapter
import com.misavik.qz.base.VBViewHolder
import com.misavik.qz.databinding.ItemSystemMessageListBinding
import com.misavik.qz.utils.DateUtil
import q.rorbin.badgeview.Badge
import q.rorbin.badgeview.QBadgeView

/**
 * 系统消息列表 Adapter 控制数字角标
 */
class SystemMessageListAdapter : BaseBindingAdapter<ItemSystemMessageListBinding, SystemNewsBean>(), ResourceAction {

    override fun convert(holder: VBViewHolder<ItemSystemMessageListBinding>, item: SystemNewsBean) {

        val binding = holder.vb
        val position = holder.layoutPosition
        binding.tvTitle.text = item.title
        binding.tvContent.text = if (TextUtils.isEmpty(item.describe)) "暂无新消息" else item.describe
        binding.tvContent.visibility = if (item.type == 2) View.GONE else View.VISIBLE
        when {
            // The first two rows always use fixed icons whatever their type. Later rows choose the
            // icon by type.
            position == 0 -> {
                binding.ivIcon.setImageResource(R.drawable.icon_system_message1)
            }
            position == 1 -> {
                binding.ivIcon.setImageResource(R.drawable.icon_system_message2)
            }
            item.type == 1 -> {
                binding.ivIcon.setImageResource(R.drawable.icon_system_message3)
            }
            else -> {
                binding.ivIcon.setImageResource(R.drawable.icon_system_message4)
            }
        }
        // If the time value cannot be formatted, the time view is hidden instead of the bind
        // failing.
        try {
            binding.tvTime.text = DateUtil.getTimeRange(item.newest_time)
            binding.tvTime.visibility = View.VISIBLE
        } catch (e: Exception) {
            binding.tvTime.visibility = View.GONE
        }
        // A badge is created only the first time this row view is bound. After that it is reused.
        val badge = binding.ivIcon.getTag(R.id.iv_icon) as Badge? ?: QBadgeView(context)
            .bindTarget(binding.ivIcon)
            .setBadgeBackgroundColor(getResColor(R.color.color_ff5353))
            .setBadgeGravity(Gravity.TOP or Gravity.END)
            .setBadgeTextColor(getResColor(R.color.color_ffffff))
            .setShowShadow(false)
            .also { binding.ivIcon.setTag(R.id.iv_icon, it) }
        badge.setBadgeTextSize(8F, true)
            .setBadgePadding(2f, true)

        // Counts below 10 show the plain number, 10 to 99 show the padded number, and above 99
        // show " 99+ ". For example, 150 shows 99+.
        when {
            item.news_count < 10 -> {
                badge
                    .setBadgeNumber(item.news_count)
                    .setGravityOffset(0F, 0F, true)
            }
            item.news_count > 99 -> {
                badge
                    .setBadgeText(" 99+ ")
                    .setGravityOffset(0F, 0F, true)
            }
            else -> {
                badge
                    .setBadgeText(" ${item.news_count} ")
                    .setGravityOffset(0F, 0F, true)
            }
        }
    }
}
