/*
 * Screen piece for a home advertisement: it inflates dialog_home_adv and, when bindInfo is called,
 * fills its one bound image view from values kept in the CommonUtil system map.
 */
package com.misavik.qz.ui.init.view;

import android.text.TextUtils;
import android.widget.ImageView;

import butterknife.BindView;

import com.misavik.common.framework.image.ImageLoaderFactory;
import com.misavik.common.util.APKUtil;
import com.misavik.common.util.CommonUtil;
import com.misavik.qz.R;
import com.misavik.qz.base.NoTitleBarDelegate;

public class HomeAdDelegate extends NoTitleBarDelegate {

    @BindView(R.id.iv_ad)
    ImageView ivAd;


    @Override
    public Object getContentLayout() {
        return R.layout.dialog_home_adv;
    }

    public void bindInfo(){
        String img_url=CommonUtil.getSysMap("home_ad_address");
        String img_go_url=CommonUtil.getSysMap("home_ad_url");
        String img_land=CommonUtil.getSysMap("home_ad_go_url");
        // Only the value stored under "home_ad_url" decides what is shown: when it is null or
        // empty the placeholder drawable is used, otherwise that image is loaded with corners
        // rounded by 5dp converted to pixels.
        if(!TextUtils.isEmpty(img_go_url)){
            ImageLoaderFactory.createDefault().displayRoundedCorners(getActivity(),  ivAd, img_go_url, APKUtil.dip2px(getActivity(),5));
        }else{
            ivAd.setImageResource(R.drawable.ic_place_holder);
        }
    }


    @Override
    public void initWidget() {
        super.initWidget();
        
    }
    
}
