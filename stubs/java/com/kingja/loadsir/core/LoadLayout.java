// Stand-in for LoadSir (com.kingja.loadsir, not served on Maven Central): the layout a
// LoadService puts in place of its target.
package com.kingja.loadsir.core;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.callback.SuccessCallback;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds the registered content and the views of the states that were needed so far; exactly one
 * of them is visible.
 */
public class LoadLayout extends FrameLayout {
    private final Map<Class<? extends Callback>, Callback> callbacks = new HashMap<>();
    private final Map<Class<? extends Callback>, View> views = new HashMap<>();
    private final Callback.OnReloadListener onReloadListener;
    private Class<? extends Callback> currentCallback;

    LoadLayout(Context context, View content, Callback.OnReloadListener onReloadListener) {
        super(context);
        this.onReloadListener = onReloadListener;
        addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        callbacks.put(SuccessCallback.class, new SuccessCallback());
        views.put(SuccessCallback.class, content);
    }

    void addCallback(Callback callback) {
        callbacks.put(callback.getClass(), callback);
    }

    Class<? extends Callback> getCurrentCallback() {
        return currentCallback;
    }

    /**
     * The view of a state, inflated on first use. A tap on it goes to the state's onReloadEvent
     * and, unless that consumes it, to the OnReloadListener.
     */
    View obtainView(Class<? extends Callback> callbackClass) {
        View view = views.get(callbackClass);
        if (view == null) {
            Callback callback = callbacks.get(callbackClass);
            if (callback == null) {
                throw new IllegalArgumentException(callbackClass.getName() + " was not added to this LoadSir");
            }
            view = LayoutInflater.from(getContext()).inflate(callback.onCreateView(), this, false);
            view.setOnClickListener(v -> {
                if (!callback.onReloadEvent(getContext(), v) && onReloadListener != null) {
                    onReloadListener.onReload(v);
                }
            });
            view.setVisibility(GONE);
            addView(view);
            views.put(callbackClass, view);
        }
        return view;
    }

    /** Makes the state's view the only visible one; onAttach runs when the state changes. */
    void showCallback(Class<? extends Callback> callbackClass) {
        View shown = obtainView(callbackClass);
        for (View view : views.values()) {
            view.setVisibility(view == shown ? VISIBLE : GONE);
        }
        if (callbackClass != currentCallback) {
            currentCallback = callbackClass;
            callbacks.get(callbackClass).onAttach(getContext(), shown);
        }
    }
}
