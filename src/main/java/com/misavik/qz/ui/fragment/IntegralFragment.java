/*
 * Runs the points mall: a carousel and a paged goods list, plus a redemption flow spread across
 * callbacks. Tapping a good arrives as an integral_click message, which checks login, creates the
 * IntegralDialog once and requests the address list. The address response fills the dialog with
 * the chosen good and the first address, then shows it. The dialog's click sends the change
 * request. On success the fragment refreshes the profile, shows a success popup and saves the
 * returned user with the updated score. mGoodBean, mAddressBean, mChangeParam and mDialog carry
 * state between these steps, so the tap must come before the address response.
 */
package com.misavik.qz.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Message;

import androidx.fragment.app.FragmentManager;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.misavik.commonlib.bean.UserInfo;
import com.misavik.qz.R;
import com.misavik.qz.api.shop.bean.AddressBean;
import com.misavik.qz.api.shop.bean.GoodBean;
import com.misavik.qz.api.shop.param.ChangeParam;
import com.misavik.qz.base.BaseFragment;
import com.misavik.qz.base.PageResult;
import com.misavik.qz.logic.my.AccountManager;
import com.misavik.qz.logic.my.MyLogic;
import com.misavik.qz.logic.shop.ShopLogic;
import com.misavik.qz.ui.my.dialog.ChangeErrorDialog;
import com.misavik.qz.ui.my.dialog.IntegralDialog;
import com.misavik.qz.ui.my.dialog.SuccessfulRedemptionDialog;
import com.misavik.qz.ui.my.view.IntegralFragmentDelegate;
import com.misavik.qz.utils.OneKeyLoginUtil;
import com.misavik.qz.utils.UtilMap;
import com.misavik.qz.utils.Utils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

public class IntegralFragment extends BaseFragment<IntegralFragmentDelegate> {

    /**
     * Replaces the content of container contentId with a new instance that has an empty arguments
     * Bundle, allowing the commit after state is saved.
     */
    public static IntegralFragment init( FragmentManager fragmentManager,  int contentId) {
        IntegralFragment fragment = new IntegralFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        fragmentManager.beginTransaction().replace(contentId, fragment).commitAllowingStateLoss();
        return fragment;
    }

    /**
     * 1-based goods page, advanced by load-more and rolled back when that page fails.
     */
    private int page = 1;
    private ShopLogic mShopLogic;
    /**
     * Created on the first tapped good and reused afterwards; the address callback and
     * onActivityResult both dereference it.
     */
    private IntegralDialog mDialog;
    /**
     * Overwritten only by a non-empty address list, so an empty response leaves the previous
     * address in place.
     */
    private AddressBean mAddressBean;
    private GoodBean mGoodBean;
    /**
     * Parameters from the dialog's last confirm click, read again on success to update the
     * delegate and pick the success dialog type.
     */
    private ChangeParam mChangeParam;
    private MyLogic myLogic;

    @Override
    protected Class getDelegateClass() {
        return IntegralFragmentDelegate.class;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        mShopLogic = findLogic(new ShopLogic(this));
        myLogic = findLogic(new MyLogic(this));
        //轮播
        mShopLogic.getPollShow();
        //列表
        mShopLogic.getGoodList(page);


        viewDelegate.binding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore( RefreshLayout refreshLayout) {
                // Advances the page before fetching; finishLoadMore is called without waiting for
                // the response.
                page++;
                mShopLogic.getGoodList(page);
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onRefresh( RefreshLayout refreshLayout) {
                // A refresh reloads both the carousel and the first goods page.
                page = 1;
                mShopLogic.getPollShow();
                mShopLogic.getGoodList(page);
                refreshLayout.finishRefresh();
            }
        });
    }

    @Override
    protected void onSuccess(int what,  Object result,  String msg) {
        super.onSuccess(what, result, msg);
        switch (what) {
            //积分轮播
            case R.id.shop_poll_show:
                String[] strings = (String[]) result;
                viewDelegate.initPollShow(strings);
                break;
            //商品列表
            case R.id.shop_get_good:
                PageResult<GoodBean> pageResult = (PageResult<GoodBean>) result;
                List<GoodBean> goodBeans = pageResult.getResult();
                viewDelegate.initList(goodBeans, page);
                break;
            case R.id.shop_addresslist:
                List<AddressBean> addressBean = (List<AddressBean>) result;
                // Only the first address in the list is used as the default.
                if (null != addressBean && addressBean.size() > 0) {
                    mAddressBean = addressBean.get(0);
                }
                mDialog.setData(mGoodBean, mAddressBean);
                mDialog.show();
                mDialog.setOnClickListener(new IntegralDialog.OnClickListener() {
                    @Override
                    public void onClick( ChangeParam param) {
                        // The analytics event is recorded with the source page before the exchange
                        // request is sent.
                        MobclickAgent.onEvent(getActivity(),"Integralmall_exchange",new UtilMap().putX("frompage",getFromPage()));

                        mChangeParam = param;
                        mShopLogic.change(mChangeParam);
                    }
                });

                break;
            case R.id.shop_change:
                //兑换商品
                myLogic.getProfile();
                // Hands the confirmed parameters to the delegate and closes the exchange dialog
                // before the success popup appears.
                viewDelegate.initChange(mChangeParam);
                mDialog.dismiss();
                // Sets the shared popup shadow color to semi-transparent black before this popup
                // is built.
                XPopup.setShadowBgColor(Color.parseColor("#7F000000"));

                // Back press and outside touch are disabled, so the popup closes only through
                // delayDismiss after 2000 ms.
                new XPopup.Builder(getActivity())
                        .hasShadowBg(true)
                        .dismissOnBackPressed(false)
                        .dismissOnTouchOutside(false)
                        .asCustom(new SuccessfulRedemptionDialog(getActivity(),mChangeParam.getType()))
                        .show()
                        .delayDismiss(2000);
                break;
            case R.id.my_profile:
                //更新积分数量
                UserInfo localUser = AccountManager.getInstance().getUser();
                UserInfo user = (UserInfo) result;
                user.jwt_token = localUser.jwt_token;
                user.logout = false;
                AccountManager.getInstance().saveUser(user);
                viewDelegate.setIntegralNumber(String.valueOf(user.score));
                break;

        }
    }

    @Override
    protected void onFailure(int what,  Object result,  String msgCode,  String msg) {
        super.onFailure(what, result, msgCode, msg);

        switch (what) {
            case R.id.shop_poll_show:
            case R.id.shop_get_good:
                // A failed load-more moves page back by one so the next load-more asks for the
                // same page again; page 1 is never decremented.
                if (what == R.id.shop_get_good && page > 1) {
                    page--;
                }
                viewDelegate.showToast(msg);
                break;
            case R.id.shop_change:

                // Only these two codes show ChangeErrorDialog, which closes itself after 1000 ms;
                // any other code falls back to a toast.
                switch (msgCode) {
                    case "4000804":
                    case "4000805":
                        new XPopup.Builder(getActivity())
                                .hasShadowBg(false)
                                .dismissOnBackPressed(false)
                                .dismissOnTouchOutside(false)
                                .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                                .asCustom(new ChangeErrorDialog(getActivity(), msg))
                                .show()
                                .delayDismiss(1000);
                        break;
                    default:
                        viewDelegate.showToast(msg);
                }
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reads the score from the stored user, so a score saved while the fragment was hidden
        // shows on return.
        UserInfo user = AccountManager.getInstance().getUser();
        if (null != user) {
            viewDelegate.setIntegralNumber(String.valueOf(user.score));
        }
    }

    @Override
    protected void onResponse( Message msg) {
        super.onResponse(msg);
        switch (msg.what) {
            case R.id.integral_click:
                // A user who is not logged in only gets the login dialog, and the good is not
                // recorded.
                if(!Utils.checkLogin()) {
                    OneKeyLoginUtil.getInstance().goToDialogLogin(getActivity());
                    return;
                }
                mGoodBean = (GoodBean) msg.obj;
                // The builder attaches the dialog without showing it; show() happens in the
                // address-list callback.
                if (mDialog == null) {
                    mDialog = new IntegralDialog(getActivity());
                    XPopup.setShadowBgColor(Color.parseColor("#6F000000"));
                    new XPopup.Builder(getActivity())
                            .hasShadowBg(true)
                            .enableDrag(true)
                            .asCustom(mDialog);
                }
                // The dialog opens only when this address request succeeds.
                mShopLogic.getAddressList();
                break;
        }
    }


    @Override
    public void onActivityResult( int requestCode, int resultCode, Intent data) {
        // Request code 1 with RESULT_OK and a non-null intent hands the chosen "AddressBean" extra
        // to the dialog; mAddressBean itself is not updated.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            if (data == null) {
                return;
            }
            AddressBean addressBean = data.getParcelableExtra("AddressBean");
            mDialog.setAddress(addressBean);
        }
    }
}
