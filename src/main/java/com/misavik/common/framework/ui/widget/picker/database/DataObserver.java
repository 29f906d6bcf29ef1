/*
 * Callback base whose three hooks do nothing; subclasses override the events they need.
 */
package com.misavik.common.framework.ui.widget.picker.database;

public class DataObserver {

    public void onSetListener(int count) {

    }

    public void onChanged() {

    }

    public void onInited() {

    }
}
