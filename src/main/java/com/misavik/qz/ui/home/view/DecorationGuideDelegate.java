/*
 * Sets up the decoration guide screen: a titled page with three tabs, a row of shortcut entries
 * and an image banner. The tabs hold DecorationGuideFragment instances built from ids 3, 4 and 5
 * in tab order. Shortcuts open H5 pages through JCScheme, the video list, or a web page after
 * logging an analytics event. bindBannerInfo either shows the banner from server data or falls
 * back to a static image.
 */
package com.misavik.qz.ui.home.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.misavik.common.framework.image.ImageLoaderFactory;
import com.misavik.common.framework.ui.activity.view.AppDelegate;
import com.misavik.common.framework.ui.widget.bannerView.creator.impl.BannerItemCreatorImpl;
import com.misavik.commonlib.manager.ActivityLauncher;
import com.misavik.commonlib.scheme.JCScheme;
import com.misavik.qz.R;
import com.misavik.qz.api.home.bean.Banner;
import com.misavik.qz.databinding.ActivityDecorationGuideBinding;
import com.misavik.qz.logic.my.AccountManager;
import com.misavik.qz.ui.home.activity.VideoDryGoodsActivity;
import com.misavik.qz.ui.home.fragment.DecorationGuideFragment;
import com.misavik.qz.utils.Constant;
import com.misavik.qz.utils.UtilMap;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>类描述：装修指南</p>
 */
public class DecorationGuideDelegate extends AppDelegate {

    public ActivityDecorationGuideBinding binding;

    @Override
    public Object getContentLayout() {
        return R.layout.activity_decoration_guide;
    }

    @Override
    public void initWidget() {
        super.initWidget();
        binding = ActivityDecorationGuideBinding.bind(getContentView());
        setTitleText("装修指南");
        String mTitle[] = {"装修前", "装修中", "装修后"};
        ArrayList<Fragment> mFragments = new ArrayList<>();
        // Tab i gets fragment id i+3, so the three titles map to 3, 4 and 5; titles and fragments
        // must keep the same length and order.
        for (int i = 3; i < 6; i++) {
            mFragments.add(DecorationGuideFragment.getInstance(i));
        }
        binding.tabLayout.setViewPager(binding.viewpager, mTitle, (FragmentActivity) getActivity(), mFragments);
        // The first tab title is drawn bold through the fake-bold flag on its Paint.
        binding.tabLayout.getTitleView(0).getPaint().setFakeBoldText(true);
        binding.tabLayout.setTextBold(1);
        initClick();
    }

    private void initClick() {
        binding.llXb.setOnClickListener(view -> {
            JCScheme.getInstance().handle(getActivity(), Constant.BASE_H5_URL + "/see");
        });
        binding.llKjgz.setOnClickListener(view -> {
            // A logged-in user's phone number goes into the tel parameter; otherwise tel is sent
            // empty.
            if (AccountManager.getInstance().getUser() != null) {
                JCScheme.getInstance().handle(getActivity(), Constant.BASE_H5_URL + "/space-change?tel=" + AccountManager.getInstance().getUser().phone);
            } else {
                JCScheme.getInstance().handle(getActivity(), Constant.BASE_H5_URL + "/space-change?tel=");
            }
        });
        //视频干货
        binding.llSpgh.setOnClickListener(view -> {
            VideoDryGoodsActivity.gotoVideoDryGoodsActivity();
        });
        //预约设计
        binding.llHtgc.setOnClickListener(view -> {
            //埋点统计代码
            MobclickAgent.onEvent(getActivity(), "bikeng_list_sheji",
                    new UtilMap().putX("frompage", getActivity().getClass().getSimpleName()));
            ActivityLauncher.gotoWebActivity(Constant.BASE_H5_URL + "/qzw/design-free-bill?from=app&source=qz&authcode=20122321", true, "", true);

        });
    }

    public void bindBannerInfo(List<Banner> data) {
        // A null or empty list hides the banner and shows the default image; INVISIBLE keeps the
        // banner's space in the layout.
        if (data == null || data.size() == 0) {
            //没数据,显示默认图片
            binding.banner.setVisibility(View.INVISIBLE);
            binding.ivBanner.setVisibility(View.VISIBLE);
            return;
        }
        binding.ivBanner.setVisibility(View.INVISIBLE);
        binding.banner.setVisibility(View.VISIBLE);
        // Each page is a center-cropped ImageView loaded from that banner's image URL.
        binding.banner.setPages(new BannerItemCreatorImpl<Banner>(data) {
            @Override
            public View onCreateView(Context context) {
                ImageView imageView = new ImageView(context);
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                return imageView;
            }

            @Override
            public void getItemView(View itemView, int position, Banner config) {
                ImageView imageView = (ImageView) itemView;
                ImageLoaderFactory.createDefault().display(imageView.getContext(), imageView, config.getImg_url());
            }
        }).setOnItemClickListener(position -> {
            // Clicks index the same list given to the creator; a banner with an empty go_url does
            // nothing.
            Banner bean = data.get(position);
            String link = bean.getGo_url();
            if (!TextUtils.isEmpty(link)) {
                JCScheme.getInstance().handle(getActivity(), link);
            }
        }).start();
    }
}
