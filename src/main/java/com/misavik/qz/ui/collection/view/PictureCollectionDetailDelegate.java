/*
 * Shows picture collections one per row with a 10dp light divider. init seeds the list and the
 * starting position. refreshLike and refreshCollect toast and then flip an item's flag.
 * getLikeParam and getCollectParam build request parameters from an item's current flags, mapping
 * a set flag to 2 and an unset one to 1.
 */
package com.misavik.qz.ui.collection.view;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fondesa.recyclerviewdivider.RecyclerViewDivider;
import com.misavik.common.framework.ui.adapter.recyclerview.CommonAdapter;
import com.misavik.common.util.APKUtil;
import com.misavik.common.util.CommonUtil;
import com.misavik.qz.R;
import com.misavik.qz.api.collection.bean.PictureCollection;
import com.misavik.qz.api.home.param.CollectParam;
import com.misavik.qz.api.home.param.LikeParam;
import com.misavik.qz.base.RefreshDelegate;
import com.misavik.qz.ui.collection.adapter.PictureCollectionDetailAdapter;

import java.util.List;

public class PictureCollectionDetailDelegate extends RefreshDelegate {

    public PictureCollectionDetailAdapter adapter;

    @Override
    protected CommonAdapter getAdapter() {
        // Kept in a field because init, the refresh methods and the param builders all read items
        // through it.
        adapter = new PictureCollectionDetailAdapter(getActivity(), R.layout.item_picture_detail);
        return adapter;
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(getActivity());
    }

    @Override
    public void initWidget() {
        super.initWidget();
        // The page title is set after the base widget setup.
        setTitleText(CommonUtil.getString(R.string.picture_title));
    }

    @Override
    protected void setDivider() {
        // A 10dp gap in the light gray color sits between rows, and none is drawn after the last
        // row.
        RecyclerViewDivider
                .with(getActivity())
                .color(CommonUtil.getColor(R.color.color_f5f5f5)) //设置颜色
                .size(APKUtil.dip2px(getActivity(), 10f))
                .hideLastDivider()
                .build()
                .addTo(rv);
    }

    /**
     * Replaces the adapter's data, then scrolls so the chosen item sits flush at the top:
     * currentPosition 3 puts the fourth item at offset 0.
     */
    public void init(List<PictureCollection> list, int currentPosition) {
        adapter.setDataSource(list);
        adapter.notifyDataSetChanged();

        ((LinearLayoutManager) rv.getLayoutManager()).scrollToPositionWithOffset(currentPosition, 0);
    }

    public void refreshLike(int position) {
        // A position of -1 means no item, so nothing changes and no toast shows.
        if (position != -1) {
            PictureCollection info = adapter.getItem(position);
            if (!info.getIs_likes()) {
                String[] strings = CommonUtil.getArray(R.array.likeToast);
                // Math.random() is below 1, so with 5 strings the index runs 0 to 4 and never
                // reaches the length.
                String name = strings[(int) (Math.random() * strings.length)];
                showToast(name);
            }
            // Writes 2 when the item was liked and 1 when it was not, the same mapping
            // getLikeParam uses.
            info.setIs_likes(info.getIs_likes() ? 2 : 1);
            adapter.notifyDataSetChanged();
        }
    }


    public void refreshCollect(int position) {
        if (position != -1) {
            PictureCollection info = adapter.getItem(position);
            // The toast is chosen from the state before the flip: an item already collected shows
            // the uncollect tip.
            if (info.getIs_collect()) {
                showToast(CommonUtil.getString(R.string.uncollect_tip));
            } else {
                showToast(CommonUtil.getString(R.string.collect_tip));
            }
            info.setIs_collect(info.getIs_collect() ? 2 : 1);
            adapter.notifyDataSetChanged();
        }
    }


    public LikeParam getLikeParam(int position) {
        // Unlike the refresh methods, there is no -1 check here, so the position must be a real
        // index.
        PictureCollection info = adapter.getItem(position);
        return new LikeParam(info.getId(), info.getIs_likes() ? 2 : 1);
    }

    public CollectParam getCollectParam(int position) {
        PictureCollection info = adapter.getItem(position);
        // Sends 2 when the item is currently collected and 1 when it is not.
        return new CollectParam(info.getId(), info.getIs_collect() ? 2 : 1);
    }
}
