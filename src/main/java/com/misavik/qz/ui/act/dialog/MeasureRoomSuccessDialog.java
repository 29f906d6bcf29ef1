/*
 * Centered popup announcing a prize from lottery info, showing the prize image and name. It has
 * two controls that simply close it and a button that leads to the card center.
 */
package com.misavik.qz.ui.act.dialog;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.noober.background.view.BLTextView;
import com.misavik.common.framework.image.ImageLoaderFactory;
import com.misavik.qz.R;
import com.misavik.qz.bean.LotteryInfoBean;
import com.misavik.qz.ui.my.activity.CardCenterActivity;
import com.misavik.qz.utils.UtilMap;
import com.umeng.analytics.MobclickAgent;

public class MeasureRoomSuccessDialog extends CenterPopupView {
    /**
     * Must be non-null, because onCreate reads its prize without a check.
     */
    private LotteryInfoBean mInfoBean;
    public MeasureRoomSuccessDialog(@NonNull Context context, LotteryInfoBean bean) {
        super(context);
        this.mInfoBean = bean;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ImageView ivLogo = findViewById(R.id.iv_logo);
        TextView tvTitle = findViewById(R.id.tv_title);
        TextView tvContent = findViewById(R.id.tv_content);
        BLTextView btnCancel = findViewById(R.id.btn_cancel);
        BLTextView btnCoupon = findViewById(R.id.btn_coupon);
        ImageView ivCancel = findViewById(R.id.cancel);
        LotteryInfoBean.PrizeBean prize = mInfoBean.getPrize();
        // Without a prize, the logo and title keep what the layout defines. With one, the default
        // image is shown both while loading and if loading fails.
        if (prize != null){
            ImageLoaderFactory.createDefault().display(getContext(), ivLogo, prize.getThumb(), R.drawable.measure_default_img, R.drawable.measure_default_img);
            tvTitle.setText(prize.getPrize_name());
        }
        ivCancel.setOnClickListener(v -> dismiss());
        btnCancel.setOnClickListener(v -> dismiss());
        // Logs an analytics event naming the host context's class, opens the card center, and only
        // then dismisses.
        btnCoupon.setOnClickListener(v -> {
            MobclickAgent.onEvent(getContext(), "lf_kqcenter", new UtilMap().putX("frompage", getContext().getClass().getSimpleName()));
            CardCenterActivity.gotoCardCenterActivity();
            dismiss();
        });
    }
    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_measure_room_success;
    }
}
