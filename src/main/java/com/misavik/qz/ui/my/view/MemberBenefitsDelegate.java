/*
 * Shows the member benefits screen. initWidget binds the layout, sets the title and fills the
 * avatar and nickname from the logged-in user. initRcyBenefits, called separately with the benefit
 * list, lays it out in a three-column grid. Based on the user's level, it shows only a leading
 * part of the list and sets the gauge progress and the count text to the same number.
 */
package com.misavik.qz.ui.my.view;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.misavik.common.framework.image.ImageLoaderFactory;
import com.misavik.common.framework.ui.activity.view.AppDelegate;
import com.misavik.commonlib.bean.UserInfo;
import com.misavik.qz.R;
import com.misavik.qz.api.my.bean.RightsAndInterests;
import com.misavik.qz.databinding.ActivityMemberBenefitsBinding;
import com.misavik.qz.logic.my.AccountManager;
import com.misavik.qz.ui.my.adapter.RightsAndInterestsListAdapter;
import com.misavik.qz.utils.Utils;

import java.util.List;

public class MemberBenefitsDelegate extends AppDelegate {

    public ActivityMemberBenefitsBinding binding;
    RightsAndInterestsListAdapter rightsAndInterestsListAdapter;

    @Override
    public Object getContentLayout() {
        return R.layout.activity_member_benefits;
    }

    @Override
    public void initWidget() {
        super.initWidget();
        binding = ActivityMemberBenefitsBinding.bind(getContentView());
        this.setTitleText(R.string.my_member_center_benefits_title);
        updateDefaultInfo();
    }

    public void initRcyBenefits(List<RightsAndInterests> rightsAndInterestsList) {
        // A null or empty list returns before the layout manager and adapter are set, so the grid
        // stays empty and the gauge and count keep their layout values.
        if (rightsAndInterestsList == null || rightsAndInterestsList.size() == 0) {
            return;
        }
        binding.rvBenefits.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        // Each call replaces any earlier adapter with a new one.
        rightsAndInterestsListAdapter = new RightsAndInterestsListAdapter(getActivity());
        binding.rvBenefits.setAdapter(rightsAndInterestsListAdapter);

        int level = AccountManager.getInstance().getUser().level;
        // The level picks how many leading items show: 2 shows 6, 3 and 4 show 7, 5 shows 8, 6
        // shows the whole list with a count of 9, and any other level shows 3. subList needs at
        // least that many items and throws IndexOutOfBoundsException otherwise; for example, level
        // 5 with 7 items fails.
        switch (level) {
            case 2:
                rightsAndInterestsListAdapter.setDataSource(rightsAndInterestsList.subList(0, 6));
                binding.halfCircularScaleView.setProgress(6);
                binding.tvBenefitsNum.setText(String.valueOf(6));
                break;
            case 3:
            case 4:
                rightsAndInterestsListAdapter.setDataSource(rightsAndInterestsList.subList(0, 7));
                binding.halfCircularScaleView.setProgress(7);
                binding.tvBenefitsNum.setText(String.valueOf(7));
                break;
            case 5:
                rightsAndInterestsListAdapter.setDataSource(rightsAndInterestsList.subList(0, 8));
                binding.halfCircularScaleView.setProgress(8);
                binding.tvBenefitsNum.setText(String.valueOf(8));
                break;
            case 6:
                // The whole list is passed, so the grid size follows the list while the gauge and
                // count stay fixed at 9.
                rightsAndInterestsListAdapter.setDataSource(rightsAndInterestsList);
                binding.halfCircularScaleView.setProgress(9);
                binding.tvBenefitsNum.setText(String.valueOf(9));
                break;
            default:
                rightsAndInterestsListAdapter.setDataSource(rightsAndInterestsList.subList(0, 3));
                binding.halfCircularScaleView.setProgress(3);
                binding.tvBenefitsNum.setText(String.valueOf(3));
                break;

        }
    }

    public void updateDefaultInfo() {
        // When logged out, only the name is hidden; the avatar keeps whatever the layout shows.
        if (Utils.checkLogin()) {
            UserInfo user = AccountManager.getInstance().getUser();
            if (!TextUtils.isEmpty(user.logo)) {
                // The default avatar drawable is passed for both fallback images of the circular
                // load.
                ImageLoaderFactory.createDefault().displayCircle(getActivity(), binding.ivAvatar, user.logo,
                        R.drawable.icon_avatar_default, R.drawable.icon_avatar_default);
            } else {
                binding.ivAvatar.setImageResource(R.drawable.icon_avatar_default);
            }
            if (TextUtils.isEmpty(user.nick_name)) {
                binding.tvName.setVisibility(View.GONE);
            } else {
                binding.tvName.setVisibility(View.VISIBLE);
                binding.tvName.setText(user.nick_name);
            }
        } else {
            binding.tvName.setVisibility(View.GONE);
        }
    }
}
