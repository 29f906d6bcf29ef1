/*
 * Runs a house-address picker screen on a Baidu map: it centres the camera on a saved address or
 * the first location fix, and lists nearby POIs for that point. Dragging the map reruns the nearby
 * search at the new centre. Typing in the search box requests suggestions limited to the city
 * shown in tvCity. initWidget builds the map, the POI adapter and both search clients first, and
 * initAddress must follow, because it reads those fields and then starts location.
 */
package com.misavik.qz.ui.my.view;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ZoomControls;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.UiSettings;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiDetailSearchResult;
import com.baidu.mapapi.search.poi.PoiIndoorResult;
import com.baidu.mapapi.search.poi.PoiNearbySearchOption;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.baidu.mapapi.search.sug.OnGetSuggestionResultListener;
import com.baidu.mapapi.search.sug.SuggestionResult;
import com.baidu.mapapi.search.sug.SuggestionSearch;
import com.baidu.mapapi.search.sug.SuggestionSearchOption;
import com.misavik.common.framework.ui.activity.view.AppDelegate;
import com.misavik.common.util.APKUtil;
import com.misavik.common.util.IntentUtil;
import com.misavik.qz.R;
import com.misavik.qz.api.my.bean.PoiAddressBean;
import com.misavik.qz.databinding.ActivityBaiduMapBinding;
import com.misavik.qz.ui.decoration.activity.CityPickerActivity;
import com.misavik.qz.ui.my.adapter.MapPoiAddressAdapter;
import com.misavik.qz.ui.my.adapter.MapSugAddressAdapter;
import com.misavik.qz.utils.Utils;

import java.util.List;

public class BaiDuMapDelegate extends AppDelegate {

    /**
     * View binding for the layout; it is only set in initWidget, so every other method depends on
     * initWidget having run.
     */
    public ActivityBaiduMapBinding binding;

    public PoiSearch mPoiSearch;

    public SuggestionSearch mSuggestionSearch;

    public LocationClient mLocationClient;

    public BaiduMap mBaiduMap;

    private MapPoiAddressAdapter mPoidapter;
    private MapSugAddressAdapter mSugAddressAdapter;

    /**
     * Marker for the current location; addMaker keeps it so that it can remove the old marker
     * before placing a new one.
     */
    private Marker mMaker;

    /**
     * Follows the search box focus; the result-list touch listener only hides the keyboard while
     * this is true.
     */
    private boolean isHide = true;
    /**
     * Set by initAddress; when true, a location fix no longer moves the camera or replaces the POI
     * list.
     */
    private boolean hasSavedAddress = false;

    private TextWatcher mTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Each edit sends a new suggestion request. Clearing the field with setText("") also
            // lands here and sends an empty keyword.
            doSug(editable.toString());
        }
    };

    /**
     * Address handed to initAddress; it is captured by the suggestion adapter when that adapter is
     * first created.
     */
    private PoiAddressBean mPoiAddressBean;

    @Override
    public Object getContentLayout() {
        return R.layout.activity_baidu_map;
    }

    @Override
    public void initWidget() {
        super.initWidget();
        binding = ActivityBaiduMapBinding.bind(getContentView());
        setTitleText("填写房屋地址");
        initView();

        initPoi();
        initSug();

        initClick();
    }

    private void initClick() {
        binding.tvCity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 1 marks the city-picker result; setSelectCity is the entry point
                // for writing a chosen city back.
                IntentUtil.startActivityForResult(getActivity(), CityPickerActivity.class, 1);
            }
        });

        binding.ivCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // mLocationClient exists only after initAddress has run. The listener stops the
                // client after each fix, so start() here asks for one fresh fix.
                if (mLocationClient != null) {
                    mLocationClient.start();
                }
            }
        });

        binding.viewBac.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Resetting the search state: clearing the text, dropping focus (which hides the
                // overlay, the cancel button and the keyboard) and hiding the suggestion list.
                binding.edtSearch.setText("");
                binding.edtSearch.clearFocus();
                binding.recyclerSearch.setVisibility(View.GONE);
            }
        });

        binding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.edtSearch.setText("");
                binding.edtSearch.clearFocus();
                binding.recyclerSearch.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Needs initWidget to have run, because mPoidapter and mBaiduMap are used here.
     * hasSavedAddress is set before initLocation so that the first fix already knows whether a
     * saved address controls the camera and the POI list.
     */
    public void initAddress(PoiAddressBean poiAddressBean) {
        this.hasSavedAddress = poiAddressBean != null;
        if (poiAddressBean != null) {
            mPoiAddressBean = poiAddressBean;
            mPoidapter.setPoiAddressBean(poiAddressBean);
            LatLng ll = new LatLng(poiAddressBean.getLat(), poiAddressBean.getLng());
            binding.tvCity.setText(poiAddressBean.getCity());
            MapStatus.Builder builder = new MapStatus.Builder();
            builder.target(ll).zoom(18.0f);
            mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
            doPoi(ll);
        }
        initLocation();
    }

    private void initView() {

        binding.mapView.showScaleControl(false);//隐藏比例尺
        binding.mapView.showZoomControls(false);//隐藏缩放控制器
        // The map view's child at index 1 is hidden when it is an image or a zoom control;
        // INVISIBLE keeps its layout space.
        View child = binding.mapView.getChildAt(1);
        if (child instanceof ImageView || child instanceof ZoomControls) {
            child.setVisibility(View.INVISIBLE);
        }

        mBaiduMap = binding.mapView.getMap();
        mBaiduMap.showMapPoi(true);
        mBaiduMap.setBuildingsEnabled(false);
        UiSettings uiSettings = mBaiduMap.getUiSettings();
        uiSettings.setCompassEnabled(false);
        uiSettings.setOverlookingGesturesEnabled(false);

        mPoidapter = new MapPoiAddressAdapter(getActivity());

        binding.recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recycler.addItemDecoration(Utils.getRecyclerViewDivider(getActivity(), R.drawable.rec_inset_map_address));
        binding.recycler.setAdapter(mPoidapter);

        // The listener records why the camera started moving, so that only some moves trigger a
        // new nearby search.
        mBaiduMap.setOnMapStatusChangeListener(mChangeListener);

        binding.edtSearch.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                isHide = hasFocus;
                // The backdrop and the cancel button are shown only while the search box has
                // focus.
                binding.viewBac.setVisibility(hasFocus ? View.VISIBLE : View.GONE);
                binding.tvCancel.setVisibility(hasFocus ? View.VISIBLE : View.GONE);
                if (!hasFocus){
                    APKUtil.hideSoftInputFromWindow(getActivity(),binding.edtSearch);
                }
            }
        });
        binding.edtSearch.addTextChangedListener(mTextWatcher);
        binding.recyclerSearch.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (isHide) {
                    APKUtil.hideSoftInputFromWindow(getActivity(), binding.edtSearch);
                }
                // Returning false leaves the touch unconsumed, so the list still scrolls and
                // handles item clicks after the keyboard is hidden.
                return false;
            }
        });
    }

    private void initLocation() {
        try {
            // Location setup: GPS on, coordinates as bd09ll so they match the map, address data
            // requested, and a single fix per start. Any exception is only printed, which leaves
            // mLocationClient possibly null or unstarted.
            mBaiduMap.setMyLocationEnabled(true);
            // 定位初始化
            mLocationClient = new LocationClient(getActivity());
            // 设置定位条件
            LocationClientOption option = new LocationClientOption();
            option.setOpenGps(true); // 是否打开GPS
            option.setCoorType("bd09ll"); // 设置返回值的坐标类型。
            option.setIsNeedAddress(true);
            option.setOnceLocation(true);
            option.setScanSpan(1000);
            mLocationClient.setLocOption(option);
            // 注册定位监听
            mLocationClient.registerLocationListener(new MyLocationListener());
            mLocationClient.start();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private OnGetPoiSearchResultListener mPoiSearchResultListener = new OnGetPoiSearchResultListener() {
        @Override
        public void onGetPoiResult(PoiResult poiResult) {
            List<PoiInfo> poiList = poiResult.getAllPoi();
            // A null POI list leaves the adapter's previous results on screen.
            if (mPoidapter != null && poiList != null) {
                mPoidapter.setData(poiList);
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

    private OnGetSuggestionResultListener mOnGetSuggestionResultListener = new OnGetSuggestionResultListener() {
        @Override
        public void onGetSuggestionResult(SuggestionResult suggestionResult) {
            List<SuggestionResult.SuggestionInfo> list = suggestionResult.getAllSuggestions();
            // An empty or null suggestion list hides the dropdown and returns before the adapter
            // is touched.
            if (list != null && !list.isEmpty()) {
                binding.recyclerSearch.setVisibility(View.VISIBLE);
            } else {
                binding.recyclerSearch.setVisibility(View.GONE);
                return;
            }
            // The adapter and the list setup are created only on the first non-empty result; this
            // keeps divider decorations from stacking on later results.
            if (mSugAddressAdapter == null) {
                mSugAddressAdapter = new MapSugAddressAdapter(getActivity(), mPoiAddressBean);
                binding.recyclerSearch.setLayoutManager(new LinearLayoutManager(getActivity()));
                binding.recyclerSearch.addItemDecoration(Utils.getRecyclerViewDivider(getActivity(), R.drawable.rec_inset_map_search_address));
                binding.recyclerSearch.setAdapter(mSugAddressAdapter);
            }
            hideLoadView();
            // The adapter receives the current query text together with the suggestions.
            mSugAddressAdapter.setData(binding.edtSearch.getText().toString(),list);
        }
    };

    private BaiduMap.OnMapStatusChangeListener mChangeListener = new BaiduMap.OnMapStatusChangeListener() {

        // Last reason passed to the two-argument start callback; -1 until a change starts, so an
        // early finish triggers nothing.
        private int position = -1;

        /**
         * 手势操作地图，设置地图状态等操作导致地图状态开始改变。
         *
         * @param mapStatus 地图状态改变开始时的地图状态
         */
        @Override
        public void onMapStatusChangeStart(MapStatus mapStatus) {

        }

        @Override
        public void onMapStatusChangeStart(MapStatus mapStatus, int reason) {
            position = reason;
        }

        /**
         * 地图状态变化中
         *
         * @param mapStatus 当前地图状态
         */
        @Override
        public void onMapStatusChange(MapStatus mapStatus) {
        }

        /**
         * 地图状态改变结束
         *
         * @param mapStatus 地图状态改变结束后的地图状态
         */
        @Override
        public void onMapStatusChangeFinish(MapStatus mapStatus) {
            // Only a change whose start reason was 1 refreshes the POI list with the new camera
            // centre. For example, moves started by animateMapStatus from initAddress or a
            // location fix do not start a second search here.
            if (position == 1) {
                doPoi(mapStatus.target);
            }
        }
    };

    private class MyLocationListener extends BDAbstractLocationListener {

        @Override
        public void onReceiveLocation(BDLocation location) {

            // A null fix, or a map view that is already gone, is ignored and leaves the client
            // running.
            if (location == null || binding.mapView == null) {
                return;
            }
            binding.tvCity.setText(location.getCity());

            LatLng ll = new LatLng(location.getLatitude(),
                    location.getLongitude());

            // The location marker is always moved to the fix, even when a saved address keeps the
            // camera elsewhere.
            addMaker(ll, R.drawable.map_location);

            // Without a saved address, the fix drives the nearby search and centres the camera at
            // zoom 18, the same zoom that initAddress uses.
            if (!hasSavedAddress) {
                doPoi(ll);

                MapStatus.Builder builder = new MapStatus.Builder();
                builder.target(ll).zoom(18.0f);
                mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
            }

            binding.ivMaker.setVisibility(View.VISIBLE);
            if (mLocationClient != null) {
                // Stopping after the first handled fix means each start(), at setup or from
                // ivCheck, yields one update.
                mLocationClient.stop();
            }
        }
    }


    private void initPoi() {
        mPoiSearch = PoiSearch.newInstance();
        mPoiSearch.setOnGetPoiSearchResultListener(mPoiSearchResultListener);
    }

    private void initSug() {
        mSuggestionSearch = SuggestionSearch.newInstance();
        mSuggestionSearch.setOnGetSuggestionResultListener(mOnGetSuggestionResultListener);
    }

    private void doPoi(LatLng latLng) {
        // Searches within 1000 metres of the point for the fixed keyword and asks for up to 20
        // results per page; results arrive in mPoiSearchResultListener.
        mPoiSearch.searchNearby(new PoiNearbySearchOption()
                .location(latLng)
                .radius(1000)
                .keyword("住宅区")
                .scope(2)
                .pageCapacity(20));
    }

    private void doSug(String text) {
        // The suggestion city comes from the tvCity text, and citylimit(true) restricts results to
        // that city, so a changed city affects the next keystroke.
        mSuggestionSearch.requestSuggestion(new SuggestionSearchOption()
                .city(binding.tvCity.getText().toString())
                .citylimit(true)
                .keyword(text));
    }

    public void setSelectCity(String city) {
        // Only the label changes: no new POI search or camera move follows, but later suggestion
        // requests use this city.
        binding.tvCity.setText(city);
    }

    private void addMaker(LatLng ll, int resId) { //显示当前位置
        if (mMaker != null) {
            mMaker.remove();
        }
        BitmapDescriptor bitmap = BitmapDescriptorFactory.fromResource(resId);
        MarkerOptions option = new MarkerOptions()
                .position(ll)
                .zIndex(9)
                .icon(bitmap);
        // zIndex 9 places the location marker above overlays that have a lower z-index.
        mMaker = (Marker) mBaiduMap.addOverlay(option);
    }
}
