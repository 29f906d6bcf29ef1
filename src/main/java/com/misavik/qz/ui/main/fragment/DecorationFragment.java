/*
 * Shows a paged list of companies for one chosen city, with an area filter and a strength filter
 * in drop-down pops, a banner, and buttons for city picking, search and a web quote page. The
 * chosen city drives everything. It comes from a saved JSON entry, a location lookup or the
 * picker, and each change requests the filter types. That response picks default filters and loads
 * page one. Results of the async calls come back through onSuccess and onFailure keyed by action
 * id, and the paging info from the company-list response decides whether load-more fetches another
 * page.
 */
package com.misavik.qz.ui.main.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;

import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.misavik.common.util.ClickChecker;
import com.misavik.common.util.CommonUtil;
import com.misavik.common.util.IntentUtil;
import com.misavik.commonlib.manager.ActivityLauncher;
import com.misavik.qz.R;
import com.misavik.qz.api.auth.bean.AddressInfo;
import com.misavik.qz.bean.Province;
import com.misavik.qz.api.decoration.bean.CityEntity;
import com.misavik.qz.api.decoration.bean.CompanyTypeRes;
import com.misavik.qz.api.decoration.bean.DropDownType;
import com.misavik.qz.api.decoration.bean.LocationCity;
import com.misavik.qz.base.BaseFragment;
import com.misavik.qz.base.PageInfo;
import com.misavik.qz.base.PageResult;
import com.misavik.qz.logic.decoration.DecorationLogic;
import com.misavik.qz.logic.decoration.task.GetCityInfoTask;
import com.misavik.qz.ui.decoration.activity.CityPickerActivity;
import com.misavik.qz.ui.decoration.activity.DecorationSearchActivity;
import com.misavik.qz.ui.decoration.activity.LocationPickerDialog;
import com.misavik.qz.ui.decoration.widget.GridDropDownPop;
import com.misavik.qz.ui.decoration.widget.SingleDropDownPop;
import com.misavik.qz.ui.main.view.DecorationDelegate;
import com.misavik.qz.utils.EventId;
import com.misavik.qz.utils.EventUtils;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * 装修
 */

public class DecorationFragment extends BaseFragment<DecorationDelegate> {
    /**
     * Request code passed when starting CityPickerActivity; its result arrives in
     * onActivityResult.
     */
    private final int CODE_CITY = 0x01;
    @Override
    protected Class<DecorationDelegate> getDelegateClass() {
        return DecorationDelegate.class;
    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .fitsSystemWindows(true)
                .autoDarkModeEnable(true)
                .init();
    }

    /**
     * All network calls and tasks go through this logic, and their results come back through
     * onSuccess or onFailure.
     */
    DecorationLogic logic;
    /**
     * Kept from the city-list response so later location checks can rerun GetCityInfoTask without
     * fetching the provinces again.
     */
    private ArrayList<Province> provinceList;

    /**
     * Pages are 1-based, and every filter change, refresh and retry restarts from this page.
     */
    final int FIRST_PAGE_INDEX = 1;


    @Override
    protected void onCreate() {
        super.onCreate();
        // Registration lets onResponse receive msg_refresh_location; it is undone in onDestroy.
        EventUtils.register(this);
        logic = findLogic(new DecorationLogic(this));
        viewDelegate.setOnClickListener((v) -> {
            // A true result from ClickChecker.check drops the click entirely.
            if (ClickChecker.check(v)) return;
            switch (v.getId()) {
                case R.id.itv_location:
                    IntentUtil.startActivityForResult(this, CityPickerActivity.class, CODE_CITY);
                    break;
                case R.id.ll_area:
                    // Filter pops do not open while the list is loading or refreshing, so a new
                    // query is not started on top of one in flight.
                    if (viewDelegate.refreshLayout.getState() == RefreshState.Loading || viewDelegate.refreshLayout.getState() == RefreshState.Refreshing) {
                        return;
                    }
                    // Only one pop is open at a time: the strength pop closes before the area pop
                    // opens.
                    if (singleDropDownPop != null && singleDropDownPop.isShowing()) {
                        singleDropDownPop.dismiss();
                    }
                    // The pop is built once and gets the area list here and again when the
                    // company-type response arrives; it is rebuilt after a city change because
                    // onResponse clears it.
                    if (gridDropDownPop == null) {
                        gridDropDownPop = new GridDropDownPop(getActivity(), new GridDropDownPop.ItemClickCallBack() {
                            @Override
                            public void click(String id, String name) {
                                // A new area restarts the list at page 1 with load-more switched
                                // back on, then updates the label shown.
                                countryId = id;
                                viewDelegate.refreshLayout.setEnableLoadMore(true);
                                doQuery(FIRST_PAGE_INDEX);
                                viewDelegate.setAreaArrow(name);
                                areaString = name;
                                // The default label and any other choice use different arrow
                                // setters; false is passed while the pop is open and true from
                                // dismiss.
                                if ("全部".equals(name)) {
                                    viewDelegate.setAreaArrow(false);
                                } else {
                                    viewDelegate.setAreaArrowR(false);
                                }
                            }

                            @Override
                            public void dismiss() {
                                if ("全部".equals(areaString)) {
                                    viewDelegate.setAreaArrow(true);
                                } else {
                                    viewDelegate.setAreaArrowR(true);
                                }
                            }
                        });
                        gridDropDownPop.setData(gridDownTypeList);
                    }
                    // A reused pop never runs click before showing, so the open-state arrow is set
                    // here for the current label.
                    if ("全部".equals(areaString)) {
                        viewDelegate.setAreaArrow(false);
                    } else {
                        viewDelegate.setAreaArrowR(false);
                    }
                    gridDropDownPop.showPopupWindow(v);
                    break;
                case R.id.ll_strength:
                    if (viewDelegate.refreshLayout.getState() == RefreshState.Loading || viewDelegate.refreshLayout.getState() == RefreshState.Refreshing) {
                        return;
                    }
                    // The area pop closes before the strength pop opens, mirroring the area case.
                    if (gridDropDownPop != null && gridDropDownPop.isShowing()) {
                        gridDropDownPop.dismiss();
                    }
                    if (singleDropDownPop == null) {
                        singleDropDownPop = new SingleDropDownPop(getActivity(), new SingleDropDownPop.ItemClickCallBack() {
                            @Override
                            public void click(String key, String value) {
                                // A new strength order likewise restarts the list at page 1.
                                strengthId = key;
                                viewDelegate.refreshLayout.setEnableLoadMore(true);
                                doQuery(FIRST_PAGE_INDEX);
                                viewDelegate.setStrengthArrow(value);
                                strengthString = value;
                                if ("综合实力".equals(value)) {
                                    viewDelegate.setStrengthArrow(false);
                                } else {
                                    viewDelegate.setStrengthArrowR(false);
                                }
                            }

                            @Override
                            public void dismiss() {
                                if ("综合实力".equals(strengthString)) {
                                    viewDelegate.setStrengthArrow(true);
                                } else {
                                    viewDelegate.setStrengthArrowR(true);
                                }
                            }
                        });
                        singleDropDownPop.setData(singleDownTypeList);
                    }
                    // Sets the open-state arrow for the current strength label before showing.
                    if ("综合实力".equals(strengthString)) {
                        viewDelegate.setStrengthArrow(false);
                    } else {
                        viewDelegate.setStrengthArrowR(false);
                    }
                    singleDropDownPop.showPopupWindow(v);
                    break;
                case R.id.tv_search:
                    // Searching needs a chosen city; selectedCity is null until one is
                    // restored, located or picked.
                    if (selectedCity == null) break;
                    Bundle bundle = new Bundle();
                    // The search screen receives the city's region id under "detail_id".
                    bundle.putString("detail_id", selectedCity.getRegionId());
                    IntentUtil.startActivity(getActivity(), DecorationSearchActivity.class, bundle);
                    break;
                case R.id.iv_free_design:
                    //报价数据埋点
                    MobclickAgent.onEvent(getActivity(), EventId.ID_DECORATION_BAOJIA);
                    ActivityLauncher.gotoWebActivity("https://h5.decoration.example/qzw/quote-free-issu?from=app&source=qz&authcode=19070117", true, "", true);
                    break;

            }

        }, R.id.ll_area, R.id.ll_strength, R.id.itv_location, R.id.tv_search, R.id.iv_free_design);

        // Like searching, the list needs a chosen city: with none yet, the spinner just stops.
        viewDelegate.refreshLayout.setOnRefreshListener(refreshLayout -> {
            // With a city chosen, a pull-to-refresh reloads page 1 using the current filters.
            if (selectedCity == null) refreshLayout.finishRefresh();
            else doQuery(FIRST_PAGE_INDEX);
        });

        viewDelegate.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // pageInfo is null until a company list has loaded, so load-more just stops.
            if (pageInfo == null) {
                refreshLayout.finishLoadMore();
                return;
            }
            // Stops once the last page is reached; for example, with pages = 3 and currentPage = 2
            // it queries page 3, and the next pull finishes without a call.
            if (currentPage == pageInfo.getPages()) {
                refreshLayout.finishLoadMore();
            } else {
                doQuery(currentPage + 1);
            }
        });

        // The load view stays up until a company-list response or a load failure hides it.
        viewDelegate.showLoadView();

        // Restores a saved city if there is one, which in turn starts the type and list requests.
        checkNeedFreshLocation();

        // The banner loads independently of the city.
        logic.bannerList();
    }

    CityEntity selectedCity;
    String countryId; //城市二级分类
    String strengthId;//实力排序

    /**
     * An empty stored value means no city was saved, and then nothing more loads here. A saved
     * city is parsed back, shown, and used to request the filter types.
     */
    private void checkNeedFreshLocation() {
        System.out.println("城市定位");
        String city = CommonUtil.getSysMap("selected_city");
        if (!"".equals(city)) {
            selectedCity = new Gson().fromJson(city, CityEntity.class);
            if (selectedCity != null) {
                viewDelegate.setSelectCity(selectedCity.getName());
                getCompanyType();
            }

        }
    }

    /**
     * pageInfo is null until the first list response; currentPage tracks the page number last
     * reported by the server.
     */
    PageInfo pageInfo;
    int currentPage = 1;

    /**
     * Requires selectedCity to be set; the current area and strength ids are sent along with the
     * page.
     */
    final void doQuery(int page) {
        logic.getCompanyList(selectedCity.getRegionId(), countryId, strengthId, page);
    }

    private void getCompanyType() {
        // Filter types are requested by city name rather than region id.
        logic.getCityType(selectedCity.getName());
    }

    /**
     * Kept so that pops created after the response still receive the lists.
     */
    List<DropDownType> gridDownTypeList;
    List<DropDownType> singleDownTypeList;

    @Override
    protected void onSuccess(int action, Object result, String msg) {
        super.onSuccess(action, result, msg);
        switch (action) {
            case R.id.decoration_cityList:
                // Stores the provinces and immediately runs GetCityInfoTask; a failure of that
                // task is handled as decoration_getLocationCity.
                provinceList = (ArrayList<Province>) result;
                logic.executeTask(findTask(new GetCityInfoTask(getActivity(), provinceList, this)));
                break;
            case R.id.decoration_companyList:
                viewDelegate.hideLoadView();
                PageResult pageResult = (PageResult) result;
                if (pageResult != null) {
                    pageInfo = pageResult.getPage();
                    // A page number of 0 leaves currentPage as it was.
                    if (pageInfo != null && pageInfo.getPageNo() != 0) {
                        currentPage = pageInfo.getPageNo();
                    }
                }
                // bind gets the raw result, even when it is null.
                viewDelegate.bind((PageResult) result);
                break;
            case R.id.decoration_company_type:
                CompanyTypeRes res = (CompanyTypeRes) result;
                gridDownTypeList = res.getAreaList();
                singleDownTypeList = res.getStrengthList();
                // Pops that already exist get the new lists; pops not yet built take them when
                // created.
                if (gridDropDownPop != null) {
                    gridDropDownPop.setData(gridDownTypeList);
                }
                if (singleDropDownPop != null) {
                    singleDropDownPop.setData(singleDownTypeList);
                }
                // The first entry of each list becomes the active filter, matching the default
                // labels set next, and page 1 is then loaded.
                countryId = gridDownTypeList.get(0).getId();
                strengthId = singleDownTypeList.get(0).getId();
                viewDelegate.setAreaArrow(true);
                viewDelegate.setAreaArrow("全部");
                viewDelegate.setStrengthArrow("综合实力");
                viewDelegate.setStrengthArrow(true);
                doQuery(FIRST_PAGE_INDEX);
                break;
            case R.id.decoration_getLocationCity: {
                // A located city drops both pops so they are rebuilt with the new city's areas. It
                // is saved under the same key read at start-up, then its types are requested.
                selectedCity = (CityEntity) result;
                gridDropDownPop = null;
                singleDropDownPop = null;
                viewDelegate.setSelectCity(selectedCity.getName());
                CommonUtil.addSysMap("selected_city", new Gson().toJson(selectedCity));
                getCompanyType();
            }
            break;
            case R.id.decoration_banner:
                viewDelegate.bindBannerInfo((List) result);
                break;
            case R.id.parse_address: {
                viewDelegate.hideProgress();
                AddressInfo addressInfo = (AddressInfo) result;
                // The dialog is built once from the first AddressInfo; later responses only show
                // it again. Its callback turns the picked province, city and district codes and
                // names into a LocationCity.
                if (mCityPickerDialog == null) {
                    mCityPickerDialog = new LocationPickerDialog(getActivity(), addressInfo, (p, c, d) -> {
                        LocationCity locationCity = new LocationCity(p.getCode(), p.getRegion(), c.getCode(), c.getRegion(), d.getCode(), d.getRegion());
                        viewDelegate.setTvAddress(locationCity);
                    });
                }
                mCityPickerDialog.show();
            }
            break;
        }
    }

    /**
     * Labels of the current choices; comparing them with the defaults selects which arrow setter
     * is used.
     */
    String areaString = "全部";
    String strengthString = "综合实力";

    @Override
    protected void onFailure(int action, Object result, String code, String msg) {
        super.onFailure(action, result, code, msg);
        switch (action) {
            case R.id.decoration_cityList:
                viewDelegate.hideProgress();
                break;
            case R.id.decoration_companyList:
                viewDelegate.hideLoadView();
                // Each retry repeats the request that failed: page 1 of the list, the filter
                // types, or the location task with the cached provinces.
                viewDelegate.showLoadError(msg, (v) -> doQuery(FIRST_PAGE_INDEX));
                break;
            case R.id.decoration_company_type:
                viewDelegate.hideLoadView();
                viewDelegate.showLoadError(msg, (v) -> getCompanyType());
                break;
            case R.id.decoration_getLocationCity:
                viewDelegate.hideLoadView();
                viewDelegate.showLoadError(msg, (v) -> logic.executeTask(findTask(new GetCityInfoTask(getActivity(), provinceList, this))));
                break;
            case R.id.decoration_banner:
                // A failed banner request binds null.
                viewDelegate.bindBannerInfo(null);
                break;
            case R.id.parse_address:
                viewDelegate.hideProgress();
                break;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Open pops are dismissed on pause so none stays up after the fragment leaves the screen.
        if (gridDropDownPop != null && gridDropDownPop.isShowing()) {
            gridDropDownPop.dismiss();
        }
        if (singleDropDownPop != null && singleDropDownPop.isShowing()) {
            singleDropDownPop.dismiss();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a picked city with a different name is saved and posted as msg_refresh_location,
        // and onResponse then reloads from it. Picking the same city changes nothing.
        if (resultCode == Activity.RESULT_OK && data.getExtras() != null) {
            CityEntity city = (CityEntity) data.getSerializableExtra("selectCity");
            if (selectedCity == null || !city.getName().equals(selectedCity.getName())) {
                CommonUtil.addSysMap("selected_city", new Gson().toJson(city));
                EventUtils.post(R.id.msg_refresh_location, city);
            }
        }

    }

    private LocationPickerDialog mCityPickerDialog;
    GridDropDownPop gridDropDownPop;
    SingleDropDownPop singleDropDownPop;

    @Override
    protected void onResponse(Message message) {
        super.onResponse(message);
        // A changed city drops both pops, shows the load view and requests the new city's types,
        // which lead to page 1.
        if (message.what == R.id.msg_refresh_location) {
            CityEntity city = (CityEntity) message.obj;
            selectedCity = city;
            gridDropDownPop = null;
            singleDropDownPop = null;
            viewDelegate.setSelectCity(selectedCity.getName());
            viewDelegate.showLoadView();
            getCompanyType();
        }
        // The province list is fetched on the first location check; later checks reuse the cached
        // list and run the task directly.
        if (message.what == R.id.msg_dialog_decoration_check_location) {
            viewDelegate.showProgress("", true);
            if (provinceList == null) {
                logic.getCityList();
            } else {
                logic.executeTask(findTask(new GetCityInfoTask(getActivity(), provinceList, this)));
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Balances the register call in onCreate.
        EventUtils.unregister(this);
    }
}
