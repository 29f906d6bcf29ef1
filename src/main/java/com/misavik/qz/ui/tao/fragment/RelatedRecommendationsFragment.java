/*
 * Shows a list of goods handed in at creation. newInstance stores the list in the arguments under
 * "goodsLists", and onCreate reads it back and binds it to the delegate. goTop resets the scroll
 * position.
 */
package com.misavik.qz.ui.tao.fragment;

import android.os.Bundle;
import android.os.Parcelable;

import com.misavik.qz.api.tao.bean.GoodsList;
import com.misavik.qz.base.BaseFragment;
import com.misavik.qz.ui.tao.view.RelatedRecommendationsDelegate;

import java.util.ArrayList;
import java.util.List;

public class RelatedRecommendationsFragment extends BaseFragment<RelatedRecommendationsDelegate> {
    @Override
    protected Class<RelatedRecommendationsDelegate> getDelegateClass() {
        return RelatedRecommendationsDelegate.class;
    }

    public static RelatedRecommendationsFragment newInstance(List<GoodsList> goodsList) {
        RelatedRecommendationsFragment fragment = new RelatedRecommendationsFragment();
        Bundle bundle = new Bundle();
        // The cast succeeds only when the caller passes an ArrayList; any other List type throws
        // ClassCastException here.
        bundle.putParcelableArrayList("goodsLists", (ArrayList<? extends Parcelable>) goodsList);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Expects arguments set by newInstance; a fragment created any other way has none to read.
        List<GoodsList> goodsLists = getArguments().getParcelableArrayList("goodsLists");
        viewDelegate.bindInfo(goodsLists);
    }


    public void goTop() {
        if (viewDelegate.binding.netScrollview != null) {
            // Jumps straight to the top without animation.
            viewDelegate.binding.netScrollview.scrollTo(0, 0);
        }
    }


}
