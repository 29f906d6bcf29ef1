/*
 * Shows pages built by a BannerItemCreatorImpl in a ViewPager and keeps a row of small dots over
 * its bottom edge in step with the selected page. setPages installs an inner PagerAdapter that
 * asks the creator for one view per position and routes that view's click to the listener stored
 * here. The page-change listener added in the constructor recolours the dots. Auto-turning rests
 * on the running flag and one Runnable posted on this view's message queue: start() posts it, each
 * run reposts itself, and touch, detach and attach remove or repost it, each repost preceded by
 * removeCallbacks so pending turns do not pile up.
 */
package com.misavik.common.framework.ui.widget.bannerView;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.misavik.common.framework.ui.widget.bannerView.creator.impl.BannerItemCreatorImpl;
import com.misavik.common.framework.ui.widget.bannerView.listener.OnItemClickListener;

/**
 * Image carousel: a ViewPager over the pages of a BannerItemCreatorImpl with a row of points at
 * the bottom. start() turns pages every INTERVAL ms (from the last back to the first) while more
 * than one page exists; touching the banner pauses it. Setters return this for chaining.
 */
public class BannerView extends FrameLayout {

    /**
     * Milliseconds between automatic turns, and also the wait after a touch ends before turning
     * resumes.
     */
    private static final long INTERVAL = 3000;

    private final ViewPager viewPager;
    private final LinearLayout pointLayout;
    private OnItemClickListener onItemClickListener;
    /**
     * Only start() sets this and nothing in this class clears it; it gates turnPage, the touch
     * pause and the restart on attach.
     */
    private boolean running;

    /**
     * Advances one page and reschedules itself; with 3 pages and page 2 current, (2 + 1) % 3 = 0
     * wraps to the first page. With zero or one page, or when running is false, it neither turns
     * nor reposts, so the chain ends there.
     */
    private final Runnable turnPage = new Runnable() {
        @Override
        public void run() {
            int count = viewPager.getAdapter() == null ? 0 : viewPager.getAdapter().getCount();
            if (running && count > 1) {
                viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % count, true);
                postDelayed(this, INTERVAL);
            }
        }
    };

    public BannerView(Context context) {
        this(context, null);
    }

    public BannerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The pager is added before the dot row, so the dots draw on top of the pages.
        viewPager = new ViewPager(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        pointLayout = new LinearLayout(context);
        pointLayout.setOrientation(LinearLayout.HORIZONTAL);
        LayoutParams pointParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        // dp() rounds to the nearest pixel: at density 2.75, 8 * 2.75 + 0.5 = 22.5, truncated to
        // 22 px.
        pointParams.bottomMargin = dp(8);
        addView(pointLayout, pointParams);
        // Fires for swipes and for automatic turns alike, so the highlighted dot always follows
        // the page shown.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectPoint(position);
            }
        });
    }

    public <T> BannerView setPages(BannerItemCreatorImpl<T> creator) {
        // A new adapter replaces any earlier one; from here on the page count is read from the
        // creator through this adapter.
        viewPager.setAdapter(new BannerAdapter<>(creator));
        pointLayout.removeAllViews();
        // One 6dp dot with 3dp margins on each side per page, so the centres of neighbouring dots
        // are 12dp apart.
        for (int i = 0; i < creator.getCount(); i++) {
            View point = new View(getContext());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(dp(6), dp(6));
            params.leftMargin = dp(3);
            params.rightMargin = dp(3);
            pointLayout.addView(point, params);
        }
        // A single page or none hides the dots; a later setPointViewVisible call can override this
        // choice.
        pointLayout.setVisibility(creator.getCount() > 1 ? VISIBLE : GONE);
        // Highlights the first dot right after setup, matching the new adapter's first page.
        selectPoint(0);
        return this;
    }

    public BannerView setPointViewVisible(boolean visible) {
        pointLayout.setVisibility(visible ? VISIBLE : GONE);
        return this;
    }

    public BannerView setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        // Adds rather than replaces, so earlier listeners, including the one that recolours the
        // dots, keep being called.
        viewPager.addOnPageChangeListener(listener);
        return this;
    }

    public BannerView setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
        return this;
    }

    /**
     * Calling start() again just restarts the full countdown instead of adding a second pending
     * turn.
     */
    public BannerView start() {
        running = true;
        removeCallbacks(turnPage);
        postDelayed(turnPage, INTERVAL);
        return this;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // While running, a finger down cancels the pending turn so the page does not move under
        // the finger; up or cancel restarts a full interval. The event is passed on unchanged
        // either way.
        if (running) {
            int action = ev.getActionMasked();
            if (action == MotionEvent.ACTION_DOWN) {
                removeCallbacks(turnPage);
            } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                removeCallbacks(turnPage);
                postDelayed(turnPage, INTERVAL);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the chain while off screen; running stays set, so onAttachedToWindow reposts the
        // turn.
        removeCallbacks(turnPage);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (running) {
            removeCallbacks(turnPage);
            postDelayed(turnPage, INTERVAL);
        }
    }

    /**
     * Builds a new oval drawable for every dot on each call; only the dot whose index equals
     * position gets the opaque white fill, all others the fainter colour.
     */
    private void selectPoint(int position) {
        for (int i = 0; i < pointLayout.getChildCount(); i++) {
            GradientDrawable drawable = new GradientDrawable();
            drawable.setShape(GradientDrawable.OVAL);
            drawable.setColor(i == position ? Color.WHITE : Color.parseColor("#80FFFFFF"));
            pointLayout.getChildAt(i).setBackground(drawable);
        }
    }

    private int dp(float dp) {
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }

    private class BannerAdapter<T> extends PagerAdapter {

        private final BannerItemCreatorImpl<T> creator;

        BannerAdapter(BannerItemCreatorImpl<T> creator) {
            this.creator = creator;
        }

        @Override
        public int getCount() {
            return creator.getCount();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // The page object returned by instantiateItem is the page view itself.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Each instantiation makes a new view through the creator and binds the item at that
            // position to it; views are not reused, and destroyItem removes them from the pager.
            View view = creator.onCreateView(container.getContext());
            creator.getItemView(view, position, creator.getItem(position));
            // The listener field is read when the click happens, so a listener set after the pages
            // exist still receives clicks.
            view.setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(position);
                }
            });
            container.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
