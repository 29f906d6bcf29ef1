/*
 * Shows what the user follows in three tabs (users, topics, companies), with a load service
 * providing the empty state. getContentLayout inflates the binding and registers the empty view's
 * look. setTitleNum is the entry point once counts arrive: it shows the content, builds the pager
 * on the first call only and writes the counts into the tab titles. A page listener keeps the
 * selected tab's title bold.
 */
package com.misavik.qz.ui.circle.view;

import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.misavik.qz.R;
import com.misavik.qz.api.circle.bean.InfoBean;
import com.misavik.qz.base.LoadSirDelegate;
import com.misavik.qz.databinding.ActivityAttentionBinding;
import com.misavik.qz.databinding.LayoutDefaultEmptyBinding;
import com.misavik.qz.ui.callback.EmptyCallback;
import com.misavik.qz.ui.circle.fragment.AttentionTopicListFragment;
import com.misavik.qz.ui.circle.fragment.AttentionUserListFragment;
import com.misavik.qz.ui.fragment.focus.FocusCompanyFragment;
import com.misavik.qz.ui.main.activity.MainActivity;

import java.util.ArrayList;

public class AttentionDelegate extends LoadSirDelegate {
    public ActivityAttentionBinding binding;


    @Override
    public Object getContentLayout() {
        // The binding is created here because the load service below wraps binding.llContent, and
        // initWidget later uses binding.titleBar.
        binding = ActivityAttentionBinding.inflate(LayoutInflater.from(getActivity()));

        getLoadService(binding.llContent).setCallBack(EmptyCallback.class, (context, view) -> {
            LayoutDefaultEmptyBinding emptyBinding = LayoutDefaultEmptyBinding.bind(view);
            emptyBinding.tvDefaultBtn.setText(getResString(R.string.find_more_colourful));
            emptyBinding.tvDefaultBtn.setOnClickListener(v -> MainActivity.gotoSwitchMainActivity(true, 0));
            Glide.with(context)
                    .asGif().load(R.drawable.ic_defalut_small_box_empty)
                    .into(emptyBinding.ivDefaultCover);
        });

        // Only llContent is handed to the load service, so the empty state replaces that area
        // while the returned root keeps the title bar.
        return binding.getRoot();
    }

    @Override
    public void initWidget() {
        super.initWidget();
        initTitleBar(binding.titleBar);
    }

    /**
     * Stays null until the first setTitleNum call, and serves as the built-once flag for the
     * pager.
     */
    private ArrayList<Fragment> mFragments;

    public void setTitleNum(InfoBean bean, String uuid) {
        loadService.showSuccess();
        // The pager is built once, so a uuid passed on later calls is ignored.
        if (mFragments == null || mFragments.isEmpty()) {
            initViewPager(uuid);
        }
        // Each title is updated only if that tab exists and bean is non-null. For example, a bean
        // with myFocusNum 12 gives "用户 12". A null bean leaves the plain titles.
        if (binding.tabLayout.getTabCount() > 0 && bean != null)
            binding.tabLayout.getTitleView(0).setText("用户 " + bean.getMyFocusNum());

        if (binding.tabLayout.getTabCount() > 1 && bean != null)
            binding.tabLayout.getTitleView(1).setText("话题 " + bean.getMyTopicNum());

        if (binding.tabLayout.getTabCount() > 2 && bean != null)
            binding.tabLayout.getTitleView(2).setText("装企 " + bean.getMyDecorateNum());
    }

    private void initViewPager(String uuid) {
        String[] titles = {"用户", "话题", "装企"};
        // Fragment order must match the titles array, since the tab layout pairs them by index.
        mFragments = new ArrayList<Fragment>() {
            {
                add(AttentionUserListFragment.getInstance(uuid));
                add(AttentionTopicListFragment.getInstance(uuid));
                add(FocusCompanyFragment.getInstance(uuid));
            }
        };
        binding.tabLayout.setViewPager(binding.viewPager, titles, (FragmentActivity) getActivity(), mFragments);
        // The first tab is made bold by hand because onPageSelected does not fire for the initial
        // page.
        binding.tabLayout.getTitleView(0).getPaint().setFakeBoldText(true);
        binding.tabLayout.getTitleView(0).postInvalidate();
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Bolds only the title whose index equals the selected position, and clears bold
                // on all the others.
                for (int i = 0; i < binding.tabLayout.getTabCount(); i++) {
                    binding.tabLayout.getTitleView(i).getPaint().setFakeBoldText(position == i);
                    binding.tabLayout.getTitleView(i).postInvalidate();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

}
