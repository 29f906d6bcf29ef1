/*
 * Binds each ShelterGuide category with its name and remark, then fills a flow layout with one
 * inflated tag view per experience entry. Each tag shows its title and an optional label, red when
 * the style type is 1 and blue otherwise. Tapping a tag opens the detail route with the experience
 * id. The flow layout is emptied on each bind, so a recycled row does not keep views from an
 * earlier item.
 */
package com.misavik.qz.ui.home.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.misavik.common.framework.ui.adapter.recyclerview.CommonAdapter;
import com.misavik.common.framework.ui.adapter.recyclerview.ViewHolder;
import com.misavik.qz.R;
import com.misavik.qz.api.home.bean.ShelterGuide;
import com.misavik.qz.widget.AutoFlowLayout;

public class ShelterGuideAdapter extends CommonAdapter<ShelterGuide> {

    public ShelterGuideAdapter(Context context, int itemRes) {
        super(context, itemRes);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ShelterGuide data = getItem(position);
        setText(holder, R.id.tv_title, data.getCate_name());
        setText(holder, R.id.tv_content, data.getRemark());
        AutoFlowLayout flowLayout = holder.findViewById(R.id.fl);
        flowLayout.removeAllViews();
        // A single wrap-content params instance is shared by every child added below.
        ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.WRAP_CONTENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT);
        // An empty experience list adds no tag views, leaving the flow layout empty.
        for (int index = 0; index < data.getExperience().size(); index++) {
            ShelterGuide.Experience experience = data.getExperience().get(index);
            // Inflated with no root, so the view's layout params come from the addView call below.
            View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_shelter_guide_tag, null);
            ((TextView) inflate.findViewById(R.id.tv_name)).setText(experience.getTitle());
            TextView tagTxt = inflate.findViewById(R.id.tv_tag);
            // A null or empty tag hides the label completely.
            if(TextUtils.isEmpty(experience.getTag())){
                tagTxt.setVisibility(View.GONE);
            }else{
                tagTxt.setVisibility(View.VISIBLE);
                tagTxt.setText(experience.getTag());
                // Any style type other than 1 gets the blue background.
                if(experience.getStyle_type()==1){
                    tagTxt.setBackgroundResource(R.drawable.icon_shelter_guide_red_tag);
                }else{
                    tagTxt.setBackgroundResource(R.drawable.icon_shelter_guide_blue_tag);
                }
            }
            inflate.setOnClickListener(v -> {
                // Navigates by route path through ARouter, passing the experience id as the string
                // extra "id".
                ARouter.getInstance()
                        .build("/qz/ShelterGuideDetailActivity")
                        .withString("id", experience.getId())
                        .navigation();
            });
            flowLayout.addView(inflate, layoutParams);
        }

    }
}
