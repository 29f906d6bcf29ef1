/*
 * Binds decoration case rows: the title, an attribute tag line, one of three image layouts chosen
 * by how many image URLs the case has, and a click that opens a detail screen. Cases of type
 * roomcase open through an ARouter path with the id and a request code. Other cases pass the whole
 * case as a serializable extra to DecorationCaseDetailActivity. Every image loads rounded, with a
 * radius of 5 dp converted to pixels.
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
import com.misavik.qz.databinding.ItemDecorationCaseListBinding;
import com.misavik.qz.ui.decoration.activity.DecorationCaseDetailActivity;
import com.misavik.qz.utils.GlideUtil;

public class DecorationCaseListAdapter extends BaseBindingAdapter<ItemDecorationCaseListBinding, DecorationCase> {

    @Override
    protected void convert(VBViewHolder<ItemDecorationCaseListBinding> holder, DecorationCase dc) {
        ItemDecorationCaseListBinding vb = holder.getVb();
        vb.tvName.setText(dc.getTitle());
        // Slashes become spaced bars, so "a/b" is shown as "a | b".
        vb.tvTag.setText(dc.getCase_attr().replace("/"," | "));
        // A null or empty URL list falls back to the single-image layout, loaded from getImg_url.
        if (dc.getImgUrls() != null && dc.getImgUrls().size() > 0) {
            switch (dc.getImgUrls().size()) {
                case 1:
                    // Each branch sets the visibility of all three containers, because a recycled
                    // row may still show the layout from an earlier case.
                    vb.imgSingle.setVisibility(View.VISIBLE);
                    vb.llPicsTwo.setVisibility(View.GONE);
                    vb.llPicsThree.setVisibility(View.GONE);
                    GlideUtil.loadRoundedImage(getContext(), dc.getImgUrls().get(0), vb.imgSingle, APKUtil.dip2px(getContext(),5.0f));
                    break;
                case 2:
                    vb.imgSingle.setVisibility(View.GONE);
                    vb.llPicsTwo.setVisibility(View.VISIBLE);
                    vb.llPicsThree.setVisibility(View.GONE);
                    GlideUtil.loadRoundedImage(getContext(), dc.getImgUrls().get(0), vb.imgTwoLeft, APKUtil.dip2px(getContext(),5.0f));
                    GlideUtil.loadRoundedImage(getContext(), dc.getImgUrls().get(1), vb.imgTwoRight, APKUtil.dip2px(getContext(),5.0f));
                    break;
                // Three or more URLs use the three-image layout; only the first three are shown,
                // and any extras are ignored.
                default:
                    vb.imgSingle.setVisibility(View.GONE);
                    vb.llPicsTwo.setVisibility(View.GONE);
                    vb.llPicsThree.setVisibility(View.VISIBLE);
                    GlideUtil.loadRoundedImage(getContext(),  dc.getImgUrls().get(0), vb.imgThreeLeft, APKUtil.dip2px(getContext(),5.0f));
                    GlideUtil.loadRoundedImage(getContext(), dc.getImgUrls().get(1), vb.imgThreeTop, APKUtil.dip2px(getContext(),5.0f));
                    GlideUtil.loadRoundedImage(getContext(), dc.getImgUrls().get(2), vb.imgThreeBottom , APKUtil.dip2px(getContext(),5.0f));
                    break;
            }
        } else {
            vb.imgSingle.setVisibility(View.VISIBLE);
            vb.llPicsTwo.setVisibility(View.GONE);
            vb.llPicsThree.setVisibility(View.GONE);
            GlideUtil.loadRoundedImage(getContext(), dc.getImg_url(), vb.imgSingle, APKUtil.dip2px(getContext(),5.0f));
        }
        vb.clCaseItem.setOnClickListener(v->{
            if ("roomcase".equals(dc.getType())) {
                // Launched from the top activity in ActivityStack with request code 1, so any
                // result goes back to that activity; the id is turned into a string by
                // concatenation.
                ARouter.getInstance().build("/qz/FeaturedCaseDetailActivity").withString("detail_id", dc.getId() + "").navigation(ActivityStack.getInstance().getLastActivity(), 1);
            } else {
                Bundle bundle = new Bundle();
                bundle.putSerializable("decorationCaseDetail", dc);
                // The cast requires the adapter's context to be a FragmentActivity.
                IntentUtil.startActivity((FragmentActivity) getContext(), DecorationCaseDetailActivity.class, bundle);
            }

        });
    }
}
