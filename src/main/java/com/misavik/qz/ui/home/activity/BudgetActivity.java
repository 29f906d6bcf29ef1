/*
 * Collects a budget request: clicking the type field opens a room-type dialog whose choice is
 * stored in roomType, and the create button, once the delegate's input check passes, shows
 * progress and fetches budget types. When they arrive, a dialog lists them. Picking one builds a
 * BudgetParam from the total and area fields, the room type and the chosen type id. It then starts
 * BudgetDetailActivity with the param, the whole list and the chosen type.
 */
package com.misavik.qz.ui.home.activity;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.misavik.common.util.ClickChecker;
import com.misavik.common.util.IntentUtil;
import com.misavik.qz.R;
import com.misavik.qz.api.home.bean.BudgetType;
import com.misavik.qz.api.home.bean.RoomType;
import com.misavik.qz.api.home.param.BudgetParam;
import com.misavik.qz.base.BaseActivity;
import com.misavik.qz.logic.home.HomeLogic;
import com.misavik.qz.ui.home.fragment.BudgetRoomTypeDialog;
import com.misavik.qz.ui.home.fragment.BudgetTypeDialog;
import com.misavik.qz.ui.home.view.BudgetDelegate;

import java.io.Serializable;
import java.util.List;

/**
 * 预算计算
 */
@Route(path = BudgetActivity.PATH)
public class BudgetActivity extends BaseActivity<BudgetDelegate> {

    static final String PATH = "/qz/BudgetActivity";
    HomeLogic homeLogic;
    /**
     * Null until a room type is chosen in the dialog; the create flow then falls back to fixed
     * counts.
     */
    RoomType roomType;

    public static void gotoBudgetActivity(){
        ARouter.getInstance().build(PATH).navigation();
    }

    @Override
    protected Class<BudgetDelegate> getDelegateClass() {
        return BudgetDelegate.class;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        homeLogic = findLogic(new HomeLogic(this));
        viewDelegate.setOnClickListener(v -> {
            // Repeated clicks are dropped before either action runs.
            if (ClickChecker.check(v)) {
                return;
            }
            switch (v.getId()) {
                case R.id.tv_create:
                    // Nothing is requested unless the delegate's input check passes; the progress
                    // shown here stays until success or failure hides it.
                    if (viewDelegate.checkInfo()) {
                        viewDelegate.showProgress("",true);
                        homeLogic.budgetType();
                    }
                    break;
                case R.id.tv_type:
                    // The current choice, possibly null, is handed to the dialog; the callback
                    // stores the new choice, shows it and closes the dialog.
                    BudgetRoomTypeDialog budgetRoomTypeDialog  = BudgetRoomTypeDialog.newInstance(roomType);
                    budgetRoomTypeDialog.setCallback((RoomType roomType) -> {
                        this.roomType = roomType;
                        viewDelegate.setRoomType(roomType);
                        budgetRoomTypeDialog.dismiss();
                    });
                    budgetRoomTypeDialog.show(getSupportFragmentManager(),"BudgetRoomTypeDialog");
                    break;
            }
        }, R.id.tv_create,R.id.tv_type);
    }

    @Override
    protected void onSuccess(int what, Object data, String msg) {
        super.onSuccess(what, data, msg);
        switch (what) {
            case R.id.home_budget_type:
                viewDelegate.hideProgress();
                List<BudgetType> budgetTypes = (List<BudgetType>) data;
                BudgetTypeDialog dialog = new BudgetTypeDialog();
                // Each pick dismisses the dialog and starts the detail screen, so every pick
                // builds a fresh BudgetParam from the fields as they are at that moment.
                dialog.setCallback((BudgetType bean) ->{
                    dialog.dismiss();
                    Bundle data2 = new Bundle();
                    BudgetParam budgetParam;
                    if (roomType == null) {
                        // 未选择户型时使用默认户型
                        budgetParam = new BudgetParam(viewDelegate.binding.etTotal.getText().toString().trim(),
                                viewDelegate.binding.etArea.getText().toString().trim(),
                                3,
                                1,1,1,
                                bean.getId());
                    } else {
                        // Total and area are read as trimmed text when the type is picked, not
                        // when create was clicked; the room, sitting room, kitchen and bathroom
                        // counts come from the chosen room type.
                        budgetParam = new BudgetParam(viewDelegate.binding.etTotal.getText().toString().trim(),
                                viewDelegate.binding.etArea.getText().toString().trim(),
                                roomType.getRoom(),
                                roomType.getSitting_room(),
                                roomType.getKitchen(),
                                roomType.getBathroom(),
                                bean.getId());
                    }
                    data2.putSerializable("budgetParam", budgetParam);
                    // The list is cast to Serializable to fit the Bundle; if the list from
                    // HomeLogic is not Serializable at runtime, this cast throws
                    // ClassCastException.
                    data2.putSerializable("budgetTypeList", (Serializable) budgetTypes);
                    data2.putSerializable("budgetType", bean);
                    IntentUtil.startActivity(BudgetActivity.this, BudgetDetailActivity.class,data2);
                });
                dialog.setBudgetTypeList(budgetTypes);
                dialog.show(getSupportFragmentManager(), "BudgetTypeDialog");
                break;
        }
    }

    @Override
    protected void onFailure(int what, Object data, String msg, String errorMsg) {
        super.onFailure(what, data, msg, errorMsg);
        switch (what){
            case R.id.home_budget_type:
                // Progress is hidden on failure too, so the screen is not left blocked, and the
                // error text is shown as a toast.
                viewDelegate.hideProgress();
                viewDelegate.showToast(errorMsg);
                break;
        }
    }

}
