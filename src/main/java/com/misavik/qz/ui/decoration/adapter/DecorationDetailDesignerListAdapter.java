/*
 * Shows a company's design team members as rows with a circular avatar, name, position and years
 * of work. Tapping a row opens DesignerTeamDetailActivity with a bundle. The bundle carries the
 * serialized DesignerTeam under "designerTeam" and the constructor's company id under
 * "company_id".
 */
package com.misavik.qz.ui.decoration.adapter;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.misavik.common.framework.ui.adapter.recyclerview.CommonAdapter;
import com.misavik.common.framework.ui.adapter.recyclerview.ViewHolder;
import com.misavik.common.util.IntentUtil;
import com.misavik.qz.R;
import com.misavik.qz.api.decoration.bean.DesignerTeam;
import com.misavik.qz.ui.decoration.activity.DesignerTeamDetailActivity;

public class DecorationDetailDesignerListAdapter extends CommonAdapter<DesignerTeam> {
    /**
     * Fixed when the adapter is built and added to every detail launch.
     */
    String companyId;

    public DecorationDetailDesignerListAdapter(Context context, int layoutId, String companyId) {
        super(context, layoutId);
        this.companyId = companyId;
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        DesignerTeam bean = getItem(position);
        setCircleImageUrl(holder, R.id.iv_avatar, bean.getLogo(), R.drawable.icon_avatar_default, R.drawable.icon_avatar_default);
        setText(holder, R.id.tv_name, bean.getName());

        setText(holder, R.id.tv_designer_type, bean.getPosition());

        // A null job time, or one containing the text "null", falls back to "0" in the same format
        // string.
        if (bean.getJob_time() != null && !bean.getJob_time().contains("null")) {
            setText(holder, R.id.tv_time, String.format(mContext.getResources().getString(R.string.decoration_time), bean.getJob_time()));
        } else {
            setText(holder, R.id.tv_time, String.format(mContext.getResources().getString(R.string.decoration_time), "0"));

        }
        setOnItemClickListener(holder, view -> {
            Bundle bundle = new Bundle();
            bundle.putSerializable("designerTeam", bean);
            bundle.putString("company_id", companyId);
            // The cast requires the adapter to be built with a FragmentActivity context; any other
            // context type throws ClassCastException on tap.
            IntentUtil.startActivity((FragmentActivity) mContext, DesignerTeamDetailActivity.class, bundle);
        });
    }

}
