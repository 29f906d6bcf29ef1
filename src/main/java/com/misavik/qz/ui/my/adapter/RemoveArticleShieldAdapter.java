/*
 * Binds each ArticleShield to a row from the layout given to the constructor, showing the title,
 * the author's nickname, a circular avatar and a cover image.
 */
package com.misavik.qz.ui.my.adapter;

import android.content.Context;

import com.misavik.common.framework.ui.adapter.recyclerview.CommonAdapter;
import com.misavik.common.framework.ui.adapter.recyclerview.ViewHolder;
import com.misavik.common.util.APKUtil;
import com.misavik.qz.R;
import com.misavik.qz.api.my.bean.ArticleShield;

public class RemoveArticleShieldAdapter extends CommonAdapter<ArticleShield> {

    public RemoveArticleShieldAdapter(Context mContext, int mLayoutId) {
        super(mContext, mLayoutId);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ArticleShield shield = getItem(position);
        setText(holder, R.id.tv_title, shield.getTitle());
        setText(holder, R.id.tv_nickName, shield.getNick_name());
        setCircleImageUrl(holder, R.id.iv_avatar, shield.getLogo(), R.drawable.icon_avatar_default, R.drawable.icon_avatar_default);
        // The cover gets 4dp rounded corners converted to pixels, and each image uses one drawable
        // for both placeholder and error.
        setRoundImageUrl(holder, R.id.iv_img, shield.getImg_url(),
                APKUtil.dip2px(mContext, 4), R.drawable.ic_place_holder, R.drawable.ic_place_holder);
    }

}
