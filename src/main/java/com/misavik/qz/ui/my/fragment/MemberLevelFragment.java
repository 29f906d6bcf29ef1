/*
 * Shows one member level screen. The level type and a list of rights and interests come in through
 * the arguments set by newInstances, and onCreate hands the list and then the type to
 * MemberLevelDelegate.
 */
package com.misavik.qz.ui.my.fragment;

import android.os.Bundle;
import android.os.Parcelable;

import com.misavik.qz.api.my.bean.RightsAndInterests;
import com.misavik.qz.base.BaseFragment;
import com.misavik.qz.ui.my.view.MemberLevelDelegate;

import java.util.ArrayList;
import java.util.List;

public class MemberLevelFragment extends BaseFragment<MemberLevelDelegate> {

    @Override
    protected Class<MemberLevelDelegate> getDelegateClass() {
        return MemberLevelDelegate.class;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // getArguments() has no null check here, so the fragment must be built through
        // newInstances.
        viewDelegate.rightsAndInterests = getArguments().getParcelableArrayList("rightsAndInterests");
        viewDelegate.updateUserLevel(getArguments().getInt("type"));

    }

    public static MemberLevelFragment newInstances(int type, List<RightsAndInterests> rightsAndInterests) {
        MemberLevelFragment fragment = new MemberLevelFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        // The cast requires the caller to pass an ArrayList; any other List type throws
        // ClassCastException.
        bundle.putParcelableArrayList("rightsAndInterests", (ArrayList<? extends Parcelable>) rightsAndInterests);
        fragment.setArguments(bundle);
        return fragment;
    }
}
