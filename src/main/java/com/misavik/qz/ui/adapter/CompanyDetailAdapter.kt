/*
 * Renders a company detail page as a multi-type list. Each CompanyInfoEntity's item type picks one
 * of three layouts registered in init, and convert fills that layout from the matching part of the
 * entity.
 */
package com.misavik.qz.ui.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.misavik.qz.R
import com.misavik.qz.bean.CompanyInfoEntity
import com.misavik.qz.utils.GlideUtil
import android.widget.ImageView

/**
 * 公司详情数据适配器
 *
 */
class CompanyDetailAdapter : BaseMultiItemQuickAdapter<CompanyInfoEntity, BaseViewHolder>() {

    /**
     * These type numbers are the same values that convert switches on.
     */
    init {
        addItemType(1,R.layout.item_company_brief_introduce)
        addItemType(2,R.layout.item_company_honor)
        addItemType(3,R.layout.item_company_detail_introduce)
    }

    override fun convert(holder: BaseViewHolder, item: CompanyInfoEntity) {
        // Any other view type matches no branch, and the row is left unbound.
        when(holder.itemViewType){
            1->{
                val rvText = holder.getView<RecyclerView>(R.id.rv_data)
                // A new nested adapter and layout manager are created on every bind, listing
                // briefInfo vertically.
                val adapter = TextIntroduceAdapter()
                rvText.layoutManager = LinearLayoutManager(context)
                rvText.adapter = adapter
                adapter.setList(item.briefInfo)
            }
            2->{
                holder.setText(R.id.tv_honor,item.honorInfo?.name)
                GlideUtil.loadImage(context,item.honorInfo?.cover,holder.getView<ImageView>(R.id.iv_honor_cover))
            }
            3->{
                holder.setText(R.id.tv_name,item.detailInfo?.name)
                    .setText(R.id.tv_content,item.detailInfo?.content)
            }
        }
    }
}
