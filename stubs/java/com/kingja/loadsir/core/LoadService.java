// Stand-in for LoadSir (com.kingja.loadsir, not served on Maven Central): only the members this
// app calls.
package com.kingja.loadsir.core;

import android.view.View;
import android.view.ViewGroup;

import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.callback.SuccessCallback;

import java.util.List;

/**
 * Switches one registered view between its content (SuccessCallback) and the state views of the
 * LoadSir it was registered with.
 */
public class LoadService<T> {
    private final LoadLayout loadLayout;

    /**
     * Puts a LoadLayout in the target's place in its parent, with the target's layout params, and
     * moves the target into it. A target without a parent is just wrapped; the caller then uses
     * getLoadLayout as its view. Shows the default state, or the content when there is none.
     */
    LoadService(Object target, Callback.OnReloadListener onReloadListener, List<Callback> callbacks,
                Class<? extends Callback> defaultCallback) {
        View content = (View) target;
        ViewGroup parent = (ViewGroup) content.getParent();
        int index = 0;
        ViewGroup.LayoutParams layoutParams = null;
        if (parent != null) {
            index = parent.indexOfChild(content);
            layoutParams = content.getLayoutParams();
            parent.removeView(content);
        }
        loadLayout = new LoadLayout(content.getContext(), content, onReloadListener);
        if (parent != null) {
            parent.addView(loadLayout, index, layoutParams);
        }
        for (Callback callback : callbacks) {
            loadLayout.addCallback(callback);
        }
        loadLayout.showCallback(defaultCallback != null ? defaultCallback : SuccessCallback.class);
    }

    public void showCallback(Class<? extends Callback> callback) {
        loadLayout.showCallback(callback);
    }

    public void showSuccess() {
        loadLayout.showCallback(SuccessCallback.class);
    }

    public Class<? extends Callback> getCurrentCallback() {
        return loadLayout.getCurrentCallback();
    }

    public LoadLayout getLoadLayout() {
        return loadLayout;
    }

    /** Hands the state's view (inflated now if needed) to transport right away. */
    public LoadService<T> setCallBack(Class<? extends Callback> callback, Transport transport) {
        transport.order(loadLayout.getContext(), loadLayout.obtainView(callback));
        return this;
    }
}
