/*
 * Binds UpdateDelegate's content text and cancel button from a source view; unbind sets both back
 * to null.
 */
package com.misavik.qz.ui.init.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.misavik.qz.R;

public class UpdateDelegate_ViewBinding implements Unbinder {
    private UpdateDelegate target;

    public UpdateDelegate_ViewBinding(UpdateDelegate target, View source) {
        this.target = target;

        // A missing id or a view of another class makes this throw, naming the field.
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    }

    @Override
    public void unbind() {
        UpdateDelegate target = this.target;
        // Only the first unbind passes this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvContent = null;
        target.tvCancel = null;
    }
}
