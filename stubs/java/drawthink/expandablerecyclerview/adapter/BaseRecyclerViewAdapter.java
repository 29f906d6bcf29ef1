// Stand-in for drawthink expandable-recyclerview (not served on Maven Central): only the members this app calls.
package drawthink.expandablerecyclerview.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import drawthink.expandablerecyclerview.bean.GroupItem;
import drawthink.expandablerecyclerview.bean.RecyclerViewData;
import drawthink.expandablerecyclerview.holder.BaseViewHolder;
import drawthink.expandablerecyclerview.listener.OnRecyclerViewListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows each group as a row followed, while it is expanded, by one row per child. Tapping a group
 * row toggles it. After changing the data list, call notifyRecyclerViewData.
 *
 * @param <T>  group data
 * @param <S>  child data
 * @param <VH> holder for both kinds of row
 */
public abstract class BaseRecyclerViewAdapter<T, S, VH extends BaseViewHolder> extends RecyclerView.Adapter<VH> {

    private final Context ctx;
    private final List<RecyclerViewData> datas;
    /** Each row as {group index, child index}, child index -1 for a group row. */
    private final List<int[]> rows = new ArrayList<>();
    private OnRecyclerViewListener.OnItemClickListener itemClickListener;

    public BaseRecyclerViewAdapter(Context ctx, List<RecyclerViewData> datas) {
        this.ctx = ctx;
        this.datas = datas;
        buildRows();
    }

    public abstract View getGroupView(ViewGroup parent);

    public abstract View getChildView(ViewGroup parent);

    public abstract VH createRealViewHolder(Context ctx, View view, int viewType);

    public abstract void onBindGroupHolder(VH holder, int groupPos, int position, T groupData);

    public abstract void onBindChildpHolder(VH holder, int groupPos, int childPos, int position, S childData);

    public void setOnItemClickListener(OnRecyclerViewListener.OnItemClickListener listener) {
        itemClickListener = listener;
    }

    /** Rebuilds the rows from the data list and redraws them. */
    public void notifyRecyclerViewData() {
        buildRows();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }

    @Override
    public int getItemViewType(int position) {
        return rows.get(position)[1] < 0 ? BaseViewHolder.VIEW_TYPE_PARENT : BaseViewHolder.VIEW_TYPE_CHILD;
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = viewType == BaseViewHolder.VIEW_TYPE_PARENT ? getGroupView(parent) : getChildView(parent);
        VH holder = createRealViewHolder(ctx, view, viewType);
        int clickId = viewType == BaseViewHolder.VIEW_TYPE_PARENT ? holder.getGroupViewResId() : holder.getChildViewResId();
        View clickView = view.findViewById(clickId);
        (clickView != null ? clickView : view).setOnClickListener(v -> onRowClick(holder.getAbsoluteAdapterPosition(), v));
        return holder;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        int[] row = rows.get(position);
        GroupItem<T, S> group = datas.get(row[0]).getGroupItem();
        if (row[1] < 0) {
            onBindGroupHolder(holder, row[0], position, group.getGroupData());
        } else {
            onBindChildpHolder(holder, row[0], row[1], position, group.getChildDatas().get(row[1]));
        }
    }

    private void onRowClick(int position, View view) {
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        int[] row = rows.get(position);
        if (row[1] < 0) {
            GroupItem<?, ?> group = datas.get(row[0]).getGroupItem();
            group.setExpand(!group.isExpand());
            notifyRecyclerViewData();
            if (itemClickListener != null) {
                itemClickListener.onGroupItemClick(position, row[0], view);
            }
        } else if (itemClickListener != null) {
            itemClickListener.onChildItemClick(position, row[0], row[1], view);
        }
    }

    private void buildRows() {
        rows.clear();
        for (int g = 0; g < datas.size(); g++) {
            rows.add(new int[]{g, -1});
            GroupItem<?, ?> group = datas.get(g).getGroupItem();
            if (group.isExpand() && group.getChildDatas() != null) {
                for (int c = 0; c < group.getChildDatas().size(); c++) {
                    rows.add(new int[]{g, c});
                }
            }
        }
    }
}
