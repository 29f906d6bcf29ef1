/*
 * Binds Strategy items into list rows. The title goes to one text view and the tags are collapsed
 * into one formatted string for another. The image is loaded with corners rounded by 5dp,
 * converted to pixels, and uses the same placeholder drawable while loading and on error.
 */
package com.misavik.qz.ui.home.adapter;

import android.content.Context;

import com.misavik.common.framework.ui.adapter.recyclerview.CommonAdapter;
import com.misavik.common.framework.ui.adapter.recyclerview.ViewHolder;
import com.misavik.common.util.APKUtil;
import com.misavik.qz.R;
import com.misavik.qz.api.home.bean.Strategy;

import java.util.List;

public class StrategyListAdapter extends CommonAdapter<Strategy> {
    public StrategyListAdapter(Context context, int layout) {
        super(context, layout);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Strategy strategy = getItem(position);
        setText(holder, R.id.tv_title, strategy.getTitle());
        setText(holder, R.id.tv_type, listToString(strategy.getTags()));
        setRoundImageUrl(holder, R.id.iv_logo, strategy.getImage_path(),
                APKUtil.dip2px(mContext, 5), R.drawable.ic_place_holder, R.drawable.ic_place_holder);
    }

    /**
     * Formats each tag name through the strategy_type string resource and joins the results with
     * single spaces, with none trailing. For example, two tags give fmt(a) + " " + fmt(b), while a
     * null or empty list gives an empty string.
     */
    private String listToString(List<Strategy.Tags> strings) {
        StringBuilder builder = new StringBuilder();
        if (strings != null && strings.size() > 0) {
            for (int i = 0; i < strings.size(); i++) {
                if (i < strings.size() - 1) {
                    builder.append(String.format(mContext.getResources().getString(R.string.strategy_type),
                            strings.get(i).getTag_name()) + " ");
                } else {
                    builder.append(String.format(mContext.getResources().getString(R.string.strategy_type),
                            strings.get(i).getTag_name()));
                }
            }
        }
        return builder.toString();
    }
}
