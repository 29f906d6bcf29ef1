/*
 * Holds the view binding for the rules screen and toggles its back and apply buttons through
 * switchBtn. switchBtn reads the binding that initWidget assigns, so it must be called after
 * initWidget.
 */
package com.misavik.qz.ui.my.view;

import android.view.View;

import com.misavik.common.framework.ui.activity.view.AppDelegate;
import com.misavik.qz.R;
import com.misavik.qz.databinding.ActivityWebRulesBinding;

public class WebRulesDelegate extends AppDelegate {
    public ActivityWebRulesBinding binding;

    @Override
    public Object getContentLayout() {
        return R.layout.activity_web_rules;
    }

    @Override
    public void initWidget() {
        super.initWidget();

        binding = ActivityWebRulesBinding.bind(getContentView());

    }

    /**
     * Code 0 shows back and hides apply, and 1 does the reverse. Code 2 hides back and leaves
     * apply as it was. Any other code changes nothing.
     */
    public void switchBtn(int code) {
        switch (code) {
            case 0:
                binding.tvBack.setVisibility(View.VISIBLE);
                binding.btvApply.setVisibility(View.GONE);
                break;
            case 1:
                binding.tvBack.setVisibility(View.GONE);
                binding.btvApply.setVisibility(View.VISIBLE);
                break;
            case 2:
                binding.tvBack.setVisibility(View.GONE);
                break;
        }
    }

}
