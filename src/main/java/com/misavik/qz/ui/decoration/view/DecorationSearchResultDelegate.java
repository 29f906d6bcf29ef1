/*
 * Shows the results page of a decoration-company keyword search. initWidget builds the binding,
 * the result and recommendation lists, and the feedback link, and initData puts the keyword into
 * the title search box. bindInfo merges each page of results into the main adapter and drives the
 * refresh layout's refresh and load-more state. bindRecommentInfo switches to the empty panel and
 * fills the recommendation list, and showEmptyView toggles between that panel and the result list.
 * saveHistoryToCache keeps a most-recent-first list of at most ten searches as JSON in the system
 * map under "decorationSearchHistory".
 */
package com.misavik.qz.ui.decoration.view;

import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.misavik.common.util.ClickChecker;
import com.misavik.common.util.CommonUtil;
import com.misavik.common.util.IntentUtil;
import com.misavik.qz.R;
import com.misavik.qz.api.home.bean.SearchHistory;
import com.misavik.qz.base.PageInfo;
import com.misavik.qz.base.PageResult;
import com.misavik.qz.bean.request.decoration.DecorationCompany;
import com.misavik.qz.databinding.ActivityDecorationSearchResultBinding;
import com.misavik.qz.ui.adapter.DecorationCompanyListAdapter;
import com.misavik.qz.ui.home.view.SearchTitleDelegate;
import com.misavik.qz.ui.my.activity.SuggestAndFeedbackActivity;
import com.misavik.qz.utils.OneKeyLoginUtil;
import com.misavik.qz.utils.UtilMap;
import com.misavik.qz.utils.Utils;
import com.misavik.qz.widget.ImgEditText;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class DecorationSearchResultDelegate extends SearchTitleDelegate {

    public DecorationCompanyListAdapter adapter;
    public ActivityDecorationSearchResultBinding binding;
    /**
     * Page number of the last page bound. It starts at 1 and is overwritten from each response's
     * PageInfo, so it decides whether bindInfo replaces the list or appends to it.
     */
    int currentPage = 1;
    /**
     * Separate adapter for rvRecommend, filled only through bindRecommentInfo.
     */
    DecorationCompanyListAdapter adapterRecommend;

    @Override
    public Object getContentLayout() {
        return R.layout.activity_decoration_search_result;
    }


    @Override
    public void initWidget() {
        super.initWidget();
        // The binding is created here, and bindInfo and showEmptyView rely on it, so initWidget
        // must run before either of them.
        binding = ActivityDecorationSearchResultBinding.bind(getContentView());
        binding.rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new DecorationCompanyListAdapter(1);
        binding.rv.setAdapter(adapter);
        adapterRecommend = new DecorationCompanyListAdapter(1);
        binding.rvRecommend.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.rvRecommend.setAdapter(adapterRecommend);
        // The casts to FragmentActivity here and in the feedback handler assume the host activity
        // is one.
        Glide.with((FragmentActivity) getActivity()).asGif().load(R.drawable.ic_default_search_empty).into(binding.ivDefaultCover);
        // Repeated taps are filtered by ClickChecker. A logged-in user gets an analytics event
        // tagged with frompage and is sent to the feedback screen; anyone else gets the login
        // dialog instead.
        binding.tvFeedback.setOnClickListener(v -> {
            if (ClickChecker.check(v)) {
                return;
            }
            if (Utils.checkLogin()) {
                MobclickAgent.onEvent(getActivity(), "Account_feedback", new UtilMap()
                        .putX("frompage", getFromPage()));
                IntentUtil.startActivity(getActivity(), SuggestAndFeedbackActivity.class);
            } else {
                OneKeyLoginUtil.getInstance().goToDialogLogin((FragmentActivity) getActivity());
            }
        });
    }

    public void initData(String keyword) {
        titleBinding.etSearch.setText(keyword);
        titleBinding.etSearch.clearFocus();
        // Only the right-hand drawable does anything: it empties the search box. The left-hand one
        // is a no-op.
        titleBinding.etSearch.setDrawableClick(new ImgEditText.OnDrawableClick() {
            @Override
            public void leftDrawableClick() {

            }

            @Override
            public void rightDrawableClick() {
                titleBinding.etSearch.setText("");
            }
        });
    }

    /**
     * Reads the stored JSON list, removes the first entry with the same content, puts the new
     * entry at the front and trims the list to ten. For example, stored [b, a, c] plus a gives [a,
     * b, c]; ten stored entries plus a new keyword drops the oldest, last one.
     */
    public void saveHistoryToCache(SearchHistory data) {
        String searchHistory = CommonUtil.getSysMap("decorationSearchHistory");
        List<SearchHistory> mDatas = new ArrayList<>();
        if (!TextUtils.isEmpty(searchHistory)) {
            Gson gson = new Gson();
            mDatas = gson.fromJson(searchHistory, new TypeToken<List<SearchHistory>>() {
            }.getType());
        }
        if (mDatas != null && mDatas.size() > 0) {
            for (int i = 0; i < mDatas.size(); i++) {
                // Entries are matched by content string only, so a repeated keyword replaces its
                // older entry whatever its other fields hold.
                if (data.getContent().equals(mDatas.get(i).getContent())) {
                    mDatas.remove(i);
                    break;
                }
            }
        }
        mDatas.add(0, data);
        //只缓存10个记录
        if (mDatas.size() > 10) {
            mDatas.remove(mDatas.size() - 1);
        }
        Gson gson = new Gson();
        String strObj = gson.toJson(mDatas);
        CommonUtil.addSysMap("decorationSearchHistory", strObj);
    }

    /**
     * A null result, a missing page or an empty list counts as no data. On the first page, or
     * while the header is refreshing, this shows the empty view and ends the refresh; otherwise it
     * just ends load-more. Either way, load-more is disabled.
     */
    public void bindInfo(PageResult<DecorationCompany> companyPageResult) {
        if (companyPageResult == null || adapter == null || companyPageResult.getResult() == null
                || companyPageResult.getResult().size() < 1 || companyPageResult.getPage() == null) {
            if (currentPage == 1 || binding.refreshLayout.getState().isHeader) {
                showEmptyView(true);
                binding.refreshLayout.finishRefresh();
            } else {
                binding.refreshLayout.finishLoadMore();
            }
            binding.refreshLayout.setEnableLoadMore(false);
            return;
        }
        PageInfo pageInfo = companyPageResult.getPage();
        if (pageInfo != null) {
            // The page number comes from the server, so a page-1 response resets the list even if
            // a later page was requested.
            currentPage = pageInfo.getPageNo();
        }
        List<DecorationCompany> dataSet = companyPageResult.getResult();
        List<DecorationCompany> result = adapter.getData();

        //第一页是清空数据源
        if (currentPage == 1) {
            adapter.notifyItemRangeRemoved(0, result.size());
            result.clear();
        }

        // New rows are appended after the existing ones. For example, with 10 rows shown and 10
        // arriving, the inserted range is positions 10 to 19.
        int startPos = result.size();
        result.addAll(dataSet);
        adapter.notifyItemRangeInserted(startPos, dataSet.size());

        if (currentPage == 1 && (dataSet == null || dataSet.size() == 0)) {
            //第一页没有数据，则显示空图
            showEmptyView(true);
            binding.refreshLayout.finishRefresh();
        } else {
            showEmptyView(false);
            // On the first page, load-more is re-enabled and the no-more flag is set when pageNo
            // equals pages. With pages = 1, for instance, no load-more is offered.
            if (this.currentPage == 1) {
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.setEnableLoadMore(true);
                if (currentPage == pageInfo.getPages()) {
                    binding.refreshLayout.setNoMoreData(true);
                } else {
                    binding.refreshLayout.setNoMoreData(false);
                }
            } else {
                // On later pages, reaching the last page ends load-more with the no-more-data
                // state, so no further requests are triggered.
                if (currentPage == pageInfo.getPages()) {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    binding.refreshLayout.finishLoadMore();
                }
            }
        }
    }

    /**
     * When shown, the list is hidden and the no-result message is formatted with the trimmed
     * search text; when hidden, that message is cleared.
     */
    public void showEmptyView(boolean isShow) {
        binding.refreshLayout.setVisibility(isShow ? View.GONE : View.VISIBLE);
        binding.nsvEmpty.setVisibility(isShow ? View.VISIBLE : View.GONE);
        binding.tvSearchCompany.setText(isShow ? String.format(CommonUtil.getString(R.string.decoration_search_no_result)
                , titleBinding.etSearch.getText().toString().trim()) : "");
    }

    /**
     * Always switches to the empty panel before replacing the recommendation list with the given
     * one.
     */
    public void bindRecommentInfo(List<DecorationCompany> recommentInfo) {
        showEmptyView(true);
        adapterRecommend.setList(recommentInfo);
        adapterRecommend.notifyDataSetChanged();
    }
}
