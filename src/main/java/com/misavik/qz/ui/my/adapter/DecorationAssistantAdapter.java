/*
 * Binds decoration-assistant menu entries, supplied as a list at construction, into
 * item_decoration_assistant_list rows showing a title, a local icon resource and an optional
 * badge.
 */
package com.misavik.qz.ui.my.adapter;

import android.content.Context;
import android.view.View;

import com.misavik.common.framework.ui.adapter.recyclerview.CommonAdapter;
import com.misavik.common.framework.ui.adapter.recyclerview.ViewHolder;
import com.misavik.qz.R;
import com.misavik.qz.api.my.bean.DecorationAssistant;

import java.util.List;

public class DecorationAssistantAdapter extends CommonAdapter<DecorationAssistant> {

    public DecorationAssistantAdapter(Context context, List<DecorationAssistant> data) {
        super(context, data, R.layout.item_decoration_assistant_list);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        DecorationAssistant item = getItem(position);
        setText(holder,R.id.tv_title,item.getTitle());
        setImageSrc(holder,R.id.iv_icon,item.getIconRes());
        // A badge resource of 0 means no badge. Only the badge view's visibility is driven by this
        // value, and both branches set it so recycled rows do not keep a previous row's badge.
        if (item.getBageRes() != 0) {
            setVisibility(holder,R.id.iv_bage,View.VISIBLE);
        }else {
            setVisibility(holder,R.id.iv_bage,View.GONE);
        }
    }

}
