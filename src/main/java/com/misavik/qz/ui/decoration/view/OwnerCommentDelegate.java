/*
 * A titleless refreshable list of owner comments; the base class takes the adapter and layout
 * manager from these overrides. initWidget turns off change animations on the item animator, so
 * rows updated in place are redrawn without the change animation.
 */
package com.misavik.qz.ui.decoration.view;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.misavik.common.framework.ui.adapter.recyclerview.CommonAdapter;
import com.misavik.qz.R;
import com.misavik.qz.base.RefreshNoTitleDelegate;
import com.misavik.qz.ui.decoration.adapter.OwnerCommentListAdapter;

public class OwnerCommentDelegate extends RefreshNoTitleDelegate {
    OwnerCommentListAdapter adapter;
    @Override
    protected CommonAdapter getAdapter() {
        adapter = new OwnerCommentListAdapter(getActivity(), R.layout.item_owner_comment_list);
        return adapter;
    }

    @Override
    public void initWidget() {
        super.initWidget();
        // The cast requires rv to still use a DefaultItemAnimator; any other animator would throw
        // ClassCastException here.
        DefaultItemAnimator animator = (DefaultItemAnimator) rv.getItemAnimator();
        animator.setSupportsChangeAnimations(false);
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(getActivity());
    }
}
