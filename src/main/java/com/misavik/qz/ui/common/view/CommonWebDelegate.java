/*
 * Sets up the common web view screen's bottom bar. The customer service and buy-design buttons
 * open web pages, and the home button opens MyHomeActivity for logged-in users or a login dialog
 * otherwise. initUrl then shows the bar, plus either the design button or the home button,
 * depending on which H5 page the URL points to.
 */
package com.misavik.qz.ui.common.view;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.misavik.commonlib.manager.ActivityLauncher;
import com.misavik.qz.R;
import com.misavik.qz.base.NoTitleBarDelegate;
import com.misavik.qz.databinding.ActivityCommonWebviewBinding;
import com.misavik.qz.utils.Constant;
import com.misavik.qz.utils.OneKeyLoginUtil;
import com.misavik.qz.utils.Utils;

public class CommonWebDelegate extends NoTitleBarDelegate {

    public ActivityCommonWebviewBinding binding;

    @Override
    public Object getContentLayout() {
        return R.layout.activity_common_webview;
    }

    @Override
    public void initWidget() {
        super.initWidget();
        // initUrl dereferences binding, so it must be called only after initWidget has run.
        binding = ActivityCommonWebviewBinding.bind(getContentView());
        //平台客服
        binding.customerService.setOnClickListener((View v)->{
            ActivityLauncher.gotoWebActivity("https://tb.53kf.com/code/app/YOUR_53KF_APP_ID/1?device=android&header=none", true, "",true);
        });

        //买设计
        binding.sheji.setOnClickListener((View v)->{
            ActivityLauncher.gotoWebActivity(Constant.BASE_H5_URL+"/qzw/design-free-bill?from=app&source=qz&authcode=YOUR_AUTH_CODE", true, "", true);
        });

        //进我的家
        binding.home.setOnClickListener((View v)->{
            if (Utils.checkLogin()) {
                //已经登录
                ARouter.getInstance().build("/qz/MyHomeActivity").navigation();
            } else {
                OneKeyLoginUtil.getInstance().goToDialogLogin((FragmentActivity) getActivity());
            }

        });

    }

    public void initUrl(String url){
        // Only the first matching path applies, so a URL containing both paths shows just sheji. A
        // URL that matches neither changes nothing, and a null url throws.
        if (url.contains(Constant.BASE_H5_URL+"/see")){
            binding.llBottom.setVisibility(View.VISIBLE);
            binding.sheji.setVisibility(View.VISIBLE);
        }else if (url.contains(Constant.BASE_H5_URL+"/space-change?tel=")){
            binding.llBottom.setVisibility(View.VISIBLE);
            binding.home.setVisibility(View.VISIBLE);
        }
    }
}
