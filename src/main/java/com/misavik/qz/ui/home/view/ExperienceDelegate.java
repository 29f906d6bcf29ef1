/*
 * Drives the experience screen: a collapsing header with a banner, above a tab strip and a pager
 * that holds one ExperienceListFragment per category. initWidget binds the layout and wires
 * pull-to-refresh, the back button and an app bar offset listener. That listener tracks the header
 * as expanded, collapsed or in between, and changes the back icon, title and toolbar background
 * only when the state changes. bindFace, isShowBottomInfo and showCategoryList fill the screen
 * from loaded data and must run after initWidget. The fields fragments and currentIndex are shared
 * with the refresh listener, so a refresh reaches the page on screen.
 */
package com.misavik.qz.ui.home.view;

import android.os.Build;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.misavik.common.framework.image.ImageLoaderFactory;
import com.misavik.common.framework.ui.adapter.viewpager.FragmentStatePagerItemAdapter;
import com.misavik.common.util.ClickChecker;
import com.misavik.common.util.CommonUtil;
import com.misavik.qz.R;
import com.misavik.qz.api.circle.bean.Category;
import com.misavik.qz.base.NoTitleBarDelegate;
import com.misavik.qz.api.circle.bean.Face;
import com.misavik.qz.databinding.ActivityExperienceBinding;
import com.misavik.qz.ui.home.fragment.ExperienceListFragment;

import java.util.ArrayList;
import java.util.List;

public class ExperienceDelegate extends NoTitleBarDelegate {
    public ActivityExperienceBinding binding;
    FragmentStatePagerItemAdapter fragmentPagerItemAdapter;
    /**
     * Null until the first offset callback, so that first callback always applies one of the three
     * appearances.
     */
    CollapsingToolbarLayoutState state;
    /**
     * Replaced on every showCategoryList, so the refresh listener always addresses the latest
     * pages.
     */
    List<Fragment> fragments;
    /**
     * Set by the pager listener; it can point past a shorter new category list, which the refresh
     * listener checks for.
     */
    int currentIndex = 0;

    @Override
    public Object getContentLayout() {
        return R.layout.activity_experience;
    }

    @Override
    public void initWidget() {
        super.initWidget();
        binding = ActivityExperienceBinding.bind(getContentView());
        init();
    }

    private void init() {
        // Refresh goes to the page currently shown; before any category page exists it only
        // ends. Every page must be an ExperienceListFragment.
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            if (fragments != null && currentIndex < fragments.size()) {
                ((ExperienceListFragment) fragments.get(currentIndex)).refresh();
            } else {
                finishRefresh();
            }
        });
        setOnClickListener(view -> {
            if (ClickChecker.check(view)) {
                return;
            }
            int id = view.getId();
            if (id == R.id.iv_back) getActivity().finish();
        }, R.id.iv_back);
        // verticalOffset is 0 when fully expanded and becomes more negative as the header
        // collapses; with a scroll range of 300, an offset of -300 counts as collapsed and -120 as
        // intermediate.
        binding.appBar.addOnOffsetChangedListener((appBarLayout, verticalOffset) -> {
            if (verticalOffset == 0) {
                if (state != CollapsingToolbarLayoutState.EXPANDED) {
                    state = CollapsingToolbarLayoutState.EXPANDED;//修改状态标记为展开
                    binding.ivBack.setImageResource(R.mipmap.icon_arrow_left_white);
                    binding.tvTitle.setText("");
                    binding.toolbar.setBackgroundResource(0);
                }
            } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
                if (state != CollapsingToolbarLayoutState.COLLAPSED) {
                    //修改状态标记为折叠
                    state = CollapsingToolbarLayoutState.COLLAPSED;
                    binding.ivBack.setImageResource(R.mipmap.icon_arrow_left_black);
                    //显示标题
                    binding.tvTitle.setText(CommonUtil.getString(R.string.experience_title));
                    binding.toolbar.setBackgroundColor(CommonUtil.getColor(R.color.color_33ffffff));
                }
            } else {
                if (state != CollapsingToolbarLayoutState.INTERMEDIATE) {
                    // Only a move out of the collapsed state needs the expanded look restored;
                    // coming from expanded, that look is already shown.
                    if (state == CollapsingToolbarLayoutState.COLLAPSED) {
                        binding.ivBack.setImageResource(R.mipmap.icon_arrow_left_white);
                        binding.toolbar.setBackgroundResource(0);
                        binding.tvTitle.setText("");
                    }
                    state = CollapsingToolbarLayoutState.INTERMEDIATE;//修改状态标记为中间
                }
            }
            // Runs on every offset change, not only on state changes, so the status bar flags are
            // set again on each scroll step.
            setStatusColor();
        });
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // A null outline provider stops the app bar from casting a shadow, while the
            // collapsing layout casts one from its bounds.
            binding.appBar.setOutlineProvider(null);
            binding.collapsingToolbarLayout.setOutlineProvider(ViewOutlineProvider.BOUNDS);
        }
    }

    public void bindFace(List<Face> faces) {
        if (faces != null && faces.size() > 0) {
            // Only the first face is shown; any further entries are ignored.
            ImageLoaderFactory.createDefault().display(getActivity(), binding.ivBanner, faces.get(0).getImg_url(), R.drawable.ic_place_holder, R.drawable.ic_place_holder);
            binding.tvContext.setVisibility(View.VISIBLE);
            binding.tvContext.setText(faces.get(0).getDescribtion());
        } else {
            // Null or empty input falls back to the bundled default banner and hides the
            // description.
            binding.ivBanner.setImageResource(R.drawable.experience_face_default);
            binding.tvContext.setVisibility(View.GONE);
        }
    }

    public void isShowBottomInfo(boolean isShow) {
        // The bottom info and the empty view are always shown opposite each other.
        binding.llBottom.setVisibility(isShow ? View.VISIBLE : View.GONE);
        binding.emptyView.getRoot().setVisibility(isShow ? View.GONE : View.VISIBLE);
    }

    public void showCategoryList(List<Category> categories) {
        fragments = new ArrayList<>();
        List<String> titles = new ArrayList<>();
        // categories must not be null, or this loop throws NullPointerException; an empty list
        // leaves the pager with no pages.
        for (Category category : categories) {
            titles.add(category.getCategoryName());
            fragments.add(ExperienceListFragment.newInstance(category));
        }
        if (fragmentPagerItemAdapter == null) {
            // The host activity must be a FragmentActivity, otherwise this cast throws
            // ClassCastException.
            FragmentActivity activity = (FragmentActivity) getActivity();
            fragmentPagerItemAdapter = new FragmentStatePagerItemAdapter(activity.getSupportFragmentManager(), fragments, titles);
            binding.vp.setAdapter(fragmentPagerItemAdapter);
        } else {
            fragmentPagerItemAdapter.setDataSource(fragments, titles);
        }
        fragmentPagerItemAdapter.notifyDataSetChanged();
        // The limit equals the page count, so every category page stays alive while swiping.
        binding.vp.setOffscreenPageLimit(fragments.size());
        binding.st.setViewPager(binding.vp);
        binding.vp.setCurrentItem(currentIndex);
        // A new listener is set on the tab strip on each call; it only records the selected index
        // for refresh and for the next reload.
        binding.st.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                currentIndex = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * Set the status bar appearance according to the toolbar state.
     */
    private void setStatusColor() {
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists only from API 23, so older devices keep their
        // default status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // When collapsed, the light-status-bar flag is added over the filled toolbar; every
            // other state keeps only the two layout flags.
            if (state != null && state == CollapsingToolbarLayoutState.COLLAPSED) {
                //设置状态栏颜色
                getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            } else {
                getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            }
        }
    }

    /**
     * Ends the refresh indicator; the refresh listener calls it when no category page exists to
     * refresh.
     */
    public void finishRefresh() {
        binding.refreshLayout.finishRefresh();
    }

    /**
     * The three header appearances tracked by the offset listener; only a change between them
     * updates icon, title and toolbar.
     */
    private enum CollapsingToolbarLayoutState {
        /**
         * expanded.
         */
        EXPANDED,
        /**
         * collapsed.
         */
        COLLAPSED,
        /**
         * intermediate.
         */
        INTERMEDIATE
    }
}
