/*
 * Shows Baidu search suggestions for typed input, with the suggestion key rendered through
 * KeywordsUtil.matcherSearchTitle using the stored input and a red colour. A tapped suggestion is
 * written into the bean given at construction (or a new one) and returned to the hosting Activity
 * as the "PoiAddressBean" extra with RESULT_OK before it finishes. The context must be an Activity
 * for that cast.
 */
package com.misavik.qz.ui.my.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mapapi.search.sug.SuggestionResult;
import com.misavik.common.util.CommonUtil;
import com.misavik.qz.R;
import com.misavik.qz.api.my.bean.PoiAddressBean;
import com.misavik.qz.databinding.AdapterMapSugAddressBinding;
import com.misavik.qz.utils.AbScreenUtils;
import com.misavik.qz.utils.KeywordsUtil;

import java.util.ArrayList;
import java.util.List;

public class MapSugAddressAdapter extends RecyclerView.Adapter<MapSugAddressAdapter.ViewHolder>{
    private List<SuggestionResult.SuggestionInfo> mList = new ArrayList<>();
    private Context mContext;
    private PoiAddressBean mPoiAddressBean;
    /**
     * The query text from the last setData, used only for title highlighting, so it always matches
     * the list it was passed with.
     */
    private String input;

    public MapSugAddressAdapter(Context context,PoiAddressBean poiAddressBean){
        mContext = context;
        mPoiAddressBean = poiAddressBean;
    }

    /**
     * Old rows are reported removed before clearing and new rows inserted after adding, so the
     * view replaces every item; a null list throws at addAll.
     */
    public void setData(String input,List<SuggestionResult.SuggestionInfo> list){
        this.input = input;
        notifyItemRangeRemoved(0,mList.size());
        mList.clear();
        mList.addAll(list);
        notifyItemRangeInserted(0,mList.size());
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_map_sug_address, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        SuggestionResult.SuggestionInfo info = mList.get(position);
        holder.binding.tvName.setText(KeywordsUtil.matcherSearchTitle(CommonUtil.getColor(R.color.color_ff5353), info.getKey(), input));
        holder.binding.tvAddress.setText(info.getAddress());
        // The layout params are cast to MarginLayoutParams, so the row's parent must supply them.
        // The first row gets a 10dp top margin and every other row is reset to 0, because a
        // recycled first-row view would otherwise keep its margin.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) holder.itemView.getLayoutParams();
        layoutParams.setMargins(0,position == 0?AbScreenUtils.dp2px(mContext,10):0,0,0);
        holder.itemView.setOnClickListener(view -> {
            // A suggestion without a map point has no coordinates to return, so the tap is ignored.
            if (info.getPt() == null){
                return;
            }
            if (mPoiAddressBean == null){
                mPoiAddressBean = new PoiAddressBean();
            }
            // Position -1 sets a suggestion apart from POI list rows, whose positions start at 0.
            mPoiAddressBean.setPostion(-1);
            mPoiAddressBean.setAddress(info.getAddress());
            mPoiAddressBean.setXiaoqu_name(info.getKey());
            // The detail address is cleared so an earlier detail does not stay with the new
            // suggestion.
            mPoiAddressBean.setDetail_address("");
            mPoiAddressBean.setCity(info.getCity());
            try {
                mPoiAddressBean.setLat(info.getPt().latitude);
                mPoiAddressBean.setLng(info.getPt().longitude);
            }catch (Exception e){}
            Intent intent = new Intent();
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
        public AdapterMapSugAddressBinding binding;
        ViewHolder(View root) {
            super(root);
            binding = AdapterMapSugAddressBinding.bind(root);
        }
    }
}
