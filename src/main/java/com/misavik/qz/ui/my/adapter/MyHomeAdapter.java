/*
 * Builds a single-choice option list from one of six source lists, chosen by a type code in
 * setData, by mapping each element to a HomeBean holding label, chosen flag and id. Chosen rows
 * show the icon and red text, the others grey text. A tap reports the current type, the row's id
 * and its label to the MyHomeDialog.OnItemClickListener given at construction; the adapter never
 * changes the chosen flags itself, so a new setData is needed to show a different choice.
 */
package com.misavik.qz.ui.my.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.misavik.qz.R;
import com.misavik.qz.api.my.bean.OrderDetailBean;
import com.misavik.qz.api.shop.bean.HomeBean;
import com.misavik.qz.api.shop.bean.HomeChooseListBean;
import com.misavik.qz.databinding.AdapterMyHomeBinding;
import com.misavik.qz.ui.my.dialog.MyHomeDialog;
import com.misavik.qz.utils.Utils;

import java.util.ArrayList;

public class MyHomeAdapter extends RecyclerView.Adapter<MyHomeAdapter.ViewHolder>{
    private ArrayList<HomeBean> mList = new ArrayList<>();
    private Context mContext;
    /**
     * The type code from the last setData, sent with every click so the listener knows which list
     * the id came from.
     */
    private int mType;
    /**
     * Called with no null check, so it must be non-null before any row is tapped.
     */
    public MyHomeDialog.OnItemClickListener onItemClickListener;

    public MyHomeAdapter(Context context,MyHomeDialog.OnItemClickListener onItemClickListener){
        mContext = context;
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_my_home, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        HomeBean bean = mList.get(position);
        // Only the value 1 counts as chosen; any other flag, including signed_status for type 5,
        // shows as unchosen.
        if (bean.isChoose() == 1){
            holder.binding.iv.setVisibility(View.VISIBLE);
            holder.binding.tv.setTextColor(ContextCompat.getColor(mContext,R.color.color_ff5353));
        }else {
            holder.binding.iv.setVisibility(View.GONE);
            holder.binding.tv.setTextColor(ContextCompat.getColor(mContext,R.color.color_333333));
        }
        holder.binding.tv.setText(bean.getName());
        holder.itemView.setOnClickListener(view -> {
            onItemClickListener.onItemClick(mType,bean.getId(),bean.getName());
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * The data must be a list that Utils.castList can read as the bean class for the given type. A
     * type outside 0 to 5 still stores mType but leaves the list empty. Example: type 1 with one
     * StartBean named "A" gives HomeBean("A", its is_choose, "A").
     */
    public void setData(Object data,int type){
        mType = type;
        mList.clear();
        switch (type){
            case 0:
                for (HomeChooseListBean.HuxingBean value :
                        Utils.castList(data, HomeChooseListBean.HuxingBean.class)) {
                    mList.add(new HomeBean(value.getHuxing(),value.getIs_choose(),value.getId()));
                }
                break;
            case 1:
                for (HomeChooseListBean.StartBean value :
                        Utils.castList(data, HomeChooseListBean.StartBean.class)) {
                    // For types 1, 3 and 4 the name is also used as the id, so the listener
                    // receives the name twice.
                    mList.add(new HomeBean(value.getName(),value.getIs_choose(),value.getName()));
                }
                break;
            case 2:
                for (HomeChooseListBean.FangshiBean value :
                        Utils.castList(data, HomeChooseListBean.FangshiBean.class)) {
                    mList.add(new HomeBean(value.getName(),value.getIs_choose(),value.getId()));
                }
                break;
            case 3:
                for (HomeChooseListBean.LeixingBean value :
                        Utils.castList(data, HomeChooseListBean.LeixingBean.class)) {
                    mList.add(new HomeBean(value.getName(),value.getIs_choose(),value.getName()));
                }
                break;
            case 4:
                for (HomeChooseListBean.FenggeBean value :
                        Utils.castList(data, HomeChooseListBean.FenggeBean.class)) {
                    mList.add(new HomeBean(value.getName(),value.getIs_choose(),value.getName()));
                }
                break;
            case 5:
                for (OrderDetailBean.CompanyListBean value :
                        Utils.castList(data, OrderDetailBean.CompanyListBean.class)) {
                    // Type 5 labels each company by getJc and marks it chosen by its signed status
                    // instead of an is_choose field.
                    mList.add(new HomeBean(value.getJc(),value.getSigned_status(),value.getId()));
                }
                break;
        }
        // A full refresh, because the list is replaced wholesale and its size may change.
        notifyDataSetChanged();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        public AdapterMyHomeBinding binding;
        ViewHolder(View root) {
            super(root);
            binding = AdapterMyHomeBinding.bind(root);
        }
    }
}
