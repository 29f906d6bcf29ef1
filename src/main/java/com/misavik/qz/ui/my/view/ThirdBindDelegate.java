/*
 * Shows which of three third-party accounts are linked, from a ThirdInfoRes: for the wx, weibo and
 * qq flags, bindInfo sets the account name and a bind-status label with its colour.
 */
package com.misavik.qz.ui.my.view;

import android.text.TextUtils;

import com.misavik.common.framework.ui.activity.view.AppDelegate;
import com.misavik.common.util.CommonUtil;
import com.misavik.qz.R;
import com.misavik.qz.bean.ThirdInfoRes;
import com.misavik.qz.databinding.ActivityThirdBindBinding;

public class ThirdBindDelegate extends AppDelegate {

    public ActivityThirdBindBinding binding;

    @Override
    public Object getContentLayout() {
        return R.layout.activity_third_bind;
    }

    @Override
    public void initWidget() {
        super.initWidget();
        binding = ActivityThirdBindBinding.bind(getContentView());

        setTitleText(CommonUtil.getString(R.string.third_bind_title));
    }

    /**
     * Each of the three blocks follows one pattern. A true flag shows the name and the third_bind
     * label in color_8f8f8f. A false flag clears the name and shows third_unbind in color_333333.
     * data must not be null.
     */
    public void bindInfo(ThirdInfoRes data) {

        //微信
        if (data.getIs_wx()){
            // TextUtils.isEmpty also covers null, so a linked account with a null name gets an
            // empty string.
            binding.tvWeChat.setText(TextUtils.isEmpty(data.getWx_name())?"":data.getWx_name());
            binding.tvWeChatBind.setText(CommonUtil.getString(R.string.third_bind));
            binding.tvWeChatBind.setTextColor(CommonUtil.getColor(R.color.color_8f8f8f));
        }else {
            binding.tvWeChat.setText("");
            binding.tvWeChatBind.setText(CommonUtil.getString(R.string.third_unbind));
            binding.tvWeChatBind.setTextColor(CommonUtil.getColor(R.color.color_333333));
        }


        //微博
        if (data.getIs_weibo()){
            binding.tvWeiBo.setText(TextUtils.isEmpty(data.getWeibo_name())?"":data.getWeibo_name());
            binding.tvWeiBoBind.setText(CommonUtil.getString(R.string.third_bind));
            binding.tvWeiBoBind.setTextColor(CommonUtil.getColor(R.color.color_8f8f8f));
        }else {
            binding.tvWeiBo.setText("");
            binding.tvWeiBoBind.setText(CommonUtil.getString(R.string.third_unbind));
            binding.tvWeiBoBind.setTextColor(CommonUtil.getColor(R.color.color_333333));
        }

        //QQ
        if (data.getIs_qq()){
            binding.tvQQ.setText(TextUtils.isEmpty(data.getQq_name())?"":data.getQq_name());
            binding.tvQQBind.setText(CommonUtil.getString(R.string.third_bind));
            binding.tvQQBind.setTextColor(CommonUtil.getColor(R.color.color_8f8f8f));
        }else {
            binding.tvQQ.setText("");
            binding.tvQQBind.setText(CommonUtil.getString(R.string.third_unbind));
            binding.tvQQBind.setTextColor(CommonUtil.getColor(R.color.color_333333));
        }
    }

}
