/*
 * Fills PolicyDelegate's single text field from the source view, and empties it again on unbind.
 */
package com.misavik.qz.ui.init.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.misavik.qz.R;

public class PolicyDelegate_ViewBinding implements Unbinder {
    private PolicyDelegate target;

    public PolicyDelegate_ViewBinding(PolicyDelegate target, View source) {
        this.target = target;
        target.mTvPolicy = Utils.findRequiredViewAsType(source, R.id.tv_policy, "field 'mTvPolicy'", TextView.class);
    }

    @Override
    public void unbind() {
        PolicyDelegate target = this.target;
        // Blocks a second unbind: the reference is dropped before the field, so the next call
        // reaches this throw.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.mTvPolicy = null;
    }
}
