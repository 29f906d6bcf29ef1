/*
 * Bottom sheet for redeeming a goods item with points. The caller passes the item and an optional
 * address through setData before showing the sheet. onCreate binds the views, and doAfterShow
 * fills them and wires the buttons. The minus and plus buttons change a quantity that is kept only
 * as the text of mIntegralNumber, starting at 1. The confirm button checks the per-item limit, the
 * user's score and level, and the delivery address. It then either hands a ChangeParam to the
 * listener or shows a short error popup that closes itself after one second.
 */
package com.misavik.qz.ui.my.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.enums.PopupAnimation;
import com.misavik.common.framework.image.ImageLoaderFactory;
import com.misavik.common.framework.ui.widget.ToastHelper;
import com.misavik.common.util.IntentUtil;
import com.misavik.commonlib.bean.UserInfo;
import com.misavik.qz.R;
import com.misavik.qz.api.shop.bean.AddressBean;
import com.misavik.qz.api.shop.bean.GoodBean;
import com.misavik.qz.api.shop.param.ChangeParam;
import com.misavik.qz.logic.my.AccountManager;
import com.misavik.qz.ui.my.activity.AddressActivity;
import com.misavik.qz.utils.AbScreenUtils;

public class IntegralDialog extends BottomPopupView {
    private ImageView mImg, mCancel, mJian, mJia;
    private TextView mName, mNumber, mPrice, mAddress, mIntegralNumber, mBtn;
    private LinearLayout mLinearLayout;
    private View mView;
    private Context mContext;
    private GoodBean mBean;
    private AddressBean mAddressBean;
    /**
     * Id of the chosen delivery address. It stays null until a default address arrives through
     * setData or one is picked through setAddress. Type 1 items cannot be confirmed without it.
     */
    private String id;
    public OnClickListener onClickListener;

    /**
     * Must be called before the popup is shown, because initData reads mBean as soon as showing
     * completes. addressBean may be null.
     */
    public void setData(GoodBean bean, AddressBean addressBean) {
        this.mBean = bean;
        this.mAddressBean = addressBean;
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public IntegralDialog(Context context) {
        super(context);
        this.mContext = context;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        mImg = findViewById(R.id.img);
        mCancel = findViewById(R.id.cancel);
        mJian = findViewById(R.id.jian);
        mJia = findViewById(R.id.jia);
        mName = findViewById(R.id.name);
        mNumber = findViewById(R.id.number);
        mPrice = findViewById(R.id.price);
        mAddress = findViewById(R.id.address);
        mIntegralNumber = findViewById(R.id.integral_number);
        mBtn = findViewById(R.id.btn);
        mLinearLayout = findViewById(R.id.linearLayout);
        mView = findViewById(R.id.view);

    }

    @Override
    protected void doAfterShow() {
        super.doAfterShow();
        // Binding happens here, after the popup is shown, so it uses whatever setData stored
        // before show.
        initData();

    }

    private void initData() {
        if (mAddressBean != null) {
            // Only a default address fills the field and sets id. A non-default address shows the
            // choose-address prompt and leaves id unset, so the user must pick one. A null address
            // keeps the layout's text.
            if (mAddressBean.getIs_default() == 1) {
                id = mAddressBean.getId();
                String address = mAddressBean.getProvince_name() + " " + mAddressBean.getCity_name() + " " + mAddressBean.getArea_name() + " " + mAddressBean.getFull_address();
                mAddress.setText(address);
            } else {
                mAddress.setText("选择收货地址");
            }

        }
        // 图片
        ImageLoaderFactory.createDefault()
                .displayRoundedCorners(mContext, mImg, mBean.getFace_img(), AbScreenUtils.dp2px(mContext, 8.0F),
                        R.drawable.img_company_default, R.drawable.img_company_default);
        // Type 1 items show the address row and its divider. Type 2 hides them with INVISIBLE,
        // which keeps their space. Any other type shows them.
        mLinearLayout.setVisibility(mBean.getType() == 1 ? View.VISIBLE : mBean.getType() == 2 ? View.INVISIBLE : View.VISIBLE);
        mView.setVisibility(mBean.getType() == 1 ? View.VISIBLE : mBean.getType() == 2 ? View.INVISIBLE : View.VISIBLE);
        mName.setText(mBean.getName());
        mNumber.setText(String.valueOf(mBean.getScore()));
        mIntegralNumber.setText("1");
        if (TextUtils.isEmpty(mBean.getPrice())) {
            mPrice.setVisibility(View.GONE);
        } else {
            mPrice.setVisibility(View.VISIBLE);
            mPrice.setText(mBean.getPrice() + "元");
        }
        // Strike-through is applied to the price text even when the price view has just been
        // hidden.
        mPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

        mCancel.setOnClickListener(v -> {
            dismiss();
        });

        // 选择地址
        mLinearLayout.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("dialog", "choose");
            // Opens the address list for a result, with request code 1 and the extra
            // dialog=choose. The host Activity must pass the picked address to setAddress.
            // mContext must be an Activity, or the cast fails.
            IntentUtil.startActivityForResult((Activity) mContext, AddressActivity.class, 1, bundle);
        });
        mJian.setOnClickListener(v -> {
            // The quantity is parsed back from the counter text, so that text must stay a plain
            // integer.
            int i = Integer.parseInt(mIntegralNumber.getText().toString());
            // The minimum is 1. At 1, a toast is shown instead of going lower.
            if (i > 1) {
                i--;
                mIntegralNumber.setText(String.valueOf(i));
            } else {
                ToastHelper.showToast(mContext, "不能再少啦>_<");
            }
        });
        mJia.setOnClickListener(v -> {
            int i = Integer.parseInt(mIntegralNumber.getText().toString());
            // getIndexNum is added to the counter when comparing against getPer_num. A getPer_num
            // of 0 means no limit. Example: with limit 5, index 2 and counter 2, the sum 4 is
            // below 5, so the counter becomes 3. At 3, the sum 5 is not below 5, so the limit
            // popup shows.
            if (i + mBean.getIndexNum() < mBean.getPer_num() || mBean.getPer_num() == 0) {
                i++;
                mIntegralNumber.setText(String.valueOf(i));
            } else {
                XPopup.Builder builder = new XPopup.Builder(mContext);
                builder.hasShadowBg(false).dismissOnBackPressed(false).dismissOnTouchOutside(false)
                        .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                        .asCustom(new ChangeErrorDialog(mContext, "该商品最大兑换数量不可超过" + mBean.getPer_num() + "哦"))
                        .show()
                        .delayDismiss(1000);
            }
        });
        mBtn.setOnClickListener(v -> {
            int i = Integer.parseInt(mIntegralNumber.getText().toString());
            UserInfo userInfo = AccountManager.getInstance().getUser();
            // Total cost is the per-unit score times the quantity. For example, 200 times 3 gives
            // 600, and the user's score must be at least that.
            float number = mBean.getScore() * i;
            // This uses the same limit as the plus button but with a greater-than test. With limit
            // 5, index 2 and counter 3, the sum 5 is accepted.
            if (i + mBean.getIndexNum() > mBean.getPer_num() && mBean.getPer_num() != 0) {
                XPopup.Builder builder = new XPopup.Builder(mContext);
                builder.hasShadowBg(false).dismissOnBackPressed(false).dismissOnTouchOutside(false)
                        .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                        .asCustom(new ChangeErrorDialog(mContext, "该商品最大兑换数量不可超过" + mBean.getPer_num() + "哦"))
                        .show()
                        .delayDismiss(1000);
            } else {
                // Checks run in this order: score, then level against getGrade, then the address
                // for type 1. The first failure shows ErrorDialog type 0, ErrorDialog type 1, or a
                // toast.
                if (userInfo.score >= number) {
                    if (userInfo.level >= mBean.getGrade()) {
                        if (mBean.getType() == 1 && TextUtils.isEmpty(id)) {
                            ToastHelper.showToast(mContext, "请选择收货地址");
                            return;
                        }
                        ChangeParam param = null;
                        // Type 1 sends the address id. Type 2 leaves it out.
                        switch (mBean.getType()) {
                            case 1:
                                param = new ChangeParam(mBean.getId(), mIntegralNumber.getText().toString(), id, mBean.getType());
                                break;
                            case 2:
                                param = new ChangeParam(mBean.getId(), mIntegralNumber.getText().toString(), mBean.getType());
                                break;
                        }
                        // The sheet stays open after handing off the parameters, so closing it is
                        // left to the listener.
                        onClickListener.onClick(param);
                    } else {
                        XPopup.Builder builder = new XPopup.Builder(mContext);
                        builder.hasShadowBg(false).dismissOnBackPressed(false).dismissOnTouchOutside(false)
                                .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                                .asCustom(new ErrorDialog(mContext, 1))
                                .show()
                                .delayDismiss(1000);
                    }
                } else {
                    XPopup.Builder builder = new XPopup.Builder(mContext);
                    builder.hasShadowBg(false).dismissOnBackPressed(false).dismissOnTouchOutside(false)
                            .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                            .asCustom(new ErrorDialog(mContext, 0))
                            .show()
                            .delayDismiss(1000);
                }
            }

        });
    }

    /**
     * Needs onCreate to have run so that mAddress is bound. Setting id here lets type 1 redemption
     * pass the address check. It builds the same space-joined text as initData.
     */
    public void setAddress(AddressBean bean) {
        id = bean.getId();
        String address = bean.getProvince_name() + " " + bean.getCity_name() + " " + bean.getArea_name() + " " + bean.getFull_address();
        mAddress.setText(address);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_integral;
    }

    /**
     * Receives the redemption request once the limit, score, level and address checks have all
     * passed.
     */
    public interface OnClickListener {
        void onClick(ChangeParam param);
    }
}
