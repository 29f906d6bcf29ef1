/*
 * Bottom dialog for picking a room type. The RoomType given to newInstance fills the delegate in
 * onCreate. Confirm passes the delegate's current room type to doCall, and cancel dismisses.
 */
package com.misavik.qz.ui.home.fragment;

import android.view.Gravity;

import com.misavik.common.util.ClickChecker;
import com.misavik.qz.R;
import com.misavik.qz.api.home.bean.RoomType;
import com.misavik.qz.base.BaseDialog;
import com.misavik.qz.ui.home.view.BudgetRoomTypeDelegate;

public class BudgetRoomTypeDialog extends BaseDialog<BudgetRoomTypeDelegate> {
    /**
     * Kept on the instance rather than in the arguments, so it must be set through newInstance or
     * setRoomType before onCreate runs.
     */
    RoomType roomType;

    public void setRoomType(RoomType roomType) {
        this.roomType = roomType;
    }

    public static BudgetRoomTypeDialog newInstance(RoomType roomType) {
        BudgetRoomTypeDialog dialog = new BudgetRoomTypeDialog();
        dialog.setRoomType(roomType);
        return dialog;
    }

    @Override
    protected Class<BudgetRoomTypeDelegate> getDelegateClass() {
        return BudgetRoomTypeDelegate.class;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Anchors the dialog to the bottom of the screen.
        setPercent(1.0f, 0.0f, Gravity.BOTTOM);
        viewDelegate.initData(roomType);
        viewDelegate.setOnClickListener(v -> {
            // A click that ClickChecker.check flags returns early, so neither button acts on it.
            if (ClickChecker.check(v)) {
                return;
            }
            switch (v.getId()) {
                case R.id.tv_cancel:
                    dismiss();
                    break;
                case R.id.tv_confirm:
                    // Confirm does not dismiss here, so the dialog is still open after doCall.
                    doCall(viewDelegate.getRoomType());
                    break;
                default:
                    break;
            }
        }, R.id.tv_confirm, R.id.tv_cancel);
    }
}
