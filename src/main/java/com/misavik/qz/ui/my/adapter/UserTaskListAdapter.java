/*
 * Shows task sections as outer rows, each holding a nested list of its integral tasks. On every
 * bind it casts the item to UserTaskRes, builds a fresh UserTaskAdapter with the shared
 * isPersonCenter flag and gives it that item's task list. It then styles the section header from
 * the view type reported by the base class, and types 1, 2 and 3 each get their own title, icon
 * and background.
 */
package com.misavik.qz.ui.my.adapter;

import android.content.Context;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.misavik.common.framework.ui.adapter.recyclerview.MultiTypeAdapter;
import com.misavik.common.framework.ui.adapter.recyclerview.MultiTypeSupport;
import com.misavik.common.framework.ui.adapter.recyclerview.ViewHolder;
import com.misavik.common.util.CommonUtil;
import com.misavik.qz.R;
import com.misavik.qz.api.decoration.bean.CompanyDetailType;
import com.misavik.qz.api.my.bean.UserTaskRes;
import com.misavik.qz.widget.ImageTextView;

import java.util.List;

public class UserTaskListAdapter extends MultiTypeAdapter<CompanyDetailType> {
    /**
     * Passed unchanged to every inner UserTaskAdapter, where it selects the button styling.
     */
    boolean isPersonCenter;

    public UserTaskListAdapter(Context context, boolean isPersonCenter, List<CompanyDetailType> mList, MultiTypeSupport<CompanyDetailType> support) {
        super(context, mList, support);
        this.isPersonCenter = isPersonCenter;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Every item in the list must be a UserTaskRes, or this cast throws ClassCastException.
        UserTaskRes userTaskRes = (UserTaskRes) getItem(position);
        RecyclerView recyclerView = holder.findViewById(R.id.rcy);
        // A new layout manager and adapter are created on each bind, so a recycled row never keeps
        // the previous section's tasks.
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        UserTaskAdapter userTaskAdapter = new UserTaskAdapter(mContext, isPersonCenter);
        userTaskAdapter.setDataSource(userTaskRes.getIntegralTasks());
        recyclerView.setAdapter(userTaskAdapter);
        LinearLayout ll_bg = holder.findViewById(R.id.ll_bg);
        ImageTextView itv_title = holder.findViewById(R.id.itv_title);
        // Types other than 1, 2 and 3 leave the title, icon and background as they were, which on
        // a recycled view is whatever the last section set.
        switch (getItemViewType(position)) {
            case 1:
                itv_title.setText(CommonUtil.getString(R.string.my_novice_task));
                itv_title.setDrawable(mContext.getResources().getDrawable(R.drawable.icon_my_integral_hongqi));
                ll_bg.setBackgroundResource(R.drawable.shape_ffbd3f_5dp);
                break;
            case 2:
                itv_title.setText(CommonUtil.getString(R.string.my_integral_tab_daily_task));
                itv_title.setDrawable(mContext.getResources().getDrawable(R.drawable.icon_my_integral_rili));
                ll_bg.setBackgroundResource(R.drawable.shape_ff6871_5dp);
                break;
            case 3:
                itv_title.setText(CommonUtil.getString(R.string.my_integral_tab_advanced_task));
                itv_title.setDrawable(mContext.getResources().getDrawable(R.drawable.icon_my_integral_jinjie));
                ll_bg.setBackgroundResource(R.drawable.shape_ceac8d_5dp);
                break;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Returns the base class's type unchanged; the switch above depends on that value.
        return super.getItemViewType(position);
    }
}
