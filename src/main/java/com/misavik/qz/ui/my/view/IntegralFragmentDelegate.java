/*
 * Drives the points mall screen through a view binding. Its buttons open the points description
 * dialog, sign-in, referral, redemption record and task screens, and each tracked button logs an
 * analytics event tagged with its source page. The referral and record buttons first require login
 * and otherwise show the login dialog. The owner pushes data in through public methods: the points
 * total, a flipping notice bar, and a two-column goods grid that is refreshed or paged. initList
 * creates the grid adapter lazily, so initChange, which patches one good's redemption counts, must
 * come after it.
 */
package com.misavik.qz.ui.my.view;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;

import com.misavik.common.util.IntentUtil;
import com.misavik.commonlib.manager.ActivityLauncher;
import com.misavik.qz.R;
import com.misavik.qz.api.shop.bean.GoodBean;
import com.misavik.qz.api.shop.param.ChangeParam;
import com.misavik.qz.base.LoadSirDelegate;
import com.misavik.qz.databinding.FragmentHomeIntegralBinding;
import com.misavik.qz.ui.my.activity.IntegralTaskActivity;
import com.misavik.qz.ui.my.activity.RedemptionRecordActivity;
import com.misavik.qz.ui.my.activity.SignInActivity;
import com.misavik.qz.ui.my.adapter.IntegralAdapter;
import com.misavik.qz.ui.my.dialog.PointDescriptionDialog;
import com.misavik.qz.utils.Constant;
import com.misavik.qz.utils.OneKeyLoginUtil;
import com.misavik.qz.utils.UtilMap;
import com.misavik.qz.utils.Utils;
import com.umeng.analytics.MobclickAgent;

import java.util.Arrays;
import java.util.List;

public class IntegralFragmentDelegate extends LoadSirDelegate {

    public FragmentHomeIntegralBinding binding;
    private IntegralAdapter mAdapter;


    @Override
    public Object getContentLayout() {
        // The binding is inflated without a parent and kept in a field, so every later method that
        // reaches views through it depends on this having run.
        binding = FragmentHomeIntegralBinding.inflate(LayoutInflater.from(getActivity()));
        return binding.getRoot();
    }

    @Override
    public void initWidget() {
        super.initWidget();
        initClick();
    }

    private void initClick() {
        binding.myIntegral.setOnClickListener(v -> {

        });

        //积分说明
        binding.integralDescription.setOnClickListener(v -> new PointDescriptionDialog(getActivity()).show());

        //积分签到
        binding.integralQd.setOnClickListener(v -> {
            // Each tracked button sends its own event id with a frompage entry taken from
            // getFromPage.
            MobclickAgent.onEvent(getActivity(), "Integralmall_sign", new UtilMap().putX("frompage", getFromPage()));
            IntentUtil.startActivity(getActivity(), SignInActivity.class);
        });

        //推荐有礼
        binding.integralTj.setOnClickListener(v -> {
            if(Utils.checkLogin()){
                MobclickAgent.onEvent(getActivity(), "Integralmall_recommend", new UtilMap().putX("frompage", getFromPage()));
                ActivityLauncher.gotoWebActivity(Constant.BASE_H5_URL + "/tjyl/?from=app&source=qz", true, "", true);
            }else {
                OneKeyLoginUtil.getInstance().goToDialogLogin((FragmentActivity) getActivity());
            }
        });

        //兑换记录
        binding.integralDh.setOnClickListener(v -> {
            if(Utils.checkLogin()){
                MobclickAgent.onEvent(getActivity(), "Integralmall_record", new UtilMap().putX("frompage", getFromPage()));
                IntentUtil.startActivity(getActivity(), RedemptionRecordActivity.class);
            }else {
                OneKeyLoginUtil.getInstance().goToDialogLogin((FragmentActivity) getActivity());
            }

        });

        //积分赚取
        binding.integralZq.setOnClickListener(v -> {
            MobclickAgent.onEvent(getActivity(), "Integralmall_task", new UtilMap().putX("frompage", getFromPage()));
            IntentUtil.startActivity(getActivity(), IntegralTaskActivity.class);
        });
    }

    public void setIntegralNumber(String integralNumber) {
        binding.integralNumber.setText(integralNumber);
    }

    /**
     * 初始化轮播的数据
     */
    public void initPollShow(String[] str) {
        List<String> list = Arrays.asList(str);

        // Clearing first makes each call replace the notices instead of appending to the previous
        // set.
        binding.viewFlipper.removeAllViews();
        for (int i = 0; i < list.size(); i++) {
            View view_advertise = LayoutInflater.from(getActivity()).inflate(R.layout.item_integral, null);
            TextView textView = view_advertise.findViewById(R.id.tv);
            textView.setText(list.get(i));
            // Only a lone notice is marked selected: with one string it is selected and flipping
            // stops, while with three none are selected and the flipper cycles through them.
            textView.setSelected(list.size() == 1);
            binding.viewFlipper.addView(view_advertise);
        }
        if (list.size() > 1) {
            binding.viewFlipper.startFlipping();
        } else {
            binding.viewFlipper.stopFlipping();
        }

    }

    /**
     * 初始化列表的数据
     */
    public void initList(List<GoodBean> ls, int loadType) {
        // The first call builds the adapter and a two-column grid, and later calls reuse them.
        if (mAdapter == null) {
            mAdapter = new IntegralAdapter(getActivity());
            binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
            binding.recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
            binding.recyclerView.setAdapter(mAdapter);
        }

        List<GoodBean> list = mAdapter.getList();
        // 1 表示刷新，先清空已有数据
        if (loadType == 1) {
            // Removal is announced using the old size before the list is cleared; for example, 10
            // rows with loadType 1 removes range 0 to 9, and the new page is then inserted from 0.
            mAdapter.notifyItemRangeRemoved(0, list.size());
            list.clear();
        }

        // Any other loadType appends: with 10 rows and 5 new goods, positions 10 to 14 are
        // announced as inserted.
        int currentSize = list.size();
        list.addAll(ls);
        mAdapter.notifyItemRangeInserted(currentSize, ls.size());

        // An empty result hides the grid and its header layout and shows the empty view instead.
        if (list.size() > 0) {
            binding.linearLayout.setVisibility(View.VISIBLE);
            binding.llNull.setVisibility(View.GONE);
            binding.recyclerView.setVisibility(View.VISIBLE);
        } else {
            binding.linearLayout.setVisibility(View.GONE);
            binding.llNull.setVisibility(View.VISIBLE);
            binding.recyclerView.setVisibility(View.GONE);
        }

    }

    public void initChange(ChangeParam param) {
        List<GoodBean> datas = mAdapter.getList();

        for (GoodBean date : datas) {
            if (date.getId().equals(param.getId())) {
                // The count arrives as text and is parsed to an int here and again two lines
                // below.
                int num = Integer.parseInt(param.getNum());
                date.setChange_num(date.getChange_num() + num);

                // Float division keeps the fraction and ceil rounds the percentage up; for
                // example, 3 redeemed of 8 in stock gives 37.5, which is stored as 38.
                date.setChange_cent((int) Math.ceil((float) date.getChange_num() / date.getStock() * 100.0F));
                // The same parsed amount is also added to indexNum, and only the matching row is
                // redrawn.
                date.setIndexNum(date.getIndexNum() + Integer.parseInt(param.getNum()));
                mAdapter.notifyItemChanged(datas.indexOf(date));
            }
        }
    }
}
