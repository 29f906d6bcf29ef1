// Stand-in for SwipeBackLayout by ikew0ng (not served on Maven Central): only the members this app calls. The swipe gesture itself is not implemented.
package me.imid.swipebacklayout.lib.app;

import me.imid.swipebacklayout.lib.SwipeBackLayout;

public interface SwipeBackActivityBase {

    SwipeBackLayout getSwipeBackLayout();

    void setSwipeBackEnable(boolean enable);

    /** Closes the activity as a completed swipe would. */
    void scrollToFinishActivity();
}
