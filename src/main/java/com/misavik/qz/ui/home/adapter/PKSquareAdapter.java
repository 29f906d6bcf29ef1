/*
 * Binds product comparison cards, each with two sides. Every side shows an image, a product name,
 * a support count, and a support area that can be tapped. The user's current pick switches which
 * support icon appears checked, and a footer shows formatted view and comment counts. Taps go to
 * an optional listener that the host sets with setItemClickListener, and nothing is reported while
 * it is null.
 */
package com.misavik.qz.ui.home.adapter;

import android.content.Context;

import androidx.annotation.NonNull;

import com.misavik.common.framework.ui.adapter.recyclerview.CommonAdapter;
import com.misavik.common.framework.ui.adapter.recyclerview.ViewHolder;
import com.misavik.common.util.ClickChecker;
import com.misavik.qz.R;
import com.misavik.qz.api.circle.bean.PKSquare;
import com.misavik.qz.utils.Utils;

public class PKSquareAdapter extends CommonAdapter<PKSquare> {


    /**
     * Optional. Taps are dropped when no listener is set.
     */
    ItemClickListener itemClickListener;

    public PKSquareAdapter(Context context, int layoutId) {
        super(context, layoutId);
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        PKSquare pkSquare = getItem(position);
        setImageUrl(holder,R.id.iv_img1,pkSquare.getFirst_img_url(),R.drawable.ic_place_holder);
        setText(holder,R.id.tv_productName1,pkSquare.getFirst_product());
        setText(holder,R.id.tv_supportNum1,String.format(mContext.getResources().getString(R.string.circle_pk_support_num),String.valueOf(pkSquare.getFirst_up())));
        // Reports side 1 with the position captured at bind time. A click is ignored when
        // ClickChecker.check returns true.
        setOnClickListener(holder, R.id.ll_support1, v -> {
            if (ClickChecker.check(v)) return;
            if (itemClickListener != null) {
                itemClickListener.childClick(position,1);
            }
        });
        setImageUrl(holder,R.id.iv_img2,pkSquare.getSecond_img_url(),R.drawable.ic_place_holder);
        setText(holder,R.id.tv_productName2,pkSquare.getSecond_product());
        setText(holder,R.id.tv_supportNum2,String.format(mContext.getResources().getString(R.string.circle_pk_support_num),String.valueOf(pkSquare.getSecond_up())));
        setOnClickListener(holder, R.id.ll_support2, v -> {
            if (ClickChecker.check(v)) return;
            if (itemClickListener != null) {
                itemClickListener.childClick(position,2);
            }
        });
        // When up_production is 1, side one's icon is checked, and when it is 2, side two's is
        // checked. Any other value shows both sides unchecked.
        if(pkSquare.getUp_production() == 1){
            setImageSrc(holder,R.id.iv_support1,R.drawable.icon_support_checked1);
            setImageSrc(holder,R.id.iv_support2,R.drawable.icon_support_unchecked2);
        }else if(pkSquare.getUp_production() == 2){
            setImageSrc(holder,R.id.iv_support1,R.drawable.icon_support_unchecked1);
            setImageSrc(holder,R.id.iv_support2,R.drawable.icon_support_checked2);
        }else {
            setImageSrc(holder,R.id.iv_support1,R.drawable.icon_support_unchecked1);
            setImageSrc(holder,R.id.iv_support2,R.drawable.icon_support_unchecked2);
        }
        // Both counts go through Utils.getFormatCount before they fill the two slots of the
        // circle_pk_count template.
        setText(holder,R.id.tv_count,String.format(mContext.getResources().getString(R.string.circle_pk_count),
                Utils.getFormatCount(pkSquare.getViews()),
                Utils.getFormatCount(pkSquare.getComments())));

        // A tap on the card itself calls itemClick, which is separate from the childClick calls
        // made by the two support areas.
        setOnItemClickListener(holder, v -> {
            if (ClickChecker.check(v)) return;
            if (itemClickListener != null) {
                itemClickListener.itemClick(position);
            }
        });
    }

    /**
     * itemClick is for the whole card. childClick passes side 1 or 2 for the support area that was
     * tapped.
     */
    public interface ItemClickListener{
        void itemClick(int position);
        void childClick(int position,int type);
    }





}
