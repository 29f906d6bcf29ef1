/*
 * Dialog whose view comes from HomeAdDelegate. Tapping the ad image opens the scheme read from the
 * system-map key home_ad_go_url and closes the dialog. The cancel button only closes it. The
 * scheme is read once in onCreate, before bindInfo fills the view, and a tap on the image does
 * nothing while that value is empty.
 */
package com.misavik.qz.ui.init.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.misavik.common.util.CommonUtil;
import com.misavik.common.util.LogUtil;
import com.misavik.commonlib.scheme.JCScheme;
import com.misavik.qz.R;
import com.misavik.qz.base.BaseDialog;
import com.misavik.qz.ui.init.view.HomeAdDelegate;
import com.misavik.qz.utils.UtilMap;
import com.umeng.analytics.MobclickAgent;

import java.util.Objects;

/**
 * 首页广告弹框
 *
 */
public class HomeAdFragment extends BaseDialog<HomeAdDelegate> {

    //跳转地址scheme
    private String ad_go_url;

    @Override
    protected Class<HomeAdDelegate> getDelegateClass() {
        return HomeAdDelegate.class;
    }
	
	@Override
    protected void onCreate() {
        super.onCreate();
        getArguments();
        setPercent(1, 0);

        CommonUtil.getSysMap("home_ad_address");
        CommonUtil.getSysMap("home_ad_url");
        // Read only once here, so a later change to the system map is not seen by an open dialog.
        ad_go_url = CommonUtil.getSysMap("home_ad_go_url");

        // The listener is attached only to the image and cancel ids, and each has its own case.
        viewDelegate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.iv_ad:
                        //点击广告跳页面
                        if (!TextUtils.isEmpty(ad_go_url)){
                            // An analytics event main_popup is recorded first, with the host
                            // activity's simple class name as frompage. requireNonNull throws if
                            // the fragment is no longer attached to an activity.
                            MobclickAgent.onEvent(getActivity(), "main_popup", new UtilMap<String, String>().putX("frompage", Objects.requireNonNull(getActivity()).getClass().getSimpleName()));
                            // The scheme string is handed to JCScheme together with the host
                            // activity.
                            JCScheme.getInstance().handle(getActivity(), ad_go_url);
                            dismiss();
                        }


                        break;
                    case R.id.tv_cancel:
                        //点击关闭页面
                        LogUtil.d("关闭了一次");
                        dismiss();
                        break;
                    default:
                        break;
                }

            }
        }, R.id.iv_ad, R.id.tv_cancel);

        viewDelegate.bindInfo();
    }


    /**
     * Takes no arguments; the jump target comes from the system map in onCreate.
     */
    public static HomeAdFragment newInstance() {
        return new HomeAdFragment();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
