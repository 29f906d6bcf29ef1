package com.misavik.common.framework.ui.activity.view;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

/**
 * The view side of a presenter (activity, fragment or dialog). The presenter creates it with a
 * no-arg constructor, calls create, shows getRootView, then calls initWidget; onDestroy when the
 * presenter goes away.
 */
public interface IDelegate {

    void create(Context context, LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState);

    View getRootView();

    void initWidget();

    /**
     * Set by fragment and dialog presenters before create.
     */
    void setFragment(Fragment fragment);

    void onDestroy();
}
