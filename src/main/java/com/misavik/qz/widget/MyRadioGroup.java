/*
 * Keeps at most one RadioButton checked among the RadioButtons nested anywhere below this layout.
 * Once inflation finishes, it walks the whole subtree, gives each button without an id a generated
 * one and hooks one shared listener onto it. When a button turns on, setCheckedId records its id,
 * unchecks every other button in the subtree and then tells the group listener. Only buttons
 * present when inflation finishes are hooked.
 */
package com.misavik.qz.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;

/**
 * A radio group whose buttons may sit inside nested layouts (e.g. rows of buttons): checking
 * one button unchecks all others in the group, wherever they are.
 */
public class MyRadioGroup extends LinearLayout {

    /**
     * Id of the last button that turned on; NO_ID until one does.
     */
    private int checkedId = View.NO_ID;
    /**
     * True while uncheckOthers runs, so the setChecked(false) calls it makes are ignored by
     * childListener.
     */
    private boolean protectFromCheckedChange;
    private OnCheckedChangeListener onCheckedChangeListener;

    private final CompoundButton.OnCheckedChangeListener childListener =
            new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // A button turning off never changes the selection; only a button turning on
                    // does.
                    if (protectFromCheckedChange || !isChecked) {
                        return;
                    }
                    setCheckedId(buttonView.getId());
                }
            };

    public MyRadioGroup(Context context) {
        super(context);
    }

    public MyRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Runs after every child from XML exists, so the walk reaches each nested button.
        attachButtons(this);
    }

    private void attachButtons(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof RadioButton) {
                RadioButton button = (RadioButton) child;
                // The group tells buttons apart by id, so every button needs its own.
                if (button.getId() == View.NO_ID) {
                    button.setId(View.generateViewId());
                }
                button.setOnCheckedChangeListener(childListener);
                // A button checked in XML becomes the selection; if several are, the last one
                // found wins and the earlier ones are unchecked.
                if (button.isChecked()) {
                    setCheckedId(button.getId());
                }
            } else if (child instanceof ViewGroup) {
                attachButtons((ViewGroup) child);
            }
        }
    }

    private void setCheckedId(int id) {
        checkedId = id;
        // The flag is cleared before the listener runs, so changes the listener makes to buttons
        // are handled normally.
        protectFromCheckedChange = true;
        uncheckOthers(this, id);
        protectFromCheckedChange = false;
        if (onCheckedChangeListener != null) {
            onCheckedChangeListener.onCheckedChanged(this, id);
        }
    }

    private void uncheckOthers(ViewGroup group, int id) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof RadioButton) {
                // A button whose id equals the selected id stays checked.
                if (child.getId() != id) {
                    ((RadioButton) child).setChecked(false);
                }
            } else if (child instanceof ViewGroup) {
                uncheckOthers((ViewGroup) child, id);
            }
        }
    }

    /**
     * Returns NO_ID only if no button has turned on yet; afterwards the value is only replaced by
     * another id.
     */
    public int getCheckedRadioButtonId() {
        return checkedId;
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        onCheckedChangeListener = listener;
    }

    public interface OnCheckedChangeListener {
        void onCheckedChanged(MyRadioGroup group, int checkedId);
    }
}
