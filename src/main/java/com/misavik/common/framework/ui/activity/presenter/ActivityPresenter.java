package com.misavik.common.framework.ui.activity.presenter;

import android.os.Bundle;
import android.os.Message;

import com.misavik.common.framework.logic.EventLogic;
import com.misavik.common.framework.logic.LogicCallback;
import com.misavik.common.framework.ui.activity.view.IDelegate;
import com.misavik.qz.base.SwipeBackActivity;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * Activity side of the presenter/delegate split. onCreate(Bundle) creates the delegate from
 * getDelegateClass, shows its root view, applies setStatusBar, calls the delegate's initWidget
 * and then the onCreate() hook. Results of the logics made with this activity as UI tag, and
 * EventBus messages once the subclass registers, arrive in onResponse on the main thread.
 */
public abstract class ActivityPresenter<T extends IDelegate> extends SwipeBackActivity implements LogicCallback {

    public T viewDelegate;

    /**
     * The first logic found by this activity. Shared helpers send app-wide requests (task
     * points, newest message) through it, so their results come back to this activity; null while
     * the activity has no logic.
     */
    public EventLogic seventlogic;

    private final List<EventLogic> logics = new ArrayList<>();

    protected abstract Class<T> getDelegateClass();

    /**
     * The delegate exists from construction on, so a subclass may set it up before
     * super.onCreate (ChooseTopicActivity does).
     */
    public ActivityPresenter() {
        try {
            viewDelegate = getDelegateClass().newInstance();
        } catch (InstantiationException | IllegalAccessException e) {
            throw new RuntimeException("cannot create the delegate " + getDelegateClass(), e);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewDelegate.create(this, getLayoutInflater(), null, savedInstanceState);
        if (viewDelegate.getRootView() != null) {
            setContentView(viewDelegate.getRootView());
        }
        setStatusBar();
        viewDelegate.initWidget();
        onCreate();
    }

    /**
     * Runs once the delegate's views are set up.
     */
    protected void onCreate() {
    }

    /**
     * Status bar styling, applied right after setContentView.
     */
    protected void setStatusBar() {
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

    /**
     * Keeps the logic so it is unregistered in onDestroy; returns it for assignment.
     */
    public <L extends EventLogic> L findLogic(L logic) {
        logics.add(logic);
        if (seventlogic == null) {
            seventlogic = logic;
        }
        return logic;
    }

    /**
     * The page name used in analytics events.
     */
    public String getFromPage() {
        return getClass().getName();
    }

    @Override
    protected void onDestroy() {
        for (EventLogic logic : logics) {
            logic.unregister();
        }
        logics.clear();
        seventlogic = null;
        if (viewDelegate != null) {
            viewDelegate.onDestroy();
        }
        super.onDestroy();
    }
}
