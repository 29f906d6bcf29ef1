/*
 * Lets the user pick a decoration stage from a centred, snapping carousel and returns it to the
 * calling activity. initWidget shows eight fixed local stage cards. initData supplies the server
 * stage list, and the chosen id and name are read from it by carousel position, so the two lists
 * must line up index by index. Save logs an analytics event and finishes with the current id and
 * name as the result.
 */
package com.misavik.qz.ui.my.view;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.leochuan.CenterSnapHelper;
import com.leochuan.ScaleLayoutManager;
import com.leochuan.ViewPagerLayoutManager;
import com.misavik.common.framework.ui.activity.view.AppDelegate;
import com.misavik.common.util.CommonUtil;
import com.misavik.qz.R;
import com.misavik.qz.api.shop.bean.DecorationBean;
import com.misavik.qz.api.shop.bean.HomeChooseListBean;
import com.misavik.qz.databinding.ActivityDecorationPhaseBinding;
import com.misavik.qz.ui.my.adapter.DecorationAdapter;
import com.misavik.qz.utils.AbScreenUtils;
import com.misavik.qz.utils.UtilMap;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class DecorationPhaseDelegate extends AppDelegate {

    public ActivityDecorationPhaseBinding binding;

    private ArrayList<DecorationBean> mList = new ArrayList<>();
    private List<HomeChooseListBean.DecorationStageBean> mDecoration_stage;
    /**
     * Current selection: set by initData, updated on each page change, and sent back on save.
     */
    private String id, name;

    public Object getContentLayout() {
        return R.layout.activity_decoration_phase;
    }

    @Override
    public void initWidget() {
        super.initWidget();
        binding = ActivityDecorationPhaseBinding.bind(getContentView());
        setTitleText(CommonUtil.getString(R.string.decoration_phase));

        mList.add(new DecorationBean(R.drawable.dt1, "准备装修"));
        mList.add(new DecorationBean(R.drawable.dt2, "翻新拆改"));
        mList.add(new DecorationBean(R.drawable.dt3, "水电阶段"));
        mList.add(new DecorationBean(R.drawable.dt4, "泥木油漆"));
        mList.add(new DecorationBean(R.drawable.dt5, "竣工收尾"));
        mList.add(new DecorationBean(R.drawable.dt6, "软装搭配"));
        mList.add(new DecorationBean(R.drawable.dt7, "完美入住"));
        mList.add(new DecorationBean(R.drawable.dt8, "暂无计划"));

        // Items fade from full opacity at the centre down to 0.3 away from it, while a minimum
        // scale of 1.0 keeps every item at full size.
        ScaleLayoutManager scaleLayoutManager = new ScaleLayoutManager(getActivity(), AbScreenUtils.dp2px(getActivity(), 33.5f));
        scaleLayoutManager.setMaxAlpha(1.0f);
        scaleLayoutManager.setMinAlpha(0.3f);
        scaleLayoutManager.setMinScale(1.0f);
        DecorationAdapter adapter = new DecorationAdapter(mList);
        binding.recycler.setLayoutManager(scaleLayoutManager);
        // Snapping settles the carousel with one item centred after each fling.
        new CenterSnapHelper().attachToRecyclerView(binding.recycler);
        binding.recycler.setAdapter(adapter);

        scaleLayoutManager.setOnPageChangeListener(new ViewPagerLayoutManager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Reads the server stage at the same index as the carousel card, so
                // mDecoration_stage needs at least as many entries as the eight cards shown.
                HomeChooseListBean.DecorationStageBean bean = mDecoration_stage.get(position);
                id = bean.getId();
                name = bean.getName();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        binding.save.setOnClickListener(v -> {
            // The event carries the value of getFromPage under the key frompage, and the result
            // extras use the keys "id" and "name".
            MobclickAgent.onEvent(getActivity(), "Home_zxstage", new UtilMap().putX("frompage", getFromPage()));
            Intent mIntent = new Intent();
            mIntent.putExtra("id", id);
            mIntent.putExtra("name", name);
            getActivity().setResult(Activity.RESULT_OK, mIntent);
            getActivity().finish();
        });
    }

    /**
     * Defaults to the first stage so saving always has a value, which requires a non-empty list.
     * If stage matches an entry, that entry is selected and the recycler scrolls to it (a scroll
     * to a position reports no page), and the last match wins.
     */
    public void initData(List<HomeChooseListBean.DecorationStageBean> decoration_stage, String stage) {
        mDecoration_stage = decoration_stage;
        id = mDecoration_stage.get(0).getId();
        name = mDecoration_stage.get(0).getName();

        if (!TextUtils.isEmpty(stage)) {
            for (int i = 0; i < mDecoration_stage.size(); i++) {
                if (mDecoration_stage.get(i).getId().equals(stage)) {
                    id = stage;
                    name = mDecoration_stage.get(i).getName();
                    binding.recycler.scrollToPosition(i);
                }
            }
        }
    }

}
