/*
 * Binds collected case items into a multi-type list. Each row shows the title, nickname and round
 * avatar and hides the option bar. The view type then selects a one-, three- or five-image grid
 * with rounded outer corners. The MultiTypeSupport given to the constructor pairs each item with
 * its view type, and onBindViewHolder fills the matching image ids.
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
import com.misavik.qz.api.collection.bean.CaseCollection;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * 案例
 */
public class CaseCollectionAdapter extends MultiTypeAdapter<CaseCollection> {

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
     * Source-only retention: the annotation limits ItemTypes arguments at lint time and is absent
     * at runtime.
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
     * The multiTypeSupport decides each item's view type and so which branch of the switch below
     * fills the row.
     */
    public CaseCollectionAdapter(Context context, List<CaseCollection> datas, MultiTypeSupport<CaseCollection> multiTypeSupport) {
        super(context, datas, multiTypeSupport);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        CaseCollection item = getItem(position);
        // May be null; only the one-image branch checks it.
        List<CaseCollection.Imgs> imgs = item.getImgs();
        setText(holder, R.id.tv_title, item.getTitle());
        setText(holder, R.id.tv_nickName, item.getNick_name());
        setCircleImageUrl(holder, R.id.iv_avatar, item.getLogo(), R.drawable.icon_avatar_default, R.drawable.icon_avatar_default);
        // Hides the option bar for every row type in this collection list.
        setVisibility(holder, R.id.ll_option, View.GONE);

        // A type outside ItemTypes binds only the shared fields above.
        switch (getItemViewType(position)) {
            case ITEM_TYPE_ONE:
                // With no images, the placeholder is shown instead of loading a URL.
                if (imgs != null && imgs.size() > 0) {
                    // The 5dp corner radius becomes pixels for the current screen density.
                    setRoundImageUrl(holder, R.id.iv_one_one, imgs.get(0).getImg_url(), APKUtil.dip2px(mContext, 5f), R.drawable.ic_place_holder, R.drawable.ic_place_holder);
                } else {
                    setImageSrc(holder, R.id.iv_one_one, R.drawable.ic_place_holder);
                }
                break;
            case ITEM_TYPE_THREE:
                // Needs at least three images. The first is rounded on its left side only, and the
                // next two on their outer right corners.
                setRoundImageUrl(holder, R.id.iv_three_one, imgs.get(0).getImg_url(), APKUtil.dip2px(mContext, 5f), RoundedCornersTransformation.CornerType.LEFT, R.drawable.ic_place_holder, R.drawable.ic_place_holder);
                setRoundImageUrl(holder, R.id.iv_three_two, imgs.get(1).getImg_url(), APKUtil.dip2px(mContext, 5f), RoundedCornersTransformation.CornerType.TOP_RIGHT, R.drawable.ic_place_holder, R.drawable.ic_place_holder);
                setRoundImageUrl(holder, R.id.iv_three_three, imgs.get(2).getImg_url(), APKUtil.dip2px(mContext, 5f), RoundedCornersTransformation.CornerType.BOTTOM_RIGHT, R.drawable.ic_place_holder, R.drawable.ic_place_holder);
                break;
            case ITEM_TYPE_FIVE:
                // Needs at least five images, each rounded only on the corner it shows at the
                // grid's edge.
                setRoundImageUrl(holder, R.id.iv_five_one, imgs.get(0).getImg_url(), APKUtil.dip2px(mContext, 5f), RoundedCornersTransformation.CornerType.TOP_LEFT, R.drawable.ic_place_holder, R.drawable.ic_place_holder);
                setRoundImageUrl(holder, R.id.iv_five_two, imgs.get(1).getImg_url(), APKUtil.dip2px(mContext, 5f), RoundedCornersTransformation.CornerType.TOP_RIGHT, R.drawable.ic_place_holder, R.drawable.ic_place_holder);
                setRoundImageUrl(holder, R.id.iv_five_three, imgs.get(2).getImg_url(), APKUtil.dip2px(mContext, 5f), RoundedCornersTransformation.CornerType.BOTTOM_LEFT, R.drawable.ic_place_holder, R.drawable.ic_place_holder);
                // The fourth image is loaded with no rounded corners.
                setImageUrl(holder, R.id.iv_five_four, imgs.get(3).getImg_url(), R.drawable.ic_place_holder, R.drawable.ic_place_holder);
                setRoundImageUrl(holder, R.id.iv_five_five, imgs.get(4).getImg_url(), APKUtil.dip2px(mContext, 5f), RoundedCornersTransformation.CornerType.BOTTOM_RIGHT, R.drawable.ic_place_holder, R.drawable.ic_place_holder);
                break;
        }
    }
}
