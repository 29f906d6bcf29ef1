/*
 * Shows one designer's profile: avatar, name, position and time in the job. Below it are two tabs,
 * works and introduction, each a fragment keyed by company id and designer id. initWidget binds
 * the layout and wires the free-design and customer-service buttons to web pages. bindInfo fills
 * the header and then calls bindTabInfo, which creates the pager adapter on its first call and
 * replaces its data on later calls. currentIndex chooses which tab is selected after binding.
 */
package com.misavik.qz.ui.decoration.view;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.misavik.common.framework.image.ImageLoaderFactory;
import com.misavik.common.framework.ui.activity.view.AppDelegate;
import com.misavik.common.framework.ui.adapter.viewpager.FragmentStatePagerItemAdapter;
import com.misavik.common.util.ClickChecker;
import com.misavik.common.util.CommonUtil;
import com.misavik.common.util.LogUtil;
import com.misavik.commonlib.manager.ActivityLauncher;
import com.misavik.qz.R;
import com.misavik.qz.api.decoration.bean.DesignerTeam;
import com.misavik.qz.databinding.ActivityDesignerTeamDetailBinding;
import com.misavik.qz.ui.decoration.fragment.BriefFragment;
import com.misavik.qz.ui.decoration.fragment.WorksFragment;
import com.misavik.qz.utils.Constant;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 设计师详情
 */
public class DesignerTeamDetailDelegate extends AppDelegate {
    public ActivityDesignerTeamDetailBinding binding;
    int currentIndex = 0;
    FragmentStatePagerItemAdapter fragmentPagerItemAdapter;


    @Override
    public Object getContentLayout() {
        return R.layout.activity_designer_team_detail;
    }


    @Override
    public void initWidget() {
        super.initWidget();
        binding = ActivityDesignerTeamDetailBinding.bind(getContentView());
        setTitleText(CommonUtil.getString(R.string.decoration_designer_detail_title));
        // One listener serves both view ids and ClickChecker drops repeated taps. The free-design
        // branch logs an analytics event first; both branches open a web page through
        // ActivityLauncher.
        setOnClickListener(v -> {
            if (ClickChecker.check(v)) return;
            switch (v.getId()) {
                case R.id.tv_free_design:
                    MobclickAgent.onEvent(getActivity(),"designer_consultation");
                    //免费设计
                    ActivityLauncher.gotoWebActivity(Constant.BASE_H5_URL + "/qzw/design-free-bill?from=app&source=qz&authcode=19070153", true, "", true);
                    break;
                case R.id.itv_service:
                    //在线客服
                    ActivityLauncher.gotoWebActivity("https://tb.53kf.com/code/app/YOUR_53KF_APP_ID/1?device=android&header=none", true, "", true);
                    break;
            }
        }, R.id.tv_free_design, R.id.itv_service);

    }

    /**
     * data must be non-null. The logo is drawn as a circle, with the default avatar used both as
     * placeholder and on error.
     */
    public void bindInfo(String company_id, DesignerTeam data) {
        ImageLoaderFactory.createDefault().displayCircle(getActivity(), binding.ivAvatar, data.getLogo(),
                R.drawable.icon_avatar_default, R.drawable.icon_avatar_default);
        binding.tvName.setText(data.getName());
        binding.tvDesignerType.setText(data.getPosition());
        LogUtil.d("从业："+data.getJob_time());
        // Job time is shown only when it is non-null and does not contain the text "null";
        // otherwise the same template is filled with "暂未填写" (not filled in).
        if (data.getJob_time()!=null&&!data.getJob_time().contains("null")) {
            binding.tvTime.setText(String.format(CommonUtil.getString(R.string.decoration_time),data.getJob_time()));
        } else {
            binding.tvTime.setText(String.format(CommonUtil.getString(R.string.decoration_time),"暂未填写"));
        }

        bindTabInfo(company_id,data);
    }

    private void bindTabInfo(String id, DesignerTeam data) {
        List<Fragment> mFragmentList = new ArrayList<>();
        // Titles match the fragment order: the first formats the designer's case count into the
        // works title, and the second is fixed.
        List<String> mTitles = Arrays.asList(String.format(CommonUtil.getString(R.string.decoration_works_num), data.getCase_num()),"设计师简介");
        WorksFragment worksFragment = WorksFragment.getInstance(id, data.getId());
        BriefFragment briefFragment = BriefFragment.getInstance(id, data.getId());
        mFragmentList.add(worksFragment);
        mFragmentList.add(briefFragment);
        // The adapter is built once on the activity's support fragment manager. Later calls swap
        // its data source, so the same pager is reused.
        if (fragmentPagerItemAdapter == null) {
            FragmentActivity activity = (FragmentActivity) getActivity();
            fragmentPagerItemAdapter = new FragmentStatePagerItemAdapter(activity.getSupportFragmentManager(), mFragmentList, mTitles);
            binding.vp.setAdapter(fragmentPagerItemAdapter);
        } else {
            fragmentPagerItemAdapter.setDataSource(mFragmentList, mTitles);
        }
        fragmentPagerItemAdapter.notifyDataSetChanged();
        // A limit of 1 keeps the neighbour of the current page alive, so with two tabs both
        // fragments stay loaded.
        binding.vp.setOffscreenPageLimit(1);
        // Only two fragments are ever added here, so the equal-spacing branch is the one taken.
        if (mFragmentList.size() > 4) {
            binding.st.setTabSpaceEqual(false);
        } else {
            binding.st.setTabSpaceEqual(true);
        }
        // The tab strip is bound to the pager after the adapter holds the new data; then
        // currentIndex, 0 unless changed, is selected.
        binding.st.setViewPager(binding.vp);
        binding.vp.setCurrentItem(currentIndex);
    }
}
