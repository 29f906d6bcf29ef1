/*
 * Centered popup that reports the outcome of a cash coupon exchange. With cash set, it shows a red
 * title and content that is formatted with the coupon and shopping amounts. Otherwise it shows a
 * grey "no" message with different button text. The close icon only dismisses the popup, while the
 * confirm button dismisses it and then calls the optional listener.
 */
package com.misavik.qz.ui.home.dialog;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.misavik.common.util.CommonUtil;
import com.misavik.qz.R;
import com.misavik.qz.utils.BigDecimalUtil;

public class CashPouponExchangeNotifitionPop extends CenterPopupView {

    /**
     * Defaults to true, so the amount-taking constructor always produces the cash layout.
     */
    boolean cash = true;

    String cashCoupon, shoppingVolume;
    OnOkClickListener mOnOkClickListener;

    /**
     * The amounts arrive as strings and are formatted only when onCreate runs.
     */
    public CashPouponExchangeNotifitionPop(@NonNull Context context, String cashCoupon, String shoppingVolume, OnOkClickListener onOkClickListener) {
        super(context);
        this.cashCoupon = cashCoupon;
        this.shoppingVolume = shoppingVolume;
        this.mOnOkClickListener = onOkClickListener;
    }

    /**
     * Chooses the branch explicitly but leaves cashCoupon and shoppingVolume null.
     */
    public CashPouponExchangeNotifitionPop(@NonNull Context context, boolean cash, OnOkClickListener onOkClickListener) {
        super(context);
        this.cash = cash;
        this.mOnOkClickListener = onOkClickListener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView tvTitle = findViewById(R.id.tv_title);
        TextView tvContent = findViewById(R.id.tv_content);
        Button btnDetermine = findViewById(R.id.btn_determine);

        if (cash) {
            tvTitle.setText(R.string.tb_cash_coupon_exchange);
            // The dimension is already resolved to pixels, so the unit must be PX; the default SP
            // unit would scale the size a second time.
            tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.sp_27));
            tvTitle.setTextColor(getResources().getColor(R.color.color_F33220));
            // The format string gets two arguments in a fixed order, the cash coupon amount first
            // and the shopping volume second, each passed through formatMoney.
            tvContent.setText(String.format(CommonUtil.getString(R.string.tb_cash_coupon_exchange_content), BigDecimalUtil.formatMoney(cashCoupon), BigDecimalUtil.formatMoney(shoppingVolume)));
            tvContent.setTextColor(getResources().getColor(R.color.color_F33220));
            btnDetermine.setText(R.string.determine);
        }else {
            tvTitle.setText(R.string.tb_cash_coupon_exchange_no);
            tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.sp_24));
            tvTitle.setTextColor(getResources().getColor(R.color.color_333333));
            tvContent.setText(R.string.tb_cash_coupon_exchange_content_no);
            tvContent.setTextColor(getResources().getColor(R.color.color_999999));
            btnDetermine.setText(R.string.integral_zqjf);
        }

        findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        // The popup is dismissed before the listener runs, and a null listener just closes the
        // popup.
        findViewById(R.id.btn_determine).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                if (mOnOkClickListener != null) {
                    mOnOkClickListener.onOkClick();
                }
            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        // This layout must provide tv_title, tv_content, btn_determine and iv_close, or the
        // lookups in onCreate return null.
        return R.layout.popup_custom_cash_coupon_exchange_notifition;
    }

    public interface OnOkClickListener {
        void onOkClick();
    }
}
