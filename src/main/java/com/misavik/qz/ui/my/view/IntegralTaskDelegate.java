/*
 * Builds the points task screen: a header with avatar and score, a vertical list of task groups,
 * and a tab strip kept in step with that list. Tapping a tab scrolls the matching item to the top,
 * and scrolling moves the selected tab to the first visible item. The shared fields position and
 * currentPosition keep the two listeners from overriding each other. The tab strip needs a
 * ViewPager, so one placeholder EmptyFragment page per list item exists only to carry the titles.
 * initWidget creates the binding and fills the header, so it must run before bindInfo.
 */
package com.misavik.qz.ui.my.view;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.tablayout.listener.OnTabSelectListener;
import com.misavik.common.framework.image.ImageLoaderFactory;
import com.misavik.common.framework.ui.activity.view.AppDelegate;
import com.misavik.common.framework.ui.adapter.recyclerview.MultiTypeSupport;
import com.misavik.common.util.CommonUtil;
import com.misavik.common.util.LogUtil;
import com.misavik.commonlib.bean.UserInfo;
import com.misavik.qz.R;
import com.misavik.qz.api.decoration.bean.CompanyDetailType;
import com.misavik.qz.databinding.ActivityIntegralTaskBinding;
import com.misavik.qz.logic.my.AccountManager;
import com.misavik.qz.ui.decoration.fragment.EmptyFragment;
import com.misavik.qz.ui.my.adapter.UserTaskListAdapter;
import com.misavik.qz.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class IntegralTaskDelegate extends AppDelegate {

    public ActivityIntegralTaskBinding binding;

    /**
     * The first visible index last pushed to the tab strip by scrolling.
     */
    private int position = 0;
    /**
     * The index last chosen by a tab tap or by scrolling; after a tap it can stay ahead of the
     * first visible item when the list cannot scroll further.
     */
    private int currentPosition = 0;
    LinearLayoutManager linearLayoutManager;
    /**
     * Holds one placeholder page per list item; it is cleared and refilled on each tab rebuild,
     * and MyPagerAdapter reads this list directly.
     */
    private ArrayList<Fragment> emptyFragments = new ArrayList<>();
    private String[] mTitles;
    /**
     * While false, bindInfo rebuilds the tabs; it is set true after a build and reset when the
     * item type signature changes.
     */
    private boolean isInitTab = false;
    /**
     * The item types of the last tab build joined with commas, for example "1,2,3,"; it stays null
     * until the first non-empty bind.
     */
    private String mTabTypes;
    UserTaskListAdapter adapter;

    @Override
    public Object getContentLayout() {
        return R.layout.activity_integral_task;
    }

    @Override
    public void initWidget() {
        super.initWidget();
        // Binds to the existing content view rather than inflating a new one.
        binding = ActivityIntegralTaskBinding.bind(getContentView());
        setTitleText(CommonUtil.getString(R.string.my_integral_task));
        updateDefaultInfo();
        binding.tb.setOnTabSelectListener(new OnTabSelectListener() {
            // Tabs and list items are one-to-one, so the tab index is scrolled to the top with
            // zero offset and recorded.
            @Override
            public void onTabSelect(int position) {
                ((LinearLayoutManager) binding.rv.getLayoutManager())
                        .scrollToPositionWithOffset(position, 0);
                currentPosition = position;
            }

            // Reselecting scrolls the same way, bringing that tab's item back to the top.
            @Override
            public void onTabReselect(int position) {
                ((LinearLayoutManager) binding.rv.getLayoutManager())
                        .scrollToPositionWithOffset(position, 0);
                currentPosition = position;
            }
        });

        binding.rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                LogUtil.d("正在滑动---"+newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int firstItemPosition = layoutManager.findFirstVisibleItemPosition();
                // A tapped tab whose item cannot reach the top keeps its selection while the list is at its end.
                if (currentPosition > firstItemPosition && !recyclerView.canScrollVertically(1)) {
                    // For example, if tab 2 is tapped while the list is at its end with item 1
                    // first, then 2 > 1, so the strip stays on tab 2.
                    return;
                }
                // The tab changes only when the first visible item changes, not on every scrolled
                // pixel, and currentPosition follows so the end-of-list check compares against it.
                if (position != firstItemPosition) {
                    position = firstItemPosition;
                    currentPosition = firstItemPosition;
                    binding.tb.setCurrentTab(firstItemPosition);
                }
            }


        });

    }

    public void bindInfo(List<CompanyDetailType> userTaskBeans) {
        // New data restarts tab tracking from the first item.
        currentPosition = 0;
        position = 0;
        binding.refreshLayout.finishRefresh();
        // Any pull-to-refresh is finished and load more is disabled, since the whole list arrives
        // in one call.
        binding.refreshLayout.setEnableLoadMore(false);
        if (userTaskBeans != null && userTaskBeans.size() > 0) {
            binding.nsvEmpty.setVisibility(View.GONE);
            binding.llTab.setVisibility(View.VISIBLE);
            // The adapter and layout manager are created on the first non-empty bind; later binds
            // swap the data source and reuse them.
            if (adapter == null) {
                adapter = new UserTaskListAdapter(getActivity(), false, userTaskBeans, new MultiTypeSupport<CompanyDetailType>() {
                    @Override
                    public int getLayoutId(int itemType) {
                        // Types 1, 2 and 3 share one item layout.
                        switch (itemType) {
                            case 1:
                            case 2:
                            case 3:
                                return R.layout.fragment_integral;
                        }
                        return 0;
                    }

                    @Override
                    public int getItemViewType(CompanyDetailType item, int position) {
                        return item.getItemType();
                    }
                });
                linearLayoutManager = new LinearLayoutManager(getActivity());
                binding.rv.setLayoutManager(linearLayoutManager);
                binding.rv.setAdapter(adapter);
            } else {
                adapter.setDataSource(userTaskBeans);
            }
            adapter.notifyDataSetChanged();

            // Tabs are rebuilt when the count or order of item types differs from the last build,
            // so titles and pages follow the current list.
            StringBuilder types = new StringBuilder();
            for (CompanyDetailType userTaskBean : userTaskBeans) {
                types.append(userTaskBean.getItemType()).append(',');
            }
            // For example, a previous list of types 1,2,3 gives "1,2,3,", while a new list of 1,3
            // gives "1,3,", which differs and forces a rebuild.
            if (!types.toString().equals(mTabTypes)) {
                mTabTypes = types.toString();
                isInitTab = false;
            }
            if (!isInitTab) {
                emptyFragments.clear();
                LogUtil.d("数量:" + userTaskBeans.size());
                // Titles and placeholder pages are filled in list order so that tab i matches list
                // item i: type 2 gets the daily punch title, type 3 the advanced level title, and
                // any other type the novice task title.
                mTitles = new String[userTaskBeans.size()];
                int count = 0;
                for (CompanyDetailType userTaskBean : userTaskBeans) {
                    emptyFragments.add(new EmptyFragment());
                    if (userTaskBean.getItemType() == 2) {
                        mTitles[count] = CommonUtil.getString(R.string.my_integral_tab_daily_punch);

                    } else if (userTaskBean.getItemType() == 3) {
                        mTitles[count] = CommonUtil.getString(R.string.my_integral_tab_advanced_level);
                    } else {
                        mTitles[count] = CommonUtil.getString(R.string.my_novice_task);
                    }

                    count++;
                }
                // A fresh pager adapter is set on each rebuild so the strip picks up the new count
                // and titles.
                binding.emptyViewpager.setAdapter(new MyPagerAdapter(((FragmentActivity) getActivity()).getSupportFragmentManager()));
                binding.tb.setViewPager(binding.emptyViewpager);
                // Up to four tabs share the width equally; with more, each tab takes its own
                // width.
                if (emptyFragments.size() > 4) {
                    binding.tb.setTabSpaceEqual(false);
                } else {
                    binding.tb.setTabSpaceEqual(true);
                }
                // Bolds the title view found under the strip's first child, if one exists.
                TextView tvTableTitle = binding.tb.getChildAt(0).findViewById(R.id.tv_tab_title);
                if (tvTableTitle != null) {
                    tvTableTitle.getPaint().setFakeBoldText(true);
                }
                binding.tb.setTextBold(1);
                // Marks the tabs as built, so refreshes with the same type order leave them alone.
                isInitTab = true;
            }
        } else {
            binding.llTab.setVisibility(View.GONE);
            binding.nsvEmpty.setVisibility(View.VISIBLE);
        }

    }


    public void updateDefaultInfo() {
        // Logged-out users see a placeholder score and the default avatar.
        if (Utils.checkLogin()) {
            UserInfo user = AccountManager.getInstance().getUser();
            // An empty logo uses the default drawable directly; otherwise the logo loads as a
            // circle, with the default as both placeholder and error image.
            if (!TextUtils.isEmpty(user.logo)) {
                ImageLoaderFactory.createDefault().displayCircle(getActivity(), binding.ivAvatar, user.logo,
                        R.drawable.icon_avatar_default, R.drawable.icon_avatar_default);
            } else {
                binding.ivAvatar.setImageResource(R.drawable.icon_avatar_default);
            }
            // The score of the stored user fills the formatted points string.
            binding.tvMyIntegral.setText(String.format(CommonUtil.getString(R.string.my_member_my_integral), AccountManager.getInstance().getUser().score));
        } else {
            binding.tvMyIntegral.setText(String.format(CommonUtil.getString(R.string.my_member_my_integral), CommonUtil.getString(R.string.my_sign_integral_placeholder)));
            binding.ivAvatar.setImageResource(R.drawable.icon_avatar_default);
        }
    }


    /**
     * Reads emptyFragments and mTitles live, so the page count and titles follow the latest
     * rebuild, and page i takes its title from mTitles[i].
     */
    private class MyPagerAdapter extends FragmentPagerAdapter {

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return emptyFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles[position];
        }

        @Override
        public Fragment getItem(int position) {
            return emptyFragments.get(position);
        }

    }

}
