// Stand-in for the Toast library of com.hjq (not served on Maven Central): only the members this
// app calls, plus init, which the application calls once.
package com.hjq.toast;

import android.app.ActivityThread;
import android.app.Application;
import android.widget.Toast;

/**
 * Short toasts with the application context. Without init, the running application is used.
 */
public class ToastUtils {
    private static Application application;

    public static void init(Application app) {
        application = app;
    }

    public static void show(CharSequence text) {
        Toast.makeText(getApplication(), text, Toast.LENGTH_SHORT).show();
    }

    public static void show(int id) {
        show(getApplication().getText(id));
    }

    private static Application getApplication() {
        return application != null ? application : ActivityThread.currentApplication();
    }
}
