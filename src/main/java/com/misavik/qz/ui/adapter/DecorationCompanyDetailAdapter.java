/*
 * Binds the sections of a decoration company's detail page inside one RecyclerView. The sections
 * are project cases, owner comments, the designer team, a company service summary and a paged feed
 * of dynamic posts, and onBindViewHolder picks each one by view type. The first four sections
 * build new child adapters on every bind, and their "more" links open other screens with the
 * company id given at construction. The feed section keeps state in fields: its adapter, page
 * number, page info, list view and SmartRefreshLayout. Pulling up calls getData, whose response
 * goes through setDynamicData to replace or append rows and update the load-more footer. The call
 * button in the service section saves a consult record through getLocationCity before it dials.
 */
package com.misavik.qz.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.gson.Gson;
import com.jaeger.recyclerviewdivider.RecyclerViewDivider;
import com.misavik.common.framework.ui.adapter.recyclerview.MultiTypeAdapter;
import com.misavik.common.framework.ui.adapter.recyclerview.MultiTypeSupport;
import com.misavik.common.framework.ui.adapter.recyclerview.ViewHolder;
import com.misavik.common.framework.ui.widget.CommonDialog;
import com.misavik.common.util.CommonUtil;
import com.misavik.common.util.IntentUtil;
import com.misavik.qz.R;
import com.misavik.qz.api.decoration.bean.CityEntity;
import com.misavik.qz.api.decoration.bean.CompanyDetailType;
import com.misavik.qz.api.decoration.param.ConsultSaveParam;
import com.misavik.qz.base.PageInfo;
import com.misavik.qz.base.PageResult;
import com.misavik.qz.bean.local.decoration.DecorationCaseDetail;
import com.misavik.qz.bean.local.decoration.DecorationCommentDetail;
import com.misavik.qz.bean.local.decoration.DecorationCompanyServiceBean;
import com.misavik.qz.bean.local.decoration.DecorationDesignerDetail;
import com.misavik.qz.bean.local.decoration.DecorationDynamicDetailBean;
import com.misavik.qz.bean.local.decoration.DynamicAdapterBean;
import com.misavik.qz.logic.decoration.DecorationLogic;
import com.misavik.qz.retrofit.ApiService;
import com.misavik.qz.ui.decoration.activity.DecorationCaseActivity;
import com.misavik.qz.ui.decoration.activity.DecorationDetailActivity;
import com.misavik.qz.ui.decoration.activity.DesignerTeamActivity;
import com.misavik.qz.ui.decoration.activity.OwnerCommentListActivity;
import com.misavik.qz.ui.decoration.adapter.DecorationDetailDesignerListAdapter;
import com.misavik.qz.ui.decoration.adapter.OwnerCommentListAdapter;
import com.misavik.qz.utils.OneKeyLoginUtil;
import com.misavik.qz.utils.Utils;
import com.misavik.qz.utils.net.ApiDisposableObserver;
import com.misavik.qz.utils.net.RetrofitClient;
import com.misavik.qz.utils.net.RxUtils;
import com.misavik.qz.widget.ImageTextView;
import com.misavik.qz.widget.RatingBarView;
import com.misavik.qz.widget.decoration.LinearItemDecoration;
import com.misavik.qz.widget.refresh.HorizontalRefreshLayout;
import com.misavik.qz.widget.refresh.LoadingRefreshHeader;
import com.misavik.qz.widget.refresh.RefreshCallBack;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

/**
 * onBindViewHolder handles view types 1, 2, 3, 4 and 6 and casts getItem to the bean for each;
 * items of any other type are left unbound.
 */
public class DecorationCompanyDetailAdapter extends MultiTypeAdapter<CompanyDetailType> {
    /**
     * 记录当前的数据加载到第几页
     */
    int pageCurrent;
    /**
     * 当前公司的id
     */
    String companyId;
    /**
     * 动态列表适配器
     */
    DynamicAdapter dynamicAdapter;
    /**
     * 动态列表控件
     */
    RecyclerView rvDynamic;
    /**
     * 装修公司详情
     *
     * @param mContext          上下文
     * @param companyId         当前公司的id
     * @param mDataSource       列表
     * @param multiTypeSupport  多类型支持
     */
    public DecorationCompanyDetailAdapter(Context mContext, String companyId, List<CompanyDetailType> mDataSource, MultiTypeSupport<CompanyDetailType> multiTypeSupport) {
        super(mContext, mDataSource, multiTypeSupport);
        // companyId is stored once and reused by every "more" link, the designer pull-to-open, the
        // company page route and each feed page request.
        this.companyId = companyId;
    }
    /**
     * 上拉加载的智能布局
     */
    SmartRefreshLayout smartRefreshLayout;
    /**
     * 分页信息
     */
    PageInfo pageInfo;
    /**
     * Holders are reused across positions, so branches set visibility for both outcomes of each
     * condition. Item decorations are added only when none exist yet, because otherwise spacing
     * would stack up on every rebind.
     */
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        /**
         * 获取当前的item模块
         */
        final int itemViewType = getItemViewType(position);
        switch (itemViewType) {
            case 1:
                //作品案例
                DecorationCaseDetail caseDetail = (DecorationCaseDetail) getItem(position);
                ImageTextView imageTextCase = holder.findViewById(R.id.itv_more_case);
                imageTextCase.setText(String.format(CommonUtil.getString(R.string.decoration_company_detail_more_case), caseDetail.getCount()));
                // The link appears only above four cases: a count of 5 shows it and a count of 4
                // hides it. The same count is formatted into its label.
                imageTextCase.setVisibility(caseDetail.getCount() > 4 ? View.VISIBLE : View.GONE);

                imageTextCase.setOnClickListener(v -> {
                    Bundle bundle = new Bundle();
                    bundle.putString("detail_id", companyId);
                    IntentUtil.startActivity((FragmentActivity) mContext, DecorationCaseActivity.class, bundle);
                });

                //作品案例RecyclerView
                RecyclerView rvCase = holder.findViewById(R.id.rv_case);
                // A one-column grid stacks the cases vertically.
                rvCase.setLayoutManager(new GridLayoutManager(mContext, 1));
                //设置分割线
                if (rvCase.getItemDecorationCount() == 0) {
                    // Runs only on the first bind of this RecyclerView; without the count check,
                    // each rebind would add another transparent spacer decoration.
                    rvCase.addItemDecoration(new LinearItemDecoration(getmContext(), 0, 20, R.color.transparent));
                }
                // A new adapter on each bind keeps the list equal to the current item's
                // getDecorationCaseList.
                DecorationDetailCaseListAdapter caseListAdapter = new DecorationDetailCaseListAdapter();
                caseListAdapter.setList(caseDetail.getDecorationCaseList());
                rvCase.setAdapter(caseListAdapter);
                caseListAdapter.notifyDataSetChanged();

                break;
            case 2:
                //业主点评
                DecorationCommentDetail commentDetail = (DecorationCommentDetail) getItem(position);
                ImageTextView imageTextComment = holder.findViewById(R.id.itv_more_comment);
                imageTextComment.setText(String.format(CommonUtil.getString(R.string.decoration_company_detail_more_comment), commentDetail.getCount()));
                // Shown only above two comments; for example, a count of 3 shows the link.
                imageTextComment.setVisibility(commentDetail.getCount() > 2 ? View.VISIBLE : View.GONE);

                imageTextComment.setOnClickListener(v -> {
                    Bundle bundle = new Bundle();
                    bundle.putString("detail_id", companyId);
                    IntentUtil.startActivity((FragmentActivity) mContext, OwnerCommentListActivity.class, bundle);
                });

                //业主点评RecyclerView
                RecyclerView rvComments = holder.findViewById(R.id.rv_comment);
                rvComments.setLayoutManager(new LinearLayoutManager(mContext));
                OwnerCommentListAdapter ownerCommentListAdapter = new OwnerCommentListAdapter(mContext, R.layout.item_owner_comment_list);
                ownerCommentListAdapter.setDataSource(commentDetail.getOwnerCommentList());
                rvComments.setAdapter(ownerCommentListAdapter);
                // The cast requires the RecyclerView to still have its default animator. Turning
                // off change animations stops comment rows from cross-fading when their adapter
                // reports item changes.
                DefaultItemAnimator animator = (DefaultItemAnimator) rvComments.getItemAnimator();
                animator.setSupportsChangeAnimations(false);
                break;
            case 3:
                //设计团队
                DecorationDesignerDetail designerDetail = (DecorationDesignerDetail) getItem(position);
                ImageTextView imageTextDesigner = holder.findViewById(R.id.itv_more_designer);
                imageTextDesigner.setText(String.format(CommonUtil.getString(R.string.decoration_company_detail_more_designer), designerDetail.getCount()));
                // Shown only above three designers.
                imageTextDesigner.setVisibility(designerDetail.getCount() > 3 ? View.VISIBLE : View.GONE);

                imageTextDesigner.setOnClickListener(v -> {
                    Bundle bundle = new Bundle();
                    bundle.putString("detail_id", companyId);
                    IntentUtil.startActivity((FragmentActivity) mContext, DesignerTeamActivity.class, bundle);
                });
                DecorationDetailDesignerListAdapter adapter = new DecorationDetailDesignerListAdapter(mContext, R.layout.item_decoration_detail_designer_list, companyId);
                final HorizontalRefreshLayout hrl = holder.findViewById(R.id.hrl);
                hrl.setRefreshHeader(new LoadingRefreshHeader(mContext), 1);
                hrl.setRefreshCallback(new RefreshCallBack() {
                    @Override
                    public void onRightRefreshing() {
                        // Pulling the designer row past its right edge works as another "more"
                        // link. The header is finished at once, and the team screen opens 500 ms
                        // later, posted on the layout's own handler.
                        hrl.onRefreshComplete();
                        hrl.postDelayed(() -> {
                            Bundle bundle = new Bundle();
                            bundle.putString("detail_id", companyId);
                            IntentUtil.startActivity((FragmentActivity) mContext, DesignerTeamActivity.class, bundle);
                        }, 500);
                    }

                    // Left-edge pulls are accepted but do nothing.
                    @Override
                    public void onLeftRefreshing() {
                    }
                });
                //设计团队RecyclerView
                RecyclerView rvDesigner = holder.findViewById(R.id.rv_designer);
                rvDesigner.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
                //设置分割线
                if (rvDesigner.getItemDecorationCount() == 0) {
                    // Uses the same once-only guard as the case list; a transparent divider of
                    // size 5 spaces the horizontal designer cards.
                    RecyclerViewDivider recyclerViewDivider = new RecyclerViewDivider.Builder(getmContext()).setOrientation(LinearLayoutManager.HORIZONTAL)
                            .setStyle(0)
                            .setColorRes(R.color.transparent)
                            .setSize(5)
                            .build();
                    rvDesigner.addItemDecoration(recyclerViewDivider);
                }

                adapter.setDataSource(designerDetail.getDesignerTeamList());
                rvDesigner.setAdapter(adapter);
                break;
            case 4:
                DecorationCompanyServiceBean companyServiceBean = (DecorationCompanyServiceBean) getItem(position);
                // The location row stays laid out (INVISIBLE rather than GONE) only when both
                // names are null. A non-empty city gets a trailing comma, so city "X" and area "Y"
                // read "X,Y", and an empty city adds nothing.
                if (companyServiceBean.getCityName() != null || companyServiceBean.getAreaName() != null) {
                    setVisibility(holder, R.id.tv_location, View.VISIBLE);
                    String cityName = TextUtils.isEmpty(companyServiceBean.getCityName()) ? "" : companyServiceBean.getCityName() + ",";
                    String areaName = TextUtils.isEmpty(companyServiceBean.getAreaName()) ? "" : companyServiceBean.getAreaName();
                    setText(holder, R.id.tv_location, cityName + areaName);
                } else {
                    setVisibility(holder, R.id.tv_location, View.INVISIBLE);
                }
                // The label is built when either count is non-null, and a null or zero count drops
                // its number. For example, 3 honours and a null service count give 荣誉3项,服务,介绍;
                // with both counts null only 介绍 is shown.
                if (companyServiceBean.getHonourCount()!=null||companyServiceBean.getFwSpecialCount()!=null) {
                    String rnameT = companyServiceBean.getHonourCount() == null || companyServiceBean.getHonourCount() == 0 ? "荣誉," : "荣誉" + companyServiceBean.getHonourCount() + "项,";
                    String fnameT = companyServiceBean.getFwSpecialCount() == null || companyServiceBean.getFwSpecialCount() == 0 ? "服务," : "服务" + companyServiceBean.getFwSpecialCount() + "项,";
                    setText(holder,R.id.itv_more_company,rnameT+fnameT+"介绍");
                }else {
                    setText(holder,R.id.itv_more_company,"介绍");
                }

                RatingBarView rbCompany = holder.findViewById(R.id.rb_company);
                rbCompany.setStarMark(companyServiceBean.getStar());

                // An empty positive rate falls back to 0%; otherwise the rate string is shown as
                // received, followed by the suffix.
                setText(holder, R.id.tv_rate, TextUtils.isEmpty(companyServiceBean.getPositiveRate()) ? "0%" + "好评率" : companyServiceBean.getPositiveRate() + "好评率");
                setText(holder, R.id.tv_service_type, "设计水平：" + companyServiceBean.getSjScore() + " | 服务态度：" + companyServiceBean.getFwScore() + " | 施工质量：" + companyServiceBean.getSgScore());
                setOnClickListener(holder,R.id.img_call,v->{
                    // Dialing requires a signed-in user. Otherwise the one-key login dialog opens,
                    // and no consult is saved.
                    if (Utils.checkLogin()) {
                        new CommonDialog(getmContext(), "拨打电话", "400-000-0000", "取消", "呼叫", new CommonDialog.OnClickCallBack() {
                            @Override
                            public void leftClick() {
                            }

                            @Override
                            public void rightClick() {
                                // The confirm button logs the Umeng event, saves a consult record
                                // for the current city, and then dials the same fixed number the
                                // dialog shows.
                                MobclickAgent.onEvent(getmContext(), "zxdetail_phone");
                                getLocationCity();
                                Utils.call((Activity) getmContext(), "400-000-0000");
                            }
                        }).show();
                    } else {
                        OneKeyLoginUtil.getInstance().goToDialogLogin((FragmentActivity) getmContext());
                    }
                });
                // The style group is shown only when there is at least one style, and each bind
                // builds a new horizontal adapter for it.
                if (companyServiceBean.getFwFenggeBeans()!=null&&companyServiceBean.getFwFenggeBeans().size()>0){
                    setVisibility(holder,R.id.group_style,View.VISIBLE);
                    LinearLayoutManager layoutManager = new LinearLayoutManager(getmContext());
                    layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                    RecyclerView recyclerView = holder.findViewById(R.id.rv_style);
                    recyclerView.setLayoutManager(layoutManager);
                    CompanyDetailStyleAdapter adapter1 = new CompanyDetailStyleAdapter();
                    adapter1.setList(companyServiceBean.getFwFenggeBeans());
                    recyclerView.setAdapter(adapter1);
                    adapter1.notifyDataSetChanged();
                }else {
                    setVisibility(holder,R.id.group_style,View.GONE);
                }
                // Service tags flow left to right and wrap into new rows through
                // FlexboxLayoutManager, with each tag stretched to its row's height. The list is
                // hidden when there are no tags.
                if (companyServiceBean.getFwSpecials()!=null&&companyServiceBean.getFwSpecials().size()>0) {
                    setVisibility(holder, R.id.rv_service, View.VISIBLE);
                    RecyclerView recyclerView = holder.findViewById(R.id.rv_service);
                    FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(mContext);
                    flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
                    flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
                    flexboxLayoutManager.setAlignItems(AlignItems.STRETCH);
                    recyclerView.setLayoutManager(flexboxLayoutManager);
                    DecorationCompanyServiceAdapter adapter1 = new DecorationCompanyServiceAdapter();
                    adapter1.setList(companyServiceBean.getFwSpecials());
                    recyclerView.setAdapter(adapter1);
                }else {
                    setVisibility(holder,R.id.rv_service,View.GONE);
                }
                // Opens the company page by ARouter path and passes the id under "id", not the
                // "detail_id" key used by the other screens.
                setOnClickListener(holder, R.id.itv_more_company, v -> {
                    ARouter.getInstance().build("/qz/CompanyDetailActivity")
                            .withString("id", companyId)
                            .navigation();
                });
                break;
            case 6:
                // Keeping this holder out of the recycle pool means no other position is bound
                // into the views that rvDynamic and smartRefreshLayout hold in fields.
                holder.setIsRecyclable(false);
                DecorationDynamicDetailBean decorationDynamicBean = (DecorationDynamicDetailBean) getItem(position);
                rvDynamic = holder.findViewById(R.id.rv_dynamic);
                smartRefreshLayout = holder.findViewById(R.id.smart_refresh_dynamic);
                //第一步：动态适配器
                if (dynamicAdapter == null) {
                    // The feed adapter is built only once, from the first page carried in the
                    // item, and pageCurrent and pageInfo are seeded only here. Later binds reuse
                    // the adapter, so pages loaded by scrolling are not reset.
                    dynamicAdapter = new DynamicAdapter();
                    dynamicAdapter.setList(decorationDynamicBean.getDynamicAdapterBeanList().getResult());
                    pageCurrent = decorationDynamicBean.getDynamicAdapterBeanList().getPage().getPageCurrent();
                    pageInfo = decorationDynamicBean.getDynamicAdapterBeanList().getPage();
                }

                //第二步：装配适配器
                rvDynamic.setLayoutManager(new StaggeredGridLayoutManager(2, RecyclerView.VERTICAL));
                // Each bind attaches the same adapter to a new two-column staggered layout.
                rvDynamic.setAdapter(dynamicAdapter);
                // While a finger is down or moving, the parent is asked not to intercept, so the
                // nested feed scrolls instead of the outer list. On lift, the parent may intercept
                // again. Returning false leaves normal touch handling to the RecyclerView.
                rvDynamic.setOnTouchListener((v, event) -> {
                    switch (event.getAction()) {
                        case MotionEvent.ACTION_DOWN:
                        case MotionEvent.ACTION_MOVE:
                            v.getParent().requestDisallowInterceptTouchEvent(true);
                            break;
                        case MotionEvent.ACTION_UP:
                            v.getParent().requestDisallowInterceptTouchEvent(false);
                            break;
                    }
                    return false;
                });
                //第三步：上拉加载的智能化的布局
                smartRefreshLayout.setOnLoadMoreListener(refreshlayout -> {
                    // Before any page info exists there is nothing to page, so the footer just
                    // closes. On the last page, for example pageCurrent 3 of 3 total, no request
                    // is made; otherwise page pageCurrent + 1 is fetched.
                    if (pageInfo == null) {
                        refreshlayout.finishLoadMore();
                        return;
                    }
                    if (pageCurrent == pageInfo.getPageTotalNumber()) {
                        refreshlayout.finishLoadMore();
                    } else {
                        getData(companyId, pageCurrent + 1);
                    }
                });
                break;
            default:
                break;
        }


    }

    /**
     * 根据网络请求的数据，获取当前的动态列表
     *
     * @param companyId   公司id
     * @param currentPage 请求的页码
     */
    private void getData(String companyId, int currentPage) {
        // Requests pages of 10, the same size setDynamicData uses to detect a short final page.
        // Results reach onResult or handlerError through ApiDisposableObserver.
        RetrofitClient.getInstance().create(ApiService.class).getCompanyDynamicList(companyId, currentPage, 10).compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new ApiDisposableObserver<PageResult<DynamicAdapterBean>>() {
                    @Override
                    public void onResult(PageResult<DynamicAdapterBean> dynamicAdapterBeans) {
                        if (dynamicAdapterBeans != null) {
                            // pageInfo is replaced whenever a result arrives, and a null page here
                            // makes the next pull-up only close the footer. A page number of 0 is
                            // ignored, so pageCurrent keeps its last value.
                            pageInfo = dynamicAdapterBeans.getPage();
                            if (pageInfo != null && pageInfo.getPageCurrent() != 0) {
                                pageCurrent = pageInfo.getPageCurrent();
                            }
                        }
                        setDynamicData(dynamicAdapterBeans);
                    }

                    @Override
                    public void handlerError(String err_code, String desc) {
                        // Reports the load as failed. pageCurrent is unchanged, so the next pull
                        // requests the same page again.
                        smartRefreshLayout.finishLoadMore(false);
                    }
                });
    }

    /**
     * 将动态数据设置到列表并更新上拉加载状态
     *
     * @param dynamicAdapterBeans 分页的动态数据
     */
    private void setDynamicData(PageResult<DynamicAdapterBean> dynamicAdapterBeans) {
        // A null, empty or page-less response ends the running refresh (page 1) or load-more. It
        // then turns load-more off, so the footer requests no further pages.
        if (dynamicAdapterBeans == null || dynamicAdapterBeans.getResult() == null || dynamicAdapterBeans.getResult().size() <= 0 || dynamicAdapterBeans.getPage() == null) {
            if (pageCurrent == 1) {
                smartRefreshLayout.finishRefresh();
            } else {
                smartRefreshLayout.finishLoadMore();
            }
            smartRefreshLayout.setEnableLoadMore(false);
            return;
        }
        PageInfo page = dynamicAdapterBeans.getPage();
        if (page != null && page.getPageCurrent() != 0) {
            pageCurrent = page.getPageCurrent();
        }
        List<DynamicAdapterBean> temp = dynamicAdapterBeans.getResult();
        // Fewer items than the page size of 10 means no more data; for example, 7 items set the
        // no-more-data state, while a full page only closes the footer.
        if (temp.size() < 10) {
            smartRefreshLayout.setNoMoreData(true);
        } else {
            smartRefreshLayout.finishLoadMore();
        }
        //第一步：动态适配器
        if (dynamicAdapter == null) {
            dynamicAdapter = new DynamicAdapter();
            dynamicAdapter.setList(dynamicAdapterBeans.getResult());

            //第二步：装配适配器
            rvDynamic.setLayoutManager(new StaggeredGridLayoutManager(2, RecyclerView.VERTICAL));
            rvDynamic.setAdapter(dynamicAdapter);
        }
        List<DynamicAdapterBean> dataList = dynamicAdapter.getData();
        // Page 1 replaces the feed. Old rows are cleared and reported removed before new ones are
        // inserted, so the adapter's count matches its notifications.
        if (pageCurrent == 1) {
            int removedCount = dataList.size();
            dataList.clear();
            dynamicAdapter.notifyItemRangeRemoved(0, removedCount);
        }
        // New rows go after the existing ones; for example, 10 held and 7 received gives
        // notifyItemRangeInserted(10, 7).
        int startIndex = dataList.size();
        dataList.addAll(temp);
        dynamicAdapter.notifyItemRangeInserted(startIndex, temp.size());

        if (pageCurrent == 1 && (temp == null || temp.size() == 0)) {
            smartRefreshLayout.finishRefresh();
        } else {
            if (pageCurrent == 1) {
                smartRefreshLayout.finishRefresh();
                // After a first page, no-more-data depends on whether it is also the last page: 1
                // of 1 total sets it, and 1 of 4 clears it.
                if (pageCurrent == page.getPageTotalNumber()) {
                    smartRefreshLayout.setNoMoreData(true);
                } else {
                    smartRefreshLayout.setNoMoreData(false);
                }
            } else {
                // Later pages close the footer, in the no-more-data state once the last page is
                // reached, for example 4 of 4.
                if (pageCurrent == page.getPageTotalNumber()) {
                    smartRefreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    smartRefreshLayout.finishLoadMore();
                }
            }
        }
    }

    /**
     * Passes straight through to MultiTypeAdapter; onBindViewHolder relies on it returning 1 to 4
     * or 6 for the sections it binds.
     */
    @Override
    public int getItemViewType(int i) {
        return super.getItemViewType(i);
    }

    /**
     * This sends a consult record for the selected city; with none stored, for the city the
     * company page located (the default city the Decoration tab shows). Province and city stay
     * "0" when the stored JSON parses to null.
     */
    final void getLocationCity() {
        DecorationLogic decorationLogic = new DecorationLogic(getmContext());
        String selectCity = CommonUtil.getSysMap("selected_city");
        String cityId = "0";
        String provinceId = "0";
        // A stored selected city takes priority. When the stored value is empty, the fields cs and
        // province of DecorationDetailActivity are used if that activity is the context; otherwise
        // both ids stay "0".
        if (!"".equals(selectCity)) {
            CityEntity city = new Gson().fromJson(selectCity, CityEntity.class);
            if (city != null) {
                cityId = city.getCity_id();
                provinceId = city.getProvince_id();
            }
        } else if (getmContext() instanceof DecorationDetailActivity) {
            cityId = ((DecorationDetailActivity) getmContext()).cs;
            provinceId = ((DecorationDetailActivity) getmContext()).province;
        }
        // Province is passed before city, and the other two arguments are fixed; DecorationLogic,
        // built from this adapter's context, does the save.
        decorationLogic.consultSave(new ConsultSaveParam("1", provinceId, cityId, "0"));
    }
}
