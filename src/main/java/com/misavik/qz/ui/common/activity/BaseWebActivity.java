/*
 * Hosts a web page inside an activity and links its JavaScript to native screens through a message
 * bridge. On creation it wipes cookies and web storage, sets up the title bar and WebView,
 * registers named bridge handlers, and then loads the subclass's getUrl() according to network
 * state. Most handlers open a native activity or answer the page through the CallBackFunction they
 * receive. The login, share and back-key callbacks are stored in fields and answered later from
 * onResponse and onBackPressed. File chooser callbacks are kept the same way until
 * onActivityResult delivers the picked images.
 */
package com.misavik.qz.ui.common.activity;

import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.GeolocationPermissions;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebStorage;
import android.webkit.WebView;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.misavik.common.framework.logic.permissions.PermissionMgr;
import com.misavik.common.framework.ui.activity.ActivityStack;
import com.misavik.common.util.CommonUtil;
import com.misavik.common.util.IntentUtil;
import com.misavik.common.util.LogUtil;
import com.misavik.commonlib.bean.WebClickParam;
import com.misavik.commonlib.bean.WebMenu;
import com.misavik.commonlib.bean.WebViewAttr;
import com.misavik.commonlib.manager.ActivityLauncher;
import com.misavik.commonlib.scheme.JCScheme;
import com.misavik.commonlib.widget.bridge.BridgeCallBack;
import com.misavik.commonlib.widget.bridge.BridgeHandler;
import com.misavik.commonlib.widget.bridge.BridgeWebViewClient;
import com.misavik.commonlib.widget.bridge.CallBackFunction;
import com.misavik.commonlib.widget.bridge.DefaultHandler;
import com.misavik.qz.R;
import com.misavik.qz.api.circle.bean.CircleListBean;
import com.misavik.qz.api.decoration.bean.CityEntity;
import com.misavik.qz.api.decoration.bean.CityEntityJS;
import com.misavik.qz.api.decoration.bean.DesignerTeamList;
import com.misavik.qz.base.BaseActivity;
import com.misavik.qz.logic.my.AccountManager;
import com.misavik.qz.retrofit.ApiService;
import com.misavik.qz.share.ShareData;
import com.misavik.qz.share.ShareManager;
import com.misavik.qz.ui.common.view.CommonWebDelegate;
import com.misavik.qz.ui.decoration.activity.DecorationDetailActivity;
import com.misavik.qz.ui.decoration.activity.DecorationReceiptActivity;
import com.misavik.qz.ui.decoration.activity.DesignerTeamDetailActivity;
import com.misavik.qz.ui.home.activity.RaidersDetailsActivity;
import com.misavik.qz.ui.home.activity.VideoDryGoodsActivity;
import com.misavik.qz.ui.main.activity.MainActivity;
import com.misavik.qz.ui.my.activity.CardCenterActivity;
import com.misavik.qz.ui.my.activity.WebRulesActivity;
import com.misavik.qz.ui.video.play.ActivityTikTok;
import com.misavik.qz.utils.Constant;
import com.misavik.qz.utils.EventUtils;
import com.misavik.qz.utils.OneKeyLoginUtil;
import com.misavik.qz.utils.UtilMap;
import com.misavik.qz.utils.Utils;
import com.misavik.qz.utils.net.ApiDisposableObserver;
import com.misavik.qz.utils.net.RetrofitClient;
import com.misavik.qz.utils.net.RxUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Subclasses supply the URL and title texts, and override the empty title-bar hooks to draw
 * whatever the bridge and header data ask for. The BridgeCallBack methods are invoked by
 * BridgeWebViewClient, which initWebView installs with this activity as its callback target.
 */
public abstract class BaseWebActivity extends BaseActivity<CommonWebDelegate> implements BridgeCallBack {
    /**
     * Request code that openImageChooserActivity passes to startActivityForResult;
     * onActivityResult only acts on results that carry it.
     */
    public static final int REQUEST_CHOOSER_FILE = 0;
    /**
     * Set by onBaseShareCallBack and answered in onResponse with "0" or "-1". It is never cleared,
     * so every later share result message is sent to the same JS callback.
     */
    private CallBackFunction shareCallBackFunction;
    /**
     * Stays null until the page calls UI_onBackClick. After that, every back press is offered to
     * the page first, and nothing resets the field.
     */
    private CallBackFunction mClickBackHandler;
    /**
     * Kept from onLoginCallBack so that onResponse can send the login outcome back once the native
     * login flow ends.
     */
    private CallBackFunction loginCallBackFunction;
    /**
     * Pending single-file callback from the older openFileChooser hooks; it is nulled after one
     * delivery.
     */
    private ValueCallback<Uri> uploadMessage;
    /**
     * Pending multi-file callback from onShowFileChooser. When it is set, onActivityResult prefers
     * it over uploadMessage.
     */
    private ValueCallback<Uri[]> uploadMessageAboveL;
    /**
     * Shared parser used for header data and for the JSON sent to JS_onNavClick.
     */
    private Gson mGson = new Gson();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters here. Cookies and storage are wiped before anything loads, and the WebView
        // is configured before handlers are registered on it. showPages runs last, so every
        // handler already exists when the first page starts calling the bridge.
        super.onCreate(savedInstanceState);
        EventUtils.register(this);
        clearWebSp();
        initView();
        initBridge();
        showPages();
    }

    /**
     * 清除webview的cookies和缓存
     */
    public void clearWebSp() {
        // CookieSyncManager must be created before its getInstance() can be used in the pre-21
        // branch.
        CookieSyncManager.createInstance(getApplicationContext());
        CookieManager cookieManager = CookieManager.getInstance();
        // From API 21 cookie changes are persisted with flush(); older platforms use
        // CookieSyncManager.sync() instead.
        if (Build.VERSION.SDK_INT >= 21) {
            cookieManager.removeSessionCookies(null);
            cookieManager.removeAllCookie();
            cookieManager.flush();
        } else {
            cookieManager.removeSessionCookies(null);
            cookieManager.removeAllCookie();
            CookieSyncManager.getInstance().sync();
        }
        // Also drops the Web Storage data kept by the WebView, so each new activity starts the
        // page without earlier local data.
        WebStorage.getInstance().deleteAllData();
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        // Only defers to the superclass and adds no behaviour.
        super.onPostCreate(savedInstanceState);
    }


    /**
     * Every register method below returns without registering when the binding has no webView. The
     * string passed to registerHandler is the name the page must call.
     */
    private void initBridge() {
        registerGetChannelSrcHandler();
        registerOnBackClickHandler();
        registerHeaderHandler();
        registerBaseShareHandler();
        registerCanGoToLastPageHandler();
        registerLoginHandler();
        registerGetUserData();
        registerClickSchemeUrl();
        registerReservationService();//"reservation_service",//预约量房服务
        registerNativeDecorateService();//跳转原生量房服务
        registerCloseWebViewHandler();//关闭webview
        registerMoreDecorationHandler();//跳转装修说
        registerMoreStrategyDetailHandler();//跳转攻略详情
        registerMoreVideoDetailHandler();//跳转到视频详情
        registerMoreVideoHandler();//跳转视频装修说
        registerMoreDesignerDetailHandler();//跳转设计师详情
        registerMorePersonalHandler();//跳转个人中心
        registerMoreCardlHandler();//跳转到卡券中心
        registerMoreDecoratelGuardHandler();//跳转装修保
        registerMoreDisclaimerlHandler();//跳转免责声明
        registerDetailDecorationHandler();//跳转装修说详情
        registerNativeDesignService();//设计服务
        registerGetUserCity();//获取用户城市
        memberShipRecommendShare();
        registerDecorateLiveHandler();
        registerBuriedPointHandler();//统计
        registerGoHomePage();
    }

    private void registerDecorateLiveHandler() {
        // The page's data is only logged, and the action is left to the doDecorateLive hook.
        if (viewDelegate.binding.webView == null) { return; }
        viewDelegate.binding.webView.registerHandler("Native_decoration_site", new BridgeHandler() {
            @Override
            public void handler(String name, String data, CallBackFunction function) {
                LogUtil.d("onNative_decoration_site:" + data);
                doDecorateLive();
            }
        });
    }

    /**
     * No-op hook that subclasses override to respond to Native_decoration_site.
     */
    protected void doDecorateLive() {
    }

    private void registerMoreDecorationHandler() {
        if (viewDelegate.binding.webView == null) { return; }
        // Delegates to onNative_more_decoration, which saves a city from the data and then
        // switches the main screen.
        viewDelegate.binding.webView.registerHandler("Native_decorate_more", new BridgeHandler() {
            @Override
            public void handler(String name, String data, CallBackFunction function) {
                LogUtil.d("onNative_more_decoration:" + data);
                onNative_more_decoration(name, data, function);
            }
        });
    }

    /*
     * 点击信息攻略
     * */
    private void registerMoreStrategyDetailHandler() {
        if (viewDelegate.binding.webView == null) { return; }
        viewDelegate.binding.webView.registerHandler("Native_strategy_detail", new BridgeHandler() {
            @Override
            public void handler(String name, String data, CallBackFunction function) {
                LogUtil.d("Native_strategy_detail:" + data);
                // An empty payload is ignored. Otherwise the raw string is passed unchanged as the
                // article identifier.
                if (!TextUtils.isEmpty(data)) {
                    RaidersDetailsActivity.gotoRaidersDetailsActivity(data);
                }
            }
        });
    }

    /*
     * 点击信息视频
     * */
    private void registerMoreVideoDetailHandler() {
        if (viewDelegate.binding.webView == null) { return; }
        viewDelegate.binding.webView.registerHandler("Native_video_detail", new BridgeHandler() {
            @Override
            public void handler(String name, String data, CallBackFunction function) {
                LogUtil.d("Native_video_detail:" + data);
                // The data is treated as a video id. It is sent to circleVideoDetails, and in
                // onResult it must parse as a decimal int, because Integer.parseInt runs there.
                if (!TextUtils.isEmpty(data)) {
                    // The scheduler transformer moves the request off the UI thread and brings the
                    // result back to it. The exception transformer turns failures into
                    // handlerError calls.
                    RetrofitClient.getInstance()
                            .create(ApiService.class)
                            .circleVideoDetails("" + data)
                            .compose(RxUtils.schedulersTransformer())
                            .compose(RxUtils.exceptionTransformer())
                            .subscribe(new ApiDisposableObserver<CircleListBean>() {
                                @Override
                                public void onResult(CircleListBean bean) {
                                    Bundle bundle = new Bundle();
                                    // Opens the player at position 0 with the fetched bean as the
                                    // current item. The id is passed again under the "VideoId"
                                    // key.
                                    bundle.putInt(Constant.INTENT_PLAY_VIDEO_FROM, 0);
                                    bundle.putInt(Constant.POSITION,  0);
                                    bundle.putInt("VideoId", Integer.parseInt(data));
                                    bundle.putSerializable(Constant.INTENT_PLAY_VIDEO_DATA_NOW, bean);
                                    // Started from ActivityStack's last activity rather than this
                                    // one, so the launch uses whichever activity is on top when
                                    // the response arrives.
                                    IntentUtil.startActivity(ActivityStack.getInstance().getLastActivity(), ActivityTikTok.class, bundle);
                                }

                                @Override
                                public void handlerError(String code, String message) {
                                    // Shows the server's error message as a toast, and the page
                                    // receives no reply.
                                    toast(message);
                                }
                            });
                }
            }
        });
    }

    /*
     * 点击信息视频更多
     * */
    private void registerMoreVideoHandler() {
        if (viewDelegate.binding.webView == null) { return; }
        viewDelegate.binding.webView.registerHandler("Native_video_more", new BridgeHandler() {
            @Override
            public void handler(String name, String data, CallBackFunction function) {
                LogUtil.d("Native_video_more:" + data);
                // Ignores data and opens the video list screen.
                VideoDryGoodsActivity.gotoVideoDryGoodsActivity();
            }
        });
    }

    /*
     * 点击信息设计师
     * */
    private void registerMoreDesignerDetailHandler() {
        if (viewDelegate.binding.webView == null) { return; }
        viewDelegate.binding.webView.registerHandler("Native_designer_detail", new BridgeHandler() {
            @Override
            public void handler(String name, String data, CallBackFunction function) {
                LogUtil.d("Native_designer_detail:" + data);
                // Data must be a JSON object holding designer and company_id. Gson returns null
                // for empty input, and getDesigner() would then throw.
                DesignerTeamList designerTeamList = new Gson().fromJson(data, DesignerTeamList.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("designerTeam", designerTeamList.getDesigner());
                bundle.putString("company_id", designerTeamList.getCompany_id());
                IntentUtil.startActivity(BaseWebActivity.this, DesignerTeamDetailActivity.class, bundle);
            }
        });
    }

    /*
     * 点击个人中心
     * */
    private void registerMorePersonalHandler() {
        if (viewDelegate.binding.webView == null) { return; }
        // Ends in onNative_more_personal, which switches the main screen to tab index 3.
        viewDelegate.binding.webView.registerHandler("Native_personal_center", (name, data, function) -> {
            LogUtil.d("Native_personal_center:" + data);
            onNative_more_personal(name, data, function);
        });
    }

    /*
     * 点击卡券中心
     * */
    private void registerMoreCardlHandler() {
        if (viewDelegate.binding.webView == null) { return; }
        viewDelegate.binding.webView.registerHandler("Native_card_center", (name, data, function) -> {
            LogUtil.d("Native_card_center:" + data);
            // Ignores data and opens the card centre.
            CardCenterActivity.gotoCardCenterActivity();
        });
    }

    /*
     * 点击免责声明
     * */
    private void registerMoreDisclaimerlHandler() {
        if (viewDelegate.binding.webView == null) { return; }
        viewDelegate.binding.webView.registerHandler("Native_disclaimer", new BridgeHandler() {
            @Override
            public void handler(String name, String data, CallBackFunction function) {
                LogUtil.d("Native_disclaimer:" + data);
                // Opens a page bundled in the app's assets rather than one from the server.
                ActivityLauncher.gotoWebActivity(BaseWebActivity.this, "file:///android_asset/duty.html", true);
            }
        });
    }

    //Native_decorate_guard
    private void registerMoreDecoratelGuardHandler() {
        if (viewDelegate.binding.webView == null) { return; }
        viewDelegate.binding.webView.registerHandler("Native_decorate_guard", (name, data, function) -> {
            LogUtil.d("Native_decorate_guard:" + data);
            // Opens the path "/bao" under BASE_H5_URL in WebRulesActivity, ignoring the page's
            // data.
            WebRulesActivity.gotoWebRulesActivity(Constant.BASE_H5_URL + "/bao", 1);
        });
    }

    private void registerDetailDecorationHandler() {
        if (viewDelegate.binding.webView == null) { return; }
        // Passes the raw data through to onNative_detail_decoration, which forwards it to
        // DecorationDetailActivity.
        viewDelegate.binding.webView.registerHandler("Native_decorate_detail", (name, data, function) -> {
            LogUtil.d("onNative_detail_decoration:" + data);
            onNative_detail_decoration(name, data, function);
        });

    }

    /**
     * 获取渠道标记
     */
    private void registerGetChannelSrcHandler() {
        if (viewDelegate.binding.webView == null) { return; }
        // The page receives the stored channel string through the callback; see onGetChannelSrc.
        viewDelegate.binding.webView.registerHandler("getChannelSrc", (name, data, function) -> {
            LogUtil.d("onGetChannelSrc:" + data);
            onGetChannelSrc(name, data, function);
        });
    }

    /**
     * 点击返回按钮回调
     */
    private void registerOnBackClickHandler() {
        if (viewDelegate.binding.webView == null) { return; }
        // Only stores the callback, with no logging and no reply, so that onBackPressed can later
        // hand back presses to the page.
        viewDelegate.binding.webView.registerHandler("UI_onBackClick", (name, data, function) -> {
            onBackClickCallBack(name, data, function);
        });
    }

    private void registerNativeDesignService() {
        if (viewDelegate.binding.webView == null) { return; }
        // Opens the free-design web page, and the payload is not used.
        viewDelegate.binding.webView.registerHandler("Native_design_service", (name, data, function) -> {
            LogUtil.d("Native_design_service:" + data);
            onNativeDesignServiceCallBack(name, data, function);
        });
    }

    /**
     * 跳转到原生的量房界面
     */
    private void registerNativeDecorateService() {
        if (viewDelegate.binding.webView == null) { return; }
        // Opens DecorationReceiptActivity; the page's data and callback are ignored.
        viewDelegate.binding.webView.registerHandler("Native_decorate_service", (name, data, function) -> {
            onNativeDecorateServiceCallBack(name, data, function);
        });
    }

    /**
     * 预约量房服务
     */
    private void registerReservationService() {
        if (viewDelegate.binding.webView == null) { return; }
        // Same native screen as Native_decorate_service, registered under a second name.
        viewDelegate.binding.webView.registerHandler("reservation_service", (name, data, function) -> {
            onReservationServiceCallBack(name, data, function);
        });
    }

    /**
     * 注册对schemeUrl的回调
     */
    private void registerClickSchemeUrl() {
        if (viewDelegate.binding.webView == null) { return; }
        // The data is a scheme string that JCScheme resolves to a native screen.
        viewDelegate.binding.webView.registerHandler("base_schemeUrl", (name, data, function) -> {
            onClickSchemeUrlCallBack(name, data, function);
        });
    }

    /**
     * 注册header回调,设置原生标题栏
     */
    private void registerHeaderHandler() {
        if (viewDelegate.binding.webView == null) { return; }
        // The page sends a WebViewAttr JSON that sets the title and up to two menu buttons.
        viewDelegate.binding.webView.registerHandler("header", (name, data, function) -> {
            onHeaderCallBack(name, data, function);
        });
    }

    /**
     * 注册获取用户数据的回调
     */
    private void registerGetUserData() {
        // Logs both the attempt and a missing-WebView failure, so a page that never gets user data
        // can be traced in the log.
        LogUtil.d("注册registerGetUserData");
        if (viewDelegate.binding.webView == null) {
            LogUtil.d("注册失败registerGetUserData");
            return;
        }
        // Replies with the JWT token or an empty string; see onGetUserDataCallBack.
        viewDelegate.binding.webView.registerHandler("base_userData", (name, data, function) -> {
            LogUtil.d("base_userData回调" + data);
            onGetUserDataCallBack(name, data, function);
        });
    }

    /**
     * 获取用户城市
     */
    private void registerGetUserCity() {
        if (viewDelegate.binding.webView == null) { return; }
        // Replies with the city saved under "selected_city" as JSON, or with an empty string.
        viewDelegate.binding.webView.registerHandler("base_userCity", (name, data, function) -> {
            LogUtil.d("base_userCity");
            onGetUserCityCallBack(name, data, function);
        });
    }

    /**
     * 注册分享的回调
     */
    private void registerBaseShareHandler() {
        if (viewDelegate.binding.webView == null) { return; }
        // Stores the callback and opens the share panel; the result comes back through onResponse.
        viewDelegate.binding.webView.registerHandler("base_share", (name, data, function) -> {
            LogUtil.d("增加一个标志" + data);
            onBaseShareCallBack(name, data, function);
        });
    }

    /**
     * 注册推荐有礼分享的回调
     */
    private void memberShipRecommendShare() {
        if (viewDelegate.binding.webView == null) { return; }
        viewDelegate.binding.webView.registerHandler("membership_recommendShare", (name, data, function) -> {
            // With no user or an empty user_id the handler returns at once, and the page receives
            // no reply.
            if (AccountManager.getInstance().getUser() == null
                    || TextUtils.isEmpty(AccountManager.getInstance().getUser().user_id)) { return; }
            // For user_id "42" this builds BASE_H5_URL +
            // "/tjylshare?uuid=42&deviceInfo=platform=android&appName=zxs&platformVersion=<release>&device=<model>&appVersion=<app
            // version>&sharebtnid=qztopshare", with release and model taken from android.os.Build.
            String shareUrl = Constant.BASE_H5_URL + "/tjylshare?uuid=" + AccountManager.getInstance().getUser().user_id +
                    "&deviceInfo=platform=android&appName=zxs" +
                    String.format("&platformVersion=%s&device=%s&appVersion=%s", Build.VERSION.RELEASE, Build.MODEL,"v1.7.0" )+ "&sharebtnid=qztopshare";
            LogUtil.d("membership_recommendShare" + data);
            // Records an analytics event tagged with the page this screen was opened from.
            MobclickAgent.onEvent(this, "Integralmall_recommend_button", new UtilMap().putX("frompage", getFromPage()));
            // The images are local resources resolved through Utils. This handler's callback is
            // not stored, so share result messages reach only a callback kept earlier by
            // base_share.
            ShareManager.showShare(this, new ShareData("@你，送你200现金券新人礼，快去getQZ新玩法",
                    "随时随地解锁装修技能！福利体验全面升级，快来体验吧！",
                    "推荐你一个超专业的APP，随时随地学装修，福利多多升级版！", shareUrl, "",
                    Utils.getLogoPath(this, R.drawable.tjyl_bac), Utils.getLocalImgPath(this, R.mipmap.ic_launcher)), 123, "membership_recommendShare");
        });
    }

    /**
     * schemeUrl ,点击跳转到原生的具体页面
     */
    @Override
    public void onClickSchemeUrlCallBack(String name, String data, CallBackFunction function) {
        // The page's callback is never answered; navigation is the only effect.
        JCScheme.getInstance().handle(this, data);
    }

    /**
     * 预约装修服务
     */
    public void onNativeDecorateServiceCallBack(String name, String data, CallBackFunction function) {
        //预约装修的量房预约信息的原生界面
        IntentUtil.startActivity(this, DecorationReceiptActivity.class);
    }

    /**
     * 免费设计
     *
     * @param name
     * @param data
     * @param function
     */
    public void onNativeDesignServiceCallBack(String name, String data, CallBackFunction function) {
        // Opens a fixed design page under BASE_H5_URL; the page's data is not used.
        ActivityLauncher.gotoWebActivity(Constant.BASE_H5_URL + "/qzw/design-free-bill?from=app&source=qz&authcode=19070153", true, "", true);
    }

    /**
     * 预约装修的量房预约信息的原生界面
     */
    @Override
    public void onReservationServiceCallBack(String name, String data, CallBackFunction function) {
        // The page's payload and callback are not used; only the receipt screen opens.
        IntentUtil.startActivity(this, DecorationReceiptActivity.class);
    }

    @Override
    public void onResume() {
        super.onResume();
        // resumeTimers is process-wide for all WebViews. It is paired with pauseTimers in onPause,
        // so JavaScript timers run only while this activity is in front.
        viewDelegate.binding.webView.resumeTimers();
        viewDelegate.binding.webView.onResume();
    }


    /**
     * 在widget中处理login回调
     */
    @Override
    public void onLoginCallBack(String name, String data, CallBackFunction function) {
        // A logged-in user's token is returned at once. Otherwise the one-key login dialog opens,
        // and the stored callback is answered later by onResponse with the token or an empty
        // string.
        loginCallBackFunction = function;
        if (Utils.checkLogin()) {
            loginCallBackFunction.onCallBack(AccountManager.getInstance().getUser().jwt_token);
        } else {
            OneKeyLoginUtil.getInstance().goToDialogLogin(BaseWebActivity.this);
        }
    }

    /**
     * 注册进行页面跳转的统计
     */
    private void registerBuriedPointHandler() {
        if (viewDelegate.binding.webView == null) { return; }
        viewDelegate.binding.webView.registerHandler("Native_bory_point", (name, data, function) -> {
            // The data itself is used as the analytics event id. The frompage value is the simple
            // name of the running subclass, so each subclass reports under its own name.
            MobclickAgent.onEvent(this, data, new UtilMap().putX("frompage", getClass().getSimpleName()));
        });
    }

    private void registerGoHomePage() {
        if (viewDelegate.binding.webView == null) { return; }
        viewDelegate.binding.webView.registerHandler("goback_home", (name, data, function) -> {
            // Switches the main screen to tab index 0 with the same flag the other main-screen
            // jumps use.
            MainActivity.gotoSwitchMainActivity(true, 0);
        });
    }


    @Override
    protected void onResponse(Message msg) {
        // Each branch answers a stored callback if one exists and then reloads the page, so the
        // page sees the new login or share state. Other message ids are only passed to the
        // superclass.
        super.onResponse(msg);
        //success
        if (msg.what == R.id.auth_login_success) {
            //通知JS登录成功,并附带jwt_token参数
            if (loginCallBackFunction != null) {
                // The stored callback is kept after use, so a later login message answers the same
                // JS callback again.
                loginCallBackFunction.onCallBack(AccountManager.getInstance().getUser().jwt_token);
            }
            // Reloading lets pages that read cookies or call base_userData on load see the
            // logged-in state.
            viewDelegate.binding.webView.reload();
        } else if (msg.what == R.id.auth_login_fail) {
            //通知JS登录失败
            if (loginCallBackFunction != null) {
                //@Description 登录失败的时候 这里回调的时候 不应该为-1
                loginCallBackFunction.onCallBack("");
            }
            viewDelegate.binding.webView.reload();
        } else if (msg.what == R.id.share_success) {
            //0 分享成功
            if (shareCallBackFunction != null) {
                // "0" tells the page that the share succeeded; the failure branch sends "-1".
                shareCallBackFunction.onCallBack("0");
            }
            viewDelegate.binding.webView.reload();
        } else if (msg.what == R.id.share_fail) {
            //-1 分享失败
            if (shareCallBackFunction != null) {
                shareCallBackFunction.onCallBack("-1");
            }
            viewDelegate.binding.webView.reload();
        }
    }


    public void initView() {
        // The title bar is set up before the WebView, so the default title and back button exist
        // before any page callback can change them.
        initTitleBar();
        initWebView();
    }


    @Override
    public void onPause() {
        super.onPause();
        // Pauses JavaScript timers in every WebView of the process while this activity is hidden.
        viewDelegate.binding.webView.pauseTimers();
        viewDelegate.binding.webView.onPause();
    }

    @Override
    public void onDestroy() {
        // The WebView is torn down before super.onDestroy, while the view hierarchy still exists
        // to detach it from.
        clearWebViewResource();
        EventUtils.unregister(this);
        super.onDestroy();
    }


    @Override
    protected Class<CommonWebDelegate> getDelegateClass() {
        // Tells the base activity to build a CommonWebDelegate, whose binding supplies webView and
        // pbProgress.
        return CommonWebDelegate.class;
    }


    public void clearWebViewResource() {
        // Detaches the WebView from its parent before destroy(), and clears its tag and history.
        // The cast assumes the WebView still has a ViewGroup parent.
        if (viewDelegate.binding.webView != null) {
            viewDelegate.binding.webView.removeAllViews();
            ((ViewGroup) viewDelegate.binding.webView.getParent()).removeView(viewDelegate.binding.webView);
            viewDelegate.binding.webView.setTag(null);
            viewDelegate.binding.webView.clearHistory();
            viewDelegate.binding.webView.destroy();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only the image chooser's request code is handled; other codes fall through to the
        // superclass result alone.
        switch (requestCode) {
            case REQUEST_CHOOSER_FILE:
                // With no pending callback there is nobody to answer, so the result is dropped.
                if (uploadMessage == null && uploadMessageAboveL == null) { return; }
                // Cancelling or returning no intent gives a null Uri, which tells the page that
                // nothing was picked.
                Uri result = (intent == null || resultCode != RESULT_OK) ? null : intent.getData();
                // The multi-file callback from onShowFileChooser is answered first; the single-Uri
                // path is only for the older hooks.
                if (uploadMessageAboveL != null) {
                    onActivityResultAboveL(requestCode, resultCode, intent);
                } else if (uploadMessage != null) {
                    uploadMessage.onReceiveValue(result);
                    // Cleared so that a later chooser request stores a fresh callback and is not
                    // answered twice.
                    uploadMessage = null;
                }
                break;
            default:
                break;
        }
    }

    private void onActivityResultAboveL(int requestCode, int resultCode, Intent intent) {
        // Repeats the caller's checks so the method also stays correct if it is called from
        // elsewhere.
        if (requestCode != REQUEST_CHOOSER_FILE || uploadMessageAboveL == null) {
            return;
        }
        Uri[] results = null;
        if (resultCode == RESULT_OK) {
            if (intent != null) {
                String dataString = intent.getDataString();
                ClipData clipData = intent.getClipData();
                // With multiple selection each ClipData item adds one Uri. For example, three
                // picked images give an array of length 3.
                if (clipData != null) {
                    results = new Uri[clipData.getItemCount()];
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        ClipData.Item item = clipData.getItemAt(i);
                        results[i] = item.getUri();
                    }
                }
                // A non-null data string replaces any ClipData list with a one-element array. If
                // both are present, only the single data Uri is delivered.
                if (dataString != null)
                    results = new Uri[]{Uri.parse(dataString)};
            }
        }
        // null on cancel or failure tells the WebView that the chooser was dismissed. The field is
        // then cleared so that the next onShowFileChooser can store a new callback.
        uploadMessageAboveL.onReceiveValue(results);
        uploadMessageAboveL = null;
    }

    @Override
    public void onBackPressed() {
        //未注册返回回调时走原生返回
        if (mClickBackHandler == null) {
            doClicktNaviveBack();
        } else {
            //让前端处理返回键
            mClickBackHandler.onCallBack("0");
            viewDelegate.binding.webView.callHandler("JS_onBackClick", "0", new CallBackFunction() {
                @Override
                public void onCallBack(String data) {
                    LogUtil.d("JS_onBackClick:" + data);
                    // A reply of "0" means the page handled back itself. "-1" runs only the native
                    // back step. Any other value, for example "1", calls finish() and then still
                    // runs doClicktNaviveBack.
                    if ("0".equals(data)) {
                        return;
                    }
                    //"-1"只走原生返回,其它值先关闭页面
                    if (!"-1".equals(data)) {
                        finish();
                    }
                    doClicktNaviveBack();
                }

            });

        }
    }

    /**
     * web中处理点击返回键回调
     */
    @Override
    public void onBackClickCallBack(String name, String data, CallBackFunction function) {
        // The callback is not answered here; it is kept so that later back presses can be reported
        // to the page.
        mClickBackHandler = function;
    }

    /**
     * 点击原生的返回按钮
     */
    private void doClicktNaviveBack() {
        // The WebView's own history is used first, and the activity's default back behaviour runs
        // only when the WebView cannot go back.
        if (viewDelegate.binding.webView.canGoBack()) {
            viewDelegate.binding.webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * 关闭webview
     */
    @Override
    public void onCloseWebViewCallBack(String name, String data, CallBackFunction function) {
        // Closes the activity regardless of the data sent.
        finish();
    }

    /**
     * 设置导航的回调
     */
    @Override
    public void onHeaderCallBack(String name, String data, CallBackFunction function) {
        // Data must be non-empty JSON, because Gson yields null for empty input and attr.navTitle
        // would then throw. Malformed JSON is caught and only printed, and the page then receives
        // no "0".
        try {
            WebViewAttr attr = mGson.fromJson(data, WebViewAttr.class);
            onTitleTextChanged(attr.navTitle);
            // A missing or empty menu list hides both buttons.
            if (attr.customMenuList == null
                    || attr.customMenuList.size() == 0) {
                onMenuVisibleChanged(View.GONE, 0);
                onMenu1VisibleChanged(View.GONE, 0);
            } else {
                // With two or more entries, entry 0 fills the secondary button (menu1) and entry 1
                // the main button. Entries from index 2 on are ignored.
                if (attr.customMenuList.size() >= 2) {
                    handleAttrMenu(attr.customMenuList.get(0), false);
                    handleAttrMenu(attr.customMenuList.get(1), true);
                    // Each click listener sends back the name of the entry that drew its button,
                    // so the page can tell which button was pressed.
                    bindMenuClickListener(v -> {
                        WebClickParam params = new WebClickParam();
                        params.key = attr.customMenuList.get(1).name;
                        callJS_onNavClick(params);
                    });
                    bindMenu1ClickListener(v -> {
                        WebClickParam params = new WebClickParam();
                        params.key = attr.customMenuList.get(0).name;
                        callJS_onNavClick(params);
                    });
                } else if (attr.customMenuList != null && attr.customMenuList.size() == 1) {
                    handleAttrMenu(attr.customMenuList.get(0), true);
                    bindMenuClickListener(v -> {
                        WebClickParam params = new WebClickParam();
                        params.key = attr.customMenuList.get(0).name;
                        callJS_onNavClick(params);
                    });
                }

            }
            // The "0" reply is sent only after the title and menus are applied.
            function.onCallBack("0");
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
    }

    /**
     * 点击分享时的回调
     */
    @Override
    public void onBaseShareCallBack(String name, String data, CallBackFunction function) {
        // The callback is stored so that onResponse can report the share result.
        shareCallBackFunction = function;
        ShareData shareData = new Gson().fromJson(data, new TypeToken<ShareData>() {
        }.getType());
        //分享的时候调用这里
        if (shareData.imagArray != null && shareData.imagArray.length > 0) {
            ShareManager.showShare(this, new ShareData(shareData.mShareTitle,
                            shareData.mShareSubTitle, shareData.mShareUrl,
                            shareData.imagArray[0], shareData.imagArray[0])
                    , 123);
        } else {
            ShareManager.showShare(this, new ShareData(shareData.mShareTitle,
                            shareData.mShareSubTitle, shareData.mShareUrl,
                            shareData.mShareIconUrl, Utils.getLogoPath(this, R.mipmap.ic_launcher)),
                    123);
        }
    }


    /**
     * 得到用户的城市信息(城市id 城市名称 城市所属省id 城市所属省名称)
     */
    public void onGetUserCityCallBack(String name, String data, CallBackFunction function) {
        // An empty stored value skips parsing, and a missing value gives a null city from Gson. In
        // both cases the page receives "".
        String selectCity = CommonUtil.getSysMap("selected_city");
        String result = "";
        if (!"".equals(selectCity)) {
            CityEntity city = new Gson().fromJson(selectCity, CityEntity.class);
            if (city != null) {
                // The arguments are city id, city name, province name and province id, copied from
                // the stored city.
                CityEntityJS cityEntityJS = new CityEntityJS(city.getCity_id(), city.getCity_name(), city.getProvice_name(), city.getProvice_id());
                result = new Gson().toJson(cityEntityJS);
                LogUtil.d("获得的City:" + result);
            }
        }
        function.onCallBack(result);
    }

    /**
     * 得到用户的信息
     */
    @Override
    public void onGetUserDataCallBack(String name, String data, CallBackFunction function) {
        String data1;
        // The token is given only when the user is logged in and the current page's host matches
        // BASE_H5_URL's host. A local file page, for example, has no host and so receives "".
        if (Utils.checkLogin() && isTrustedUrl(viewDelegate.binding.webView.getUrl())) {
            LogUtil.d("回调dta成功");
            data1 = AccountManager.getInstance().getUser().jwt_token;
        } else {
            data1 = "";
        }
        // Always replies, so the page never waits forever for user data.
        function.onCallBack(data1);
    }

    /**
     * 是否能够返回
     */
    @Override
    public void onCanGoToLastPageCallBack(String name, String data, CallBackFunction function) {
    }


    /**
     * 得到渠道标志
     */
    @Override
    public void onGetChannelSrc(String name, String data, CallBackFunction function) {
        // Falls back to "android-ydd" when no channel value has been stored.
        String src = CommonUtil.getSysMap("X-QZ-SRC", "android-ydd");
        LogUtil.d("src:" + src);
        function.onCallBack(src);
    }

    /**
     * 选择使用tittle还是Header
     * 获取titletext
     */
    protected boolean isShowWebTitleText() {
        // Subclasses return true to let the page's own document title replace the native title
        // text.
        return false;
    }

    /**
     * 内部控制是否使用外部的titletext
     */
    protected boolean isShowNativeTitleBar() {
        // Subclasses return true to keep the native title bar visible. The error views show it
        // anyway and restore this choice when they close.
        return false;
    }


    protected String getNativeTitleText() {
        // An empty default means initTitleBar leaves the title text unchanged.
        return "";
    }


    protected String getMenuText() {
        // Non-empty text makes initTitleBar show the main menu button with that text.
        return "";
    }


    protected String getUrl() {
        // With the default empty URL, loadUrl returns early, so nothing is loaded unless a
        // subclass overrides this.
        return "";
    }

    private void initTitleBar() {
        if (!TextUtils.isEmpty(getNativeTitleText())) {
            // The title is set only when a subclass supplies non-empty text.
            onTitleTextChanged(getNativeTitleText());
        }
        // The on-screen back button goes through onBackPressed, so it follows the same page-first
        // back handling as the hardware key.
        bindBackClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        if (!TextUtils.isEmpty(getMenuText())) {
            onMenuTextChanged(getMenuText());
            onMenuVisibleChanged(View.VISIBLE, 1);
        }
        // Binds a listener that does nothing, so the main menu has no action until a header
        // message rebinds it.
        bindMenuClickListener(v -> {
        });
        // Shows or hides the native bar as the subclass chooses with isShowNativeTitleBar.
        onNativeTitleBarVisibleChanged(isShowNativeTitleBar() ? View.VISIBLE : View.GONE);

    }

    /**
     * This method and the hooks below are empty here, and subclasses that own a title bar override
     * them. The type argument of the visibility hooks is 2 for image menus, 1 for text menus and 0
     * for status changes.
     */
    protected void bindBackClickListener(View.OnClickListener backClickListener) {
    }

    protected void bindMenuClickListener(View.OnClickListener menuClickListener) {
    }

    protected void bindMenu1ClickListener(View.OnClickListener menuClickListener) {
    }

    protected void onNativeTitleBarVisibleChanged(int visible) {
    }

    protected void onTitleTextChanged(String titleText) {
    }

    protected void onMenuTextChanged(String menuText) {
    }

    protected void onMenuTextColorChanged(String menuTextColor) {
    }

    /**
     * The int overload takes a drawable resource; the String overload after it takes an image URL
     * from the page.
     */
    protected void onMenuResourceChanged(int menuResId) {
    }


    protected void onMenuEnableChanged(boolean menuEnable) {
    }

    protected void onMenuResourceChanged(String iconUrl) {
    }

    protected void onBackVisibleChanged(int backVisible) {
    }

    protected void onMenuVisibleChanged(int menuVisible, int type) {
    }

    protected void onMenu1VisibleChanged(int menuVisible, int type) {
    }

    protected void onMenu1TextChanged(String menu1Text) {
    }

    protected void onMenu1TextColorChanged(String menu1TextColor) {
    }

    protected void onMenu1EnableChanged(boolean menu1Enable) {
    }

    protected void onMenu1ResourceChanged(int menu1ResId) {
    }

    protected void onMenu1ResourceChanged(String iconUrl) {
    }


    private void initWebView() {
        viewDelegate.binding.webView.requestFocus();
        // A fully transparent background, so the activity background shows until the page paints.
        viewDelegate.binding.webView.setBackgroundColor(0x00000000);
        viewDelegate.binding.webView.setDefaultHandler(new DefaultHandler());
        // Settings are applied before any page loads, because showPages runs after initView.
        WebSettings webSettings = viewDelegate.binding.webView.getSettings();
        /**
         * 对WebView元素进行设置
         */
        webSettings.setAllowFileAccess(true); //设置容许访问文件数据
        webSettings.setSavePassword(false);//设置不保存密码
        // Narrow columns re-wrap text, and together with the wide viewport and overview mode below
        // they fit pages to the screen width.
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSettings.setSupportZoom(true);  //支持缩放
        webSettings.setBuiltInZoomControls(true); // 设置启用内置的缩放控件
        webSettings.setDisplayZoomControls(false); // 设置是否隐藏原生的缩放控件
        webSettings.setUseWideViewPort(true); //自适应屏幕
        webSettings.setSupportMultipleWindows(false);//不支持多窗体
        webSettings.setLoadWithOverviewMode(true);//设置缩放比例
        webSettings.setBlockNetworkImage(false);
        webSettings.setLoadsImagesAutomatically(true);
        /**
         * 对WebView进行缓存的设置
         */
        webSettings.setAppCacheEnabled(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setDomStorageEnabled(true);
        // LOAD_NO_CACHE ignores the HTTP cache even though app cache and storage are enabled
        // above. Together with clearWebSp and the Cache-Control header in loadUrl, pages are
        // fetched fresh.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setAppCacheMaxSize(Long.MAX_VALUE);
        // getDir with mode 0, which is MODE_PRIVATE, creates app-private folders for the app
        // cache, databases and geolocation data.
        webSettings.setAppCachePath(getDir("appcache", 0).getPath());
        webSettings.setDatabasePath(getDir("databases", 0).getPath());

        /**
         * 设置插件支持
         */
        webSettings.setJavaScriptEnabled(true);
        webSettings.setPluginState(WebSettings.PluginState.ON_DEMAND);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setGeolocationEnabled(true);
        webSettings.setGeolocationDatabasePath(getDir("geolocation", 0).getPath());
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        webSettings.setDefaultTextEncodingName("utf-8");
        // Appends an app token to the platform user agent, so servers can tell requests from this
        // app apart from browser requests.
        webSettings.setUserAgentString(webSettings.getUserAgentString() + " qz/v1.7.0");//设置ua
        if (Build.VERSION.SDK_INT >= 21) {
            // Lets HTTPS pages load some HTTP sub-resources, which API 21 and later block by
            // default.
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        viewDelegate.binding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // Progress is ignored when the layout has no progress bar.
                if (viewDelegate.binding.pbProgress == null) { return; }
                // The bar hides at 100. Below that it shows the value, for example 40 draws the
                // bar at 40.
                if (newProgress >= 100) {
                    viewDelegate.binding.pbProgress.setVisibility(View.GONE);
                } else {
                    viewDelegate.binding.pbProgress.setVisibility(View.VISIBLE);
                    viewDelegate.binding.pbProgress.setProgress(newProgress);
                }
            }

            @Override
            public void onGeolocationPermissionsShowPrompt(String origin,
                                                           GeolocationPermissions.Callback callback) {
                // Location is granted only to origins whose host matches BASE_H5_URL's host, and
                // the last argument stops the WebView remembering the decision.
                callback.invoke(origin, isTrustedUrl(origin), false);
                super.onGeolocationPermissionsShowPrompt(origin, callback);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // Titles that arrive while the activity is finishing are dropped, so no hooks run
                // on a closing screen.
                if (isFinishing()) { return; }
                // The document title replaces the native title only when a subclass opts in with
                // isShowWebTitleText.
                if (!TextUtils.isEmpty(title) && isShowWebTitleText()) {
                    onTitleTextChanged(title);
                }
            }

            //旧版WebView的文件选择回调
            public void openFileChooser(ValueCallback valueCallback, String acceptType) {
                // These openFileChooser methods are not part of the public WebChromeClient API.
                // Older WebView versions call them by name, so the three signatures cover the
                // variants.
                uploadMessage = valueCallback;
                openImageChooserActivity();
            }

            //旧版WebView的文件选择回调
            public void openFileChooser(ValueCallback<Uri> valueCallback) {
                uploadMessage = valueCallback;
                openImageChooserActivity();
            }

            //旧版WebView的文件选择回调
            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
                uploadMessage = uploadMsg;
                openImageChooserActivity();
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                // A newer request replaces any callback still pending. Returning true tells the
                // WebView that the app will answer the callback, which onActivityResultAboveL
                // does.
                uploadMessageAboveL = filePathCallback;
                openImageChooserActivity();
                return true;
            }
        });

        // The bridge client receives this activity as its BridgeCallBack, which connects the
        // onXxxCallBack methods to the page.
        BridgeWebViewClient webViewClient = new BridgeWebViewClient(viewDelegate.binding.webView, this) {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Any finished URL containing about:blank is treated as a failed load and replaced
                // by the native error view.
                if (url.contains("about:blank")) {
                    showErrorView();
                }
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // On API 23 and later, only a host lookup failure of the main frame shows the
                    // error view. Failed images or scripts on a page do not.
                    if (request.isForMainFrame() && error.getErrorCode() == ERROR_HOST_LOOKUP) {
                        //处理网络请求错误
                        showErrorView();
                    }
                }
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                // On API 23 and later this older overload returns early, because the request-based
                // overload above already handles errors there and would otherwise show the error
                // view twice.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    return;
                }
                // On older versions, connection, DNS and timeout failures show the error view, and
                // other codes are ignored.
                switch (errorCode) {
                    case ERROR_CONNECT://网络连接失败
                    case ERROR_HOST_LOOKUP://DNS解析失败
                    case ERROR_TIMEOUT://连接超时
                        //处理网络请求超时、缺网、网络关闭问题。
                        showErrorView();
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                //证书校验失败时取消加载
                sslErrorHandler.cancel();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String s) {
                // tel: links open the dialer instead of loading in the WebView. All other URLs go
                // to the bridge client, which also handles the bridge's own URLs.
                if (s.startsWith("tel:")) {
                    Uri uri = Uri.parse(s);
                    callServicePhone(uri);
                    return true;
                }
                return super.shouldOverrideUrlLoading(webView, s);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // API 24 and later call this request-based overload, which repeats the tel:
                // handling.
                String url = request.getUrl().toString();
                if (url.startsWith("tel:")) {
                    Uri uri = request.getUrl();
                    callServicePhone(uri);
                    return true;
                }
                return super.shouldOverrideUrlLoading(view, request);
            }
        };
        viewDelegate.binding.webView.setWebViewClient(webViewClient);
    }

    private void openImageChooserActivity() {
        // Only openable image content is offered. The result comes back to onActivityResult under
        // REQUEST_CHOOSER_FILE.
        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.addCategory(Intent.CATEGORY_OPENABLE);
        i.setType("image/*");
        startActivityForResult(Intent.createChooser(i, "Image Chooser"), REQUEST_CHOOSER_FILE);
    }

    private void showErrorView() {
        // The native bar is forced visible so the user can still leave an error page that has no
        // title bar.
        onNativeTitleBarVisibleChanged(View.VISIBLE);
        viewDelegate.showLoadError(v -> {
            // The retry click hides the error, restores the subclass's bar visibility and reloads
            // the current page.
            viewDelegate.hideLoadView();
            onNativeTitleBarVisibleChanged(isShowNativeTitleBar() ? View.VISIBLE : View.GONE);
            viewDelegate.binding.webView.reload();
        });
    }

    private boolean isTrustedUrl(String url) {
        // An empty URL fails at once.
        if (TextUtils.isEmpty(url)) { return false; }
        String host = Uri.parse(url).getHost();
        return host != null && host.equalsIgnoreCase(Uri.parse(Constant.BASE_H5_URL).getHost());
    }

    /**
     * 拨打电话
     */
    private void callServicePhone(final Uri uri) {
        // Nothing happens unless the phone permission is granted.
        PermissionMgr.checkCallPhonePermission(this, new PermissionMgr.PermissionGrantListener() {
            @Override
            public void permissionHasGranted(String permission) {
                try {
                    // ACTION_DIAL only opens the dialer with the number filled in. If no activity
                    // can handle it, the thrown exception becomes a toast.
                    Intent i = new Intent(Intent.ACTION_DIAL, uri);
                    startActivity(i);
                } catch (Exception e) {
                    viewDelegate.showToast(CommonUtil.getString(R.string.call_authority));
                }
            }
        });
    }


    private void showPages() {
        // Local file URLs load without checking the network. For other URLs, hasInternet returns
        // true when no network is connected, and that case shows the offline error instead of
        // loading.
        if (getUrl().startsWith("file:///")) {
            loadUrl(getUrl());
        } else if (hasInternet(this)) {
            showWhenNoNetwork();
        } else {
            loadUrl(getUrl());
        }
    }

    private void showWhenNoNetwork() {
        // Shows a toast and the error view, and forces the title bar visible so the user can go
        // back.
        viewDelegate.showToast(CommonUtil.getString(R.string.network_error));
        onNativeTitleBarVisibleChanged(View.VISIBLE);
        viewDelegate.showLoadError(CommonUtil.getString(R.string.network_error), v -> {
            // A retry while still offline does nothing, because hasInternet is true when no
            // network is connected.
            if (hasInternet(this)) { return; }
            viewDelegate.hideLoadView();
            onNativeTitleBarVisibleChanged(isShowNativeTitleBar() ? View.VISIBLE : View.GONE);
            // If a page has already been loaded into history it is reloaded; otherwise the
            // subclass URL is loaded for the first time.
            if (viewDelegate.binding.webView.canGoBack()) {
                viewDelegate.binding.webView.reload();
            } else {
                loadUrl(getUrl());
            }
        });
    }


    private void loadUrl(String url) {
        // A missing WebView or an empty URL makes this a no-op, which is how the default empty
        // getUrl ends up.
        if (viewDelegate.binding.webView == null) { return; }
        if (TextUtils.isEmpty(url)) { return; }
        Map<String, String> extraHeaders = new HashMap<String, String>();
        // max-age=0 asks servers to revalidate the main document rather than serve a stale copy.
        extraHeaders.put("Cache-Control", "max-age=0");
        // The URL passes through Utils.addSrc first, and the same rewritten string is both loaded
        // and handed to viewDelegate.initUrl.
        url = Utils.addSrc(url);
        LogUtil.d("url:" + url);
        viewDelegate.binding.webView.loadUrl(url, extraHeaders);
        viewDelegate.initUrl(url);
    }


    /**
     * 没有已连接的网络时返回true
     */
    private boolean hasInternet(Context context) {
        boolean network = false;
        // A missing ConnectivityManager or network list leaves network false, so the method then
        // reports offline.
        ConnectivityManager cm = (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm != null) {
            NetworkInfo[] netInfos = cm.getAllNetworkInfo();
            if (netInfos != null) {
                for (NetworkInfo info : netInfos) {
                    // One CONNECTED network is enough. For example, Wi-Fi CONNECTED gives network
                    // true, the method returns false, and showPages loads the page.
                    if (info.getState() == NetworkInfo.State.CONNECTED) {
                        network = true;
                        break;
                    }
                }
            }
        }
        // The result is inverted on purpose, as the Javadoc above states: true means no connected
        // network.
        return !network;
    }

    /**
     * 装修印点击更多 切换城市时调用
     */
    public void onNative_more_decoration(String name, String data, CallBackFunction function) {
        // With data such as {"city_id":"5","city_name":"X"}, the city is saved under
        // "selected_city" and a refresh event is posted. A missing key throws JSONException, which
        // is caught, so nothing is saved.
        if (!TextUtils.isEmpty(data)) {
            JSONObject jsonObject = null;
            try {
                jsonObject = new JSONObject(data);
                String city_id = jsonObject.getString("city_id");
                String city_name = jsonObject.getString("city_name");
                CityEntity cityEntity = new CityEntity();
                cityEntity.setName(city_name);
                cityEntity.setRegionId(city_id);
                CommonUtil.addSysMap("selected_city", new Gson().toJson(cityEntity));
                EventUtils.post(R.id.msg_refresh_location, cityEntity);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // Runs even when the data is empty or invalid, always switching the main screen to tab
        // index 1.
        MainActivity.gotoSwitchMainActivity(true, 1);
    }

    /**
     * 装修印我的 更多点击事件
     *
     * @param name
     * @param data
     * @param function
     */
    public void onNative_more_personal(String name, String data, CallBackFunction function) {
        // Data and callback are ignored, and the main screen switches to tab index 3.
        MainActivity.gotoSwitchMainActivity(true, 3);
    }

    /**
     * 装修印 装修说点击事件
     *
     * @param name
     * @param data
     * @param function
     */
    public void onNative_detail_decoration(String name, String data, CallBackFunction function) {
        // The raw string is passed on as is; the page's callback is not answered.
        DecorationDetailActivity.gotoDecorationDetailActivity(data);
    }


    /**
     * 通知JS导航菜单被点击
     */
    private void callJS_onNavClick(WebClickParam params) {
        // The click is reported as JSON of WebClickParam, with no reply handler.
        viewDelegate.binding.webView.callHandler("JS_onNavClick", mGson.toJson(params), null);
    }


    /**
     * 获取url分享间回调
     */
    private void callJS_onShare(String data) {
        // Forwards data to the page's JS_onShare handler without expecting a reply.
        viewDelegate.binding.webView.callHandler("JS_onShare", data, null);
    }


    /**
     * 内部使用
     */
    private void handleAttrMenu(WebMenu menu, boolean isSetMenu) {
        //处理图片减的绘制
        if (menu.menuType == 1) {
            // Menu type 1 uses the page's image URL and type 2 the built-in share icon. Any other
            // type becomes a text button, and an exception from the colour hook is printed so that
            // text setup still finishes.
            if (isSetMenu) {
                onMenuResourceChanged(menu.menuImageUrl);
                onMenuVisibleChanged(View.VISIBLE, 2);
            } else {
                onMenu1ResourceChanged(menu.menuImageUrl);
                onMenu1VisibleChanged(View.VISIBLE, 2);
            }
        } else if (menu.menuType == 2) {
            if (isSetMenu) {
                onMenuResourceChanged(R.drawable.icon_share_black);
                onMenuVisibleChanged(View.VISIBLE, 2);
            } else {
                onMenu1ResourceChanged(R.drawable.icon_share_black);
                onMenu1VisibleChanged(View.VISIBLE, 2);
            }

        } else {
            //menucontent
            if (isSetMenu) {
                onMenuTextChanged(menu.text);
                onMenuVisibleChanged(View.VISIBLE, 1);
                try {
                    onMenuTextColorChanged(menu.textColor);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                onMenu1TextChanged(menu.text);
                onMenu1VisibleChanged(View.VISIBLE, 1);
                try {
                    onMenu1TextColorChanged(menu.textColor);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // The status is applied after the type: 0 hides, 1 shows disabled, 2 shows enabled, and
        // other values leave the visibility set above. For example, a text entry with status 1
        // shows its text but cannot be clicked.
        switch (menu.menuStatus) {
            case 0:
                if (isSetMenu) {
                    onMenuVisibleChanged(View.GONE, 0);
                } else {
                    onMenu1VisibleChanged(View.GONE, 0);
                }
                break;
            case 1:
                if (isSetMenu) {
                    onMenuVisibleChanged(View.VISIBLE, 0);
                    onMenuEnableChanged(false);
                } else {
                    onMenu1VisibleChanged(View.VISIBLE, 0);
                    onMenu1EnableChanged(false);
                }
                break;
            case 2:
                if (isSetMenu) {
                    onMenuVisibleChanged(View.VISIBLE, 0);
                    onMenuEnableChanged(true);
                } else {
                    onMenu1VisibleChanged(View.VISIBLE, 0);
                    onMenu1EnableChanged(true);
                }
                break;
        }
    }

}
