/*
 * Gives the fragment web view layout the same bottom-bar behaviour as CommonWebDelegate. The
 * customer-service and buy-design buttons open web pages, and the home button sends logged-in
 * users to MyHomeActivity or shows a login dialog. initUrl reveals the bar and one button
 * according to the URL.
 */
package com.misavik.qz.ui.common.view;

import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.misavik.commonlib.manager.ActivityLauncher;
import com.misavik.qz.base.NoTitleBarDelegate;
import com.misavik.qz.databinding.FragmentWebviewBinding;
import com.misavik.qz.utils.Constant;
import com.misavik.qz.utils.OneKeyLoginUtil;
import com.misavik.qz.utils.Utils;

public class WebViewFragmentDelegate extends NoTitleBarDelegate {
    public FragmentWebviewBinding binding;

    @Override
    public Object getContentLayout() {
        // The binding is created here rather than in initWidget, so initWidget and initUrl depend
        // on getContentLayout having run first.
        binding = FragmentWebviewBinding.inflate(LayoutInflater.from(getActivity()));
        return binding.getRoot();
    }

    @Override
    public void initWidget() {
        super.initWidget();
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
            // Login state is checked at click time, so a user who logs in later reaches
            // MyHomeActivity on the next tap.
            if (Utils.checkLogin()) {
                //已经登录
                ARouter.getInstance().build("/qz/MyHomeActivity").navigation();
            } else {
                OneKeyLoginUtil.getInstance().goToDialogLogin((FragmentActivity) getActivity());
            }

        });

    }

    public void  initUrl(String url){
        // The see page takes priority over space-change, and nothing is hidden again for other
        // URLs.
        if (url.contains(Constant.BASE_H5_URL+"/see")){
            binding.llBottom.setVisibility(View.VISIBLE);
            binding.sheji.setVisibility(View.VISIBLE);
        }else if (url.contains(Constant.BASE_H5_URL+"/space-change?tel=")){
            binding.llBottom.setVisibility(View.VISIBLE);
            binding.home.setVisibility(View.VISIBLE);
        }
    }
}
