/*
 * Binds UserDP items into list rows: the name text, a logo from the item's image id, and a state
 * icon shown only while the item is selected.
 */
package com.misavik.qz.ui.init.adapter;

import android.content.Context;
import android.view.View;

import com.misavik.common.framework.ui.adapter.recyclerview.CommonAdapter;
import com.misavik.common.framework.ui.adapter.recyclerview.ViewHolder;
import com.misavik.qz.R;
import com.misavik.qz.bean.UserDP;

public class UserDPAdapter extends CommonAdapter<UserDP> {

    public UserDPAdapter(Context context, int itemId) {
        super(context, itemId);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        UserDP item = getItem(position);
        setText(holder,R.id.tv_name,item.getName());
        setImageSrc(holder,R.id.iv_logo,item.getImgId());
        // Both branches set visibility explicitly, so a reused row holder never keeps the icon
        // from an earlier selected item.
        if(item.isSelected()){
            setVisibility(holder,R.id.iv_state,View.VISIBLE);
        }else setVisibility(holder,R.id.iv_state,View.GONE);
    }
}
