/*
 * Shows a ranked list of materials or brands with a logo, a name, a numeric score and a star
 * rating. The int type picks which name field and which score field are read. The first three
 * positions get medal icons and a warm score style, and later positions show their number and a
 * teal style.
 */
package com.misavik.qz.ui.home.adapter;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.misavik.common.framework.ui.adapter.recyclerview.CommonAdapter;
import com.misavik.common.framework.ui.adapter.recyclerview.ViewHolder;
import com.misavik.qz.R;
import com.misavik.qz.api.home.bean.Material;
import com.misavik.qz.widget.RatingBarView;

public class MaterialListAdapter extends CommonAdapter<Material> {

    /**
     * Medal drawables indexed by list position 0 to 2. This is why only positions below 3 read it.
     */
    private int[] rankingList = {R.drawable.icon_ranking_1,R.drawable.icon_ranking_2,R.drawable.icon_ranking_3};
    /**
     * Left at 0 by the two-argument constructor, which means material name and the general score.
     */
    int type;


    public MaterialListAdapter(Context context, int layoutId) {
        super(context, layoutId);
    }

    public MaterialListAdapter(Context context, int layoutId,int type) {
        super(context, layoutId);
        this.type = type;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Material item = getItem(position);
        setImageUrl(holder,R.id.img_logo,item.getLogo(),R.drawable.ic_place_holder);
        // Type 1 shows the brand name. Any other type, including 0 and 2, shows the material name.
        setText(holder,R.id.tv_name,type==1 ? item.getBrand_name() : item.getMaterial_name());
        // The score text and the star bar both use material_score when type is 2 and score
        // otherwise, so they always agree.
        setText(holder,R.id.tv_score,String.format(mContext.getResources().getString(R.string.home_score),String.valueOf(type == 2 ? item.getMaterial_score() : item.getScore())));
        RatingBarView rb = holder.findViewById(R.id.rb);
        rb.setStarMark(type == 2 ? item.getMaterial_score() : item.getScore());
        // Both branches set the visibility of both views and the score background and colour,
        // because recycled holders keep whatever the previous bind left.
        if(position < 3){
            //排名
            setVisibility(holder,R.id.tv_index,View.GONE);
            setVisibility(holder,R.id.img_ranking,View.VISIBLE);
            setImageSrc(holder,R.id.img_ranking,rankingList[position]);
            setBackgroundResource(holder,R.id.tv_score, R.drawable.shape_ffb87e_4dp);
            setTextColor(holder,R.id.tv_score,R.color.color_ffb87e);
        }else {
            setVisibility(holder,R.id.img_ranking,View.GONE);
            setVisibility(holder,R.id.tv_index,View.VISIBLE);
            // Shown 1-based. For example, position 3 displays "4", which follows the three medals.
            setText(holder,R.id.tv_index,""+(position+1));
            setBackgroundResource(holder,R.id.tv_score, R.drawable.shape_69b8b8_4dp);
            setTextColor(holder,R.id.tv_score,R.color.color_69b8b8);
        }
    }


}
