/*
 * Renders the detail screen for a lottery ticket (type 6) or a red packet (type 7). initWidget
 * binds the views and wires the copy button. initData, called afterwards with the fetched bean,
 * sets the title, icon, name, validity period and status styling, then reveals the section for
 * that card type. The copy button copies whatever tvCouponCode currently displays.
 */
package com.misavik.qz.ui.my.view;

import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;

import com.misavik.common.framework.image.ImageLoaderFactory;
import com.misavik.common.framework.ui.activity.view.AppDelegate;
import com.misavik.common.util.CommonUtil;
import com.misavik.qz.R;
import com.misavik.qz.api.shop.bean.CardDetailRedBean;
import com.misavik.qz.databinding.ActivityCardCenterRedBinding;
import com.misavik.qz.utils.ClipboardUtils;

public class CardCenterRedDelegate extends AppDelegate {
    public ActivityCardCenterRedBinding binding;

    @Override
    public Object getContentLayout() {
        return R.layout.activity_card_center_red;
    }

    @Override
    public void initWidget() {
        super.initWidget();
        binding = ActivityCardCenterRedBinding.bind(getContentView());


        // The copy button is hidden whenever the code is masked, so while it is visible it copies
        // the real code.
        binding.tvCopyCouponCode.setOnClickListener(v -> {
            ClipboardUtils.copyText(getActivity(), binding.tvCouponCode.getText().toString());
            showToast(CommonUtil.getString(R.string.copy_success));
        });

    }

    public void initData(CardDetailRedBean redBean) {
        // Requires redBean and its info to be non-null, because both are dereferenced without
        // checks.
        CardDetailRedBean.InfoBean infoBean = redBean.getInfo();

        // Any type other than 6 gets the red-packet title.
        setTitleText(infoBean.getCard_type() == 6 ? "抽奖券" : "红包");//6：抽奖券 7：红包

        ImageLoaderFactory.createDefault()
                .display(getActivity(), binding.ivLeft, infoBean.getGift_icon());
        binding.tvCouponName.setText(infoBean.getCard_name());
        // The validity text joins the start and end times exactly as the bean supplies them, for
        // example "a-b".
        binding.tvTime.setText(infoBean.getStart_time() + "-" + infoBean.getEnd_time());

        // Status 0 means active: it gets the selected background and no stamp. Status 1 shows the
        // used stamp and status 2 the expired stamp. Any other value leaves iv visible, with its
        // image and the background unchanged.
        binding.iv.setVisibility((redBean.getCheck_status() == 0) ? View.GONE : View.VISIBLE);
        switch (redBean.getCheck_status()) {
            case 0:
                binding.constraintLayout.setBackground(CommonUtil.getDrawable(R.drawable.shape_card_center_sel));
                break;
            case 1:
                binding.constraintLayout.setBackground(CommonUtil.getDrawable(R.drawable.shape_card_center_unsel));
                binding.iv.setImageDrawable(CommonUtil.getDrawable(R.drawable.card_used));
                break;
            case 2:
                binding.constraintLayout.setBackground(CommonUtil.getDrawable(R.drawable.shape_card_center_unsel));
                binding.iv.setImageDrawable(CommonUtil.getDrawable(R.drawable.card_gq));
                break;
        }

        switch (infoBean.getCard_type()) {
            case 6://抽奖券
                // A ticket that has a code shows the code block and redemption steps. A ticket
                // without a code shows only llYunnan, with fixed text built around the activity
                // time.
                if (!TextUtils.isEmpty(infoBean.getTicket_cdk())) {
                    binding.llCoupon.setVisibility(View.VISIBLE);
                    binding.llYouku.setVisibility(View.VISIBLE);
                    // For status 2 the code is replaced by asterisks and the copy button is
                    // hidden.
                    if (redBean.getCheck_status() == 2) {//如果兑换码过期就隐藏
                        binding.tvCouponCode.setText("********");
                        binding.tvCopyCouponCode.setVisibility(View.GONE);
                    } else {
                        binding.tvCouponCode.setText(infoBean.getTicket_cdk());
                        binding.tvCopyCouponCode.setVisibility(View.VISIBLE);
                    }
                    binding.tvRules1.setText(String.format(CommonUtil.getString(R.string.youku_card_rules1), infoBean.getEnd_time()));

                    // The movement method is needed so the link inside the HTML text responds to
                    // taps.
                    binding.tvRules41.setMovementMethod(LinkMovementMethod.getInstance());
                    Spanned result = Html.fromHtml("进入优酷会员兑换平台：\n<font color=\"#ff5353\"><a href='http://redeem.example/p'>http://redeem.example/p</a></font> 输入自己的优酷账号---点击手动输入---复制卡券号");
                    binding.tvRules41.setText(result);
                } else {
                    binding.llYunnan.setVisibility(View.VISIBLE);
                    binding.tvYunnan.setText("1、兑奖要求：用户需要在" + infoBean.getActivity_time() + "活动期间，与平台合作装修公司签订装修合同，完成签约并申请通过安家保服务（安家保服务入口在安家APP【我的】-【我的装修助手】-安家保）。\n 2、兑换奖品：符合兑奖要求的用户请在2020年10月31日前与平台客服联系领奖事宜。电话：400-000-0000，QQ：10000。");
                }
                break;
            case 7://红包

                // A red packet shows llRed, with the activity time, sub_money and full_money
                // filled into fixed text. Types other than 6 and 7 reveal no section.
                binding.llRed.setVisibility(View.VISIBLE);
                binding.tvRed.setText("1. 即日起," + infoBean.getActivity_time() + "活动期间，用户可在线免费领取" + infoBean.getSub_money() + "装修津贴红包（签约满" + infoBean.getFull_money() + "时可用）。");
                break;

        }

    }

    public void initTitle(String titleText) {
        setTitleText(titleText);
    }

}
