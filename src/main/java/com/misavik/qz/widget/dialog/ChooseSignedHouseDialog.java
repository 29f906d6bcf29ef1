/*
 * Bottom sheet popup that lists WarrantyBean items and reports the tapped one. The constructor
 * stores the list and listener and then shows itself through XPopup, and onCreate binds the
 * inflated layout, fills the adapter with the stored list and wires the close icon. Selecting an
 * item only calls the listener; the sheet stays open until the close icon or the caller dismisses
 * it.
 */
package com.misavik.qz.widget.dialog;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BottomPopupView;
import com.misavik.qz.R;
import com.misavik.qz.bean.WarrantyBean;
import com.misavik.qz.databinding.DialogChooseSignedHouseBinding;
import com.misavik.qz.ui.adapter.SignedHouseAdapter;
import com.misavik.qz.utils.Utils;

import java.util.List;

public class ChooseSignedHouseDialog extends BottomPopupView {

    private DialogChooseSignedHouseBinding binding;
    private OnSelectListener onSelectListener;
    private List<WarrantyBean> dataList;
    private WarrantyBean warrantyBean;
    private SignedHouseAdapter signedHouseAdapter;

    public interface OnSelectListener {
        void onSelect(WarrantyBean warrantyBean);
    }

    public ChooseSignedHouseDialog(Context context, List<WarrantyBean> dataList, OnSelectListener onSelectListener) {
        super(context);
        this.dataList = dataList;
        this.onSelectListener = onSelectListener;
        // Fields are assigned before show() because onCreate reads dataList and onSelectListener.
        XPopup.Builder builder = new XPopup.Builder(context);
        builder.asCustom(this).show();
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Binds to the view inflated from getImplLayoutId, so the binding exists only from
        // onCreate on.
        binding = DialogChooseSignedHouseBinding.bind(getPopupImplView());
        initView();
        initClick();
    }

    private void initView() {
        signedHouseAdapter = new SignedHouseAdapter();
        binding.rvData.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvData.addItemDecoration(Utils.getRecyclerViewDivider(getContext(), R.drawable.list_inset_task));
        binding.rvData.setAdapter(signedHouseAdapter);

        signedHouseAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The last tapped item is kept in warrantyBean before the listener is told.
            warrantyBean = (WarrantyBean) adapter.getItem(position);
            if (onSelectListener != null) {
                onSelectListener.onSelect(warrantyBean);
            }
        });

        // The list is handed over only after the layout manager, divider and click listener are in
        // place.
        signedHouseAdapter.setList(dataList);
    }

    private void initClick() {
        binding.ivClose.setOnClickListener(v -> dismiss());
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_choose_signed_house;
    }
}
