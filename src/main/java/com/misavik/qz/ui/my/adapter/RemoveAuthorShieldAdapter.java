/*
 * Binds each AuthorShield to a row from the given layout, showing the nickname and the logo as a
 * circular image, with icon_avatar_default used while loading and on error.
 */
package com.misavik.qz.ui.my.adapter;

import android.content.Context;

import com.misavik.common.framework.ui.adapter.recyclerview.CommonAdapter;
import com.misavik.common.framework.ui.adapter.recyclerview.ViewHolder;
import com.misavik.qz.R;
import com.misavik.qz.api.my.bean.AuthorShield;

public class RemoveAuthorShieldAdapter extends CommonAdapter<AuthorShield> {

    public RemoveAuthorShieldAdapter(Context mContext, int mLayoutId) {
        super(mContext, mLayoutId);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        AuthorShield shield = getItem(position);
        setText(holder, R.id.tv_nickName, shield.getNick_name());
        setCircleImageUrl(holder, R.id.iv_img, shield.getLogo(), R.drawable.icon_avatar_default, R.drawable.icon_avatar_default);
    }

}
