/*
 * Shows introduction entries as rows of a name and its content text.
 */
package com.misavik.qz.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.misavik.qz.R
import com.misavik.qz.bean.TextIntroduceBean

/**
 * 图文介绍
 */
class TextIntroduceAdapter : BaseQuickAdapter<TextIntroduceBean, BaseViewHolder>(R.layout.item_text_introduce) {

    override fun convert(holder: BaseViewHolder, item: TextIntroduceBean) {
        // Both fields are set on every bind, so recycled rows never keep old text.
        holder.setText(R.id.tv_name, item.name)
        holder.setText(R.id.tv_content, item.content)
    }
}
