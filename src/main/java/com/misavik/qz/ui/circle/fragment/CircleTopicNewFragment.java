/*
 * Lists a topic's posts sorted as "new", with the same flow as the hot tab. onCreate sets up a
 * TYPE_NEW adapter, works out the city and sends the first query, and the refresh layout then
 * calls doQuery to reset or advance the page. Responses tagged R.id.circle_topic_list fill the
 * list or, on failure, roll the page back or show the empty state. Location messages and
 * detail-screen results update the city and a single row.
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
import com.misavik.qz.api.decoration.bean.CityEntity;
import com.misavik.qz.base.BaseFragment;
import com.misavik.qz.base.PageResult;
import com.misavik.qz.logic.circle.CircleLogic;
import com.misavik.qz.ui.circle.view.CircleTopicDetailFragDelegate;
import com.misavik.qz.utils.Constant;
import com.misavik.qz.utils.EventUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

public class CircleTopicNewFragment extends BaseFragment<CircleTopicDetailFragDelegate> {

    /**
     * Topic id taken from the "topicId" argument.
     */
    private String mTopicId;
    private CircleLogic mCircleLogic;
    /**
     * City region id included in every topic query; it changes on a location-refresh message.
     */
    private String cityId;
    /**
     * Current page, 1-based; it is changed in doQuery before the request goes out.
     */
    private int page = 1;

    @Override
    protected Class<CircleTopicDetailFragDelegate> getDelegateClass() {
        return CircleTopicDetailFragDelegate.class;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Paired with EventUtils.unregister in onDestroy.
        EventUtils.register(this);
        mCircleLogic = findLogic(new CircleLogic(this));
        mTopicId = getArguments().getString("topicId");
        // Set up before checkNeedFreshLocation runs, because that call already issues a query.
        viewDelegate.initAdapter(Constant.CircleMsgType.TYPE_NEW);
        checkNeedFreshLocation();
        viewDelegate.binding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                doQuery(true);
                refreshLayout.finishRefresh();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                doQuery(false);
                // The load-more indicator stops right after the request is sent, without waiting
                // for the result.
                refreshLayout.finishLoadMore();
            }
        });
    }

    /**
     * The stored selected_city value, when non-empty, is decoded with Gson and its region id is
     * kept; an empty value sets a fixed default region id. A null parse result leaves cityId
     * unchanged. It then loads page 1.
     */
    private void checkNeedFreshLocation() {
        String cityJsonData = CommonUtil.getSysMap("selected_city");
        if (!"".equals(cityJsonData)) {
            Gson gson = new Gson();
            CityEntity cityEntity = gson.fromJson(cityJsonData, CityEntity.class);
            if (cityEntity != null) {
                cityId = cityEntity.getRegionId();
            }

        } else {
            cityId = "320500";
        }

        doQuery(true);
    }

    /**
     * Page 1 on refresh, otherwise the next page; for example, page 4 follows after page 3, always
     * with the "new" sort key.
     */
    private void doQuery(boolean isRefresh) {
        if (isRefresh) {
            page = 1;
        } else {
            page += 1;
        }

        mCircleLogic.topicList(cityId, mTopicId, "new", page);
    }

    @Override
    protected void onSuccess(int tag, Object obj, String resultStr) {
        super.onSuccess(tag, obj, resultStr);
        switch (tag) {
            case R.id.circle_topic_list:
                // The list from PageResult is passed to the delegate along with the page number
                // that was just requested.
                List list = ((PageResult<List>) obj).getResult();
                viewDelegate.initList(page, list);
                break;
        }
    }

    @Override
    protected void onFailure(int tag, Object obj, String code, String message) {
        super.onFailure(tag, obj, code, message);
        switch (tag) {
            case R.id.circle_topic_list:
                // A failed load-more steps page back so the same page is requested again.
                if (page > 1) {
                    page -= 1;
                    break;
                }
                // A failure on page 1 shows the empty state with a no-op click handler.
                viewDelegate.showLoadEmpty(-1, "还没有关注的内容哦~", "", view -> {

                });
                break;
        }
    }

    @Override
    protected void onResponse(Message msg) {
        super.onResponse(msg);
        switch (msg.what) {
            case R.id.msg_refresh_location:
                // The CityEntity carried by the message becomes the new city, and autoRefresh
                // leads to doQuery(true) through onRefresh.
                CityEntity cityEntity = (CityEntity) msg.obj;
                cityId = cityEntity.getRegionId();
                viewDelegate.binding.smartRefreshLayout.autoRefresh();
                break;

        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Nothing to apply when the finished activity returned no Intent.
        if (data == null)
            return;
        // Only request code 1 with RESULT_OK is handled; the updated post and its position,
        // defaulting to 0, replace that row through the delegate.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            CircleListBean circleListBean = (CircleListBean) data.getSerializableExtra(Constant.DETAIL);
            int position = data.getIntExtra(Constant.POSITION, 0);
            viewDelegate.refreshData(circleListBean, position);
        }
    }

    /**
     * Stores the topic id under "topicId" for onCreate to read.
     */
    public static CircleTopicNewFragment getInstance(String id) {
        CircleTopicNewFragment fragment = new CircleTopicNewFragment();
        Bundle bundle = new Bundle();
        bundle.putString("topicId", id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventUtils.unregister(this);
    }
}
