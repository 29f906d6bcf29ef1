/*
 * Shows the sign-in instructions screen: a title, rule text rendered from HTML, and a seven-column
 * grid of sign-in days. setPersonSignInList fills the grid once data arrives, hides the loading
 * view and then sets the grid's left padding.
 */
package com.misavik.qz.ui.my.view;

import android.text.Html;

import androidx.recyclerview.widget.GridLayoutManager;

import com.misavik.common.framework.ui.activity.view.AppDelegate;
import com.misavik.common.util.CommonUtil;
import com.misavik.qz.R;
import com.misavik.qz.api.my.bean.SignInListPersonAndGroup;
import com.misavik.qz.databinding.ActivitySigninInstructionsBinding;
import com.misavik.qz.ui.my.adapter.SignInDateAdapter;

import java.util.List;

/**
 * @ClassName: SignInInstructionsDelegate
 * @Description: 签到说明 delegate
 */
public class SignInInstructionsDelegate extends AppDelegate {
    public ActivitySigninInstructionsBinding binding;
    SignInDateAdapter signInDateAdapter;

    @Override
    public Object getContentLayout() {
        return R.layout.activity_signin_instructions;
    }

    @Override
    public void initWidget() {
        super.initWidget();
        binding = ActivitySigninInstructionsBinding.bind(getContentView());

        setTitleText(CommonUtil.getString(R.string.my_sign_in_instructions));
        // The rule text resource is rendered as HTML, not shown as plain text.
        binding.itv.setText(Html.fromHtml(CommonUtil.getString(R.string.my_sign_in_continuous_sign_in)));
        initRecycleView();
    }

    private void initRecycleView() {
        binding.rcySignIn.setLayoutManager(new GridLayoutManager(getActivity(), 7));
        // This grid builds its adapter with true, while the main sign-in screen passes false.
        signInDateAdapter = new SignInDateAdapter(getActivity(), true);
        binding.rcySignIn.setAdapter(signInDateAdapter);
    }

    /**
     * 设置签到列表
     *
     * @param signInListPersonAndGroups
     */
    public void setPersonSignInList(List<SignInListPersonAndGroup> signInListPersonAndGroups) {
        // The loading view is hidden before the grid is filled, even when the list is null or
        // empty.
        hideLoadView();
        signInDateAdapter.setDataSource(signInListPersonAndGroups);
        signInDateAdapter.notifyDataSetChanged();
        // Padding is set on a later UI-thread pass and equals the adapter's getViewWidth at that
        // moment.
        binding.rcySignIn.post(new Runnable() {
            @Override
            public void run() {
                binding.rcySignIn.setPadding(signInDateAdapter.getViewWidth(), 0, 0, 0);
            }
        });

    }


}
