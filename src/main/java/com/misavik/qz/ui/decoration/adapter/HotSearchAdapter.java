/*
 * Binds a ranked list of recommended searches. Each row shows its one-based rank, a title and a
 * description. The rank badge's background depends on position: the first three rows each get
 * their own shape, and every later row shares a fourth.
 */
package com.misavik.qz.ui.decoration.adapter;

import android.content.Context;
import android.widget.TextView;

import com.misavik.common.framework.ui.adapter.recyclerview.CommonAdapter;
import com.misavik.common.framework.ui.adapter.recyclerview.ViewHolder;
import com.misavik.qz.R;
import com.misavik.qz.api.decoration.bean.Recommend;

public class HotSearchAdapter extends CommonAdapter<Recommend> {
    public HotSearchAdapter(Context context, int layoutId) {
        super(context, layoutId);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Recommend item = getItem(position);
        TextView tv_num = holder.findViewById(R.id.tv_num);
        // Positions are zero-based, so row 0 displays "1" and row 9 displays "10".
        tv_num.setText(String.valueOf(position+1));
        // The background is set in every branch, so a recycled row never keeps the badge of the
        // item it showed before.
        if (position == 0) {
            tv_num.setBackgroundResource(R.drawable.shape_hotsearch_num);
        } else if (position == 1) {
            tv_num.setBackgroundResource(R.drawable.shape_hotsearch_num2);
        } else if (position == 2) {
            tv_num.setBackgroundResource(R.drawable.shape_hotsearch_num3);
        } else {
            tv_num.setBackgroundResource(R.drawable.shape_hotsearch_num4);
        }
        //标题
        setText(holder, R.id.tv_title, item.getName());
        //描述
        setText(holder, R.id.tv_despcription, item.getDescription());
    }
}
