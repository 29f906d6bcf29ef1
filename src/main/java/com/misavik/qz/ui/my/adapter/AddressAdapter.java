/*
 * Shows saved addresses in a RecyclerView list, one row each with name, phone and the joined
 * address. The default address gets a visible label and a first-line indent. Each row has three
 * actions: delete posts a del_address event after the user confirms, edit opens AddAddressActivity
 * for a result, and a tap on the row goes to the registered OnItemClickListener. Callers fill the
 * list through getList().
 */
package com.misavik.qz.ui.my.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.LeadingMarginSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.misavik.common.util.APKUtil;
import com.misavik.common.util.IntentUtil;
import com.misavik.qz.R;
import com.misavik.qz.api.shop.bean.AddressBean;
import com.misavik.qz.databinding.AdapterAddressBinding;
import com.misavik.qz.ui.my.activity.AddAddressActivity;
import com.misavik.qz.utils.DialogUtil;
import com.misavik.qz.utils.EventUtils;

import java.util.ArrayList;
import java.util.List;

public class AddressAdapter extends RecyclerView.Adapter<AddressAdapter.ViewHolder> {

    private Context mContext;
    /**
     * The adapter owns this list, and callers change it through getList(); as with any
     * RecyclerView adapter, they must then call a notify method for rows to update.
     */
    private List<AddressBean> mList = new ArrayList<>();

    public AddressAdapter(Context context) {
        this.mContext = context;
    }

    public List<AddressBean> getList() {
        return mList;
    }

    @Override
    public AddressAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View mView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_address, parent, false);
        return new ViewHolder(mView);
    }

    @Override
    public void onBindViewHolder(AddressAdapter.ViewHolder holder, int position) {

        AddressBean addressBean = mList.get(position);
        holder.binding.name.setText(addressBean.getName());
        holder.binding.phone.setText(addressBean.getTel());

        // Joins province, city, area and full address with single spaces, e.g. "A B C 12 Road".
        String s = addressBean.getProvince_name() + " " + addressBean.getCity_name() + " " + addressBean.getArea_name() + " " + addressBean.getFull_address();
        //地址
        if (addressBean.getIs_default() == 1) {

            holder.binding.lab.setVisibility(View.VISIBLE);

            // Indents only the first line by 46.5dp and later lines by 0, leaving room at the
            // start of the address while lab is shown.
            LeadingMarginSpan.Standard what = new LeadingMarginSpan.Standard(APKUtil.dip2px(mContext, 46.5f), 0);

            SpannableString ss = new SpannableString(s);
            ss.setSpan(what, 0, ss.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);

            holder.binding.address.setText(ss);
        } else {
            // Both branches call setText, so a recycled row never keeps the indent span from a
            // default address.
            holder.binding.lab.setVisibility(View.GONE);
            holder.binding.address.setText(s);
        }

        //删除

        holder.binding.llDel.setOnClickListener(v -> {

            // Confirming only posts del_address with the bean. Removing the row is left to whoever
            // receives that event.
            DialogUtil.getInstance().showCustom(mContext, "确认删除该收货地址吗", () -> {
                EventUtils.post(R.id.del_address, addressBean);
            });

        });

        holder.binding.editLl.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            bundle.putParcelable("AddressBean", addressBean);
            // Casts mContext to Activity, so the adapter must be built with an Activity context;
            // the result comes back under request code 2.
            IntentUtil.startActivityForResult((Activity) mContext, AddAddressActivity.class, 2, bundle);
        });


        holder.itemView.setOnClickListener(v -> {
            // A listener must be set before any row is tapped, because it is called without a null
            // check.
            onItemClickListener.onItemClick(addressBean);
        });


    }

    @Override
    public int getItemCount() {
        return mList.size();
    }


    static class ViewHolder extends RecyclerView.ViewHolder {
        public AdapterAddressBinding binding;

        ViewHolder(View item) {
            super(item);
            binding = AdapterAddressBinding.bind(item);
        }
    }


    public AddressAdapter.OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(AddressBean addressBean);
    }

    public void setOnItemClickListener(AddressAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }


}
