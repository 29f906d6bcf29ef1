/*
 * Binds DynamicViolationBean rows showing content, a relative check time and an unread dot. A tap
 * on the details area reports the bound position to a listener, if one is set.
 */
package com.misavik.qz.ui.message.adapter;

import android.content.Context;
import android.view.View;

import com.misavik.common.framework.ui.adapter.recyclerview.CommonAdapter;
import com.misavik.common.framework.ui.adapter.recyclerview.ViewHolder;
import com.misavik.qz.R;
import com.misavik.qz.api.message.bean.DynamicViolationBean;
import com.misavik.qz.utils.DateUtil;

public class DynamicViolationAdapter extends CommonAdapter<DynamicViolationBean> {
    onItemClickListener onItemClickListener;

    public DynamicViolationAdapter(Context context) {
        super(context, R.layout.item_dynamic_violation);
    }

    public void setOnItemClickListener(onItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        setText(holder, R.id.tv_title, getItem(position).getContent());
        setText(holder, R.id.tv_time, DateUtil.getTimeRange(getItem(position).getCheck_time()));

        // The dot is hidden, keeping its space, only when is_read() equals 1; any other value
        // shows it.
        setVisibility(holder ,R.id.view_dot,getItem(position).is_read()==1 ? View.INVISIBLE: View.VISIBLE);

        // The lambda captures the position from bind time, and taps do nothing while no listener
        // is set.
        setOnClickListener(holder ,R.id.rl_look_details,view -> {
            if (onItemClickListener !=null){
                onItemClickListener.itemClick(position);
            }
        });
    }

    public interface onItemClickListener{
        void itemClick(int position);
    }
}
