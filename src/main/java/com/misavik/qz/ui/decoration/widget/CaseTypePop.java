/*
 * Shows a full-screen dropdown with two linked lists of case types: the left list holds top-level
 * classes and the right list holds the children of the selected class. setData fills both lists
 * and preselects the first class and its first child. Tapping a left entry swaps the right list to
 * that class's children. Tapping a right entry reports the class id, type id and display name to
 * the callback, then closes the popup. Every close, including a tap on the root view, reaches the
 * callback's dismiss(), and each use of the callback is null-guarded.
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
import com.misavik.qz.api.decoration.bean.CaseType;
import com.misavik.qz.ui.decoration.adapter.CaseTypeLeftAdapter;
import com.misavik.qz.ui.decoration.adapter.CaseTypeRightAdapter;
import com.misavik.qz.widget.PopupWindowCompat;

import java.util.List;

public class CaseTypePop extends PopupWindowCompat {
    RecyclerView rvLeft;
    RecyclerView rvRight;
    CaseTypeLeftAdapter leftAdapter;
    CaseTypeRightAdapter rightAdapter;

    public CaseTypePop(Context context, ItemClickCallBack itemClickCallBack) {
        // Inflated without a parent because the view becomes the popup's content at the end of the
        // constructor.
        View inflate = LayoutInflater.from(context).inflate(R.layout.layout_dropdown_double, null);
        rvLeft = inflate.findViewById(R.id.rv_left);
        rvRight = inflate.findViewById(R.id.rv_right);
        rvLeft.setLayoutManager(new LinearLayoutManager(context));
        rvRight.setLayoutManager(new LinearLayoutManager(context));

        leftAdapter = new CaseTypeLeftAdapter(context, R.layout.item_case_type);
        rightAdapter = new CaseTypeRightAdapter(context, R.layout.item_sub_case_type);

        // Only the left list gets 1dp separators, and no separator is drawn after its last row.
        RecyclerViewDivider.with(context)
                .color(CommonUtil.getColor(R.color.color_f5f5f5))
                .size(APKUtil.dip2px(context, 1.0F))
                .hideLastDivider()
                .build()
                .addTo(rvLeft);
        rvLeft.setAdapter(leftAdapter);
        rvRight.setAdapter(rightAdapter);

        rvLeft.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onCommonItemClick(View view, int position) {
                // Tapping the class that is already selected returns early, so the right list and
                // its selection stay unchanged.
                if (leftAdapter.getItem(position).getClass_id().equals(leftAdapter.getSelectId())) {
                    return;
                }
                leftAdapter.setSelectId(leftAdapter.getItem(position).getClass_id());
                leftAdapter.notifyDataSetChanged();

                // The right list switches to this class's children and preselects the first child;
                // get(0) requires the class to have at least one child.
                rightAdapter.setDataSource(leftAdapter.getDataSource().get(position).getChild_list());
                rightAdapter.setSelectId(leftAdapter.getDataSource().get(position).getChild_list().get(0).getType_id());
                rightAdapter.setSelectName(leftAdapter.getDataSource().get(position).getChild_list().get(0).getType_name());
                rightAdapter.notifyDataSetChanged();

            }
        });
        rvRight.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onCommonItemClick(View view, int position) {
                rightAdapter.setSelectId(rightAdapter.getItem(position).getType_id());
                // When the tapped child's name equals this literal, the parent type name is used
                // as the label instead. For example, such a child under a parent named X reports
                // X.
                if ("全部".equals(rightAdapter.getItem(position).getType_name())) {
                    rightAdapter.setSelectName(rightAdapter.getItem(position).getParent_type_name());
                } else {
                    rightAdapter.setSelectName(rightAdapter.getItem(position).getType_name());
                }

                rightAdapter.notifyDataSetChanged();
                if (itemClickCallBack != null) {
                    // The class id is whichever left entry was last selected, including the first
                    // one that setData preselects.
                    itemClickCallBack.click(leftAdapter.getSelectId(), rightAdapter.getSelectId(), rightAdapter.getSelectName());
                }
                // Dismissing fires the dismiss listener set below, so a click report is followed
                // by the callback's dismiss().
                CaseTypePop.this.dismiss();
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
        // Clicks that reach the full-screen root rather than a list row close the popup.
        inflate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CaseTypePop.this.dismiss();
            }
        });
        setContentView(inflate);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        update();
        // As an ARGB value this is half-transparent black, which dims the screen behind the
        // match-parent content.
        setBackgroundDrawable(new ColorDrawable(0x80000000));
    }

    /**
     * Acts as a toggle: it shows the popup below the anchor when hidden and dismisses it when
     * shown.
     */
    public void showPopupWindow(View anchor) {
        if (!isShowing()) {
            showAsDropDown(anchor);
        } else {
            this.dismiss();
        }
    }

    public void setData(List<CaseType> items) {
        // Any exception, for example from an empty list or a first class without children, is only
        // printed. The adapters may then be left partly updated, since the left data source is set
        // first.
        try {
            leftAdapter.setDataSource(items);
            leftAdapter.setSelectId(items.get(0).getClass_id());
            leftAdapter.notifyDataSetChanged();

            // Only the first child's id is preselected here; the right adapter's select name is
            // left as it was.
            rightAdapter.setDataSource(leftAdapter.getDataSource().get(0).getChild_list());
            rightAdapter.setSelectId(leftAdapter.getDataSource().get(0).getChild_list().get(0).getType_id());
            rightAdapter.notifyDataSetChanged();
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * Receives dismiss() on every close, and click(...) once per right-list pick, just before that
     * close.
     */
    public interface ItemClickCallBack {

        void dismiss();

        void click(String classId, String typeId, String typeName);
    }
}
