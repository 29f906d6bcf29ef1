/*
 * Three-level picker for province, city and district, styled and placed at the bottom like the
 * two-level city picker. It also passes an Area to the listener on submit. When the district
 * lookup throws, the listener still gets called, with a placeholder Area whose code is "0" and
 * whose region is empty. show does nothing while the picker is already visible.
 */
package com.misavik.qz.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.misavik.common.util.APKUtil;
import com.misavik.common.util.CommonUtil;
import com.misavik.qz.R;
import com.misavik.qz.bean.AddressInfo;
import com.misavik.qz.bean.Area;
import com.misavik.qz.bean.City;
import com.misavik.qz.bean.Province;

import java.util.ArrayList;

public class LocationPickerDialog {

    OptionsPickerView cityPicker;

    public LocationPickerDialog(Context context, AddressInfo addressInfo, onAddressSelectListener listener) {
        final ArrayList<Province> options1Items = addressInfo.getOptions1Items();
        final ArrayList<ArrayList<City>> options2Items = addressInfo.getOptions2Items();
        // options3Items only feeds the picker's third wheel; the Area passed to the listener comes
        // from the selected City's getArea list instead.
        final ArrayList<ArrayList<ArrayList<Area>>> options3Items = addressInfo.getOptions3Items();

        OptionsPickerBuilder builder = new OptionsPickerBuilder(context, (options1, option2, options3, v) -> {
            //返回的分别是三个级别的选中位置
            if (listener != null) {
                // Any exception from the district lookup, such as a city whose area list is null
                // or shorter than options3, leads to the placeholder Area. The province and city
                // lookups run again in the catch block, so an exception there still propagates.
                try {
                    listener.onAddressSelected(options1Items.get(options1), options2Items.get(options1).get(option2),
                        options2Items.get(options1).get(option2).getArea().get(options3));
                } catch (Exception e) {
                    Area noDistrictArea = new Area();
                    noDistrictArea.setCode("0");
                    noDistrictArea.setRegion("");
                    listener.onAddressSelected(options1Items.get(options1), options2Items.get(options1).get(option2),
                        noDistrictArea);
                }
            }
        }).setSubmitText(CommonUtil.getString(R.string.btn_confirm))
                .setCancelText(CommonUtil.getString(R.string.btn_cancel))
                .setSubmitColor(context.getResources().getColor(R.color.color_ff5353)) //提交按钮颜色
                .setCancelColor(context.getResources().getColor(R.color.color_ff5353))//取消按钮颜色
                .setTitleBgColor(context.getResources().getColor(R.color.color_ffffff))// 标题背景颜色 Night mode
                .setBgColor(context.getResources().getColor(R.color.color_ffffff))//滚轮背景颜色 Night mode
                .setDividerColor(context.getResources().getColor(R.color.color_ffffff))// 分割线背景颜色
                .isDialog(true);//默认设置为false

        cityPicker = builder.build();
        // Passing three linked lists makes each wheel's entries depend on the selections to its
        // left.
        cityPicker.setPicker(options1Items, options2Items, options3Items);

        // The dialog is laid out the same way as in the two-level city picker: full screen width,
        // anchored to the bottom.
        Dialog mDialog = cityPicker.getDialog();
        if (mDialog != null) {

            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    APKUtil.getScreenWidth(context),
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);

            cityPicker.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
            }
        }
    }

    public void show() {
        // The isShowing check means repeated show calls, such as those from a double tap, open the
        // dialog only once.
        if (!cityPicker.isShowing()) {
            cityPicker.show();
        }
    }

    public interface onAddressSelectListener {
        void onAddressSelected(Province options1Bean, City options2Bean, Area options3Bean);
    }
}
