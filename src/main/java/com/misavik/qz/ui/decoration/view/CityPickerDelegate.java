/*
 * City picker screen: an indexed list of all cities, a hot-city header, a recent-history header
 * and a text search that shows or hides an embedded CitySearchFragment. initWidget binds the
 * layout and calls init, which sets up the list and the search and loads history from the sys map
 * before bindInfo delivers the city data. Any pick, whether from the list or a header, first moves
 * that city to the front of the history, capped at three and saved as JSON. It then finishes the
 * activity with the city as a RESULT_OK extra.
 */
package com.misavik.qz.ui.decoration.view;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.misavik.common.framework.ui.activity.view.AppDelegate;
import com.misavik.common.util.ClickChecker;
import com.misavik.common.util.CommonUtil;
import com.misavik.qz.R;
import com.misavik.qz.api.decoration.bean.CityEntity;
import com.misavik.qz.api.decoration.bean.CityInfo;
import com.misavik.qz.databinding.ActivityPickCityBinding;
import com.misavik.qz.ui.decoration.adapter.BannerHeaderAdapter;
import com.misavik.qz.ui.decoration.adapter.CityAdapter;
import com.misavik.qz.ui.decoration.fragment.CitySearchFragment;
import com.misavik.qz.widget.ImgEditText;

import java.util.ArrayList;
import java.util.List;

public class CityPickerDelegate extends AppDelegate {

    public ActivityPickCityBinding binding;

    /**
     * Looked up by id in the layout; initSearch and afterTextChanged both dereference it.
     */
    private CitySearchFragment mSearchFragment;
    FragmentManager manager;
    CityAdapter adapter;
    /**
     * Most recent first, and replaced wholesale by loadLocalHistoryData when a cache exists.
     */
    private List<CityEntity> historyData = new ArrayList<>();


    @Override
    public Object getContentLayout() {
        return R.layout.activity_pick_city;
    }

    @Override
    public void initWidget() {
        super.initWidget();

        binding = ActivityPickCityBinding.bind(getContentView());

        setTitleText(CommonUtil.getString(R.string.decoration_city_picker_title));
        binding.layoutSearchTitle.etSearch.setHint("输入城市名搜索");
        init();
    }

    void init() {
        // getSelectCity returns an empty string when nothing is stored, and the formatted text
        // then shows no city.
        binding.itvLocation.setText(Html.fromHtml(String.format(CommonUtil.getString(R.string.decoration_select_city), getSelectCity())));
        manager = ((FragmentActivity) getActivity()).getSupportFragmentManager();
        mSearchFragment = (CitySearchFragment) manager.findFragmentById(R.id.search_fragment);
        binding.indexableLayout.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.indexableLayout.setCompareMode(0);
        binding.indexableLayout.showAllLetter(false);

        adapter = new CityAdapter(getActivity());

        binding.indexableLayout.setAdapter(adapter);
        adapter.setOnItemContentClickListener((v, originalPosition, currentPosition, entity) -> {
            addSearchKeyToHistory(entity);
            finish(entity);
        });
        binding.indexableLayout.setOverlayStyle_Center();

        // initSearch needs manager and mSearchFragment set above. History must be loaded before
        // bindInfo builds the history header from it.
        initSearch();
        loadLocalHistoryData();

        setOnClickListener(v -> {
            if(ClickChecker.check(v)){
                return;
            }
            if (v.getId() == R.id.tv_cancel) {
                // Cancel closes the screen without calling setResult, so no city is returned.
                getActivity().finish();
            }
        }, R.id.tv_cancel);
    }

    /**
     * The search panel starts hidden and is shown only while the trimmed query is non-empty. The
     * query is forwarded on every change, including when it becomes empty.
     */
    private void initSearch() {
        //SearchView
        manager.beginTransaction().hide(mSearchFragment).commitAllowingStateLoss();
        binding.layoutSearchTitle.etSearch.setDrawableClick(new ImgEditText.OnDrawableClick() {
            @Override
            public void rightDrawableClick() {
                // Clearing the text fires afterTextChanged, which hides the panel again.
                binding.layoutSearchTitle.etSearch.setText("");
            }

            @Override
            public void leftDrawableClick() {
            }
        });
        binding.layoutSearchTitle.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Example: typing "  " trims to empty, so the panel stays hidden; typing "ab"
                // shows it. isHidden checks stop the same transaction from being committed twice.
                if (binding.layoutSearchTitle.etSearch.getText().toString().trim().length() > 0) {
                    if (mSearchFragment.isHidden()) {
                        // commitAllowingStateLoss lets the show or hide go through even after the
                        // activity state is saved, at the cost of that change being lost on
                        // restore.
                        manager.beginTransaction().show(mSearchFragment).commitAllowingStateLoss();
                    }
                } else {
                    if (!mSearchFragment.isHidden()) {
                        manager.beginTransaction().hide(mSearchFragment).commitAllowingStateLoss();
                    }
                }
                mSearchFragment.bindQueryText(binding.layoutSearchTitle.etSearch.getText().toString().trim());
            }
        });
    }

    /**
     * A null cityInfo or a null city list falls back to empty lists. Each call adds the header
     * adapters again.
     */
    public void bindInfo(CityInfo cityInfo) {
        List<CityEntity> cityList;
        if (cityInfo != null && cityInfo.getCityList() != null) {
            cityList = cityInfo.getCityList();
        } else {
            cityList = new ArrayList<>();
        }
        List<CityEntity> finalCityList = cityList;
        // The search fragment gets the city list only in the adapter's completion callback,
        // together with the history as it stands at that moment.
        adapter.setDatas(cityList, datas -> {
            if (null != mSearchFragment) {
                mSearchFragment.bindInfo(finalCityList, historyData);
            }
        });
        List<CityEntity> tempList = new ArrayList<>();
        // A one-element list holding null is passed as the header's own item list, and the hot
        // cities go in the separate list argument.
        tempList.add(null);
        BannerHeaderAdapter hotAdapter = new BannerHeaderAdapter(getActivity(), "热", "热门城市", tempList, cityInfo != null ? cityInfo.getHotCity() : new ArrayList<CityEntity>(), BannerHeaderAdapter.HOTCITYTYPE, entity -> {
            addSearchKeyToHistory(entity);
            finish(entity);
        });
        binding.indexableLayout.addHeaderAdapter(hotAdapter);

        List<CityEntity> tempHistoryList = new ArrayList<>();
        // This is a copy, so picks that later change historyData do not alter the list this header
        // shows.
        tempHistoryList.addAll(historyData);
        // The history header is added only when at least one city is saved.
        if (tempHistoryList.size() > 0) {
            List<CityEntity> tempHisList = new ArrayList<>();
            tempHisList.add(null);
            BannerHeaderAdapter historyAdapter = new BannerHeaderAdapter(getActivity(), "历", "历史访问", tempHisList, tempHistoryList, BannerHeaderAdapter.HISTORYTYPE, entity -> {
                addSearchKeyToHistory(entity);
                finish(entity);
            });
            binding.indexableLayout.addHeaderAdapter(historyAdapter);
        }

    }

    /**
     * 读取历史记录
     */
    private void loadLocalHistoryData() {
        // Stored under "city_picker_history" as a JSON array of CityEntity; a missing or empty
        // value keeps the initial empty list.
        String historyCache = CommonUtil.getSysMap("city_picker_history");
        if (!TextUtils.isEmpty(historyCache)) {
            Gson gson = new Gson();
            historyData = gson.fromJson(historyCache, new TypeToken<List<CityEntity>>() {
            }.getType());
        }
    }

    /**
     * 添加新的历史记录
     *
     * @param cityEntity
     */
    public void addSearchKeyToHistory(CityEntity cityEntity) {
        // Example: history [A, B, C] and a pick of B gives [B, A, C]; a pick of D gives [D, A, B,
        // C], trimmed to [D, A, B]. Entries are matched by name only.
        for (int i = 0; i < historyData.size(); i++) {
            CityEntity item = historyData.get(i);
            if (cityEntity.getName().equals(item.getName())) {
                historyData.remove(i);
                break;
            }
        }
        historyData.add(0, cityEntity);

        if (historyData.size() > 3) {
            // 最多保持3个历史记录
            historyData.remove(historyData.size() - 1);
        }
        // Every pick rewrites the whole cached list.
        saveHistoryToCache();
    }

    /**
     * 保存历史记录
     */
    private void saveHistoryToCache() {
        Gson gson = new Gson();
        String saveJSon = gson.toJson(historyData);
        CommonUtil.addSysMap("city_picker_history", saveJSon);
    }

    private void finish(CityEntity cityEntity) {
        Intent intent = new Intent();
        // The caller reads the chosen city from the "selectCity" extra of the result intent.
        intent.putExtra("selectCity", cityEntity);
        getActivity().setResult(Activity.RESULT_OK, intent);
        getActivity().finish();
    }

    /**
     * Parses the JSON stored under "selected_city" and returns its name, or an empty string when
     * nothing is stored.
     */
    public String getSelectCity() {
        String citySysMap = CommonUtil.getSysMap("selected_city");
        String resultCity = "";
        if (TextUtils.isEmpty(citySysMap)) {
            return resultCity;
        }
        Gson gson = new Gson();
        CityEntity cityEntity = gson.fromJson(citySysMap, new TypeToken<CityEntity>() {
        }.getType());
        return cityEntity.getName();
    }

}
