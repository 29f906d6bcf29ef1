/*
 * View layer of the decoration case list, built on RefreshDelegate. It supplies the adapter, a
 * vertical layout and the screen layout, and opens a case's detail on tap. It also lets its caller
 * restyle the style and type filter headers. bindData takes one result page: page 1 replaces the
 * list and later pages append. It switches between the empty view and the list, and sets the
 * refresh layout's refresh and load-more state from the page count. currentPage, rv and
 * refreshLayout are inherited fields.
 */
package com.misavik.qz.ui.decoration.view;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.misavik.common.framework.ui.adapter.recyclerview.CommonAdapter;
import com.misavik.common.framework.ui.adapter.recyclerview.OnItemClickListener;
import com.misavik.common.util.CommonUtil;
import com.misavik.common.util.IntentUtil;
import com.misavik.qz.R;
import com.misavik.qz.api.decoration.bean.DecorationCase;
import com.misavik.qz.base.PageInfo;
import com.misavik.qz.base.PageResult;
import com.misavik.qz.base.RefreshDelegate;
import com.misavik.qz.ui.decoration.activity.DecorationCaseDetailActivity;
import com.misavik.qz.ui.decoration.adapter.DecorationCaseListAdapter;
import com.misavik.qz.widget.ImageTextView;

import java.util.List;

public class DecorationCaseDelegate extends RefreshDelegate {

    @BindView(R.id.tv_style)
    ImageTextView tv_style;
    @BindView(R.id.tv_type)
    ImageTextView tv_type;
    /**
     * Assigned only when the base class asks for getAdapter; bindData skips data while it is still
     * null, and the item click reads from it.
     */
    DecorationCaseListAdapter adapter;

    @Override
    protected CommonAdapter getAdapter() {
        adapter = new DecorationCaseListAdapter(getActivity(), R.layout.item_decoration_case_list);
        return adapter;
    }

    @BindView(R.id.empty_view)
    LinearLayout empty_view;

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(getActivity());
    }

    /**
     * Left empty so the list is drawn without the base class's divider.
     */
    @Override
    protected void setDivider() {

    }


    @Override
    public void initWidget() {
        super.initWidget();
        setTitleText(CommonUtil.getString(R.string.decoration_case));
        // The touched position indexes the adapter, and the case at that position is passed whole
        // as a Serializable under "decorationCaseDetail".
        rv.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onCommonItemClick(View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("decorationCaseDetail", adapter.getItem(position));
                IntentUtil.startActivity(getActivity(), DecorationCaseDetailActivity.class, bundle);
            }
        });

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_decoration_case;
    }

    public void setStyleArrow(boolean up) {
        tv_style.setDrawable(up ? R.drawable.icon_down : R.drawable.icon_up, getActivity());
    }


    public void setStyleArrowR(boolean up) {
        tv_style.setDrawable(up ? R.drawable.icon_down_r : R.drawable.icon_up_r, getActivity());
    }

    public void setTypeArrow(String title) {
        // "全部案例" means no type filter, so the header falls back to its default label in gray. Any
        // other title is shown as the label in red.
        if("全部案例".equals(title)){
            tv_type.setTextColor(Color.parseColor("#333333"));
            tv_type.setText("案例类型");
        }else {
            tv_type.setTextColor(Color.parseColor("#FF5353"));
            tv_type.setText(title);
        }

    }

    public void setStyleArrow(String title) {
        // "不限" resets the style header to its default label and gray color; any other style is
        // shown in red.
        if("不限".equals(title)){
            tv_style.setTextColor(Color.parseColor("#333333"));
            tv_style.setText("风格");
        }else {
            tv_style.setTextColor(Color.parseColor("#FF5353"));
            tv_style.setText(title);
        }

    }

    public void setTypeArrowR(boolean up) {
        tv_type.setDrawable(up ? R.drawable.icon_down_r : R.drawable.icon_up_r, getActivity());
    }

    public void setTypeArrow(boolean up) {
        tv_type.setDrawable(up ? R.drawable.icon_down : R.drawable.icon_up, getActivity());
    }

    public void bindData(PageResult<DecorationCase> page) {
        // Data is applied only when the page, the adapter, a non-empty result and page info are
        // all present; anything else takes the empty branch below.
        if (page != null && adapter != null && page.getResult() != null && page.getResult().size() > 0 && page.getPage() != null) {
            PageInfo pageInfo = page.getPage();
            if (pageInfo != null) {
                // currentPage follows the page number returned by the server, not the one
                // requested.
                currentPage = pageInfo.getPageNo();
            }
            List<DecorationCase> list = page.getResult();
            // Page 1 replaces the list, e.g. after a pull-to-refresh; any later page is appended
            // after the rows already shown.
            if (currentPage == 1) {
                adapter.setDataSource(list);
            } else {
                adapter.appendData(list);
            }
            adapter.notifyDataSetChanged();
            if (currentPage == 1 && (list == null || list.size() == 0)) {
                showEmptyView(true);
                refreshLayout.finishRefresh();
            } else {
                showEmptyView(false);
                // On page 1 the refresh ends and load-more is switched back on, since the empty
                // branch may have disabled it. When the result has one page in total (pageNo 1 of
                // pages 1), no-more-data is set at once.
                if (currentPage == 1) {
                    refreshLayout.finishRefresh();
                    refreshLayout.setEnableLoadMore(true);
                    if (currentPage == pageInfo.getPages()) {
                        refreshLayout.setNoMoreData(true);
                    } else {
                        refreshLayout.setNoMoreData(false);
                    }
                } else {
                    // A later page that is the last, e.g. pageNo 3 of pages 3, ends loading with
                    // no-more-data; otherwise loading ends and more can be requested.
                    if (currentPage == pageInfo.getPages()) {
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    } else {
                        refreshLayout.finishLoadMore();
                    }
                }
            }
        } else {
            // Missing or empty data shows the empty view on page 1. On later pages it only ends
            // the load. Load-more is disabled in both cases, until a first page with data.
            if (currentPage == 1 || refreshLayout.getState().isHeader) {
                // The isHeader check covers a pull-to-refresh that returns nothing while
                // currentPage still holds a later page number, so the refresh is ended rather than
                // a load-more.
                showEmptyView(true);
                refreshLayout.finishRefresh();
            } else {
                refreshLayout.finishLoadMore();
            }
            refreshLayout.setEnableLoadMore(false);
        }
    }

    /**
     * The empty view and the refresh layout are toggled in opposite directions, so only one of
     * them is visible at a time.
     */
    private void showEmptyView(boolean show) {
        empty_view.setVisibility(show ? View.VISIBLE : View.GONE);
        refreshLayout.setVisibility(show ? View.GONE : View.VISIBLE);
    }
}
