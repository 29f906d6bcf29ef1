/*
 * Shows a centered booking form that collects a phone number, a floor area and a location, then
 * submits them as a decoration order. On creation it binds the layout, prefills the phone from the
 * logged-in user, fetches the current location to fill the address line and reports a browse. The
 * submit button checks address, phone, phone format and the disclaimer checkbox in that order,
 * stopping at the first failure with a toast. When every check passes it builds the request and
 * posts it through doFadan. The location fetch and browse report are tracked in a disposable set
 * that is cleared before the dialog closes.
 */
package com.misavik.qz.ui.decoration.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Paint;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.ImageView;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.noober.background.view.BLTextView;
import com.misavik.common.framework.ui.widget.ToastHelper;
import com.misavik.common.util.APKUtil;
import com.misavik.commonlib.bean.UserInfo;
import com.misavik.commonlib.manager.ActivityLauncher;
import com.misavik.qz.R;
import com.misavik.qz.api.decoration.bean.LocationCity;
import com.misavik.qz.api.home.param.ZhuangXiuParam;
import com.misavik.qz.databinding.DialogDecorationBillingBinding;
import com.misavik.qz.logic.my.AccountManager;
import com.misavik.qz.model.OrderModel;
import com.misavik.qz.retrofit.ApiService;
import com.misavik.qz.utils.Constant;
import com.misavik.qz.utils.EventUtils;
import com.misavik.qz.utils.UtilMap;
import com.misavik.qz.utils.VerificationUtil;
import com.misavik.qz.utils.net.ApiDisposableObserver;
import com.misavik.qz.utils.net.RetrofitClient;
import com.misavik.qz.utils.net.RxUtils;
import com.misavik.qz.widget.IntRangeFilter;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.Objects;

public class DecorationBillingDialog extends CenterPopupView {

    private DialogDecorationBillingBinding binding;
    private OrderModel orderModel;
    /**
     * Holds the location-fetch and browse-report subscriptions so that beforeDismiss can cancel
     * them together.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * Last location received, from the server fetch or from an outside call to setLocationDate;
     * the submit handler reads its ids.
     */
    private LocationCity mLocationCity;

    public DecorationBillingDialog(Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_decoration_billing;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // The binding has to exist before any later step, because the listeners below and the
        // location callback all write through it.
        binding=DialogDecorationBillingBinding.bind(getPopupImplView());
        orderModel = new OrderModel();
        TextView tvStatement = findViewById(R.id.tv_statement);
        BLTextView btnReservation = findViewById(R.id.btn_reservation);
        ImageView cancel = findViewById(R.id.cancel);

        final UserInfo userInfo = AccountManager.getInstance().getUser();
        // The area field gets a filter built with the bounds 1 and 9999.
        binding.edtArea.setFilters(new IntRangeFilter[]{new IntRangeFilter(1,9999)});

        if (userInfo != null && !TextUtils.isEmpty(userInfo.phone)){
            binding.edtPhone.setText(userInfo.phone);
        }

        tvStatement.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        // This is non-null only if setLocationDate ran before onCreate; otherwise the address
        // stays blank until getCity returns.
        if (mLocationCity != null) {
            binding.tvSelAddress.setText(mLocationCity.getProvice_name()+" "+mLocationCity.getCity_name()+" "+mLocationCity.getArea_name());
        }
        // Tapping the address only posts an event; a new location reaches this dialog solely
        // through setLocationDate.
        binding.tvSelAddress.setOnClickListener(v->{
            EventUtils.postMessage(R.id.msg_dialog_decoration_check_location);
        });

        binding.edtPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Strips every space the user types or pastes, e.g. "138 0013 8000" becomes
                // "13800138000". Setting the cleaned text fires this listener again, but that text
                // has no spaces, so the rewrite happens once. The cursor then goes back to the
                // start of the edited region.
                if(s.toString().contains(" ")){
                    String[] str = s.toString().split(" ");
                    StringBuffer sb = new StringBuffer();
                    for (int i = 0; i < str.length; i++) {
                        sb.append(str[i]);
                    }
                    binding.edtPhone.setText(sb.toString());
                    binding.edtPhone.setSelection(start);
                }

            }


            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        tvStatement.setOnClickListener(v->{
            ActivityLauncher.gotoWebActivity((Activity) getContext(),"file:///android_asset/duty.html",true);
        });

        cancel.setOnClickListener(v->{
            dismiss();
        });

        btnReservation.setOnClickListener(v->{
            APKUtil.hideSoftInputFromWindow(getContext(),binding.edtPhone);
            // Each check that fails shows its own toast and ends the submit without sending
            // anything.
            if (TextUtils.isEmpty(binding.tvSelAddress.getText().toString())){
                ToastHelper.showToast(getContext(),"请选择城市");
                return;
            }
            String phoneNum = Objects.requireNonNull(binding.edtPhone.getText()).toString();
            if (TextUtils.isEmpty(phoneNum)){
                ToastHelper.showToast(getContext(),"请输入11位手机号");
                return;
            }
            // The area is read here but used only after the phone format and checkbox checks pass.
            String area = Objects.requireNonNull(binding.edtArea.getText()).toString();
            if (VerificationUtil.isInvalidTelNumber(phoneNum)){
                ToastHelper.showToast(getContext(),"请输入正确的手机号");
            }else {
                if (!binding.checkbox.isChecked()){
                    ToastHelper.showToast(getContext(),"请先阅读并同意QZ的免责声明");
                }else {
                    ZhuangXiuParam zhuangXiuParam;
                    // An empty area id is sent as "0"; otherwise the location's area id is passed.
                    // Both branches send 0 for an empty area field and the same fixed code as the
                    // last argument.
                    if ("".equals(mLocationCity.getArea_id())){
                        zhuangXiuParam = new ZhuangXiuParam(phoneNum,
                                !TextUtils.isEmpty(area) ? Integer.parseInt(area) : 0,
                                mLocationCity.getProvince_id(),
                                mLocationCity.getCity_id(),
                                "0",
                                "20121643");

                    }else {
                        zhuangXiuParam = new ZhuangXiuParam(
                                phoneNum,
                                TextUtils.isEmpty(area) ? 0 : Integer.parseInt(area),
                                mLocationCity.getProvince_id(),
                                mLocationCity.getCity_id(),
                                mLocationCity.getArea_id(),
                                "20121643");
                    }
                    doFadan(zhuangXiuParam);
                    // Logged right after the request is started, so the event fires whether or not
                    // the submission later succeeds; frompage is the class name of the host
                    // context.
                    MobclickAgent.onEvent(getContext(), "zhuangqi_list_lf_submit",new UtilMap().putX("frompage", getContext().getClass().getSimpleName()));
                }
            }
        });

        getCity();

        addBrowseNum();

    }

    private void addBrowseNum(){
        // Both the result and any error are ignored; the call only reports the view.
        addDisposable(orderModel.addBrowseNum("zhuangqi_list_lf").subscribe(result -> {}, e -> {}));
    }
    /**
     * On success the returned location replaces mLocationCity through setLocationDate. Errors are
     * swallowed, which leaves the address line as it was.
     */
    private void getCity() {
        addDisposable(RetrofitClient.getInstance().create(ApiService.class)
                .getLocationCity()
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribeWith(new ApiDisposableObserver<LocationCity>() {
                    @Override
                    public void onResult(LocationCity result) {
                        setLocationDate(result);
                    }

                    @Override
                    public void handlerError(String code,String errorMessage) {

                    }
                }));
    }

    /**
     * Stores the location and, when it is non-null, shows its province, city and area names joined
     * by single spaces. A null clears the stored location but leaves the shown text unchanged.
     */
    public void setLocationDate(LocationCity locationDate) {
        mLocationCity = locationDate;
        if (mLocationCity != null) {
            binding.tvSelAddress.setText(mLocationCity.getProvice_name()+" "+mLocationCity.getCity_name()+" "+mLocationCity.getArea_name());
        }
    }

    /**
     * On success the dialog closes and the result page opens with the returned order id as a query
     * parameter. On error a toast is shown and the dialog stays open.
     */
    private void doFadan(ZhuangXiuParam zhuangXiuParam) {
        // This subscription is not added to compositeDisposable, so beforeDismiss does not cancel
        // it.
        RetrofitClient.getInstance().create(ApiService.class)
                .zhuangxiu(zhuangXiuParam)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new ApiDisposableObserver<String>() {
                    @Override
                    public void onResult(String orderid) {

                        dismiss();
                        ActivityLauncher.gotoWebActivity(Constant.BASE_H5_URL + "/qzw/room-free-result?orderid="+orderid,true,"",true);

                    }

                    @Override
                    public void handlerError(String code,String errorMessage) {
                        // Falls back to a fixed retry message when the server returns no error
                        // text.
                        ToastHelper.showToast(getContext(), TextUtils.isEmpty(errorMessage) ? "提交失败，请重试" : errorMessage);
                    }
                });
    }

    private void addDisposable(Disposable disposable) {
        compositeDisposable.add(disposable);
    }

    @Override
    protected void beforeDismiss() {
        super.beforeDismiss();
        // clear cancels the tracked subscriptions but keeps the set usable, so later addDisposable
        // calls still register.
        compositeDisposable.clear();
    }
}
