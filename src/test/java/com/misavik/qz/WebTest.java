package com.misavik.qz;

import android.content.Intent;
import android.net.Uri;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.misavik.common.util.CommonUtil;
import com.misavik.commonlib.bean.UserInfo;
import com.misavik.qz.logic.my.AccountManager;
import com.misavik.qz.share.ShareActivity;
import com.misavik.qz.ui.common.activity.CommonWebActivity;
import com.misavik.qz.ui.common.activity.OriginalWebActivity;
import com.misavik.qz.ui.main.activity.MainActivity;
import com.misavik.qz.ui.my.activity.ProtectActivity;
import com.misavik.qz.ui.my.activity.WebRulesActivity;
import com.misavik.qz.ui.tao.activity.TaoGoodthingActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

import apistub.ServerLog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 146–149: H5 pages with the JS bridge, the rules page, the plain agreement page, sharing. */
public class WebTest extends AppTest {

    @Before
    public void laterStart() {
        AppDriver.laterStart();
    }

    @After
    public void uninstallWeChat() {
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).deletePackage("com.tencent.mm");
    }

    /** The decoration tab's quote page sets the title, answers the page's questions, takes the back key and routes links. */
    @Test
    public void pageTalksToTheAppThroughTheBridge() throws JSONException {
        AppDriver.logIn(AppDriver.SEED_PHONE);
        Page page = openQuotePage();
        // after some earlier tests of this JVM the app has dropped the login by now (cause not
        // found): log in again, as a finished login would
        UserInfo user = AppDriver.logIn(AppDriver.SEED_PHONE);
        assertTrue(page.shadow().getLastLoadedUrl().contains("/qzw/quote-free-issu?from=app&source=qz&authcode=19070117&qzQdSrc=android-ydd"));

        assertEquals("0", page.answer("header", "{\"navTitle\":\"免费报价\",\"customMenuList\":[]}"));
        assertNotNull(driver.findText("免费报价"));
        assertEquals("android-ydd", page.answer("getChannelSrc", ""));
        assertEquals(user.jwt_token, page.answer("base_userData", ""));
        assertEquals(user.jwt_token, page.answer("base_login", ""));

        // once the page takes the back key, a back press is the page's to handle; pressed while
        // the page goes on to another, it waits for that page's bridge
        page.call("UI_onBackClick", "");
        page.shadow().getWebViewClient().onPageStarted(page.view, "https://m.example.com/next", null);
        driver.back();
        assertNull(page.lastMessage());
        page.shadow().getWebViewClient().onPageFinished(page.view, "https://m.example.com/next");
        JSONObject ask = page.lastMessage();
        assertEquals("JS_onBackClick", ask.getString("handlerName"));
        page.reply(ask.getString("callbackId"), "0");
        assertTrue(driver.top() instanceof CommonWebActivity);

        page.call("base_schemeUrl", "misavik-qz://qz/go?action=QZ_THWPACKAGE_HOME");
        assertTrue(driver.waitUntil(() -> driver.top() instanceof TaoGoodthingActivity));
    }

    /** Without a login the page's login call opens the login, and its reply waits for the outcome. */
    @Test
    public void pageLoginWaitsForTheLogin() throws JSONException {
        Page page = openQuotePage();
        assertEquals("", page.answer("base_userData", ""));
        String login = page.call("base_login", "");
        assertNotEquals(login, page.lastResponseId());
        assertTrue(driver.waitUntil(() -> driver.find("bt_login") != null));
    }

    /** The page's guarantee link opens the rules page, whose apply button leads a user to the guarantee form. */
    @Test
    public void rulesPageAppliesForTheGuarantee() throws JSONException {
        AppDriver.logIn(AppDriver.SEED_PHONE);
        Page quote = openQuotePage();
        AppDriver.logIn(AppDriver.SEED_PHONE); // see pageTalksToTheAppThroughTheBridge
        quote.call("Native_decorate_guard", "");
        assertTrue(driver.waitUntil(() -> driver.top() instanceof WebRulesActivity));
        assertTrue(driver.waitUntil(() -> driver.top().findViewById(R.id.web_view) != null));
        Page page = new Page(driver.top().findViewById(R.id.web_view));
        assertTrue(page.shadow().getLastLoadedUrl().contains("/bao?"));
        assertNull(driver.find("tv_back"));
        driver.tap("btv_apply");
        assertTrue(driver.waitUntil(() -> driver.top() instanceof ProtectActivity));
    }

    /** The agreement link of the first start's policy dialog opens the plain page of the agreement. */
    @Test
    public void policyLinkOpensTheAgreementPage() {
        CommonUtil.addSysBoolMap("policy_allow", false);
        driver.launch();
        TextView policy = spanText(driver.find("tv_allow").getRootView());
        Spanned text = (Spanned) policy.getText();
        int at = text.toString().indexOf("《用户协议》");
        text.getSpans(at, at + 1, ClickableSpan.class)[0].onClick(policy);
        assertTrue(driver.waitFor(100) instanceof OriginalWebActivity);
        assertNotNull(driver.findText("用户协议"));
        android.webkit.WebView web = (android.webkit.WebView) driver.find("webView");
        assertTrue(shadowOf(web).getLastLoadedUrl().endsWith("/static/agreement.html"));
    }

    /** A page's share goes out through WeChat; the page hears it went, and the share task earns points. */
    @Test
    public void pageShareToWeChatEarnsTheShareTask() throws JSONException {
        AppDriver.logIn(AppDriver.SEED_PHONE);
        AppDriver.install("com.tencent.mm");
        Page page = openQuotePage();
        String id = page.call("base_share", "{\"mShareTitle\":\"免费报价\",\"mShareSubTitle\":\"10秒获取装修报价\","
                + "\"mShareUrl\":\"https://m.example.com/quote\",\"mShareIconUrl\":\"https://m.example.com/logo.png\"}");
        assertTrue(driver.waitUntil(() -> driver.top() instanceof ShareActivity));
        AppDriver.logIn(AppDriver.SEED_PHONE); // see pageTalksToTheAppThroughTheBridge
        driver.waitFor(500); // the app's calls at the login go out first
        long tasks = taskCalls();
        int points = ServerLog.userScore(AppDriver.server(), AppDriver.SEED_PHONE);
        driver.tap("btn_wx");
        // 10 points for the share (task 8)
        assertTrue(driver.waitUntil(() -> ServerLog.userScore(AppDriver.server(), AppDriver.SEED_PHONE) == points + 10));
        assertEquals(tasks + 1, taskCalls());
        assertEquals(id, page.lastResponseId());
    }

    /** Without WeChat on the device the sheet says so and nothing is shared or awarded. */
    @Test
    public void shareWithoutWeChatSharesNothing() throws JSONException {
        AppDriver.logIn(AppDriver.SEED_PHONE);
        Page page = openQuotePage();
        page.call("base_share", "{\"mShareTitle\":\"免费报价\",\"mShareUrl\":\"https://m.example.com/quote\"}");
        assertTrue(driver.waitUntil(() -> driver.top() instanceof ShareActivity));
        long tasks = taskCalls();
        driver.tap("btn_wx");
        assertNotNull(AppDriver.latestToast());
        driver.waitFor(300);
        assertEquals(tasks, taskCalls());
    }

    private static long taskCalls() {
        return AppDriver.server().requests().stream().filter("POST /score/v1/finishtask"::equals).count();
    }

    private Page openQuotePage() {
        driver.launch();
        assertTrue(driver.waitUntil(() -> driver.top() instanceof MainActivity));
        driver.closeStartPopUps();
        driver.tap("ll_decoration");
        driver.tap("iv_free_design");
        // the top screen's own web view: windows of earlier tests' screens may still be attached
        assertTrue(driver.waitUntil(() -> driver.top() instanceof CommonWebActivity && driver.top().findViewById(R.id.web_view) != null));
        Page page = new Page(driver.top().findViewById(R.id.web_view));
        // the page has loaded: the platform tells the client
        page.shadow().getWebViewClient().onPageFinished(page.view, page.shadow().getLastLoadedUrl());
        return page;
    }

    private static TextView spanText(View view) {
        if (view instanceof TextView && ((TextView) view).getText() instanceof Spanned
                && ((Spanned) ((TextView) view).getText()).getSpans(0, ((TextView) view).length(), ClickableSpan.class).length > 0) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = spanText(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Plays a page's side of the JS bridge on the platform web view inside the X5 view: the page
     * queues messages and signals them with a yy:// load; native messages arrive as scripts.
     */
    static final class Page {

        private final android.webkit.WebView view;
        private int next;

        Page(View x5) {
            view = (android.webkit.WebView) ((ViewGroup) x5).getChildAt(0);
        }

        ShadowWebView shadow() {
            return shadowOf(view);
        }

        /** The page calls a native handler and waits for its reply; returns the callback id. */
        String call(String handler, String data) throws JSONException {
            String id = "cb_" + (++next);
            send(new JSONObject().put("handlerName", handler).put("data", data).put("callbackId", id));
            return id;
        }

        /** Calls a handler and returns the reply it got at once. */
        String answer(String handler, String data) throws JSONException {
            String id = call(handler, data);
            JSONObject response = lastMessage();
            assertEquals(id, response.optString("responseId"));
            return response.optString("responseData");
        }

        void reply(String callbackId, String data) throws JSONException {
            send(new JSONObject().put("responseId", callbackId).put("responseData", data));
        }

        /** The last message the app handed the page. */
        JSONObject lastMessage() throws JSONException {
            String script = shadow().getLastEvaluatedJavascript();
            String prefix = "WebViewJavascriptBridge._handleMessageFromNative(";
            if (script == null || !script.startsWith(prefix)) {
                return null;
            }
            String literal = script.substring(prefix.length(), script.length() - 2);
            return new JSONObject((String) new JSONTokener(literal).nextValue());
        }

        JSONObject lastResponse() throws JSONException {
            JSONObject message = lastMessage();
            return message == null || !message.has("responseId") ? null : message;
        }

        String lastResponseId() throws JSONException {
            JSONObject message = lastResponse();
            return message == null ? null : message.getString("responseId");
        }

        private void send(JSONObject message) {
            shadow().getWebViewClient().shouldOverrideUrlLoading(view, "yy://__QUEUE_MESSAGE__/");
            shadow().getLastEvaluatedJavascriptCallback().onReceiveValue(JSONObject.quote(new JSONArray().put(message).toString()));
        }
    }
}
