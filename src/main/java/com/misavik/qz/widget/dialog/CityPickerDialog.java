/*
 * Wraps a two-level options picker for province and city, built from the lists in an AddressInfo.
 * The picker is shown as a dialog pinned to the bottom of the screen at full screen width. The
 * constructor does all the setup, and show only displays the picker. On submit, the chosen wheel
 * indices are mapped back to Province and City objects and passed to the listener, if one was
 * given.
 */
package com.misavik.qz.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.misavik.common.util.APKUtil;
import com.misavik.qz.R;
import com.misavik.qz.bean.AddressInfo;
import com.misavik.qz.bean.City;
import com.misavik.qz.bean.Province;

import java.util.ArrayList;

public class CityPickerDialog {

    OptionsPickerView cityPicker;

    public CityPickerDialog(Context context, AddressInfo addressInfo, onAddressSelectListener listener) {
        // options2Items runs parallel to options1Items: the inner list at index i holds the cities
        // of province i. Both the picker and the submit callback index it that way.
        final ArrayList<Province> options1Items = addressInfo.getOptions1Items();
        final ArrayList<ArrayList<City>> options2Items = addressInfo.getOptions2Items();
        OptionsPickerBuilder builder = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                if (listener != null) {
                    // The third index is ignored because only two levels are set. For example,
                    // indices (2, 5) give the province at index 2 and the city at index 5 in that
                    // province's list.
                    listener.onAddressSelected(options1Items.get(options1), options2Items.get(options1).get(option2));
                }
            }
        }).setSubmitText("确定").setCancelText("取消")
                .setSubCalSize(14)
                .setSubmitColor(context.getResources().getColor(R.color.color_ff5353)) //提交按钮颜色
                .setCancelColor(context.getResources().getColor(R.color.color_ff5353))//取消按钮颜色
                .setTitleBgColor(context.getResources().getColor(R.color.color_ffffff))// 标题背景颜色 Night mode
                .setBgColor(context.getResources().getColor(R.color.color_ffffff))//滚轮背景颜色 Night mode
                .setDividerColor(context.getResources().getColor(R.color.color_ffffff))// 分割线背景颜色
                .setContentTextSize(14)
                .isDialog(true);//默认设置为false

        cityPicker = builder.build();

        cityPicker.setPicker(options1Items, options2Items);

        // The layout is adjusted only when the picker built a dialog. The container is stretched
        // to the screen width and anchored to the bottom, and the window gravity is set to bottom
        // as well.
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
        cityPicker.show();
    }

    public interface onAddressSelectListener {
        void onAddressSelected(Province options1Bean, City options2Bean);
    }
}
