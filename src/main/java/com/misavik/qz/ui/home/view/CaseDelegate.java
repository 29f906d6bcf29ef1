/*
 * Hosts a collapsing-header screen with a banner, a refresh layout and a ViewPager of case lists,
 * one page per category. An offset listener on the AppBarLayout tracks whether the header is
 * expanded, collapsed or in between. On each change it swaps the back icon, title and toolbar
 * background, and it sets the status bar style to match. A pull-to-refresh goes to the page at
 * currentIndex, which onPageSelected keeps current, and outside code ends the spinner through
 * finishRefresh. bindFace, isShowBottomInfo and showCategoryList are fed by outside code once data
 * arrives.
 */
package com.misavik.qz.ui.home.view;

import android.graphics.Typeface;
import android.os.Build;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.misavik.common.framework.image.ImageLoaderFactory;
import com.misavik.common.framework.ui.adapter.viewpager.FragmentStatePagerItemAdapter;
import com.misavik.common.util.ClickChecker;
import com.misavik.common.util.CommonUtil;
import com.misavik.qz.R;
import com.misavik.qz.api.circle.bean.Category;
import com.misavik.qz.base.NoTitleBarDelegate;
import com.misavik.qz.api.circle.bean.Face;
import com.misavik.qz.databinding.ActivityCaseBinding;
import com.misavik.qz.ui.home.fragment.CaseListFragment;

import java.util.ArrayList;
import java.util.List;

public class CaseDelegate extends NoTitleBarDelegate {
    public ActivityCaseBinding binding;

    /**
     * Index of the visible page; onPageSelected updates it, and both the refresh listener and a
     * pager rebuild read it.
     */
    int currentIndex = 0;
    FragmentStatePagerItemAdapter fragmentPagerItemAdapter;
    List<Fragment> fragments;

    /**
     * Null until the first offset callback, so that callback always applies its visual state.
     */
    CollapsingToolbarLayoutState state;

    @Override
    public Object getContentLayout() {
        return R.layout.activity_case;
    }

    @Override
    public void initWidget() {
        super.initWidget();
        binding = ActivityCaseBinding.bind(getContentView());
        init();
    }

    private void init() {
        // 设置刷新事件
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            // Before showCategoryList has run there is no page to refresh, so the spinner stops at
            // once; otherwise the current page's refresh runs and this listener leaves the spinner
            // for finishRefresh.
            if (fragments == null) {
                binding.refreshLayout.finishRefresh();
                return;
            }
            (((CaseListFragment) fragments.get(currentIndex))).refresh();
        });

        setOnClickListener(v -> {
            // The click is dropped when ClickChecker.check reports true.
            if (ClickChecker.check(v)) return;
            int id = v.getId();
            if (id == R.id.iv_back) {
                getActivity().finish();
            }
        }, R.id.iv_back);

        binding.appBar.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            // An offset of 0 means fully expanded, and an absolute offset at or past
            // getTotalScrollRange means fully collapsed; with a range of 300, an offset of -300
            // collapses and -120 is intermediate.
            if (verticalOffset == 0) {
                // 完全展开
                if (state != CollapsingToolbarLayoutState.EXPANDED) {
                    // Restyling happens only on a change of state, so repeated callbacks while
                    // scrolling do no work.
                    state = CollapsingToolbarLayoutState.EXPANDED;
                    binding.ivBack.setImageResource(R.mipmap.icon_arrow_left_white);
                    binding.tvTitle.setText("");
                    binding.toolbar.setBackgroundResource(0);
                }
            } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
                // 完全合并
                if (state != CollapsingToolbarLayoutState.COLLAPSED) {
                    state = CollapsingToolbarLayoutState.COLLAPSED;
                    binding.ivBack.setImageResource(R.mipmap.icon_arrow_left_black);
                    binding.tvTitle.setText(CommonUtil.getString(R.string.case_title));
                    binding.toolbar.setBackgroundColor(CommonUtil.getColor(R.color.color_33ffffff));

                }
            } else { // 中间状态
                if (state != CollapsingToolbarLayoutState.INTERMEDIATE) {
                    // Only leaving the collapsed state needs restyling here; moving from expanded
                    // into the middle keeps the white icon, empty title and clear toolbar already
                    // set.
                    if (state == CollapsingToolbarLayoutState.COLLAPSED) {
                        binding.ivBack.setImageResource(R.mipmap.icon_arrow_left_white);
                        binding.toolbar.setBackgroundResource(0);
                        binding.tvTitle.setText("");
                    }
                    state = CollapsingToolbarLayoutState.INTERMEDIATE;//修改状态标记为中间
                }
            }
            // Runs on every offset callback, not just on state changes.
            setStatusColor();
        });

        AppBarLayout.Behavior mAppBarLayoutBehavior = (AppBarLayout.Behavior) ((CoordinatorLayout.LayoutParams) binding.appBar
                .getLayoutParams()).getBehavior();
        // Returning true lets the user drag the AppBarLayout directly in every case.
        mAppBarLayoutBehavior.setDragCallback(new AppBarLayout.Behavior.DragCallback() {
            @Override
            public boolean canDrag(AppBarLayout appBarLayout) {
                return true;
            }
        });
        if (android.os.Build.VERSION.SDK_INT >= 21) {

            // Removing the outline drops the elevation shadow under the app bar, while the
            // collapsing layout keeps a bounds outline.
            binding.appBar.setOutlineProvider(null);// 去掉AppBarLayout的阴影

            binding.collapsingToolbarLayout.setOutlineProvider(ViewOutlineProvider.BOUNDS);
        }
    }

    public void bindFace(List<Face> data) {
        // Only the first Face is used; with none, a default banner image is shown and the
        // description is hidden.
        if (data != null && data.size() > 0) {
            ImageLoaderFactory.createDefault().display(getActivity(), binding.ivBanner, data.get(0).getImg_url(), R.drawable.ic_place_holder,
                    R.drawable.ic_place_holder);
            binding.tvContext.setVisibility(View.VISIBLE);
            binding.tvContext.setText(data.get(0).getDescribtion());
        } else {
            binding.ivBanner.setImageResource(R.drawable.case_face_default);
            binding.tvContext.setVisibility(View.GONE);
        }
    }

    public void isShowBottomInfo(boolean isShow) {
        // The bottom bar and the empty view are always shown as opposites.
        binding.llBottom.setVisibility(isShow ? View.VISIBLE : View.GONE);
        binding.emptyView.getRoot().setVisibility(isShow ? View.GONE : View.VISIBLE);
    }

    public void showCategoryList(List<Category> list) {
        // The fragment and title lists are rebuilt on each call, one entry per category in the
        // same order, so tab i matches page i.
        fragments = new ArrayList<>();
        List<String> titles = new ArrayList<>();
        for (Category c : list) {
            titles.add(c.getCategoryName());
            fragments.add(CaseListFragment.newInstance(c));
        }
        // The adapter is created once, and later calls just hand it the new lists.
        if (fragmentPagerItemAdapter == null) {
            FragmentActivity fragmentActivity = (FragmentActivity) getActivity();
            fragmentPagerItemAdapter = new FragmentStatePagerItemAdapter(fragmentActivity.getSupportFragmentManager(), fragments, titles);
            binding.vp.setAdapter(fragmentPagerItemAdapter);
        } else {
            fragmentPagerItemAdapter.setDataSource(fragments, titles);
        }
        fragmentPagerItemAdapter.notifyDataSetChanged();
        // Setting the limit to the page count keeps every page alive, so switching tabs does not
        // recreate them.
        binding.vp.setOffscreenPageLimit(fragments.size());
        binding.st.setViewPager(binding.vp);

        // Only the first tab is styled bold 18sp here; after that, onPageSelected sets the tab
        // styles.
        TextView tv = binding.st.getTitleView(0);
        tv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        tv.setTextSize(18);
        // Restores the page that was selected before a rebuild.
        binding.vp.setCurrentItem(currentIndex);
        binding.vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Keeping this in step is what lets pull-to-refresh reach the visible list.
                currentIndex = i;
                // All tabs are reset to normal 15sp, then the selected one is set to bold 18sp.
                for (int j = 0; j < binding.st.getTabCount(); j++) {
                    binding.st.getTitleView(j).setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    binding.st.getTitleView(j).setTextSize(15);
                }
                binding.st.getTitleView(i).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                binding.st.getTitleView(i).setTextSize(18);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    private enum CollapsingToolbarLayoutState {
        EXPANDED,//展开
        COLLAPSED,//折叠
        INTERMEDIATE//中间状态
    }

    private void setStatusColor() {
        //android6.0以后可以对状态栏文字颜色和图标进行修改
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The light status bar flag, which gives dark status bar icons, is set only while
            // collapsed; a null state before the first offset callback falls into the other
            // branch.
            if (state != null && state == CollapsingToolbarLayoutState.COLLAPSED) {
                getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR |
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            } else {
                getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            }
        }
    }

    /**
     * Callers use this to end the spinner started by the refresh listener.
     */
    public void finishRefresh() {
        binding.refreshLayout.finishRefresh();
    }
}
