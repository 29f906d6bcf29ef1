/*
 * Shows a banner advertisement: bindInfo stores the Banner and loads its image with Glide, and
 * once the drawable arrives the image view is sized to the screen width minus 20dp while keeping
 * the image's aspect ratio. A click on the image passes the banner's go_url to JCScheme, so
 * bindInfo must have run before the image is clicked.
 */
package com.misavik.qz.ui.init.view;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.misavik.commonlib.scheme.JCScheme;
import com.misavik.qz.R;
import com.misavik.qz.api.home.bean.Banner;
import com.misavik.qz.base.NoTitleBarDelegate;
import com.misavik.qz.utils.AbScreenUtils;

public class MyAdDelegate extends NoTitleBarDelegate {


    @BindView(R.id.iv_ad)
    ImageView ivAd;
    @BindView(R.id.li_ad)
    LinearLayout liAd;

    /**
     * Set only by bindInfo and read later by the click handler.
     */
    Banner banner;

    @Override
    public Object getContentLayout() {
        return R.layout.dialog_my_adv;
    }

    @Override
    public void initWidget() {
        super.initWidget();
        setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()){
                    case  R.id.iv_ad:
                        // A null or empty go_url makes the click do nothing.
                        if(!TextUtils.isEmpty(banner.getGo_url())){
                            JCScheme.getInstance().handle(getActivity(),  banner.getGo_url() );
                        }
                        break;
                }
            }
        },R.id.iv_ad);
    }

    public void bindInfo(final Banner banner){
        this.banner = banner;
        // fitCenter scales the image without cropping, and ALL caches both the source and the
        // transformed result on disk.
        RequestOptions options = new RequestOptions().fitCenter().diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(getDelContext())
                .load(banner.getImg_url())
                .apply(options)
                .into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        // Example: a 1080px screen at density 3 gives 1080 - 60 = 1020px; a
                        // 600x300 image then gets height 300/600*1020 = 510px, with the 1.0 factor
                        // keeping the ratio in floating point so it is not truncated to 0.
                        int screenWidth = AbScreenUtils.getScreenWidth(getDelContext())
                                - AbScreenUtils.dp2px(getDelContext(),20);
                        int tmp_height = (int)(1.0*resource.getIntrinsicHeight()/resource.getIntrinsicWidth()*screenWidth);
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams
                                (LinearLayout.LayoutParams.MATCH_PARENT, tmp_height);
                        // Fresh layout params make the width match the parent so only the height
                        // follows the image.
                        ivAd.setLayoutParams(layoutParams);
                        ivAd.setImageDrawable(resource);
                    }
                });

    }

}
