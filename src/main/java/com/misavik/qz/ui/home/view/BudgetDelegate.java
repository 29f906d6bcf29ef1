/*
 * Budget input form with a total and an area field and a room-type label. checkInfo validates the
 * fields and shows a toast for the first problem it finds. A layout listener scrolls the content
 * so the bottom block stays visible while the soft keyboard is open, and touching the root view
 * hides the keyboard.
 */
package com.misavik.qz.ui.home.view;

import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;

import com.misavik.common.framework.ui.activity.view.AppDelegate;
import com.misavik.common.util.APKUtil;
import com.misavik.common.util.CommonUtil;
import com.misavik.qz.R;
import com.misavik.qz.api.home.bean.RoomType;
import com.misavik.qz.databinding.ActivityBudgetBinding;
import com.misavik.qz.utils.VerificationUtil;

public class BudgetDelegate extends AppDelegate {

    public ActivityBudgetBinding binding;

    @Override
    public Object getContentLayout() {
        return R.layout.activity_budget;
    }

    @Override
    public void initWidget() {
        super.initWidget();
        binding = ActivityBudgetBinding.bind(getContentView());
        setTitleText(CommonUtil.getString(R.string.budget_title));
        binding.fl.setHeightRatio(0.41333333f);
        keepLoginBtnNotOver(rootView, binding.llContent);
        // Returning false leaves the touch unconsumed, so other views still receive it.
        rootView.setOnTouchListener((v, event) -> {
            APKUtil.hideSoftInputFromWindow(getActivity());
            return false;
        });
    }

    /**
     * Runs on every global layout. A gap of more than 200 px between the root height and the
     * visible frame bottom counts as an open keyboard. Example: root 1920, bottom 1100 gives 820;
     * content 1700 and block 1200 give yOffset 820 - 500 = 320, so content scrolls up 320.
     * Otherwise it scrolls back to 0.
     */
    private void keepLoginBtnNotOver(final View contentView, final View loginBtn) {
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            Rect r = new Rect();
            contentView.getWindowVisibleDisplayFrame(r);
            int heightDiff = contentView.getRootView().getHeight() - r.bottom;
            if (heightDiff > 200) {
                int yOffset = heightDiff - (contentView.getHeight() - loginBtn.getHeight());
                if (yOffset > 0) {
                    contentView.scrollTo(0, yOffset);
                }
            } else {
                contentView.scrollTo(0, 0);
            }
        });
    }

    /**
     * Checks run in order: total empty, non-numeric, not positive, then
     * VerificationUtil.checkPrice; area empty, non-numeric, not positive, then 100000 or more.
     * Non-numeric input shows the same hint as empty input.
     */
    public boolean checkInfo() {
        String total = binding.etTotal.getText().toString().trim();
        String area = binding.etArea.getText().toString().trim();
        if (TextUtils.isEmpty(total)) {
            showToast(CommonUtil.getString(R.string.budget_total_hint));
            return false;
        } else {
            try {
                double n = Double.parseDouble(total);
                if (n <= 0) {
                    showToast(CommonUtil.getString(R.string.budget_total_error));
                    return false;
                }
            } catch (Exception e) {
                showToast(CommonUtil.getString(R.string.budget_total_hint));
                return false;
            }
        }
        if (!VerificationUtil.checkPrice(total)) {
            showToast(CommonUtil.getString(R.string.budget_total_format_error));
            return false;
        }
        if (TextUtils.isEmpty(area)) {
            showToast(CommonUtil.getString(R.string.budget_area_hint));
            return false;
        } else {
            try {
                double a = Double.parseDouble(area);
                if (a <= 0) {
                    showToast(CommonUtil.getString(R.string.budget_area_format_error));
                    return false;
                }
                if (a >= 100000) {
                    showToast(CommonUtil.getString(R.string.budget_area_error));
                    return false;
                }
            } catch (Exception e) {
                showToast(CommonUtil.getString(R.string.budget_area_hint));
                return false;
            }
        }
        return true;
    }

    /**
     * A null roomType shows the default text. Otherwise each count is followed by its unit string,
     * room, sitting room, kitchen and bathroom in that order.
     */
    public void setRoomType(RoomType roomType) {
        if (roomType == null) {
            binding.tvType.setText(CommonUtil.getString(R.string.budget_type_default));
        } else {
            binding.tvType.setText(roomType.getRoom() + CommonUtil.getString(R.string.budget_type_room)
                    + roomType.getSitting_room() + CommonUtil.getString(R.string.budget_type_sitting_room)
                    + roomType.getKitchen() + CommonUtil.getString(R.string.budget_type_kitchen)
                    + roomType.getBathroom() + CommonUtil.getString(R.string.budget_type_bathroom));
        }
    }
}
