/*
 * Binds each DecorationCase to a row with its title, its attribute tags and one of three image
 * layouts picked by how many image URLs it has. A tap then opens a detail screen. Every branch
 * sets the visibility of all three image containers, so a recycled row never shows a layout left
 * over from an earlier item. Cases of type "roomcase" go through an ARouter path with only their
 * id. All other cases are passed whole, as a Serializable, to DecorationCaseDetailActivity.
 */
package com.misavik.qz.ui.adapter;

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
import com.misavik.qz.databinding.ItemDecorationCaseListBinding;
import com.misavik.qz.ui.decoration.activity.DecorationCaseDetailActivity;
import com.misavik.qz.utils.GlideUtil;

public class DecorationCaseListAdapter extends BaseBindingAdapter<ItemDecorationCaseListBinding, DecorationCase> {
    @Override
    protected void convert(VBViewHolder<ItemDecorationCaseListBinding> holder, DecorationCase dc) {
        ItemDecorationCaseListBinding vb = holder.getVb();
        vb.tvName.setText(dc.getTitle());
        // Slashes become spaced bars, so "a/b" is shown as "a | b".
        vb.tvTag.setText(dc.getCase_attr().replace("/", " | "));
        // A null or empty list skips the switch and falls back to the single image from img_url.
        if (dc.getImgUrls() != null && dc.getImgUrls().size() > 0){
            switch (dc.getImgUrls().size()){
                case 1:
                    vb.imgSingle.setVisibility(View.VISIBLE);
                    vb.llPicsTwo.setVisibility(View.GONE);
                    vb.llPicsThree.setVisibility(View.GONE);
                    // Every image uses rounded corners of 5 dp, converted to pixels for the
                    // current display.
                    GlideUtil.loadRoundedImage(getContext(), dc.getImgUrls().get(0), vb.imgSingle, APKUtil.dip2px(getContext(), 5));
                    break;
                case 2:
                    vb.imgSingle.setVisibility(View.GONE);
                    vb.llPicsTwo.setVisibility(View.VISIBLE);
                    vb.llPicsThree.setVisibility(View.GONE);
                    GlideUtil.loadRoundedImage(getContext(), dc.getImgUrls().get(0), vb.imgTwoLeft, APKUtil.dip2px(getContext(), 5));
                    GlideUtil.loadRoundedImage(getContext(), dc.getImgUrls().get(1), vb.imgTwoRight, APKUtil.dip2px(getContext(), 5));
                    break;
                case 3:
                // Four or more URLs share the three-image layout and load only the first three
                // entries.
                default:
                    vb.imgSingle.setVisibility(View.GONE);
                    vb.llPicsTwo.setVisibility(View.GONE);
                    vb.llPicsThree.setVisibility(View.VISIBLE);
                    GlideUtil.loadRoundedImage(getContext(), dc.getImgUrls().get(0), vb.imgThreeLeft, APKUtil.dip2px(getContext(), 5));
                    GlideUtil.loadRoundedImage(getContext(), dc.getImgUrls().get(1), vb.imgThreeTop, APKUtil.dip2px(getContext(), 5));
                    GlideUtil.loadRoundedImage(getContext(), dc.getImgUrls().get(2), vb.imgThreeBottom, APKUtil.dip2px(getContext(), 5));
                    break;
            }

        }else {
            vb.imgSingle.setVisibility(View.VISIBLE);
            vb.llPicsTwo.setVisibility(View.GONE);
            vb.llPicsThree.setVisibility(View.GONE);
            GlideUtil.loadRoundedImage(getContext(), dc.getImg_url(), vb.imgSingle, APKUtil.dip2px(getContext(), 5));
        }
        vb.clCaseItem.setOnClickListener(v->{

            // Calling equals on the literal sends a null type to the else branch without an
            // exception.
            if ("roomcase".equals(dc.getType())){
                // The request code 1 is sent from the activity on top of ActivityStack, so that
                // activity, not the adapter, receives the result.
                ARouter.getInstance().build("/qz/FeaturedCaseDetailActivity").withString("detail_id", String.valueOf(String.valueOf(dc.getId())))
                        .navigation(ActivityStack.getInstance().getLastActivity(), 1);
            }else {
                Bundle bundle = new Bundle();
                bundle.putSerializable("decorationCaseDetail", dc);
                // The adapter's context is cast to FragmentActivity, so this adapter must be
                // attached in a FragmentActivity.
                IntentUtil.startActivity((FragmentActivity) getContext(), DecorationCaseDetailActivity.class,
                        bundle);
            }
        });

    }
}
