/*
 * Shows a progress strip for an ongoing publish, driven by EventBus Message events whose what is
 * publish_progress and whose obj is a PublicProgressBean. The fragment subscribes in onStart and
 * unsubscribes in onStop, so it receives events only while started. The strip starts hidden. Each
 * event shows it while the bean is not complete, updates the percentage and cover, and mirrors its
 * visibility into the static PictureSelectUtils.isVideoPublish flag.
 */
package com.misavik.qz.ui.fragment;

import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;

import com.misavik.common.util.LogUtil;
import com.misavik.qz.R;
import com.misavik.qz.base.RxBaseFragment;
import com.misavik.qz.bean.PublicProgressBean;
import com.misavik.qz.databinding.FragmentPublishProgressBinding;
import com.misavik.qz.utils.EventUtils;
import com.misavik.qz.utils.GlideUtil;
import com.misavik.qz.utils.PictureSelectUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PublishProgressFragment extends RxBaseFragment {
    FragmentPublishProgressBinding binding;
    /**
     * Replaces the content of container contentId with a new instance that has an empty arguments
     * Bundle, allowing the commit after state is saved.
     */
    public static PublishProgressFragment init( FragmentManager fragmentManager,  int contentId) {
        PublishProgressFragment fragment = new PublishProgressFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        fragmentManager.beginTransaction().replace(contentId, fragment).commitAllowingStateLoss();
        return fragment;
    }

    @Override
    public View onCreateView( LayoutInflater inflater,  ViewGroup container,  Bundle savedInstanceState) {
        binding = FragmentPublishProgressBinding.inflate(inflater, container, false);
        initView();
        return binding.getRoot();
    }

    private void initView() {
        // Stays hidden until an event reports an incomplete publish.
        binding.layoutMain.setVisibility(View.GONE);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Paired with the unregister in onStop.
        EventUtils.register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventUtils.unregister(this);
    }

    /**
     * MAIN thread mode delivers events on the main thread, where the views below may be changed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Message event) {
        if (event.what == R.id.publish_progress) {
            try {
                PublicProgressBean bean = (PublicProgressBean) event.obj;
                int visibility = bean.getComplete() ? View.GONE : View.VISIBLE;
                // Visibility is changed only when it differs from the current state.
                if (binding.layoutMain.getVisibility() != visibility) {
                    binding.layoutMain.setVisibility(visibility);
                }
                // Set after the visibility update, so the flag is true exactly while the strip is
                // shown.
                PictureSelectUtils.isVideoPublish = binding.layoutMain.getVisibility() == View.VISIBLE;
                // Only values from 1 to 100 are applied; for example, 45 sets the bar to 45 and
                // the text to "45%", while 0 leaves the previous bar and text as they were.
                if (bean.getProgress() > 0 && bean.getProgress() <= 100) {
                    binding.ivProgress.setProgress(bean.getProgress());
                    binding.tvProgress.setText(bean.getProgress() + "%");
                }
                // The cover is reloaded only when the bean carries a non-empty URL.
                if (!TextUtils.isEmpty(bean.getCover())) {
                    GlideUtil.loadImage(getContext(), bean.getCover(), binding.ivCover);
                }
            } catch (Exception e) {
                LogUtil.e(e.toString());
            }
        }
    }
}
