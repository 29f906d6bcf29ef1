/*
 * Shows search results for a keyword, with an optional hot/new filter, and opens a tapped video
 * result in a player activity. onCreate reads the keyword, key type and filter visibility, wires
 * the filter, refresh and item clicks, then requests the first result page and the hot words.
 * doQuery shares page, keyWord and px with the callbacks. A new keyword on page 1 is also saved as
 * a search history entry through HomeLogic. Event messages can rerun the query or replace the
 * keyword.
 */
package com.misavik.qz.ui.circle.fragment;

import android.os.Bundle;
import android.os.Message;
import android.view.View;

import com.misavik.common.util.IntentUtil;
import com.misavik.qz.R;
import com.misavik.qz.api.message.bean.AssociationalWordBean;
import com.misavik.qz.api.circle.bean.CircleListBean;
import com.misavik.qz.api.home.bean.SearchHistory;
import com.misavik.qz.api.home.param.SaveSearchParam;
import com.misavik.qz.base.BaseFragment;
import com.misavik.qz.base.PageResult;
import com.misavik.qz.logic.circle.CircleLogic;
import com.misavik.qz.logic.home.HomeLogic;
import com.misavik.qz.retrofit.ApiService;
import com.misavik.qz.ui.circle.view.DynamicSearchResultDelegate;
import com.misavik.qz.ui.video.play.ActivityTikTok;
import com.misavik.qz.utils.Constant;
import com.misavik.qz.utils.EventUtils;
import com.misavik.qz.utils.net.ApiDisposableObserver;
import com.misavik.qz.utils.net.RetrofitClient;
import com.misavik.qz.utils.net.RxUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

public class DynamicSearchResultFragment extends BaseFragment<DynamicSearchResultDelegate> {

    private CircleLogic mCircleLogic;
    private int page = 1;
    /**
     * Current search text; replaced by refreshData and by the search-result message.
     */
    String keyWord = "";
    String keyType;
    /**
     * Keyword most recently saved through SaveSearch, compared in onSuccess so the same keyword is
     * not saved twice in a row.
     */
    String lastKeyWord = "";
    HomeLogic mHomeLogic;
    /**
     * Sort mode sent with each search: the hot radio button sets 1, any other checked button sets
     * 2.
     */
    int px = 1;//1最热2最新

    @Override
    protected Class<DynamicSearchResultDelegate> getDelegateClass() {
        return DynamicSearchResultDelegate.class;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        EventUtils.register(this);
        mCircleLogic = findLogic(new CircleLogic(this));
        mHomeLogic = findLogic(new HomeLogic(this));
        keyWord = getArguments().getString("keyWord");
        keyType = getArguments().getString("keyType");
        viewDelegate.setEmptyTxt(keyWord);
        // The "showFilter" argument decides whether the sort radio group is visible; it is false
        // when the argument is missing.
        viewDelegate.binding.blRadioGroup.setVisibility(getArguments().getBoolean("showFilter") ? View.VISIBLE : View.GONE);
        // Changing the sort always restarts from page 1 so pages from different sort orders do not
        // mix.
        viewDelegate.binding.blRadioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.radioBtnHot) {
                px = 1;
            } else {
                px = 2;
            }
            doQuery(true);
        });
        viewDelegate.binding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                doQuery(true);
                refreshLayout.finishRefresh();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                doQuery(false);
                refreshLayout.finishLoadMore();
            }
        });
        doQuery(true);
        // Hot words are requested once, alongside the first result page, and handled under
        // R.id.circle_hot_words.
        mCircleLogic.circleHotwords();
        // A tap shows a progress dialog and requests details for the post at that position; the
        // reply arrives under R.id.circle_video_detail.
        viewDelegate.mAdapter.setOnItemClickListener(position -> {
            viewDelegate.showProgress("", true);
            mCircleLogic.circleVideoDetails(((CircleListBean) viewDelegate.mAdapter.getList().get(position)).getId());
        });
    }

    @Override
    protected void onResponse(Message msg) {
        super.onResponse(msg);
        switch (msg.what) {
            // Both messages reload the current keyword from page 1.
            case R.id.auth_refresh:
            case R.id.circle_collect_refresh:
                doQuery(true);
                break;
            case R.id.auth_refresh_search_result:
                // The keyword field is assigned from the message object and also passed to
                // refreshData, which sets it again and adds a history entry.
                refreshData(keyWord = String.valueOf(msg.obj));
        }
    }

    /**
     * Adds the keyword to the delegate's search history and reloads from page 1.
     */
    public void refreshData(String keyWord) {
        this.keyWord = keyWord;
        viewDelegate.addSearchKeyToHistory(new SearchHistory(keyWord));
        doQuery(true);
    }

    private void doQuery(boolean isRefresh) {
        if (isRefresh) {
            page = 1;
        } else {
            page += 1;
        }
        // Sends the key type, keyword, page and sort mode; page has already been reset or advanced
        // above.
        mCircleLogic.circleSearch(keyType, keyWord, page, px);
    }

    @Override
    protected void onSuccess(int tag, Object obj, String resultStr) {
        super.onSuccess(tag, obj, resultStr);
        switch (tag) {
            case R.id.circle_hot_words:
                List<AssociationalWordBean> words = (List) obj;
                viewDelegate.updateEverySearchUI(words);
                break;

            case R.id.circle_search_result:
                List list = ((PageResult<List>) obj).getResult();
                // A save happens only on page 1 and only for a keyword different from the last
                // saved one. For example, searching "a" saves it, loading page 2 does not,
                // refreshing "a" does not, and switching to "b" saves "b".
                if (page == 1 && !lastKeyWord.equals(keyWord)) {
                    lastKeyWord = keyWord;
                    mHomeLogic.SaveSearch(new SaveSearchParam(lastKeyWord, "pins_index"));
                }
                viewDelegate.initList(page, list);
                break;
            case R.id.circle_video_detail:
                viewDelegate.hideProgress();
                // The returned bean supplies the id for a second details request made directly
                // through Retrofit; its result opens the player.
                CircleListBean bean = (CircleListBean) obj;
                RetrofitClient.getInstance().create(ApiService.class)
                        .circleVideoDetails(bean.getId())
                        .compose(RxUtils.schedulersTransformer())
                        .compose(RxUtils.exceptionTransformer())
                        .subscribe(new ApiDisposableObserver<CircleListBean>() {

                            @Override
                            public void onResult(CircleListBean bean) {
                                Bundle bundle = new Bundle();
                                // The player is opened with source 0 and position 0, with the
                                // fetched post as the current item.
                                bundle.putInt(Constant.INTENT_PLAY_VIDEO_FROM, 0);
                                bundle.putInt(Constant.POSITION, 0);
                                bundle.putSerializable(Constant.INTENT_PLAY_VIDEO_DATA_NOW, bean);
                                IntentUtil.startActivity(getActivity(), ActivityTikTok.class, bundle);
                            }

                            @Override
                            public void handlerError(String code, String message) {
                                // A failure on this second request only shows a toast; the
                                // progress dialog was already hidden above.
                                toast(message);
                            }
                        });
                break;

        }
    }

    @Override
    protected void onFailure(int tag, Object obj, String code, String message) {
        super.onFailure(tag, obj, code, message);
        switch (tag) {
            case R.id.home_search_recommend_list:
                // The hot-word area is cleared by passing null.
                viewDelegate.updateEverySearchUI(null);
                break;
            case R.id.circle_search_result:
                // A failed search shows the empty layout, whatever page was requested.
                viewDelegate.showEmptyLayout(true);
                break;
            case R.id.circle_video_detail:
                // Hides both the progress dialog and the load view before showing the error.
                viewDelegate.hideProgress();
                viewDelegate.hideLoadView();
                viewDelegate.showToast(message);
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventUtils.unregister(this);
    }

    /**
     * Packs the search text, key type and filter flag into the arguments that onCreate reads.
     */
    public static DynamicSearchResultFragment getInstance(String content, String mKeyType, boolean showFilter) {
        DynamicSearchResultFragment fragment = new DynamicSearchResultFragment();
        Bundle bundle = new Bundle();
        bundle.putString("keyWord", content);
        bundle.putString("keyType", mKeyType);
        bundle.putBoolean("showFilter", showFilter);
        fragment.setArguments(bundle);
        return fragment;
    }
}
