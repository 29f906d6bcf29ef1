// Stand-in for BackgroundLibrary (com.noober.background, not served on Maven Central): a plain
// AppCompatRadioButton that ignores the library's bl_* attributes.
package com.noober.background.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

public class BLRadioButton extends AppCompatRadioButton {

    public BLRadioButton(Context context) {
        super(context);
    }

    public BLRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BLRadioButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
