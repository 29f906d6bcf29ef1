/*
 * Shows a brief's four text fields, each replaced by a fixed placeholder when it is empty. The fee
 * gets a per-square-metre unit, so a fee of "200" shows as "200元/平米". The binding is attached in
 * initWidget, so bindInfo must be called after it.
 */
package com.misavik.qz.ui.decoration.view;

import android.text.TextUtils;

import com.misavik.qz.R;
import com.misavik.qz.api.decoration.bean.Brief;
import com.misavik.qz.base.NoTitleBarDelegate;
import com.misavik.qz.databinding.FragmentBriefBinding;

public class BriefDelegate extends NoTitleBarDelegate {
    public FragmentBriefBinding binding;

    @Override
    public Object getContentLayout() {
        return R.layout.fragment_brief;
    }

    @Override
    public void initWidget() {
        super.initWidget();
        binding = FragmentBriefBinding.bind(getContentView());
    }


    public void bindInfo(Brief brief) {
        binding.tvBrief.setText(TextUtils.isEmpty(brief.getIntroduction()) ? "暂未填写" : brief.getIntroduction());
        binding.tvStyle.setText(!TextUtils.isEmpty(brief.getFengge()) ? brief.getFengge() : "暂未填写");
        binding.tvFees.setText(TextUtils.isEmpty(brief.getFee()) ? "面议" : (brief.getFee() + "元/平米"));
        binding.tvConcept.setText(TextUtils.isEmpty(brief.getDesigner_idea()) ? "这个人很懒，什么都没有填写" : brief.getDesigner_idea());
    }

}
