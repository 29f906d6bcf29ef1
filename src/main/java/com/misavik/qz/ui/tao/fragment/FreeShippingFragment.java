/*
 * Paged goods list for one type value read from the arguments. onCreate requests page 1 and wires
 * load-more to request the next page. refreshData starts again from page 1. Answers come back to
 * onSuccess or onFailure, keyed by request id, and onSuccess hands the items and the page number
 * to the view delegate. The page field is shared by all of these paths, so a failed load steps it
 * back.
 */
package com.misavik.qz.ui.tao.fragment;

import android.os.Bundle;

import com.misavik.qz.R;
import com.misavik.qz.base.BaseFragment;
import com.misavik.qz.base.PageResult;
import com.misavik.qz.logic.tao.TaoLogic;
import com.misavik.qz.ui.tao.view.FreeShippingFragDelegate;

import java.util.ArrayList;
import java.util.List;

public class FreeShippingFragment extends BaseFragment<FreeShippingFragDelegate> {

    private TaoLogic mTaoLogic;

    private int page = 1;
    private int mType;

    @Override
    protected Class<FreeShippingFragDelegate> getDelegateClass() {
        return FreeShippingFragDelegate.class;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        mTaoLogic = findLogic(new TaoLogic(this));
        mType = getArguments().getInt("type");
        mTaoLogic.getFreeShipping(mType, page);
        viewDelegate.binding.smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            page ++;
            mTaoLogic.getFreeShipping(mType, page);
            // Ends the load-more spinner as soon as the request is sent, not when its answer
            // arrives.
            refreshLayout.finishLoadMore();
        });
    }

    /**
     * Stores the type in the arguments bundle, which onCreate reads back with getInt.
     */
    public static FreeShippingFragment getInstance(int type){
        FreeShippingFragment fragment = new FreeShippingFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    public void refreshData(){
        page = 1;
        // Clears the no-more-data flag that an earlier empty page set, so load-more works again
        // after the reload.
        viewDelegate.binding.smartRefreshLayout.setNoMoreData(false);
        mTaoLogic.getFreeShipping(mType, page);
    }

    @Override
    protected void onSuccess(int requestId, Object data, String message) {
        super.onSuccess(requestId, data, message);
        if (requestId == R.id.tao_free_shipping){
            List dataList = ((PageResult) data).getResult();
            // A null or empty page ends paging. On page 1 the delegate still gets an empty list to
            // bind; on later pages only load-more is switched off.
            if (dataList == null || dataList.isEmpty()){
                if (page == 1) {
                    viewDelegate.initData(new ArrayList<>(), page);
                }
                viewDelegate.binding.smartRefreshLayout.setNoMoreData(true);
            }else {
                viewDelegate.initData(dataList, page);
            }
        }
    }

    @Override
    protected void onFailure(int requestId, Object data, String againCode, String message) {
        super.onFailure(requestId, data, againCode, message);
        if (requestId == R.id.tao_free_shipping){
            // Steps the page back so the next load-more asks for the failed page again. For
            // example, if page 3 fails, page becomes 2 and the next scroll requests 3 again. Page
            // 1 never goes lower.
            if (page > 1) {
                page--;
            }
            viewDelegate.showToast(message);
        }
    }
}
