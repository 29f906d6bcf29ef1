/*
 * Drives a task screen: it loads the user profile, a task list, a paged recommendation list and
 * goods, hands each result to TaskDelegate, and runs an exchange flow for a chosen good. Results
 * arrive in onSuccess or onFailure, keyed by request id. A good click in onResponse stores the
 * good and asks for addresses. The address result fills and shows IntegralDialog, confirming the
 * dialog sends the exchange, and its success refreshes the profile and shows a timed popup. The
 * page field is shared by the refresh listener and the recommendation handlers, so load-more
 * advances it and a failed page rolls it back.
 */
package com.misavik.qz.ui.tao.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Message;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.misavik.commonlib.bean.UserInfo;
import com.misavik.qz.R;
import com.misavik.qz.api.shop.bean.AddressBean;
import com.misavik.qz.api.shop.bean.GoodBean;
import com.misavik.qz.api.shop.param.ChangeParam;
import com.misavik.qz.base.BaseActivity;
import com.misavik.qz.base.PageResult;
import com.misavik.qz.logic.my.AccountManager;
import com.misavik.qz.logic.my.MyLogic;
import com.misavik.qz.logic.shop.ShopLogic;
import com.misavik.qz.logic.tao.TaoLogic;
import com.misavik.qz.ui.my.dialog.ChangeErrorDialog;
import com.misavik.qz.ui.my.dialog.IntegralDialog;
import com.misavik.qz.ui.my.dialog.SuccessfulRedemptionDialog;
import com.misavik.qz.ui.tao.view.TaskDelegate;
import com.misavik.qz.utils.EventUtils;
import com.misavik.qz.utils.OneKeyLoginUtil;
import com.misavik.qz.utils.UtilMap;
import com.misavik.qz.utils.Utils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class TaskActivity extends BaseActivity<TaskDelegate> {
    private MyLogic myLogic;
    private TaoLogic mTaoLogic;
    private ShopLogic mShopLogic;
    /**
     * Created lazily on the first logged-in good click and reused afterwards; the address and
     * exchange handlers use this same instance.
     */
    private IntegralDialog mDialog;
    /**
     * Holds the first address of the last non-empty address list; an empty list leaves the earlier
     * value, which is null before any address arrives.
     */
    private AddressBean mAddressBean;
    private GoodBean mGoodBean;
    /**
     * Parameters of the exchange last confirmed in the dialog, kept so the exchange success
     * handler can pass them to the view and read their type.
     */
    private ChangeParam mChangeParam;
    /**
     * Recommendation page last requested: starts at 1, raised by load-more, reset by refresh, and
     * lowered again when a later page fails.
     */
    private int page = 1;

    @Override
    protected Class<TaskDelegate> getDelegateClass() {
        return TaskDelegate.class;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Paired with the unregister call in onDestroy.
        EventUtils.register(this);

        myLogic = findLogic(new MyLogic(this));
        mTaoLogic = findLogic(new TaoLogic(this));
        mShopLogic = findLogic(new ShopLogic(this));

        viewDelegate.binding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Advanced before the request so the result handler sees the new number; for
                // example, 1 becomes 2 and the next non-empty result is passed to initRecommend
                // with page 2.
                page++;
                mTaoLogic.getKingSolverTaskList(page);
                // The footer is closed at once, not when the data arrives.
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Back to the first page, so an empty result is treated as a first-page result in
                // onSuccess.
                page = 1;
                myLogic.getProfile();
                mTaoLogic.getKingSolverTaskList();
                mTaoLogic.getKingSolverTaskList(page);
                mTaoLogic.twoGoods();
                refreshLayout.finishRefresh();
            }
        });

        // First load asks only for page 1 and the goods; the profile and the unpaged task list are
        // requested in onResume.
        mTaoLogic.getKingSolverTaskList(page);
        mTaoLogic.twoGoods();
    }

    @Override
    protected void onSuccess(int id, Object data, String businessName) {
        super.onSuccess(id, data, businessName);
        if (id == R.id.my_profile) {
            // Carries the stored jwt_token over to the fresh profile and clears logout before
            // saving, so the saved user keeps the current session token.
            UserInfo UserInfo = AccountManager.getInstance().getUser();
            UserInfo newUser = (UserInfo) data;
            newUser.jwt_token = UserInfo.jwt_token;
            newUser.logout = false;
            AccountManager.getInstance().saveUser(newUser);
            viewDelegate.initUser(newUser);
        } else if (id == R.id.tao_task_list) {
            List beans = (List) data;
            viewDelegate.initTask(beans);
        } else if (id == R.id.tao_task_recommend) {
            PageResult result = (PageResult) data;
            List list = result.getResult();
            // A missing or empty page ends paging. On page 1 an empty list is passed to
            // initRecommend; on later pages the shown items are left alone. In both cases
            // load-more is switched off.
            if (list == null || list.isEmpty()) {
                if (page == 1) {
                    viewDelegate.initRecommend(new ArrayList<>(), page);
                }
                viewDelegate.binding.smartRefreshLayout.setNoMoreData(true);
            } else {
                viewDelegate.initRecommend(list, page);
            }
        } else if (id == R.id.tao_task_get) {
            List<GoodBean> beans = (List<GoodBean>) data;
            viewDelegate.initList(beans);
        } else if (id == R.id.shop_addresslist) {
            List<AddressBean> list = (List<AddressBean>) data;
            if (list != null && list.size() > 0) {
                mAddressBean = list.get(0);
            }
            mDialog.setData(mGoodBean, mAddressBean);
            mDialog.show();
            // The listener is set again on every address response. Confirming logs an analytics
            // event, stores the params for the shop_change handler, then sends the exchange
            // request.
            mDialog.setOnClickListener((IntegralDialog.OnClickListener) changeParam -> {
                MobclickAgent.onEvent(this, "Integralmall_exchange", new UtilMap().putX("frompage", getFromPage()));
                mChangeParam = changeParam;
                mShopLogic.change(changeParam);
            });
        } else if (id == R.id.shop_change) {
            myLogic.getProfile();

            viewDelegate.initChange(mChangeParam);
            mDialog.dismiss();
            // The shadow color is a static XPopup setting, so this darker value also applies to
            // popups built after it. The success popup ignores back and outside taps and closes
            // itself after 2000 ms.
            XPopup.setShadowBgColor(Color.parseColor("#7F000000"));
            new XPopup.Builder(this)
                    .hasShadowBg(true)
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .asCustom(new SuccessfulRedemptionDialog(this, mChangeParam.getType()))
                    .show().delayDismiss(2000);
        }
    }

    @Override
    protected void onFailure(int id, Object data, String errCode, String errBusiness) {
        super.onFailure(id, data, errCode, errBusiness);
        if (id == R.id.my_profile) {
            viewDelegate.showToast(errBusiness);
        } else if (id == R.id.tao_task_recommend) {
            // Undoes the load-more increment so the next pull asks for the same page again; page 1
            // is never lowered.
            if (page > 1) {
                page--;
            }
            viewDelegate.showToast(errBusiness);
        } else if (id == R.id.tao_task_list) {
            viewDelegate.showToast(errBusiness);
        } else if (id == R.id.tao_task_get) {
            viewDelegate.showToast(errBusiness);
        } else if (id == R.id.shop_change) {
            // Two error codes get a popup that closes itself after 1000 ms; any other code is
            // shown as a toast.
            switch (errCode) {
                case "4000804":
                case "4000805":
                    new XPopup.Builder(this)
                            .hasShadowBg(false)
                            .dismissOnBackPressed(false)
                            .dismissOnTouchOutside(false)
                            .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                            .asCustom(new ChangeErrorDialog(this, errBusiness))
                            .show().delayDismiss(1000);
                    break;
                default:
                    viewDelegate.showToast(errBusiness);
                    break;
            }
        }
    }

    @Override
    protected void onResponse(Message msg) {
        super.onResponse(msg);
        if (msg.what == R.id.task_integral_click) {
            // When not logged in, opens login and returns, so no good is stored and no addresses
            // are requested.
            if (!Utils.checkLogin()) {
                OneKeyLoginUtil.getInstance().goToDialogLogin(this);
                return;
            }
            GoodBean bean = (GoodBean) msg.obj;
            mGoodBean = bean;
            // The builder only attaches the dialog to XPopup without showing it; it is shown
            // later, from the address result.
            if (mDialog == null) {
                mDialog = new IntegralDialog(this);
                XPopup.setShadowBgColor(Color.parseColor("#6F000000"));
                new XPopup.Builder(this)
                        .hasShadowBg(true)
                        .enableDrag(true)
                        .asCustom(mDialog);
            }
            mShopLogic.getAddressList();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs every time the screen resumes, keeping the profile and task list current.
        myLogic.getProfile();
        mTaoLogic.getKingSolverTaskList();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventUtils.unregister(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request 1 puts the chosen address into the exchange dialog. Request 2 ending with OK
        // passes OK up to the caller and closes this screen.
        if (requestCode == 1 && resultCode == RESULT_OK && data != null) {
            AddressBean bean = data.getParcelableExtra("AddressBean");
            mDialog.setAddress(bean);
        }

        if (requestCode == 2 && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }
}
