package com.misavik.common.framework.ui.widget.mzBannerView.holder.holder;

import android.content.Context;
import android.view.View;

/**
 * One page of an MZBannerView: createView makes the page, onBind fills it with its item.
 */
public interface MZViewHolder<T> {

    View createView(Context context);

    void onBind(Context context, int position, T data);
}
