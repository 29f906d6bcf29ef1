/*
 * Runs a ViewPager whose page views come from holders, with a new holder made for every page
 * instantiated, plus a row of dots kept in step with the selected page. setPages builds the inner
 * adapter from the data list and creator and rebuilds the dots, and the listener added in the
 * constructor recolours them on each page selection. Auto-turning uses the running flag and a
 * self-reposting Runnable on this view's message queue: start() sets the flag and posts it,
 * pause() clears both, detaching drops the pending post and attaching calls start() again while
 * the flag is set. previousPage and nextPage move the same current item the automatic turns use.
 */
package com.misavik.common.framework.ui.widget.mzBannerView.holder;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.misavik.common.framework.ui.widget.mzBannerView.holder.holder.MZHolderCreator;
import com.misavik.common.framework.ui.widget.mzBannerView.holder.holder.MZViewHolder;

import java.util.List;

/**
 * Banner whose neighbouring pages peek in at the sides (setViewpagerMargin narrows the pager,
 * children are not clipped). Pages come from holders made by an MZHolderCreator; start() turns
 * pages every INTERVAL ms, pause() stops it; previousPage/nextPage step by hand.
 */
public class MZBannerView extends FrameLayout {

    /**
     * Milliseconds between automatic turns.
     */
    private static final long INTERVAL = 3000;

    private final ViewPager viewPager;
    private final LinearLayout indicatorLayout;
    private BannerPageClickListener bannerPageClickListener;
    /**
     * Set by start() and cleared by pause(); decides whether turnPage keeps reposting and whether
     * attaching restarts it.
     */
    private boolean running;

    /**
     * Calls nextPage and reposts while running; with one page or none nextPage does nothing, yet
     * the runnable keeps reposting until pause() or detach.
     */
    private final Runnable turnPage = new Runnable() {
        @Override
        public void run() {
            if (running) {
                nextPage();
                postDelayed(this, INTERVAL);
            }
        }
    };

    public MZBannerView(Context context) {
        this(context, null);
    }

    public MZBannerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MZBannerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Turning off clipping on this view and on the pager lets the neighbouring pages, which
        // lie outside the pager's narrowed bounds, still be drawn in its margins.
        setClipChildren(false);
        viewPager = new ViewPager(context);
        viewPager.setClipChildren(false);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicatorLayout = new LinearLayout(context);
        LayoutParams indicatorParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        indicatorParams.bottomMargin = dp(8);
        // Added after the pager, so the dots draw over the pages.
        addView(indicatorLayout, indicatorParams);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectIndicator(position);
            }
        });
    }

    /**
     * The dots are counted from data.size(), so their number matches the adapter's page count.
     */
    public <T> void setPages(List<T> data, MZHolderCreator<? extends MZViewHolder> creator) {
        viewPager.setAdapter(new MZPagerAdapter<>(data, creator));
        // Keeps up to two pages on each side of the current one created, so neighbours showing in
        // the margins already exist.
        viewPager.setOffscreenPageLimit(2);
        indicatorLayout.removeAllViews();
        for (int i = 0; i < data.size(); i++) {
            View point = new View(getContext());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(dp(6), dp(6));
            params.leftMargin = dp(3);
            params.rightMargin = dp(3);
            indicatorLayout.addView(point, params);
        }
        // Highlights the first dot, matching the new adapter's first page.
        selectIndicator(0);
    }

    public void setIndicatorVisible(boolean visible) {
        indicatorLayout.setVisibility(visible ? VISIBLE : GONE);
    }

    /**
     * Margins (px) of the pager inside this view; the pages beside the current one show in them.
     */
    public void setViewpagerMargin(int left, int top, int right, int bottom) {
        // The cast holds because the constructor added the pager with FrameLayout LayoutParams.
        // For example, margins of 40 px left and right on a 1080 px wide view leave a 1000 px
        // pager, and the 40 px strips show the edges of the neighbouring pages.
        LayoutParams params = (LayoutParams) viewPager.getLayoutParams();
        params.setMargins(left, top, right, bottom);
        viewPager.setLayoutParams(params);
    }

    public void setBannerPageClickListener(BannerPageClickListener listener) {
        this.bannerPageClickListener = listener;
    }

    public void addPageChangeListener(ViewPager.OnPageChangeListener listener) {
        viewPager.addOnPageChangeListener(listener);
    }

    /**
     * Stops at the first page and does not wrap around, unlike nextPage.
     */
    public void previousPage() {
        int current = viewPager.getCurrentItem();
        if (current > 0) {
            viewPager.setCurrentItem(current - 1, true);
        }
    }

    /**
     * From the last page it goes back to the first.
     */
    public void nextPage() {
        PagerAdapter adapter = viewPager.getAdapter();
        int count = adapter == null ? 0 : adapter.getCount();
        if (count > 1) {
            // With 4 pages and page 3 current, (3 + 1) % 4 = 0, so it goes back to the first page.
            viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % count, true);
        }
    }

    /**
     * Removing before posting makes repeated calls restart the countdown rather than queue extra
     * turns.
     */
    public void start() {
        running = true;
        removeCallbacks(turnPage);
        postDelayed(turnPage, INTERVAL);
    }

    public void pause() {
        // Clearing the flag also keeps onAttachedToWindow from restarting the turns later.
        running = false;
        removeCallbacks(turnPage);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // start() reposts the turn that onDetachedFromWindow removed.
        if (running) {
            start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(turnPage);
        super.onDetachedFromWindow();
    }

    /**
     * Builds a new oval drawable per dot on each call; only the dot at position gets the opaque
     * white fill.
     */
    private void selectIndicator(int position) {
        for (int i = 0; i < indicatorLayout.getChildCount(); i++) {
            GradientDrawable drawable = new GradientDrawable();
            drawable.setShape(GradientDrawable.OVAL);
            drawable.setColor(i == position ? Color.WHITE : Color.parseColor("#80FFFFFF"));
            indicatorLayout.getChildAt(i).setBackground(drawable);
        }
    }

    private int dp(float dp) {
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }

    public interface BannerPageClickListener {
        void onPageClick(View view, int position);
    }

    private class MZPagerAdapter<T> extends PagerAdapter {

        private final List<T> data;
        private final MZHolderCreator<? extends MZViewHolder> creator;

        MZPagerAdapter(List<T> data, MZHolderCreator<? extends MZViewHolder> creator) {
            this.data = data;
            this.creator = creator;
        }

        @Override
        public int getCount() {
            return data == null ? 0 : data.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @SuppressWarnings("unchecked")
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // The unchecked cast ties the holder to the data type T. onBind receives no view, so
            // it runs after createView on the same holder instance.
            MZViewHolder<T> holder = creator.createViewHolder();
            View view = holder.createView(container.getContext());
            holder.onBind(container.getContext(), position, data.get(position));
            // Reports the clicked page view and its position in the data list; the listener field
            // is read at click time.
            view.setOnClickListener(v -> {
                if (bannerPageClickListener != null) {
                    bannerPageClickListener.onPageClick(v, position);
                }
            });
            // Added with the pager's default layout params, since no params are passed here.
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
