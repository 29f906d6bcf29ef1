/*
 * Backs the add or edit shipping-address form: it binds the layout, wires the default-checkbox
 * label colour and the clear buttons on the name and phone fields, and turns the form into an
 * AddAddressParam. initWidget must run before the other methods, because it assigns binding and
 * they all read it. initData fills the form from an existing AddressBean and keeps its id. That id
 * makes getParam build the edit variant that carries it; while id is still unset, getParam builds
 * the variant without an id.
 */
package com.misavik.qz.ui.my.view;

import android.text.TextUtils;

import com.misavik.common.framework.ui.activity.view.AppDelegate;
import com.misavik.common.util.CommonUtil;
import com.misavik.qz.R;
import com.misavik.qz.api.shop.bean.AddressBean;
import com.misavik.qz.api.shop.param.AddAddressParam;
import com.misavik.qz.bean.LocationBean;
import com.misavik.qz.databinding.ActivityAddAddressBinding;
import com.misavik.qz.utils.VerificationUtil;
import com.misavik.qz.widget.ImgEditText;

public class AddAddressDelegate extends AppDelegate {
    /**
     * Null until initData runs; getParam treats null or empty as a new address.
     */
    private String id = null;
    public ActivityAddAddressBinding binding;

    @Override
    public Object getContentLayout() {
        return R.layout.activity_add_address;
    }

    @Override
    public void initWidget() {
        super.initWidget();
        binding = ActivityAddAddressBinding.bind(getContentView());

        // The default label is shown darker (333333) when checked and lighter (999999) when
        // unchecked.
        binding.checkbox.setOnCheckedChangeListener((compoundButton, b) -> {
            if (b) {
                binding.tvDefault.setTextColor(CommonUtil.getColor(R.color.color_333333));
            } else {
                binding.tvDefault.setTextColor(CommonUtil.getColor(R.color.color_999999));
            }
        });
        // Only the right drawable does anything: it clears the field. The left click is left empty
        // on purpose, and the phone field below follows the same pattern.
        binding.editName.setDrawableClick(new ImgEditText.OnDrawableClick() {
            @Override
            public void leftDrawableClick() {

            }

            @Override
            public void rightDrawableClick() {
                binding.editName.setText("");
            }
        });
        binding.editPhone.setDrawableClick(new ImgEditText.OnDrawableClick() {
            @Override
            public void leftDrawableClick() {

            }

            @Override
            public void rightDrawableClick() {
                binding.editPhone.setText("");
            }
        });
    }

    /**
     * Checks run in this order: name present, phone present, phone format, region chosen, detail
     * address present. The first failure shows a toast and returns null, so callers must check for
     * null before they submit.
     */
    public AddAddressParam getParam() {
        String s = binding.editName.getText().toString();
        if (TextUtils.isEmpty(s)) {
            showToast("请输入收货人");
            return null;
        }
        String s1 = binding.editPhone.getText().toString();
        if (TextUtils.isEmpty(s1)) {
            showToast("请输入联系电话");
            return null;
        }
        if (VerificationUtil.isInvalidTelNumber(s1)) {
            showToast("请输入正确的联系电话");
            return null;
        }
        if (binding.selectCityView.isEmpty()) {
            showToast("请选择省市区");
            return null;
        }

        String s2 = binding.moreAddress.getText().toString();
        if (TextUtils.isEmpty(s2)) {
            showToast("请输入详细地址");
            return null;
        }
        // The default flag is sent as 1 when checked and -1 when not. initData ticks the box only
        // for is_default == 1, so any other stored value loads as unchecked.
        if (TextUtils.isEmpty(id)) {
            return new AddAddressParam(s, s1, binding.selectCityView.getProvinceId(), binding.selectCityView.getCityId(), binding.selectCityView.getAreaId(), s2,
                            binding.checkbox.isChecked()?1:-1);
        } else {
            return new AddAddressParam(id,s, s1, binding.selectCityView.getProvinceId(), binding.selectCityView.getCityId(), binding.selectCityView.getAreaId(), s2,
                    binding.checkbox.isChecked()?1:-1);
        }
    }

    public void initData(AddressBean bean) {
        binding.editName.setText(bean.getName());
        binding.editPhone.setText(bean.getTel());
        // The region view is filled through a LocationBean built from the bean's province, city
        // and area ids and names, so getParam later reads back those same ids.
        binding.selectCityView.setLocationInfo(new LocationBean(bean.getProvince_id(), bean.getProvince_name(),
                bean.getCity_id(), bean.getCity_name(), bean.getArea_id(), bean.getArea_name()));
        binding.moreAddress.setText(bean.getFull_address());
        binding.checkbox.setChecked(bean.getIs_default() == 1);
        id = bean.getId();
    }

    /**
     * Callers pass true for a new address and false for an edit.
     */
    public void setTitle(boolean isAdd) {
        if (isAdd) {
            setTitleText(CommonUtil.getString(R.string.new_shipping_address));
        } else {
            setTitleText(CommonUtil.getString(R.string.edit_shipping_address));
        }
    }
}
