/*
 * Binds designer cards with a circular avatar, name, years of work, position, a works count, and
 * up to three work thumbnails with captions. Work slots are filled from the start of the bean's
 * image list. Slots with no work become INVISIBLE, and a null or empty list hides all three slots
 * with GONE. Each branch sets visibility on all six slot views, because a recycled holder would
 * otherwise keep the previous card's state.
 */
package com.misavik.qz.ui.decoration.adapter;

import android.content.Context;
import android.view.View;

import com.misavik.common.framework.ui.adapter.recyclerview.CommonAdapter;
import com.misavik.common.framework.ui.adapter.recyclerview.ViewHolder;
import com.misavik.common.util.APKUtil;
import com.misavik.common.util.LogUtil;
import com.misavik.qz.R;
import com.misavik.qz.api.decoration.bean.DesignerTeam;

import java.util.List;

public class DesignerTeamAdapter extends CommonAdapter<DesignerTeam> {
    public DesignerTeamAdapter(Context context, int layoutId) {
        super(context, layoutId);
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        DesignerTeam bean = getItem(position);
        setCircleImageUrl(holder, R.id.iv_avatar, bean.getLogo(), R.drawable.icon_avatar_default, R.drawable.icon_avatar_default);
        setText(holder, R.id.tv_name, bean.getName());
        // Logs the raw job time of every bound row before it is checked.
        LogUtil.d("从业："+bean.getJob_time());

        // A null job time, or one containing the text "null", is shown as "0" in the same format
        // string.
        if (bean.getJob_time() != null && !bean.getJob_time().contains("null")) {
            setText(holder, R.id.tv_time, String.format(mContext.getResources().getString(R.string.decoration_time), bean.getJob_time()));
        }else {
            setText(holder, R.id.tv_time, String.format(mContext.getResources().getString(R.string.decoration_time), "0"));

        }

        setText(holder, R.id.tv_designer_type, bean.getPosition());
        // The case count comes from the bean; the thumbnails below show at most three works
        // whatever this number is.
        setText(holder, R.id.tv_works_num, String.format(mContext.getResources().getString(R.string.decoration_works_num), bean.getCase_num()));
        List<DesignerTeam.Works> works = bean.getImg_list();
        // List size maps onto the slots: 1 fills slot one, 2 fills slots one and two, and 3 or
        // more fills all three. With five works only indices 0 to 2 are shown.
        if (works != null && works.size() > 0) {
            if (works.size() == 1) {
                // The corner radius is 3 dp converted to pixels for the screen density, and the
                // placeholder drawable is passed for both image states.
                setRoundImageUrl(holder, R.id.iv_work_1, works.get(0).getImg_url(),
                        APKUtil.dip2px(mContext, 3), R.drawable.ic_place_holder, R.drawable.ic_place_holder);
                setText(holder, R.id.tv_works_1, works.get(0).getName());
                setVisibility(holder, R.id.iv_work_1, View.VISIBLE);
                setVisibility(holder, R.id.tv_works_1, View.VISIBLE);
                // INVISIBLE rather than GONE keeps the unused slots' space in the layout.
                setVisibility(holder, R.id.iv_work_2, View.INVISIBLE);
                setVisibility(holder, R.id.tv_works_2, View.INVISIBLE);

                setVisibility(holder, R.id.iv_work_3, View.INVISIBLE);
                setVisibility(holder, R.id.tv_works_3, View.INVISIBLE);
            } else if (works.size() == 2) {
                setRoundImageUrl(holder, R.id.iv_work_1, works.get(0).getImg_url(),
                        APKUtil.dip2px(mContext, 3), R.drawable.ic_place_holder, R.drawable.ic_place_holder);
                setText(holder, R.id.tv_works_1, works.get(0).getName());
                setRoundImageUrl(holder, R.id.iv_work_2, works.get(1).getImg_url(),
                        APKUtil.dip2px(mContext, 3), R.drawable.ic_place_holder, R.drawable.ic_place_holder);
                setText(holder, R.id.tv_works_2, works.get(1).getName());

                setVisibility(holder, R.id.iv_work_1, View.VISIBLE);
                setVisibility(holder, R.id.tv_works_1, View.VISIBLE);
                setVisibility(holder, R.id.iv_work_2, View.VISIBLE);
                setVisibility(holder, R.id.tv_works_2, View.VISIBLE);

                setVisibility(holder, R.id.iv_work_3, View.INVISIBLE);
                setVisibility(holder, R.id.tv_works_3, View.INVISIBLE);
            } else if (works.size() >= 3) {
                setRoundImageUrl(holder, R.id.iv_work_1, works.get(0).getImg_url(),
                        APKUtil.dip2px(mContext, 3), R.drawable.ic_place_holder, R.drawable.ic_place_holder);
                setText(holder, R.id.tv_works_1, works.get(0).getName());
                setRoundImageUrl(holder, R.id.iv_work_2, works.get(1).getImg_url(),
                        APKUtil.dip2px(mContext, 3), R.drawable.ic_place_holder, R.drawable.ic_place_holder);
                setText(holder, R.id.tv_works_2, works.get(1).getName());

                setRoundImageUrl(holder, R.id.iv_work_3, works.get(2).getImg_url(),
                        APKUtil.dip2px(mContext, 3), R.drawable.ic_place_holder, R.drawable.ic_place_holder);
                setText(holder, R.id.tv_works_3, works.get(2).getName());
                setVisibility(holder, R.id.iv_work_1, View.VISIBLE);
                setVisibility(holder, R.id.tv_works_1, View.VISIBLE);
                setVisibility(holder, R.id.iv_work_2, View.VISIBLE);
                setVisibility(holder, R.id.tv_works_2, View.VISIBLE);

                setVisibility(holder, R.id.iv_work_3, View.VISIBLE);
                setVisibility(holder, R.id.tv_works_3, View.VISIBLE);
            }
        } else {
            // With no works at all, every slot collapses with GONE, unlike the INVISIBLE used for
            // partly filled rows.
            setVisibility(holder, R.id.iv_work_1, View.GONE);
            setVisibility(holder, R.id.tv_works_1, View.GONE);
            setVisibility(holder, R.id.iv_work_2, View.GONE);
            setVisibility(holder, R.id.tv_works_2, View.GONE);
            setVisibility(holder, R.id.iv_work_3, View.GONE);
            setVisibility(holder, R.id.tv_works_3, View.GONE);
        }

    }
}
