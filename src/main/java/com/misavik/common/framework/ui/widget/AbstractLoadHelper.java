package com.misavik.common.framework.ui.widget;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Load states of a delegate: shows a loading, error or empty view in place of the target view
 * (same parent, position and layout params) and puts the target back with restoreView. Subclasses
 * build the state views and the progress dialog and toast.
 */
public abstract class AbstractLoadHelper {

    protected Context mContext;

    private final View target;
    private View currentView;

    public AbstractLoadHelper(View target) {
        this.target = target;
        this.mContext = target.getContext();
        this.currentView = target;
    }

    public View inflate(int layoutId) {
        return LayoutInflater.from(mContext).inflate(layoutId, null, false);
    }

    public Resources getResources() {
        return mContext.getResources();
    }

    /**
     * Puts view where the current one (the target or an earlier state view) sits. Does nothing
     * while that view has no parent.
     */
    public void showLayout(View view) {
        if (view == currentView) {
            return;
        }
        ViewGroup parent = (ViewGroup) currentView.getParent();
        if (parent == null) {
            return;
        }
        int index = parent.indexOfChild(currentView);
        ViewGroup.LayoutParams params = target.getLayoutParams();
        if (view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        parent.removeView(currentView);
        parent.addView(view, Math.min(index, parent.getChildCount()), params);
        currentView = view;
    }

    public void restoreView() {
        showLayout(target);
    }

    public abstract View loadingView(String text, int image, int bg);

    public abstract View errorView(String text, int image, String buttonText, int bg, int btnBg,
                                   View.OnClickListener onClickListener, boolean isShow);

    public abstract View emptyView(String text, int image, String buttonText, int bg, View.OnClickListener onClickListener);

    public abstract View emptyView(int image, String title, String content, View.OnClickListener onClickListener);

    public abstract void showProgress(String message, boolean isCancelable);

    public abstract void hideProgress();

    public abstract void showToast(CharSequence text);
}
