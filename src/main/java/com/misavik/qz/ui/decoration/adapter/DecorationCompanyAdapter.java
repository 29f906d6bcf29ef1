/*
 * Renders decoration company rows: logo, name, rating, a line of counts, tag chips, the first
 * coupon, the first activity, a booking button, and a row tap that opens the detail page. Each
 * bind sets the visibility of every optional group again, so recycled rows do not keep another
 * company's state. Each tap on the booking button creates a new DecorationBillingDialog and keeps
 * it in mBillingDialog; setLocationDate passes a city to that dialog.
 */
package com.misavik.qz.ui.decoration.adapter;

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
import com.misavik.qz.api.decoration.bean.DecorationCompany;
import com.misavik.qz.api.decoration.bean.LocationCity;
import com.misavik.qz.ui.decoration.activity.DecorationDetailActivity;
import com.misavik.qz.ui.decoration.dialog.DecorationBillingDialog;
import com.misavik.qz.utils.AbScreenUtils;
import com.misavik.qz.widget.RatingBarView;

public class DecorationCompanyAdapter extends CommonAdapter<DecorationCompany> {

     /**
      * Default 1; only 0 turns on the per-row top margin.
      */
     private int type = 1;

    /**
     * Only the most recently opened billing dialog is kept.
     */
    private DecorationBillingDialog mBillingDialog;

    public DecorationCompanyAdapter(Context context, int layoutId) {
        super(context, layoutId);
    }

    public DecorationCompanyAdapter(Context context, int layoutId,int type) {
        super(context, layoutId);
        this.type = type;
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {

        if (type == 0) {

            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) viewHolder.itemView.getLayoutParams();
            // topMargin is in pixels: the first row gets dp2px(15), and later rows get 5 pixels as
            // written.
            layoutParams.topMargin = (position == 0 ? AbScreenUtils.dp2px(mContext, 15) : 5);
        }
        DecorationCompany decorationCompany = getItem(position);
        setImageUrl(viewHolder, R.id.iv_logo, decorationCompany.getLogo(), R.drawable.img_company_default);
        setText(viewHolder, R.id.tv_company, decorationCompany.getName());
        // The location view is hidden for every company.
        setVisibility(viewHolder, R.id.itv_location, View.GONE);
        // With 4 or more comments, the stars and the count text are shown. With fewer comments, a
        // score of 0 shows the stars without the count text, and any other score hides the score
        // group. Example: 3 comments with score 4.5 hides the group.
        if (decorationCompany.getComment_count() >= 4) {
            setVisibility(viewHolder, R.id.group_score, View.VISIBLE);
            setVisibility(viewHolder, R.id.tv_rate, View.VISIBLE);
            RatingBarView ratingBar = viewHolder.findViewById(R.id.rb);
            ratingBar.setStarMark(decorationCompany.getScore());
            TextView tv_rate = viewHolder.findViewById(R.id.tv_rate);
            tv_rate.setText(Html.fromHtml(String.format(CommonUtil.getString(R.string.decoration_comment_num_1), decorationCompany.getComment_count())));
        } else {
            if (decorationCompany.getScore() == 0) {
                setVisibility(viewHolder, R.id.group_score, View.VISIBLE);
                setVisibility(viewHolder, R.id.tv_rate, View.GONE);
                setVisibility(viewHolder, R.id.rb, View.VISIBLE);
                RatingBarView ratingBar = viewHolder.findViewById(R.id.rb);
                ratingBar.setStarMark(decorationCompany.getScore());
            } else {
                setVisibility(viewHolder, R.id.group_score, View.GONE);
            }
        }
        TextView tv_num = viewHolder.findViewById(R.id.tv_num);
        // Parts are added in the order case, designer, build, each only when its count is
        // positive, and joined by " | ". Example: case 12, team 0, building 3 gives the case text,
        // " | ", then the build text. Case 0, team 2, building 0 gives only the designer text.
        StringBuilder builder = new StringBuilder();
        if (decorationCompany.getCase_count() <= 0) {
            if (decorationCompany.getTeam_count() > 0) {
                builder.append(String.format(CommonUtil.getString(R.string.decoration_company_designer_num), decorationCompany.getTeam_count()));
                if (decorationCompany.getBuilding_count() > 0) {
                    builder.append(" | ").append(String.format(CommonUtil.getString(R.string.decoration_company_build_num), decorationCompany.getBuilding_count()));
                }
            } else {
                if (decorationCompany.getBuilding_count() > 0) {
                    builder.append(String.format(CommonUtil.getString(R.string.decoration_company_build_num), decorationCompany.getBuilding_count()));
                }
            }
        } else {
            builder.append(String.format(CommonUtil.getString(R.string.decoration_company_case_num), decorationCompany.getCase_count()));
            if (decorationCompany.getTeam_count() > 0) {
                builder.append(" | ").append(String.format(CommonUtil.getString(R.string.decoration_company_designer_num), decorationCompany.getTeam_count()));
                if (decorationCompany.getBuilding_count() > 0) {
                    builder.append(" | ").append(String.format(CommonUtil.getString(R.string.decoration_company_build_num), decorationCompany.getBuilding_count()));
                }
            } else {
                if (decorationCompany.getBuilding_count() > 0) {
                    builder.append(" | ").append(String.format(CommonUtil.getString(R.string.decoration_company_build_num), decorationCompany.getBuilding_count()));
                }
            }
        }
        // When every count is zero or less the builder stays empty and the group is hidden;
        // otherwise the text is rendered through Html.fromHtml.
        if (TextUtils.isEmpty(builder.toString())) {
            setVisibility(viewHolder, R.id.group_num, View.GONE);
        } else {
            setVisibility(viewHolder, R.id.group_num, View.VISIBLE);
            tv_num.setText(Html.fromHtml(builder.toString()));
        }
        if (decorationCompany.getTags() != null && decorationCompany.getTags().size() > 0) {
            setVisibility(viewHolder, R.id.group_category, View.VISIBLE);
            // A new FlexboxLayoutManager and CompanyTagAdapter are set on each bind, replacing the
            // ones left in the recycled row. With ROW and WRAP, tags flow left to right and move
            // to a new line when a line is full.
            RecyclerView recyclerView = viewHolder.findViewById(R.id.rv_category);
            //相当于flex-table布局 适合不固定长度的item 可换行显示item
            FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(mContext);
            //方向 横向
            flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
            //换行
            flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
            flexboxLayoutManager.setAlignItems(AlignItems.STRETCH);
            CompanyTagAdapter categoryAdapter = new CompanyTagAdapter(mContext, decorationCompany.getTags(), R.layout.item_decoration_category);
            recyclerView.setLayoutManager(flexboxLayoutManager);
            recyclerView.setAdapter(categoryAdapter);
        } else {
            setVisibility(viewHolder, R.id.group_category, View.GONE);
        }
        if (decorationCompany.getCard() != null && decorationCompany.getCard().size() > 0) {
            setVisibility(viewHolder, R.id.group_ticket, View.VISIBLE);
            // Only the first coupon's name is shown; later entries are ignored.
            setText(viewHolder, R.id.tv_ticket_content, decorationCompany.getCard().get(0).getName());
        } else {
            setVisibility(viewHolder, R.id.group_ticket, View.GONE);
        }
        if (decorationCompany.getActivity() != null && decorationCompany.getActivity().size() > 0) {
            setVisibility(viewHolder, R.id.group_sale, View.VISIBLE);
            // Likewise, only the first activity's title is shown.
            setText(viewHolder, R.id.tv_sale_content, decorationCompany.getActivity().get(0).getTitle());
        } else {
            setVisibility(viewHolder, R.id.group_sale, View.GONE);
        }
        setOnClickListener(viewHolder, R.id.btn_yuyue, v -> {
            mBillingDialog = new DecorationBillingDialog(getmContext());
            // The popup closes only when dismissed explicitly, since outside taps are ignored, and
            // the keyboard neither opens automatically nor pushes the popup up.
            new XPopup.Builder(getmContext())
                    .dismissOnTouchOutside(false)
                    .autoFocusEditText(false) //弹窗内的EditText不自动获取焦点
                    .moveUpToKeyboard(false) //不移动到软键盘上面
                    .autoOpenSoftInput(false) //弹窗显示时不自动弹出软键盘
                    .asCustom(mBillingDialog).show();
        });
        // The id is read at click time for the bound position. The cast requires mContext to be an
        // Activity.
        viewHolder.itemView.setOnClickListener(v->{
            Bundle bundle = new Bundle();
            bundle.putString("detail_id", getItem(position).getId());
            IntentUtil.startActivity((Activity) mContext, DecorationDetailActivity.class, bundle);
        });
    }

    /**
     * Passes the city to the last opened billing dialog; before the booking button has been
     * tapped, this does nothing.
     */
    public void setLocationDate(LocationCity city) {
        if (mBillingDialog != null) {
            mBillingDialog.setLocationDate(city);
        }
    }

}
