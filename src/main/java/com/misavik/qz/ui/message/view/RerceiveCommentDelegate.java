/*
 * Fills in the hooks of RefreshNoTitleDelegate to show received comments: a ReceivedCommentAdapter
 * using item_message_comment rows, a default vertical LinearLayoutManager, no divider, the list
 * view rv as the load view, and a fixed empty-list message.
 */
package com.misavik.qz.ui.message.view;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.misavik.common.framework.ui.adapter.recyclerview.CommonAdapter;
import com.misavik.qz.R;
import com.misavik.qz.base.RefreshNoTitleDelegate;
import com.misavik.qz.ui.message.adapter.ReceivedCommentAdapter;

public class RerceiveCommentDelegate extends RefreshNoTitleDelegate {
    public ReceivedCommentAdapter mReceivedCommentAdapter;

    @Override
    protected CommonAdapter getAdapter() {
        // The adapter is stored in a public field as well as returned, so the same instance can be
        // reached after getAdapter runs.
        mReceivedCommentAdapter = new ReceivedCommentAdapter(getActivity(), R.layout.item_message_comment);
        return mReceivedCommentAdapter;
    }

    @Override
    protected void setDivider() {

    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(getActivity());
    }

    @Override
    protected View getLoadView() {
        // rv is inherited from the base class.
        return rv;
    }

    @Override
    protected String getEmptyMsg() {
        return "暂无新消息";
    }
}
