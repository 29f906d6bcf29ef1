/*
 * Wires UserGuideDelegate's grid, radio group, both radio buttons and the next button to views in
 * the source layout; unbind releases those five references.
 */
package com.misavik.qz.ui.init.view;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.misavik.qz.R;

public class UserGuideDelegate_ViewBinding implements Unbinder {
    private UserGuideDelegate target;

    public UserGuideDelegate_ViewBinding(UserGuideDelegate target, View source) {
        this.target = target;

        // The fields are package-private in the delegate, which lets this class in the same
        // package assign them directly.
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.rgSex = Utils.findRequiredViewAsType(source, R.id.rg_sex, "field 'rgSex'", RadioGroup.class);
        target.rbMale = Utils.findRequiredViewAsType(source, R.id.rb_male, "field 'rbMale'", RadioButton.class);
        target.rbFemale = Utils.findRequiredViewAsType(source, R.id.rb_female, "field 'rbFemale'", RadioButton.class);
        target.tvNext = Utils.findRequiredViewAsType(source, R.id.tv_next, "field 'tvNext'", TextView.class);
    }

    @Override
    public void unbind() {
        UserGuideDelegate target = this.target;
        // The reference is cleared before the fields, so calling unbind twice throws here rather
        // than nulling again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this point the delegate must not touch its views, because any use would hit null.
        target.rv = null;
        target.rgSex = null;
        target.rbMale = null;
        target.rbFemale = null;
        target.tvNext = null;
    }
}
