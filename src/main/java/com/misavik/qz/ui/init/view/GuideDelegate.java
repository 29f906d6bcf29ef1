/*
 * Runs the first-launch intro: a ViewPager shows four background images, and a row of dots marks
 * the current page. The user leaves either through the adapter's next-page callback or by dragging
 * past the last page. Both paths set first_launch to false and call startMainActivity. That method
 * opens the preference guide the first time, keyed by the first_select flag, and goes straight to
 * the main screen after that. initWidget builds the pager before the dots, and onPageSelected
 * relies on llDot having one child per image.
 */
package com.misavik.qz.ui.init.view;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavCallback;
import com.misavik.common.util.APKUtil;
import com.misavik.common.util.CommonUtil;
import com.misavik.common.util.IntentUtil;
import com.misavik.commonlib.manager.ActivityLauncher;
import com.misavik.qz.R;
import com.misavik.qz.base.NoTitleBarDelegate;
import com.misavik.qz.ui.init.activity.UserGuideActivity;
import com.misavik.qz.ui.init.adapter.ImageGuideAdapter;

public class GuideDelegate extends NoTitleBarDelegate {

    @BindView(R.id.vp_guide)
    public ViewPager vpGuide;
    @BindView(R.id.ll_dot)
    public LinearLayout llDot;

    /**
     * Page order; the array length sets both the page count and the number of dots.
     */
    private int[] mImages = {
            R.drawable.guide_bg_1,
            R.drawable.guide_bg_2,
            R.drawable.guide_bg_3,
            R.drawable.guide_bg_4
    };

    private View mCurrentDot;

    /**
     * Set by onPageSelected and onPageScrollStateChanged, and read together in onPageScrolled.
     */
    private boolean isLastPage = false;
    private boolean isDragPage = false;

    /**
     * Cleared after the first drag-out launch, so repeated onPageScrolled callbacks start the next
     * screen only once.
     */
    private boolean canJumpPage = true;

    @Override
    public Object getContentLayout() {
        return R.layout.activity_guide;
    }

    @Override
    public void initWidget() {
        super.initWidget();
        initImage();
        initDot();
    }

    private void initImage() {
        ImageGuideAdapter imageAdapter = new ImageGuideAdapter(getActivity(), mImages,
                new ImageGuideAdapter.OnNextPageClickListener() {
                    @Override
                    public void onNext() {
                        CommonUtil.addSysBoolMap("first_launch", false);
                        startMainActivity();
                    }
                });
        vpGuide.setAdapter(imageAdapter);
        vpGuide.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // With 4 images, page 3 is the last. A drag there that leaves the offset at 0
                // pixels means the pager has not moved toward another page, so the user is pulling
                // past the end.
                if (isLastPage && isDragPage && positionOffsetPixels == 0) {
                    if (canJumpPage) {
                        canJumpPage = false;
                        CommonUtil.addSysBoolMap("first_launch", false);
                        startMainActivity();
                    }
                }
            }

            @Override
            public void onPageSelected(int position) {
                isLastPage = position == mImages.length - 1;
                if (mCurrentDot != null) {
                    mCurrentDot.setSelected(false);
                }
                // The index matches because initDot adds exactly mImages.length dots in page
                // order.
                mCurrentDot = llDot.getChildAt(position);
                mCurrentDot.setSelected(true);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // Settling and idle both clear the flag.
                isDragPage = state == ViewPager.SCROLL_STATE_DRAGGING;
            }
        });
    }

    private void startMainActivity() {
        // The flag defaults to true, so the first call takes this branch and clears the flag;
        // later calls go to the main screen.
        if (CommonUtil.getSysBoolMap("first_select", true)) {
            CommonUtil.addSysBoolMap("first_select", false);
            IntentUtil.startActivity(getActivity(), UserGuideActivity.class);
            getActivity().finish();
        } else {
            ActivityLauncher.gotoMainActivityWithAlphaAnimation(getActivity(), new NavCallback() {
                @Override
                public void onArrival(Postcard postcard) {
                    // Skips finish when the activity is already closing.
                    if (getActivity().isFinishing()) return;
                    getActivity().finish();
                }
            });
        }
    }

    private void initDot() {
        for (int i = 0; i < mImages.length; i++) {
            View view = new View(getActivity());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    APKUtil.dip2px(getActivity(), 7),
                    APKUtil.dip2px(getActivity(), 7)
            );
            // Only the gaps between dots get a margin: 4 dots of 7dp give 3 gaps of 10dp.
            if (i != mImages.length - 1)
                params.rightMargin = APKUtil.dip2px(getActivity(), 10);
            view.setLayoutParams(params);
            view.setBackgroundResource(R.drawable.bg_guide_dot);
            llDot.addView(view);
            // The first dot starts selected to match page 0 before any onPageSelected call.
            if (i == 0) {
                view.setSelected(true);
                mCurrentDot = view;
            }
        }
    }
}
