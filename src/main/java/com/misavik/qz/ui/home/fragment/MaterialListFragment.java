/*
 * Shows a paged list of materials for one category and type taken from the fragment's arguments.
 * onCreate wires pull-to-refresh to reload page 1 and reads the arguments. It lets the delegate
 * set itself up for the type, then shows the loading view and requests page 1 through HomeLogic.
 * Responses for home_material_list update the paging fields and go to the delegate's bindInfo.
 * Failures for that id show an error whose retry reloads page 1.
 */
package com.misavik.qz.ui.home.fragment;

import android.os.Bundle;

import com.misavik.qz.R;
import com.misavik.qz.api.home.bean.MaterialCategory;
import com.misavik.qz.base.BaseFragment;
import com.misavik.qz.base.PageInfo;
import com.misavik.qz.base.PageResult;
import com.misavik.qz.logic.home.HomeLogic;
import com.misavik.qz.ui.home.view.MaterialListDelegate;

public class MaterialListFragment extends BaseFragment<MaterialListDelegate> {

    HomeLogic homeLogic;
    PageInfo pageInfo;
    /**
     * Page numbers are 1-based.
     */
    final int FIRST_PAGE_INDEX = 1; // 首页1开始
    int currentPage = FIRST_PAGE_INDEX; // 当前页码

    MaterialCategory category;
    int type;

    /**
     * The category goes in through putSerializable, so MaterialCategory must be Serializable; the
     * type goes in as an int.
     */
    public static MaterialListFragment newInstance(MaterialCategory category, int type) {
        MaterialListFragment fragment = new MaterialListFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("category", category);
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected Class<MaterialListDelegate> getDelegateClass() {
        return MaterialListDelegate.class;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        homeLogic = findLogic(new HomeLogic(this));

        viewDelegate.refreshLayout.setOnRefreshListener(refreshLayout -> doQuery(FIRST_PAGE_INDEX));

        Bundle args = getArguments();
        if (args != null) {
            category = (MaterialCategory) args.getSerializable("category");
            type = args.getInt("type");
            // The delegate is set up for the type before the first query starts.
            viewDelegate.init(type);
        }
        // Runs even when there are no arguments, but doQuery reads category.getId(), so the
        // fragment is expected to be created through newInstance.
        firstLoad(FIRST_PAGE_INDEX);
    }

    public void firstLoad(int index) {
        viewDelegate.showLoadView();
        doQuery(index);
    }

    private void doQuery(int index) {
        homeLogic.materialList(category.getId(), index, type);
    }

    @Override
    protected void onSuccess(int reqId, Object data, String msg) {
        super.onSuccess(reqId, data, msg);

        if (reqId == R.id.home_material_list) {
            viewDelegate.hideLoadView();
            PageResult result = (PageResult) data;
            if (result != null) {
                pageInfo = result.getPage();
                if (pageInfo != null) {
                    // A page number of 0 leaves currentPage unchanged; a response for page 3 sets
                    // it to 3.
                    if (pageInfo.getPageNo() != 0)
                        currentPage = pageInfo.getPageNo();
                }
            }
            // Called even when the result is null, so the delegate has to handle a null result.
            viewDelegate.bindInfo(result);
        }

    }

    @Override
    protected void onFailure(int reqId, Object data, String errCode, String errMsg) {
        super.onFailure(reqId, data, errCode, errMsg);
        if (reqId == R.id.home_material_list) {
            viewDelegate.hideLoadView();
            viewDelegate.showLoadError(view -> doQuery(FIRST_PAGE_INDEX));
        }

    }


}
