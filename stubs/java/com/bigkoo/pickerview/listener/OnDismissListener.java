// Stand-in for Android-PickerView (not served on Maven Central): only the members this app calls.
package com.bigkoo.pickerview.listener;

/**
 * Called when a picker goes away, whether confirmed or cancelled. o is the picker itself.
 */
public interface OnDismissListener {
    void onDismiss(Object o);
}
