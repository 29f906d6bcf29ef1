/*
 * Binds each decoration case to a card showing its title, its attribute tags, and one, two or
 * three rounded images, chosen by how many image URLs it has. Tapping a card opens an ARouter
 * detail route for cases of type roomcase. Other cases open DecorationCaseDetailActivity with the
 * whole case passed as a Serializable.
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
import com.misavik.qz.databinding.ItemDecorationDetailCaseListBinding;
import com.misavik.qz.ui.decoration.activity.DecorationCaseDetailActivity;
import com.misavik.qz.utils.GlideUtil;

public class DecorationDetailCaseListAdapter extends BaseBindingAdapter<ItemDecorationDetailCaseListBinding, DecorationCase> {

    @Override
    protected void convert(VBViewHolder<ItemDecorationDetailCaseListBinding> vbViewHolder, DecorationCase decorationCase) {
        ItemDecorationDetailCaseListBinding binding = vbViewHolder.getVb();
        binding.tvName.setText(decorationCase.getTitle());
        // Attribute parts separated by "/" are shown with " | "; for example, "A/B" becomes "A |
        // B".
        binding.tvTag.setText(decorationCase.getCase_attr().replace("/", " | "));

        // With a null or empty URL list, the single image shows getImg_url instead. Three or more
        // URLs use only the first three.
        if (decorationCase.getImgUrls() != null && decorationCase.getImgUrls().size() > 0) {
            int imgSize = decorationCase.getImgUrls().size();
            if (imgSize == 1) {
                //单图
                binding.imgSingle.setVisibility(View.VISIBLE);
                // All three containers are set on every bind because rows are reused; leaving one
                // unset could keep a previous case's layout.
                binding.llPicsTwo.setVisibility(View.GONE);
                binding.llPicsThree.setVisibility(View.GONE);
                // The corner radius is 5 dp converted to pixels for the current display, and every
                // image uses the same radius.
                GlideUtil.loadRoundedImage(getContext(), decorationCase.getImgUrls().get(0), binding.imgSingle, APKUtil.dip2px(getContext(), 5));
            } else if (imgSize == 2) {
                //两张
                binding.imgSingle.setVisibility(View.GONE);
                binding.llPicsTwo.setVisibility(View.VISIBLE);
                binding.llPicsThree.setVisibility(View.GONE);
                GlideUtil.loadRoundedImage(getContext(), decorationCase.getImgUrls().get(0), binding.imgTwoLeft, APKUtil.dip2px(getContext(), 5));
                GlideUtil.loadRoundedImage(getContext(), decorationCase.getImgUrls().get(1), binding.imgTwoRight, APKUtil.dip2px(getContext(), 5));
            } else {
                //三张
                binding.imgSingle.setVisibility(View.GONE);
                binding.llPicsTwo.setVisibility(View.GONE);
                binding.llPicsThree.setVisibility(View.VISIBLE);
                GlideUtil.loadRoundedImage(getContext(), decorationCase.getImgUrls().get(0), binding.imgThreeLeft, APKUtil.dip2px(getContext(), 5));
                GlideUtil.loadRoundedImage(getContext(), decorationCase.getImgUrls().get(1), binding.imgThreeTop, APKUtil.dip2px(getContext(), 5));
                GlideUtil.loadRoundedImage(getContext(), decorationCase.getImgUrls().get(2), binding.imgThreeBottom, APKUtil.dip2px(getContext(), 5));
            }
        } else {
            //单图
            binding.imgSingle.setVisibility(View.VISIBLE);
            binding.llPicsTwo.setVisibility(View.GONE);
            binding.llPicsThree.setVisibility(View.GONE);
            GlideUtil.loadRoundedImage(getContext(), decorationCase.getImg_url(), binding.imgSingle, APKUtil.dip2px(getContext(), 5));
        }


        binding.clItemCase.setOnClickListener(v -> {
            if ("roomcase".equals(decorationCase.getType())) {
                // The route is started for a result with request code 1, from the activity on top
                // of ActivityStack rather than from this adapter's context.
                ARouter.getInstance().build("/qz/FeaturedCaseDetailActivity")
                        .withString("detail_id", String.valueOf(String.valueOf(decorationCase.getId())))
                        .navigation(ActivityStack.getInstance().getLastActivity(), 1);
            } else {
                // Other types receive the whole case object under "decorationCaseDetail" instead
                // of an id.
                Bundle bundle = new Bundle();
                bundle.putSerializable("decorationCaseDetail", decorationCase);
                IntentUtil.startActivity((FragmentActivity) getContext(), DecorationCaseDetailActivity.class, bundle);
            }
        });
    }
}
