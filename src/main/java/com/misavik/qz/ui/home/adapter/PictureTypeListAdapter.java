/*
 * Renders each PictureTypeList row as a nested horizontal RecyclerView of its tags, backed by a
 * PictureTypeAdapter. Tapping a tag makes it the only selected tag in that row, refreshes the
 * inner adapter, then calls the optional child-click listener. Selection is stored in the
 * PictureType objects, so it survives rebinds for as long as those objects are kept.
 */
package com.misavik.qz.ui.home.adapter;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.misavik.common.framework.ui.adapter.recyclerview.CommonAdapter;
import com.misavik.common.framework.ui.adapter.recyclerview.OnItemClickListener;
import com.misavik.common.framework.ui.adapter.recyclerview.ViewHolder;
import com.misavik.qz.R;
import com.misavik.qz.api.home.bean.PictureType;
import com.misavik.qz.api.home.bean.PictureTypeList;

import java.util.List;

public class PictureTypeListAdapter extends CommonAdapter<PictureTypeList> {
    /**
     * Fired after a row's selection has changed; it carries no position or item, so the host must
     * read the selection from the data.
     */
    public interface onChildItemClick{
        void onChildClick();
    }


    public PictureTypeListAdapter(Context context, int itemRes) {
        super(context, itemRes);
    }

    PictureTypeListAdapter.onChildItemClick childItemClick;

    public void setChildItemClick(onChildItemClick childItemClick) {
        this.childItemClick = childItemClick;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        PictureTypeList pictureTypeList = getItem(position);
        RecyclerView rvType = holder.findViewById(R.id.rv_type);
        // A new layout manager and inner adapter are created on every bind.
        rvType.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        PictureTypeAdapter adapter = new PictureTypeAdapter(mContext, pictureTypeList.getTag(), R.layout.item_picture_type);
        rvType.setAdapter(adapter);
        // The previous touch listener is stored as a view tag under R.id.rv_type. Removing it
        // before adding the new one keeps a recycled row from stacking listeners that point at an
        // old adapter.
        Object oldListener = rvType.getTag(R.id.rv_type);
        if (oldListener instanceof RecyclerView.OnItemTouchListener) {
            rvType.removeOnItemTouchListener((RecyclerView.OnItemTouchListener) oldListener);
        }
        OnItemClickListener itemClickListener = new OnItemClickListener() {
            @Override
            public void onCommonItemClick(View childView, int i) {
                List<PictureType> dataSource = adapter.getDataSource();
                // Example: with four tags, tapping index 2 leaves only index 2 selected. Tapping a
                // tag that is already selected keeps it selected, so a tap never leaves the row
                // with no selection.
                for (int index = 0; index < dataSource.size(); index++) {
                    if(index==i){
                        if(!dataSource.get(index).isSelected()){
                            dataSource.get(index).setSelected(true);
                        }
                    }else{
                        dataSource.get(index).setSelected(false);
                    }
                }
                // A full refresh is used because up to two items change style on each tap.
                adapter.notifyDataSetChanged();
                if(childItemClick!=null)
                    childItemClick.onChildClick();
            }
        };
        rvType.setTag(R.id.rv_type, itemClickListener);
        rvType.addOnItemTouchListener(itemClickListener);

    }
}
