// Stand-in for NewbieGuide (not served on Maven Central): only the members this app calls.
package com.app.hubert.guide.listener;

import com.app.hubert.guide.core.Controller;

public interface OnGuideChangedListener {

    /** The guide went up over the activity. */
    void onShowed(Controller controller);

    /** The guide was taken down. */
    void onRemoved(Controller controller);
}
