/*
 * Binds the search box, type filter, refresh layout and result list of the result screen to the
 * four @BindView fields of SearchResultDelegate, and clears those fields again on unbind.
 */
package com.misavik.qz.ui.home.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.misavik.qz.R;
import com.misavik.qz.widget.ImageTextView;
import com.misavik.qz.widget.ImgEditText;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class SearchResultDelegate_ViewBinding implements Unbinder {
    private SearchResultDelegate target;

    public SearchResultDelegate_ViewBinding(SearchResultDelegate target, View source) {
        this.target = target;

        // Any missing id or wrong view class makes this throw IllegalStateException before the
        // delegate can use its views.
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", ImgEditText.class);
        target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", ImageTextView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        // Nulling the stored target first makes a second unbind call throw.
        SearchResultDelegate target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etSearch = null;
        target.tvType = null;
        target.refreshLayout = null;
        target.rv = null;
    }
}
