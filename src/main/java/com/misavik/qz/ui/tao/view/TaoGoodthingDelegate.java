/*
 * Drives the good-things screen: a search bar, a dismissible share strip, a tab strip over a view
 * pager, and a guide over the search box. initWidget binds the views and wires clicks, so it must
 * run before bindInfo, bindSearchTip and showGuideView, which all use the binding. The keywords
 * field is shared state: bindSearchTip writes it, and every path that opens SearchTBActivity
 * (search bar, guide image, guide highlight) reads it. bindInfo rebuilds the tab pages and reuses
 * one adapter across calls.
 */
package com.misavik.qz.ui.tao.view;

import android.graphics.RectF;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.app.hubert.guide.NewbieGuide;
import com.app.hubert.guide.core.Controller;
import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.model.HighLight;
import com.app.hubert.guide.model.HighlightOptions;
import com.app.hubert.guide.model.RelativeGuide;
import com.misavik.common.framework.ui.activity.view.AppDelegate;
import com.misavik.common.framework.ui.adapter.viewpager.FragmentStatePagerItemAdapter;
import com.misavik.common.util.APKUtil;
import com.misavik.common.util.CommonUtil;
import com.misavik.common.util.IntentUtil;
import com.misavik.common.util.LogUtil;
import com.misavik.qz.R;
import com.misavik.qz.api.tao.bean.GoodsTagTwo;
import com.misavik.qz.api.tao.bean.SearchTipBean;
import com.misavik.qz.databinding.FragmentTaoGoodthingBinding;
import com.misavik.qz.ui.tao.activity.SearchTBActivity;
import com.misavik.qz.ui.tao.activity.TaoSortActivity;
import com.misavik.qz.ui.tao.fragment.HomeFurnishingFragment;
import com.misavik.qz.ui.tao.fragment.RecommendFragment;
import com.misavik.qz.utils.UtilMap;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 *  宝物
 */
public class TaoGoodthingDelegate extends AppDelegate {

    public FragmentTaoGoodthingBinding binding;
    public ArrayList<Fragment> mFragmentList;
    /**
     * Current search tip passed on to SearchTBActivity. It stays empty until bindSearchTip sees a
     * non-empty keyword, and is reset to empty when one is missing.
     */
    private String keywords = "";

    @Override
    public Object getContentLayout() {
        return R.layout.fragment_tao_goodthing;
    }

    @Override
    public void initWidget() {
        super.initWidget();
        binding = FragmentTaoGoodthingBinding.bind(getContentView());
        setTitleText(R.string.my_tao_good_things);
        binding.layoutSearchTopInclude.tvSearch.setText(R.string.tao_search_hint_default);
        binding.layoutSearchTopInclude.itvLocation.setVisibility(View.GONE);
        // The share strip shows unless the stored TAO_SHARE_TAB flag is false. The flag defaults
        // to true, so the strip shows until it is dismissed.
        if (CommonUtil.getSysBoolMap("TAO_SHARE_TAB",true)){
            binding.shareLl.setVisibility(View.VISIBLE);
        }
        initClick();
    }

    private void initClick() {
        binding.layoutSearchTopInclude.tvSearch.setOnClickListener(v -> {
            SearchTBActivity.actionStart(getActivity(), keywords);
            MobclickAgent.onEvent(getActivity(), "thw_search", new UtilMap().putX("frompage", getFromPage()));
        });

        binding.taoSort.setOnClickListener(v ->
                IntentUtil.startActivity(getActivity(), TaoSortActivity.class));

        // The dismissal is stored, so once the user closes the strip it stays hidden when the
        // screen is built again.
        binding.taoCancel.setOnClickListener(v -> {
            binding.shareLl.setVisibility(View.GONE);
            CommonUtil.addSysBoolMap("TAO_SHARE_TAB",false);
        });
    }


    /**
     * Builds the pages as two parallel lists: a fixed recommend tab first, then one
     * HomeFurnishingFragment per tag in list order, titled with the tag name. A null list is
     * treated as empty, which leaves only the recommend tab. For example, three tags give four
     * tabs, with tag i at page i + 1.
     */
    public void bindInfo(List<GoodsTagTwo> list) {
        if (list == null)
            list = new ArrayList<>();
        mFragmentList = new ArrayList<>();
        mFragmentList.add(RecommendFragment.getInstance());
        List<String> tabTitleList = new ArrayList<>();
        tabTitleList.add("严选推荐");
        for (int i = 0 ; i< list.size();i++) {
            tabTitleList.add(list.get(i).getName());
            mFragmentList.add(HomeFurnishingFragment.newInstance(list.get(i).getId(),null,null,true));
        }
        // The adapter is made and bound to the pager once. Later calls hand it the new lists
        // instead, so the pager keeps the same adapter instance.
        if (fragmentPagerItemAdapter == null) {
            FragmentActivity activity = (FragmentActivity) getActivity();
            fragmentPagerItemAdapter = new FragmentStatePagerItemAdapter(activity.getSupportFragmentManager(), mFragmentList, tabTitleList);
            binding.taoViewPager.setAdapter(fragmentPagerItemAdapter);
        }else {
            fragmentPagerItemAdapter.setDataSource(mFragmentList,tabTitleList);
        }
        fragmentPagerItemAdapter.notifyDataSetChanged();
        // A limit of size - 1 keeps every tab's fragment alive. With four tabs the limit is 3, so
        // switching tabs does not recreate a page.
        binding.taoViewPager.setOffscreenPageLimit(tabTitleList.size() - 1);
        binding.taoTabLayout.setViewPager(binding.taoViewPager);
        // The first title is drawn bold through its paint. This needs at least one tab, and the
        // recommend page is always present.
        binding.taoTabLayout.getTitleView(0).getPaint().setFakeBoldText(true);
        binding.taoTabLayout.setTextBold(1);
    }

    /**
     * Null until the first bindInfo call creates it.
     */
    private FragmentStatePagerItemAdapter fragmentPagerItemAdapter;

    public void bindSearchTip(SearchTipBean searchTipBean) {
        if (searchTipBean != null && !TextUtils.isEmpty(searchTipBean.getKeyword())) {
            keywords = searchTipBean.getKeyword();
            binding.layoutSearchTopInclude.tvSearch.setText(String.format(CommonUtil.getString(R.string.tao_search_tip), searchTipBean.getKeyword()));
        } else {
            keywords = "";
            binding.layoutSearchTopInclude.tvSearch.setText(CommonUtil.getString(R.string.tao_search_hint_default));
        }
    }


    /**
     * Set by showGuideView and read by the highlight click listener, which checks it for null
     * before removing the guide.
     */
    Controller controller =null;

    /**
     * Shows the guide on every call because alwaysShow is set, anchored over the whole decor view.
     * It highlights the search box as a rounded rectangle with a 15 dp corner, fetches its
     * location every time, and attaches view_guide_simple as the tip layout.
     */
    public void showGuideView(){
        //创建引导页
         controller = NewbieGuide.with(getActivity())
                .setLabel("guide1")//设置引导页标识【必传】
                .alwaysShow(true)//总是显示，调试时可以打开
                .anchor(getActivity().getWindow().getDecorView() )
                //anchor:覆盖整个Activity的根view
                //高亮显示搜索框
                .addGuidePage(GuidePage.newInstance()
                        .addHighLightWithOptions(binding.layoutSearchTopInclude.llSearch,
                                HighLight.Shape.ROUND_RECTANGLE,  APKUtil.dip2px(getActivity(),15),
                                0 ,new HighlightOptions.Builder().isFetchLocationEveryTime(true).setRelativeGuide(new RelativeGuide(R.layout.view_guide_simple,Gravity.BOTTOM,0) {
                                    @Override
                                    protected void onLayoutInflated(View view, Controller controller) {
                                        super.onLayoutInflated(view, controller);
                                        // Tapping the image inside the tip closes the guide first,
                                        // then opens the search screen with the current keywords.
                                        ImageView imageView = view.findViewById(R.id.iv_searchNow);
                                        imageView.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                controller.remove();
                                                SearchTBActivity.actionStart(getActivity(), keywords);
                                            }
                                        });
                                    }

                                    @Override
                                    protected void offsetMargin(MarginInfo margin, ViewGroup targetViewGroup, View visibleView) {
                                        RectF rectF = highLight.getRectF(targetViewGroup);
                                        margin.topMargin = (int) (rectF.top-(rectF.bottom-rectF.top)) -10;
                                        LogUtil.d("recf坐标上"+rectF.top);
                                        LogUtil.d("recf坐标下"+rectF.bottom);
                                        LogUtil.d("recf坐标"+targetViewGroup.getHeight());
                                        margin.leftMargin =  0;
                                    }
                                })
                                .setOnClickListener(v -> {
                                        if (controller !=null){
                                            controller.remove();
                                        }
                                    SearchTBActivity.actionStart(getActivity(), keywords);
                                }).build()))
                .build();
        controller.show();


    }
}
