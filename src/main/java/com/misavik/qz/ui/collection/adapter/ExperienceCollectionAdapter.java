/*
 * Binds collected experience items into a multi-type list. Every row gets the title, nickname and
 * round avatar, with the option bar hidden. The view type from the supplied MultiTypeSupport then
 * chooses one of three image grids: one, three or five pictures, each rounded only on its outer
 * corners.
 */
package com.misavik.qz.ui.collection.adapter;

import android.content.Context;
import android.view.View;

import androidx.annotation.IntDef;

import com.misavik.common.framework.ui.adapter.recyclerview.MultiTypeAdapter;
import com.misavik.common.framework.ui.adapter.recyclerview.MultiTypeSupport;
import com.misavik.common.framework.ui.adapter.recyclerview.ViewHolder;
import com.misavik.common.util.APKUtil;
import com.misavik.qz.R;
import com.misavik.qz.api.collection.bean.ExperienceCollection;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * 经验
 */
public class ExperienceCollectionAdapter extends MultiTypeAdapter<ExperienceCollection> {

    /**
     * 一张图
     */
    public static final int ITEM_TYPE_ONE = 1;
    /**
     * 三张图
     */
    public static final int ITEM_TYPE_THREE = 2;
    /**
     * 五张图
     */
    public static final int ITEM_TYPE_FIVE = 3;

    /**
     * Checked only at build time; the values are plain ints at runtime.
     */
    @IntDef({
            ITEM_TYPE_ONE,
            ITEM_TYPE_THREE,
            ITEM_TYPE_FIVE,
    })
    @Retention(RetentionPolicy.SOURCE)
    public @interface ItemTypes {
    }

    /**
     * The multiTypeSupport supplies each item's view type, which picks one of the image branches
     * in onBindViewHolder.
     */
    public ExperienceCollectionAdapter(Context context, List<ExperienceCollection> datas, MultiTypeSupport<ExperienceCollection> multiTypeSupport) {
        super(context, datas, multiTypeSupport);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ExperienceCollection item = getItem(position);
        // Can be null; only the one-image branch tests for that before indexing.
        List<ExperienceCollection.Imgs> imgs = item.getImgs();
        setText(holder, R.id.tv_title, item.getTitle());
        setText(holder, R.id.tv_nickName, item.getNick_name());
        setCircleImageUrl(holder, R.id.iv_avatar, item.getLogo(), R.drawable.icon_avatar_default, R.drawable.icon_avatar_default);
        // The option bar stays hidden on every row of this collection.
        setVisibility(holder, R.id.ll_option, View.GONE);

        // A view type other than the three constants leaves only the title, nickname and avatar
        // bound.
        switch (getItemViewType(position)) {
            case ITEM_TYPE_ONE:
                // An empty or null list falls back to the placeholder drawable.
                if (imgs != null && imgs.size() > 0) {
                    // dip2px turns the 5dp corner radius into pixels, so the rounding looks the
                    // same on any screen density.
                    setRoundImageUrl(holder, R.id.iv_one_one, imgs.get(0).getImg_url(), APKUtil.dip2px(mContext, 5f), R.drawable.ic_place_holder, R.drawable.ic_place_holder);
                } else {
                    setImageSrc(holder, R.id.iv_one_one, R.drawable.ic_place_holder);
                }
                break;
            case ITEM_TYPE_THREE:
                // Requires three or more images. Index 0 is rounded on the left, and indices 1 and
                // 2 on the top-right and bottom-right corners.
                setRoundImageUrl(holder, R.id.iv_three_one, imgs.get(0).getImg_url(), APKUtil.dip2px(mContext, 5f), RoundedCornersTransformation.CornerType.LEFT, R.drawable.ic_place_holder, R.drawable.ic_place_holder);
                setRoundImageUrl(holder, R.id.iv_three_two, imgs.get(1).getImg_url(), APKUtil.dip2px(mContext, 5f), RoundedCornersTransformation.CornerType.TOP_RIGHT, R.drawable.ic_place_holder, R.drawable.ic_place_holder);
                setRoundImageUrl(holder, R.id.iv_three_three, imgs.get(2).getImg_url(), APKUtil.dip2px(mContext, 5f), RoundedCornersTransformation.CornerType.BOTTOM_RIGHT, R.drawable.ic_place_holder, R.drawable.ic_place_holder);
                break;
            case ITEM_TYPE_FIVE:
                // Requires five or more images, with each rounded only on its own outer corner of
                // the grid.
                setRoundImageUrl(holder, R.id.iv_five_one, imgs.get(0).getImg_url(), APKUtil.dip2px(mContext, 5f), RoundedCornersTransformation.CornerType.TOP_LEFT, R.drawable.ic_place_holder, R.drawable.ic_place_holder);
                setRoundImageUrl(holder, R.id.iv_five_two, imgs.get(1).getImg_url(), APKUtil.dip2px(mContext, 5f), RoundedCornersTransformation.CornerType.TOP_RIGHT, R.drawable.ic_place_holder, R.drawable.ic_place_holder);
                setRoundImageUrl(holder, R.id.iv_five_three, imgs.get(2).getImg_url(), APKUtil.dip2px(mContext, 5f), RoundedCornersTransformation.CornerType.BOTTOM_LEFT, R.drawable.ic_place_holder, R.drawable.ic_place_holder);
                // The fourth image is loaded square, without a corner transformation.
                setImageUrl(holder, R.id.iv_five_four, imgs.get(3).getImg_url(), R.drawable.ic_place_holder, R.drawable.ic_place_holder);
                setRoundImageUrl(holder, R.id.iv_five_five, imgs.get(4).getImg_url(), APKUtil.dip2px(mContext, 5f), RoundedCornersTransformation.CornerType.BOTTOM_RIGHT, R.drawable.ic_place_holder, R.drawable.ic_place_holder);
                break;
        }
    }
}
