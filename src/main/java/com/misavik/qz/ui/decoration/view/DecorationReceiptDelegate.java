/*
 * Drives the decoration request form. It supplies the layout and title, shows the chosen location,
 * prefills the phone for logged-in users, reports the chosen decoration type and validates the
 * form. The view fields are injected from the layout, and every method here reads them, so each
 * method needs the binding in place first.
 */
package com.misavik.qz.ui.decoration.view;

import android.text.TextUtils;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.misavik.common.framework.ui.activity.view.AppDelegate;
import com.misavik.common.util.CommonUtil;
import com.misavik.qz.R;
import com.misavik.qz.api.decoration.bean.LocationCity;
import com.misavik.qz.logic.my.AccountManager;
import com.misavik.qz.utils.UtilMap;
import com.misavik.qz.utils.Utils;
import com.misavik.qz.utils.VerificationUtil;
import com.umeng.analytics.MobclickAgent;

public class DecorationReceiptDelegate extends AppDelegate {
    @BindView(R.id.rg_type)
    RadioGroup rgType;
    @BindView(R.id.et_city)
    TextView etCity;
    /**
     * Public so that code outside the delegate can read or set the phone number directly.
     */
    @BindView(R.id.et_mobile_num)
    public EditText etMobileNum;

    @Override
    public void initWidget() {
        super.initWidget();

        setTitleText(CommonUtil.getString(R.string.decoration_receipt_title));
    }

    @Override
    public Object getContentLayout() {
        return R.layout.activity_decoration;
    }

    public void setCity(LocationCity city) {

        // Null clears the field. Otherwise the three names are joined with no separator; for
        // example, names A, B and C give "ABC".
        etCity.setText(city==null ? "" : city.getProvice_name()+city.getCity_name()+city.getArea_name());
    }

    public void bindPhone() {
        // Fills in the phone only for a logged-in user with an empty field, so a number the user
        // typed is never overwritten.
        if(Utils.checkLogin() && TextUtils.isEmpty(etMobileNum.getText())) {
            // The analytics event, carrying the account phone and the source page, is sent each
            // time the prefill happens.
            MobclickAgent.onEvent(getDelContext(),"fadan_zx_mobile",new UtilMap().putX("",AccountManager.getInstance().getUser().phone).putX("frompage",getFromPage()));
            etMobileNum.setText(AccountManager.getInstance().getUser().phone);
        }
    }


    public String getCheckedType() {
        // Starts with the all-types label, so an unchecked group (-1) or an unlisted button id
        // still returns that label.
        String type = CommonUtil.getString(R.string.decoration_type_all);
        switch (rgType.getCheckedRadioButtonId()) {
            case R.id.rb_all:
                type = CommonUtil.getString(R.string.decoration_type_all);
                break;
            case R.id.rb_discuss:
                type = CommonUtil.getString(R.string.decoration_type_discuss);
                break;
            case R.id.rb_half:
                type = CommonUtil.getString(R.string.decoration_type_half);
                break;
        }
        return type;
    }

    /**
     * 校验
     * @return
     */
    public boolean check() {
        // Checks run in order: city, then empty phone, then phone format. The first failure shows
        // its toast and returns false, so only one message appears at a time.
        if(TextUtils.isEmpty(etCity.getText().toString().trim())) {
            showToast(CommonUtil.getString(R.string.decoration_select_city_empty));
            return false;
        }
        if(TextUtils.isEmpty(etMobileNum.getText().toString().trim())) {
            showToast(CommonUtil.getString(R.string.decoration_mobile_empty));
            return false;
        }
        if(VerificationUtil.isInvalidTelNumber(etMobileNum.getText().toString().trim())) {
            showToast(CommonUtil.getString(R.string.decoration_mobile_error));
            return false;
        }
        return true;
    }
}
