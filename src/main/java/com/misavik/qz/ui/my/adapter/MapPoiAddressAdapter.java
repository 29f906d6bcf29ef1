/*
 * Lists Baidu map POI results and, when a row is tapped, writes that POI into a PoiAddressBean and
 * returns it to the hosting Activity as the "PoiAddressBean" extra with RESULT_OK, then finishes
 * that Activity. The context passed in must be an Activity, because the click handler casts it.
 * setPoiAddressBean supplies the current address, whose coordinates mark the matching row as
 * selected. setShowSelectIcon(false) hides the selection icon and turns the first two rows into
 * name-only entries.
 */
package com.misavik.qz.ui.my.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mapapi.search.core.PoiInfo;
import com.misavik.qz.R;
import com.misavik.qz.api.my.bean.PoiAddressBean;
import com.misavik.qz.databinding.AdapterMapAddressBinding;

import java.util.ArrayList;
import java.util.List;

public class MapPoiAddressAdapter extends RecyclerView.Adapter<MapPoiAddressAdapter.ViewHolder>{
    private List<PoiInfo> mList = new ArrayList<>();
    private Context mContext;
    private PoiAddressBean mPoiAddressBean;

    public MapPoiAddressAdapter(Context context){
        mContext = context;
    }

    /**
     * When false, rows 0 and 1 hide their address, skip the selection check and, on tap, record
     * only position and name.
     */
    boolean showSelectIcon = true;
    public void setShowSelectIcon(boolean showSelectIcon){
        this.showSelectIcon = showSelectIcon;
    }
    /**
     * Removal is announced with the old count before clearing, and insertion with the new count
     * after adding, so the RecyclerView drops every old row and adds each new one; a null list
     * throws at addAll.
     */
    public void setData(List<PoiInfo> list){
        notifyItemRangeRemoved(0,mList.size());
        mList.clear();
        mList.addAll(list);
        notifyItemRangeInserted(0,mList.size());
    }

    public void setPoiAddressBean(PoiAddressBean poiAddressBean){
        mPoiAddressBean = poiAddressBean;
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_map_address, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        PoiInfo info = mList.get(position);
        holder.binding.tvName.setText(info.getName());
        if (!showSelectIcon && (position == 0 || position == 1)){
            holder.binding.tvAddress.setVisibility(View.GONE);
        }else{
            holder.binding.tvAddress.setText(info.getAddress());
            holder.binding.tvAddress.setVisibility(View.VISIBLE);
            // Coordinates are compared with exact double equality, so a row is selected only if
            // its location equals the bean's exactly, as it does once the click handler below has
            // copied it from this POI.
            if (mPoiAddressBean != null && mPoiAddressBean.getLat() == info.getLocation().latitude && mPoiAddressBean.getLng() == info.getLocation().longitude){
                holder.binding.ivSel.setSelected(true);
            }else{
                holder.binding.ivSel.setSelected(false);
            }
        }
        holder.binding.ivSel.setVisibility(showSelectIcon?View.VISIBLE:View.GONE);
        holder.itemView.setOnClickListener(view -> {
            // The bean is created only when none was set, so a tap always has something to return;
            // an existing bean is updated in place and keeps any field a branch does not
            // overwrite.
            if (mPoiAddressBean == null){
                mPoiAddressBean = new PoiAddressBean();
            }
            Intent intent = new Intent();
            // Name-only rows overwrite just position and name, so any earlier address, city and
            // coordinates in the bean are returned unchanged.
            if (!showSelectIcon && (position == 0 || position == 1)){
                mPoiAddressBean.setPostion(position);
                mPoiAddressBean.setXiaoqu_name(info.getName());
            }else {
                mPoiAddressBean.setPostion(position);
                mPoiAddressBean.setAddress(info.getAddress());
                mPoiAddressBean.setXiaoqu_name(info.getName());
                // The detail address is cleared so that a previously entered detail is not
                // attached to the newly picked POI.
                mPoiAddressBean.setDetail_address("");
                mPoiAddressBean.setCity(info.getCity());
                mPoiAddressBean.setLat(info.getLocation().latitude);
                mPoiAddressBean.setLng(info.getLocation().longitude);
            }
            intent.putExtra("PoiAddressBean",mPoiAddressBean);
            ((Activity)mContext).setResult(Activity.RESULT_OK,intent);
            ((Activity)mContext).finish();
        });
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        public AdapterMapAddressBinding binding;
        ViewHolder(View root) {
            super(root);
            binding = AdapterMapAddressBinding.bind(root);
        }
    }
}
