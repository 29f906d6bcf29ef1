/*
 * Binds each RecommendUserCompany to a row from the layout passed in, showing a logo, a short name
 * and a call button. The call button opens a CommonDialog with the phone number, and its right
 * button dials that number through Utils.call with the context cast to an Activity.
 */
package com.misavik.qz.ui.my.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.misavik.common.framework.ui.adapter.recyclerview.CommonAdapter;
import com.misavik.common.framework.ui.adapter.recyclerview.ViewHolder;
import com.misavik.common.framework.ui.widget.CommonDialog;
import com.misavik.qz.R;
import com.misavik.qz.api.shop.bean.RecommendUserCompany;
import com.misavik.qz.utils.Utils;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class RecommendUserCompanyAdapter extends CommonAdapter<RecommendUserCompany> {

    public RecommendUserCompanyAdapter(Context mContext, int mLayoutId) {
        super(mContext, mLayoutId);
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // With no logo, any pending Glide request on the recycled ImageView is cleared first so an
        // earlier load cannot land on this row, and the default drawable is set as the background
        // instead.
        if (TextUtils.isEmpty(getItem(position).getLogo())) {
            Glide.with(mContext).clear((ImageView) holder.findViewById(R.id.bliv));
            setBackgroundResource(holder,R.id.bliv,R.drawable.img_company_default);
        } else {
            // Two option sets are applied in turn: first a placeholder, then rounded corners of
            // radius 3 with no margin, full disk caching and the default drawable on error.
            // thumbnail(0.1f) shows a tenth-size version while the full image loads.
            RequestOptions requestOptions = new RequestOptions().placeholder(R.drawable.img_company_default);
            RequestOptions apply = RequestOptions.bitmapTransform(new RoundedCornersTransformation(3, 0, RoundedCornersTransformation.CornerType.ALL))
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .error(R.drawable.img_company_default);
            Glide.with(mContext).load(getItem(position).getLogo()).apply(requestOptions).apply(apply)
                    .thumbnail(0.1f).into((ImageView) holder.findViewById(R.id.bliv));
        }

        setText(holder,R.id.tv_name, getItem(position).getJc());
        setOnClickListener(holder, R.id.bltv_free_room_measurement, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new CommonDialog(getmContext(), "拨打电话", getItem(position).getTel(), "取消", "呼叫", new CommonDialog.OnClickCallBack() {
                    @Override
                    public void rightClick() {
                        Utils.call((Activity) getmContext(),getItem(position).getTel());
                    }

                    @Override
                    public void leftClick() {

                    }
                }).show();
            }
        });

    }
}
