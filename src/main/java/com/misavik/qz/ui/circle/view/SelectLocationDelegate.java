/*
 * Shows nearby places around a chosen city point as an address list, with a search box that opens
 * a separate search screen. initWidget sets up the list and a Baidu POI search client. setCity
 * then stores the point, shows loading and starts a nearby search, and the asynchronous result
 * fills the list. The search client is released in onDestroy.
 */
package com.misavik.qz.ui.circle.view;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiDetailSearchResult;
import com.baidu.mapapi.search.poi.PoiIndoorResult;
import com.baidu.mapapi.search.poi.PoiNearbySearchOption;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.misavik.common.framework.ui.activity.view.AppDelegate;
import com.misavik.common.util.ClickChecker;
import com.misavik.qz.R;
import com.misavik.qz.api.my.bean.PoiAddressBean;
import com.misavik.qz.databinding.ActivitySelectLocationBinding;
import com.misavik.qz.ui.circle.activity.SelectSearchLocationActivity;
import com.misavik.qz.ui.my.adapter.MapPoiAddressAdapter;
import com.misavik.qz.utils.Utils;

import java.util.List;

public class SelectLocationDelegate extends AppDelegate {

    public ActivitySelectLocationBinding binding;
    public PoiSearch mPoiSearch;
    private MapPoiAddressAdapter mPoidapter;
    private PoiAddressBean mPoiAddressBean;

    @Override
    public Object getContentLayout() {
        return R.layout.activity_select_location;
    }

    @Override
    protected void initViewBinding() {
        super.initViewBinding();

        // getLoadView returns binding.recycler, so it depends on this binding being set first.
        binding = ActivitySelectLocationBinding.bind(getContentView());
    }

    @Override
    protected View getLoadView() {
        return binding.recycler;
    }

    @Override
    public void initWidget() {
        super.initWidget();

        setTitleText("所在位置");

        initView();
        initPoi();

        setOnClickListener(view -> {
            // When ClickChecker.check returns true, the click does nothing.
            if (ClickChecker.check(view)) {
                return;
            }
            if (view.getId() == R.id.edt_search) {
                // mPoiAddressBean is passed along as it stands, and it stays null until setCity
                // runs.
                SelectSearchLocationActivity.actionStart(getActivity(), mPoiAddressBean);
            }
        }, R.id.edt_search);
    }

    private void initView() {
        mPoidapter = new MapPoiAddressAdapter(getActivity());
        mPoidapter.setShowSelectIcon(false);
        binding.recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recycler.addItemDecoration(Utils.getRecyclerViewDivider(getActivity(), R.drawable.rec_inset_map_address));
        binding.recycler.setAdapter(mPoidapter);
    }

    private void initPoi() {
        mPoiSearch = PoiSearch.newInstance();
        mPoiSearch.setOnGetPoiSearchResultListener(mPoiSearchResultListener);
    }

    public void setCity(PoiAddressBean poiAddressBean) {
        // Loading is shown before the search because the results arrive later through the
        // listener, which hides it.
        showLoadView();
        mPoiAddressBean = poiAddressBean;
        mPoidapter.setPoiAddressBean(poiAddressBean);
        doPoi(new LatLng(poiAddressBean.getLat(), poiAddressBean.getLng()));
    }

    public void doPoi(LatLng latLng) {
        // Searches within 1000 m of the point for the fixed keyword, with scope 2 and up to 20
        // results per page.
        mPoiSearch.searchNearby(new PoiNearbySearchOption()
                .location(latLng)
                .radius(1000)
                .keyword("住宅区")
                .scope(2)
                .pageCapacity(20));
    }

    private OnGetPoiSearchResultListener mPoiSearchResultListener = new OnGetPoiSearchResultListener() {

        @Override
        public void onGetPoiResult(PoiResult poiResult) {

            List<PoiInfo> allAddr = poiResult.getAllPoi();
            if (mPoidapter != null && allAddr != null) {
                // Two extra rows are added to the front. Inserting the city name at 0 and then the
                // hide-location row at 0 leaves the hide row first and the city second, so 20
                // results become 22 rows.
                PoiInfo poiInfo = new PoiInfo();
                poiInfo.setName("不显示位置");
                PoiInfo poiInfoCity = new PoiInfo();
                poiInfoCity.setName(mPoiAddressBean.getCity());
                allAddr.add(0, poiInfoCity);
                allAddr.add(0, poiInfo);
                mPoidapter.setData(allAddr);
            }

            hideLoadView();

            // With null or empty results, the empty view replaces the list. A non-empty list has
            // already received the two extra rows.
            if (allAddr == null || allAddr.size() == 0) {
                //无数据空页面
                showLoadEmpty("暂无内容稍后查看");
            }
        }

        @Override
        public void onGetPoiDetailResult(PoiDetailResult poiDetailResult) {

        }

        @Override
        public void onGetPoiDetailResult(PoiDetailSearchResult poiDetailSearchResult) {

        }

        @Override
        public void onGetPoiIndoorResult(PoiIndoorResult poiIndoorResult) {

        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the search client created in initPoi.
        if (mPoiSearch != null) {
            mPoiSearch.destroy();
        }
    }
}
