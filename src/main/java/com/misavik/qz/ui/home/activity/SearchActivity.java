/*
 * Runs the search screen: it passes an optional keyword to the delegate, then asks HomeLogic for
 * recommended searches and a banner list for the selected city. Both results return through
 * onSuccess or onFailure keyed by resource id, and on failure the delegate gets null so it can
 * render an empty state. The activity stays registered with EventUtils from onCreate to onDestroy,
 * and onResponse forwards R.id.save_search messages carrying a SaveSearchParam to HomeLogic.
 */
package com.misavik.qz.ui.home.activity;

import android.os.Message;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.Gson;
import com.misavik.common.util.CommonUtil;
import com.misavik.qz.R;
import com.misavik.qz.api.decoration.bean.CityEntity;
import com.misavik.qz.api.home.param.SaveSearchParam;
import com.misavik.qz.base.BaseActivity;
import com.misavik.qz.logic.home.HomeLogic;
import com.misavik.qz.ui.home.view.SearchDelegate;
import com.misavik.qz.utils.EventUtils;

import java.util.List;

@Route(path = "/qz/SearchActivity")
public class SearchActivity extends BaseActivity<SearchDelegate> {
    private HomeLogic logic;
    /**
     * Injected from the "keyword" extra and null when the extra is absent; it is handed to the
     * delegate unchanged.
     */
    @Autowired
    String keyword;

    @Override
    protected Class<SearchDelegate> getDelegateClass() {
        return SearchDelegate.class;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        EventUtils.register(this);
        logic = findLogic(new HomeLogic(this));
        viewDelegate.initLocalTv(keyword);
        doQuery();
    }

    private void doQuery() {
        logic.recommendIndex();
        // The stored city is JSON for a CityEntity. When something is stored, its region id is
        // used, and regionId stays empty if parsing yields null. When nothing is stored, a fixed
        // region id is used.
        String city = CommonUtil.getSysMap("selected_city");
        String regionId = "";
        if (!"".equals(city)) {
            CityEntity cityEntity = new Gson().fromJson(city, CityEntity.class);
            if (cityEntity != null) {
                regionId = cityEntity.getRegionId();
            }
        } else {
            regionId = "320500";
        }
        // Requests banners for position 7 in the chosen region; the result arrives under
        // R.id.home_init.
        logic.bannerList(7, regionId);
    }

    @Override
    protected void onSuccess(int wad, Object model, String msg) {
        super.onSuccess(wad, model, msg);
        switch (wad) {
            case R.id.home_search_recommend_list:
                List searchRecommendList = (List) model;
                viewDelegate.updateEverySearchUI(searchRecommendList);
                break;
            case R.id.home_init:
                List bannerList = (List) model;
                viewDelegate.bindBannerInfo(bannerList);
                break;
        }
    }

    @Override
    protected void onFailure(int wad, Object model, String msg, String errorMsg) {
        super.onFailure(wad, model, msg, errorMsg);
        switch (wad) {
            case R.id.home_search_recommend_list:
                // Null tells the delegate that the request failed rather than returned an empty
                // list.
                viewDelegate.updateEverySearchUI(null);
                break;
            case R.id.home_init:
                viewDelegate.bindBannerInfo(null);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate, so the destroyed activity no longer receives
        // events.
        EventUtils.unregister(this);
    }

    @Override
    protected void onResponse(Message msg) {
        super.onResponse(msg);
        switch (msg.what) {
            case R.id.save_search:
                SaveSearchParam searchCount = (SaveSearchParam) msg.obj;
                logic.SaveSearch(searchCount);
                break;
        }
    }
}
