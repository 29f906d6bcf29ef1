/*
 * Default methods that let any implementing class read strings, colors, dimensions and drawables
 * through the context that CommonUtil.getmContext returns, and fetch the last activity held by
 * ActivityStack, so the implementer needs no Context of its own.
 */
package com.misavik.common.util.action;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;

import com.misavik.common.framework.ui.activity.ActivityStack;
import com.misavik.common.util.CommonUtil;

public interface ResourceAction {
    default String getResString(int resId) {
        return CommonUtil.getmContext().getResources().getString(resId);
    }

    /**
     * Formats with the default locale after looking up the template, so a template "%d items" with
     * 3 gives "3 items".
     */
    default String getResString(int resId, Object... formatArgs) {
        return String.format(getResString(resId), formatArgs);
    }

    default int getResColor(int resId) {
        return ContextCompat.getColor(CommonUtil.getmContext(), resId);
    }

    default float getDimension(int resId) {
        return CommonUtil.getmContext().getResources().getDimension(resId);
    }

    default Drawable getResDrawable(@DrawableRes int resId) {
        return ContextCompat.getDrawable(CommonUtil.getmContext(), resId);
    }

    default BitmapDrawable getResBitmapDrawable(@DrawableRes int resId) {
        // Casts the drawable, so a resource that is not a BitmapDrawable, such as a vector or
        // shape, throws ClassCastException.
        return (BitmapDrawable) getResDrawable(resId);
    }

    default Activity getTopActivity(){
        return ActivityStack.getInstance().getLastActivity();
    }
}
