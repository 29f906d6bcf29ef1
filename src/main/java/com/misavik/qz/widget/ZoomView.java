/*
 * Lets the first child of this frame be pinch-zoomed between 1x and 3x and, while zoomed, dragged
 * within bounds that keep its edges past the frame's edges. The scale detector's callback and the
 * touch handler share the scale, the last finger position and the scaling flag. Once the content
 * is zoomed or a second finger lands, onInterceptTouchEvent takes touches away from the children.
 * A single-finger gesture that never had a second finger is also handed to FrameLayout, so a plain
 * tap still clicks the frame.
 */
package com.misavik.qz.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.FrameLayout;

/**
 * A frame whose content can be pinched to zoom (up to three times) and, once zoomed, dragged
 * around. A plain tap still counts as a click on the frame. Zooming can be switched off.
 */
public class ZoomView extends FrameLayout {

    private static final float MAX_SCALE = 3f;

    private final ScaleGestureDetector scaleDetector;
    private boolean enableZoom = true;
    /**
     * Shared by the detector callback, interception and dragging; 1 means unzoomed, and dragging
     * and interception both test for scale above 1.
     */
    private float scale = 1f;
    private float lastX;
    private float lastY;
    /**
     * Set when a second finger lands and cleared on ACTION_UP, so a pinch that ends with one
     * finger is never passed on as a click.
     */
    private boolean scaling;

    public ZoomView(Context context) {
        super(context);
        scaleDetector = new ScaleGestureDetector(context,
                new ScaleGestureDetector.SimpleOnScaleGestureListener() {
                    @Override
                    public boolean onScale(ScaleGestureDetector detector) {
                        // Multiplies the gesture's factor into the running scale and clamps it,
                        // e.g. 2.5 * 1.5 = 3.75 becomes 3, and 1.0 * 0.8 becomes 1.
                        scale = Math.max(1f, Math.min(MAX_SCALE, scale * detector.getScaleFactor()));
                        View content = getContent();
                        if (content != null) {
                            content.setScaleX(scale);
                            content.setScaleY(scale);
                            // Back at 1x no drag is possible, so any pan offset is cleared to
                            // bring the content back to its place.
                            if (scale == 1f) {
                                content.setTranslationX(0);
                                content.setTranslationY(0);
                            }
                        }
                        return true;
                    }
                });
    }

    /**
     * Turning this off makes both touch methods fall through to FrameLayout; the current scale and
     * offset are left as they are.
     */
    public void isEnableZoom(boolean enableZoom) {
        this.enableZoom = enableZoom;
    }

    private View getContent() {
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // With zoom on, a second finger or existing zoom makes the frame keep the gesture instead
        // of its children.
        if (enableZoom && (ev.getPointerCount() > 1 || scale > 1f)) {
            return true;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!enableZoom) {
            return super.onTouchEvent(event);
        }
        // The detector is fed every event before the switch, so it sees every pointer going down
        // and up.
        scaleDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                scaling = false;
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                scaling = true;
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // When one of two fingers lifts, the other one's position becomes the drag origin,
                // so the content does not jump on the next move.
                int remaining = event.getActionIndex() == 0 ? 1 : 0;
                lastX = event.getX(remaining);
                lastY = event.getY(remaining);
                break;
            case MotionEvent.ACTION_MOVE:
                View content = getContent();
                if (event.getPointerCount() == 1 && scale > 1f && content != null) {
                    // Limits follow the frame size: at width 400 and scale 2 the content may move
                    // 400 * (2 - 1) / 2 = 200 px either way.
                    float maxX = getWidth() * (scale - 1) / 2;
                    float maxY = getHeight() * (scale - 1) / 2;
                    float tx = content.getTranslationX() + event.getX() - lastX;
                    float ty = content.getTranslationY() + event.getY() - lastY;
                    content.setTranslationX(Math.max(-maxX, Math.min(maxX, tx)));
                    content.setTranslationY(Math.max(-maxY, Math.min(maxY, ty)));
                }
                // Stored on every move, even when no drag happens, so the next move's delta starts
                // from the latest point.
                lastX = event.getX();
                lastY = event.getY();
                break;
            default:
                break;
        }
        // Pinch gestures are consumed here and never reach FrameLayout.
        if (scaling || event.getPointerCount() > 1) {
            if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                scaling = false;
            }
            return true;
        }
        // Handing single-finger events to FrameLayout keeps clicks working; true is returned
        // anyway so the rest of the gesture still arrives here.
        super.onTouchEvent(event);
        return true;
    }
}
