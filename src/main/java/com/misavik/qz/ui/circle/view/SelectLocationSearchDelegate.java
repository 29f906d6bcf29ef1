/*
 * Drives a location search screen. Each edit of the title search box shows the loading view and
 * sends the whole text as a keyword to the Baidu suggestion search, limited to the city in
 * mPoiAddressBean. Results come back through listener, which either shows an empty-state message
 * or fills a list adapter that is built on the first non-empty result. initWidget creates
 * mSuggestionSearch through initSug, so it must run before any typing, and onDestroy releases it.
 */
package com.misavik.qz.ui.circle.view;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.baidu.mapapi.search.sug.OnGetSuggestionResultListener;
import com.baidu.mapapi.search.sug.SuggestionResult;
import com.baidu.mapapi.search.sug.SuggestionSearch;
import com.baidu.mapapi.search.sug.SuggestionSearchOption;
import com.misavik.common.util.APKUtil;
import com.misavik.common.util.ClickChecker;
import com.misavik.qz.R;
import com.misavik.qz.api.my.bean.PoiAddressBean;
import com.misavik.qz.databinding.ActivitySelectSearchLocationBinding;
import com.misavik.qz.ui.home.view.SearchTitleDelegate;
import com.misavik.qz.ui.my.adapter.MapSugAddressAdapter;
import com.misavik.qz.utils.UtilMap;
import com.misavik.qz.utils.Utils;
import com.misavik.qz.widget.ImgEditText;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

public class SelectLocationSearchDelegate extends SearchTitleDelegate {

    /**
     * Must be set before the user types. doSug reads its city on every text change, so a null bean
     * throws there, and the adapter is built with it on the first non-empty result.
     */
    public PoiAddressBean mPoiAddressBean;
    public ActivitySelectSearchLocationBinding binding;

    @Override
    public Object getContentLayout() {
        return R.layout.activity_select_search_location;
    }

    @Override
    protected void initViewBinding() {
        super.initViewBinding();
        // The content binding is created here; getLoadView and the suggestion listener both
        // dereference binding.
        binding = ActivitySelectSearchLocationBinding.bind(getContentView());
    }

    @Override
    protected View getLoadView() {
        return binding.recyclerSearch;
    }

    @Override
    public void initWidget() {
        super.initWidget();
        titleBinding.etSearch.setHint("搜索附近位置");
        titleBinding.etSearch.setDrawableClick(new ImgEditText.OnDrawableClick() {
            @Override
            public void rightDrawableClick() {
                // Clearing the text through setText also fires mTextWatcher, so a request with an
                // empty keyword follows.
                titleBinding.etSearch.setText("");
            }

            @Override
            public void leftDrawableClick() {

            }
        });
        titleBinding.etSearch.addTextChangedListener(mTextWatcher);
        // A repeated click is dropped by the click check. Cancel logs an analytics event with the
        // source page, hides the keyboard and closes the screen.
        setOnClickListener(view -> {
            if (ClickChecker.check(view)) {
                return;
            }
            switch (view.getId()) {
                case R.id.tv_cancel:
                    MobclickAgent.onEvent(getDelContext(), "main_search_cancel", new UtilMap().putX("frompage", getFromPage()));
                    APKUtil.hideSoftInputFromWindow(getActivity());
                    getActivity().finish();
                    break;
            }
        }, R.id.tv_cancel);
        // This runs in the same call that attaches the watcher and before any user input, so doSug
        // finds mSuggestionSearch already set.
        initSug();
    }

    private TextWatcher mTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // This fires after every edit, including deleting down to an empty box, so each
            // keystroke issues its own request.
            showLoadView();
            doSug(s.toString());
        }
    };


    SuggestionSearch mSuggestionSearch;
    private MapSugAddressAdapter mSugAddressAdapter;

    private void initSug() {
        mSuggestionSearch = SuggestionSearch.newInstance();
        mSuggestionSearch.setOnGetSuggestionResultListener(listener);
    }

    OnGetSuggestionResultListener listener = new OnGetSuggestionResultListener() {
        @Override
        public void onGetSuggestionResult(SuggestionResult suggestionResult) {
            hideLoadView();
            List<SuggestionResult.SuggestionInfo> allSuggestions = suggestionResult.getAllSuggestions();
            // A null list and an empty list both lead to the same empty-state message.
            if (allSuggestions == null || allSuggestions.isEmpty()) {
                showLoadEmpty("暂无内容稍后查看");
            } else {
                binding.recyclerSearch.setVisibility(View.VISIBLE);
                // The adapter, layout manager and divider are set up only once, on the first
                // non-empty result. Later results only replace the data, so the decoration is
                // never added twice.
                if (mSugAddressAdapter == null) {
                    mSugAddressAdapter = new MapSugAddressAdapter(getActivity(), mPoiAddressBean);
                    binding.recyclerSearch.setLayoutManager(new LinearLayoutManager(getActivity()));
                    binding.recyclerSearch.addItemDecoration(Utils.getRecyclerViewDivider(getActivity(), R.drawable.rec_inset_map_search_address));
                    binding.recyclerSearch.setAdapter(mSugAddressAdapter);
                }
                hideLoadView();
                // The adapter gets the current box text, not the keyword that this result was
                // requested for.
                mSugAddressAdapter.setData(titleBinding.etSearch.getText().toString(), allSuggestions);
            }
        }
    };

    private void doSug(String s) {
        // citylimit(true) keeps suggestions inside the city taken from mPoiAddressBean.
        mSuggestionSearch.requestSuggestion((new SuggestionSearchOption())
                .city(mPoiAddressBean.getCity())
                .citylimit(true)
                .keyword(s));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers a destroy that happens before initWidget has run.
        if (mSuggestionSearch != null) {
            mSuggestionSearch.destroy();
        }
    }
}
