/*
 * Binds a PictureListDelegate's collapsing header (toolbar, app bar, collapsing layout, title),
 * two category lists with the container of the second, a refresh layout, the main list and a
 * scroll view from one layout root. unbind nulls every field and the stored target, so the
 * delegate stops referencing the old layout. It must follow the constructor and cannot be called
 * twice.
 */
package com.misavik.qz.ui.home.view;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.misavik.qz.R;
import com.misavik.qz.widget.ImageTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class PictureListDelegate_ViewBinding implements Unbinder {
    private PictureListDelegate target;

    public PictureListDelegate_ViewBinding(PictureListDelegate target, View source) {
        this.target = target;
        // Each lookup throws if the id is absent or the view's class differs, with the quoted
        // field name in the message, so all ten views must exist in the layout.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.appBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
        target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapsingToolbarLayout, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
        // The title is typed as the app's ImageTextView, so the view with id tv_title must be that
        // widget.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", ImageTextView.class);
        target.rvCategory = Utils.findRequiredViewAsType(source, R.id.rv_category, "field 'rvCategory'", RecyclerView.class);
        target.rvCategorySelect = Utils.findRequiredViewAsType(source, R.id.rv_category_select, "field 'rvCategorySelect'", RecyclerView.class);
        target.llCategorySelect = Utils.findRequiredViewAsType(source, R.id.ll_category_select, "field 'llCategorySelect'", LinearLayout.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        // The field empty_view is filled from the id nsv and must be a NestedScrollView; the field
        // name and the id do not match.
        target.empty_view = Utils.findRequiredViewAsType(source, R.id.nsv, "field 'empty_view'", NestedScrollView.class);
    }

    @Override
    public void unbind() {
        PictureListDelegate target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first turns a repeated unbind into an IllegalStateException.
        this.target = null;
        target.toolbar = null;
        target.appBar = null;
        target.collapsingToolbarLayout = null;
        target.tvTitle = null;
        target.rvCategory = null;
        target.rvCategorySelect = null;
        target.llCategorySelect = null;
        target.refreshLayout = null;
        target.rv = null;
        target.empty_view = null;
    }
}
