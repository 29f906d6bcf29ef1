/*
 * Drives the ad screen: initWidget binds the layout, lets content draw behind a status bar with
 * dark icons, wires taps on the image and the skip label, and starts a countdown that refreshes
 * the label on each tick and calls jump when it ends. bindInfo stores the ad that the image-tap
 * handler reads later. jump chooses the next screen from two saved flags, and release stops the
 * timer.
 */
package com.misavik.qz.ui.init.view;

import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import com.misavik.common.framework.image.ImageLoaderFactory;
import com.misavik.common.util.CommonUtil;
import com.misavik.commonlib.manager.ActivityLauncher;
import com.misavik.commonlib.scheme.JCScheme;
import com.misavik.qz.R;
import com.misavik.qz.base.NoTitleBarDelegate;
import com.misavik.qz.bean.Ad;
import com.misavik.qz.databinding.ActivityAdBinding;
import com.misavik.qz.utils.TimeCount;
import com.misavik.qz.utils.UtilMap;
import com.umeng.analytics.MobclickAgent;

public class ADDelegate extends NoTitleBarDelegate {

    private ActivityAdBinding binding;

    @Override
    public Object getContentLayout() {
        return R.layout.activity_ad;
    }

    @Override
    public void initWidget() {
        super.initWidget();

        binding = ActivityAdBinding.bind(getContentView());

        getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

        setOnClickListener(v -> {
            int id = v.getId();
            if (id == R.id.iv_ad) {
                // Only an ad with a target URL reacts to image taps: the tap is logged, the timer
                // stopped and the next screen opened, and then the URL is handed to the scheme
                // handler.
                if(!TextUtils.isEmpty(ad.getGo_url())){
                    MobclickAgent.onEvent(getDelContext(), "guide_advertising_page", new UtilMap().putX("frompage", getFromPage()));
                    // Cancelling first stops onTimeFinish from calling jump a second time.
                    mTimer.cancelTimer();
                    jump();
                    JCScheme.getInstance().handle(getActivity(), ad.getGo_url());
                }
            } else if (id == R.id.tv_go) {
                // Skip cancels the countdown for the same reason before jumping at once.
                mTimer.cancelTimer();
                jump();
            }
        }, R.id.iv_ad, R.id.tv_go);

        // 3200 ms in total with a 1000 ms interval; integer division turns 3200 ms left into "3s"
        // and 2200 ms into "2s".
        mTimer = new TimeCount(3200, 1000, new TimeCount.OnTimeListener() {
            @Override
            public void onTimerTick(long millisUntilFinished) {
                binding.tvGo.setText(millisUntilFinished / 1000 + "s 跳过");
            }

            @Override
            public void onTimeFinish() {
                jump();
            }
        });
        mTimer.start();
    }

    Ad ad;

    public void bindInfo(Ad ad) {
        this.ad = ad;
        // A null ad or empty image URL shows the placeholder instead of loading anything.
        if (null != ad && !TextUtils.isEmpty(ad.getImg_url())) {
            ImageLoaderFactory.createDefault().display(getActivity(), binding.ivAd, ad.getImg_url(), R.drawable.ic_place_holder, R.drawable.ic_place_holder);
        } else {
            binding.ivAd.setImageResource(R.drawable.ic_place_holder);
        }
    }

    TimeCount mTimer;

    private void jump() {
        //判断是第一次进入还是第二次、三次
        boolean first = CommonUtil.getSysBoolMap("first_launch", true);
        boolean first_select = CommonUtil.getSysBoolMap("first_select", true);
        // Both flags read as true when unset, so a first_launch that is true or missing always
        // leads to the guide.
        if (first) {
            ARouter.getInstance().build("/qz/UserGuideActivity")
                    .navigation();
        } else if (!first_select) {
            ActivityLauncher.gotoMainActivityWithAlphaAnimation(getActivity(), new NavCallback() {
                @Override
                public void onArrival(Postcard postcard) {
                    if (getActivity().isFinishing()) {
                        return;
                    }
                    getActivity().finish();
                }
            });

        } else {
            // first_select true or unset: store false so the next launch goes to the main screen,
            // then show the guide this time.
            CommonUtil.addSysBoolMap("first_select", false);
            ARouter.getInstance().build("/qz/UserGuideActivity")
                    .navigation();
        }
    }

    /**
     * Nulling the timer after cancelling makes a repeated call do nothing.
     */
    public void release() {
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
    }
}
