/*
 * Sets up the refreshable decoration-knowledge list as a vertical list with a fixed title and no
 * divider. It also lets callers replace the whole data set or mark a single item as read.
 */
package com.misavik.qz.ui.message.view;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.misavik.common.framework.ui.adapter.recyclerview.CommonAdapter;
import com.misavik.qz.R;
import com.misavik.qz.api.message.bean.DecorationKnoledgeBean;
import com.misavik.qz.base.RefreshDelegate;
import com.misavik.qz.ui.message.adapter.DecorationKnoledgeAdapter;

import java.util.List;

public class DecorationKnowledgeDelegate extends RefreshDelegate{
    public DecorationKnoledgeAdapter mDecorationKnoledgeAdapter;
    @Override
    protected CommonAdapter getAdapter() {
        // The field is assigned only when the base class calls getAdapter, so bindInfo and
        // initShow depend on that call having happened.
        mDecorationKnoledgeAdapter=new DecorationKnoledgeAdapter(getActivity(),R.layout.item_decoration_knoledge);
        return mDecorationKnoledgeAdapter;
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(getActivity());
    }

    @Override
    public void initWidget() {
        super.initWidget();
        setTitleText("装修知识");
    }

    public void bindInfo(List<DecorationKnoledgeBean> list) {
        mDecorationKnoledgeAdapter.setDataSource(list);
        mDecorationKnoledgeAdapter.notifyDataSetChanged();
    }

    public void initShow(int position) {
        // Sets is_read to 1 and redraws only that row, so position has to be a valid index into
        // the current data.
        mDecorationKnoledgeAdapter.getDataSource().get(position).setIs_read(1);
        mDecorationKnoledgeAdapter.notifyItemChanged(position);
    }

    /**
     * Left empty so that no divider is added between rows.
     */
    @Override
    protected void setDivider() {

    }
}
