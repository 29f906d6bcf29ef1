/*
 * Search panel for the city picker that keeps no state of its own. CityPickerDelegate pushes in
 * the full city list, the history and the current query text, and each call is forwarded unchanged
 * to CitySearchDelegate.
 */
package com.misavik.qz.ui.decoration.fragment;

import com.misavik.qz.api.decoration.bean.CityEntity;
import com.misavik.qz.base.BaseFragment;
import com.misavik.qz.ui.decoration.view.CitySearchDelegate;

import java.util.List;

/**
 * 城市地址搜索
 */

public class CitySearchFragment extends BaseFragment<CitySearchDelegate> {

    @Override
    protected Class<CitySearchDelegate> getDelegateClass() {
        return CitySearchDelegate.class;
    }

    public void bindInfo(List<CityEntity> cityList, List<CityEntity> historyData) {
        viewDelegate.bindInfo(cityList, historyData);
    }

    public void bindQueryText(String queryText) {
        viewDelegate.bindQueryText(queryText);
    }

}
