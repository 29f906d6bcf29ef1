/*
 * RecyclerView adapter that fills one card per decoration company. Each card shows the logo, name,
 * rating, a line of portfolio counts, service tags, the first coupon and the first promotion.
 * Blocks whose data is missing or empty are hidden, so a recycled view never shows stale content.
 * The booking button opens a billing dialog in a popup and logs an analytics event.
 * setLocationDate forwards location data to the dialog opened most recently. Tapping the card
 * starts the detail screen, which needs the adapter's context to be an Activity.
 */
package com.misavik.qz.adapter.decoration;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.lxj.xpopup.XPopup;
import com.misavik.common.framework.ui.adapter.recyclerview.CommonAdapter;
import com.misavik.common.framework.ui.adapter.recyclerview.ViewHolder;
import com.misavik.common.util.CommonUtil;
import com.misavik.common.util.IntentUtil;
import com.misavik.qz.R;
import com.misavik.qz.api.decoration.bean.LocationCity;
import com.misavik.qz.bean.request.decoration.DecorationCompany;
import com.misavik.qz.ui.decoration.activity.DecorationDetailActivity;
import com.misavik.qz.ui.decoration.dialog.DecorationBillingDialog;
import com.misavik.qz.utils.AbScreenUtils;
import com.misavik.qz.utils.UtilMap;
import com.misavik.qz.widget.RatingBarView;
import com.umeng.analytics.MobclickAgent;

@Deprecated
public class DecorationCompanyAdapter extends CommonAdapter<DecorationCompany> {
    /**
     * Layout mode. 0 makes onBindViewHolder set the card's top margin; any other value leaves the
     * layout's margins as they are. The two-argument constructor keeps the default of 1.
     */
    private int type = 1;
    /**
     * Holds the dialog from the latest booking-button tap. It stays null until the first tap, and
     * each new tap replaces it.
     */
    private DecorationBillingDialog mBillingDialog;


    public DecorationCompanyAdapter(Context context, int layoutId) {
        super(context, layoutId);
    }
    
    public DecorationCompanyAdapter(Context context, int layoutId, int type) {
        super(context, layoutId);
        this.type = type;
    }
    
    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Only in mode 0: the first card gets a 15dp top margin, converted to pixels, and every
        // later card gets 5. Both branches run on each bind, so a recycled first-row view does not
        // keep the wrong value.
        if(type == 0){
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) holder.itemView.getLayoutParams();
            if(position == 0){
                marginLayoutParams.topMargin = AbScreenUtils.dp2px(mContext, 15);
            } else {
                marginLayoutParams.topMargin = 5;
            }
        }
        
        // The company is read once here. The click listener further down reads the item again when
        // the tap happens.
        DecorationCompany mCompany = getItem(position);

        setImageUrl(holder, R.id.iv_logo, mCompany.getLogo(), R.drawable.img_company_default);

        setText(holder, R.id.tv_company, mCompany.getName());
        setVisibility(holder, R.id.itv_location, View.GONE);
        //评分
        if (mCompany.getCommentCount() >= 4) {
            // Four or more comments show the stars and the formatted comment count. The count text
            // is parsed as HTML.
            setVisibility(holder, R.id.group_score, View.VISIBLE);
            RatingBarView rbView = holder.findViewById(R.id.rb);
            rbView.setStarMark(mCompany.getScore());
            setVisibility(holder, R.id.tv_rate, View.VISIBLE);
            TextView tv_rate = holder.findViewById(R.id.tv_rate);
            tv_rate.setText(Html.fromHtml(String.format(CommonUtil.getString(R.string.decoration_comment_num_1), mCompany.getCommentCount())));
        } else {
            //评论数小于4且平均分为0时只展示星级，不展示评论数
            if(mCompany.getScore() == 0f){
                // Fewer than four comments and a score of exactly 0 show only empty stars. For
                // example, 0 comments with score 0 shows stars, while 3 comments with score 4.5
                // falls to the else branch.
                setVisibility(holder, R.id.group_score, View.VISIBLE);
                setVisibility(holder, R.id.tv_rate, View.GONE);
                setVisibility(holder, R.id.rb, View.VISIBLE);
                RatingBarView rbView = holder.findViewById(R.id.rb);
                rbView.setStarMark(mCompany.getScore());
            } else {
                // Fewer than four comments with a non-zero score hide the whole rating group.
                setVisibility(holder, R.id.group_score, View.GONE);
            }
        }

        //多工地相关
        TextView textView = (TextView) holder.findViewById(R.id.tv_num);
        // The branches below join the case, designer and building counts in that order, keeping
        // only counts above 0 and putting " | " between them. For example, cases 0, team 3 and
        // buildings 2 gives the designer text, " | ", then the building text.
        StringBuilder sb = new StringBuilder();
        if (mCompany.getCaseCount() > 0) {
            sb.append(String.format(CommonUtil.getString(R.string.decoration_company_case_num), mCompany.getCaseCount()));
            if (mCompany.getTeamCount() > 0) {
                sb.append(" | ");
                sb.append(String.format(CommonUtil.getString(R.string.decoration_company_designer_num), mCompany.getTeamCount()));
                if (mCompany.getBuildingCount() > 0) {
                    sb.append(" | ");
                    sb.append(String.format(CommonUtil.getString(R.string.decoration_company_build_num), mCompany.getBuildingCount()));
                }
            } else if (mCompany.getBuildingCount() > 0) {
                sb.append(" | ");
                sb.append(String.format(CommonUtil.getString(R.string.decoration_company_build_num), mCompany.getBuildingCount()));
            }
        } else {
            if (mCompany.getTeamCount() > 0) {
                sb.append(String.format(CommonUtil.getString(R.string.decoration_company_designer_num), mCompany.getTeamCount()));
                if (mCompany.getBuildingCount() > 0) {
                    sb.append(" | ");
                    sb.append(String.format(CommonUtil.getString(R.string.decoration_company_build_num), mCompany.getBuildingCount()));
                }
            } else if (mCompany.getBuildingCount() > 0) {
                sb.append(String.format(CommonUtil.getString(R.string.decoration_company_build_num), mCompany.getBuildingCount()));
            }
        }

        // When all three counts are 0 the builder stays empty and the count row is hidden.
        if (TextUtils.isEmpty(sb.toString())) {
            setVisibility(holder, R.id.group_num, View.GONE);
        } else {
            setVisibility(holder, R.id.group_num, View.VISIBLE);
            // The joined text is parsed as HTML before it is shown.
            textView.setText(Html.fromHtml(sb.toString()));
        }

        //所属标签
        if (mCompany.getServiceTags() != null && mCompany.getServiceTags().size() > 0) {
            // Each bind creates a new wrapping Flexbox layout manager and a new tag adapter for
            // the nested list. Tags flow left to right and wrap onto new rows.
            setVisibility(holder, R.id.group_category, View.VISIBLE);
            RecyclerView rv = holder.findViewById(R.id.rv_category);
            FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(mContext);
            flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
            flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
            flexboxLayoutManager.setAlignItems(AlignItems.STRETCH);
            CompanyItemTagAdapter tagAdapter = new CompanyItemTagAdapter();
            tagAdapter.setList(mCompany.getServiceTags());
            rv.setLayoutManager(flexboxLayoutManager);
            rv.setAdapter(tagAdapter);

        } else {
            setVisibility(holder, R.id.group_category, View.GONE);
        }
        // Only the first coupon's name is shown. A null or empty list hides the coupon row.
        if (mCompany.getCard() != null && mCompany.getCard().size() > 0) {
            setVisibility(holder, R.id.group_ticket, View.VISIBLE);
            setText(holder, R.id.tv_ticket_content, mCompany.getCard().get(0).getName());
        } else {
            setVisibility(holder, R.id.group_ticket, View.GONE);
        }

        if (mCompany.getActivity() != null && mCompany.getActivity().size() > 0) {
            setVisibility(holder, R.id.group_sale, View.VISIBLE);
            // Only the first promotion's title is shown. A null or empty list hides the promotion
            // row.
            setText(holder, R.id.tv_sale_content, mCompany.getActivity().get(0).getTitle());
        } else {
            setVisibility(holder, R.id.group_sale, View.GONE);
        }


        // Each tap builds a new billing dialog and keeps it in mBillingDialog, so setLocationDate
        // can reach it later.
        setOnClickListener(holder, R.id.btn_yuyue, view -> {
            mBillingDialog = new DecorationBillingDialog(getmContext());

            // The popup stays open when the user touches outside it. Keyboard focus, opening the
            // keyboard and moving up for the keyboard are all turned off.
            new XPopup.Builder(getmContext())
                    .dismissOnTouchOutside(false)
                    .autoFocusEditText(false)
                    .moveUpToKeyboard(false)
                    .autoOpenSoftInput(false)
                    .asCustom(mBillingDialog).show();
            // Logs the event with the simple class name of the hosting context under "frompage".
            MobclickAgent.onEvent(mContext, "zhuangqi_list_lf", new UtilMap().putX("frompage", mContext.getClass().getSimpleName()));
        });

        // The position comes from this bind, and the item is looked up at tap time. The context is
        // cast to Activity, so the adapter must be created with an Activity context.
        holder.itemView.setOnClickListener(view -> {
           
            Bundle bundle = new Bundle();
            // The detail screen receives the company id under the key "detail_id".
            bundle.putString("detail_id", getItem(position).getId());
            IntentUtil.startActivity((Activity) mContext, DecorationDetailActivity.class, bundle);
        });
    }

    //更新dialog数据
    public void setLocationDate(LocationCity mLocation){
        // Does nothing until the booking button has been tapped once. Only the latest dialog
        // receives the update.
        if(mBillingDialog != null){
            mBillingDialog.setLocationDate(mLocation);
        }
    }
}
