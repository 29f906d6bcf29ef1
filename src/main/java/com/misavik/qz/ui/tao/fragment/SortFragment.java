/*
 * Shows a category's child entries. getInstance stores them in the arguments under "list", and
 * onCreate reads them back and passes them to the delegate.
 */
package com.misavik.qz.ui.tao.fragment;

import android.os.Bundle;
import android.os.Parcelable;

import com.misavik.qz.api.tao.bean.CategoryBean;
import com.misavik.qz.base.BaseFragment;
import com.misavik.qz.ui.tao.view.SortFragDelegate;

import java.util.ArrayList;
import java.util.List;

public class SortFragment extends BaseFragment<SortFragDelegate> {
    @Override
    protected Class getDelegateClass() {
        return SortFragDelegate.class;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        Bundle bundle = getArguments();
        // Without arguments the delegate's initData is never called.
        if (bundle != null) {
            List<CategoryBean.ChildBean> list = bundle.getParcelableArrayList("list");
            viewDelegate.initData(list);
        }
    }

    public static SortFragment getInstance(List<CategoryBean.ChildBean> list) {
        SortFragment sortFragment = new SortFragment();
        Bundle bundle = new Bundle();
        // Same as elsewhere: a List that is not an ArrayList makes this cast throw.
        bundle.putParcelableArrayList("list", (ArrayList<? extends Parcelable>) list);
        sortFragment.setArguments(bundle);
        return sortFragment;
    }


}
