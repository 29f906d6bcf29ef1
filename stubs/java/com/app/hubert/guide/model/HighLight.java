// Stand-in for NewbieGuide (not served on Maven Central): only the members this app calls.
package com.app.hubert.guide.model;

import android.graphics.RectF;
import android.view.View;

/**
 * A view the guide leaves uncovered.
 */
public interface HighLight {

    enum Shape {
        ROUND_RECTANGLE
    }

    /** Corner radius in px. */
    float getRound();

    /** The highlighted area (the view's bounds grown by the padding) in target's coordinates. */
    RectF getRectF(View target);

    HighlightOptions getOptions();
}
