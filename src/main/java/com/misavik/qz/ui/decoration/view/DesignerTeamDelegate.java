/*
 * Lists a company's designer team in a refreshable list and opens the detail screen for a tapped
 * member. The base RefreshDelegate asks for the adapter, layout id and layout manager through the
 * overrides here. The public id field is read only at tap time and passed on as company_id, so it
 * must be set before any item is tapped.
 */
package com.misavik.qz.ui.decoration.view;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.misavik.common.framework.ui.adapter.recyclerview.CommonAdapter;
import com.misavik.common.framework.ui.adapter.recyclerview.OnItemClickListener;
import com.misavik.common.util.CommonUtil;
import com.misavik.common.util.IntentUtil;
import com.misavik.qz.R;
import com.misavik.qz.api.decoration.bean.DesignerTeam;
import com.misavik.qz.base.RefreshDelegate;
import com.misavik.qz.ui.decoration.activity.DesignerTeamDetailActivity;
import com.misavik.qz.ui.decoration.adapter.DesignerTeamAdapter;

/**
 * 设计师团队Delegate
 */
public class DesignerTeamDelegate extends RefreshDelegate {

    public String id;
    private DesignerTeamAdapter adapter;

    @Override
    protected CommonAdapter getAdapter() {
        // The adapter is also kept in a field because the click handler looks items up through it;
        // that field is null until getAdapter has run.
        adapter = new DesignerTeamAdapter(getActivity(), R.layout.item_designer_team);
        return adapter;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_designer_team;
    }

    @Override
    public void initWidget() {
        super.initWidget();
        setTitleText(CommonUtil.getString(R.string.decoration_designer_team_title));
        // The touch listener goes on the base class's rv, and the position it reports is passed
        // straight to adapter.getItem.
        rv.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onCommonItemClick(View view, int position) {
                // Sends the tapped team member under "designerTeam" along with the company id.
                Bundle bundle = new Bundle();
                DesignerTeam teamModel = adapter.getItem(position);
                bundle.putSerializable("designerTeam", teamModel);
                bundle.putString("company_id",id);
                IntentUtil.startActivity(getActivity(), DesignerTeamDetailActivity.class,bundle);
            }
        });
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(getActivity());
    }
}
