/*
 * Binds twelve views of a material detail screen to a SortDetailDelegate. They are a refresh
 * layout; the material's thumbnail, name, price, rating bar, score, description and outline; a
 * like view; a total comment count; a list; and an empty-state layout. Construction fills every
 * field or throws, and unbind clears them once.
 */
package com.misavik.qz.ui.home.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.misavik.qz.R;
import com.misavik.qz.widget.ImageTextView;
import com.misavik.qz.widget.RatingBarView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class SortDetailDelegate_ViewBinding implements Unbinder {
    private SortDetailDelegate target;

    public SortDetailDelegate_ViewBinding(SortDetailDelegate target, View source) {
        this.target = target;

        // This refresh layout uses the same SmartRefreshLayout class and id that
        // SearchResultDelegate returns as its load view.
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.iv_material_thumbnail = Utils.findRequiredViewAsType(source, R.id.iv_material_thumbnail, "field 'iv_material_thumbnail'", ImageView.class);
        target.tv_material_name = Utils.findRequiredViewAsType(source, R.id.tv_material_name, "field 'tv_material_name'", TextView.class);
        target.tv_material_price = Utils.findRequiredViewAsType(source, R.id.tv_material_price, "field 'tv_material_price'", TextView.class);
        // The score is held twice: as a RatingBarView, and as the tv_material_score text in its
        // own field.
        target.rb_material_score = Utils.findRequiredViewAsType(source, R.id.rb_material_score, "field 'rb_material_score'", RatingBarView.class);
        target.tv_material_score = Utils.findRequiredViewAsType(source, R.id.tv_material_score, "field 'tv_material_score'", TextView.class);
        target.tv_material_description = Utils.findRequiredViewAsType(source, R.id.tv_material_description, "field 'tv_material_description'", TextView.class);
        target.tv_material_outline = Utils.findRequiredViewAsType(source, R.id.tv_material_outline, "field 'tv_material_outline'", TextView.class);
        target.tvLike = Utils.findRequiredViewAsType(source, R.id.tv_like, "field 'tvLike'", ImageTextView.class);
        target.tvTotalCommentCount = Utils.findRequiredViewAsType(source, R.id.tv_totalCommentCount, "field 'tvTotalCommentCount'", TextView.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        // llEmpty is a plain LinearLayout, looked up as a required view like every other field.
        target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // Nulling the target before clearing the fields makes any repeated unbind throw instead of
        // running twice.
        SortDetailDelegate target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.refreshLayout = null;
        target.iv_material_thumbnail = null;
        target.tv_material_name = null;
        target.tv_material_price = null;
        target.rb_material_score = null;
        target.tv_material_score = null;
        target.tv_material_description = null;
        target.tv_material_outline = null;
        target.tvLike = null;
        target.tvTotalCommentCount = null;
        target.rv = null;
        target.llEmpty = null;
    }
}
