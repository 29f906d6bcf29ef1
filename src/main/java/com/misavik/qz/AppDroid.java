package com.misavik.qz;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.launcher.ARouter;
import com.baidu.location.LocationClient;
import com.baidu.mapapi.SDKInitializer;
import com.hjq.toast.ToastUtils;
import com.kingja.loadsir.core.LoadSir;
import com.misavik.common.App;
import com.misavik.commonlib.scheme.JCScheme;
import com.misavik.qz.push.helper.PushHelper;
import com.misavik.qz.ui.callback.EmptyCallback;
import com.misavik.qz.ui.callback.ErrorCallback;
import com.misavik.qz.ui.callback.LoadingCallback;
import com.misavik.qz.ui.callback.NetErrorCallback;
import com.misavik.qz.ui.callback.ProgressCallback;
import com.misavik.qz.ui.callback.TimeoutCallback;
import com.misavik.qz.utils.Constant;
import com.misavik.qz.utils.OneKeyLoginUtil;
import com.misavik.qz.utils.action.MMKVAction;
import com.mob.MobSDK;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sh.sdk.shareinstall.ShareInstall;
import com.tencent.qcloud.ugckit.UGCKit;
import com.tencent.smtt.sdk.QbSdk;

import java.lang.reflect.Method;

/**
 * The application: hosts, routing, scheme handling, load states and the lists' refresh header and
 * footer at start; the SDKs that need the user's consent only once the privacy policy is agreed
 * (initAfterConfirm).
 */
public class AppDroid extends App implements MMKVAction {

    /**
     * Set once the location permission was asked for on the decoration tab.
     */
    public static boolean ifPerFirst;

    private static AppDroid sContent;

    private boolean confirmed;

    public static AppDroid getContent() {
        return sContent;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        sContent = this;
        Constant.BASE_API_URL = getBaseApiUrl();
        Constant.BASE_H5_URL = getBaseH5Url();
        registerRouteTables();
        ARouter.init(this);
        JCScheme.init();
        LoadSir.beginBuilder()
                .addCallback(new LoadingCallback())
                .addCallback(new EmptyCallback())
                .addCallback(new ErrorCallback())
                .addCallback(new NetErrorCallback())
                .addCallback(new TimeoutCallback())
                .addCallback(new ProgressCallback())
                .setDefaultCallback(LoadingCallback.class)
                .commit();
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> new ClassicsHeader(context).setEnableLastTime(false));
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> new ClassicsFooter(context));
        ToastUtils.init(this);
        UGCKit.init(this);
        PushHelper.preInit(this);
    }

    /**
     * Runs on every start once the privacy policy is agreed; the SDKs start only once a process.
     */
    public void initAfterConfirm() {
        if (confirmed) {
            return;
        }
        confirmed = true;
        PushHelper.init(this);
        OneKeyLoginUtil.getInstance().init(this);
        MobSDK.submitPolicyGrantResult(true);
        ShareInstall.getInstance().init(this);
        SDKInitializer.setAgreePrivacy(this, true);
        LocationClient.setAgreePrivacy(true);
        SDKInitializer.initialize(this);
        QbSdk.initX5Environment(this, null);
    }

    /**
     * ARouter finds its route tables by scanning the APK's dex files, or through the calls that its
     * Gradle plugin writes into LogisticsCenter. This build has neither, so the tables (this app's,
     * generated at build time, and ARouter's own) are handed over the way those calls do.
     */
    private static void registerRouteTables() {
        String[] tables = {"ARouter$$Root$$app", "ARouter$$Providers$$app",
                "ARouter$$Root$$arouterapi", "ARouter$$Providers$$arouterapi"};
        try {
            Method register = LogisticsCenter.class.getDeclaredMethod("register", String.class);
            register.setAccessible(true);
            for (String table : tables) {
                register.invoke(null, "com.alibaba.android.arouter.routes." + table);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
