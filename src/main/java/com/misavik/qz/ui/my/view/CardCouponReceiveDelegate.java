/*
 * Renders a card-coupon detail page in one of several states chosen by check_status, plus a
 * horizontal list of recommended companies. initWidget must run first: it binds the views, sets
 * the title, builds the list adapter through initZQRv, prepares the link text and registers
 * clicks. initData picks the state, while initYouku forces the code view. Both hand off to
 * setCodeBeOverDue, which styles the code card as expired (status 4) or valid. initRvData fills
 * the recommendation list.
 */
package com.misavik.qz.ui.my.view;

import android.text.Html;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.misavik.common.framework.ui.activity.view.AppDelegate;
import com.misavik.common.util.CommonUtil;
import com.misavik.qz.R;
import com.misavik.qz.api.shop.bean.LiangFangCardDetails;
import com.misavik.qz.api.shop.bean.RecommendUserCompany;
import com.misavik.qz.databinding.ActivityCardReceiveDetailsBinding;
import com.misavik.qz.ui.my.adapter.RecommendUserCompanyAdapter;
import com.misavik.qz.utils.ClipboardUtils;
import com.misavik.qz.utils.UtilMap;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

public class CardCouponReceiveDelegate extends AppDelegate {
    public ActivityCardReceiveDetailsBinding binding;
    RecommendUserCompanyAdapter mRecommendUserCompanyAdapter;

    @Override
    public Object getContentLayout() {
        return R.layout.activity_card_receive_details;
    }

    @Override
    public void initWidget() {
        super.initWidget();
        binding = ActivityCardReceiveDetailsBinding.bind(getContentView());
        setTitleText("卡券详情");
        initZQRv();
        binding.llCardCouponDetails.tvRules41.setMovementMethod(LinkMovementMethod.getInstance());
        Spanned result = Html.fromHtml("进入优酷会员兑换平台：\n<font color=\"#ff5353\"><a href='http://redeem.example/p'>http://redeem.example/p</a></font> ，输入自己的优酷账号---点击手动输入---复制卡券号");
        binding.llCardCouponDetails.tvRules41.setText(result);
        // One handler from AppDelegate is registered for both listed ids and dispatches on
        // v.getId().
        setOnClickListener(v -> {
            if (v.getId() == R.id.bltv_gotop) {
                // post defers the scroll until pending layout has run, so rlCompany.getTop()
                // reflects its laid-out position. The analytics event is recorded inside the same
                // deferred block.
                binding.scrollView.post(() -> {
                    MobclickAgent.onEvent(getActivity(), "lf_kq_call", new UtilMap().putX("frompage", getFromPage()));
                    binding.scrollView.scrollTo(0, binding.rlCompany.getTop());
                });

            } else if (v.getId() == R.id.tv_copy_coupon_code) {
                // The copy button is hidden whenever the code is masked, so while it is visible it
                // copies the real code.
                ClipboardUtils.copyText(getActivity(), binding.llCardCouponDetails.tvCouponCode.getText().toString());
                showToast(CommonUtil.getString(R.string.copy_success));
            }
        }, R.id.bltv_gotop, R.id.tv_copy_coupon_code);

    }

    /**
     * Must run before initRvData, because it creates mRecommendUserCompanyAdapter. The list
     * scrolls horizontally.
     */
    public void initZQRv() {

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.rv.setLayoutManager(layoutManager);
        mRecommendUserCompanyAdapter = new RecommendUserCompanyAdapter(getActivity(), R.layout.item_recommend_user_company);

        binding.rv.setAdapter(mRecommendUserCompanyAdapter);
    }

    /**
     * Replaces the adapter's data and redraws every row.
     */
    public void initRvData(List<RecommendUserCompany> bean){
        mRecommendUserCompanyAdapter.setDataSource(bean);
        mRecommendUserCompanyAdapter.notifyDataSetChanged();

    }

    public void setCodeBeOverDue(LiangFangCardDetails bean) {
        // A null bean or a null info returns early and leaves the card views as they were.
        if (bean == null || bean.getInfo() == null) return;

        boolean codeBeOverDue = (bean.getCheck_status()) == 4;//失效
        binding.llCardCouponDetails.tvYoukuType.setText(bean.getInfo().getPrize_name());
        // The real code is written first and then overwritten with asterisks when expired, so
        // status 4 never displays the code.
        binding.llCardCouponDetails.tvCouponCode.setText(bean.getInfo().getTicket_cdk());
        binding.llCardCouponDetails.tvRules1.setText(String.format(CommonUtil.getString(R.string.youku_card_rules1), bean.getInfo().getEndtime()));
        binding.llCardCouponDetails.ivYouku.setImageResource(codeBeOverDue ? R.drawable.icon_youku_code_overdue : R.drawable.icon_youku_code_no_overdue);
        binding.llCardCouponDetails.rlYoukuBg.setBackgroundResource(codeBeOverDue ? R.drawable.bg_youku_be_overdue : R.drawable.bg_youku_no_overdue);
        binding.llCardCouponDetails.ivYoukuReturnNotSupported.setImageResource(codeBeOverDue ? R.drawable.icon_youku_return_goods_un : R.drawable.icon_youku_return_goods);

        binding.llCardCouponDetails.ivYoukuBeOverdue.setVisibility(codeBeOverDue ? View.VISIBLE : View.GONE);
        binding.llCardCouponDetails.tvCopyCouponCode.setVisibility(codeBeOverDue ? View.GONE : View.VISIBLE);

        // Expired cards draw their labels in color_999999 and valid cards in color_333333.
        binding.llCardCouponDetails.tvYouku.setTextColor(getResources().getColor(codeBeOverDue ? R.color.color_999999 : R.color.color_333333));
        binding.llCardCouponDetails.tvYoukuType.setTextColor(getResources().getColor(codeBeOverDue ? R.color.color_999999 : R.color.color_333333));
        if (codeBeOverDue) {
            binding.llCardCouponDetails.tvCouponCode.setText("********");
        }


    }

    public void initData(LiangFangCardDetails bean) {
        if (bean == null) return;
        // Statuses 1 and 4 show the code card, valid for 1 and expired for 4. Statuses 2 and 5
        // show llNone with their own message and image. Status 3 shows llType1 and hides the code
        // card. Any other status changes nothing.
        switch (bean.getCheck_status()) {
            case 1:
            case 4:
                binding.llType1.setVisibility(View.GONE);
                binding.llCardCouponDetails.getRoot().setVisibility(View.VISIBLE);
                setCodeBeOverDue(bean);
                break;
            case 2://暂时领取没有
                binding.llType1.setVisibility(View.GONE);
                binding.llNone.setVisibility(View.VISIBLE);
                binding.tvNone.setText("客服正在为您挑选装修公司哦,\n量房成功即可兑换奖品~");
                binding.ivNone.setImageDrawable(CommonUtil.getDrawable(R.drawable.icon_no_lf));
                break;
            case 3:

                binding.llType1.setVisibility(View.VISIBLE);
                binding.llCardCouponDetails.getRoot().setVisibility(View.GONE);

                break;
            case 5://奖池已被瓜分

                binding.llType1.setVisibility(View.GONE);
                binding.llNone.setVisibility(View.VISIBLE);
                binding.tvNone.setText("奖池已被瓜分\n下次要更快哦~");
                binding.ivNone.setImageDrawable(CommonUtil.getDrawable(R.drawable.ic_default_box_empty));
                break;
        }
    }

    /**
     * Shows the code card whatever the status is. Because only setCodeBeOverDue checks for null, a
     * null bean leaves the card visible but unfilled.
     */
    public void initYouku(LiangFangCardDetails bean) {
        binding.llType1.setVisibility(View.GONE);
        binding.llCardCouponDetails.getRoot().setVisibility(View.VISIBLE);
        setCodeBeOverDue(bean);
    }
}
