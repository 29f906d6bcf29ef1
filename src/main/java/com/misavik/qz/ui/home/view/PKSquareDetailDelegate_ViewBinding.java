/*
 * Binds a PKSquareDetailDelegate's refresh layout, its two side-by-side product blocks (image,
 * name, support count and support icon for each), a like view, a comment total, a list and an
 * empty-state view from one layout root. unbind nulls each of those fields and forgets the target,
 * so the delegate drops its view references after teardown. The constructor must run before
 * unbind, and unbind cannot be repeated.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class PKSquareDetailDelegate_ViewBinding implements Unbinder {
    private PKSquareDetailDelegate target;

    public PKSquareDetailDelegate_ViewBinding(PKSquareDetailDelegate target, View source) {
        this.target = target;
        // Each lookup throws if its id is missing or the view has another type, with the quoted
        // field name in the message.
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
        // Ids ending in 1 fill fields ending in 1, and ids ending in 2 fill fields ending in 2.
        // Swapping a suffix on either side would show one product's data in the other's block.
        target.ivImg1 = Utils.findRequiredViewAsType(source, R.id.iv_img1, "field 'ivImg1'", ImageView.class);
        target.tvProductName1 = Utils.findRequiredViewAsType(source, R.id.tv_productName1, "field 'tvProductName1'", TextView.class);
        target.tvSupportNum1 = Utils.findRequiredViewAsType(source, R.id.tv_supportNum1, "field 'tvSupportNum1'", TextView.class);
        target.ivSupport1 = Utils.findRequiredViewAsType(source, R.id.iv_support1, "field 'ivSupport1'", ImageView.class);
        target.ivImg2 = Utils.findRequiredViewAsType(source, R.id.iv_img2, "field 'ivImg2'", ImageView.class);
        target.tvProductName2 = Utils.findRequiredViewAsType(source, R.id.tv_productName2, "field 'tvProductName2'", TextView.class);
        target.tvSupportNum2 = Utils.findRequiredViewAsType(source, R.id.tv_supportNum2, "field 'tvSupportNum2'", TextView.class);
        target.ivSupport2 = Utils.findRequiredViewAsType(source, R.id.iv_support2, "field 'ivSupport2'", ImageView.class);
        // tv_like is cast to the app's ImageTextView widget, so the view with that id must be an
        // ImageTextView, not a plain TextView.
        target.tvLike = Utils.findRequiredViewAsType(source, R.id.tv_like, "field 'tvLike'", ImageTextView.class);
        target.tvTotalCommentCount = Utils.findRequiredViewAsType(source, R.id.tv_totalCommentCount, "field 'tvTotalCommentCount'", TextView.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        PKSquareDetailDelegate target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling target before the fields lets a second unbind call throw instead of clearing the
        // fields twice.
        this.target = null;
        target.refreshLayout = null;
        target.ivImg1 = null;
        target.tvProductName1 = null;
        target.tvSupportNum1 = null;
        target.ivSupport1 = null;
        target.ivImg2 = null;
        target.tvProductName2 = null;
        target.tvSupportNum2 = null;
        target.ivSupport2 = null;
        target.tvLike = null;
        target.tvTotalCommentCount = null;
        target.rv = null;
        target.llEmpty = null;
    }
}
