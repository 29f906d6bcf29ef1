/*
 * Connects a SearchCircleResultDelegate to the views of an inflated layout and later lets go of
 * them. The constructor finds seventeen views in the source by resource id and stores each in a
 * delegate field. Among them are a search box, a nested scroll view, history and suggestion lists,
 * and a tab layout with a view pager. unbind may run once after that, and it resets the same
 * fields to null.
 */
package com.misavik.qz.ui.home.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.misavik.qz.R;
import com.misavik.qz.widget.ImgEditText;

public class SearchCircleResultDelegate_ViewBinding implements Unbinder {
    /**
     * The delegate being filled. It stays set until unbind nulls it, which is how a second unbind
     * call is detected.
     */
    private SearchCircleResultDelegate target;

    /**
     * Each lookup needs the id to exist in source with a view of the given class. Otherwise
     * findRequiredViewAsType throws IllegalStateException, with a message built from the field
     * description, and fields assigned by earlier lines stay set.
     */
    public SearchCircleResultDelegate_ViewBinding(SearchCircleResultDelegate target, View source) {
        this.target = target;

        // The ids et_search, iv_delete, rv_history and rv_everyone_is_searching are bound the same
        // way in SearchDelegate_ViewBinding, so both layouts name these views alike.
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", ImgEditText.class);
        target.mNestedScrollView = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'mNestedScrollView'", NestedScrollView.class);
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
        target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
        target.rvHistory = Utils.findRequiredViewAsType(source, R.id.rv_history, "field 'rvHistory'", RecyclerView.class);
        target.rvEveryoneIsSearching = Utils.findRequiredViewAsType(source, R.id.rv_everyone_is_searching, "field 'rvEveryoneIsSearching'", RecyclerView.class);
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'mTabLayout'", SlidingTabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
        target.tvTitleSecond = Utils.findRequiredViewAsType(source, R.id.tv_title_second, "field 'tvTitleSecond'", TextView.class);
        target.tvNoHistory = Utils.findRequiredViewAsType(source, R.id.tv_noHistory, "field 'tvNoHistory'", TextView.class);
        target.mLlTitleSecond = Utils.findRequiredViewAsType(source, R.id.ll_title_second, "field 'mLlTitleSecond'", RelativeLayout.class);
        target.mLlHis = Utils.findRequiredViewAsType(source, R.id.ll_his, "field 'mLlHis'", LinearLayout.class);
        target.tvHistorySearch = Utils.findRequiredViewAsType(source, R.id.tv_history_search, "field 'tvHistorySearch'", TextView.class);
        target.tvTitleChange = Utils.findRequiredViewAsType(source, R.id.tv_title_change, "field 'tvTitleChange'", TextView.class);
        target.llHistory = Utils.findRequiredViewAsType(source, R.id.ll_history, "field 'llHistory'", LinearLayout.class);
        target.rvAssociationalWord = Utils.findRequiredViewAsType(source, R.id.rv_associational_word, "field 'rvAssociationalWord'", RecyclerView.class);
    }

    /**
     * The target is read into a local and the field is nulled before the view fields are cleared.
     * Because of that order, calling unbind twice throws IllegalStateException instead of passing
     * silently.
     */
    @Override
    public void unbind() {
        SearchCircleResultDelegate target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etSearch = null;
        target.mNestedScrollView = null;
        target.ivBack = null;
        target.tvCancel = null;
        target.ivDelete = null;
        target.rvHistory = null;
        target.rvEveryoneIsSearching = null;
        target.mTabLayout = null;
        target.mViewPager = null;
        target.tvTitleSecond = null;
        target.tvNoHistory = null;
        target.mLlTitleSecond = null;
        target.mLlHis = null;
        target.tvHistorySearch = null;
        target.tvTitleChange = null;
        target.llHistory = null;
        target.rvAssociationalWord = null;
    }
}
