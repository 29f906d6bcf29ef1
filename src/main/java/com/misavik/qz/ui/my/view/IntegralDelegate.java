/*
 * Drives a screen made of a ViewFlipper of rotating text lines, a number label, a two-column paged
 * grid of GoodBean items with an empty-state panel, and a set of entry buttons. The owning screen
 * pushes data in through setIntegralNumber, initPollShow and initList, and reports an exchange
 * through initChange, which patches the matching items in place. initList must run before
 * initChange, because initList creates the adapter lazily. Taps arrive through onViewClicked,
 * which logs analytics events tagged with getFromPage and opens the matching screen; the
 * integral_tj and integral_dh entries check login first.
 */
package com.misavik.qz.ui.my.view;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lxj.xpopup.XPopup;
import com.misavik.common.framework.ui.activity.view.AppDelegate;
import com.misavik.common.util.IntentUtil;
import com.misavik.commonlib.manager.ActivityLauncher;
import com.misavik.qz.R;
import com.misavik.qz.api.shop.bean.GoodBean;
import com.misavik.qz.api.shop.param.ChangeParam;
import com.misavik.qz.ui.my.activity.IntegralTaskActivity;
import com.misavik.qz.ui.my.activity.RedemptionRecordActivity;
import com.misavik.qz.ui.my.activity.SignInActivity;
import com.misavik.qz.ui.my.adapter.IntegralAdapter;
import com.misavik.qz.ui.my.dialog.PointDescriptionDialog;
import com.misavik.qz.utils.Constant;
import com.misavik.qz.utils.UtilMap;
import com.misavik.qz.utils.Utils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.umeng.analytics.MobclickAgent;

import java.util.Arrays;
import java.util.List;

public class IntegralDelegate extends AppDelegate {

    @BindView(R.id.viewFlipper)
    ViewFlipper mViewFlipper;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.integral_number)
    TextView mIntegralNumber;
    @BindView(R.id.smartRefreshLayout)
    public SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.linearLayout)
    public LinearLayout mLinearLayout;
    @BindView(R.id.ll_null)
    public LinearLayout mLlNull;
    /**
     * Created on the first initList call and reused after that; it is null until then.
     */
    private IntegralAdapter mAdapter;

    @Override
    public Object getContentLayout() {
        return R.layout.activity_integral;
    }

    @Override
    public void initWidget() {
        super.initWidget();
        setTitleText("福利商城");
    }
    @OnClick({R.id.integral_description, R.id.integral_qd, R.id.integral_tj, R.id.integral_dh, R.id.integral_zq,R.id.my_integral})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.integral_description:
                // The shadow colour is set through a static XPopup call before the builder is
                // created. The dialog ignores back presses and outside touches, so
                // PointDescriptionDialog has to close itself.
                XPopup.setShadowBgColor(Color.parseColor("#7F000000"));
                new XPopup.Builder(getActivity())
                        .hasShadowBg(true)
                        .dismissOnBackPressed(false)
                        .dismissOnTouchOutside(false)
                        .asCustom(new PointDescriptionDialog(getActivity()))
                        .show();
                break;
            case R.id.integral_qd:
                // The sign-in and task entries open without a login check; these branches only
                // send the analytics event and start the activity.
                MobclickAgent.onEvent(getActivity(), "Integralmall_sign",
                        new UtilMap().putX("frompage",getFromPage()));
                IntentUtil.startActivity(getActivity(), SignInActivity.class);
                break;
            case R.id.integral_tj:
                // When not logged in, no analytics event is sent, and the login screen opens
                // instead of the web page.
                if (Utils.checkLogin()){
                    MobclickAgent.onEvent(getActivity(), "Integralmall_recommend",
                            new UtilMap().putX("frompage",getFromPage()));
                    ActivityLauncher.gotoWebActivity(Constant.BASE_H5_URL + "/tjyl/?from=app&source=qz", true, "", true);
                }else {
                    Utils.goToLogin((FragmentActivity) getActivity());
                }


                break;
            case R.id.integral_dh:
                if (Utils.checkLogin()){
                    MobclickAgent.onEvent(getActivity(), "Integralmall_record",
                            new UtilMap().putX("frompage",getFromPage()));
                    IntentUtil.startActivity(getActivity(), RedemptionRecordActivity.class);
                }else {
                    Utils.goToLogin((FragmentActivity) getActivity());
                }

                break;
            case R.id.integral_zq:
                MobclickAgent.onEvent(getActivity(), "Integralmall_task",
                        new UtilMap().putX("frompage",getFromPage()));
                IntentUtil.startActivity(getActivity(), IntegralTaskActivity.class);
                break;
            // my_integral is bound for clicks, but this branch does nothing.
            case R.id.my_integral:
                break;
        }
    }

    public void setIntegralNumber(String integral) {
        mIntegralNumber.setText(integral);
    }

    /**
     * Rebuilds the flipper from scratch, inflating one item_integral row per string with no
     * parent. With two or more lines the flipper rotates; with exactly one line it stays still and
     * that TextView is marked selected. An empty array leaves the flipper empty and stopped, and
     * Arrays.asList throws NullPointerException on a null array.
     */
    public void initPollShow(String[] a) {

        List<String> strings = Arrays.asList(a);

        mViewFlipper.removeAllViews();

        for (int i = 0; i < strings.size(); i++) {
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_integral, null);
            TextView textView = view.findViewById(R.id.tv);
            textView.setText(strings.get(i));
            textView.setSelected(strings.size() == 1);
            mViewFlipper.addView(view);
        }
        if (strings.size() > 1) {
            mViewFlipper.startFlipping();
        } else {
            mViewFlipper.stopFlipping();
        }
    }

    /**
     * pageIndex 1 replaces the contents and any other value appends. Example: with 10 items shown
     * and 10 arriving for page 2, an insertion at positions 10 to 19 is announced. With pageIndex
     * 1, the 10 old rows are announced as removed first and the new rows are inserted from
     * position 0.
     */
    public void initList(List<GoodBean> bannerList, int pageIndex) {
        if (mAdapter == null) {
            mAdapter = new IntegralAdapter(getActivity());
            mRecyclerView.setItemAnimator(new DefaultItemAnimator());
            mRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
            mRecyclerView.setAdapter(mAdapter);
        }
        List<GoodBean> list = mAdapter.getList();
        if (pageIndex == 1) {
            mAdapter.notifyItemRangeRemoved(0, list.size());
            list.clear();
        }
        int oldCount = list.size();
        list.addAll(bannerList);
        mAdapter.notifyItemRangeInserted(oldCount, bannerList.size());
        // Visibility follows the whole list, not the new page, so an empty later page keeps the
        // grid visible. An empty page 1 clears the list and shows ll_null.
        if (list.size() > 0) {
            mLinearLayout.setVisibility(View.VISIBLE);
            mLlNull.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.VISIBLE);
        } else {
            mLinearLayout.setVisibility(View.GONE);
            mLlNull.setVisibility(View.VISIBLE);
            mRecyclerView.setVisibility(View.GONE);
        }

    }

    /**
     * Requires initList to have created the adapter. For every item whose id equals param's id,
     * the parsed count is added to change_num and to indexNum, change_cent is set to the ceiling
     * of change_num divided by stock times 100, and that row is redrawn. A non-numeric num throws
     * NumberFormatException.
     */
    public void initChange(ChangeParam param) {
        List<GoodBean> list = mAdapter.getList();
        for (GoodBean goodBean : list) {
            if (goodBean.getId().equals(param.getId())) {
                int num = Integer.parseInt(param.getNum());
                goodBean.setChange_num(goodBean.getChange_num() + num);
                goodBean.setChange_cent((int) Math.ceil((goodBean.getChange_num() / goodBean.getStock()) * 100.0F));
                goodBean.setIndexNum(goodBean.getIndexNum() + Integer.parseInt(param.getNum()));
                mAdapter.notifyItemChanged(list.indexOf(goodBean));
            }
        }
    }
}
