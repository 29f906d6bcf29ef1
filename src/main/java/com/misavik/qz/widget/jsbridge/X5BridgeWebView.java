/*
 * Runs a message bridge between native code and the loaded page through JSON messages. Native
 * calls go out through callHandler and queueMessage, which hold them in startupMessages until a
 * page has loaded and received BRIDGE_SCRIPT, then evaluate them in the page. Page messages arrive
 * when BridgeWebViewClient catches the page's signal URL: flushMessageQueue fetches the queue and
 * handleMessage routes each entry either to a stored reply callback or to a registered handler.
 * Reply callbacks are kept by callback id in responseCallbacks until the answer arrives, and the
 * start and finish hooks open and close the startup queue on each page load.
 */
package com.misavik.qz.widget.jsbridge;

import android.content.Context;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.tencent.smtt.sdk.WebView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A web view with a two-way message bridge to its page. The page gets window.WebViewJavascriptBridge
 * (registerHandler / callHandler); native code registers BridgeHandlers by name and calls the
 * page's handlers with callHandler. Replies travel back by callback id.
 * <p>
 * Page to native: the page queues a message and loads a "yy://" URL; BridgeWebViewClient catches
 * it and the queue is fetched as JSON. Native to page: the message is handed to the bridge script.
 */
public class X5BridgeWebView extends WebView {

    /**
     * Injected into each page once it has loaded.
     */
    private static final String BRIDGE_SCRIPT = "(function(){"
            + "if(window.WebViewJavascriptBridge){return;}"
            + "var iframe=document.createElement('iframe');iframe.style.display='none';"
            + "document.documentElement.appendChild(iframe);"
            + "var queue=[];var handlers={};var callbacks={};var uniqueId=1;"
            + "function doSend(message,callback){"
            + "if(callback){var id='cb_'+(uniqueId++)+'_'+new Date().getTime();"
            + "callbacks[id]=callback;message.callbackId=id;}"
            + "queue.push(message);iframe.src='yy://__QUEUE_MESSAGE__/';}"
            + "function fetchQueue(){var s=JSON.stringify(queue);queue=[];return s;}"
            + "function handleMessageFromNative(json){var message=JSON.parse(json);"
            + "if(message.responseId){var cb=callbacks[message.responseId];"
            + "if(cb){cb(message.responseData);delete callbacks[message.responseId];}return;}"
            + "var reply;if(message.callbackId){var cid=message.callbackId;"
            + "reply=function(data){doSend({responseId:cid,responseData:data});};}"
            + "var handler=message.handlerName?handlers[message.handlerName]:bridge._messageHandler;"
            + "if(handler){try{handler(message.data,reply);}catch(e){console.log(e);}}}"
            + "var bridge={init:function(h){bridge._messageHandler=h;},"
            + "send:function(data,cb){doSend({data:data},cb);},"
            + "registerHandler:function(name,h){handlers[name]=h;},"
            + "callHandler:function(name,data,cb){doSend({handlerName:name,data:data},cb);},"
            + "_fetchQueue:fetchQueue,_handleMessageFromNative:handleMessageFromNative};"
            + "window.WebViewJavascriptBridge=bridge;"
            + "var ev=document.createEvent('Events');ev.initEvent('WebViewJavascriptBridgeReady');"
            + "ev.bridge=bridge;document.dispatchEvent(ev);"
            + "})();";

    /**
     * Reply callbacks by callback id; each entry is removed when its reply arrives, and
     * unregisterAllHandler drops any that are still waiting.
     */
    private final Map<String, CallBackFunction> responseCallbacks = new HashMap<>();
    private final Map<String, BridgeHandler> messageHandlers = new HashMap<>();
    /**
     * Messages sent while the page has no bridge yet; null once it has.
     */
    private List<JSONObject> startupMessages = new ArrayList<>();
    /**
     * A counter plus the current time builds callback ids, so two calls in the same millisecond
     * still get different ids.
     */
    private long uniqueId;
    private ScrollInterface scrollInterface;

    public X5BridgeWebView(Context context) {
        super(context);
        init();
    }

    public X5BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public X5BridgeWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // The bridge script and every message run as JavaScript, so it has to be on; the client
        // installed here feeds the page start, finish and signal hooks.
        getSettings().setJavaScriptEnabled(true);
        setWebViewClient(new BridgeWebViewClient(this));
    }

    public void registerHandler(String handlerName, BridgeHandler handler) {
        // A null handler is ignored; registering a name again replaces the earlier handler.
        if (handler != null) {
            messageHandlers.put(handlerName, handler);
        }
    }

    /**
     * Synchronized like callHandler, so clearing does not race with a callback being stored.
     */
    public synchronized void unregisterAllHandler() {
        messageHandlers.clear();
        responseCallbacks.clear();
    }

    /**
     * Calls the page's handler handlerName with data; its reply, if any, goes to callBack.
     */
    public synchronized void callHandler(String handlerName, String data, CallBackFunction callBack) {
        JSONObject message = new JSONObject();
        try {
            message.put("handlerName", handlerName);
            // Empty data is left out, so the page handler gets no data value at all rather than an
            // empty string.
            if (!TextUtils.isEmpty(data)) {
                message.put("data", data);
            }
            if (callBack != null) {
                // Gives ids such as JAVA_CB_1_ followed by the current milliseconds; the page
                // echoes this id back as responseId.
                String callbackId = "JAVA_CB_" + (++uniqueId) + "_" + System.currentTimeMillis();
                responseCallbacks.put(callbackId, callBack);
                message.put("callbackId", callbackId);
            }
        } catch (JSONException e) {
            return;
        }
        queueMessage(message);
    }

    public void doDestroy() {
        scrollInterface = null;
        destroy();
    }

    public void setOnCustomScrollChangeListener(ScrollInterface scrollInterface) {
        this.scrollInterface = scrollInterface;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (scrollInterface != null) {
            scrollInterface.onSChanged(l, t, oldl, oldt);
        }
    }

    private synchronized void queueMessage(JSONObject message) {
        // Before the bridge exists messages are held; after onBridgePageFinished sets the list to
        // null they go out at once.
        if (startupMessages != null) {
            startupMessages.add(message);
        } else {
            dispatchMessage(message);
        }
    }

    private void dispatchMessage(JSONObject message) {
        // quote turns the JSON text into a JavaScript string literal, which the page script parses
        // back with JSON.parse.
        final String script = "WebViewJavascriptBridge._handleMessageFromNative("
                + JSONObject.quote(message.toString()) + ");";
        // evaluateJavascript is called on the main thread; from other threads the call is posted
        // to it.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            evaluateJavascript(script, null);
        } else {
            post(() -> evaluateJavascript(script, null));
        }
    }

    /**
     * A page starts loading: messages wait for its bridge.
     */
    synchronized void onBridgePageStarted() {
        // A new load starts collecting again, and a list already collecting is kept with its
        // messages.
        if (startupMessages == null) {
            startupMessages = new ArrayList<>();
        }
    }

    /**
     * A page has loaded: give it the bridge and send what was waiting for it.
     */
    synchronized void onBridgePageFinished() {
        // The script returns early if the bridge already exists, so running it on each finished
        // load is harmless; held messages then go out in the order they were queued.
        evaluateJavascript(BRIDGE_SCRIPT, null);
        if (startupMessages != null) {
            List<JSONObject> waiting = startupMessages;
            startupMessages = null;
            for (JSONObject message : waiting) {
                dispatchMessage(message);
            }
        }
    }

    /**
     * The page has signalled queued messages: fetch and handle them.
     */
    void flushMessageQueue() {
        // _fetchQueue returns JSON text, and evaluateJavascript hands that back JSON-encoded once
        // more, so the first parse must yield a String that holds the array.
        evaluateJavascript("WebViewJavascriptBridge._fetchQueue();", value -> {
            try {
                Object result = new JSONTokener(value).nextValue();
                // Anything other than a string, such as a null result, means there is nothing to
                // handle.
                if (!(result instanceof String)) {
                    return;
                }
                JSONArray messages = new JSONArray((String) result);
                for (int i = 0; i < messages.length(); i++) {
                    handleMessage(messages.getJSONObject(i));
                }
            } catch (JSONException | NullPointerException e) {
                // Nothing readable was queued.
            }
        });
    }

    private void handleMessage(JSONObject message) {
        // A responseId marks the page's answer to callHandler; removing the callback makes each
        // one fire at most once.
        String responseId = message.optString("responseId");
        if (!TextUtils.isEmpty(responseId)) {
            CallBackFunction function;
            synchronized (this) {
                function = responseCallbacks.remove(responseId);
            }
            if (function != null) {
                function.onCallBack(message.optString("responseData"));
            }
            return;
        }
        final String callbackId = message.optString("callbackId");
        CallBackFunction reply;
        if (!TextUtils.isEmpty(callbackId)) {
            // The reply is queued like any native message, so it waits in startupMessages if a
            // page is loading.
            reply = data -> {
                JSONObject response = new JSONObject();
                try {
                    response.put("responseId", callbackId);
                    response.put("responseData", data);
                } catch (JSONException e) {
                    return;
                }
                queueMessage(response);
            };
        } else {
            // The page wants no reply.
            reply = data -> {
            };
        }
        // A message without handlerName is looked up under an empty string; with no handler found,
        // it is dropped and no reply is sent.
        BridgeHandler handler = messageHandlers.get(message.optString("handlerName"));
        if (handler != null) {
            handler.handler(message.optString("data"), reply);
        }
    }

    /**
     * Told whenever the page scrolls.
     */
    public interface ScrollInterface {
        void onSChanged(int l, int t, int oldl, int oldt);
    }
}
