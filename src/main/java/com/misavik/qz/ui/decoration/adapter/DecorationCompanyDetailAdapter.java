/*
 * Binds the sections of a decoration company's detail screen, one item per section, chosen by view
 * type: a case grid, owner comments, a horizontal designer strip and the company profile. Each of
 * the first three sections labels a "more" link with its total count and shows it only above a
 * threshold. It then builds a fresh child adapter over that section's list. Its link opens a list
 * activity with companyId under "detail_id". The profile section hides each labelled group whose
 * value is empty. companyId is fixed at construction and shared by every link and by the web link.
 */
package com.misavik.qz.ui.decoration.adapter;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.misavik.common.framework.ui.adapter.recyclerview.MultiTypeAdapter;
import com.misavik.common.framework.ui.adapter.recyclerview.MultiTypeSupport;
import com.misavik.common.framework.ui.adapter.recyclerview.ViewHolder;
import com.misavik.common.util.CommonUtil;
import com.misavik.common.util.IntentUtil;
import com.misavik.commonlib.manager.ActivityLauncher;
import com.misavik.qz.R;
import com.misavik.qz.api.decoration.bean.CompanyDetailType;
import com.misavik.qz.api.decoration.bean.DecorationCaseDetail;
import com.misavik.qz.api.decoration.bean.DecorationCommentDetail;
import com.misavik.qz.api.decoration.bean.DecorationCompanyDetail;
import com.misavik.qz.api.decoration.bean.DecorationDesignerDetail;
import com.misavik.qz.ui.decoration.activity.DecorationCaseActivity;
import com.misavik.qz.ui.decoration.activity.DesignerTeamActivity;
import com.misavik.qz.ui.decoration.activity.OwnerCommentListActivity;
import com.misavik.qz.widget.ImageTextView;
import com.misavik.qz.widget.refresh.HorizontalRefreshLayout;
import com.misavik.qz.widget.refresh.LoadingRefreshHeader;
import com.misavik.qz.widget.refresh.RefreshCallBack;

import java.util.List;

public class DecorationCompanyDetailAdapter extends MultiTypeAdapter<CompanyDetailType> {

    /**
     * Set once in the constructor; every Bundle built here puts it under "detail_id", and the
     * profile's web link appends it as the id parameter.
     */
    String companyId;

    public DecorationCompanyDetailAdapter(Context context, String companyId, List<CompanyDetailType> list,
                                          MultiTypeSupport<CompanyDetailType> multiTypeSupport) {
        super(context, list, multiTypeSupport);
        this.companyId = companyId;
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        // The view type picks the cast below, so each item must be the matching subclass for its
        // type or the cast throws ClassCastException; any type other than 1 to 4 binds nothing.
        CompanyDetailType model = getItem(position);
        switch (getItemViewType(position)) {
            case 1:
                DecorationCaseDetail decorationCaseDetail = (DecorationCaseDetail) model;
                ImageTextView itv_more_case = viewHolder.findViewById(R.id.itv_more_case);
                itv_more_case.setText(String.format(CommonUtil.getString(R.string.decoration_company_detail_more_case), decorationCaseDetail.getCount()));
                // Shown only when the total exceeds 4, e.g. a count of 5 shows "more" and a count
                // of 4 hides it.
                itv_more_case.setVisibility(decorationCaseDetail.getCount() > 4 ? View.VISIBLE : View.GONE);
                // The listener is set again on every bind, replacing the one from a previous item
                // if the holder is recycled.
                itv_more_case.setOnClickListener(v -> {
                    Bundle bundle = new Bundle();
                    bundle.putString("detail_id", companyId);
                    IntentUtil.startActivity((FragmentActivity) mContext, DecorationCaseActivity.class, bundle);
                });
                RecyclerView rv_case = viewHolder.findViewById(R.id.rv_case);
                // A new two-column layout manager and a new child adapter are created on each bind
                // instead of reusing the old ones.
                rv_case.setLayoutManager(new GridLayoutManager(mContext, 2));
                DecorationDetailCaseListAdapter decorationDetailCaseListAdapter = new DecorationDetailCaseListAdapter(mContext, R.layout.item_decoration_detail_case_list);
                decorationDetailCaseListAdapter.setDataSource(decorationCaseDetail.getDecorationCaseList());
                rv_case.setAdapter(decorationDetailCaseListAdapter);
                break;
            case 2:
                DecorationCommentDetail decorationCommentDetail = (DecorationCommentDetail) model;
                ImageTextView itv_more_comment = viewHolder.findViewById(R.id.itv_more_comment);
                itv_more_comment.setText(String.format(CommonUtil.getString(R.string.decoration_company_detail_more_comment), decorationCommentDetail.getCount()));
                // Same rule as the case link, with a threshold of 2: a count of 3 shows the link.
                itv_more_comment.setVisibility(decorationCommentDetail.getCount() > 2 ? View.VISIBLE : View.GONE);
                itv_more_comment.setOnClickListener(v -> {
                    Bundle bundle = new Bundle();
                    bundle.putString("detail_id", companyId);
                    IntentUtil.startActivity((FragmentActivity) mContext, OwnerCommentListActivity.class, bundle);
                });
                RecyclerView rv_comment = viewHolder.findViewById(R.id.rv_comment);
                rv_comment.setLayoutManager(new LinearLayoutManager(mContext));
                OwnerCommentListAdapter ownerCommentListAdapter = new OwnerCommentListAdapter(mContext, R.layout.item_owner_comment_list);
                ownerCommentListAdapter.setDataSource(decorationCommentDetail.getOwnerCommentList());
                rv_comment.setAdapter(ownerCommentListAdapter);
                // The cast relies on the RecyclerView still holding its default animator, which is
                // a DefaultItemAnimator.
                DefaultItemAnimator itemAnimator = (DefaultItemAnimator) rv_comment.getItemAnimator();
                //关闭item变更动画
                itemAnimator.setSupportsChangeAnimations(false);
                break;
            case 3:
                DecorationDesignerDetail decorationServiceDetail = (DecorationDesignerDetail) model;
                ImageTextView itv_more_designer = viewHolder.findViewById(R.id.itv_more_designer);
                itv_more_designer.setText(String.format(CommonUtil.getString(R.string.decoration_company_detail_more_designer), decorationServiceDetail.getCount()));
                // Threshold here is 3, e.g. a count of 4 shows the link.
                itv_more_designer.setVisibility(decorationServiceDetail.getCount() > 3 ? View.VISIBLE : View.GONE);
                itv_more_designer.setOnClickListener(v -> {
                    Bundle bundle = new Bundle();
                    bundle.putString("detail_id", companyId);
                    IntentUtil.startActivity((FragmentActivity) mContext, DesignerTeamActivity.class, bundle);
                });
                DecorationDetailDesignerListAdapter decorationDetailDesignerListAdapter = new DecorationDetailDesignerListAdapter(mContext, R.layout.item_decoration_detail_designer_list, companyId);
                HorizontalRefreshLayout hrl = viewHolder.findViewById(R.id.hrl);
                hrl.setRefreshHeader(new LoadingRefreshHeader(mContext), 1);
                hrl.setRefreshCallback(new RefreshCallBack() {
                    @Override
                    public void onLeftRefreshing() {

                    }

                    // Pulling past the right end of the strip acts like the "more" link. The
                    // refresh is completed first so the header retracts, then the designer team
                    // list opens 500 ms later with the same bundle. A left pull does nothing.
                    @Override
                    public void onRightRefreshing() {
                        hrl.onRefreshComplete();
                        hrl.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                Bundle bundle = new Bundle();
                                bundle.putString("detail_id", companyId);
                                IntentUtil.startActivity((FragmentActivity) mContext, DesignerTeamActivity.class, bundle);
                            }
                        }, 500);
                    }
                });
                RecyclerView rv_designer = viewHolder.findViewById(R.id.rv_designer);
                // Horizontal and not reversed, so the right end is the end of the designer list.
                rv_designer.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
                decorationDetailDesignerListAdapter.setDataSource(decorationServiceDetail.getDesignerTeamList());
                rv_designer.setAdapter(decorationDetailDesignerListAdapter);
                break;
            case 4:
                DecorationCompanyDetail decorationCompanyDetail = (DecorationCompanyDetail) model;
                // Each of the four text fields follows one rule: null or empty hides its group,
                // otherwise the group is made visible again and filled. Setting VISIBLE explicitly
                // matters because a recycled holder may still carry GONE from an earlier bind.
                if (TextUtils.isEmpty(decorationCompanyDetail.getFw_type())) {
                    setVisibility(viewHolder, R.id.group_service_type, View.GONE);
                } else {
                    setVisibility(viewHolder, R.id.group_service_type, View.VISIBLE);
                    setText(viewHolder, R.id.tv_service_type, decorationCompanyDetail.getFw_type());
                }
                if (TextUtils.isEmpty(decorationCompanyDetail.getJiawei())) {
                    setVisibility(viewHolder, R.id.group_price_type, View.GONE);
                } else {
                    setVisibility(viewHolder, R.id.group_price_type, View.VISIBLE);
                    // "0" is shown as the fixed "no limit" text; any other value gets the fixed
                    // suffix, e.g. "10" becomes "10万元以上".
                    setText(viewHolder, R.id.tv_price_type, decorationCompanyDetail.getJiawei().equals("0") ? "不限" : decorationCompanyDetail.getJiawei() + "万元以上");
                }
                if (TextUtils.isEmpty(decorationCompanyDetail.getFw_area())) {
                    setVisibility(viewHolder, R.id.group_area, View.GONE);
                } else {
                    setVisibility(viewHolder, R.id.group_area, View.VISIBLE);
                    setText(viewHolder, R.id.tv_area, decorationCompanyDetail.getFw_area());
                }
                if (TextUtils.isEmpty(decorationCompanyDetail.getIntroduction())) {
                    setVisibility(viewHolder, R.id.group_introduction, View.GONE);
                } else {
                    setVisibility(viewHolder, R.id.group_introduction, View.VISIBLE);
                    // The introduction arrives with HTML entities, so it is decoded by translation
                    // before display.
                    setText(viewHolder, R.id.tv_introduction, translation(decorationCompanyDetail.getIntroduction()));
                }
                // A null or empty special-service list hides the whole group; otherwise the tags
                // wrap across rows in a flex layout.
                if (decorationCompanyDetail.getFw_special() != null && decorationCompanyDetail.getFw_special().size() > 0) {
                    setVisibility(viewHolder, R.id.group_service, View.VISIBLE);
                    DecorationCompanyServiceAdapter decorationCompanyServiceAdapter = new DecorationCompanyServiceAdapter(mContext, decorationCompanyDetail.getFw_special(), R.layout.item_decoration_company_service);
                    RecyclerView rv_service = viewHolder.findViewById(R.id.rv_service);
                    FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(mContext);
                    layoutManager.setFlexDirection(FlexDirection.ROW);
                    layoutManager.setFlexWrap(FlexWrap.WRAP);
                    layoutManager.setAlignItems(AlignItems.STRETCH);
                    rv_service.setLayoutManager(layoutManager);
                    rv_service.setAdapter(decorationCompanyServiceAdapter);
                } else {
                    setVisibility(viewHolder, R.id.group_service, View.GONE);
                }
                // Opens a web page whose address ends with this company's id as the id query
                // parameter.
                setOnClickListener(viewHolder, R.id.itv_more_company, v -> ActivityLauncher.gotoWebActivity("https://h5.decor.example/playbill?id=" + companyId, false));
                break;
        }
    }

    /**
     * Only delegates to the base class, so view types still come from the MultiTypeSupport passed
     * in.
     */
    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    /**
     * Only these five entities are replaced, one pass each, in this order. Because &amp; is
     * decoded after &lt;, "&amp;lt;" ends up as the text "&lt;", not "<".
     */
    private String translation(String zfhStr) {
        // Only called after the isEmpty check, so the input is non-null here. Example: "a
        // &lt;b&gt; &amp; c" becomes "a <b> & c".
        return zfhStr.replace("&lt;", "<")
                .replace("&gt;", ">")
                .replace("&amp;", "&")
                .replace("&quot;", "\"")
                .replace("&copy;", "©");
    }
}
