/*
 * Shows a full-screen dropdown popup with a four-column grid of search types. setData fills the
 * adapter, and showPopupWindow toggles the popup under an anchor view. Tapping a cell reports its
 * position to the callback and then closes the popup. Every close, whether from an item tap, a tap
 * on the dimmed root or an outside touch, passes through the dismiss listener, which calls the
 * callback's dismiss().
 */
package com.misavik.qz.ui.home.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.misavik.common.framework.ui.adapter.recyclerview.OnItemClickListener;
import com.misavik.qz.R;
import com.misavik.qz.api.home.bean.SearchType;
import com.misavik.qz.ui.home.adapter.SearchTypeAdapter;
import com.misavik.qz.widget.PopupWindowCompat;

import java.util.List;

/***
 * 搜索类型选择
 */
public class SearchTypePop extends PopupWindowCompat {
    SearchTypeAdapter adapter;
    RecyclerView rv;

    /**
     * The callback may be null; both listeners check it first, so the popup still opens and closes
     * without one.
     */
    public SearchTypePop(Context context, ItemClickCallBack itemClickCallBack) {
        View root = LayoutInflater.from(context).inflate(R.layout.layout_dropdown_pop, null);
        rv = root.findViewById(R.id.rv);
        rv.setLayoutManager(new GridLayoutManager(context, 4));
        adapter = new SearchTypeAdapter(context, R.layout.item_choose_type);
        rv.setAdapter(adapter);
        // The position is the adapter position, so it indexes the list last passed to setData.
        // click() runs before the popup closes, so the callback gets the choice before its
        // dismiss().
        rv.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onCommonItemClick(View view, int position) {
                if (itemClickCallBack != null) {
                    itemClickCallBack.click(position);
                }
                SearchTypePop.this.dismiss();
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
        // The content fills the window, so a tap on the root area around the grid closes the
        // popup.
        root.setOnClickListener(view -> dismiss());
        setContentView(root);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setOutsideTouchable(true);
        update();
        // ARGB colour with alpha 0x80, about half-transparent black, which dims the screen behind
        // the full-size window.
        ColorDrawable dw = new ColorDrawable(0x80000000);
        setBackgroundDrawable(dw);
    }

    /**
     * 显示popupWindow
     *
     * @param view 在某view下方显示popupWindow
     */
    public void showPopupWindow(View view) {
        // A second call while the popup is shown closes it, so one anchor button can toggle it.
        if (!isShowing()) {
            showAsDropDown(view);
        } else {
            dismiss();
        }
    }

    /**
     * Replaces the whole list and redraws every cell; it can run before showing or while shown.
     */
    public void setData(List<SearchType> dataList) {
        adapter.setDataSource(dataList);
        adapter.notifyDataSetChanged();
    }

    public interface ItemClickCallBack {
        void click(int index);

        void dismiss();
    }
}
