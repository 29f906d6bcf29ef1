/*
 * Drives a recommendation detail screen: a collapsing header with a banner, name and description
 * sits above a pager of two list tabs for one tag. The app bar offset listener fades the toolbar,
 * back arrow and title as the bar scrolls, shows a divider when the bar is fully collapsed, and
 * switches the status bar icons. Pull-to-refresh and the sticky button act on the list at
 * currentIndex, which the tab listener keeps in step, so showRecommendTab must have run before
 * either is used. bindInfo fills the header and keeps the Recommend whose name the toolbar title
 * shows.
 */
package com.misavik.qz.ui.home.view;

import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.misavik.common.framework.image.ImageLoaderFactory;
import com.misavik.common.framework.ui.adapter.viewpager.FragmentStatePagerItemAdapter;
import com.misavik.common.util.ClickChecker;
import com.misavik.qz.R;
import com.misavik.qz.api.decoration.bean.Recommend;
import com.misavik.qz.base.NoTitleBarDelegate;
import com.misavik.qz.databinding.ActivityPictureRecommendWordsBinding;
import com.misavik.qz.ui.home.fragment.RecommendListFragment;

import java.util.ArrayList;
import java.util.List;

public class PictureRecommendWordsDelegate extends NoTitleBarDelegate {
    public ActivityPictureRecommendWordsBinding binding;
    /**
     * Read from the app bar's layout params in init; the sticky button uses it to reset the bar's
     * offset.
     */
    AppBarLayout.Behavior behavior;
    CollapsingToolbarLayoutState state;
    Recommend recommend;
    FragmentStatePagerItemAdapter fragmentPagerItemAdapter;
    List<Fragment> fragments;
    /**
     * Index in fragments of the selected tab; onPageSelected updates it and showRecommendTab
     * restores it after rebuilding the pager.
     */
    int currentIndex = 0;

    @Override
    public Object getContentLayout() {
        return R.layout.activity_picture_recommend_words;
    }

    @Override
    public void initWidget() {
        super.initWidget();
        binding = ActivityPictureRecommendWordsBinding.bind(getContentView());
        init();
    }

    private void init() {
        // The spinner is stopped later, when the owner calls finishRefresh.
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            //调用子列表的刷新
            ((RecommendListFragment) fragments.get(currentIndex)).refresh();
        });
        setOnClickListener(view -> {
            if (ClickChecker.check(view)) return;
            switch (view.getId()) {
                case R.id.iv_back:
                    getActivity().finish();
                    break;
                case R.id.itv_sticky:

                    ((RecommendListFragment) fragments.get(currentIndex)).goTop();
                    // behavior is assigned in init, so this check also guards against a null
                    // value; an offset of 0 re-expands the app bar after the list scrolls to the
                    // top.
                    if (behavior instanceof AppBarLayout.Behavior) {
                        if (behavior.getTopAndBottomOffset() != 0) {
                            behavior.setTopAndBottomOffset(0);
                        }
                        binding.itvSticky.setVisibility(View.GONE);
                    }
                    break;
                default:
                    break;
            }
        }, R.id.iv_back, R.id.itv_sticky);
        // Runs on every offset change: state transitions toggle the divider line, and the fading
        // below runs on every call.
        binding.appBar.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            if (verticalOffset == 0) {
                if (state != CollapsingToolbarLayoutState.EXPANDED) {
                    state = CollapsingToolbarLayoutState.EXPANDED;//修改状态为展开
                    binding.viewTitleLine.setVisibility(View.GONE);
                }
            } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
                if (state != CollapsingToolbarLayoutState.COLLAPSED) {
                    state = CollapsingToolbarLayoutState.COLLAPSED;//修改状态为折叠
                    binding.viewTitleLine.setVisibility(View.VISIBLE);
                }
            } else {
                if (state != CollapsingToolbarLayoutState.INTERMEDIATE) {
                    if (state == CollapsingToolbarLayoutState.COLLAPSED) {
                        binding.viewTitleLine.setVisibility(View.GONE);
                    }
                    state = CollapsingToolbarLayoutState.INTERMEDIATE;//修改状态为中间
                }
            }
            setStatusColor();
            int scrollY = Math.abs(verticalOffset);
            // The background is always white, with the alpha of color_ff5353 scaled by the
            // fraction scrolled. Example: range 400 and offset -100 give a fraction of 0.25.
            binding.toolbar.setBackgroundColor(changeAlpha(getResources().getColor(R.color.color_ff5353), Math.abs((verticalOffset * 1.0f)) / appBarLayout.getTotalScrollRange()));
            // half is range / 2 in integer math. Example with range 400 and half 200: scrollY 50
            // gives alpha (200-50)/200 = 0.75 with a white arrow and an empty title; scrollY 300
            // gives (300-200)/200 = 0.5 with a black arrow and the name as title. scrollY of
            // exactly 200 leaves the views unchanged.
            if (scrollY < appBarLayout.getTotalScrollRange() / 2) {
                binding.toolbar.setAlpha(((float) (appBarLayout.getTotalScrollRange() / 2) - scrollY * 1.0f) / (appBarLayout.getTotalScrollRange() / 2));
                binding.ivBack.setAlpha(((float) (appBarLayout.getTotalScrollRange() / 2) - scrollY * 1.0f) / (appBarLayout.getTotalScrollRange() / 2));
                binding.ivBack.setImageDrawable(getResources().getDrawable(R.mipmap.icon_arrow_left_white));
                binding.tvTitle.setText("");
                binding.tvTitle.setAlpha(((float) (appBarLayout.getTotalScrollRange() / 2) - scrollY * 1.0f) / (appBarLayout.getTotalScrollRange() / 2));
            } else if (scrollY > appBarLayout.getTotalScrollRange() / 2) {
                binding.toolbar.setAlpha((scrollY - appBarLayout.getTotalScrollRange() / 2) * 1.0f / (appBarLayout.getTotalScrollRange() / 2));
                binding.ivBack.setAlpha((scrollY - appBarLayout.getTotalScrollRange() / 2) * 1.0f / (appBarLayout.getTotalScrollRange() / 2));
                binding.ivBack.setImageDrawable(getResources().getDrawable(R.mipmap.icon_arrow_left_black));
                binding.tvTitle.setText(recommend != null ? recommend.getName() : "");
                binding.tvTitle.setAlpha((scrollY - appBarLayout.getTotalScrollRange() / 2) * 1.0f / (appBarLayout.getTotalScrollRange() / 2));
            }
        });

        // The cast assumes the app bar's behavior is AppBarLayout.Behavior; a canDrag that always
        // returns true lets the bar be dragged by touch.
        behavior = (AppBarLayout.Behavior) ((CoordinatorLayout.LayoutParams) binding.appBar.getLayoutParams()).getBehavior();
        behavior.setDragCallback(new AppBarLayout.Behavior.DragCallback() {
            @Override
            public boolean canDrag(AppBarLayout appBarLayout) {
                return true;
            }
        });

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            binding.appBar.setOutlineProvider(null);
            binding.collapsingToolbarLayout.setOutlineProvider(ViewOutlineProvider.BOUNDS);
        }

    }

    /**
     * Keeps only the alpha channel of color, scaled by fraction, and always returns white.
     * Example: an opaque color with 0.5 gives alpha (int) 127.5 = 127.
     */
    public int changeAlpha(int color, float fraction) {
        int alpha = (int) (Color.alpha(color) * fraction);
        int red = 255;
        int green = 255;
        int blue = 255;
        return Color.argb(alpha, red, green, blue);
    }

    /**
     * The Recommend is stored even when it is null, so the collapsed title falls back to ""; the
     * description view is hidden when the text is empty.
     */
    public void bindInfo(Recommend info) {
        recommend = info;
        if (info == null) {
            return;
        }
        ImageLoaderFactory.createDefault().display(getActivity(), binding.ivBanner, info.getImg(), R.drawable.ic_place_holder, R.drawable.ic_place_holder);
        binding.tvTitle.setText(info.getName());
        binding.tvRecommendTitle.setText(info.getName());
        binding.tvContext.setText(info.getDescription());
        binding.tvContext.setVisibility(TextUtils.isEmpty(info.getDescription()) ? View.GONE : View.VISIBLE);

    }

    /**
     * Builds two new tab fragments on every call. The first call creates the adapter, and later
     * calls swap the data into the existing one. The offscreen limit equal to the tab count keeps
     * both lists alive, and the tab strip's listener keeps currentIndex in step with the visible
     * page.
     */
    public void showRecommendTab(String tagId) {
        fragments = new ArrayList<>();
        List<String> titles = new ArrayList<String>();
        titles.add("综合");
        fragments.add(RecommendListFragment.newInstance(tagId, true, 1));
        titles.add("最新");
        fragments.add(RecommendListFragment.newInstance(tagId, false, 2));
        if (fragmentPagerItemAdapter == null) {
            FragmentActivity activity = (FragmentActivity) getActivity();
            fragmentPagerItemAdapter = new FragmentStatePagerItemAdapter(activity.getSupportFragmentManager(), fragments, titles);
            binding.vp.setAdapter(fragmentPagerItemAdapter);
        } else {
            fragmentPagerItemAdapter.setDataSource(fragments, titles);
        }
        fragmentPagerItemAdapter.notifyDataSetChanged();
        binding.vp.setOffscreenPageLimit(fragments.size());
        binding.st.setViewPager(binding.vp);
        binding.vp.setCurrentItem(currentIndex);
        binding.st.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                currentIndex = position;
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
    }

    /**
     * On API 23 and later, the collapsed state adds the light-status-bar flag for dark icons over
     * the white toolbar; every state keeps content drawn under the status bar.
     */
    private void setStatusColor() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (state != null && state == CollapsingToolbarLayoutState.COLLAPSED) {
                getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            } else {
                getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            }
        }
    }

    private enum CollapsingToolbarLayoutState {
        EXPANDED,//展开
        COLLAPSED,//折叠
        INTERMEDIATE//中间状态
    }

    /**
     * Called by the owner once the current tab's list has finished refreshing.
     */
    public void finishRefresh() {
        binding.refreshLayout.finishRefresh();
    }
}
