/*
 * Shows one user's picture collection, with paging driven by the page info the server returns
 * rather than by a local counter. init reads the user id, prepares the adapter, hooks refresh and
 * load-more, then shows the loading view and requests the first page. onSuccess stores the
 * returned PageInfo and takes currentPage from it. Load-more compares currentPage with the total
 * page count to decide whether another request is due. An EventBus handler updates a single
 * picture at a given list position.
 */
package com.misavik.qz.ui.collection.fragment;

import android.os.Bundle;
import android.os.Message;

import com.misavik.common.util.CommonUtil;
import com.misavik.common.util.IntentUtil;
import com.misavik.qz.R;
import com.misavik.qz.api.collection.bean.PictureCollectionDTO;
import com.misavik.qz.base.BaseFragment;
import com.misavik.qz.base.PageInfo;
import com.misavik.qz.base.PageResult;
import com.misavik.qz.logic.collection.CollectionLogic;
import com.misavik.qz.ui.collection.view.PictureCollectionDelegate;
import com.misavik.qz.ui.my.activity.LoginActivity;
import com.misavik.qz.utils.OneKeyLoginUtil;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PictureCollectionFragment extends BaseFragment<PictureCollectionDelegate> {

    CollectionLogic collectionLogic;
    /**
     * This holds the page info of the latest successful response. It stays null until one arrives,
     * and load-more makes no request while it is null.
     */
    PageInfo pageInfo;
    final int FIRST_PAGE_INDEX = 1;
    /**
     * This is copied from pageInfo.getPageNo() on success, not raised when a request is sent, so a
     * failed page request leaves it unchanged.
     */
    int currentPage = FIRST_PAGE_INDEX;
    private String userId;

    @Override
    protected Class<PictureCollectionDelegate> getDelegateClass() {
        return PictureCollectionDelegate.class;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        init();
    }

    private void init() {
        collectionLogic = findLogic(new CollectionLogic(this));
        userId = getArguments().getString("user_id");
        // The adapter is set up with the user id before any data is requested.
        viewDelegate.initAdapter(userId);
        viewDelegate.refreshLayout.setOnRefreshListener(refreshLayout -> doQuery(FIRST_PAGE_INDEX));
        viewDelegate.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // No request is made before any page info exists or once the last page is loaded. With
            // 3 pages and currentPage 3 the footer simply closes; with currentPage 2, page 3 is
            // requested.
            if (pageInfo == null || currentPage == pageInfo.getPages()) {
                refreshLayout.finishLoadMore();
            } else {
                doQuery(currentPage + 1);
            }
        });
        firstLoad(FIRST_PAGE_INDEX);
    }

    public void firstLoad(int page) {
        // Only this first load shows the full-screen loading view; refresh, retry and message
        // reloads query without it.
        viewDelegate.showLoadView();
        doQuery(page);
    }

    private void doQuery(int page) {
        collectionLogic.pictureCollectionList(page, userId);
    }

    @Override
    protected void onSuccess(int requestCode, Object object, String successHint) {
        super.onSuccess(requestCode, object, successHint);
        if (requestCode == R.id.collection_picture_list) {
            viewDelegate.hideLoadView();
            PageResult result = (PageResult) object;
            // A null result skips the page update but is still handed to bindInfo.
            if (result != null)
                if ((pageInfo = result.getPage()) != null) {
                    currentPage = pageInfo.getPageNo();
                    // The delegate also gets the total page count.
                    viewDelegate.setTotalPage(pageInfo.getPages());
                }
            viewDelegate.bindInfo(result);
        }
    }

    @Override
    protected void onFailure(int requestCode, Object object, String errorCode, String showHint) {
        super.onFailure(requestCode, object, errorCode, showHint);
        if (requestCode == R.id.collection_picture_list) {
            viewDelegate.hideLoadView();
            if ("3000003".equals(errorCode)) {//注销账号
                viewDelegate.showLoadError(showHint, CommonUtil.getString(R.string.login_now), view -> IntentUtil.startActivity(getActivity(), LoginActivity.class));
            } else if ("3000002".equals(errorCode)){//未登录
                viewDelegate.showGoLogin(view -> OneKeyLoginUtil.getInstance().goToDialogLogin(getActivity()));
            } else {//重新加载
                viewDelegate.showLoadError(v -> doQuery(FIRST_PAGE_INDEX));
            }
        }
    }

    @Override
    protected void onResponse(Message message) {
        super.onResponse(message);
        /**
         * 登录成功，刷新
         */
        if (message.what == R.id.auth_refresh || message.what == R.id.picture_collect_refresh) {
            doQuery(FIRST_PAGE_INDEX);
        }
    }

    /**
     * 点击收藏
     *
     * @param event 点击事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void picture(PictureCollectionDTO event) {
        // The event's picture and its list position are passed on so the delegate can update that
        // one item.
        viewDelegate.refreshPicture(event.getPictureCollection(), event.getPosition());
    }

    /**
     * This factory stores userId under "user_id", the key init reads back.
     */
    public static PictureCollectionFragment getInstance(String userId) {
        PictureCollectionFragment fragment = new PictureCollectionFragment();
        Bundle bundle = new Bundle();
        bundle.putString("user_id", userId);
        fragment.setArguments(bundle);
        return fragment;
    }
}
