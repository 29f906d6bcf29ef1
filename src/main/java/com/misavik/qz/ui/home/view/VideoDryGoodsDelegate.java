/*
 * Builds a titled page with one tab per video type, each tab holding a video fragment for that
 * type's tag id.
 */
package com.misavik.qz.ui.home.view;

import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.misavik.qz.api.home.bean.VideoType;
import com.misavik.qz.base.LoadSirDelegate;
import com.misavik.qz.databinding.ActivityVideoDryGoodsBinding;
import com.misavik.qz.ui.home.fragment.VideoFragment;

import java.util.ArrayList;
import java.util.List;

public class VideoDryGoodsDelegate extends LoadSirDelegate {

    public ActivityVideoDryGoodsBinding binding;

    @Override
    public Object getContentLayout() {
        binding = ActivityVideoDryGoodsBinding.inflate(LayoutInflater.from(getActivity()));
        // The load service wraps only llContent while the whole root is returned as the page, so
        // load states replace that area alone.
        getLoadService(binding.llContent);
        return binding.getRoot();
    }


    @Override
    public void initWidget() {
        super.initWidget();
        initTitleBar(binding.titleBar);
    }

    public void initVideoType(List<VideoType> list) {
        // Titles and fragments are filled at the same index, so tab i shows the tag of type i; an
        // empty list gives no tabs.
        String[] title = new String[list.size()];
        ArrayList<Fragment> mFragments = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            VideoType videoType = list.get(i);
            title[i] = videoType.getTag();
            mFragments.add(VideoFragment.getInstance(1, videoType.getTag_id()));
        }
        binding.tabLayout.setViewPager(
                binding.viewpager,
                title,
                (FragmentActivity) getActivity(),
                mFragments);

    }
}
