package com.misavik.qz.ui.home.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.misavik.common.framework.ui.widget.bannerView.BannerView;
import com.misavik.qz.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binds the @BindView fields of PictureListDetailDelegate to the views of activity_picture_detail.
 */
public class PictureListDetailDelegate_ViewBinding implements Unbinder {
    private PictureListDetailDelegate target;

    public PictureListDetailDelegate_ViewBinding(PictureListDetailDelegate target, View source) {
        this.target = target;
        target.appBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", BannerView.class);
        target.cvRecommendWords = Utils.findRequiredViewAsType(source, R.id.cv_recommend_words, "field 'cvRecommendWords'", CardView.class);
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.ivCollect = Utils.findRequiredViewAsType(source, R.id.iv_collect, "field 'ivCollect'", ImageView.class);
        target.ivLike = Utils.findRequiredViewAsType(source, R.id.iv_like, "field 'ivLike'", ImageView.class);
        target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
        target.nsv = Utils.findRequiredViewAsType(source, R.id.nsv, "field 'nsv'", NestedScrollView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.rlBanner = Utils.findRequiredViewAsType(source, R.id.rl_banner, "field 'rlBanner'", RelativeLayout.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tvMitoTitle = Utils.findRequiredViewAsType(source, R.id.tv_mito_title, "field 'tvMitoTitle'", TextView.class);
        target.tvPage = Utils.findRequiredViewAsType(source, R.id.tv_page, "field 'tvPage'", TextView.class);
        target.tvTagContent = Utils.findRequiredViewAsType(source, R.id.tv_tag_content, "field 'tvTagContent'", TextView.class);
        target.tvTagTitle = Utils.findRequiredViewAsType(source, R.id.tv_tag_title, "field 'tvTagTitle'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        PictureListDetailDelegate target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.appBar = null;
        target.banner = null;
        target.cvRecommendWords = null;
        target.ivBack = null;
        target.ivCollect = null;
        target.ivLike = null;
        target.llEmpty = null;
        target.nsv = null;
        target.refreshLayout = null;
        target.rlBanner = null;
        target.rv = null;
        target.toolbar = null;
        target.tvMitoTitle = null;
        target.tvPage = null;
        target.tvTagContent = null;
        target.tvTagTitle = null;
        target.tvTitle = null;
    }
}
