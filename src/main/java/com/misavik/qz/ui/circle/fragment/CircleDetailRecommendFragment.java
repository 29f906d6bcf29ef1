/*
 * Loads a city-based recommendation feed into a pull-to-refresh list, in pages starting at 0,
 * along with hot topics. The city comes from the stored "selected_city" JSON, or from a fixed
 * region id when nothing is stored. A location message can later change the city and restart the
 * feed. A reset requests hot topics and page 0, and the page-0 reply at once triggers page 1;
 * later pages come from load-more. Event registration is tied to onCreate and onDestroy.
 */
package com.misavik.qz.ui.circle.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Message;

import com.google.gson.Gson;
import com.misavik.common.util.CommonUtil;
import com.misavik.qz.R;
import com.misavik.qz.api.circle.bean.CircleListBean;
import com.misavik.qz.api.decoration.bean.CityEntity;
import com.misavik.qz.base.BaseFragment;
import com.misavik.qz.base.PageResult;
import com.misavik.qz.logic.circle.CircleLogic;
import com.misavik.qz.ui.circle.view.CircleDetailRecommendDelegate;
import com.misavik.qz.utils.Constant;
import com.misavik.qz.utils.EventUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

public class CircleDetailRecommendFragment extends BaseFragment<CircleDetailRecommendDelegate> {
    /**
     * Holds the index of the page last requested, not the last one received; it is passed to
     * initList with each reply.
     */
    private int page = 0;
    private String cityId;
    private CircleLogic mCircleLogic;

    @Override
    protected Class getDelegateClass() {
        return CircleDetailRecommendDelegate.class;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        EventUtils.register(this);
        mCircleLogic = findLogic(new CircleLogic(this));
        checkNeedFreshLocation();
        viewDelegate.binding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The refresh and load-more indicators are finished when the answer arrives, so
                // the layout starts no other refresh or load-more while one is pending.
                doQuery(true);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                doQuery(false);
            }
        });
    }

    /**
     * The stored value is read from CommonUtil's map and parsed with Gson, and only an empty
     * string falls back to the fixed region id. The first query runs here so that it uses
     * whichever city was found.
     */
    private void checkNeedFreshLocation() {
        String city = CommonUtil.getSysMap("selected_city");
        if (!"".equals(city)) {
            CityEntity cityEntity = new Gson().fromJson(city, CityEntity.class);
            if (cityEntity != null) {
                cityId = cityEntity.getRegionId();
            }
        } else {
            cityId = "320500";
        }
        doQuery(true);
    }


    private void doQuery(boolean isReset) {
        // A reset rewinds to page 0 and also asks for hot topics. Otherwise page is advanced
        // before the request, so it already holds the new index when the reply arrives.
        if (isReset) {
            page = 0;
            mCircleLogic.hotTopics();
        } else {
            page = page + 1;
        }
        mCircleLogic.recList(page, cityId);
    }


    @Override
    protected void onSuccess(int what, Object data, String msg) {
        super.onSuccess(what, data, msg);
        if (what == R.id.circle_recommend_reclist) {
            viewDelegate.binding.smartRefreshLayout.finishRefresh();
            viewDelegate.binding.smartRefreshLayout.finishLoadMore();
            PageResult<CircleListBean> result = (PageResult) data;
            List<CircleListBean> circleListBeans = result.getResult();
            viewDelegate.initList(page, circleListBeans);
            // Once page 0 arrives, page 1 is requested at once, so a refresh yields two pages.
            // Trace: page 0, then its reply, then doQuery(false) sets page to 1, then that reply,
            // and page is now 1, so the chain ends.
            if (page == 0) {
                doQuery(false);
            }
        }
    }

    @Override
    protected void onFailure(int what, Object data, String errorCode, String errorMsg) {
        super.onFailure(what, data, errorCode, errorMsg);
        // Both indicators are finished on failure too. page keeps the index that failed, so the
        // next load-more asks for the index after it.
        if (what == R.id.circle_recommend_reclist) {
            viewDelegate.binding.smartRefreshLayout.finishRefresh();
            viewDelegate.binding.smartRefreshLayout.finishLoadMore();
            viewDelegate.showToast(errorMsg);
        }
    }

    @Override
    protected void onResponse(Message msg) {
        super.onResponse(msg);
        if (msg.what == R.id.msg_refresh_location) {
            CityEntity cityEntity = (CityEntity) msg.obj;
            // autoRefresh drives the refresh listener, which resets to page 0 with the new city.
            cityId = cityEntity.getRegionId();
            viewDelegate.binding.smartRefreshLayout.autoRefresh();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 0x01 with RESULT_OK is handled, and a null Intent returns early.
        if (data == null) {
            return;
        }
        switch (requestCode) {
            case 0x01:
                switch (resultCode) {
                    case Activity.RESULT_OK:
                        CircleListBean circleListBean = (CircleListBean) data.getSerializableExtra(Constant.DETAIL);
                        // A missing position defaults to 0, in which case row 0 is the one
                        // refreshed.
                        int position = data.getIntExtra(Constant.POSITION, 0);
                        viewDelegate.refreshData(circleListBean, position);
                        break;
                }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Balances the register call made in onCreate.
        EventUtils.unregister(this);
    }

    /**
     * Lets a host restart the feed from page 0, together with hot topics.
     */
    public void onRefresh() {
        doQuery(true);
    }

}
