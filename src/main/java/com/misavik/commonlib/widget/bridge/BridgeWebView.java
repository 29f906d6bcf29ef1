/*
 * Keeps two pieces of state. startupMessages decides what queueMessage does: while it is a list,
 * outgoing messages are buffered; while it is null, they are evaluated at once. responseCallbacks
 * pairs each native callbackId with the answer the page later returns under that id as responseId.
 * A page load reopens the buffer, and the injected script closes it again. dispatch, reply lambdas
 * and flushes all pass through queueMessage, so outgoing messages keep their order. Incoming JSON
 * is moved to the main thread before it is parsed and routed.
 */
package com.misavik.commonlib.widget.bridge;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * WebView with a JavaScript bridge. The page gets window.WebViewJavascriptBridge (injected by
 * BridgeWebViewClient when a page finishes loading) with registerHandler, callHandler and send;
 * messages travel as JSON through the "AndroidBridge" interface one way and evaluateJavascript
 * the other. Native code registers handlers by name and calls the page's handlers with
 * callHandler; replies come back through CallBackFunction. Messages sent before the script is in
 * place wait for it.
 */
@SuppressLint("SetJavaScriptEnabled")
public class BridgeWebView extends WebView implements WebViewJavascriptBridge {

    /**
     * The early return means a second injection into the same page cannot replace handlers the
     * page already registered. A message with responseId resolves and deletes the page's own
     * pending callback; any other message goes to its named handler, whose reply posts back only
     * when the sender gave a callbackId.
     */
    static final String BRIDGE_SCRIPT = "(function(){"
            + "if(window.WebViewJavascriptBridge){return;}"
            + "var handlers={},callbacks={},uid=0;"
            + "function post(m){window.AndroidBridge.postMessage(JSON.stringify(m));}"
            + "function send(name,data,cb){var m={handlerName:name,data:data};"
            + "if(cb){var id='cb_'+(uid++)+'_'+new Date().getTime();callbacks[id]=cb;m.callbackId=id;}post(m);}"
            + "window.WebViewJavascriptBridge={"
            + "registerHandler:function(name,fn){handlers[name]=fn;},"
            + "callHandler:function(name,data,cb){send(name,data,cb);},"
            + "send:function(data,cb){send(null,data,cb);},"
            + "_handleMessageFromNative:function(json){var m=JSON.parse(json);"
            + "if(m.responseId){var cb=callbacks[m.responseId];if(cb){cb(m.responseData);delete callbacks[m.responseId];}return;}"
            + "var reply=function(d){if(m.callbackId){post({responseId:m.callbackId,responseData:d});}};"
            + "var h=m.handlerName?handlers[m.handlerName]:null;"
            + "if(h){h(m.data,reply);}}};"
            + "var e=document.createEvent('Events');e.initEvent('WebViewJavascriptBridgeReady');document.dispatchEvent(e);"
            + "})();";

    private final Map<String, BridgeHandler> messageHandlers = new HashMap<>();
    /**
     * An entry is removed when the page's response with that id arrives; a call that never gets a
     * response keeps its entry.
     */
    private final Map<String, CallBackFunction> responseCallbacks = new HashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * setDefaultHandler(null) makes unnamed and unregistered messages be dropped silently.
     */
    private BridgeHandler defaultHandler = new DefaultHandler();
    /**
     * It starts as a list, so messages sent before the first page finishes loading wait instead of
     * being evaluated on a page that has no bridge script yet.
     */
    private List<String> startupMessages = new ArrayList<>();
    private long uniqueId = 0;

    public BridgeWebView(Context context) {
        super(context);
        init();
    }

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BridgeWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        getSettings().setJavaScriptEnabled(true);
        addJavascriptInterface(new JsInterface(), "AndroidBridge");
        setWebViewClient(new BridgeWebViewClient(this, null));
    }

    public void registerHandler(String handlerName, BridgeHandler handler) {
        // A null handler is ignored, so an earlier registration under the same name stays in
        // place.
        if (handler != null) {
            messageHandlers.put(handlerName, handler);
        }
    }

    /**
     * Handles messages sent by the page with send, or to a name nobody registered.
     */
    public void setDefaultHandler(BridgeHandler handler) {
        this.defaultHandler = handler;
    }

    public void callHandler(String handlerName, String data, CallBackFunction callBack) {
        dispatch(handlerName, data, callBack);
    }

    @Override
    public void send(String data) {
        send(data, null);
    }

    @Override
    public void send(String data, CallBackFunction responseCallback) {
        dispatch(null, data, responseCallback);
    }

    private void dispatch(String handlerName, String data, CallBackFunction callBack) {
        JSONObject message = new JSONObject();
        try {
            if (handlerName != null) {
                message.put("handlerName", handlerName);
            }
            message.put("data", data);
            if (callBack != null) {
                // Counter plus time keeps ids distinct from one another and from the page's "cb_"
                // ids, e.g. the third call with a callback at millisecond t gives "java_cb_3_t".
                String callbackId = "java_cb_" + (++uniqueId) + "_" + System.currentTimeMillis();
                responseCallbacks.put(callbackId, callBack);
                message.put("callbackId", callbackId);
            }
        } catch (JSONException e) {
            return;
        }
        queueMessage(message.toString());
    }

    private void queueMessage(String json) {
        if (startupMessages != null) {
            startupMessages.add(json);
        } else {
            // JSONObject.quote turns the JSON into a JavaScript string literal with quotes and
            // backslashes escaped, so the page's JSON.parse gets the exact text back.
            evaluateJavascript("WebViewJavascriptBridge._handleMessageFromNative(" + JSONObject.quote(json) + ");", null);
        }
    }

    /**
     * Called by BridgeWebViewClient when a page starts loading: messages wait for its script.
     */
    void onPageStarted() {
        // A list already in place is kept, so messages queued before the first load are not lost.
        if (startupMessages == null) {
            startupMessages = new ArrayList<>();
        }
    }

    /**
     * Called by BridgeWebViewClient once the script is injected: sends what was waiting.
     */
    void onBridgeLoaded() {
        // The field is nulled before the loop, so each queueMessage call evaluates directly
        // instead of appending to the list being iterated.
        List<String> pending = startupMessages;
        startupMessages = null;
        if (pending != null) {
            for (String json : pending) {
                queueMessage(json);
            }
        }
    }

    private void handleMessageFromJs(String json) {
        try {
            JSONObject message = new JSONObject(json);
            String responseId = message.optString("responseId", null);
            if (responseId != null) {
                // Removing the callback means a second answer with the same id finds nothing and
                // is ignored.
                CallBackFunction callBack = responseCallbacks.remove(responseId);
                if (callBack != null) {
                    callBack.onCallBack(message.optString("responseData", null));
                }
                return;
            }
            String callbackId = message.optString("callbackId", null);
            // The reply does nothing when the page sent no callbackId; otherwise it queues a
            // response that the script matches against its own callbacks.
            CallBackFunction reply = data -> {
                if (callbackId == null) {
                    return;
                }
                JSONObject response = new JSONObject();
                try {
                    response.put("responseId", callbackId);
                    response.put("responseData", data);
                } catch (JSONException e) {
                    return;
                }
                queueMessage(response.toString());
            };
            String handlerName = message.optString("handlerName", null);
            BridgeHandler handler = handlerName == null ? null : messageHandlers.get(handlerName);
            if (handler == null) {
                handler = defaultHandler;
            }
            if (handler != null) {
                handler.handler(handlerName, message.optString("data", null), reply);
            }
        } catch (JSONException ignored) {
            // Not a bridge message.
        }
    }

    private class JsInterface {
        @JavascriptInterface
        public void postMessage(String json) {
            // JavaScript interface methods run on a WebView background thread; posting keeps the
            // maps, startupMessages and evaluateJavascript on the main thread.
            mainHandler.post(() -> handleMessageFromJs(json));
        }
    }
}
