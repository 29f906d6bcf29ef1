/*
 * Shows a paged list of VR images filtered by two tag groups. On creation it requests the tag
 * groups, preselects the first tag of each, reads fengge and huxing from the delegate and queries
 * page 1. Each list response updates currentPage and shouldRefresh, which decide whether the next
 * load-more continues or restarts. Tapping an item opens the VR detail page and reports a
 * pageview. When that report succeeds, the next onResume updates the count of the clicked row.
 */
package com.misavik.qz.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.misavik.common.framework.ui.adapter.recyclerview.OnItemClickListener;
import com.misavik.qz.R;
import com.misavik.qz.api.home.bean.VrTypeList;
import com.misavik.qz.api.home.param.ImgIncreasedPageviewsParam;
import com.misavik.qz.base.BaseFragment;
import com.misavik.qz.base.PageInfo;
import com.misavik.qz.base.PageResult;
import com.misavik.qz.logic.home.HomeLogic;
import com.misavik.qz.ui.home.view.VRListDelegate;

import java.util.List;

public class VRListFragment extends BaseFragment<VRListDelegate> {

    public static VRListFragment init( FragmentManager fragmentManager,  int contentId) {
        VRListFragment fragment = new VRListFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        fragmentManager.beginTransaction().replace(contentId, fragment).commitAllowingStateLoss();
        return fragment;
    }

    HomeLogic logic;
    /**
     * Paging info from the last list response.
     */
    PageInfo pageInfo;
    final int FIRST_PAGE_INDEX = 1;
    /**
     * Page number taken from the last response, not the page that was requested; load-more asks
     * for the next page after it.
     */
    int currentPage = 1;
    String huxing, fengge;
    int totalPage;
    /**
     * True when the server's record total equals the number of items in the adapter, meaning
     * everything has been loaded; load-more then queries page 1 again instead of the next page.
     */
    boolean shouldRefresh;
    /**
     * Set when a pageview report succeeds and consumed once in onResume.
     */
    boolean shouldAddIncreasedpageViews;
    /**
     * Row whose pageview count is updated in onResume.
     */
    int clickVRimgPosition;

    @Override
    protected Class<VRListDelegate> getDelegateClass() {
        return VRListDelegate.class;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        logic = findLogic(new HomeLogic(this));
        /*点击刷新重新加载数据*/
        viewDelegate.setOnRefreshCallback(() -> {
            vrTypeList();
        });

        // Pull-to-refresh re-queries the first page with the current fengge and huxing.
        viewDelegate.binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            doQuery(FIRST_PAGE_INDEX);
        });

        viewDelegate.binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            if (shouldRefresh) {
                doQuery(FIRST_PAGE_INDEX);
            } else {
                doQuery(currentPage + 1);
            }
        });

        //选择vr房型、风格
        viewDelegate.vrTypeListAdapter.setChildItemClick(() -> {
            // getTagId returns the selected ids, with index 0 used as fengge and index 1 as
            // huxing; any tag change restarts the list at page 1.
            List<VrTypeList> dataSource = viewDelegate.vrTypeListAdapter.getDataSource();
            List<String> tagId = viewDelegate.getTagId(dataSource);
            fengge = tagId.get(0);
            huxing = tagId.get(1);
            doQuery(1);
        });


        viewDelegate.binding.rv.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onCommonItemClick( View view,  int position) {
                // A missing adapter, a missing item or an empty VR link shows a toast, with no
                // navigation and no pageview report.
                if (viewDelegate.adapter == null || viewDelegate.adapter.getItem(position) == null || TextUtils.isEmpty(viewDelegate.adapter.getItem(position).getVr_link())) {
                    toast("暂时无法预览");
                    return;
                }
                ARouter.getInstance().build("/Common/VRDetailsWebActivity")
                        .withString("url", viewDelegate.adapter.getItem(position).getVr_link())
                        .navigation();
                // The position is stored before the request, so onResume knows which row to update
                // once the report succeeds.
                clickVRimgPosition = position;
                doIncreasedPageviews(viewDelegate.adapter.getItem(position).getId());
            }
        });

        vrTypeList();
    }

    private void vrTypeList() {
        logic.vrTypeList();
    }

    private void doQuery(int page) {
        logic.vrList(huxing, fengge, page);
    }

    /*VR图增加浏览量*/
    private void doIncreasedPageviews(String id) {
        logic.vrImgIncreasedPageviews(new ImgIncreasedPageviewsParam(id));
    }

    @Override
    protected void onSuccess(int what, Object result, String msg) {
        super.onSuccess(what, result, msg);
        switch (what) {
            case R.id.home_vr_type:
                List<VrTypeList> mVrTypeList = (List<VrTypeList>) result;
                if (mVrTypeList != null && mVrTypeList.size() > 0) {
                    for (int i = 0; i < mVrTypeList.size(); i++) {
                        // Preselects the first tag in every group; each group must contain at
                        // least one tag, since get(0) is called on it.
                        mVrTypeList.get(i).getTag().get(0).setSelected(true);
                    }
                    viewDelegate.bindPictureType(mVrTypeList);
                    // Reads the ids back from the adapter after binding, so they reflect the
                    // preselected tags.
                    List<String> tagId = viewDelegate.getTagId(viewDelegate.vrTypeListAdapter.getDataSource());
                    fengge = tagId.get(0);
                    huxing = tagId.get(1);
                    doQuery(1);
                } else {
                    // An empty or null group list shows the empty state and sends no list query.
                    viewDelegate.showEmptyCallback();
                }
                break;
            case R.id.home_vr_list:
                PageResult mVRListBean = (PageResult) result;
                viewDelegate.showSuccess();
                // bindInfo receives shouldRefresh from the previous response, before it is
                // recomputed below.
                viewDelegate.bindInfo(mVRListBean, shouldRefresh);
                if (null != mVRListBean) {
                    pageInfo = mVRListBean.getPage();
                    if (pageInfo != null) {
                        currentPage = pageInfo.getPageNo();
                        totalPage = pageInfo.getPages();
                        // For example, 25 records reported with 25 items in the adapter gives
                        // true, so the next load-more queries page 1.
                        shouldRefresh = pageInfo.getRecords() == viewDelegate.adapter.getDataSource().size();
                    }
                }
                break;
            case R.id.home_vr_increasedpageviews:
                shouldAddIncreasedpageViews = true;
                break;
        }
    }

    @Override
    protected void onFailure(int what, Object result, String msgCode, String msg) {
        super.onFailure(what, result, msgCode, msg);
        switch (what) {
            case R.id.home_vr_type:
            case R.id.home_vr_list:
                // Both the tag request and the list request fall back to the timeout view on
                // failure.
                viewDelegate.showTimeoutCallback();
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // If the pageview response arrives after this resume, the row update waits until the next
        // onResume.
        if (shouldAddIncreasedpageViews) {
            shouldAddIncreasedpageViews = false;
            viewDelegate.updateIncreasedpageViews(clickVRimgPosition);
        }
    }
}
