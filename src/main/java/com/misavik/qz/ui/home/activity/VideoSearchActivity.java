/*
 * Search landing screen that shows the text passed in the search extra, local history, a
 * recommendation list and a hot list. onCreate starts both remote requests, and onResume reloads
 * local history each time the screen returns. Messages arriving through onResponse forward
 * save-search requests to HomeLogic and fetch the hot list again on demand.
 */
package com.misavik.qz.ui.home.activity;

import android.os.Message;

import com.misavik.qz.R;
import com.misavik.qz.api.home.param.SaveSearchParam;
import com.misavik.qz.base.BaseActivity;
import com.misavik.qz.base.PageResult;
import com.misavik.qz.logic.home.HomeLogic;
import com.misavik.qz.ui.home.view.VideoSearchDelegate;
import com.misavik.qz.utils.EventUtils;

import java.util.List;

public class VideoSearchActivity extends BaseActivity<VideoSearchDelegate>{

    HomeLogic logic;

    @Override
    protected Class<VideoSearchDelegate> getDelegateClass() {
        return VideoSearchDelegate.class;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        EventUtils.register(this);
        logic = findLogic(new HomeLogic(this));
        String search = getIntent().getStringExtra("search");
        viewDelegate.initLocalTv(search);
        doQuery();
        doHotStrategy();
    }

    private void doQuery() {
        logic.recommendIndex();
    }

    private void doHotStrategy(){
        logic.hot_strategy();
    }

    @Override
    protected void onSuccess(int what, Object object, String msg) {
        super.onSuccess(what, object, msg);
        switch (what){
            case R.id.home_hot_raiders:
                viewDelegate.hideLoadView();
                // The hot list arrives as a PageResult, and only its result list is shown.
                PageResult raidersPageResult = (PageResult) object;
                List result = raidersPageResult.getResult();
                viewDelegate.initData(result);
                break;
            case R.id.home_search_recommend_list:
                List object1 = (List) object;
                viewDelegate.updateEverySearchUI(object1);
                break;
        }
    }

    @Override
    protected void onFailure(int what, Object object, String msg, String errorMsg) {
        super.onFailure(what, object, msg, errorMsg);
        switch (what){
            case R.id.home_hot_raiders:
            // A failed save takes the same path as a failed hot list: the loader is hidden and the
            // error is shown as a toast.
            case R.id.home_save_search:
                viewDelegate.hideLoadView();
                viewDelegate.showToast(errorMsg);;
                break;
            case R.id.home_search_recommend_list:
                // On failure the same update call used on success is given null.
                viewDelegate.updateEverySearchUI(null);
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so entries saved while another screen was on top appear on return.
        viewDelegate.loadLocalHistoryData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventUtils.unregister(this);
    }

    @Override
    protected void onResponse(Message msg) {
        super.onResponse(msg);
        if(msg.what == R.id.save_search){
            // save_search messages must carry a SaveSearchParam in obj.
            SaveSearchParam obj = (SaveSearchParam)msg.obj;
            logic.SaveSearch(obj);
        }

        if(msg.what == R.id.msg_refresh_raiders){
            viewDelegate.showLoadView();
            doHotStrategy();
        }
    }
}
