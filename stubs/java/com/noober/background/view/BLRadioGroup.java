// Stand-in for BackgroundLibrary (com.noober.background, not served on Maven Central): a plain
// RadioGroup that ignores the library's bl_* attributes.
package com.noober.background.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioGroup;

public class BLRadioGroup extends RadioGroup {

    public BLRadioGroup(Context context) {
        super(context);
    }

    public BLRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
