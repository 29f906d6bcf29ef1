/*
 * Shows one row per filter group, and each row holds a horizontal strip of tags drawn by
 * FeaturedCaseFilterItemAdapter. Tapping a tag makes it the only selected tag in its group and
 * redraws the strip. It then calls the outer listener with no arguments, so the listener reads the
 * chosen tags back through getList(). Selection is stored in the PictureType objects themselves,
 * which are shared with the caller's list.
 */
package com.misavik.qz.ui.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.misavik.qz.R;
import com.misavik.qz.api.home.bean.PictureType;
import com.misavik.qz.api.home.bean.PictureTypeList;

import java.util.List;

public class FeaturedCaseFilterAdapter extends RecyclerView.Adapter<FeaturedCaseFilterAdapter.ViewHolder> {

    private Context mContext;
    /**
     * The list is kept by reference and may be null, in which case the adapter shows no rows.
     */
    private List<PictureTypeList> mList;

    public FeaturedCaseFilterAdapter(Context context, List<PictureTypeList> list) {
        this.mContext = context;
        this.mList = list;
    }

    public List<PictureTypeList> getList() {
        return mList;
    }

    public void setChildItemClick(onChildItemClick childItemClick) {
        this.childItemClick = childItemClick;
    }

    private onChildItemClick childItemClick;

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_featured_case_filter, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        final PictureTypeList item = mList.get(position);
        // A new layout manager and inner adapter are created on every bind, so no strip state
        // survives recycling except what is stored in the PictureType objects.
        holder.mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        final FeaturedCaseFilterItemAdapter adapter = new FeaturedCaseFilterItemAdapter(mContext, item.getTag());
        holder.mRecyclerView.setAdapter(adapter);

        // The inner adapter only reports the tapped position. This callback is where the selection
        // rule is enforced.
        adapter.setChildItemClick(position1 -> {
            List<PictureType> list = adapter.getList();
            // The tapped tag becomes selected and every other tag is cleared. Tapping the tag that
            // is already selected keeps it selected, so a group cannot be emptied this way.
            // Example: tags [false,true,false] with a tap on index 2 become [false,false,true].
            for (int i = 0; i < list.size(); i++) {
                if (i == position1) {
                    if (!list.get(i).isSelected()) {
                        list.get(i).setSelected(true);
                    }
                } else {
                    list.get(i).setSelected(false);
                }
            }
            adapter.notifyDataSetChanged();

            // The outer listener is optional and runs after the strip has been refreshed, so it
            // sees the new selection.
            if (childItemClick != null) {
                childItemClick.onChildClick();
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        private RecyclerView mRecyclerView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            mRecyclerView = itemView.findViewById(R.id.recycler);
        }
    }

    public interface onChildItemClick {
        void onChildClick();
    }
}
