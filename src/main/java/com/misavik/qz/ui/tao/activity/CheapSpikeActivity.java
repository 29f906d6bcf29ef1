/*
 * Shows a paged list of low-price goods with sorting. The first page loads on create.
 * Pull-to-refresh resets to page 1, and load-more asks for the next page. Answers come back
 * through onSuccess and onFailure, matched by request id, with the current page passed to the
 * delegate. A sort change arrives as a cheap_spike message carrying a KillBean, which replaces the
 * three sort values and reloads from page 1. The page field is shared by the request and the
 * response handlers, so it always holds the page last asked for.
 */
package com.misavik.qz.ui.tao.activity;

import android.os.Handler;
import android.os.Message;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.misavik.qz.R;
import com.misavik.qz.api.tao.bean.LowPriceListBean;
import com.misavik.qz.api.tao.bean.KillBean;
import com.misavik.qz.base.BaseActivity;
import com.misavik.qz.base.PageResult;
import com.misavik.qz.logic.tao.TaoLogic;
import com.misavik.qz.ui.tao.view.CheapSpikeDelegate;
import com.misavik.qz.utils.EventUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

@Route( path = CheapSpikeActivity.PATH)
public class CheapSpikeActivity extends BaseActivity<CheapSpikeDelegate> {

    /**
     * Route path used by ARouter and by gotoCheapSpikeActivity.
     */
    static final String PATH = "/qz/CheapSpikeActivity";
    private TaoLogic mTaoLogic;
    /**
     * 1-based number of the page last requested.
     */
    private int page = 1;
    /**
     * These sort values are sent as they stand to every list request and change only through a
     * cheap_spike message.
     */
    private int order = 0;
    private int price_order = -1;
    private int sales_order = -1;
    private Handler mHandler;

    public static void gotoCheapSpikeActivity() {
        ARouter.getInstance()
                .build(PATH)
                .navigation();
    }

    /**
     * Read from the boolean "task" extra, default false, and passed to the delegate with every
     * list.
     */
    private boolean mTask;

    @Override
    protected Class<CheapSpikeDelegate> getDelegateClass() {
        return CheapSpikeDelegate.class;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        mTask = getIntent().getExtras().getBoolean("task", false);
        EventUtils.register(this);
        mTaoLogic = findLogic(new TaoLogic(this));
        viewDelegate.binding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request, so page holds the page being
                // requested.
                page++;
                mTaoLogic.getkingSolverLowPriceList(order, price_order, sales_order, page);
                // The load-more spinner stops right away, without waiting for the response.
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                mTaoLogic.getkingSolverLowPriceList(order, price_order, sales_order, page);
                // As with load-more, the refresh indicator is finished before the response
                // arrives.
                refreshLayout.finishRefresh();
            }
        });
        viewDelegate.showLoadView();
        mTaoLogic.getkingSolverLowPriceList(order, price_order, sales_order, page);
    }

    @Override
    protected void onSuccess(int requestCode, Object data, String msg) {
        super.onSuccess(requestCode, data, msg);
        if (requestCode == R.id.tao_low_price_list) {
            PageResult<LowPriceListBean> bean = (PageResult<LowPriceListBean>) data;
            List<LowPriceListBean> list = bean.getResult();
            // A non-empty list goes to the delegate with the page it belongs to.
            if (list != null && !list.isEmpty()) {
                viewDelegate.initList(list, page, mTask);
            } else {
                // An empty first page still reaches the delegate as an empty list so old rows are
                // cleared. An empty later page only marks the end.
                if (page == 1) {
                    viewDelegate.initList(new ArrayList<>(), page, mTask);
                }
                viewDelegate.binding.smartRefreshLayout.setNoMoreData(true);
            }
            viewDelegate.hideLoadView();
            viewDelegate.hideProgress();
        }
    }

    @Override
    protected void onFailure(int requestCode, Object data, String errorCode, String error) {
        super.onFailure(requestCode, data, errorCode, error);
        if (requestCode == R.id.tao_low_price_list) {
            // Rolls back the load-more advance so the next load-more asks for the same page again,
            // while page 1 stays at 1. For example, a failed page 3 leaves page at 2.
            if (page > 1) {
                page--;
            }
            viewDelegate.hideLoadView();
            viewDelegate.hideProgress();
            viewDelegate.showToast(error);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventUtils.unregister(this);
    }

    @Override
    protected void onResponse(Message msg) {
        super.onResponse(msg);
        if (msg.what == R.id.cheap_spike) {
            KillBean killBean = (KillBean) msg.obj;
            order = killBean.getOrder();
            price_order = killBean.getPrice_order();
            sales_order = killBean.getSales_order();
            if (mHandler == null) {
                mHandler = new Handler();
            }
            // Posted to the handler so the reload runs after this message has been handled.
            mHandler.post(() -> {
                viewDelegate.showProgress("", true);
                // Allows load-more again after an earlier empty page had marked the end.
                viewDelegate.binding.smartRefreshLayout.setNoMoreData(false);
                // Reset before the request so that the response is treated as page 1.
                page = 1;
                mTaoLogic.getkingSolverLowPriceList(order, price_order, sales_order, 1);
            });
        }
    }
}
