// Stand-in for NewbieGuide (not served on Maven Central): only the members this app calls.
package com.app.hubert.guide.model;

import android.view.View;

/**
 * Per-highlight settings: a layout placed beside it, a click listener for taps inside it, and
 * whether its bounds are measured again on every use.
 */
public class HighlightOptions {

    public View.OnClickListener onClickListener;
    public RelativeGuide relativeGuide;
    public boolean fetchLocationEveryTime;

    public static class Builder {

        private final HighlightOptions options = new HighlightOptions();

        public Builder setOnClickListener(View.OnClickListener listener) {
            options.onClickListener = listener;
            return this;
        }

        public Builder setRelativeGuide(RelativeGuide relativeGuide) {
            options.relativeGuide = relativeGuide;
            return this;
        }

        public Builder isFetchLocationEveryTime(boolean fetchLocationEveryTime) {
            options.fetchLocationEveryTime = fetchLocationEveryTime;
            return this;
        }

        public HighlightOptions build() {
            return options;
        }
    }
}
