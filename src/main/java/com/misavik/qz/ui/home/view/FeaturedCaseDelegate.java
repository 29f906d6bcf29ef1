/*
 * Drives a case list screen with a collapsing header and a tag filter. initWidget binds the views
 * and follows the app bar offset through expanded, intermediate and collapsed states; the toolbar
 * appears only when collapsed, titled with the selected tag names. initFilter builds one filter
 * adapter for two filter lists, preselects the first tag of each group and returns their ids. A
 * later tag change retitles the screen, resets the scroll and posts the new ids as an event.
 * initList pages results into the case list, with an empty view when nothing is left.
 */
package com.misavik.qz.ui.home.view;

import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.misavik.common.framework.ui.activity.view.AppDelegate;
import com.misavik.common.util.ClickChecker;
import com.misavik.common.util.CommonUtil;
import com.misavik.qz.R;
import com.misavik.qz.api.home.bean.FeaturedCaseBean;
import com.misavik.qz.api.home.bean.PictureType;
import com.misavik.qz.api.home.bean.PictureTypeList;
import com.misavik.qz.databinding.ActivityFeaturedCaseBinding;
import com.misavik.qz.ui.home.adapter.FeaturedCaseFilterAdapter;
import com.misavik.qz.ui.home.adapter.FeaturedCaseListAdapter;
import com.misavik.qz.utils.EventUtils;
import com.misavik.qz.utils.UtilMap;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

public class FeaturedCaseDelegate extends AppDelegate {
    private FeaturedCaseListAdapter mListAdapter;
    private FeaturedCaseFilterAdapter mAdapter;
    /**
     * Starts as null, so the first offset callback always passes one of the inequality checks and
     * sets a state.
     */
    private CollapsingToolbarLayoutState state;
    public ActivityFeaturedCaseBinding binding;

    @Override
    public Object getContentLayout() {
        return R.layout.activity_featured_case;
    }

    @Override
    public void initWidget() {
        super.initWidget();

        binding = ActivityFeaturedCaseBinding.bind(getContentView());

        binding.appBar.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, offset) -> {
            // The offset is 0 when fully expanded and grows negative as the bar collapses. With a
            // total scroll range of 300, an offset of -300 counts as collapsed and -120 as
            // intermediate.
            if (offset == 0) {
                // Comparing with the stored state makes the visibility changes run only on a
                // transition, not on every scroll callback.
                if (state != CollapsingToolbarLayoutState.EXPANDED) {
                    state = CollapsingToolbarLayoutState.EXPANDED;
                    //修改状态标记为展开
                    binding.toolbar.setVisibility(View.INVISIBLE);
                    binding.llFilter.setVisibility(View.INVISIBLE);
                }
            } else if (Math.abs(offset) >= appBarLayout.getTotalScrollRange()) {
                if (state != CollapsingToolbarLayoutState.COLLAPSED) {
                    state = CollapsingToolbarLayoutState.COLLAPSED;//修改状态标记为折叠
                    binding.toolbar.setVisibility(View.VISIBLE);
                    // mAdapter is null until initFilter gets a non-empty list, so the title is
                    // left unchanged before then.
                    if (mAdapter != null) {
                        binding.tvTitle.setText(getTagName(mAdapter.getList()));
                    }
                    binding.llFilter.setVisibility(View.INVISIBLE);
                }
            } else {
                if (state != CollapsingToolbarLayoutState.INTERMEDIATE) {
                    // Leaving the collapsed state hides the toolbar again. Moving from expanded to
                    // intermediate changes no views.
                    if (state == CollapsingToolbarLayoutState.COLLAPSED) {
                        binding.toolbar.setVisibility(View.INVISIBLE);
                        binding.llFilter.setVisibility(View.INVISIBLE);
                    }
                    state = CollapsingToolbarLayoutState.INTERMEDIATE;//修改状态标记为中间
                }
            }
        });
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // With no outline provider, the app bar casts no elevation shadow. The collapsing
            // layout takes its outline from its bounds instead.
            binding.appBar.setOutlineProvider(null);
            binding.collapsingToolbarLayout.setOutlineProvider(ViewOutlineProvider.BOUNDS);
        }

        binding.recyclerList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Any change in the list's scroll state hides the filter panel.
                binding.llFilter.setVisibility(View.INVISIBLE);
            }
        });

        binding.tvTitle.setOnClickListener(v -> {
            if (ClickChecker.check(binding.tvTitle)) {
                return;
            }
            // Tapping the title reopens the filter panel after the repeat-tap check.
            binding.llFilter.setVisibility(View.VISIBLE);
        });
    }


    public String initFilter(List<PictureTypeList> list) {
        // An empty or null list shows the empty state and returns an empty id string without
        // creating an adapter.
        if (list == null || list.isEmpty()) {
            showLoadEmpty();
            return "";
        }
        mAdapter = new FeaturedCaseFilterAdapter(getActivity(), list);
        binding.recyclerFilter.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerFilter.setAdapter(mAdapter);

        binding.recyclerFilterTop.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The same adapter instance backs both filter lists, so a selection shows in both.
        binding.recyclerFilterTop.setAdapter(mAdapter);


        // On a filter change the adapter is refreshed and the title rebuilt. The app bar then
        // expands without animation and the list jumps to the top before the event carries the new
        // comma-joined ids.
        mAdapter.setChildItemClick(() -> {
            MobclickAgent.onEvent(getActivity(), "zwcase_shaixuan", new UtilMap().putX("frompage", getFromPage()));
            mAdapter.notifyDataSetChanged();
            binding.tvTitle.setText(getTagName(mAdapter.getList()));
            binding.appBar.setExpanded(true, false);
            binding.recyclerList.scrollToPosition(0);
            EventUtils.post(R.id.msg_featured_case_filter, getId(mAdapter.getList()));
        });
        for (PictureTypeList pictureTypeList : list) {
            // Selects the first tag of every group. This needs each group to hold at least one
            // tag, and the ids returned below come from these selections.
            pictureTypeList.getTag().get(0).setSelected(true);
        }
        return getId(list);
    }

    public void initList(int page, List<FeaturedCaseBean> list) {
        // Same paging rule as the comment list: fewer than 10 items marks the end of the data.
        if (list == null || list.size() < 10) {
            binding.smartRefreshLayout.setNoMoreData(true);
        } else {
            binding.smartRefreshLayout.finishLoadMore();
        }
        if (mListAdapter == null) {
            mListAdapter = new FeaturedCaseListAdapter(getActivity());
            binding.recyclerList.setLayoutManager(new LinearLayoutManager(getActivity()));
            binding.recyclerList.setAdapter(mListAdapter);
        }
        final List<FeaturedCaseBean> mList = mListAdapter.getList();

        // Page 1 clears the old results, reporting their removal first, and later pages are
        // appended after the current end.
        if (page == 1) {
            mListAdapter.notifyItemRangeRemoved(0, mList.size());
            mList.clear();
        }
        if (list != null) {
            int position = mList.size();
            mList.addAll(list);
            mListAdapter.notifyItemRangeInserted(position, list.size());
        }

        if (mList.isEmpty()) {
            // The scroll view shows when no cases remain, and the list is hidden.
            binding.nestScrollview.setVisibility(View.VISIBLE);
            binding.recyclerList.setVisibility(View.GONE);
        } else {
            binding.nestScrollview.setVisibility(View.GONE);
            binding.recyclerList.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Joins the ids of every selected tag across all groups with commas, skipping empty ids, then
     * trims the trailing comma. For example, selected ids 3 and 7 give "3,7", and no selection
     * gives an empty string.
     */
    public String getId(List<PictureTypeList> list) {
        StringBuilder stringBuilder = new StringBuilder();
        for (PictureTypeList pictureTypeList1 : list) {
            List<PictureType> tag = pictureTypeList1.getTag();
            for (PictureType pictureType : tag) {
                if (pictureType.isSelected()) {
                    if (!TextUtils.isEmpty(pictureType.getTag_id())) {
                        stringBuilder.append(pictureType.getTag_id());
                        stringBuilder.append(",");
                    }
                }
            }
        }
        if (stringBuilder.toString().endsWith(",")) {
            return stringBuilder.substring(0, stringBuilder.toString().length() - 1);
        }
        return stringBuilder.toString();
    }


    public String getTagName(List<PictureTypeList> list) {
        StringBuilder stringBuilder = new StringBuilder();
        for (PictureTypeList pictureTypeList1 : list) {
            List<PictureType> tag = pictureTypeList1.getTag();
            for (PictureType pictureType : tag) {
                // Tags whose name equals the literal "全部" never appear in the title. For example,
                // selected names A and B give "A·B". If nothing qualifies, the picture_tag_all
                // string is returned.
                if (!"全部".equals(pictureType.getName())) {
                    if (pictureType.isSelected()) {
                        stringBuilder.append(pictureType.getName());
                        stringBuilder.append("·");
                    }
                }
            }
        }
        if (TextUtils.isEmpty(stringBuilder.toString())) {
            return CommonUtil.getString(R.string.picture_tag_all);
        }
        if (stringBuilder.toString().endsWith("·")) {
            return stringBuilder.substring(0, stringBuilder.toString().length() - 1);
        }
        return stringBuilder.toString();
    }

    /**
     * Last known app bar position, used to detect transitions in the offset listener.
     */
    private enum CollapsingToolbarLayoutState {
        EXPANDED,
        COLLAPSED,
        INTERMEDIATE
    }
}
