/*
 * Builds a picture browsing screen with a collapsing app bar that holds a category list, a copy of
 * that list in a dropdown panel for the collapsed state, and a two-column staggered grid of
 * pictures loaded page by page. initWidget must run before bindInfo or bindPictureType, because it
 * creates the binding and every adapter. bindInfo replaces the grid on page 1 and appends on later
 * pages, then ends the refresh or load-more gesture and marks when the last page is reached.
 * getTagName and getTagId turn the selected tag in each category row into a title string and a
 * comma-joined id string.
 */
package com.misavik.qz.ui.home.view;

import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.google.android.material.appbar.AppBarLayout;
import com.misavik.common.util.ClickChecker;
import com.misavik.common.util.CommonUtil;
import com.misavik.qz.R;
import com.misavik.qz.api.home.bean.Picture;
import com.misavik.qz.api.home.bean.PictureType;
import com.misavik.qz.api.home.bean.PictureTypeList;
import com.misavik.qz.base.NoTitleBarDelegate;
import com.misavik.qz.base.PageInfo;
import com.misavik.qz.base.PageResult;
import com.misavik.qz.databinding.FragmentPictureListBinding;
import com.misavik.qz.ui.home.adapter.PictureListAdapter;
import com.misavik.qz.ui.home.adapter.PictureTypeListAdapter;

import java.util.List;

public class PictureListDelegate extends NoTitleBarDelegate {
    public FragmentPictureListBinding binding;
    public PictureListAdapter adapter;
    public PictureTypeListAdapter pictureTypeAdapter;
    public PictureTypeListAdapter pictureTypeAdapterSelect;

    //通知adapter的页数
    int currentPage = 1;
    //总页数
    int totalPage;

    @Override
    public Object getContentLayout() {
        return R.layout.fragment_picture_list;
    }

    /**
     * Lets the caller set the page before a request, so that bindInfo's no-data branch knows
     * whether to show the empty view (page 1) or only end load-more.
     */
    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    @Override
    public void initWidget() {
        super.initWidget();
        binding = FragmentPictureListBinding.bind(getContentView());
        // The header list and the dropdown list each get their own adapter and layout manager;
        // bindPictureType feeds both the same list.
        binding.rvCategory.setLayoutManager(new LinearLayoutManager(getActivity()));
        pictureTypeAdapter = new PictureTypeListAdapter(getActivity(), R.layout.item_picture_type_list);
        binding.rvCategory.setAdapter(pictureTypeAdapter);
        binding.rvCategorySelect.setLayoutManager(new LinearLayoutManager(getActivity()));
        pictureTypeAdapterSelect = new PictureTypeListAdapter(getActivity(), R.layout.item_picture_type_list);
        binding.rvCategorySelect.setAdapter(pictureTypeAdapterSelect);
        final StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        binding.rv.setHasFixedSize(true);
        ((DefaultItemAnimator) binding.rv.getItemAnimator()).setSupportsChangeAnimations(false);
        // With gap handling off, the scroll listener below is what re-balances spans between the
        // two columns.
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        binding.rv.setLayoutManager(layoutManager);
        // Re-assign spans on scroll to avoid gaps in the staggered grid
        binding.rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                layoutManager.invalidateSpanAssignments();
            }
        });
        adapter = new PictureListAdapter(getActivity(), R.layout.item_picture_list);
        binding.rv.setAdapter(adapter);

        // Views change only when the bar moves into a different state, since each branch compares
        // against state; state starts null, so the first callback always applies. Example with a
        // scroll range of 300: offset 0 is EXPANDED, offset -150 is INTERMEDIATE, and offset -300
        // gives 300 >= 300, which is COLLAPSED.
        binding.appBar.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            if (verticalOffset == 0) {
                if (state != CollapsingToolbarLayoutState.EXPANDED) {
                    state = CollapsingToolbarLayoutState.EXPANDED;
                    binding.toolbar.setVisibility(View.GONE);
                    binding.llCategorySelect.setVisibility(View.GONE);
                }
            } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
                if (state != CollapsingToolbarLayoutState.COLLAPSED) {
                    state = CollapsingToolbarLayoutState.COLLAPSED;
                    binding.toolbar.setVisibility(View.VISIBLE);
                    // The title is rebuilt only on entering the collapsed state, so a tag change
                    // made while collapsed does not update it until the bar collapses again.
                    binding.tvTitle.setText(getTagName(pictureTypeAdapter.getDataSource()));
                    binding.llCategorySelect.setVisibility(View.GONE);
                }
            } else {
                if (state != CollapsingToolbarLayoutState.INTERMEDIATE) {
                    // Moving from collapsed to intermediate hides the toolbar again; moving from
                    // expanded to intermediate changes no views.
                    if (state == CollapsingToolbarLayoutState.COLLAPSED) {

                        binding.toolbar.setVisibility(View.GONE);
                        binding.llCategorySelect.setVisibility(View.GONE);
                    }
                    state = CollapsingToolbarLayoutState.INTERMEDIATE;
                }
            }
        });

        // Removes the app bar's outline so it casts no elevation shadow, and gives the collapsing
        // layout a rectangular outline; outline providers exist only from API 21.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            binding.appBar.setOutlineProvider(null);
            binding.collapsingToolbarLayout.setOutlineProvider(ViewOutlineProvider.BOUNDS);
        }

        // Tapping the title in the collapsed toolbar opens the dropdown category panel; a click is
        // ignored when ClickChecker.check returns true.
        setOnClickListener(view -> {
            if (ClickChecker.check(view)) return;
            if (view.getId() == R.id.tv_title) {
                binding.llCategorySelect.setVisibility(View.VISIBLE);
            }
        }, R.id.tv_title);
        // Any change in the grid's scroll state closes the dropdown panel.
        binding.rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                binding.llCategorySelect.setVisibility(View.GONE);
            }
        });
    }

    // Current state of the collapsing toolbar
    CollapsingToolbarLayoutState state;

    /**
     * 填充数据到列表
     *
     * @param info 列表数据
     */
    public void bindInfo(PageResult<Picture> info) {
        // A null page, a missing adapter, a null or empty result, or missing page info all count
        // as no data, and currentPage is left unchanged. On page 1 the empty view (nsv) replaces
        // the grid; on later pages only the load-more gesture is ended.
        if (info == null || adapter == null || info.getResult() == null || info.getResult().size() <= 0 || info.getPage() == null) {
            if (currentPage == 1) {//没有数据显示没有数据正在页面
                binding.rv.setVisibility(View.GONE);
                binding.nsv.setVisibility(View.VISIBLE);
                binding.refreshLayout.finishRefresh();
            } else {
                binding.refreshLayout.finishLoadMore();
            }
            return;
        }
        PageInfo page = info.getPage();
        if (page != null) {
            // The server's page number and page count override the locally tracked values.
            currentPage = page.getPageNo();
            totalPage = page.getPages();
        }
        List<Picture> list = info.getResult();
        // Page 1 replaces the grid contents and any later page appends; notifyDataSetChanged then
        // redraws the whole grid.
        if (currentPage == 1) {
            adapter.setDataSource(list);
        } else {
            adapter.appendData(list);
        }
        adapter.notifyDataSetChanged();
        if (currentPage == 1 && (list == null || list.size() == 0)) {//没有数据显示没有数据正在页面
            binding.rv.setVisibility(View.GONE);
            binding.nsv.setVisibility(View.VISIBLE);
            binding.refreshLayout.finishRefresh();
        } else {
            binding.rv.setVisibility(View.VISIBLE);
            binding.nsv.setVisibility(View.GONE);
            // Examples: pageNo 1 of 1 ends the refresh and sets no-more-data; pageNo 1 of 4 clears
            // that flag; pageNo 3 of 3 ends load-more with no more data; pageNo 2 of 3 simply ends
            // load-more.
            if (currentPage == 1) {
                binding.refreshLayout.finishRefresh();
                if (currentPage == page.getPages()) {
                    binding.refreshLayout.setNoMoreData(true);
                } else {
                    binding.refreshLayout.setNoMoreData(false);
                }
            } else if (currentPage == page.getPages()) {
                binding.refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                binding.refreshLayout.finishLoadMore();
            }
        }
    }


    /**
     * Both the header adapter and the dropdown adapter receive the same list, so the two views
     * show identical categories.
     */
    public void bindPictureType(List<PictureTypeList> list) {
        pictureTypeAdapter.setDataSource(list);
        pictureTypeAdapter.notifyDataSetChanged();
        pictureTypeAdapterSelect.setDataSource(list);
        pictureTypeAdapterSelect.notifyDataSetChanged();

    }

    /**
     * For each category row, takes the first selected tag that has a non-empty id. It appends a
     * comma after it unless the row is the last one, and strips a trailing comma when the last row
     * contributes nothing. Example: rows with ids 5, none and 7 selected give "5,7"; rows with 5,
     * none and none give "5," and then "5". An empty list returns "".
     */
    public String getTagId(List<PictureTypeList> list) {
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < list.size(); i++) {
            List<PictureType> list1 = list.get(i).getTag();
            for (int i1 = 0; i1 < list1.size(); i1++) {
                if (list1.get(i1).isSelected() && !TextUtils.isEmpty(list1.get(i1).getTag_id())) {
                    if (i < list.size() - 1) {
                        stringBuilder.append(list1.get(i1).getTag_id() + ",");
                    } else {
                        stringBuilder.append(list1.get(i1).getTag_id());
                    }
                    break;
                }
            }
        }
        if (stringBuilder.toString().endsWith(",")) {
            return stringBuilder.substring(0, stringBuilder.toString().length() - 1);
        } else {
            return stringBuilder.toString();
        }
    }

    /**
     * Joins the name of the first selected tag in each row with "·". Index 0 of every row is
     * skipped, so a row whose only selection is at index 0 adds nothing. Example: rows [x, Cats*],
     * [y*, Red], [z, Big*] give "Cats·Big". When no row contributes, the picture_tag_all string is
     * returned instead.
     */
    public String getTagName(List<PictureTypeList> list) {
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < list.size(); i++) {
            List<PictureType> list1 = list.get(i).getTag();
            for (int i1 = 0; i1 < list1.size(); i1++) {
                if (i1 != 0 && list1.get(i1).isSelected()) {
                    if (i < list.size() - 1) {
                        stringBuilder.append(list1.get(i1).getName() + "·");
                    } else {
                        stringBuilder.append(list1.get(i1).getName());
                    }
                    break;
                }
            }
        }
        if (TextUtils.isEmpty(stringBuilder.toString())) {
            return CommonUtil.getString(R.string.picture_tag_all);
        }
        if (stringBuilder.toString().endsWith("·")) {
            return stringBuilder.substring(0, stringBuilder.toString().length() - 1);
        } else {
            return stringBuilder.toString();
        }
    }

    /**
     * Tracks which of the three app bar positions was last seen, so visibility changes run only on
     * transitions.
     */
    private enum CollapsingToolbarLayoutState {
        EXPANDED,
        COLLAPSED,
        INTERMEDIATE
    }
}
