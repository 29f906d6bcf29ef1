/*
 * Fills a card detail screen from a CardDetailBean: name, validity range, first image or a
 * default, type-specific value text, and the rule and notice texts.
 */
package com.misavik.qz.ui.my.view;

import android.view.View;

import com.misavik.common.framework.image.ImageLoaderFactory;
import com.misavik.common.framework.ui.activity.view.AppDelegate;
import com.misavik.common.util.CommonUtil;
import com.misavik.qz.R;
import com.misavik.qz.api.shop.bean.CardDetailBean;
import com.misavik.qz.databinding.ActivityCardCenterDetailsBinding;

public class CardCenterDetailsDelegate extends AppDelegate {

    public ActivityCardCenterDetailsBinding binding;

    @Override
    public Object getContentLayout() {
        return R.layout.activity_card_center_details;
    }

    @Override
    public void initWidget() {
        super.initWidget();
        binding = ActivityCardCenterDetailsBinding.bind(getContentView());
        setTitleText(CommonUtil.getString(R.string.card_center_detail_title));
    }

    public void initData(CardDetailBean data) {
        binding.name.setText(data.getCard_name());
        binding.time.setText(data.getStart_time()+"至"+data.getEnd_time()+"可用");
        // Only the first image URL is shown; with no URLs the default drawable is set directly.
        if (data.getCard_imgurl().size()>0){
            ImageLoaderFactory.createDefault().display(getActivity(), binding.img,data.getCard_imgurl().get(0),R.drawable.img_company_default,R.drawable.img_company_default);
        }else {
            binding.img.setImageDrawable(CommonUtil.getDrawable(R.drawable.img_company_default));
        }
        // Each card type shows its value differently. Type 4 with sub_money 20 and full_money 100
        // shows "¥ 20" and makes the condition visible with "满100使用". Type 1 sets the condition
        // text without changing its visibility, and any type outside 1 to 4 leaves both views as
        // they are.
        switch (data.getCard_type()) {
            case 1:
                binding.content.setText(data.getSub_money() + "元现金券");
                binding.condition.setText("满" + data.getFull_money());
                break;
            case 2:
                binding.content.setText(data.getMoney() + "元现金券");
                break;
            case 3:
                binding.content.setText(data.getGift());
                break;
            case 4:
                binding.content.setText("¥ " + data.getSub_money());
                binding.condition.setVisibility(View.VISIBLE);
                binding.condition.setText("满" + data.getFull_money() + "使用");
                break;
        }
        binding.rule.setText(data.getRule());
        binding.know.setText(data.getKnow());
    }
}
