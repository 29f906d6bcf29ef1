/*
 * Maps each item to a view type, and each type to a layout.
 */
package com.misavik.common.framework.ui.adapter.recyclerview;

public abstract class MultiTypeSupport<T> {

    public abstract int getLayoutId(int type);

    public abstract int getItemViewType(T item, int postion);

}
