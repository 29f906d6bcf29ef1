/*
 * Builds a three-level province, city and area options picker, shows it as a dialog pinned to the
 * bottom of the screen, and passes the chosen entries to a listener. The constructor reads the
 * three parallel lists from the address info and wires the submit callback. It then styles and
 * builds the picker, loads the lists, and stretches the dialog container to screen width at the
 * bottom. show() opens the picker later; it is built once per instance.
 */
package com.misavik.qz.ui.decoration.activity;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.misavik.common.util.APKUtil;
import com.misavik.common.util.CommonUtil;
import com.misavik.qz.R;
import com.misavik.qz.api.auth.bean.AddressInfo;
import com.misavik.qz.bean.Area;
import com.misavik.qz.bean.City;
import com.misavik.qz.bean.Province;

import java.util.ArrayList;

public class LocationPickerDialog {
    /**
     * Assigned once in the constructor; show() relies on it being non-null.
     */
    OptionsPickerView cityPicker;

    public LocationPickerDialog(Context context, AddressInfo addressInfo, onAddressSelectListener listener) {
        ArrayList<Province> options1Items = addressInfo.getOptions1Items();
        ArrayList<ArrayList<City>> options2Items = addressInfo.getOptions2Items();
        ArrayList<ArrayList<ArrayList<Area>>> options3Items = addressInfo.getOptions3Items();
        // The callback gets the selected index of each column. The province index picks both the
        // province and the city list it owns, and the city index then picks within that list.
        cityPicker = new OptionsPickerBuilder(context, (options1, option2, option3,v) -> {
            if (listener != null) {
                try {
                    // The area is taken from the selected city's own area list, not from
                    // options3Items, so the reported area matches the shown column only while the
                    // two hold the same entries.
                    listener.onAddressSelected(options1Items.get(options1),
                            options2Items.get(options1).get(option2),
                            (Area) options2Items.get(options1).get(option2).getArea().get(option3));
                } catch (Exception e) {
                    // No area at this position: report an empty area instead
                    Area area = new Area();
                    // Any exception from the area lookup lands here, for example option3 past the
                    // end of the city's area list or a null list; the placeholder gets code "0"
                    // and an empty region.
                    area.setCode("0");
                    area.setRegion("");
                    // Province and city are looked up again with the same indices; if these
                    // lookups throw here, the exception escapes the callback.
                    listener.onAddressSelected(options1Items.get(options1),
                            options2Items.get(options1).get(option2),
                            area);
                }
            }
        }).setSubmitText(CommonUtil.getString(R.string.btn_confirm))
                .setCancelText(CommonUtil.getString(R.string.btn_cancel))
                .setSubmitColor(context.getResources().getColor(R.color.color_ff5353))
                .setCancelColor(context.getResources().getColor(R.color.color_ff5353))
                .setTitleBgColor(context.getResources().getColor(R.color.color_ffffff))
                .setBgColor(context.getResources().getColor(R.color.color_ffffff))
                .setDividerColor(context.getResources().getColor(R.color.color_ffffff))
                .isDialog(true)
                .build();
        // Data is loaded after build(); the callback closes over these same list objects, so later
        // changes to them affect what it reports.
        cityPicker.setPicker(options1Items, options2Items, options3Items);
        Dialog mDialog = cityPicker.getDialog();
        if (mDialog != null) {

            // Full screen width, content height and bottom gravity, so the picker spans the bottom
            // edge from side to side.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    APKUtil.getScreenWidth(context),
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);

            cityPicker.getDialogContainerLayout().setLayoutParams(params);

            Window window = mDialog.getWindow();
            if (window != null) {
                // Bottom gravity is set on the window as well as on the container, so the sheet
                // stays at the bottom.
                window.setGravity(Gravity.BOTTOM);
            }
        }
    }

    public void show() {
        // Skips show() while the picker is already visible, so repeated calls do not show it
        // twice.
        if (!cityPicker.isShowing()) {
            cityPicker.show();
        }
    }

    /**
     * Called once per confirm with the chosen province, city and area; the area may be the
     * placeholder built in the catch block.
     */
    public interface onAddressSelectListener {
        void onAddressSelected(Province province, City city, Area area);
    }


}
