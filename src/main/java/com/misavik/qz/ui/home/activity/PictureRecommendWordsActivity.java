/*
 * Shows one recommendation, whose id comes from the "recommend_id" extra, and loads its details
 * through HomeLogic. The details are bound to the view when the request succeeds, and a retryable
 * error view appears when it fails. Messages from elsewhere finish the view's refresh or show and
 * hide its sticky header.
 */
package com.misavik.qz.ui.home.activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.Message;
import android.view.View;

import com.gyf.immersionbar.ImmersionBar;
import com.misavik.common.util.IntentUtil;
import com.misavik.qz.R;
import com.misavik.qz.api.decoration.bean.Recommend;
import com.misavik.qz.base.BaseActivity;
import com.misavik.qz.logic.home.HomeLogic;
import com.misavik.qz.ui.home.view.PictureRecommendWordsDelegate;
import com.misavik.qz.utils.EventUtils;

public class PictureRecommendWordsActivity extends BaseActivity<PictureRecommendWordsDelegate> {

    HomeLogic logic;

    /**
     * Callers pass the id as the "recommend_id" extra, which every request and the tab setup read
     * back from the intent.
     */
    public static void actionStart(Activity activity, String recommend_id) {
        Bundle bundle = new Bundle();
        bundle.putString("recommend_id", recommend_id);
        IntentUtil.startActivity(activity, PictureRecommendWordsActivity.class, bundle);
    }

    @Override
    protected Class<PictureRecommendWordsDelegate> getDelegateClass() {
        return PictureRecommendWordsDelegate.class;
    }

    @Override
    protected void setStatusBar() {
        // Replaces the base status bar setup with ImmersionBar's default configuration.
        ImmersionBar.with(this).init();
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        EventUtils.register(this);

        logic = findLogic(new HomeLogic(this));

        viewDelegate.showLoadView();

        getRecommendDetails();

        // The recommendation tab is set up with the same id right away, without waiting for the
        // details.
        viewDelegate.showRecommendTab(getIntent().getStringExtra("recommend_id"));
    }


    private void getRecommendDetails(){
        // The extra is read again on each call, so a retry asks for the same recommendation.
        logic.recommendDetails(getIntent().getStringExtra("recommend_id"));
    }


    @Override
    protected void onSuccess(int requestId, Object data, String msg) {
        super.onSuccess(requestId, data, msg);
        switch (requestId) {
            case R.id.picture_recommend_details:
                viewDelegate.hideLoadView();
                Recommend recommend = (Recommend) data;
                viewDelegate.bindInfo(recommend);
                break;
        }
    }

    @Override
    protected void onFailure(int requestId, Object data, String msg, String errorMsg) {
        super.onFailure(requestId, data, msg, errorMsg);
        // The loading view is hidden for every failed request, not just the details one.
        viewDelegate.hideLoadView();
        switch (requestId) {
            case R.id.picture_recommend_details:
                viewDelegate.showLoadError(v -> {
                    getRecommendDetails();
                });
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventUtils.unregister(this);
    }

    @Override
    protected void onResponse(Message message) {
        super.onResponse(message);

        // Each message id maps to one view change: ending the refresh, hiding the sticky header or
        // showing it.
        if (message.what == R.id.picture_finish_refresh) {
            viewDelegate.finishRefresh();
        } else if (message.what == R.id.event_sticky_gone) {
            viewDelegate.binding.itvSticky.setVisibility(View.GONE);
        } else if (message.what == R.id.event_sticky_visible) {
            viewDelegate.binding.itvSticky.setVisibility(View.VISIBLE);
        }
    }
}
