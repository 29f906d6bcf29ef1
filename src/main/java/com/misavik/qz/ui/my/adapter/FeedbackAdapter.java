/*
 * Lists feedback entries, each showing its text plus a dot when is_reply equals 1. For any other
 * value the dot is made INVISIBLE rather than GONE, so it keeps its space and the row layout does
 * not shift.
 */
package com.misavik.qz.ui.my.adapter;

import android.content.Context;
import android.view.View;

import com.misavik.common.framework.ui.adapter.recyclerview.CommonAdapter;
import com.misavik.common.framework.ui.adapter.recyclerview.ViewHolder;
import com.misavik.qz.R;
import com.misavik.qz.api.my.bean.Feedback;

public class FeedbackAdapter extends CommonAdapter<Feedback> {

    public FeedbackAdapter(Context context, int res) {
        super(context, res);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Items come from the CommonAdapter base list, which the caller fills after constructing
        // with a layout resource.
        Feedback item = getItem(position);

        setText(holder, R.id.tv_content, item.getFeedback_content());

        // is_reply = 1 时显示红点
        setVisibility(holder, R.id.dot_feedback, item.is_reply() == 1 ? View.VISIBLE : View.INVISIBLE);
    }
}
