package com.misavik.qz.base;

import com.misavik.common.util.action.HandlerAction;
import com.misavik.common.util.action.ToastAction;
import com.misavik.qz.utils.LoadSirUtil;
import com.trello.rxlifecycle2.components.support.RxFragment;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Base of the fragments that build their own view (no delegate). onLazyInit runs once per view,
 * the first time the fragment is visible (resumed, not hidden, and the current pager page).
 * Disposables added with addDisposable and pending posts end with the fragment.
 */
public abstract class RxBaseFragment extends RxFragment implements ToastAction, HandlerAction {

    protected CompositeDisposable compositeDisposable = new CompositeDisposable();

    /**
     * Load states (loading, empty, error) of the view the subclass registers.
     */
    protected LoadSirUtil loadSir = new LoadSirUtil();

    private boolean isLoaded = false;

    public void addDisposable(Disposable disposable) {
        compositeDisposable.add(disposable);
    }

    public void onLazyInit() {
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isHidden() && getUserVisibleHint()) {
            judgeLazyInit();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden && isResumed()) {
            judgeLazyInit();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && isResumed() && !isHidden()) {
            judgeLazyInit();
        }
    }

    private void judgeLazyInit() {
        if (!isLoaded) {
            isLoaded = true;
            onLazyInit();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isLoaded = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        compositeDisposable.clear();
        removeCallbacks();
    }
}
