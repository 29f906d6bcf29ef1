/*
 * Shows a single-list dropdown for choosing one DropDownType. setData fills the list and
 * preselects the first id. A tap records the item's id and name, reports both to the callback and
 * closes the popup, and every close also calls the callback's dismiss(). showPopupWindow toggles
 * the popup and resizes it to about half the screen width before each show.
 */
package com.misavik.qz.ui.decoration.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.misavik.common.framework.ui.adapter.recyclerview.OnItemClickListener;
import com.misavik.common.util.ScreenUtil;
import com.misavik.qz.R;
import com.misavik.qz.api.decoration.bean.DropDownType;
import com.misavik.qz.ui.decoration.adapter.SingleDecorationPopAdapter;
import com.misavik.qz.widget.PopupWindowCompat;

import java.util.List;

@Deprecated
public class SingleDecorationPop extends PopupWindowCompat {
    RecyclerView rv;
    SingleDecorationPopAdapter adapter;

    public SingleDecorationPop(Context context, ItemClickCallBack itemClickCallBack) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.layout_decoration_single_pop, null);
        rv = inflate.findViewById(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(context));

        adapter = new SingleDecorationPopAdapter(context, R.layout.item_decoration_down_type);
        rv.setAdapter(adapter);
        rv.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onCommonItemClick(View view, int position) {
                adapter.setSelectId(adapter.getItem(position).getId());
                adapter.setSelectName(adapter.getItem(position).getName());
                adapter.notifyDataSetChanged();
                if (itemClickCallBack != null) {
                    itemClickCallBack.click(adapter.getSelectId(), adapter.getSelectName());
                }
                SingleDecorationPop.this.dismiss();
            }
        });
        setOnDismissListener(() -> {
            if (itemClickCallBack != null) {
                itemClickCallBack.dismiss();
            }
        });
        inflate.setOnClickListener(v -> SingleDecorationPop.this.dismiss());

        setContentView(inflate);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // Being both focusable and outside-touchable lets a touch outside the popup or the back
        // key close it.
        setFocusable(true);
        setOutsideTouchable(true);
        update();
        // As an ARGB value this has zero alpha, giving a fully transparent background.
        setBackgroundDrawable(new ColorDrawable(0x0000000));
    }

    public void showPopupWindow(View anchor) {
        if (!isShowing()) {
            // Overrides the match-parent size set in the constructor with half the screen width
            // minus 18dp. For example, on a 1080px screen where 18dp is 54px: 540 - 54 = 486px.
            setWidth(ScreenUtil.getScreenWidth() / 2 - ScreenUtil.dp2px(18.0F));
            setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            update();
            // The -10 vertical offset lifts the popup 10px above the anchor's bottom edge.
            showAsDropDown(anchor, 0, -10);
        } else {
            this.dismiss();
        }
    }

    public void setData(List<DropDownType> items) {
        adapter.setDataSource(items);
        // Requires a non-empty list; an empty one throws straight to the caller. The select name
        // is not set here.
        adapter.setSelectId(items.get(0).getId());
        adapter.notifyDataSetChanged();
    }

    public void clearSelectId() {
        // Resets the selected id to empty and redraws the list; the select name is left unchanged.
        adapter.setSelectId("");
        adapter.notifyDataSetChanged();
    }

    public interface ItemClickCallBack {

        void dismiss();

        void click(String id, String name);
    }
}
