/*
 * Builds a full-screen dropdown popup over a dimmed background, with its options rendered by
 * GridDropDownAdapter. Tapping a cell stores its id and name in the adapter, reports them through
 * ItemClickCallBack.click and closes the popup. Every close, whether by a tap, by the toggle or by
 * a touch outside the grid, reports ItemClickCallBack.dismiss. Callers fill it with setData and
 * open or close it with showPopupWindow.
 */
package com.misavik.qz.ui.decoration.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.misavik.common.framework.ui.adapter.recyclerview.OnItemClickListener;
import com.misavik.qz.R;
import com.misavik.qz.api.decoration.bean.DropDownType;
import com.misavik.qz.ui.decoration.adapter.GridDropDownAdapter;
import com.misavik.qz.widget.PopupWindowCompat;

import java.util.List;

/**
 * 4列网格的下拉选择弹窗
 */
public class GridDropDownPop extends PopupWindowCompat {

    GridDropDownAdapter adapter;
    RecyclerView rv;

    public GridDropDownPop(Context context, ItemClickCallBack itemClickCallBack) {
        super();
        View contentView = LayoutInflater.from(context).inflate(R.layout.layout_dropdown_pop, null);
        rv = contentView.findViewById(R.id.rv);
        rv.setLayoutManager(new GridLayoutManager(context, 4));
        adapter = new GridDropDownAdapter(context, R.layout.item_choose_type);
        rv.setAdapter(adapter);

        // click is called before dismiss, so the callback receives the selection before its
        // dismiss hook runs.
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
        // Taps on the content area outside the grid close the popup.
        contentView.setOnClickListener(v -> dismiss());
        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        update();
        // Color.BLACK is 0xFF000000; masking it with 0x80000000 keeps alpha 0x80 with zero RGB,
        // which gives black at about half opacity.
        setBackgroundDrawable(new ColorDrawable(Color.BLACK & 0x80000000));

    }

    /**
     * The list must hold at least one item, because its first id is preselected. The stored name
     * is not updated here and keeps its earlier value until a cell is tapped.
     */
    public void setData(List<DropDownType> types) {
        adapter.setDataSource(types);
        adapter.setSelectId(types.get(0).getId());
        adapter.notifyDataSetChanged();
    }

    /**
     * Works as a toggle: it shows below the anchor when hidden and closes when open. The
     * full-screen size is set again before each show.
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
     * click receives the tapped option's id and name; dismiss runs on every close.
     */
    public interface ItemClickCallBack {
        void click(String id, String name);
        void dismiss();
    }

}
