/*
 * Builds a full-screen dropdown popup over a dimmed background, showing options as a single-column
 * list rendered by SingleDecorationPopAdapter. A tap on a row stores the row's id and name in the
 * adapter and refreshes the marks. It then reports the pair through ItemClickCallBack.click and
 * closes the popup. Each close, whether from a tap, the toggle or a touch outside the list, also
 * reports ItemClickCallBack.dismiss through the dismiss listener. Callers load options with
 * setData and open or close the popup with showPopupWindow.
 */
package com.misavik.qz.ui.decoration.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fondesa.recyclerviewdivider.RecyclerViewDivider;
import com.misavik.common.framework.ui.adapter.recyclerview.OnItemClickListener;
import com.misavik.common.util.APKUtil;
import com.misavik.common.util.CommonUtil;
import com.misavik.qz.R;
import com.misavik.qz.api.decoration.bean.DropDownType;
import com.misavik.qz.ui.decoration.adapter.SingleDecorationPopAdapter;
import com.misavik.qz.widget.PopupWindowCompat;

import java.util.List;

public class SingleDecorationDownPop extends PopupWindowCompat {

    SingleDecorationPopAdapter adapter;
    RecyclerView rv;

    public SingleDecorationDownPop(Context context, ItemClickCallBack itemClickCallBack) {
        super();
        View contentView = LayoutInflater.from(context).inflate(R.layout.layout_dropdown_pop, null);
        rv = contentView.findViewById(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(context));
        adapter = new SingleDecorationPopAdapter(context, R.layout.item_decoration_down_type);
        // Rows are separated by a 1dp light-grey line; the line after the final row is hidden, so
        // the list ends without a trailing rule.
        RecyclerViewDivider.with(context)
                .color(CommonUtil.getColor(R.color.color_f5f5f5))
                .size(APKUtil.dip2px(context,1.0F))
                .hideLastDivider()
                .build()
                .addTo(rv);
        rv.setAdapter(adapter);
        // The selection is written and redrawn before click is called, so the callback can read
        // the same id and name back from the adapter.
        rv.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onCommonItemClick(View view, int position) {
                adapter.setSelectId(adapter.getItem(position).getId());
                adapter.setSelectName(adapter.getItem(position).getName());
                adapter.notifyDataSetChanged();
                if (itemClickCallBack != null) {
                    itemClickCallBack.click(adapter.getSelectId(), adapter.getSelectName());
                }
                dismiss();
            }
        });
        setOnDismissListener(() -> {
            if(itemClickCallBack != null){
                itemClickCallBack.dismiss();
            }
        });
        // Touching the content area outside the list closes the popup and triggers the dismiss
        // callback.
        contentView.setOnClickListener(v -> dismiss());
        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        update();
        // Masking 0xFF000000 with 0x80000000 leaves alpha 0x80 and zero color, a roughly
        // half-transparent black behind the list.
        setBackgroundDrawable(new ColorDrawable(Color.BLACK & 0x80000000));

    }

    /**
     * Needs a non-empty list, since the first entry's id becomes the preselected row. The stored
     * name is left unchanged until a row is tapped.
     */
    public void setData(List<DropDownType> types) {
        adapter.setDataSource(types);
        adapter.setSelectId(types.get(0).getId());
        adapter.notifyDataSetChanged();
    }

    /**
     * Toggles visibility: when hidden it resizes to full screen and shows below the anchor; when
     * shown it closes.
     */
    public void showPopupWindow(View v) {
        if (!isShowing()) {
            setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            update();
            showAsDropDown(v);
        }else {
            dismiss();
        }
    }

    /**
     * click gets the chosen row's id and name; dismiss is called after every close, including the
     * one that follows click.
     */
    public interface ItemClickCallBack {
        void click(String id, String name);
        void dismiss();
    }

}
