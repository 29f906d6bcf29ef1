/*
 * Shows the user's feedback records in a vertical, refreshable list and supplies the layout
 * manager and adapter to its base class. A row tap opens that record's detail page through the
 * scheme handler, then sets the record's reply flag to 2 and redraws just that row.
 */
package com.misavik.qz.ui.my.view;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.misavik.common.framework.ui.adapter.recyclerview.CommonAdapter;
import com.misavik.common.framework.ui.adapter.recyclerview.OnItemClickListener;
import com.misavik.common.util.CommonUtil;
import com.misavik.commonlib.scheme.JCScheme;
import com.misavik.qz.R;
import com.misavik.qz.base.RefreshDelegate;
import com.misavik.qz.logic.my.AccountManager;
import com.misavik.qz.ui.my.adapter.FeedbackAdapter;
import com.misavik.qz.utils.Constant;

public class FeedbackRecordDelegate extends RefreshDelegate {


    FeedbackAdapter adapter;

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(getActivity());
    }

    @Override
    protected CommonAdapter getAdapter() {
        // The new adapter is kept in the field as well as returned, because the tap handler reads
        // rows through that field.
        return adapter = new FeedbackAdapter(getActivity(), R.layout.item_feedback_record);
    }

    @Override
    public void initWidget() {
        super.initWidget();
        setTitleText(CommonUtil.getString(R.string.feedback_record_title));
        rv.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onCommonItemClick(View v, int position) {
                // The format string fills %1$s with the stored user's token and %2$s with the
                // tapped record's feedback id.
                JCScheme.getInstance().handle(getActivity(), String.format(Constant.BASE_H5_URL + "/feedbackDetails?from=app&source=qz&token=%1$s&id=%2$s",
                        AccountManager.getInstance().getUser().jwt_token, adapter.getItem(position).getFeedback_id()));
                adapter.getItem(position).set_reply(2);
                adapter.notifyItemChanged(position);

            }
        });

    }

}
