/*
 * Binds decoration cases in a company detail list, showing the title, the attribute tags and a
 * one-, two- or three-picture layout chosen by image count. Tapping a card opens one of two detail
 * screens, depending on the case type.
 */
package com.misavik.qz.adapter.decoration;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.misavik.common.framework.ui.activity.ActivityStack;
import com.misavik.common.util.APKUtil;
import com.misavik.common.util.IntentUtil;
import com.misavik.qz.api.decoration.bean.DecorationCase;
import com.misavik.qz.base.BaseBindingAdapter;
import com.misavik.qz.base.VBViewHolder;
import com.misavik.qz.databinding.ItemDecorationDetailCaseListBinding;
import com.misavik.qz.ui.decoration.activity.DecorationCaseDetailActivity;
import com.misavik.qz.utils.GlideUtil;

public class DecorationDetailCaseListAdapter extends BaseBindingAdapter<ItemDecorationDetailCaseListBinding, DecorationCase> {

    @Override
    protected void convert(VBViewHolder<ItemDecorationDetailCaseListBinding> holder, final DecorationCase item) {
        ItemDecorationDetailCaseListBinding vb = holder.getVb();
        vb.tvName.setText(item.getTitle());
        // Slashes become " | ", so "A/B" shows as "A | B"; the attribute must be non-null here.
        vb.tvTag.setText(item.getCase_attr().replace("/", " | "));
        if (item.getImgUrls() != null && item.getImgUrls().size() > 0) {
            // A count of 1 uses the single view and 2 the pair. Any count of 3 or more uses the
            // three-picture layout with only the first three URLs, so a 5-image case shows images
            // 0 to 2. Every branch sets all three visibilities, because a recycled row may still
            // show a previous layout.
            switch (item.getImgUrls().size()) {
                case 1:
                    vb.imgSingle.setVisibility(View.VISIBLE);
                    vb.llPicsTwo.setVisibility(View.GONE);
                    vb.llPicsThree.setVisibility(View.GONE);
                    // The corner radius is 5dp converted to pixels for the current screen.
                    GlideUtil.loadRoundedImage(getContext(), item.getImgUrls().get(0), vb.imgSingle, APKUtil.dip2px(getContext(), 5f));
                    break;
                case 2:
                    vb.imgSingle.setVisibility(View.GONE);
                    vb.llPicsTwo.setVisibility(View.VISIBLE);
                    vb.llPicsThree.setVisibility(View.GONE);
                    GlideUtil.loadRoundedImage(getContext(),item.getImgUrls().get(0), vb.imgTwoLeft, APKUtil.dip2px(getContext(), 5f));
                    GlideUtil.loadRoundedImage(getContext(),item.getImgUrls().get(1), vb.imgTwoRight, APKUtil.dip2px(getContext(), 5f));
                    break;
                default:
                    vb.imgSingle.setVisibility(View.GONE);
                    vb.llPicsTwo.setVisibility(View.GONE);
                    vb.llPicsThree.setVisibility(View.VISIBLE);
                    GlideUtil.loadRoundedImage(getContext(), item.getImgUrls().get(0), vb.imgThreeLeft, APKUtil.dip2px(getContext(), 5f));
                    GlideUtil.loadRoundedImage(getContext(), item.getImgUrls().get(1), vb.imgThreeTop, APKUtil.dip2px(getContext(), 5f));
                    GlideUtil.loadRoundedImage(getContext(), item.getImgUrls().get(2), vb.imgThreeBottom, APKUtil.dip2px(getContext(), 5f));
                    break;
            }
        } else {
            // With no image list, the case's single img_url is shown in the one-picture view.
            vb.imgSingle.setVisibility(View.VISIBLE);
            vb.llPicsTwo.setVisibility(View.GONE);
            vb.llPicsThree.setVisibility(View.GONE);
            GlideUtil.loadRoundedImage(getContext(),item.getImg_url(), vb.imgSingle, APKUtil.dip2px(getContext(), 5f));
        }
        vb.clItemCase.setOnClickListener(v -> {
            // Only the "roomcase" type goes through the router with the id as a string, started
            // from the top activity in the stack with request code 1. Other types pass the whole
            // serialized item, which requires the context to be a FragmentActivity.
            if ("roomcase".equals(item.getType())) {
                ARouter.getInstance()
                        .build("/qz/FeaturedCaseDetailActivity")
                        .withString("detail_id", String.valueOf(item.getId()))
                        .navigation(ActivityStack.getInstance().getLastActivity(), 1);
            } else {
                Bundle bundle = new Bundle();
                bundle.putSerializable("decorationCaseDetail", item);
                IntentUtil.startActivity((FragmentActivity) getContext(), DecorationCaseDetailActivity.class, bundle);
            }
        });
    }
}
