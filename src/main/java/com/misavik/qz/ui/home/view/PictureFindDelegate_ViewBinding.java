/*
 * Binds a PictureFindDelegate's list, refresh layout and an ImageTextView from a layout root at
 * construction, and nulls all three fields plus the target in unbind, which may run only once.
 */
package com.misavik.qz.ui.home.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.misavik.qz.R;
import com.misavik.qz.widget.ImageTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class PictureFindDelegate_ViewBinding implements Unbinder {
    private PictureFindDelegate target;

    public PictureFindDelegate_ViewBinding(PictureFindDelegate target, View source) {
        this.target = target;
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
        // The lookup throws if itv_sticky is missing or is not an ImageTextView, naming field
        // 'itvSticky' in the error.
        target.itvSticky = Utils.findRequiredViewAsType(source, R.id.itv_sticky, "field 'itvSticky'", ImageTextView.class);
    }

    @Override
    public void unbind() {
        PictureFindDelegate target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.rv = null;
        target.refreshLayout = null;
        target.itvSticky = null;
    }
}
