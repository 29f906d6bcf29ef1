package com.misavik.common.framework.ui.activity.presenter;

import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.misavik.common.framework.logic.EventLogic;
import com.misavik.common.framework.logic.LogicCallback;
import com.misavik.common.framework.task.Task;
import com.misavik.common.framework.ui.activity.view.IDelegate;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * Fragment side of the presenter/delegate split; like ActivityPresenter, with the delegate's view
 * as the fragment's view. Each time the fragment becomes visible (resumed, not hidden, and the
 * current pager page) it calls initImmersionBar, onLazyAfterView (first time per view only) and
 * onShow.
 */
public abstract class FragmentPresenter<T extends IDelegate> extends Fragment implements LogicCallback {

    protected T viewDelegate;

    private final List<EventLogic> logics = new ArrayList<>();
    private boolean lazyLoaded;

    protected abstract Class<T> getDelegateClass();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            viewDelegate = getDelegateClass().newInstance();
        } catch (java.lang.InstantiationException | IllegalAccessException e) {
            throw new RuntimeException("cannot create the delegate " + getDelegateClass(), e);
        }
        viewDelegate.setFragment(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        viewDelegate.create(getActivity(), inflater, container, savedInstanceState);
        return viewDelegate.getRootView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewDelegate.initWidget();
        onCreate();
    }

    /**
     * Runs once the delegate's views are set up.
     */
    protected void onCreate() {
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isHidden() && getUserVisibleHint()) {
            dispatchVisible();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden && isResumed()) {
            dispatchVisible();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && isResumed() && !isHidden()) {
            dispatchVisible();
        }
    }

    private void dispatchVisible() {
        initImmersionBar();
        if (!lazyLoaded) {
            lazyLoaded = true;
            onLazyAfterView();
        }
        onShow();
    }

    /**
     * Status bar styling for this page, applied whenever it becomes visible.
     */
    public void initImmersionBar() {
    }

    /**
     * The first time the page is visible after its view was created.
     */
    public void onLazyAfterView() {
    }

    /**
     * Every time the page becomes visible.
     */
    public void onShow() {
    }

    protected void onResponse(Message message) {
    }

    @Override
    public void call(Message msg) {
        onResponse(msg);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Message message) {
        onResponse(message);
    }

    public <L extends EventLogic> L findLogic(L logic) {
        logics.add(logic);
        return logic;
    }

    public <K extends Task> K findTask(K task) {
        logics.add(task);
        return task;
    }

    /**
     * The page name used in analytics events.
     */
    public String getFromPage() {
        return getClass().getName();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        lazyLoaded = false;
    }

    @Override
    public void onDestroy() {
        for (EventLogic logic : logics) {
            logic.unregister();
        }
        logics.clear();
        if (viewDelegate != null) {
            viewDelegate.onDestroy();
        }
        super.onDestroy();
    }
}
