/*
 * Builds the search screen: a title search box, a list of recent searches kept on the device, a
 * list of suggested searches supplied from outside, and a banner. initWidget wires the views and
 * handlers, creates an empty history list and then loads the saved one. Typing a search or tapping
 * a history or suggestion chip records the keyword through addSearchKeyToHistory and posts a
 * save_search event. It then opens the result screen or a scheme link and closes this activity.
 * The history is saved as a JSON string under the "searchHistory" key and is capped at ten
 * entries, while updateEverySearchUI, initLocalTv and bindBannerInfo are called from outside to
 * feed in data.
 */
package com.misavik.qz.ui.home.view;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;

import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.misavik.common.framework.image.ImageLoaderFactory;
import com.misavik.common.framework.ui.adapter.recyclerview.OnItemClickListener;
import com.misavik.common.framework.ui.widget.CommonDialog;
import com.misavik.common.framework.ui.widget.bannerView.creator.impl.BannerItemCreatorImpl;
import com.misavik.common.util.APKUtil;
import com.misavik.common.util.ClickChecker;
import com.misavik.common.util.CommonUtil;
import com.misavik.common.util.IntentUtil;
import com.misavik.commonlib.scheme.JCScheme;
import com.misavik.qz.R;
import com.misavik.qz.api.home.bean.Banner;
import com.misavik.qz.api.home.bean.SearchHistory;
import com.misavik.qz.api.home.param.SaveSearchParam;
import com.misavik.qz.databinding.ActivitySearchBinding;
import com.misavik.qz.ui.activity.HomeSearchResultActivity;
import com.misavik.qz.ui.home.adapter.SearchHistoryAdapter;
import com.misavik.qz.utils.EventUtils;
import com.misavik.qz.utils.UtilMap;
import com.misavik.qz.widget.ImgEditText;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SearchDelegate extends SearchTitleDelegate {

    /**
     * Bound to the content view in initWidget; null until then.
     */
    public ActivitySearchBinding binding;

    /**
     * Recent searches, newest first, at most ten; the list read from and written to the cache, and
     * passed to the history adapter by updateHistoryUI.
     */
    List<SearchHistory> searchHistory;
    SearchHistoryAdapter adapter;
    /**
     * Adapter for the suggested-search chips; it reuses the history item layout and is filled only
     * through updateEverySearchUI.
     */
    SearchHistoryAdapter adapterEveryoneIsSearching;
    /**
     * Fallback keyword set by initLocalTv and shown as the hint; used when the box is submitted
     * blank.
     */
    private String search;

    @Override
    public Object getContentLayout() {
        return R.layout.activity_search;
    }

    @Override
    public void initWidget() {
        super.initWidget();
        binding = ActivitySearchBinding.bind(getContentView());

        // Row direction with wrapping lays chips left to right and starts a new line when a row is
        // full, so chips of different widths pack together.
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(getActivity());
        layoutManager.setFlexDirection(FlexDirection.ROW);
        layoutManager.setFlexWrap(FlexWrap.WRAP);
        layoutManager.setAlignItems(AlignItems.STRETCH);

        adapter = new SearchHistoryAdapter(getActivity(), R.layout.item_search_history);
        binding.rvHistory.setAdapter(adapter);
        binding.rvHistory.setLayoutManager(layoutManager);
        // Tapping a history chip re-runs that search: it moves to the front of the history, then
        // opens as a scheme link when it has a src, or is searched by its text otherwise.
        binding.rvHistory.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onCommonItemClick(View v, int position) {
                MobclickAgent.onEvent(getDelContext(), "main_search_history", new UtilMap().putX("frompage", getFromPage()));
                SearchHistory key = adapter.getItem(position);
                EventUtils.post(R.id.save_search, new SaveSearchParam(key.getContent(), "首页搜索页"));
                // Saves to the cache only; the on-screen history is not redrawn because the
                // activity finishes a few lines later.
                addSearchKeyToHistory(key);
                if (TextUtils.isEmpty(key.getSrc())) {
                    Bundle bundle = new Bundle();
                    bundle.putString("searchData", key.getContent());
                    IntentUtil.startActivity(getActivity(), HomeSearchResultActivity.class, bundle);
                } else {
                    JCScheme.getInstance().handle(getActivity(), key.getSrc());
                }
                APKUtil.hideSoftInputFromWindow(getActivity());
                // Finishing after navigating removes the search page, so going back from the next
                // screen does not return here.
                getActivity().finish();
            }
        });

        // Only the right drawable does anything: it clears the text.
        titleBinding.etSearch.setDrawableClick(new ImgEditText.OnDrawableClick() {
            @Override
            public void leftDrawableClick() {

            }

            @Override
            public void rightDrawableClick() {
                titleBinding.etSearch.setText("");
            }
        });
        // Handles the keyboard's search key. The trimmed input wins; if it is blank, the hint
        // keyword in search is used; if both are empty nothing happens. For example, input "  "
        // with search set to "shoes" searches "shoes".
        titleBinding.etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                String key = null;
                String input = titleBinding.etSearch.getText().toString().trim();
                if (!TextUtils.isEmpty(input)) {
                    key = input;
                } else if (!TextUtils.isEmpty(search)) {
                    key = search;
                }
                if (!TextUtils.isEmpty(key)) {
                    EventUtils.post(R.id.save_search, new SaveSearchParam(key, "首页搜索页"));
                    MobclickAgent.onEvent(getDelContext(), "main_search_button", new UtilMap().putX("frompage", getFromPage()));
                    addSearchKeyToHistory(new SearchHistory(key));
                    Bundle bundle = new Bundle();
                    bundle.putString("searchData", key);
                    IntentUtil.startActivity(getActivity(), HomeSearchResultActivity.class, bundle);
                    APKUtil.hideSoftInputFromWindow(getActivity());
                    getActivity().finish();
                }
            }
            // Returning false leaves the event unconsumed, so the editor's default handling still
            // runs.
            return false;
        });

        // One listener serves the three ids passed after it, dispatched by view id.
        setOnClickListener(v -> {
            // Returns early when ClickChecker.check reports true for this view.
            if (ClickChecker.check(v)) {
                return;
            }
            switch (v.getId()) {
                case R.id.tv_cancel:
                    MobclickAgent.onEvent(getDelContext(), "main_search_cancel", new UtilMap().putX("frompage", getFromPage()));
                    APKUtil.hideSoftInputFromWindow(getActivity());
                    getActivity().finish();
                    break;
                case R.id.iv_delete:
                    // Confirming clears the whole history; the cancel callback does nothing.
                    CommonDialog commonDialog = new CommonDialog(getActivity(), CommonUtil.getString(R.string.search_tip), CommonUtil.getString(R.string.search_content)
                            , CommonUtil.getString(R.string.btn_cancel), CommonUtil.getString(R.string.btn_confirm), new CommonDialog.OnClickCallBack() {

                        @Override
                        public void leftClick() {


                        }

                        @Override
                        public void rightClick() {
                            // Clearing and then saving writes "[]" to the cache; reloading parses
                            // it back to an empty list, so updateHistoryUI hides the history
                            // section and the delete button.
                            searchHistory.clear();
                            saveHistoryToCache();
                            loadLocalHistoryData();
                        }
                    });
                    commonDialog.show();
                    break;
                case R.id.tv_title_change:
                    // Reorders the list returned by the suggestion adapter in place and redraws;
                    // skipped when it is null or empty.
                    List<SearchHistory> mList = adapterEveryoneIsSearching.getDataSource();
                    if (mList != null && mList.size() > 0) {
                        Collections.shuffle(mList);
                        adapterEveryoneIsSearching.notifyDataSetChanged();
                    }
                    break;
                default:
                    break;
            }
        }, R.id.tv_cancel, R.id.iv_delete, R.id.tv_title_change);

        // Created before loadLocalHistoryData because that method keeps this empty list when
        // nothing is cached, and addSearchKeyToHistory inserts into whatever list is here.
        searchHistory = new ArrayList<>();
        //历史搜索
        loadLocalHistoryData();
        //大家都在搜
        initRvEveryoneIsSearching();
    }

    /**
     * Shows the history header, delete icon and chips only when there is at least one entry;
     * otherwise all three are hidden.
     */
    private void updateHistoryUI() {
        if (searchHistory != null && searchHistory.size() > 0) {
            binding.llHis.setVisibility(View.VISIBLE);
            binding.ivDelete.setVisibility(View.VISIBLE);
            binding.rvHistory.setVisibility(View.VISIBLE);
            adapter.setDataSource(searchHistory);
            adapter.notifyDataSetChanged();
        } else {
            binding.llHis.setVisibility(View.GONE);
            binding.rvHistory.setVisibility(View.GONE);
            binding.ivDelete.setVisibility(View.GONE);
        }
    }

    /**
     * Replaces searchHistory with the list parsed from the cached JSON, or keeps the current list
     * when nothing is cached, then refreshes the view.
     */
    final void loadLocalHistoryData() {
        String strHistory = CommonUtil.getSysMap("searchHistory");
        if (!TextUtils.isEmpty(strHistory)) {
            searchHistory = new Gson().fromJson(strHistory, new TypeToken<List<SearchHistory>>() {
            }.getType());
        }
        updateHistoryUI();
    }

    /**
     * Moves key to the front without duplicates: the first entry with equal content is removed,
     * key is inserted at index 0, and the last entry is dropped once the size passes ten. With ten
     * entries and a new keyword the list grows to eleven and the oldest goes; an existing keyword
     * at index 4 is removed and reinserted, leaving the size unchanged. The key's content must be
     * non-null, since equals is called on it. The result is persisted at once.
     */
    public void addSearchKeyToHistory(SearchHistory key) {
        if (searchHistory != null && searchHistory.size() > 0) {
            for (int i = 0; i < searchHistory.size(); i++) {
                if (key.getContent().equals(searchHistory.get(i).getContent())) {
                    searchHistory.remove(i);
                    break;
                }
            }
        }
        searchHistory.add(0, key);
        if (searchHistory.size() > 10) {
            searchHistory.remove(searchHistory.size() - 1);
        }
        saveHistoryToCache();
    }

    /**
     * Serializes the whole list with Gson and stores it under the same key that
     * loadLocalHistoryData reads.
     */
    final void saveHistoryToCache() {
        String jsonHistory = new Gson().toJson(searchHistory);
        CommonUtil.addSysMap("searchHistory", jsonHistory);
    }

    /**
     * Sets up the suggestion chips with the same flex layout and click flow as the history chips,
     * so a tapped suggestion is also added to the search history.
     */
    private void initRvEveryoneIsSearching() {
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(getActivity());
        layoutManager.setFlexDirection(FlexDirection.ROW);
        layoutManager.setFlexWrap(FlexWrap.WRAP);
        layoutManager.setAlignItems(AlignItems.STRETCH);

        adapterEveryoneIsSearching = new SearchHistoryAdapter(getActivity(), R.layout.item_search_history);
        binding.rvEveryoneIsSearching.setAdapter(adapterEveryoneIsSearching);
        binding.rvEveryoneIsSearching.setLayoutManager(layoutManager);
        binding.rvEveryoneIsSearching.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onCommonItemClick(View v, int position) {
                MobclickAgent.onEvent(getDelContext(), "main_search_history", new UtilMap().putX("frompage", getFromPage()));
                SearchHistory key = adapterEveryoneIsSearching.getItem(position);
                EventUtils.post(R.id.save_search, new SaveSearchParam(key.getContent(), "首页搜索页"));
                addSearchKeyToHistory(key);
                if (TextUtils.isEmpty(key.getSrc())) {
                    Bundle bundle = new Bundle();
                    bundle.putString("searchData", key.getContent());
                    IntentUtil.startActivity(getActivity(), HomeSearchResultActivity.class, bundle);
                } else {
                    JCScheme.getInstance().handle(getActivity(), key.getSrc());
                }
                APKUtil.hideSoftInputFromWindow(getActivity());
                getActivity().finish();
            }
        });
    }

    /**
     * Shows the suggestion section and its title only when the list has entries, and hides both
     * otherwise.
     */
    public void updateEverySearchUI(List<SearchHistory> dataSource) {
        if (dataSource != null && dataSource.size() > 0) {
            binding.rvEveryoneIsSearching.setVisibility(View.VISIBLE);
            binding.llTitleSecond.setVisibility(View.VISIBLE);
            adapterEveryoneIsSearching.setDataSource(dataSource);
            adapterEveryoneIsSearching.notifyDataSetChanged();
        } else {
            binding.rvEveryoneIsSearching.setVisibility(View.GONE);
            binding.llTitleSecond.setVisibility(View.GONE);
        }
    }

    /**
     * Ignores empty keys, so an earlier hint and fallback keyword stay in place.
     */
    public void initLocalTv(String localKey) {
        if (!TextUtils.isEmpty(localKey)) {
            search = localKey;
            titleBinding.etSearch.setHint(localKey);
        }
    }

    /**
     * Hides the banner for a null or empty list; otherwise builds one center-cropped ImageView
     * page per banner and draws each image with corners of 3dp converted to pixels.
     */
    public void bindBannerInfo(List<Banner> mList) {
        if (mList == null || mList.size() == 0) {
            binding.banner.setVisibility(View.GONE);
            return;
        }
        binding.banner.setVisibility(View.VISIBLE);
        binding.banner.setPages(new BannerItemCreatorImpl<Banner>(mList) {
            @Override
            public View onCreateView(Context context) {
                ImageView view = new ImageView(context);
                view.setScaleType(ImageView.ScaleType.CENTER_CROP);
                return view;
            }

            @Override
            public void getItemView(View view, int position, Banner model) {
                ImageView imageView = (ImageView) view;
                ImageLoaderFactory.createDefault().displayRoundedCorners(imageView.getContext(), imageView, model.getImg_url(), APKUtil.dip2px(getActivity(), 3.0f));
            }
        }).setOnItemClickListener(position -> {
            // A tap does nothing for a banner whose go_url is empty; otherwise the tap is logged
            // and the link is handed to the scheme handler.
            String url = mList.get(position).getGo_url();
            if (!TextUtils.isEmpty(url)) {
                MobclickAgent.onEvent(getDelContext(), "search_banner", new UtilMap().putX("frompage", getFromPage()));
                JCScheme.getInstance().handle(getActivity(), url);
            }
        }).start();
    }
}
