/*
 * Builds the two layouts of the one-key login authorization page as ShanYanUIConfig objects: a
 * bottom dialog and a full screen. Each method loads drawables, inflates custom views placed with
 * RelativeLayout params whose margins are converted from dp to px, then chains builder settings
 * for the logo, phone number, slogan, login button, privacy clauses and custom views. In both, one
 * custom view logs a "login_return" event tagged with the activity's class name, and another opens
 * an alternative login (a LoginDialog or LoginActivity). The methods keep no state, so each call
 * inflates fresh views and makes a new config.
 */
package com.misavik.qz.ui.init.view;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentActivity;

import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig;
import com.gyf.immersionbar.ImmersionBar;
import com.misavik.common.util.APKUtil;
import com.misavik.common.util.IntentUtil;
import com.misavik.qz.R;
import com.misavik.qz.ui.my.activity.LoginActivity;
import com.misavik.qz.utils.AbScreenUtils;
import com.misavik.qz.utils.Constant;
import com.misavik.qz.utils.UtilMap;
import com.misavik.qz.widget.dialog.LoginDialog;
import com.umeng.analytics.MobclickAgent;

/**
 * Holds only static factories; a caller picks one and passes the resulting config to the login
 * SDK.
 */
public class OneKeyDelegate {


    /**
     * 设置弹窗登录UI
     *
     * @param mActivity  Activity
     */
    public static ShanYanUIConfig getDialogUiConfig(FragmentActivity mActivity) {
        //关闭按钮
        Button btn = new Button(mActivity);
        // The close background is resolved by name at run time rather than by R constant;
        // getIdentifier yields 0 if no such drawable exists.
        btn.setBackgroundResource(mActivity.getResources().getIdentifier("onekey_close_back", "drawable", mActivity.getPackageName()));
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Top and right margins of 10dp plus the right-align rule put the 15dp square close button
        // in the top-right corner.
        params.setMargins(0, AbScreenUtils.dp2px(mActivity, 10), AbScreenUtils.dp2px(mActivity, 10), 0);
        params.width = AbScreenUtils.dp2px(mActivity, 15);
        params.height = AbScreenUtils.dp2px(mActivity, 15);
        params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);

        //创建一个自定义的控件View
        RelativeLayout controlView = (RelativeLayout) LayoutInflater.from(mActivity).inflate(R.layout.item_other_login_method_top, null);
        RelativeLayout.LayoutParams controlViewParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The other-login link sits 243dp from the top; if the button offsets share that origin,
        // the 44dp login button at 183dp ends at 227dp, leaving a 16dp gap.
        controlViewParams.setMargins(0,AbScreenUtils.dp2px(mActivity, 243), 0, 0);
        controlViewParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        controlView.setLayoutParams(controlViewParams);
        btn.setLayoutParams(params);

        RelativeLayout controlView2 = (RelativeLayout) LayoutInflater.from(mActivity).inflate(R.layout.item_other_login_method_dialog, null);
        RelativeLayout.LayoutParams controlViewParams2 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // This view is pinned 50dp above the bottom and centred, and later gets no click callback.
        controlViewParams2.setMargins(0, 0, 0, AbScreenUtils.dp2px(mActivity, 50));
        controlViewParams2.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        controlViewParams2.addRule(RelativeLayout.CENTER_HORIZONTAL);
        controlView2.setLayoutParams(controlViewParams2);

        // Drawables are loaded up front because the builder takes Drawable objects rather than
        // resource ids.
        Drawable back = mActivity.getResources().getDrawable(R.drawable.sysdk_login_bg);
        Drawable backLeft = mActivity.getResources().getDrawable(R.drawable.sy_sdk_left);
        Drawable log_logo = mActivity.getResources().getDrawable(R.mipmap.ic_launcher);
        Drawable log_btn_back = mActivity.getResources().getDrawable(R.drawable.sy_login_btn_bg);
        Drawable bg_chek_off = mActivity.getResources().getDrawable(R.drawable.ic_bg_check);
        Drawable bg_chek_on_img = mActivity.getResources().getDrawable(R.drawable.ic_bg_check2checked);

        // The dialog spans the screen width, and its height is the navigation bar height converted
        // from px to dp plus 420, so a 42dp bar gives 462. The privacy box starts unchecked, and a
        // slogan color of 0x0 has zero alpha, so it is transparent. The close button logs the
        // return event, the top link opens a LoginDialog, and the bottom view has no listener.
        return new ShanYanUIConfig.Builder()
                .setDialogTheme(true, AbScreenUtils.getScreenWidth(mActivity, true),
                        APKUtil.px2dip(mActivity, ImmersionBar.getNavigationBarHeight(mActivity)) + 420, 0, 0, true)
                //设置导航背景
                .setNavColor(Color.parseColor("#ffffff"))
                //设置导航标题
                .setNavText("")
                //设置导航标题颜色
                .setNavTextColor(0xFF080808)
                //设置返回键图标
                .setNavReturnImgPath(backLeft)
                //设置是否隐藏导航返回按键
                .setNavReturnImgHidden(false)
                //设置是否隐藏导航栏
                .setAuthNavHidden(true)
                //设置授权页默认背景图
                .setAuthBGImgPath(back)
                //设置logo
                .setLogoImgPath(log_logo)
                //设置logo宽高（单位dp）
                .setLogoWidth(60)
                .setLogoHeight(60)
                //设置logo相对于授权页父布局顶部的偏移
                .setLogoOffsetY(19)
                //设置logo是否隐藏
                .setLogoHidden(false)
                //设置字体颜色（手机号码）
                .setNumberColor(0xFF000000)
                //设置手机号码相对于授权页父布局顶部的偏移（单位dp）
                .setNumFieldOffsetY(98)
                //设置字体大小（手机号码）
                .setNumberSize(20)
                .setLogBtnText("本机号码登录/注册")//设置登录按钮文字
                .setLogBtnTextColor(0xFFffffff)//设置登录按钮文字颜色
                .setLogBtnImgPath(log_btn_back)//设置登录按钮背景
                .setLogBtnOffsetY(183)
                .setLogBtnTextSize(16)//设置登录按钮字体大小
                .setLogBtnWidth(300)//设置登录按钮宽度(单位dp)
                .setLogBtnHeight(44)//设置登录按钮高度(单位dp)

                .setAppPrivacyOne("用户协议", Constant.BASE_H5_URL + "/static/agreement.html")
                .setAppPrivacyTwo("隐私政策", Constant.BASE_H5_URL + "/static/privacy.html")
                //设置协议距离授权页父布局底部的偏移（单位dp）
                .setPrivacyOffsetBottomY(17)
                //设置隐私条款相对于授权页左边的偏移（单位dp）
                .setPrivacyOffsetX(15)

                .setUncheckedImgPath(bg_chek_off)//设置默认勾选框
                .setCheckedImgPath(bg_chek_on_img)//设置勾选框选项
                .setPrivacyTextSize(12)//条款字体大小
                .setPrivacyText("登录即同意", "和", "、", "、", "并使用本机号码登录")
                //设置隐私条款对齐方式
                .setPrivacyOffsetGravityLeft(true)
                .setPrivacyState(false)//设置默认勾选框状态
                //设置slogan字体颜色
                .setSloganTextColor(0xFF999999)
                //设置slogan字体大小
                .setSloganTextSize(12)
                //设置slogan相对于授权页父布局顶部偏移
                .setSloganOffsetY(127)
                //设置闪验slogan字体颜色
                .setShanYanSloganTextColor(0x0)

                .addCustomView(btn, true, false, (context, view) -> MobclickAgent.onEvent(mActivity, "login_return", new UtilMap().putX("frompage", mActivity.getClass().getName())))
                .addCustomView(controlView, true, false, (context, view) -> new LoginDialog(mActivity).show())

                .addCustomView(controlView2, false, false, null)
                .build();
    }


    /**
     * 设置全屏登录UI
     *
     * @param mActivity Activity
     */
    public static ShanYanUIConfig getFullScreenUiConfig(FragmentActivity mActivity) {
        Drawable back_img = mActivity.getResources().getDrawable(R.drawable.sysdk_login_bg);
        mActivity.getResources().getDrawable(R.drawable.sy_sdk_left);
        Drawable log_logo = mActivity.getResources().getDrawable(R.mipmap.ic_launcher);
        // The full-screen page uses the second button background, unlike the dialog.
        Drawable log_btn_back = mActivity.getResources().getDrawable(R.drawable.sy_login_btn_bg2);
        Drawable bg_chek_off = mActivity.getResources().getDrawable(R.drawable.ic_bg_check);
        Drawable bg_chek_on_img = mActivity.getResources().getDrawable(R.drawable.ic_bg_check2checked);

        RelativeLayout controlView = (RelativeLayout) LayoutInflater.from(mActivity).inflate(R.layout.item_onkeytop, null);
        // MATCH_PARENT width lets this top bar span the page, 10dp from the top.
        RelativeLayout.LayoutParams controlViewParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        controlViewParams.setMargins(0, AbScreenUtils.dp2px(mActivity, 10), 0, 0);
        controlViewParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        controlView.setLayoutParams(controlViewParams);

        RelativeLayout controlView2 = (RelativeLayout) LayoutInflater.from(mActivity).inflate(R.layout.item_other_login_method_top, null);
        RelativeLayout.LayoutParams controlViewParams2 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Placed 380dp from the top: the 45dp login button at 317dp ends at 362dp, leaving an 18dp
        // gap.
        controlViewParams2.setMargins(0, AbScreenUtils.dp2px(mActivity, 380), 0, 0);
        controlViewParams2.addRule(RelativeLayout.CENTER_HORIZONTAL);
        controlView2.setLayoutParams(controlViewParams2);

        //创建一个自定义的控件View
        RelativeLayout controlView3 = (RelativeLayout) LayoutInflater.from(mActivity).inflate(R.layout.item_other_login_method, null);
        RelativeLayout.LayoutParams controlViewParams3 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Pinned 50dp above the bottom but, unlike the dialog's bottom view, not centred, so it
        // starts at the left edge.
        controlViewParams3.setMargins(0, 0, 0, AbScreenUtils.dp2px(mActivity, 50));
        controlViewParams3.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        controlView3.setLayoutParams(controlViewParams3);

        // The button width is the value from getScreenWidth(mActivity, true) minus 40, so 360
        // gives 320, or 20 on each side when centred. The top bar logs the return event, the
        // middle link opens LoginActivity, and the bottom view has no listener.
        return new ShanYanUIConfig.Builder()
                //设置导航背景
                .setNavColor(Color.parseColor("#ffffff"))
                //设置导航标题
                .setNavText("手机号快捷注册登录")
                //设置导航标题颜色
                .setNavTextColor(0xFF000000)
                //设置是否隐藏导航栏
                .setAuthNavHidden(true)
                //设置授权页默认背景图
                .setAuthBGImgPath(back_img)
                //设置logo
                .setLogoImgPath(log_logo)
                //设置logo宽高（单位dp）
                .setLogoWidth(80)
                .setLogoHeight(80)
                //设置logo相对于授权页父布局顶部的偏移
                .setLogoOffsetY(99)
                //设置logo是否隐藏
                .setLogoHidden(false)
                //设置字体颜色（手机号码）
                .setNumberColor(0xFF000000)
                //设置手机号码相对于授权页父布局顶部的偏移（单位dp）
                .setNumFieldOffsetY(213)
                //设置字体大小（手机号码）
                .setNumberSize(18)
                .setSloganTextColor(0xFF999999)
                //设置slogan相对于授权页父布局顶部偏移
                .setSloganOffsetY(251)
                //设置slogan字体大小
                .setSloganTextSize(12)
                .setLogBtnText("本机号码登录/注册")
                .setLogBtnTextColor(0xFFffffff)
                .setLogBtnImgPath(log_btn_back)
                .setLogBtnOffsetY(317)
                .setLogBtnTextSize(16)
                //设置登录按钮（宽单位dp-屏幕宽度）
                .setLogBtnHeight(45)
                .setLogBtnWidth(AbScreenUtils.getScreenWidth(mActivity, true) - 40)

                .setAppPrivacyOne("用户协议", Constant.BASE_H5_URL + "/static/agreement.html")
                .setAppPrivacyTwo("隐私政策", Constant.BASE_H5_URL + "/static/privacy.html")
                .setPrivacyOffsetBottomY(17)
                .setPrivacyOffsetX(14)
                .setUncheckedImgPath(bg_chek_off)
                .setCheckedImgPath(bg_chek_on_img)
                .setPrivacyTextSize(12)
                .setPrivacyText("登录即同意", "和", "、", "、", "并使用本机号码登录")
                .setPrivacyOffsetGravityLeft(true)
                .setPrivacyState(false)//设置默认勾选框状态
                .setShanYanSloganTextColor(0x0)
                .addCustomView(controlView, true, false, (context, view) -> MobclickAgent.onEvent(mActivity, "login_return", new UtilMap().putX("frompage", mActivity.getClass().getName())))
                .addCustomView(controlView2, true, false, (context, view) -> IntentUtil.startActivity(mActivity, LoginActivity.class))
                .addCustomView(controlView3, false, false, null)
                .build();
    }

}
