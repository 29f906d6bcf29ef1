/*
 * Drives a prize-draw screen with a nine-cell grid. It sets up a title bar with back and share,
 * arranges the prize list into grid order, and reacts to data the owning screen pushes in: draw
 * counts, draw results, error codes and a scrolling ticker. A tap on the draw button leads to one
 * of three steps: a login prompt, a message asking for the draw count, or a check of the cached
 * count in isCanStart. The replies arrive through initAct and startAct. isFirst ties a tap to the
 * later count reply, and mInfoBean holds the draw result until the grid reports the winning cell.
 */
package com.misavik.qz.ui.act.view;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lxj.xpopup.XPopup;
import com.misavik.common.framework.ui.activity.view.AppDelegate;
import com.misavik.common.framework.ui.widget.CommonTitleBar;
import com.misavik.qz.R;
import com.misavik.qz.bean.LotteryInfoBean;
import com.misavik.qz.bean.MeasureRoomBean;
import com.misavik.qz.bean.MeasureRoomListBean;
import com.misavik.qz.bean.MeasureRoomNumberBean;
import com.misavik.qz.databinding.ActivityMeasuringRoomLotteryBinding;
import com.misavik.qz.share.ShareData;
import com.misavik.qz.share.ShareManager;
import com.misavik.qz.ui.act.adapter.AutoPollAdapter;
import com.misavik.qz.ui.act.adapter.LotteryAdapter;
import com.misavik.qz.ui.act.dialog.MeasureRoomDialog;
import com.misavik.qz.ui.act.dialog.MeasureRoomNumberDialog;
import com.misavik.qz.ui.act.dialog.MeasureRoomSuccessDialog;
import com.misavik.qz.utils.Constant;
import com.misavik.qz.utils.EventUtils;
import com.misavik.qz.utils.OneKeyLoginUtil;
import com.misavik.qz.utils.UtilMap;
import com.misavik.qz.utils.Utils;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class MeasuringRoomLotteryDelegate extends AppDelegate {
    public ActivityMeasuringRoomLotteryBinding binding;
    private boolean isFirst = false;//抽奖次数返回后是否自动开始抽奖
    /**
     * Stays null until initAct first runs, and onDrawItem reads null as "count not fetched yet".
     */
    private MeasureRoomNumberBean mMeasureRoomNumberBean;
    private MeasureRoomSuccessDialog mMeasureRoomSuccessDialog;
    private LotteryInfoBean mInfoBean;//九宫格抽奖开奖数据

    @Override
    public Object getContentLayout(){
        return R.layout.activity_measuring_room_lottery;
    }

    @Override
    public void initWidget(){
        super.initWidget();
        binding = ActivityMeasuringRoomLotteryBinding.bind(getContentView());

        setTitleText("量房福利抽奖");
        setRightImage(R.drawable.measure_room_fenxiang);
        setOnTitleBarClickListener(new CommonTitleBar.OnTitleBarClickListener() {
            @Override
            public void onLeftClick(View view) {
                getActivity().finish();
            }

            @Override
            public void onLeftTClick(View view) {
            }

            @Override
            public void onRightClick(View view) {
                // Logs an analytics share event tagged with the page the user came from, then
                // opens the share sheet for the campaign page.
                MobclickAgent.onEvent(getActivity(),"lf_share",new UtilMap().putX("frompage",getFromPage()));

                ShareData shareData = new ShareData("安居APP又发福利啦！", "春夏装修季，量房送好礼，视频VIP任性抽～", Constant.BASE_H5_URL + "/activity/measuringRoom", null,
                        Utils.getLogoPath(getActivity(), R.drawable.icon_yk_shre));
                ShareManager.showShare(getActivity(), shareData, 123, "MEASURE_ROOM");
            }
        });
        binding.llDecoration.setOnClickListener(view -> ARouter.getInstance().build("/qz/WebRulesActivity")
                .withString("url", Constant.BASE_H5_URL + "/activity/measuringRoomRule")
                .withInt("type", 0)
                .navigation());
    }

    /**
     * Builds the grid order from source indices 0,1,2,7,blank,3,6,5,4. If the grid lays its nine
     * items out as rows of three, the rows read 0 1 2 / 7 blank 3 / 6 5 4, so indices 0 to 7 run
     * clockwise around the empty centre.
     */
    public void initData(List<MeasureRoomBean> beanList) {
        if (beanList.isEmpty()) {
            return;
        }
        List<MeasureRoomBean> measureRoomBeanList = new ArrayList<>();
        // With fewer than eight prizes a get throws, and the catch keeps what was already added.
        // For example, with five prizes, 0, 1 and 2 are added, get(7) throws, and the grid
        // receives only three items.
        try {
            measureRoomBeanList.add(beanList.get(0));
            measureRoomBeanList.add(beanList.get(1));
            measureRoomBeanList.add(beanList.get(2));
            measureRoomBeanList.add(beanList.get(7));
            // At this point four items have been added, so index 4 equals the size and the
            // placeholder is appended as the fifth, centre element.
            measureRoomBeanList.add(4, new MeasureRoomBean());
            measureRoomBeanList.add(beanList.get(3));
            measureRoomBeanList.add(beanList.get(6));
            measureRoomBeanList.add(beanList.get(5));
            measureRoomBeanList.add(beanList.get(4));
        } catch (Exception e) {
            e.printStackTrace();
        }
        binding.recycler.setPrizeList(measureRoomBeanList);
        binding.recycler.setOnBtnClickListener(new LotteryAdapter.OnItemClickListener() {
            @Override
            public void onDrawItem() {//开始抽奖
                if (measureRoomBeanList.isEmpty()) {
                    return;
                }
                MobclickAgent.onEvent(getActivity(),"liangfang_button",new UtilMap().putX("frompage",getFromPage()));
                // 尚未获取抽奖次数
                if (mMeasureRoomNumberBean == null) {
                    // A logged-out user only gets the login dialog and isFirst stays false, so the
                    // draw will not start on its own after login. A logged-in user sees progress
                    // and sets isFirst, so initAct continues the draw once the count arrives.
                    if (!Utils.checkLogin()) {
                        OneKeyLoginUtil.getInstance().goToDialogLogin((FragmentActivity) getActivity());
                    } else {
                        showProgress("", false);
                        EventUtils.postMessage(R.id.msg_checkdrawnums);

                        isFirst=true;
                    }
                } else {
                    isCanStart();
                }
            }

            @Override
            public void onWinPrizeItem(Object item) {//中奖后显示抽奖结果
                XPopup.setShadowBgColor(Color.parseColor("#7F000000"));
                mMeasureRoomSuccessDialog = new MeasureRoomSuccessDialog(getActivity(), mInfoBean);
                new XPopup.Builder(getActivity())
                        .dismissOnTouchOutside(false)
                        .asCustom(mMeasureRoomSuccessDialog)
                        .show();
            }
        });
    }

    /**
     * Receives the draw count. Status 2 disables the grid and drops a pending first tap;
     * otherwise a pending first tap is consumed here exactly once.
     */
    public void initAct(MeasureRoomNumberBean bean) {
        mMeasureRoomNumberBean = bean;
        // Status 2 also hides the progress shown by onDrawItem, because no draw will follow.
        if (bean.getActivity_status() == 2) {
            hideProgress();
            setNone();
            isFirst = false;
            return;
        }
        if (isFirst) {
            isCanStart();
            isFirst=false;
        }
    }

    /**
     * A null bean or empty offset is ignored, so the grid is only told to stop when it has a
     * target.
     */
    public void startAct(LotteryInfoBean infoBean) {
        if (infoBean == null||TextUtils.isEmpty(infoBean.getOffset())) {
            return;
        }
        // Stored before setWin so the result is already in place when the grid calls
        // onWinPrizeItem.
        mInfoBean = infoBean;
        binding.recycler.setWin(infoBean.getOffset());
    }

    /**
     * Shared end state for activity status 2 and error code 4000605. It shows the notice and stops
     * the grid from taking taps.
     */
    private void setNone() {
        binding.tvNone.setVisibility(View.VISIBLE);
        binding.recycler.setEnable(false);
    }

    /**
     * Code 4000603 opens the same dialog as having no draws left. Any code not listed shows the
     * server's message as a toast.
     */
    public void initError(String code, String msg) {
        switch (code) {
            case "4000603":
                setMoreDialog();
                break;
            case "4000605":
                // 活动结束
                setNone();
                break;
            case "4000609":
                showToast("当前参与人数过多，请稍后再试！");
                break;
            default:
                showToast(msg);
                break;
        }

    }

    private void setMoreDialog() {
        XPopup.setShadowBgColor(Color.parseColor("#7F000000"));
        new XPopup.Builder(getActivity())
                .dismissOnTouchOutside(false)
                .asCustom(new MeasureRoomNumberDialog(getActivity()))
                .show();
    }

    /**
     * Each call builds a new adapter over the given list and restarts the vertical auto-scroll.
     */
    public void initBoBao(List<MeasureRoomListBean> bean) {
        binding.rollingdownUp.setLayoutManager(new LinearLayoutManager(getActivity(),LinearLayoutManager.VERTICAL,false));
        AutoPollAdapter mAdapterUp = new AutoPollAdapter(getActivity(), bean);
        binding.rollingdownUp.setAdapter(mAdapterUp);
        binding.rollingdownUp.start();
    }

    /**
     * Needs mMeasureRoomNumberBean to be non-null. Order status 1 is checked first, so a user with
     * status 1 gets MeasureRoomDialog even with draws left. Otherwise a positive count asks for
     * the draw result and keeps the progress shown, and zero or less opens the no-draws dialog.
     */
    private void isCanStart() {
        if (mMeasureRoomNumberBean.getOrder_status() == 1) {//1已预约
            hideProgress();
            XPopup.setShadowBgColor(Color.parseColor("#7F000000"));
            new MeasureRoomDialog(getActivity(), () -> {
                // Asks again for the count. isFirst is not set here, so the reply only refreshes
                // the cached count and does not start a draw.
                EventUtils.postMessage(R.id.msg_checkdrawnums);
            }).show();
        } else if (mMeasureRoomNumberBean.getDraw_nums() > 0) {//还有抽奖次数
            showProgress("", false);
            EventUtils.postMessage(R.id.msg_ninepalaceslotteryInfo);
        } else {//已没有抽奖次数
            hideProgress();
            setMoreDialog();
        }
    }
}
