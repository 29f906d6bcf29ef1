// Stand-in for NewbieGuide (not served on Maven Central): only the members this app calls.
package com.app.hubert.guide.model;

import android.graphics.RectF;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.app.hubert.guide.core.Controller;

/**
 * A layout placed on one side of a highlight: gravity TOP puts it above, BOTTOM below, LEFT and
 * RIGHT beside it, padding px away. Subclasses may move it in offsetMargin and wire its views in
 * onLayoutInflated.
 */
public class RelativeGuide {

    /**
     * Where the layout goes inside the guide: gravity is its FrameLayout gravity, and each margin
     * is measured from the matching edge of the guide.
     */
    public static class MarginInfo {
        public int leftMargin;
        public int topMargin;
        public int rightMargin;
        public int bottomMargin;
        public int gravity;
    }

    /** The highlight this guide belongs to; set when it is added to a page. */
    protected HighLight highLight;
    private final int layout;
    private final int gravity;
    private final int padding;

    public RelativeGuide(int layout, int gravity, int padding) {
        this.layout = layout;
        this.gravity = gravity;
        this.padding = padding;
    }

    /** Inflates the layout into viewGroup's params and places it beside the highlight. */
    public View getGuideLayout(ViewGroup viewGroup, Controller controller) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(layout, viewGroup, false);
        onLayoutInflated(view, controller);
        MarginInfo marginInfo = getMarginInfo(viewGroup);
        offsetMargin(marginInfo, viewGroup, view);
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) view.getLayoutParams();
        params.gravity = marginInfo.gravity;
        params.leftMargin = marginInfo.leftMargin;
        params.topMargin = marginInfo.topMargin;
        params.rightMargin = marginInfo.rightMargin;
        params.bottomMargin = marginInfo.bottomMargin;
        view.setLayoutParams(params);
        return view;
    }

    private MarginInfo getMarginInfo(ViewGroup viewGroup) {
        RectF rect = highLight.getRectF(viewGroup);
        MarginInfo marginInfo = new MarginInfo();
        switch (gravity) {
            case Gravity.LEFT:
                marginInfo.gravity = Gravity.RIGHT | Gravity.TOP;
                marginInfo.rightMargin = (int) (viewGroup.getWidth() - rect.left + padding);
                marginInfo.topMargin = (int) rect.top;
                break;
            case Gravity.RIGHT:
                marginInfo.gravity = Gravity.LEFT | Gravity.TOP;
                marginInfo.leftMargin = (int) (rect.right + padding);
                marginInfo.topMargin = (int) rect.top;
                break;
            case Gravity.TOP:
                marginInfo.gravity = Gravity.LEFT | Gravity.BOTTOM;
                marginInfo.bottomMargin = (int) (viewGroup.getHeight() - rect.top + padding);
                marginInfo.leftMargin = (int) rect.left;
                break;
            case Gravity.BOTTOM:
            default:
                marginInfo.gravity = Gravity.LEFT | Gravity.TOP;
                marginInfo.topMargin = (int) (rect.bottom + padding);
                marginInfo.leftMargin = (int) rect.left;
                break;
        }
        return marginInfo;
    }

    /** Lets a subclass adjust the placement; viewGroup is the guide, view the inflated layout. */
    protected void offsetMargin(MarginInfo marginInfo, ViewGroup viewGroup, View view) {
    }

    /** Called once the layout is inflated, before it is placed. */
    protected void onLayoutInflated(View view, Controller controller) {
    }
}
