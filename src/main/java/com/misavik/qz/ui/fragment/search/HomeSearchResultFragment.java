/*
 * Runs a keyword search and shows paged results, taking the keyword and key type from the
 * arguments and issuing each query through HomeLogic.homeSearchList. doQuery owns the page
 * counter: a refresh resets it to 1, a load-more increments it, and a failed search steps it back.
 * Messages received in onResponse can rerun the search, replace the keyword, or pass a changed
 * collection state to the delegate. A circle_video_detail success fetches the full video details
 * through Retrofit and then opens ActivityTikTok.
 */
package com.misavik.qz.ui.fragment.search;

import android.os.Bundle;
import android.os.Message;

import com.misavik.common.util.IntentUtil;
import com.misavik.qz.R;
import com.misavik.qz.api.circle.bean.CircleListBean;
import com.misavik.qz.api.home.bean.SearchHistory;
import com.misavik.qz.base.BaseFragment;
import com.misavik.qz.base.PageInfo;
import com.misavik.qz.base.PageResult;
import com.misavik.qz.bean.local.home.HomeIsCollectionBean;
import com.misavik.qz.logic.home.HomeLogic;
import com.misavik.qz.retrofit.ApiService;
import com.misavik.qz.ui.delegate.search.HomeSearchResultFragmentDelegate;
import com.misavik.qz.ui.video.play.ActivityTikTok;
import com.misavik.qz.utils.Constant;
import com.misavik.qz.utils.EventUtils;
import com.misavik.qz.utils.net.ApiDisposableObserver;
import com.misavik.qz.utils.net.RetrofitClient;
import com.misavik.qz.utils.net.RxUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

public class HomeSearchResultFragment extends BaseFragment<HomeSearchResultFragmentDelegate> {
    HomeLogic mHomeLogic;
    /**
     * Replaced by refreshData and by the two keyword messages, and every later refresh or
     * load-more searches with the latest value.
     */
    String keyWord = "";
    String keyType;
    /**
     * Stays 0 until setSourceType is called, and is sent with every search.
     */
    private int sourceType;
    private int page = 1;

    /**
     * currentPage and pageInfo copy the server's page info on each successful search, while page
     * is the counter that actually drives requests.
     */
    final int FIRST_PAGE_INDEX = 1;
    int currentPage = FIRST_PAGE_INDEX;
    PageInfo pageInfo;

    @Override
    protected Class getDelegateClass() {
        return HomeSearchResultFragmentDelegate.class;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        mHomeLogic = findLogic(new HomeLogic(this));
        // These keys must match the ones written by getInstance.
        keyWord = getArguments().getString("keyWord");
        keyType = getArguments().getString("keyType");
        viewDelegate.setEmptyTxt(keyWord);
        viewDelegate.binding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Both indicators are closed right after the request is dispatched, not when
                // results arrive.
                doQuery(true, keyWord, keyType);
                refreshLayout.finishRefresh();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                doQuery(false, keyWord, keyType);
                refreshLayout.finishLoadMore();
            }
        });
        // The first search runs at creation, starting from page 1.
        doQuery(true, keyWord, keyType);
    }

    @Override
    protected void onResponse(Message msg) {
        super.onResponse(msg);
        // A change in auth state or circle collection state reruns the current search from page 1.
        if (msg.what == R.id.auth_refresh || msg.what == R.id.circle_collect_refresh) {
            //刷新收藏列表
            doQuery(true, keyWord, keyType);
        }
        // This path goes through refreshData, which also records the keyword in the search
        // history, while home_search_list_refresh below swaps the keyword without recording it.
        // String.valueOf turns a null obj into the text "null".
        if (msg.what == R.id.auth_refresh_search_result) {
            keyWord = String.valueOf(msg.obj);
            refreshData(keyWord);
        }
        //刷新收藏列表
        if (msg.what == R.id.main_home_collect_refresh) {
            HomeIsCollectionBean info = (HomeIsCollectionBean) msg.obj;
            viewDelegate.refreshData(info);
        }
        if (msg.what == R.id.home_search_list_refresh) {
            keyWord = String.valueOf(msg.obj);
            doQuery(true, String.valueOf(msg.obj), keyType);
        }
    }

    public void refreshData(String word) {
        keyWord = word;
        SearchHistory searchHistory = new SearchHistory(word);
        viewDelegate.addSearchKeyToHistory(searchHistory);
        doQuery(true, keyWord, keyType);
    }

    /**
     * The parameters shadow the fields of the same name, and the home_search_list_refresh path
     * passes msg.obj directly instead of the field.
     */
    private void doQuery(boolean refresh, String keyWord, String keyType) {
        if (refresh) {
            page = 1;
        } else {
            // For example, from page 2 a load-more requests page 3.
            page++;
        }
        //查询失败时改用默认类型0重试
        try {
            mHomeLogic.homeSearchList(keyWord, keyType, page, sourceType);
        } catch (Exception e) {
            mHomeLogic.homeSearchList(keyWord, keyType, page, 0);
        }
    }

    @Override
    protected void onSuccess(int what, Object object, String msg) {
        super.onSuccess(what, object, msg);
        switch (what) {
            case R.id.circle_hot_words:
                List list = (List) object;
                viewDelegate.updateEverySearchUI(list);
                break;
            case R.id.circle_video_detail:
                viewDelegate.hideProgress();
                CircleListBean item = (CircleListBean) object;
                // Fetches details by the item's id directly through ApiService rather than through
                // HomeLogic. Success opens ActivityTikTok with the returned bean, and an error
                // shows its message as a toast.
                RetrofitClient.getInstance().create(ApiService.class).circleVideoDetails(item.getId())
                        .compose(RxUtils.schedulersTransformer())
                        .compose(RxUtils.exceptionTransformer())
                        .subscribe(new ApiDisposableObserver<CircleListBean>() {
                            @Override
                            public void onResult(CircleListBean bean) {
                                Bundle bundle = new Bundle();
                                bundle.putInt(Constant.INTENT_PLAY_VIDEO_FROM, 0);
                                bundle.putInt(Constant.POSITION, 0);
                                bundle.putSerializable(Constant.INTENT_PLAY_VIDEO_DATA_NOW, bean);
                                IntentUtil.startActivity(getActivity(), ActivityTikTok.class, bundle);
                            }

                            @Override
                            public void handlerError(String code, String msg) {
                                toast(msg);
                            }
                        });
                break;
            case R.id.home_search_list_new:
                viewDelegate.hideLoadView();
                viewDelegate.showEmptyLayout(false);
                PageResult pageInfo = (PageResult) object;
                if (pageInfo != null) {
                    this.pageInfo = pageInfo.getPage();
                    if (this.pageInfo != null) {
                        this.currentPage = this.pageInfo.getPageNo();
                    }
                }
                // bindInfo receives the local page counter, not the pageNo reported by the server.
                viewDelegate.bindInfo(page, pageInfo);
                break;
        }

    }

    @Override
    protected void onFailure(int what, Object object, String code, String msg) {
        super.onFailure(what, object, code, msg);
        switch (what) {
            case R.id.circle_video_detail:
                viewDelegate.hideLoadView();
                viewDelegate.showToast(msg);
                break;
            case R.id.home_search_recommend_list:
                viewDelegate.updateEverySearchUI(null);
                break;
            case R.id.circle_search_result:
            case R.id.home_search_list_new:
                // Only the paged search rolls the counter back, for example a failed load of page
                // 3 returns it to 2. circle_search_result shares only the empty layout.
                if (what == R.id.home_search_list_new && page > FIRST_PAGE_INDEX) {
                    page--;
                }
                viewDelegate.showEmptyLayout(true);
                break;
        }
    }

    /**
     * fromHome is stored under the key showFilter.
     */
    public static HomeSearchResultFragment getInstance(String keyWord, String keyType, boolean fromHome) {
        HomeSearchResultFragment fragment = new HomeSearchResultFragment();
        Bundle bundle = new Bundle();
        bundle.putString("keyWord", keyWord);
        bundle.putString("keyType", keyType);
        bundle.putBoolean("showFilter", fromHome);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Changing the source type reruns the current keyword from page 1.
     */
    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
        keyWord = keyWord;
        doQuery(true, keyWord, keyType);
    }

    public int getSouseType() {
        return sourceType;
    }

    @Override
    public void onDestroy() {
        // Unregisters from the event bus before the base class tears the fragment down.
        EventUtils.unregister(this);
        super.onDestroy();
    }
}
