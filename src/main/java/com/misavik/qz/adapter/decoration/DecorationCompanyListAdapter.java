/*
 * Binds each decoration company in a list row: logo, name, star mark, rating text, a stats line,
 * optional service-tag and banner strips, and the first coupon and first activity if present.
 * Tapping the row opens the detail screen with the company id. The consult button opens a billing
 * dialog, which is kept in a field so that later location updates reach it.
 */
package com.misavik.qz.adapter.decoration;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jaeger.recyclerviewdivider.RecyclerViewDivider;
import com.lxj.xpopup.XPopup;
import com.misavik.common.util.APKUtil;
import com.misavik.common.util.IntentUtil;
import com.misavik.qz.R;
import com.misavik.qz.api.decoration.bean.LocationCity;
import com.misavik.qz.base.BaseBindingAdapter;
import com.misavik.qz.base.VBViewHolder;
import com.misavik.qz.bean.request.decoration.DecorationCompany;
import com.misavik.qz.databinding.AdapterDecorationCompanyListBinding;
import com.misavik.qz.ui.decoration.activity.DecorationDetailActivity;
import com.misavik.qz.ui.decoration.dialog.DecorationBillingDialog;
import com.misavik.qz.utils.GlideUtil;
import com.misavik.qz.utils.UtilMap;
import com.umeng.analytics.MobclickAgent;

public class DecorationCompanyListAdapter extends BaseBindingAdapter<AdapterDecorationCompanyListBinding, DecorationCompany> {
    /**
     * The most recently opened billing dialog. It stays null until the consult button is first
     * tapped, and each tap replaces it.
     */
    private DecorationBillingDialog mBillingDialog;
    /**
     * Mode flag from the constructor; when it is 1, the banner strip is hidden even if banners
     * exist.
     */
    private int type;
    public DecorationCompanyListAdapter(int type) {
        this.type=type;
    }

    @Override
    protected void convert(VBViewHolder<AdapterDecorationCompanyListBinding> holder, final DecorationCompany item) {
        final AdapterDecorationCompanyListBinding vb = holder.getVb();
        // A null logo is passed as an empty string, with the default avatar drawable given
        // alongside.
        GlideUtil.loadRoundedCenterImage(getContext(),item.getLogo() == null ? "":item.getLogo(),vb.imgLogo,100,R.drawable.icon_avatar_default);
        vb.tvCompany.setText(TextUtils.isEmpty(item.getName()) ? "" : item.getName());
        vb.rb.setStarMark(item.getStar());
        vb.tvRate.setText( item.getPositiveRate() == null ? "0%好评率" : item.getPositiveRate()+ "好评率");
        // The listener is set again on every bind, because holders are recycled between companies.
        vb.btnConsulting.setOnClickListener(v ->setConsultingEvent());

        // Builds "喜爱：L | 案例：C | 设计师：T", where a null or zero count shows as "0" and any other
        // count goes through APKUtil.changeCollect. For example, likes null, cases 0 and team 5
        // give "喜爱：0 | 案例：0 | 设计师：" followed by changeCollect(5).
        StringBuilder builder = new StringBuilder();
        String loves = item.getLikeCount() == null || item.getLikeCount() == 0 ? "0" : APKUtil.changeCollect(item.getLikeCount());
        builder.append("喜爱：").append(loves).append(" | ");

        String caseCount  = item.getCaseCount() == null || item.getCaseCount() == 0 ? "0" : APKUtil.changeCollect(item.getCaseCount());
        builder.append("案例：").append(caseCount).append(" | ");

        String teamCount  = item.getTeamCount() == null || item.getTeamCount() == 0 ? "0" : APKUtil.changeCollect(item.getTeamCount());
        builder.append("设计师：").append(teamCount);

        vb.tvExplain.setText(builder.toString());
        if (item.getServiceTags() != null && item.getServiceTags().size() > 0) {
            vb.rvCategory.setVisibility(View.VISIBLE);
            // A fresh layout manager and tag adapter are set on each bind, so a recycled row never
            // shows the previous company's tags.
            LinearLayoutManager manager = new LinearLayoutManager(getContext());
            manager.setOrientation(RecyclerView.HORIZONTAL);
            vb.rvCategory.setLayoutManager(manager);
            // Recycled RecyclerViews keep their decorations, so the 7f spacer is added only once;
            // adding it on every bind would stack the spacing.
            if (vb.rvCategory.getItemDecorationCount() == 0) {
                vb.rvCategory.addItemDecoration(setDivider(0, 7f));
            }
            CompanyItemTagAdapter adapter = new CompanyItemTagAdapter();
            adapter.setList(item.getServiceTags());
            vb.rvCategory.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        } else {
            vb.rvCategory.setVisibility(View.GONE);
        }

        if (item.getBanners() != null && item.getBanners().size() > 0) {
            // With type 1 the strip is hidden, but its adapter is still filled below.
            if (type==1 ){
                vb.rvImgs.setVisibility(View.GONE);
            }else {
                vb.rvImgs.setVisibility(View.VISIBLE);
            }
            LinearLayoutManager manager = new LinearLayoutManager(getContext());
            manager.setOrientation(RecyclerView.HORIZONTAL);
            vb.rvImgs.setLayoutManager(manager);
            if (vb.rvImgs.getItemDecorationCount() == 0) {
                vb.rvImgs.addItemDecoration(setDivider(0, 9f));
            }
            DecoretionImageAdapter adapter = new DecoretionImageAdapter();
            adapter.setList(item.getBanners());
            vb.rvImgs.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        } else {
            vb.rvImgs.setVisibility(View.GONE);
        }
        if (item.getCard() != null && item.getCard().size() > 0) {
            vb.llTicket.setVisibility(View.VISIBLE);
            // Only the first card's name is shown; any others are ignored.
            vb.tvTicketContent.setText(item.getCard().get(0).getName());
        } else {
            vb.llTicket.setVisibility(View.GONE);
        }
        if (item.getActivity() != null && item.getActivity().size() > 0) {
            vb.llSale.setVisibility(View.VISIBLE);
            // Only the first activity's title is shown.
            vb.tvSaleContent.setText(item.getActivity().get(0).getTitle());
        } else {
            vb.llSale.setVisibility(View.GONE);
        }
        //公司点击事件
        holder.itemView.setOnClickListener(v -> {
            // The id is passed under "detail_id", and the cast requires the adapter's context to
            // be an Activity.
            Bundle bundle = new Bundle();
            bundle.putString("detail_id", item.getId());
            IntentUtil.startActivity((Activity) getContext(), DecorationDetailActivity.class,bundle);
        });

    }

    /**
     * Creates a new dialog each time and stores it for setLocationDate. The popup options keep the
     * soft keyboard closed and stop outside touches from dismissing it. The analytics event
     * records the host screen's class name as "frompage".
     */
    private void setConsultingEvent() {
        mBillingDialog = new DecorationBillingDialog(getContext());
        new XPopup.Builder(getContext())
                .dismissOnTouchOutside(false)
                .autoFocusEditText(false)
                .moveUpToKeyboard(false)
                .autoOpenSoftInput(false)
                .asCustom(mBillingDialog)
                .show();
        MobclickAgent.onEvent(getContext(),"zhuangqi_list_lf", new UtilMap().putX("frompage", this.getContext().getClass().getSimpleName()));
    }

    /**
     * 更新信息
     * @param cityEntity
     */
    public void setLocationDate(LocationCity cityEntity){

        // If no dialog has been opened yet, the location is dropped.
        if(mBillingDialog!=null){
            mBillingDialog.setLocationDate(cityEntity);
        }
    }
    /**
     * Builds a transparent spacer of the given size, with the direction used as its orientation.
     * Both callers here pass 0, with sizes 7f and 9f.
     */
    public RecyclerViewDivider setDivider(int direction, float size) {
        return new RecyclerViewDivider.Builder(getContext())
                .setOrientation(direction)
                .setStyle(0)
                .setColorRes(R.color.transparent)
                .setSize(size)
                .build();
    }
}
