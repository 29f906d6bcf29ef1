/*
 * Single-wheel picker that offers two fixed strings, shown as a bottom dialog at full screen
 * width. The constructor builds and lays it out, and show displays it. On submit, the chosen
 * string itself, not its index, is passed to the listener if one was given.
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

import java.util.ArrayList;
import java.util.List;

public class SexPickerDialog {

    OptionsPickerView sexPicker;

    public SexPickerDialog(Context context, onSexSelectListener listener) {
        // The submit callback captures this list and uses it to map the wheel index back to a
        // string; index 1 gives the second entry.
        List<String> options1Items = new ArrayList<>();
        options1Items.add("男");
        options1Items.add("女");
        OptionsPickerBuilder builder = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                if (listener != null) {
                    // Only the first index matters, because a single list is set on the picker;
                    // the other two indices are ignored.
                    listener.onSexSelected(options1Items.get(options1));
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

        sexPicker = builder.build();
        // Passing one list makes the picker show a single wheel.
        sexPicker.setPicker(options1Items);

        // The layout is adjusted only when the picker built a dialog. The container is stretched
        // to the screen width and anchored to the bottom, and the window gravity is set to bottom.
        Dialog mDialog = sexPicker.getDialog();
        if (mDialog != null) {

            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    APKUtil.getScreenWidth(context),
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);

            sexPicker.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
            }
        }
    }

    public void show() {
        sexPicker.show();
    }

    public interface onSexSelectListener {
        void onSexSelected(String sex);
    }
}
