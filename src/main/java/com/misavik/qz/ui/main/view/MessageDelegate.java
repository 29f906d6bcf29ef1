/*
 * Builds the message screen: a three-page pager for system messages, interaction messages and
 * comments, tied to a tab strip. The currentPage field records the selected page. The page
 * listener updates it before calling showDot, so the newly selected tab's unread dot is hidden.
 * showDot is also called from outside to show unread counts on the other tabs. Each page selection
 * logs an analytics event, and two setters toggle the clear-messages and notification bars.
 */
package com.misavik.qz.ui.main.view;

import android.graphics.Color;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.gyf.immersionbar.ImmersionBar;
import com.misavik.common.framework.ui.adapter.viewpager.FragmentStatePagerItemAdapter;
import com.misavik.qz.R;
import com.misavik.qz.base.NoTitleBarDelegate;
import com.misavik.qz.databinding.FragmentMessageBinding;
import com.misavik.qz.ui.message.fragment.PraiseAndCollectionMessageListFragment;
import com.misavik.qz.ui.message.fragment.ReceiveCommentFragment;
import com.misavik.qz.ui.message.fragment.SystemMessageListFragment;
import com.misavik.qz.utils.AbScreenUtils;
import com.misavik.qz.utils.UtilMap;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class MessageDelegate extends NoTitleBarDelegate {
    public FragmentMessageBinding binding;
    /**
     * Index of the selected pager page; showDot never shows a dot on this index.
     */
    int currentPage=0;
    @Override
    public Object getContentLayout() {
        return R.layout.fragment_message;
    }

    @Override
    public void initWidget() {
        super.initWidget();
        binding = FragmentMessageBinding.bind(getContentView());
        initView();
    }

    FragmentStatePagerItemAdapter fragmentPagerItemAdapter;

    public void initView() {
        // Top padding equal to the status bar height keeps content below the status bar.
        binding.layoutMain.setPadding(0, ImmersionBar.getStatusBarHeight(getActivity()), 0, 0);
        List<Fragment> fragemtns = new ArrayList<>();
        List<String> titles = new ArrayList<>();
        titles.add("系统消息");
        titles.add("互动消息");
        titles.add("评论");
        SystemMessageListFragment systemMessageListFragment = new SystemMessageListFragment();
        PraiseAndCollectionMessageListFragment praiseAndCollectionMessageListFragment = new PraiseAndCollectionMessageListFragment();
        ReceiveCommentFragment commentFragment = new ReceiveCommentFragment();
        fragemtns.add(systemMessageListFragment);
        fragemtns.add(praiseAndCollectionMessageListFragment);
        fragemtns.add(commentFragment);
        int[] colors = {Color.parseColor("#FF7945"), Color.parseColor("#FF5353")};
        binding.st.setIndicatorColors(colors);//设置下划线颜色
        int screenWidth = AbScreenUtils.getScreenWidth(getActivity(), true);
        // Each tab takes a third of the screen width, matching the three titles.
        binding.st.setTabWidth(screenWidth / 3);
        // On a repeated initView the existing adapter is kept and only its pages and titles are
        // replaced.
        if (fragmentPagerItemAdapter == null) {//初始化adapter
            // The child fragment manager is used because the pages are nested inside this screen's
            // fragment.
            fragmentPagerItemAdapter = new FragmentStatePagerItemAdapter(getFragment().getChildFragmentManager(), fragemtns, titles);
            binding.vp.setAdapter(fragmentPagerItemAdapter);
        } else {
            fragmentPagerItemAdapter.setDataSource(fragemtns, titles);
        }
        fragmentPagerItemAdapter.notifyDataSetChanged();
        // With the limit equal to the page count (3), all pages stay alive while switching.
        binding.vp.setOffscreenPageLimit(titles.size());
        binding.st.setViewPager(binding.vp);
        binding.st.getTitleView(0).getPaint().setFakeBoldText(true);
        binding.st.setTextBold(1);
        binding.vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {//选中
                // Set before showDot so the index matches currentPage and the selected tab's dot
                // is hidden.
                currentPage=position;
                showDot(position, 0);
                if (position == 0) {
                    MobclickAgent.onEvent(getActivity(), "news_systemmessages", new UtilMap().putX("frompage", getFromPage()));
                } else if (position == 1) {
                    MobclickAgent.onEvent(getActivity(), "news_praise_collection", new UtilMap().putX("frompage", getFromPage()));
                } else if (position == 2) {
                    MobclickAgent.onEvent(getActivity(), "news_comments", new UtilMap().putX("frompage", getFromPage()));
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * 显示未读消息 msg:消息数目
     */
    public void showDot(final int index, int msg) {
        // Worked cases: showDot(2, 5) while on page 0 shows 5 on the comments tab; showDot(0, 5)
        // while on page 0, or any call with msg 0 or less, hides the dot.
        if (msg <= 0 || index == currentPage)
            binding.st.hideMsg(index);
        else {
            binding.st.showMsg(index, msg);
            binding.st.setMsgMargin(index, 0, 8);
            binding.st.getMsgView(index).setTextSize(10);
        }
    }

    public void setClearMsgVisible(boolean isVisible) {
        // Hidden with INVISIBLE, so the layout keeps its space.
        binding.llClearMsg.setVisibility(isVisible ? View.VISIBLE : View.INVISIBLE);
    }

    public void setNotifitioLayoutVisible(boolean isVisible) {
        // Hidden with GONE, so the layout collapses when the bar is hidden.
        binding.cvNotifotionTag.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }
}
