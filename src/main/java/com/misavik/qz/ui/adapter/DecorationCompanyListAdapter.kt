/*
 * Binds one decoration company card: logo, name, star rating, positive rate and formatted like,
 * case and designer counts. It also adds optional nested horizontal lists of service tags and
 * banners, plus the first coupon and the first activity. Sections with no data are hidden, and a
 * constructor type of 1 also hides banners. Taps on the card, the rating bar, a tag or a banner
 * all go through startActivity to open the company detail. The consult button opens a billing
 * popup and logs an event.
 */
package com.misavik.qz.ui.adapter

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.lxj.xpopup.XPopup
import com.misavik.common.util.APKUtil
import com.misavik.common.util.IntentUtil
import com.misavik.qz.R
import com.misavik.qz.base.BaseBindingAdapter
import com.misavik.qz.base.VBViewHolder
import com.misavik.qz.bean.request.decoration.DecorationCompany
import com.misavik.qz.databinding.AdapterDecorationCompanyListBinding
import com.misavik.qz.ui.decoration.activity.DecorationDetailActivity
import com.misavik.qz.utils.addEvent
import com.misavik.qz.widget.decoration.LinearItemDecoration
import com.misavik.qz.widget.dialog.DecorationBillingDialog

/**
 * Describe:装修公司列表适配器
 */
class DecorationCompanyListAdapter(private val type: Int) : BaseBindingAdapter<AdapterDecorationCompanyListBinding, DecorationCompany>() {
    /**
     * Holds the dialog made by the latest consult tap, and each tap replaces it with a new one.
     */
    private var mBillingDialog: DecorationBillingDialog? = null
    override fun convert(holder: VBViewHolder<AdapterDecorationCompanyListBinding>, item: DecorationCompany) {
        val vb = holder.vb
        // A null logo is passed as an empty string, and the default avatar shows while loading and
        // on a failed load.
        Glide.with(context)
            .load(item.logo ?: "")
            .placeholder(R.drawable.icon_avatar_default)
            .error(R.drawable.icon_avatar_default)
            .into(vb.imgLogo)
        vb.tvCompany.text = item.name ?: ""
        vb.rb.setStarMark(item.star)
        vb.tvRate.text = item.positiveRate ?: "0%好评率"
        // Null counts become 0 before APKUtil.changeCollect formats them.
        vb.tvExplain.text =
            "喜爱：${APKUtil.changeCollect(item.likeCount ?: 0)} | 案例：${APKUtil.changeCollect(item.caseCount ?: 0)} | 设计师：${
                APKUtil.changeCollect(
                    item.teamCount ?: 0
                )
            }"
        //标签
        if (item.serviceTags.isNullOrEmpty()) {
            vb.rvCategory.visibility = View.GONE
        } else {
            vb.rvCategory.visibility = View.VISIBLE
            vb.rvCategory.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            // Recycled views keep their decorations, so spacing is added only once. Without this
            // check, every rebind would widen the gaps.
            if (vb.rvCategory.itemDecorationCount == 0) {
                vb.rvCategory.addItemDecoration(LinearItemDecoration(context, 1, 7f, R.color.transparent))
            }

            // A fresh tag adapter is made on each bind, and tapping any tag opens the same detail
            // page as the card.
            val adapter = CompanyItemTagAdapter()
            adapter.setList(item.serviceTags)
            adapter.setOnItemClickListener { _, _, _ ->
                startActivity(item.id)
            }
            vb.rvCategory.adapter = adapter
        }
        //轮播图
        if (!item.banners.isNullOrEmpty() && type != 1) {
            vb.rvImgs.visibility = View.VISIBLE
            vb.rvImgs.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            if (vb.rvImgs.itemDecorationCount == 0) {
                vb.rvImgs.addItemDecoration(LinearItemDecoration(context, 1, 9f, R.color.transparent))
            }
            val adapter = DecorationImageAdapter()
            adapter.setList(item.banners)
            adapter.setOnItemClickListener { _, _, _ ->
                startActivity(item.id)
            }
            vb.rvImgs.adapter = adapter
        } else {
            vb.rvImgs.visibility = View.GONE
        }
        //卡券
        if (item.card.isNullOrEmpty()) {
            vb.llTicket.visibility = View.GONE
        } else {
            vb.llTicket.visibility = View.VISIBLE
            // Only the first coupon's name is shown, and the list is non-empty here because of the
            // check above.
            vb.tvTicketContent.text = item.card!![0].name
        }
        //活动
        if (item.activity.isNullOrEmpty()) {
            vb.llSale.visibility = View.GONE
        } else {
            vb.llSale.visibility = View.VISIBLE
            vb.tvSaleContent.text = item.activity!![0].title
        }
        //咨询
        vb.btnConsulting.setOnClickListener {
            // The popup cannot be closed by touching outside it, and it neither opens the keyboard
            // nor moves for it.
            mBillingDialog = DecorationBillingDialog(context)
            XPopup.Builder(context)
                .dismissOnTouchOutside(false)
                .autoFocusEditText(false)
                .moveUpToKeyboard(false)
                .autoOpenSoftInput(false)
                .asCustom(mBillingDialog)
                .show()
            addEvent(context, "zhuangqi_list_lf")
        }
        //详情
        vb.layoutItem.setOnClickListener {
            startActivity(item.id)
        }
        vb.rb.setOnClickListener {
            startActivity(item.id)
        }
    }

    private fun startActivity(id: String?) {
        // The adapter's context must be an Activity, or this cast throws. The id, which may be
        // null, is sent under the key detail_id.
        val activity = context as Activity
        val bundle = Bundle()
        bundle.putString("detail_id", id)
        IntentUtil.startActivity(activity, DecorationDetailActivity::class.java, bundle)
    }
}
