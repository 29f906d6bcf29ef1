// Stand-in for NewbieGuide (not served on Maven Central): only the members this app calls.
package com.app.hubert.guide.model;

import android.graphics.RectF;
import android.view.View;

/**
 * A highlight over a view in the page. The only shape the app asks for is a rounded rectangle,
 * which is what is drawn.
 */
class HighlightView implements HighLight {

    private final View view;
    private final int round;
    private final int padding;
    private final HighlightOptions options;
    private RectF rectF;

    HighlightView(View view, int round, int padding, HighlightOptions options) {
        this.view = view;
        this.round = round;
        this.padding = padding;
        this.options = options;
    }

    @Override
    public float getRound() {
        return round;
    }

    /** Measured once, or on every call when the options ask to fetch the location every time. */
    @Override
    public RectF getRectF(View target) {
        if (rectF == null || (options != null && options.fetchLocationEveryTime)) {
            int[] viewLocation = new int[2];
            int[] targetLocation = new int[2];
            view.getLocationInWindow(viewLocation);
            target.getLocationInWindow(targetLocation);
            float left = viewLocation[0] - targetLocation[0];
            float top = viewLocation[1] - targetLocation[1];
            rectF = new RectF(left - padding, top - padding,
                    left + view.getWidth() + padding, top + view.getHeight() + padding);
        }
        return rectF;
    }

    @Override
    public HighlightOptions getOptions() {
        return options;
    }
}
