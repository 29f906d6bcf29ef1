/*
 * Looks up the toolbar, header, refresh, list, banner and empty-state views of a PKSquareDelegate
 * by id under one layout root and assigns them to the delegate's fields. unbind later nulls the
 * same fields and the stored target, so the delegate stops referencing views of a discarded
 * layout. Construction must come first, and unbind works only once.
 */
package com.misavik.qz.ui.home.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.misavik.qz.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class PKSquareDelegate_ViewBinding implements Unbinder {
    private PKSquareDelegate target;

    public PKSquareDelegate_ViewBinding(PKSquareDelegate target, View source) {
        this.target = target;
        // Every lookup fails at once with an exception naming the field if the id is absent or the
        // view's class differs. A layout missing any of these nine views cannot be bound.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.appBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.banner = Utils.findRequiredViewAsType(source, R.id.iv_banner, "field 'banner'", ImageView.class);
        target.tvContext = Utils.findRequiredViewAsType(source, R.id.tv_context, "field 'tvContext'", TextView.class);
        // The field llEmpty is filled from the id empty_view, not from an id matching its name, so
        // a layout change must keep that id.
        target.llEmpty = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'llEmpty'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        PKSquareDelegate target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first makes any repeated unbind throw "Bindings already cleared."
        // instead of silently succeeding.
        this.target = null;
        target.toolbar = null;
        target.appBar = null;
        target.ivBack = null;
        target.tvTitle = null;
        target.refreshLayout = null;
        target.rv = null;
        target.banner = null;
        target.tvContext = null;
        target.llEmpty = null;
    }
}
