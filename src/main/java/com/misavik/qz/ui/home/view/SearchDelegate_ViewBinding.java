/*
 * Binds nine views of the search screen layout to fields of a SearchDelegate and clears them again
 * on unbind. These include the search box, the rv_history and rv_everyone_is_searching lists, and
 * a banner. The constructor must run before unbind, and unbind works only once.
 */
package com.misavik.qz.ui.home.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.misavik.common.framework.ui.widget.bannerView.BannerView;
import com.misavik.qz.R;
import com.misavik.qz.widget.ImgEditText;

public class SearchDelegate_ViewBinding implements Unbinder {
    private SearchDelegate target;

    /**
     * A missing id, or a view of another class, makes findRequiredViewAsType throw
     * IllegalStateException. mBanner is looked up as the BannerView class from the common
     * framework package.
     */
    public SearchDelegate_ViewBinding(SearchDelegate target, View source) {
        this.target = target;

        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", ImgEditText.class);
        target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
        target.rvHistory = Utils.findRequiredViewAsType(source, R.id.rv_history, "field 'rvHistory'", RecyclerView.class);
        target.rvEveryoneIsSearching = Utils.findRequiredViewAsType(source, R.id.rv_everyone_is_searching, "field 'rvEveryoneIsSearching'", RecyclerView.class);
        target.tvTitleSecond = Utils.findRequiredViewAsType(source, R.id.tv_title_second, "field 'tvTitleSecond'", TextView.class);
        target.tvNoHistory = Utils.findRequiredViewAsType(source, R.id.tv_noHistory, "field 'tvNoHistory'", TextView.class);
        target.mLlTitleSecond = Utils.findRequiredViewAsType(source, R.id.ll_title_second, "field 'mLlTitleSecond'", RelativeLayout.class);
        target.mLlHis = Utils.findRequiredViewAsType(source, R.id.ll_his, "field 'mLlHis'", LinearLayout.class);
        target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", BannerView.class);
    }

    @Override
    public void unbind() {
        // Taking the target into a local and nulling the field first means a repeated call hits
        // the null check and throws. The first call still resets every field.
        SearchDelegate target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etSearch = null;
        target.ivDelete = null;
        target.rvHistory = null;
        target.rvEveryoneIsSearching = null;
        target.tvTitleSecond = null;
        target.tvNoHistory = null;
        target.mLlTitleSecond = null;
        target.mLlHis = null;
        target.mBanner = null;
    }
}
