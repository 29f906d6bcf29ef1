/*
 * Routes app scheme URLs and plain web links to processors chosen by action name. init must run
 * first: it creates the shared action map and starts each scheme service found through ARouter;
 * register then fills the map, and getInstance hands out the singleton. handle parses the query of
 * a misavik-qz URL into parameters and passes the URL and map to the processor named by the action
 * parameter, while http and https links go to the processor under ACTION_HTTP.
 */
package com.misavik.commonlib.scheme;

import android.app.Activity;
import android.text.TextUtils;

import com.alibaba.android.arouter.exception.InitException;
import com.alibaba.android.arouter.launcher.ARouter;
import com.misavik.commonlib.constant.IntentPath;

import java.util.HashMap;
import java.util.Map;

public class JCScheme {
    /**
     * Set only at the end of init; getInstance throws InitException until it is true.
     */
    private static volatile boolean hasInit = false;

    /**
     * Action name to processor, shared by all callers; null until init runs, so register and
     * handle need init first.
     */
    private static Map<String, IProcessor> mProcessorMap;

    public static final String ACTION_HTTP = "action_http";

    private static volatile JCScheme sInstance = null;

    /**
     * A second call does nothing; each service path that yields a provider gets onCreate before
     * hasInit is set, and a null provider is skipped.
     */
    public static void init() {
        if (!hasInit) {
            String[] services = new String[] {
                    IntentPath.SERVICE_QZ,
            };

            mProcessorMap = new HashMap<>();

            for (int i = 0; i < services.length; ++i) {
                SchemeProvider p = (SchemeProvider) ARouter.getInstance()
                        .build(services[i])
                        .navigation();
                if (p != null) {
                    p.onCreate();
                }
            }

            hasInit = true;
        }
    }

    private JCScheme() {

    }

    /**
     * Double-checked locking on the volatile field, synchronized on ARouter.class, keeps one
     * instance across threads.
     */
    public static JCScheme getInstance() {
        if (!hasInit) {
            throw new InitException("JCScheme::Init::Invoke init() first!");
        } else {
            if (sInstance == null) {
                synchronized (ARouter.class) {
                    if (sInstance == null) {
                        sInstance = new JCScheme();
                    }
                }
            }

            return sInstance;
        }
    }

    /**
     * Each class needs an accessible no-arg constructor; a failure is printed and stops the
     * remaining classes. An action already mapped is replaced by the later processor.
     */
    public static void register(Class<? extends IProcessor>... processors) {
        try {
            for (Class<? extends IProcessor> pClass : processors) {
                IProcessor p = pClass.newInstance();
                String[] actions = p.getAction();
                for (String a : actions) {
                    mProcessorMap.put(a, p);
                }
            }
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    public boolean handle(Activity activity, String schemeUrl) {

        if (TextUtils.isEmpty(schemeUrl)) {
            return false;
        }

        // Any URL containing zxfeature is swapped for a fixed scheme URL with action QZ_STYLE_TEST
        // before routing.
        if (schemeUrl.contains("zxfeature")) {
            schemeUrl = "misavik-qz://qz/go?action=QZ_STYLE_TEST";
        }

        if (!Utils.isSchemeUrl(schemeUrl)) {
            IProcessor p = null;
            if (schemeUrl.startsWith("http://") || schemeUrl.startsWith("https://")) {
                p = mProcessorMap.get(ACTION_HTTP);
            }

            if (p != null) {
                return p.handleScheme(activity, schemeUrl, ACTION_HTTP, null);
            }

            return false;
        }

        // Splits at the first question mark only; a scheme URL with nothing after it is rejected.
        String[] headAndParam = schemeUrl.split("\\?", 2);
        if (headAndParam.length < 2 || TextUtils.isEmpty(headAndParam[1])) {
            return false;
        }

        Map<String, String> params = new HashMap<>();
        // 1. 避免url中存在多个&导致解析错误，所以此处找到url=的位置,获取到后面的所有字符串
        String query = "&" + headAndParam[1];
        int urlIdx = query.indexOf("&url=");
        if (urlIdx >= 0) {
            params.put("url", query.substring(urlIdx + 5).trim());
        }

        // 2. 针对其它参数, 按照&符号分割
        String[] kvs = headAndParam[1].split("&");

        for (int i = 0; i < kvs.length; ++i) {
            if (TextUtils.isEmpty(kvs[i])) {
                continue;
            }

            String[] kv = kvs[i].split("=", 2);
            if (kv.length >= 2 && !TextUtils.isEmpty(kv[0])) {
                // Stops at the first url key, so for url=x&action=web the action is never read and
                // handle returns false.
                if ("url".equals(kv[0])) {//url类型的key必须放在最后面, 即url=xxx&x2=y2&x3=y3
                    break;
                }

                params.put(kv[0].trim(), kv[1].trim());
            }


        }

        // Only the action parameter picks the processor, which receives the URL as handled and the
        // whole parameter map.
        String a = params.get("action");
        if (a == null || TextUtils.isEmpty(a.trim())) {
            //actionKey==null，则无法调用，直接返回false
            return false;
        }

        a = a.trim();
        IProcessor p = mProcessorMap.get(a);
        if (p != null) {
            return p.handleScheme(activity, schemeUrl, a, params);
        }

        return false;
    }
}
