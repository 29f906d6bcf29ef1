/*
 * Drives the cash coupon lottery screen: it binds the layout, wires title bar and button clicks,
 * and renders what its owner passes in. initData lays prizes out on the nine-grid, initBoBao fills
 * the auto-scrolling list, initAct shows score, draw count and tasks, startAct feeds a draw
 * result, and initError maps server result codes to dialogs or toasts. A draw starts when the
 * grid's button is pressed: after a login check it shows progress and posts
 * msg_ninepalaceslotteryInfo. startAct then stores the result and passes its offset to the grid,
 * and onWinPrizeItem opens the success dialog. mInfoBean must come from startAct before
 * onWinPrizeItem, and mYouKuInfoBean from initAct before result code 4000703 arrives.
 */
package com.misavik.qz.ui.act.view;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.UnderlineSpan;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lxj.xpopup.XPopup;
import com.misavik.common.framework.ui.activity.view.AppDelegate;
import com.misavik.common.framework.ui.widget.CommonTitleBar;
import com.misavik.common.util.IntentUtil;
import com.misavik.qz.R;
import com.misavik.qz.bean.LotteryInfoBean;
import com.misavik.qz.bean.MeasureRoomBean;
import com.misavik.qz.bean.MeasureRoomListBean;
import com.misavik.qz.bean.YouKuInfoBean;
import com.misavik.qz.databinding.ActivityCashCouponLotteryBinding;
import com.misavik.qz.share.ShareData;
import com.misavik.qz.share.ShareManager;
import com.misavik.qz.ui.act.adapter.AutoCashPollAdapter;
import com.misavik.qz.ui.act.adapter.CashCouponLotteryTaskAdapter;
import com.misavik.qz.ui.act.adapter.LotteryAdapter;
import com.misavik.qz.ui.act.dialog.CashCouponLotterySuccess;
import com.misavik.qz.ui.act.dialog.CashFailedDialog;
import com.misavik.qz.ui.act.dialog.MeasureRoomNumberDialog;
import com.misavik.qz.ui.my.activity.CardCenterActivity;
import com.misavik.qz.ui.my.activity.IntegralTaskActivity;
import com.misavik.qz.utils.Constant;
import com.misavik.qz.utils.EventUtils;
import com.misavik.qz.utils.OneKeyLoginUtil;
import com.misavik.qz.utils.UtilMap;
import com.misavik.qz.utils.Utils;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class CashCouponLotteryDelegate extends AppDelegate implements CommonTitleBar.OnTitleBarClickListener {

    public ActivityCashCouponLotteryBinding binding;
    private CashCouponLotteryTaskAdapter mTaskAdapter;
    private YouKuInfoBean mYouKuInfoBean;
    private LotteryInfoBean mInfoBean;
    /**
     * Limits the dialog opened by initAct for a finished activity to once per delegate; the
     * 4000605 path in initError is not limited by it.
     */
    private boolean isShow = false;

    @Override
    public Object getContentLayout() {
        return R.layout.activity_cash_coupon_lottery;
    }

    @Override
    public void initWidget() {
        super.initWidget();
        // Must run before initClick, which attaches listeners to views reached through binding.
        binding = ActivityCashCouponLotteryBinding.bind(getContentView());

        setTitleText("现金券抽奖");
        setRightImage(R.drawable.measure_room_fenxiang);
        setOnTitleBarClickListener(this);
        initClick();
    }

    private void initClick() {
        binding.llDecoration.setOnClickListener(v -> {
            ARouter.getInstance()
                    .build("/qz/WebRulesActivity")
                    .withString("url", Constant.BASE_H5_URL + "/cash-rule")
                    .withInt("type", 2)
                    .navigation();
        });

        binding.tvGift.setOnClickListener(v -> {
            // Logged-out users get the login dialog instead of the card center, and no analytics
            // event is sent.
            if (!Utils.checkLogin()) {
                OneKeyLoginUtil.getInstance().goToDialogLogin((FragmentActivity) getActivity());
                return;
            }
            MobclickAgent.onEvent(getActivity(), "jp_button", new UtilMap().putX("frompage", getFromPage()));
            CardCenterActivity.gotoCardCenterActivity();
        });

        binding.tvShare.setOnClickListener(v -> {
            share();
        });

        binding.llMoreTask.setOnClickListener(v -> {
            if (!Utils.checkLogin()) {
                OneKeyLoginUtil.getInstance().goToDialogLogin((FragmentActivity) getActivity());
                return;
            }
            MobclickAgent.onEvent(getActivity(), "ykdetailtask_more", new UtilMap().putX("frompage", getFromPage()));
            IntentUtil.startActivity(getActivity(), IntegralTaskActivity.class);
        });

        binding.tvLogin.setOnClickListener(v -> {
            // Only acts when logged out; initAct hides this view once the user is logged in.
            if (!Utils.checkLogin()) {
                OneKeyLoginUtil.getInstance().goToDialogLogin((FragmentActivity) getActivity());
            }
        });
    }

    @Override
    public void onLeftClick(View v) {
        getActivity().finish();
    }

    @Override
    public void onRightClick(View v) {
        share();
    }

    @Override
    public void onLeftTClick(View v) {

    }

    public void initData(List<MeasureRoomBean> data) {
        // Empty data returns early and leaves the grid as it was.
        if (data.isEmpty())
            return;
        // Arrange prizes around the nine-grid, with an empty placeholder at the center slot
        List<MeasureRoomBean> measureRoomBeanList = new ArrayList<>();
        // Rebuilt in row-by-row order of a 3x3 grid so source items 0 to 7 run clockwise around
        // the border: the top row gets 0,1,2, the middle row 7, centre, 3, and the bottom row
        // 6,5,4. With fewer than eight items, get throws, and the grid receives only what was
        // added before the exception.
        try {
            measureRoomBeanList.add(data.get(0));
            measureRoomBeanList.add(data.get(1));
            measureRoomBeanList.add(data.get(2));
            measureRoomBeanList.add(data.get(7));
            // The list holds four items here, so inserting at index 4 appends the centre
            // placeholder as the fifth slot.
            measureRoomBeanList.add(4, new MeasureRoomBean());
            measureRoomBeanList.add(data.get(3));
            measureRoomBeanList.add(data.get(6));
            measureRoomBeanList.add(data.get(5));
            measureRoomBeanList.add(data.get(4));
        } catch (Exception e) {
            e.printStackTrace();
        }
        binding.recycler.setPrizeList(measureRoomBeanList);
        binding.recycler.setOnBtnClickListener(new LotteryAdapter.OnItemClickListener() {
            @Override
            public void onDrawItem() {
                if (measureRoomBeanList.isEmpty()) return;
                if (!Utils.checkLogin()) {
                    OneKeyLoginUtil.getInstance().goToDialogLogin((FragmentActivity) getActivity());
                } else {
                    // No network call is made here: posting msg_ninepalaceslotteryInfo passes the
                    // request to whatever handles that message id, and the result returns through
                    // startAct or initError.
                    showProgress("", false);
                    EventUtils.postMessage(R.id.msg_ninepalaceslotteryInfo);
                    MobclickAgent.onEvent(getActivity(), "choujiang_button", new UtilMap().putX("frompage", getFromPage()));
                }
            }

            @Override
            public void onWinPrizeItem(Object item) {
                // Reads mInfoBean, which only startAct sets.
                setSuccess();
            }
        });
    }

    public void initBoBao(List<MeasureRoomListBean> data) {
        // Every call creates a new layout manager and adapter, replacing the previous ones, before
        // starting the scroll.
        binding.autoRecycler.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        AutoCashPollAdapter autoPollAdapter = new AutoCashPollAdapter(getActivity(), data);
        binding.autoRecycler.setAdapter(autoPollAdapter);
        binding.autoRecycler.start();
    }

    public void initTask(List<YouKuInfoBean.TasklistBean> tasklist) {
        // The adapter and layout manager are created on the first call only; later calls reuse
        // them.
        if (mTaskAdapter == null) {
            mTaskAdapter = new CashCouponLotteryTaskAdapter(getActivity());
            binding.taskRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
            binding.taskRecycler.setAdapter(mTaskAdapter);
        }
        // Replaces the content of the adapter's own list in place and then notifies, so each call
        // shows exactly the new tasks.
        List<YouKuInfoBean.TasklistBean> list = mTaskAdapter.getList();
        list.clear();
        list.addAll(tasklist);
        mTaskAdapter.notifyDataSetChanged();
    }

    public void initAct(YouKuInfoBean data) {
        mYouKuInfoBean = data;
        // Logged-in users see their score. Logged-out users see the login prompt, underlined
        // across its full length.
        if (Utils.checkLogin()) {
            binding.tvLogin.setVisibility(View.GONE);
            binding.myCouponNumber.setVisibility(View.VISIBLE);
            binding.myCouponNumber.setText(String.valueOf(data.getHad_score()));
        } else {
            binding.tvLogin.setVisibility(View.VISIBLE);
            binding.myCouponNumber.setVisibility(View.GONE);
            SpannableString msp = new SpannableString(binding.tvLogin.getText());
            msp.setSpan(new UnderlineSpan(), 0, binding.tvLogin.getText().length(), 0);
            binding.tvLogin.setText(msp);
        }
        binding.tvNumber.setText(String.valueOf(data.getHad_nums()));

        initTask(data.getTasklist());

        // Opens the finished dialog the first time is_finish() returns 1; later refreshes with the
        // same value skip it.
        if (data.is_finish() == 1 && !isShow) {
            setNone();
            isShow = true;
        }
    }

    public void startAct(LotteryInfoBean data) {
        // A null result or one with an empty offset is ignored, leaving mInfoBean and the grid
        // unchanged.
        if (data != null && !TextUtils.isEmpty(data.getOffset())) {
            mInfoBean = data;
            binding.recycler.setWin(data.getOffset());
        }
    }

    public void initError(String resultCode, String msg) {
        // 4000605 opens the same dialog as a finished activity. 4000701, 4000702 and 4000704 show
        // the server message in a dialog. 4000703 opens the success dialog built from
        // mYouKuInfoBean. 4000609 shows a fixed toast, and any other code toasts the server
        // message.
        switch (resultCode) {
            case "4000605":
                setNone();
                break;
            case "4000701":
            case "4000702":
            case "4000704":
                setMoreDialog(msg);
                break;
            case "4000703":
                setSuccess(1);
                break;
            case "4000609":
                showToast("当前参与人数过多，请稍后再试！");
                break;
            default:
                showToast(msg);
                break;
        }
    }

    private void setMoreDialog(String msg) {
        // setShadowBgColor is a static setter, so it is set again before every popup here. Each
        // popup also has tapping outside disabled, so only its own controls close it.
        XPopup.setShadowBgColor(Color.parseColor("#6F000000"));
        (new XPopup.Builder(getActivity())
                .dismissOnTouchOutside(false)
                .asCustom(new MeasureRoomNumberDialog(getActivity(), msg)))
                .show();
    }

    private void setNone() {
        XPopup.setShadowBgColor(Color.parseColor("#6F000000"));
        (new XPopup
                .Builder(getActivity())
                .dismissOnTouchOutside(false)
                .asCustom(new CashFailedDialog(getActivity())))
                .show();
    }

    private void setSuccess() {
        XPopup.setShadowBgColor(Color.parseColor("#6F000000"));
        (new XPopup
                .Builder(getActivity())
                .dismissOnTouchOutside(false)
                .asCustom(new CashCouponLotterySuccess(getActivity(), this.mInfoBean.getPrize().getThumb())))
                .show();
    }

    private void setSuccess(int type) {
        // Score of the task with id 14; the last match wins if several exist, and it stays 0 when
        // there is none. Tasks with ids 3 and 14, where 14 scores 50, give "50".
        int price = 0;
        for (YouKuInfoBean.TasklistBean bean : mYouKuInfoBean.getTasklist()) {
            if (bean.getTask_id() == 14) {
                price = bean.getScore();
            }
        }
        XPopup.setShadowBgColor(Color.parseColor("#6F000000"));

        (new XPopup
                .Builder(getActivity())
                .dismissOnTouchOutside(false)
                .asCustom(new CashCouponLotterySuccess(getActivity(), type, String.valueOf(mYouKuInfoBean.getHad_score()), String.valueOf(price))))
                .show();
    }

    public void share() {
        MobclickAgent.onEvent(getActivity(), "ykdetail_share", new UtilMap().putX("frompage", getFromPage()));
        // The link is built from Constant.BASE_H5_URL; no image URL is given, and a local logo
        // path is used instead.
        ShareData data = new ShareData(
                "下载App就送优酷会员！",
                "最高可获VIP年卡~",
                Constant.BASE_H5_URL + "/cash-lottery?form=app&sharebtnid=qztopshare_qzbottomshare&act=misavik-qz://qz/go?action=QZ_ACTIVITY_YOUKU",
                null,
                Utils.getLogoPath(getActivity(), R.drawable.cash_share));
        ShareManager.showShare(getActivity(), data, 123, "CASH_LOTTERY");
    }
}
