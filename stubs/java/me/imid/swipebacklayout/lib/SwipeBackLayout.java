// Stand-in for SwipeBackLayout by ikew0ng (not served on Maven Central): only the members this app calls. The swipe gesture itself is not implemented.
package me.imid.swipebacklayout.lib;

import android.app.Activity;
import android.content.Context;
import android.widget.FrameLayout;

/**
 * The layer that would let the user drag the activity away. This stand-in has no gesture, so
 * enabling it changes nothing, and scrollToFinishActivity finishes the activity straight away.
 */
public class SwipeBackLayout extends FrameLayout {

    private Activity mActivity;

    public SwipeBackLayout(Context context) {
        super(context);
    }

    public void attachToActivity(Activity activity) {
        mActivity = activity;
    }

    public void setEnableGesture(boolean enable) {
    }

    public void scrollToFinishActivity() {
        if (mActivity != null) {
            mActivity.finish();
        }
    }
}
