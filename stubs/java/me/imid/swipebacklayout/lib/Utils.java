// Stand-in for SwipeBackLayout by ikew0ng (not served on Maven Central): only the members this app calls. The swipe gesture itself is not implemented.
package me.imid.swipebacklayout.lib;

import android.app.Activity;

public final class Utils {

    private Utils() {
    }

    /**
     * Would make the window translucent so the activity below shows through while this one is
     * dragged away; with no drag in this stand-in there is nothing to show, so it does nothing.
     */
    public static void convertActivityToTranslucent(Activity activity) {
    }
}
