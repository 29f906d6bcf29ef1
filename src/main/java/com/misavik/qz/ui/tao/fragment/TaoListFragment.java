/*
 * Shows a paged rank list for an id and a type read from the arguments set by Instances. onCreate
 * prepares the view for the type, shows a loading view and requests page 1. Refresh and load-more
 * change the shared page counter and request again. onSuccess hands each page to the delegate,
 * marks the end when a page comes back empty, and hides the loading view. onFailure steps the page
 * back and shows a toast.
 */
package com.misavik.qz.ui.tao.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.misavik.qz.R;
import com.misavik.qz.base.BaseFragment;
import com.misavik.qz.base.PageResult;
import com.misavik.qz.logic.tao.TaoLogic;
import com.misavik.qz.ui.tao.view.TaoListFragDelegate;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class TaoListFragment extends BaseFragment<TaoListFragDelegate> {
    private String mId;
    private String mType;
    /**
     * 1-based: refresh resets it, load-more raises it before the request, and a failed request
     * above page 1 lowers it again.
     */
    private int page = 1;
    private TaoLogic mTaoLogic;

    @Override
    protected Class getDelegateClass() {
        return TaoListFragDelegate.class;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        mTaoLogic = findLogic(new TaoLogic(this));
        Bundle bundle = getArguments();
        // getArguments is assumed non-null; only the Instances factory guarantees both keys.
        mId = bundle.getString("id");
        mType = bundle.getString("type");
        viewDelegate.initView(mType);
        viewDelegate.showLoadView();
        mTaoLogic.getRankList(mType, mId, page);
        viewDelegate.binding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page++;
                mTaoLogic.getRankList(mType, mId, page);
                // The spinner is closed as soon as the request is sent.
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                mTaoLogic.getRankList(mType, mId, page);
                refreshLayout.finishRefresh();
            }
        });
    }

    @Override
    protected void onSuccess(int what, Object obj, String msg) {
        super.onSuccess(what, obj, msg);
        if (what == R.id.tao_rank_list) {
            PageResult pageModel = (PageResult) obj;
            List result = (List) pageModel.getResult();
            if (result != null && !result.isEmpty()) {
                viewDelegate.initData(mType, result, page);
            } else {
                // An empty first page still passes an empty list, which lets the delegate replace
                // old rows. An empty later page leaves the shown rows alone. Example: if page 3
                // comes back empty, pages 1 and 2 stay and only no-more-data is set.
                if (page == 1) {
                    viewDelegate.initData(mType, new ArrayList<>(), page);
                }
                viewDelegate.binding.smartRefreshLayout.setNoMoreData(true);
            }
            viewDelegate.hideLoadView();
        }
    }

    @Override
    protected void onFailure(int what, Object obj, String msg, String toast) {
        super.onFailure(what, obj, msg, toast);
        if (what == R.id.tao_rank_list) {
            // Example: a failed page 4 sets the counter back to 3, so the next load-more asks for
            // 4 again.
            if (page > 1) {
                page--;
            }
            viewDelegate.hideLoadView();
            viewDelegate.showToast(toast);
        }
    }


    /**
     * Both values are read back in onCreate and passed unchanged to getRankList.
     */
    public static TaoListFragment Instances(String id, String type) {
        TaoListFragment taoListFragment = new TaoListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        bundle.putString("type", type);
        taoListFragment.setArguments(bundle);
        return taoListFragment;
    }
}
