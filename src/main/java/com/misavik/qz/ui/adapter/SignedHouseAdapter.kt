/*
 * Lists signed new-home records, showing each record's community name and an action label chosen
 * from its warranty status code.
 */
package com.misavik.qz.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.misavik.qz.R
import com.misavik.qz.bean.WarrantyBean

/**
 * 已签约新房adapter
 */
class SignedHouseAdapter : BaseQuickAdapter<WarrantyBean, BaseViewHolder>(R.layout.item_signed_house) {

    override fun convert(holder: BaseViewHolder, item: WarrantyBean) {
        holder.setText(R.id.tv_name, item.xiaoqu)

        // Only statuses 1, 4, 5 and 6 set a label. Any other value clears the label.
        when(item.warrantyStatus){
            1 ->{

                holder.setText(R.id.tv_action,"已加入")
            }
            4 ->{
                holder.setText(R.id.tv_action,"精选装企")
            }
            5,6 ->{

                holder.setText(R.id.tv_action,"去申请")
            }
            else ->{
                // An empty label must be written here because rows are recycled and would
                // otherwise keep the label of an earlier record.
                holder.setText(R.id.tv_action,"")
            }
        }


    }
}
