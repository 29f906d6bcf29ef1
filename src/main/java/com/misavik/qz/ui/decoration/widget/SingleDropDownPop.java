/*
 * Shows a full-size popup with a single-choice list of DropDownType rows, which setData fills,
 * selecting the first row, and which showPopupWindow opens or closes under an anchor view. Tapping
 * a row stores its id and name in the adapter, redraws the rows, reports both through
 * ItemClickCallBack.click and then dismisses. Each dismissal runs the OnDismissListener, which
 * calls ItemClickCallBack.dismiss, so after a row tap the callback gets click first and dismiss
 * second.
 */
package com.misavik.qz.ui.decoration.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fondesa.recyclerviewdivider.RecyclerViewDivider;
import com.misavik.common.framework.ui.adapter.recyclerview.OnItemClickListener;
import com.misavik.common.util.APKUtil;
import com.misavik.common.util.CommonUtil;
import com.misavik.qz.R;
import com.misavik.qz.api.decoration.bean.DropDownType;
import com.misavik.qz.ui.decoration.adapter.SingleDropDownAdapter;
import com.misavik.qz.widget.PopupWindowCompat;

import java.util.List;

public class SingleDropDownPop extends PopupWindowCompat {
    RecyclerView rv;
    SingleDropDownAdapter adapter;

    /**
     * The callback may be null: rows are still selected and the popup still closes, but nobody is
     * notified.
     */
    public SingleDropDownPop(Context context, final ItemClickCallBack itemClickCallBack) {

        View v = LayoutInflater.from(context).inflate(R.layout.layout_dropdown_pop, null);
        rv = v.findViewById(R.id.rv);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        rv.setLayoutManager(layoutManager);
        adapter = new SingleDropDownAdapter(context, R.layout.item_drop_down_type);

        RecyclerViewDivider.with(context).color(CommonUtil.getColor(R.color.color_f5f5f5)).size(APKUtil.dip2px(context, 1)).hideLastDivider().build().addTo(rv);
        rv.setAdapter(adapter);
        rv.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onCommonItemClick(View itemView, int position) {
                // The tapped row's id and name go into the adapter before the callback runs, so
                // getSelectId and getSelectName hand back that row's values and the redraw marks
                // it.
                adapter.setSelectId(adapter.getItem(position).getId());
                adapter.setSelectName(adapter.getItem(position).getName());
                adapter.notifyDataSetChanged();
                if (itemClickCallBack != null) {
                    itemClickCallBack.click(adapter.getSelectId(), adapter.getSelectName());
                }

                // Dismissing here fires the OnDismissListener set below, which is how the
                // callback's dismiss follows its click.
                dismiss();
            }
        });

        setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {

                if (itemClickCallBack != null) {
                    itemClickCallBack.dismiss();
                }

            }
        });
        // Taps on the inflated root that the list does not consume close the popup.
        v.setOnClickListener(v1 -> dismiss());
        setContentView(v);
        // These sizes are applied again in showPopupWindow before each show.
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        update();
        setBackgroundDrawable(new ColorDrawable(0x80000000));
    }

    public interface ItemClickCallBack {
        void click(String id, String name);

        void dismiss();
    }

    public void showPopupWindow(View view) {
        // Calling this while the popup is showing closes it instead of opening it again, so one
        // anchor tap can open and close it.
        if (!isShowing()) {
            setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            update();
            showAsDropDown(view);
        } else {
            dismiss();
        }
    }

    /**
     * The list must hold at least one item, because the first item's id becomes the selection; the
     * selected name is not set here.
     */
    public void setData(List<DropDownType> list) {
        adapter.setDataSource(list);
        adapter.setSelectId(list.get(0).getId());
        adapter.notifyDataSetChanged();

    }

    /**
     * Only the selected id is reset; the selected name keeps its last value.
     */
    public void clearSelectId() {
        adapter.setSelectId("");
        adapter.notifyDataSetChanged();


    }

}
