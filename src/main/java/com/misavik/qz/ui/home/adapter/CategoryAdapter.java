/*
 * Shows category tags that can be toggled when enabled, with at most three selected through
 * clicks. Selection lives on each Category, and map mirrors it by position. Every change calls the
 * tag listener and rebinds all rows so selected states redraw.
 */
package com.misavik.qz.ui.home.adapter;

import android.content.Context;
import android.widget.TextView;

import com.misavik.common.framework.ui.adapter.recyclerview.CommonAdapter;
import com.misavik.common.framework.ui.adapter.recyclerview.ViewHolder;
import com.misavik.qz.R;
import com.misavik.qz.api.circle.bean.Category;

import java.util.HashMap;

public class CategoryAdapter extends CommonAdapter<Category> {
    OnTagClickListener onTagClickListener;
    /**
     * Maps adapter position to selected Category; filled both during binding and on clicks.
     */
    HashMap<Integer, Category> map;

    public void setOnTagClickListener(OnTagClickListener onTagClickListener) {
        this.onTagClickListener = onTagClickListener;
    }

    boolean isEnable = false;
    Context context;

    public CategoryAdapter(Context mContext, int layoutId) {
        super(mContext, layoutId);
        context = mContext;
        map = new HashMap<>();
    }


    public void setEnable(boolean enable) {
        isEnable = enable;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Category category = getItem(position);
        TextView tv = holder.findViewById(R.id.tv_tab);

        tv.setText(category.getCategoryName());
        tv.setSelected(category.isSelected());

        // Re-putting on bind records categories already selected in the data; repeated binds
        // overwrite the same key and do not grow the map.
        if (category.isSelected()){
            map.put(position,category);
        }
        setOnItemClickListener(holder, view -> {
            // Clicks do nothing until setEnable(true) is called.
            if(isEnable) {
                if (category.isSelected()) {
                    category.setSelected(false);

                    map.remove(position);

                    if (onTagClickListener != null) {
                        onTagClickListener.onTagClick();
                    }
                    notifyDataSetChanged();

                } else if (map.size() < 3 && !map.containsKey(position)) {
                    category.setSelected(true);

                    map.put(position,category);

                    if (onTagClickListener != null) {
                        onTagClickListener.onTagClick();
                    }
                    notifyDataSetChanged();
                }
            }
        });
    }

    public interface OnTagClickListener {
        void onTagClick();
    }
}
