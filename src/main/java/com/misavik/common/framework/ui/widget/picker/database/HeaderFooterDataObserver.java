/*
 * Callback base for header or footer additions, removals and changes; every hook is empty until
 * overridden.
 */
package com.misavik.common.framework.ui.widget.picker.database;

public class HeaderFooterDataObserver<T> {

    public void onAdd(boolean isHeader, T data, T lastFirstIndex) {
    }

    public void onRemove(boolean isHeader, T data) {
    }

    public void onChanged() {
    }
}
