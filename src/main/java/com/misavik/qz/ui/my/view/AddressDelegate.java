/*
 * Shows the saved shipping addresses and keeps the list in step with edits and deletions. initList
 * fills or replaces the whole list, while delAddress and editAddress patch it in place. initList
 * and delAddress also switch between the recycler and the empty placeholder. After
 * setIsChoose(true), tapping an address returns it to the caller under the key AddressBean with
 * RESULT_OK and closes the screen; otherwise taps do nothing here.
 */
package com.misavik.qz.ui.my.view;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.misavik.common.framework.ui.activity.view.AppDelegate;
import com.misavik.common.framework.ui.widget.CommonTitleBar;
import com.misavik.common.util.CommonUtil;
import com.misavik.common.util.IntentUtil;
import com.misavik.qz.R;
import com.misavik.qz.api.shop.bean.AddressBean;
import com.misavik.qz.api.shop.param.AddAddressParam;
import com.misavik.qz.databinding.ActivityAddressBinding;
import com.misavik.qz.ui.my.activity.AddAddressActivity;
import com.misavik.qz.ui.my.adapter.AddressAdapter;
import com.misavik.qz.utils.Utils;

import java.util.List;

public class AddressDelegate extends AppDelegate {
    public ActivityAddressBinding binding;
    /**
     * False by default, so taps return nothing until setIsChoose(true) is called.
     */
    private boolean isChoose;
    private AddressAdapter mAdapter;

    @Override
    public Object getContentLayout() {
        return R.layout.activity_address;
    }

    @Override
    public void initWidget() {
        super.initWidget();
        binding = ActivityAddressBinding.bind(getContentView());
        setRightTextColor(CommonUtil.getString(R.string.addAddress),R.color.color_ff5353);
        setOnTitleBarClickListener(new CommonTitleBar.OnTitleBarClickListener() {
            @Override
            public void onLeftClick(View view) {
                getActivity().finish();
            }

            @Override
            public void onLeftTClick(View view) {

            }

            @Override
            public void onRightClick(View view) {
                // Opens the add-address screen with request code 1.
                IntentUtil.startActivityForResult(getActivity(), AddAddressActivity.class,1);
            }
        });

    }

    public void initList(List<AddressBean> data) {
        // The adapter, animator and divider are set up on the first call only, since adding the
        // decoration again would stack another divider.
        if (mAdapter == null) {
            mAdapter = new AddressAdapter(getActivity());
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
            binding.recyclerView.addItemDecoration(Utils.getRecyclerViewDivider(getActivity(), R.drawable.rec_inset));
            binding.recyclerView.setAdapter(mAdapter);
            mAdapter.setOnItemClickListener(addressBean -> {
                if (isChoose){
                    Intent intent = new Intent();
                    intent.putExtra("AddressBean",addressBean);
                    getActivity().setResult(Activity.RESULT_OK,intent);
                    getActivity().finish();
                }
            });
        }
        // Replaces the content: old rows are reported removed and cleared, then the new rows
        // inserted; empty data shows the placeholder instead of the list.
        List<AddressBean> list = mAdapter.getList();
        if (list.size() > 0) {
            mAdapter.notifyItemRangeRemoved(0, list.size());
            list.clear();
        }
        list.addAll(data);
        if (list.size() > 0) {
            binding.linearLayout.setVisibility(View.GONE);
            binding.recyclerView.setVisibility(View.VISIBLE);
            mAdapter.notifyItemRangeInserted(0, list.size());
        } else {
            binding.recyclerView.setVisibility(View.GONE);
            binding.linearLayout.setVisibility(View.VISIBLE);
        }
    }

    public void delAddress(AddressBean addressBean){
        List<AddressBean> list = mAdapter.getList();
        // The bean must be found by equals; otherwise indexOf gives -1 and list.remove(-1) throws
        // IndexOutOfBoundsException.
        int position = list.indexOf(addressBean);
        mAdapter.notifyItemRemoved(position);
        list.remove(position);
        if(list.isEmpty()){
            binding.recyclerView.setVisibility(View.GONE);
            binding.linearLayout.setVisibility(View.VISIBLE);
        }
    }

    public void editAddress(AddAddressParam param){
        List<AddressBean> list = mAdapter.getList();
        AddressBean bean = null;
        boolean isDefault = param.getIs_default()==1;
        // Only fields carried by the param are copied onto the entry whose id equals the param's
        // id.
        for (AddressBean addressBean : list) {
            if (addressBean.getId().equals(param.getId())){
                addressBean.setName(param.getName());
                addressBean.setTel(param.getTel());
                addressBean.setProvince_id(param.getProvince());
                addressBean.setCity_id(param.getCity());
                addressBean.setArea_id(param.getArea());
                addressBean.setFull_address(param.getFull_address());
                bean = addressBean;
            }
            // A default edit leaves only the edited entry marked. A non-default edit clears the
            // flag on the edited entry only.
            if (isDefault){
                if (addressBean.getId().equals(param.getId())){
                    addressBean.setIs_default(1);
                }else{
                    addressBean.setIs_default(-1);
                }
            }else if (addressBean.getId().equals(param.getId())){
                addressBean.setIs_default(-1);
            }
        }
        // Moves the edited entry to the top. If no id matched, bean is null, indexOf gives -1 and
        // the caught exception leaves the order unchanged. Example: [A default, B, C] with C
        // edited as default becomes [C, A, B] with only C marked.
        if (isDefault){
            try {
                int indexOf = list.indexOf(bean);
                AddressBean remove = list.remove(indexOf);
                list.add(0,remove);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The whole range is reported changed rather than a move, so the reorder shows without a
        // move animation.
        mAdapter.notifyItemRangeChanged(0,list.size());
    }

    /**
     * Also sets the title to match the mode.
     */
    public void setIsChoose(boolean isChoose) {
        this.isChoose = isChoose;
        if (isChoose)
            setTitleText(CommonUtil.getString(R.string.selectShippingAddress));
        else
            setTitleText(CommonUtil.getString(R.string.manageShippingAddress));
    }
}
