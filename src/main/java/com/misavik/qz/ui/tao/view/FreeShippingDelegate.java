/*
 * Builds a five-tab pager of price-tier pages, giving each FreeShippingFragment a tier index from
 * 1 to 5, and marks the current tab with a gradient pill and a fire icon. Page swipes and tab taps
 * both go through setUnText, which strips the styling from every tab and then styles the chosen
 * one. initKingSolver splits up to nine items into banner pages of three, each drawn as a
 * three-column grid, and refreshData forwards to the fragment on screen. initWidget must run first
 * because the other methods rely on binding and the fragment list.
 */
package com.misavik.qz.ui.tao.view;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.listener.OnTabSelectListener;
import com.noober.background.drawable.DrawableCreator;
import com.misavik.common.framework.ui.widget.bannerView.creator.impl.BannerItemCreatorImpl;
import com.misavik.common.util.CommonUtil;
import com.misavik.qz.R;
import com.misavik.qz.api.tao.bean.KingSolverBean;
import com.misavik.qz.base.NoTitleBarDelegate;
import com.misavik.qz.databinding.ActivityFreeShippingBinding;
import com.misavik.qz.ui.tao.adapter.ChoiceAdapter;
import com.misavik.qz.ui.tao.fragment.FreeShippingFragment;
import com.misavik.qz.utils.AbScreenUtils;

import java.util.ArrayList;
import java.util.List;

public class FreeShippingDelegate extends NoTitleBarDelegate {
    public ActivityFreeShippingBinding binding;
    private ArrayList<Fragment> mFragmentArrayList = new ArrayList<>();
    /**
     * The number of labels sets the number of fragments and the offscreen limit; the last
     * character of each label is shrunk below.
     */
    private String[] mTitle = {"9.9元", "19.9元", "29.9元", "49.9元", "99.9元"};

    @Override
    public Object getContentLayout() {
        return R.layout.activity_free_shipping;
    }

    @Override
    public void initWidget() {
        super.initWidget();

        binding = ActivityFreeShippingBinding.bind(getContentView());

        binding.ivBack.setOnClickListener(view -> getActivity().finish());

        for (int i = 0; i < mTitle.length; i++) {
            // Fragments receive indexes 1 to 5, not 0 to 4.
            mFragmentArrayList.add(FreeShippingFragment.getInstance(i + 1));
        }

        // Keeps all four other pages alive, so none is rebuilt on a swipe.
        binding.viewpager.setOffscreenPageLimit(mTitle.length - 1);
        binding.tabLayout.setViewPager(binding.viewpager, mTitle, (FragmentActivity) getActivity(), mFragmentArrayList);

        // The first tab is styled directly because the initial page fires no selection event.
        setTitle(binding.tabLayout.getTitleView(0));

        for (int i = 0; i < binding.tabLayout.getTabCount(); i++) {
            TextView textView = binding.tabLayout.getTitleView(i);
            String text = textView.getText().toString();
            SpannableString spannableString = new SpannableString(text);
            // Only the final character is set to 12dp; for "9.9元" the span covers index 3 to 4,
            // the 元.
            spannableString.setSpan(new AbsoluteSizeSpan(AbScreenUtils.dp2px(getActivity(), 12.0F)), text.length() - 1, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            textView.setText(spannableString);
        }

        // Swipes restyle the tabs here, and tab taps do the same through the listener below.
        binding.viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                setUnText(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        binding.tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                setUnText(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    private void setUnText(int position) {
        for (int i = 0; i < binding.tabLayout.getTabCount(); i++) {
            TextView textView = binding.tabLayout.getTitleView(i);
            // Clears the icon and the background, but leaves the padding set by setTitle in place.
            textView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            textView.setBackground(null);
        }

        setTitle(binding.tabLayout.getTitleView(position));
    }

    /**
     * Gives the tab a pill with an 18dp corner radius and a gradient between the two colors, 6dp
     * horizontal and 2dp vertical padding, and a fire icon on the left with a 4dp gap.
     */
    private void setTitle(TextView textView) {
        DrawableCreator.Builder builder = new DrawableCreator.Builder();
        builder.setGradientColor(CommonUtil.getColor(R.color.color_F22F4B), CommonUtil.getColor(R.color.color_FF6F43));
        builder.setCornersRadius(AbScreenUtils.dp2px(getActivity(), 18.0F));
        textView.setBackground(builder.build());
        textView.setPadding(AbScreenUtils.dp2px(getActivity(), 6.0F), AbScreenUtils.dp2px(getActivity(), 2.0F), AbScreenUtils.dp2px(getActivity(), 6.0F), AbScreenUtils.dp2px(getActivity(), 2.0F));
        textView.setCompoundDrawablesWithIntrinsicBounds(CommonUtil.getDrawable(R.drawable.jiu_fire), null, null, null);
        textView.setCompoundDrawablePadding(AbScreenUtils.dp2px(getActivity(), 4.0F));
    }

    /**
     * Splits the list into pages of three, tagged "0" to "2": 7 items give three pages of 3, 3 and
     * 1, 4 items give two pages, an empty list gives no pages, and anything past nine is dropped.
     */
    public void initKingSolver(List<KingSolverBean> dataList) {
        final List<String> chi = new ArrayList<>();

        final List<KingSolverBean> mSolverBeanList1 = new ArrayList<>();
        for (int i = 0; i < Math.min(dataList.size(), 3); i++) {
            mSolverBeanList1.add(dataList.get(i));
        }
        if (mSolverBeanList1.size() > 0) {
            chi.add("0");
        }

        final List<KingSolverBean> mSolverBeanList2 = new ArrayList<>();
        // This loop does not run when there are three items or fewer, so no page "1" is added.
        for (int i = 3; i < Math.min(dataList.size(), 6); i++) {
            mSolverBeanList2.add(dataList.get(i));
        }
        if (mSolverBeanList2.size() > 0) {
            chi.add("1");
        }

        final List<KingSolverBean> mSolverBeanList3 = new ArrayList<>();
        for (int i = 6; i < Math.min(dataList.size(), 9); i++) {
            mSolverBeanList3.add(dataList.get(i));
        }
        if (mSolverBeanList3.size() > 0) {
            chi.add("2");
        }

        binding.banner.setPages(new BannerItemCreatorImpl<String>(chi) {
            @Override
            public View onCreateView(Context context) {
                return new RecyclerView(context);
            }

            @Override
            public void getItemView(View view, int pos, String choice) {
                RecyclerView recyclerView = (RecyclerView) view;
                // Each bind gets a fresh adapter and grid, so a page never shows the items of
                // another.
                ChoiceAdapter choiceAdapter = new ChoiceAdapter(FreeShippingDelegate.this.getActivity());
                recyclerView.setLayoutManager(new GridLayoutManager(FreeShippingDelegate.this.getActivity(), 3));
                recyclerView.setAdapter(choiceAdapter);

                List list = choiceAdapter.getList();
                // The banner position picks which slice of up to three items fills the grid.
                switch (pos) {
                    case 0:
                        list.addAll(mSolverBeanList1);
                        break;
                    case 1:
                        list.addAll(mSolverBeanList2);
                        break;
                    case 2:
                        list.addAll(mSolverBeanList3);
                        break;
                }

                choiceAdapter.notifyDataSetChanged();
            }
        }).start();
    }

    public void refreshData() {
        // The cast holds because initWidget adds only FreeShippingFragment instances, in tab
        // order.
        FreeShippingFragment fragment = (FreeShippingFragment) mFragmentArrayList.get(binding.viewpager.getCurrentItem());
        fragment.refreshData();
    }
}
