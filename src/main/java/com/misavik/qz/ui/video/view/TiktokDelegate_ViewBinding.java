/*
 * Butter Knife binding for TiktokDelegate. The constructor finds the RecyclerView, the back
 * ImageView and the SmartRefreshLayout in the source view and stores them in the target's fields.
 * It also routes clicks on the back icon to onViewClicked through a debouncing listener. unbind
 * nulls those fields, removes the listener and can run only once.
 */
package com.misavik.qz.ui.video.view;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.misavik.qz.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class TiktokDelegate_ViewBinding implements Unbinder {
    private TiktokDelegate target;

    private View ivBackView;

    public TiktokDelegate_ViewBinding(final TiktokDelegate target, View source) {
        this.target = target;

        View view;
        target.rvTiktok = Utils.findRequiredViewAsType(source, R.id.rv_tiktok, "field 'rvTiktok'", RecyclerView.class);
        // findRequiredView throws when the id is absent from the source, and its message names
        // both the field and the click method that need it.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        // The view is kept here so that unbind can still detach the click listener after the
        // target's fields are cleared.
        ivBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked();
            }
        });
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        TiktokDelegate target = this.target;
        // A second unbind call throws instead of clearing the bindings again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvTiktok = null;
        target.ivBack = null;
        target.refreshLayout = null;

        ivBackView.setOnClickListener(null);
        ivBackView = null;
    }
}
