/*
 * Callback base with one empty change hook for subclasses to override.
 */
package com.misavik.common.framework.ui.widget.picker.database;

public class IndexBarDataObserver {

    public void onChanged() {

    }
}
