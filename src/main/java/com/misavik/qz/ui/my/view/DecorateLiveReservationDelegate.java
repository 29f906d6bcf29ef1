/*
 * Shows the live reservation screen, greeting the owner by a masked phone number and switching
 * between two layouts by type. initDialog must be called before the dialog button is tapped, since
 * the click shows mDialog.
 */
package com.misavik.qz.ui.my.view;

import android.view.View;

import com.lxj.xpopup.XPopup;
import com.misavik.common.framework.ui.activity.view.AppDelegate;
import com.misavik.common.util.CommonUtil;
import com.misavik.qz.R;
import com.misavik.qz.databinding.ActivityDecorateLiveReservationBinding;
import com.misavik.qz.ui.my.dialog.ChangeAddressDialog;

public class DecorateLiveReservationDelegate extends AppDelegate {

    public ActivityDecorateLiveReservationBinding binding;

    public ChangeAddressDialog mDialog;

    @Override
    public Object getContentLayout() {
        return R.layout.activity_decorate_live_reservation;
    }

    @Override
    public void initWidget() {
        super.initWidget();
        binding = ActivityDecorateLiveReservationBinding.bind(getContentView());
        setTitleText(CommonUtil.getString(R.string.my_live));

        binding.dialog.setOnClickListener(v -> {
            new XPopup.Builder(getActivity())
                    .dismissOnTouchOutside(false).autoOpenSoftInput(true)
                    .asCustom(mDialog).show();
        });
    }

    public void initDialog() {
        mDialog = new ChangeAddressDialog(getActivity());
    }

    public void initView(int type, String phone) {
        // Masks the middle five digits of any run of eleven digits, so 12345678901 becomes
        // 123*****901; phone must be non-null or replaceAll throws.
        binding.phone.setText("尊敬的" + phone.replaceAll("(\\d{3})\\d{5}(\\d{3})", "$1*****$2")
                + "业主，您好");

        setShow(type);
    }

    /**
     * Type 0 shows the button and checkbox and hides the image; type 1 does the reverse with a
     * different text; any other type changes nothing.
     */
    public void setShow(int type) {
        switch (type) {
            case 0:
                setVis(View.VISIBLE, View.GONE);
                binding.content.setText(CommonUtil.getString(R.string.reservation));
                break;
            case 1:
                binding.content.setText(CommonUtil.getString(R.string.reservation_t));
                setVis(View.GONE, View.VISIBLE);
                break;
        }
    }

    /**
     * btn sets the button, the checkbox and its label together; img sets the image alone.
     */
    private void setVis(int btn, int img) {
        binding.btn.setVisibility(btn);
        binding.checkbox.setVisibility(btn);
        binding.checkboxTv.setVisibility(btn);
        binding.img.setVisibility(img);
    }
}
