/*
 * Binds each DecorationStep to a tab label showing the step name, with the view's selected state
 * copied from the bean.
 */
package com.misavik.qz.ui.decoration.adapter;

import android.content.Context;
import android.widget.TextView;

import com.misavik.common.framework.ui.adapter.recyclerview.CommonAdapter;
import com.misavik.common.framework.ui.adapter.recyclerview.ViewHolder;
import com.misavik.qz.R;
import com.misavik.qz.api.decoration.bean.DecorationStep;

public class DecorationStepAdapter extends CommonAdapter<DecorationStep> {
    public DecorationStepAdapter(Context context, int layoutId) {
        super(context, layoutId);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        DecorationStep bean = getItem(position);

        TextView tvTab = holder.findViewById(R.id.tv_tab);
        tvTab.setText(bean.getName());
        // Selection is read from the bean on every bind, so moving the current step means updating
        // the beans and refreshing the affected rows.
        tvTab.setSelected(bean.isSelected());

    }
}
