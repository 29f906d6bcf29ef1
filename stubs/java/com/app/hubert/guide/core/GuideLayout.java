// Stand-in for NewbieGuide (not served on Maven Central): only the members this app calls.
package com.app.hubert.guide.core;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.model.HighLight;
import com.app.hubert.guide.model.HighlightOptions;

/**
 * One page of the guide: a dimmed layer over the anchor with holes at the highlights, plus each
 * highlight's relative guide layout.
 */
@SuppressLint("ViewConstructor")
class GuideLayout extends FrameLayout {

    private static final int BACKGROUND_COLOR = 0xB2000000;

    private final GuidePage guidePage;
    private final Controller controller;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    GuideLayout(Context context, GuidePage guidePage, Controller controller) {
        super(context);
        this.guidePage = guidePage;
        this.controller = controller;
        setWillNotDraw(false);
        setClickable(true); // it takes every touch (onTouchEvent)
        paint.setColor(BACKGROUND_COLOR);
    }

    /**
     * Adds the relative guide layouts. They are placed from this layout's size and the highlight
     * bounds, so the layout is given the anchor's size first.
     */
    void addRelativeGuides(int width, int height) {
        measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        layout(0, 0, width, height);
        for (HighLight highLight : guidePage.getHighLights()) {
            HighlightOptions options = highLight.getOptions();
            if (options != null && options.relativeGuide != null) {
                addView(options.relativeGuide.getGuideLayout(this, controller));
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Path path = new Path();
        path.setFillType(Path.FillType.EVEN_ODD);
        path.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        for (HighLight highLight : guidePage.getHighLights()) {
            float round = highLight.getRound();
            path.addRoundRect(highLight.getRectF(this), round, round, Path.Direction.CW);
        }
        canvas.drawPath(path, paint);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            for (HighLight highLight : guidePage.getHighLights()) {
                HighlightOptions options = highLight.getOptions();
                RectF rect = highLight.getRectF(this);
                if (options != null && options.onClickListener != null && rect.contains(event.getX(), event.getY())) {
                    options.onClickListener.onClick(this);
                    return true;
                }
            }
            controller.showNextOrRemove();
        }
        // The guide takes every touch, so the page under it gets none.
        return true;
    }
}
