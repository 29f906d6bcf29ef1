/*
 * Fragment that receives a list of image strings through its arguments, binds it to its view
 * delegate when created, and can scroll its content back to the top.
 */
package com.misavik.qz.ui.tao.fragment;

import android.os.Bundle;

import com.misavik.qz.base.BaseFragment;
import com.misavik.qz.ui.tao.view.GoodsImageDetailsDelegate;

import java.util.ArrayList;

public class GoodsImageDetailsFragment extends BaseFragment<GoodsImageDetailsDelegate> {
    private static final String IMAGELIST = "imageList";

    @Override
    protected Class<GoodsImageDetailsDelegate> getDelegateClass() {
        return GoodsImageDetailsDelegate.class;
    }

    /**
     * The list goes into the arguments bundle, so onCreate can read it back and it is still there
     * when Android recreates the fragment.
     */
    public static GoodsImageDetailsFragment newInstance(ArrayList<String> imageList) {
        GoodsImageDetailsFragment fragment = new GoodsImageDetailsFragment();
        Bundle bundle = new Bundle();
        bundle.putStringArrayList(IMAGELIST, imageList);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        viewDelegate.bindPictureList(getArguments().getStringArrayList(IMAGELIST));
    }

    public void goTop(){
        // Checks that the binding holds a scroll view before it moves the content back to the top.
        if (viewDelegate.binding.netScrollview != null){
            viewDelegate.binding.netScrollview.scrollTo(0,0);
        }
    }
}
