/*
 * Renders one member level card. updateUserLevel gives the card the background, icons and text
 * colours of its level (1 to 7) and shows the user's points and total growth. For levels up to 6
 * it also shows how much growth is still needed, measured against a fixed threshold table. Tap
 * handlers open the growth explanation popup, the benefits screen carrying rightsAndInterests, and
 * the points screen; the last two also log analytics. initWidget creates the binding and must run
 * before updateUserLevel.
 */
package com.misavik.qz.ui.my.view;

import android.os.Bundle;
import android.text.Html;
import android.view.View;

import com.lxj.xpopup.XPopup;
import com.misavik.common.util.ClickChecker;
import com.misavik.common.util.CommonUtil;
import com.misavik.common.util.IntentUtil;
import com.misavik.qz.R;
import com.misavik.qz.api.my.bean.RightsAndInterests;
import com.misavik.qz.base.NoTitleBarDelegate;
import com.misavik.qz.databinding.FragmentMemberLevelBinding;
import com.misavik.qz.logic.my.AccountManager;
import com.misavik.qz.ui.my.activity.IntegralActivity;
import com.misavik.qz.ui.my.activity.MemberBenefitsActivity;
import com.misavik.qz.ui.my.dialog.GrowthValueDescriptionPop;
import com.misavik.qz.utils.BigDecimalUtil;
import com.misavik.qz.utils.UtilMap;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * description: 会员等级
 */
public class MemberLevelDelegate extends NoTitleBarDelegate {
    /**
     * Created in initWidget; updateUserLevel and every tap handler read the views through it.
     */
    public FragmentMemberLevelBinding binding;
    /**
     * Assigned from outside this class; the benefits tap sends it on as a parcelable list.
     */
    public List<RightsAndInterests> rightsAndInterests;
    /**
     * Growth thresholds as decimal strings, indexed by level: growthNum[level] is the figure shown
     * on a card of that level, so level 2 reads 300. The seven entries cover indexes 0 to 6.
     */
    String[] growthNum = {"0", "100", "300", "1000", "5000", "11000", "20000"};

    @Override
    public Object getContentLayout() {
        return R.layout.fragment_member_level;
    }

    @Override
    public void initWidget() {
        super.initWidget();
        binding = FragmentMemberLevelBinding.bind(getContentView());
        initClick();
    }

    private void initClick() {
        // Opens the growth explanation popup once the ClickChecker guard lets the tap through.
        binding.ivLevelExplanation.setOnClickListener(v -> {
            if (ClickChecker.check(v))
                return;

            showGrowthValueDescriptionPop();
        });
        binding.tvQy.setOnClickListener(v -> {
            if (ClickChecker.check(v))
                return;

            // Here frompage is the host activity's class name.
            MobclickAgent.onEvent(getActivity(), "VIP_myequity", new UtilMap()
                    .putX("frompage", getActivity().getClass().getName()));
            Bundle bundle = new Bundle();
            // The raw ArrayList cast compiles without any element check; at run time it needs the
            // assigned list to really be an ArrayList.
            bundle.putParcelableArrayList("rightsAndInterests", (ArrayList) rightsAndInterests);
            IntentUtil.startActivity(getActivity(), MemberBenefitsActivity.class, bundle);
        });

        binding.tvRightsAndInterests.setOnClickListener(v -> {
            if (ClickChecker.check(v))
                return;

            MobclickAgent.onEvent(getActivity(), "VIP_myjifen", new UtilMap()
                    .putX("frompage", getActivity().getClass().getName()));
            IntentUtil.startActivity(getActivity(), IntegralActivity.class);
        });
    }

    public void updateUserLevel(int level) {
        // The points text comes from the current user on every call, whatever the level.
        binding.tvRightsAndInterests.setText(String.format(CommonUtil.getString(R.string.my_member_my_integral),
                AccountManager.getInstance().getUser().score));
        // Each branch sets one level's background, badge, two icons and text colours. A level
        // outside 1 to 7 matches no branch and keeps the previous look.
        if (level == 1) {
            binding.constraintLayout.setBackgroundResource(R.drawable.vip_1);

            binding.tvLevel.setText(R.string.my_member_center_level1);

            binding.imgLevel.setImageResource(R.drawable.vip_1_1);
            binding.ivQy.setImageResource(R.drawable.vip_1_1_1);
            binding.ivJf.setImageResource(R.drawable.vip_1_1_1_1);

            binding.tvLevel.setTextColor(getResources().getColor(R.color.color_774a27));
            binding.tvLevelLoss.setTextColor(getResources().getColor(R.color.color_774a27));

            binding.tvLevelLossHint.setTextColor(getResources().getColor(R.color.color_bc9882));

            binding.tvQy.setTextColor(getResources().getColor(R.color.color_774a27));
            binding.tvRightsAndInterests.setTextColor(getResources().getColor(R.color.color_774a27));

        } else if (level == 2) {
            binding.constraintLayout.setBackgroundResource(R.drawable.vip_2);

            binding.tvLevel.setText(R.string.my_member_center_level2);

            binding.imgLevel.setImageResource(R.drawable.vip_2_2);
            binding.ivQy.setImageResource(R.drawable.vip_2_2_2);
            binding.ivJf.setImageResource(R.drawable.vip_2_2_2_2);

            binding.tvLevel.setTextColor(getResources().getColor(R.color.color_353841));
            binding.tvLevelLoss.setTextColor(getResources().getColor(R.color.color_353841));

            binding.tvLevelLossHint.setTextColor(getResources().getColor(R.color.color_9097a9));

            binding.tvQy.setTextColor(getResources().getColor(R.color.color_353841));
            binding.tvRightsAndInterests.setTextColor(getResources().getColor(R.color.color_353841));

        } else if (level == 3) {
            binding.constraintLayout.setBackgroundResource(R.drawable.vip_3);

            binding.tvLevel.setText(R.string.my_member_center_level3);

            binding.imgLevel.setImageResource(R.drawable.vip_3_3);
            binding.ivQy.setImageResource(R.drawable.vip_3_3_3);
            binding.ivJf.setImageResource(R.drawable.vip_3_3_3_3);

            binding.tvLevel.setTextColor(getResources().getColor(R.color.color_825e39));
            binding.tvLevelLoss.setTextColor(getResources().getColor(R.color.color_825e39));

            binding.tvLevelLossHint.setTextColor(getResources().getColor(R.color.color_8c7d6d));

            binding.tvQy.setTextColor(getResources().getColor(R.color.color_825e39));
            binding.tvRightsAndInterests.setTextColor(getResources().getColor(R.color.color_825e39));

        } else if (level == 4) {
            binding.constraintLayout.setBackgroundResource(R.drawable.vip_4);

            binding.tvLevel.setText(R.string.my_member_center_level4);

            binding.imgLevel.setImageResource(R.drawable.vip_4_4);
            binding.ivQy.setImageResource(R.drawable.vip_4_4_4);
            binding.ivJf.setImageResource(R.drawable.vip_4_4_4_4);

            binding.tvLevel.setTextColor(getResources().getColor(R.color.color_467680));
            binding.tvLevelLoss.setTextColor(getResources().getColor(R.color.color_467680));

            binding.tvLevelLossHint.setTextColor(getResources().getColor(R.color.color_6f9ca5));

            binding.tvQy.setTextColor(getResources().getColor(R.color.color_467680));
            binding.tvRightsAndInterests.setTextColor(getResources().getColor(R.color.color_467680));

        } else if (level == 5) {
            binding.constraintLayout.setBackgroundResource(R.drawable.vip_5);

            binding.tvLevel.setText(R.string.my_member_center_level5);

            binding.imgLevel.setImageResource(R.drawable.vip_5_5);
            binding.ivQy.setImageResource(R.drawable.vip_5_5_5);
            binding.ivJf.setImageResource(R.drawable.vip_5_5_5_5);

            binding.tvLevel.setTextColor(getResources().getColor(R.color.color_405a80));
            binding.tvLevelLoss.setTextColor(getResources().getColor(R.color.color_405a80));

            binding.tvLevelLossHint.setTextColor(getResources().getColor(R.color.color_8b9dc8));

            binding.tvQy.setTextColor(getResources().getColor(R.color.color_405a80));
            binding.tvRightsAndInterests.setTextColor(getResources().getColor(R.color.color_405a80));

        } else if (level == 6) {
            binding.constraintLayout.setBackgroundResource(R.drawable.vip_6);

            binding.tvLevel.setText(R.string.my_member_center_level6);

            binding.imgLevel.setImageResource(R.drawable.vip_6_6);
            binding.ivQy.setImageResource(R.drawable.vip_6_6_6);
            binding.ivJf.setImageResource(R.drawable.vip_6_6_6_6);

            binding.tvLevel.setTextColor(getResources().getColor(R.color.color_664b80));
            binding.tvLevelLoss.setTextColor(getResources().getColor(R.color.color_664b80));

            binding.tvLevelLossHint.setTextColor(getResources().getColor(R.color.color_896ba6));

            binding.tvQy.setTextColor(getResources().getColor(R.color.color_664b80));
            binding.tvRightsAndInterests.setTextColor(getResources().getColor(R.color.color_664b80));

        } else if (level == 7) {
            binding.constraintLayout.setBackgroundResource(R.drawable.vip_7);

            binding.tvLevel.setText(R.string.my_member_center_level7);

            binding.imgLevel.setImageResource(R.drawable.vip_7_7);
            binding.ivQy.setImageResource(R.drawable.vip_7_7_7);
            binding.ivJf.setImageResource(R.drawable.vip_7_7_7_7);

            binding.tvLevel.setTextColor(getResources().getColor(R.color.color_d8b88d));
            binding.tvLevelLoss.setTextColor(getResources().getColor(R.color.color_d8b88d));

            binding.tvLevelLossHint.setTextColor(getResources().getColor(R.color.color_decab0));

            binding.tvQy.setTextColor(getResources().getColor(R.color.color_d8b88d));
            binding.tvRightsAndInterests.setTextColor(getResources().getColor(R.color.color_d8b88d));

        }

        // Level 7 has no next threshold, so both gap texts are hidden; INVISIBLE keeps their
        // layout space.
        if (level > 6) {
            binding.tvLevelLoss.setVisibility(View.INVISIBLE);
            binding.tvLevelLossHint.setVisibility(View.INVISIBLE);
        } else {
            //还差多少成长值升级
            binding.tvLevelLoss.setVisibility(View.VISIBLE);
            binding.tvLevelLossHint.setVisibility(View.VISIBLE);
            // The threshold is formatted into an HTML string resource and rendered with
            // Html.fromHtml.
            binding.tvLevelLoss.setText(Html.fromHtml(String.format(
                    CommonUtil.getString(R.string.my_member_growth_value1), growthNum[level])));
            // Remaining growth is the threshold minus the user's growth, computed on decimal
            // strings and then parsed to int. Level 2 with growth 250 gives 300 - 250 = 50.
            int growthNumResult = Integer.parseInt(BigDecimalUtil.sub(growthNum[level],
                    String.valueOf(AccountManager.getInstance().getUser().growth)));
            // A result of zero or less means the threshold is met: level 3 with growth 1200 gives
            // 1000 - 1200 = -200 and shows the reached text.
            if (growthNumResult <= 0) {
                binding.tvLevelLossHint.setText("您已达到该等级");
            } else {
                binding.tvLevelLossHint.setText(String.format(
                        CommonUtil.getString(R.string.my_member_growth_value2), growthNumResult));
            }


        }
        // Total growth is shown at every level, including 7.
        binding.tvLevelNumber.setText(String.format(
                CommonUtil.getString(R.string.my_growth_value), AccountManager.getInstance().getUser().growth));
    }

    /**
     * 成长值说明弹框
     */
    public void showGrowthValueDescriptionPop() {
        // Only the outside-touch setting is changed, so tapping outside leaves the popup open.
        new XPopup.Builder(getActivity())
                .dismissOnTouchOutside(false)
                .asCustom(new GrowthValueDescriptionPop(getActivity()))
                .show();
    }
}
