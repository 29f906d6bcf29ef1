/*
 * Runs the recommended feed screen. On creation it loads hot topics, resolves a city id from the
 * saved selection and asks CircleLogic for the first list page. Replies arrive in onSuccess and
 * onFailure, keyed by request id. The shared page counter and isRefresh flag then decide whether
 * the delegate replaces or appends rows. Pull-to-refresh, load-more, location messages and login
 * or logout messages all lead to doQuery, and edits returned from a detail screen patch one row in
 * place.
 */
package com.misavik.qz.ui.circle.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;

import com.google.gson.Gson;
import com.misavik.common.util.CommonUtil;
import com.misavik.qz.R;
import com.misavik.qz.api.circle.bean.CircleListBean;
import com.misavik.qz.api.circle.bean.HotTopicListBean;
import com.misavik.qz.api.decoration.bean.CityEntity;
import com.misavik.qz.base.BaseFragment;
import com.misavik.qz.base.PageResult;
import com.misavik.qz.logic.circle.CircleLogic;
import com.misavik.qz.ui.circle.view.CircleRecommendDelegate;
import com.misavik.qz.utils.Constant;
import com.misavik.qz.utils.EventUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

/**
 * @Description: 发现- 推荐
 * @Package: com.misavik.qz.ui.circle.fragment.CircleRecommendFragment
 */

public class CircleRecommendFragment extends BaseFragment<CircleRecommendDelegate> {
    private CircleLogic mCircleLogic;
    /**
     * Index of the last requested list page: reset to 0 on a full reload, raised by each load-more
     * or refresh, and stepped back after an empty or failed page.
     */
    private int page = 0;
    /**
     * Set only by pull-to-refresh so that the next list result replaces the rows from index 0.
     * Cleared after any list result or failure.
     */
    private boolean isRefresh = false;
    /**
     * Region id sent with every recList call. It comes from the saved city, the fallback value, or
     * a location message.
     */
    private String cityId;

    @Override
    protected Class<CircleRecommendDelegate> getDelegateClass() {
        return CircleRecommendDelegate.class;
    }

    public static CircleRecommendFragment getInstance() {
        CircleRecommendFragment tModuleListFragment = new CircleRecommendFragment();
        Bundle mBundle = new Bundle();
        tModuleListFragment.setArguments(mBundle);
        return tModuleListFragment;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Paired with EventUtils.unregister in onDestroy.
        EventUtils.register(this);
        mCircleLogic = findLogic(new CircleLogic(this));
        // checkNeedFreshLocation below also calls doQuery(true), which requests hot topics again,
        // so creation issues two hot-topic requests.
        mCircleLogic.hotTopics();
        checkNeedFreshLocation();
        viewDelegate.mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh does not reset page; doQuery(false) still advances it. isRefresh alone
                // makes onSuccess draw the result from index 0. finishRefresh runs at once, not
                // when the reply arrives.
                isRefresh = true;
                doQuery(false);
                refreshLayout.finishRefresh();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                doQuery(false);
                refreshLayout.finishLoadMore();
            }
        });

    }

    /**
     * 检查定位信息,刷新定位
     */
    private void checkNeedFreshLocation() {
        // An empty string means no city was saved, so the fallback id is used.
        String json = CommonUtil.getSysMap("selected_city");

        if (!"".equals(json)) {
            CityEntity cityEntity = new Gson().fromJson(json, CityEntity.class);
            // If parsing yields null, cityId keeps its earlier value, which is null on first
            // creation.
            if (cityEntity != null) {
                cityId = cityEntity.getRegionId();
            }
        } else {
            cityId = "320500";
        }
        // Starts a full reload at page 0 once cityId is settled.
        doQuery(true);

    }


    /**
     * true reloads hot topics and page 0; false requests the next page. For example, with page at
     * 2, a load-more requests page 3.
     */
    private void doQuery(boolean reloadHotTopic) {
        if (reloadHotTopic) {
            page = 0;
            mCircleLogic.hotTopics();
        } else {
            page++;
        }
        mCircleLogic.recList(page, cityId);
    }

    @Override
    protected void onSuccess(int what, Object result, String msg) {
        super.onSuccess(what, result, msg);
        switch (what) {
            case R.id.circle_recommend_reclist:
                List<CircleListBean> mList = ((PageResult<CircleListBean>) result).getResult();
                // An empty later page ends the feed. page steps back so the next load-more asks again.
                if (page != 0 && mList.isEmpty()) {
                    page--;
                    isRefresh = false;
                    break;
                } else {
                    // A refresh result always starts at index 0 whatever page was requested;
                    // otherwise page 0 replaces the rows and later pages append.
                    if (isRefresh) {
                        viewDelegate.initList(0, mList);
                    } else {
                        viewDelegate.initList(page, mList);
                    }
                }

                // Whenever page is 0 here, page 1 is requested at once, so the first screen
                // gets two pages.
                if (page == 0) {
                    doQuery(false);
                }
                isRefresh = false;
                break;
            case R.id.hot_topics:
                // The delegate writes the topics into adapter row 0.
                HotTopicListBean hotTopicListBean = (HotTopicListBean) result;
                viewDelegate.initTopics(hotTopicListBean);
                break;
        }
    }

    @Override
    protected void onFailure(int what, Object result, String code, String msg) {
        super.onFailure(what, result, code, msg);
        switch (what) {
            case R.id.circle_recommend_reclist:
                // The failed page is asked for again on the next load-more.
                if (page > 0) {
                    page--;
                }
            // Also reached by fall-through from a list failure, so both failures show the message
            // and clear isRefresh.
            case R.id.hot_topics:
                viewDelegate.showToast(msg);
                isRefresh = false;
                break;
        }
    }

    @Override
    protected void onResponse(Message message) {
        super.onResponse(message);
        switch (message.what) {
            // A new location replaces the region and reloads from page 0 together with the hot
            // topics.
            case R.id.msg_refresh_location:
                CityEntity cityEntity = (CityEntity) message.obj;
                cityId = cityEntity.getRegionId();
                doQuery(true);
                break;
            case R.id.auth_logout_refresh:
            // Login and logout both trigger a full reload, since the feed may differ per user.
            case R.id.auth_refresh:
                doQuery(true);
                break;
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled detail screen may return no intent; nothing is patched then.
        if (data == null)
            return;
        if (requestCode == 1) {
            if (resultCode == Activity.RESULT_OK) {
                CircleListBean circleBean = (CircleListBean) data.getSerializableExtra(Constant.DETAIL);
                // An adapter position, where row 0 holds the topics; refreshData reads list index
                // position - 1.
                int position = data.getIntExtra(Constant.POSITION, 0);
                viewDelegate.refreshData(circleBean, position);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventUtils.unregister(this);
    }
}
