/*
 * Draws tags over a picture and lets the user place, drag, flip and remove them. Each tag view
 * keeps its bean as the view tag. onLayout recomputes every tag position from the bean's sx/sy and
 * the fitted picture rectangle from getImageRect, so moving a tag only changes the bean and
 * requests layout. The bean list is held by reference and edited in place by addItem and long
 * press, so a caller sharing the list sees the changes; the callback hears taps on the picture,
 * drag progress and removals.
 */
package com.misavik.qz.widget.picturetag.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.RectF;
import android.graphics.drawable.GradientDrawable;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.misavik.qz.widget.picturetag.bean.ITagBean;

import java.util.ArrayList;
import java.util.List;

/**
 * A picture with tags on it. Each tag is a dot with its name beside it (on the right for arrow 0,
 * on the left for arrow 1); its place is kept as a fraction of the picture (sx, sy), so it stays
 * on the same spot at any size.
 * <p>
 * When editing (not intercepting), a tap on the picture reports the tapped point, a tag can be
 * dragged, a tap on a tag switches its side and a long press removes it. With setInterceptChild
 * (true) the tags only show, and touches go to the parent.
 */
public class PictureTagFrameLayout extends FrameLayout {

    /**
     * Tag views in the order added; addView uses this list to tell tags from the picture, and
     * onLayout positions only these.
     */
    private final List<View> tagViews = new ArrayList<>();
    private final int touchSlop;
    private final float density;
    private final GestureDetector gestureDetector;
    private List<ITagBean> tagBeans = new ArrayList<>();
    /**
     * Width over height of the picture; 0 means it fills the frame.
     */
    private float imageRatio;
    private boolean interceptChild;
    private ITagLayoutCallBack callBack;

    public PictureTagFrameLayout(Context context) {
        super(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        density = context.getResources().getDisplayMetrics().density;
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Returning true on down lets onTouchEvent claim the gesture, so the later up
                // reaches the detector and a tap can be recognised.
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                RectF rect = getImageRect();
                // Taps in the bars outside the picture rectangle are ignored. Example: rect left
                // 165 and width 750, a tap at x 540 reports (540 - 165) / 750 = 0.5.
                if (callBack != null && rect.contains(e.getX(), e.getY())) {
                    callBack.onSingleClick((e.getX() - rect.left) / rect.width(),
                            (e.getY() - rect.top) / rect.height());
                }
                return true;
            }
        });
    }

    public void setTagLayoutCallBack(ITagLayoutCallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * true: tags cannot be touched and the frame leaves touches to its parent.
     */
    public void setInterceptChild(boolean interceptChild) {
        this.interceptChild = interceptChild;
    }

    /**
     * Shows the tags of the list that are not on the picture yet; tags added later go into the
     * same list.
     */
    public void updateTagViews(List<ITagBean> tagBeans, float imageRatio) {
        this.tagBeans = tagBeans;
        this.imageRatio = imageRatio;
        // Beans already showing are skipped, so calling this again with the same list adds no
        // duplicate views; views are never removed here.
        for (ITagBean bean : tagBeans) {
            if (!bean.isHasAdded()) {
                addTagView(bean);
            }
        }
    }

    /**
     * Puts a new tag on the picture at its sx/sy.
     */
    public void addItem(ITagBean bean) {
        tagBeans.add(bean);
        addTagView(bean);
    }

    private void addTagView(ITagBean bean) {
        // Marked before the view exists so a later updateTagViews on the same list skips it.
        bean.setHasAdded(true);
        LinearLayout tagView = new LinearLayout(getContext());
        tagView.setOrientation(LinearLayout.HORIZONTAL);
        tagView.setGravity(Gravity.CENTER_VERTICAL);
        // onLayout and the touch handlers read the bean back from this view tag.
        tagView.setTag(bean);
        fillTagView(tagView, bean);
        attachTouch(tagView, bean);
        // Must come before addView: the addView override keeps the index only for views already in
        // tagViews, so otherwise the tag would be pushed under the picture at index 0.
        tagViews.add(tagView);
        addView(tagView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    private void fillTagView(LinearLayout tagView, ITagBean bean) {
        // Runs again on every side switch, so both children are rebuilt from scratch.
        tagView.removeAllViews();
        // The dot is 12dp; onLayout's dotHalf of 6dp assumes this size, so the two change
        // together.
        int dotSize = (int) (12 * density);
        View dot = new View(getContext());
        GradientDrawable dotDrawable = new GradientDrawable();
        dotDrawable.setShape(GradientDrawable.OVAL);
        dotDrawable.setColor(Color.WHITE);
        dotDrawable.setStroke((int) (3 * density), Color.parseColor("#66000000"));
        dot.setBackground(dotDrawable);

        TextView label = new TextView(getContext());
        label.setText(bean.getTagName());
        label.setTextColor(Color.WHITE);
        label.setTextSize(12);
        label.setSingleLine(true);
        int padH = (int) (8 * density);
        int padV = (int) (3 * density);
        label.setPadding(padH, padV, padH, padV);
        GradientDrawable labelDrawable = new GradientDrawable();
        labelDrawable.setColor(Color.parseColor("#99000000"));
        labelDrawable.setCornerRadius(12 * density);
        label.setBackground(labelDrawable);

        LinearLayout.LayoutParams dotParams = new LinearLayout.LayoutParams(dotSize, dotSize);
        LinearLayout.LayoutParams labelParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        int gap = (int) (4 * density);
        // Arrow 0 puts the dot first with the label to its right; any other value puts the label
        // first and the dot at the right end.
        if (bean.getArrow() == 0) {
            labelParams.leftMargin = gap;
            tagView.addView(dot, dotParams);
            tagView.addView(label, labelParams);
        } else {
            labelParams.rightMargin = gap;
            tagView.addView(label, labelParams);
            tagView.addView(dot, dotParams);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private void attachTouch(LinearLayout tagView, ITagBean bean) {
        GestureDetector detector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // Flips between 0 and 1; any value other than 0 becomes 0.
                bean.setArrow(bean.getArrow() == 0 ? 1 : 0);
                fillTagView(tagView, bean);
                // The new child order moves the dot to the other edge, so layout must run again to
                // keep the dot on its point.
                requestLayout();
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                // Removes the bean from the shared list and resets hasAdded so adding it again
                // creates a fresh view.
                tagBeans.remove(bean);
                tagViews.remove(tagView);
                removeView(tagView);
                bean.setHasAdded(false);
                if (callBack != null) {
                    callBack.onTagRemove();
                }
            }
        });
        // Single-element arrays let the lambda keep state between events.
        float[] last = new float[2];
        boolean[] dragging = new boolean[1];
        tagView.setOnTouchListener((v, event) -> {
            // The detector sees every event first so taps and long presses are still recognised
            // alongside the drag handling below.
            detector.onTouchEvent(event);
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    // Keeps ancestors, such as a pager, from taking the gesture away while a tag
                    // is touched.
                    getParent().requestDisallowInterceptTouchEvent(true);
                    last[0] = event.getRawX();
                    last[1] = event.getRawY();
                    dragging[0] = false;
                    break;
                case MotionEvent.ACTION_MOVE:
                    float dx = event.getRawX() - last[0];
                    float dy = event.getRawY() - last[1];
                    // A drag starts only once the finger has moved beyond the system touch slop,
                    // so small jitters during a tap do not move the tag.
                    if (!dragging[0] && Math.hypot(dx, dy) > touchSlop) {
                        dragging[0] = true;
                    }
                    if (dragging[0]) {
                        RectF rect = getImageRect();
                        // Raw pixel deltas become fractions of the picture: on a 750px-wide
                        // picture a 75px move adds 0.1 to sx, and clamp keeps the result in 0..1
                        // so the dot stays on the picture.
                        bean.setSx(clamp(bean.getSx() + dx / rect.width()));
                        bean.setSy(clamp(bean.getSy() + dy / rect.height()));
                        // Reset after each applied step so the next delta is incremental.
                        last[0] = event.getRawX();
                        last[1] = event.getRawY();
                        requestLayout();
                        if (callBack != null) {
                            callBack.onTagViewMoving();
                        }
                    }
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    if (dragging[0] && callBack != null) {
                        callBack.onTagViewStopMoving();
                    }
                    dragging[0] = false;
                    break;
                default:
                    break;
            }
            // Always consumes, so touches that start on a tag never reach the frame's own
            // detector.
            return true;
        });
    }

    private static float clamp(float value) {
        return Math.max(0f, Math.min(1f, value));
    }

    /**
     * Where the picture is shown inside the frame (fitted and centred).
     */
    private RectF getImageRect() {
        // Starts from the padded content area, so the adapter's bottom padding shrinks the
        // rectangle.
        float left = getPaddingLeft();
        float top = getPaddingTop();
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        if (imageRatio > 0 && width > 0 && height > 0) {
            // A frame wider than the picture keeps full height and centres horizontally. Example:
            // 1080x1000 area, ratio 0.75: 1.08 > 0.75, shown width 750, left moves by 165.
            if (width / height > imageRatio) {
                float shown = height * imageRatio;
                left += (width - shown) / 2;
                width = shown;
            } else {
                float shown = width / imageRatio;
                top += (height - shown) / 2;
                height = shown;
            }
        }
        // Width and height are at least 1 so callers dividing by them never divide by zero before
        // the first layout.
        return new RectF(left, top, left + Math.max(width, 1), top + Math.max(height, 1));
    }

    /**
     * The picture goes under the tags, whenever it is added.
     */
    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        // Tag views keep the requested index; any other child, such as the picture, is forced to
        // index 0 so it draws beneath the tags.
        super.addView(child, tagViews.contains(child) ? index : 0, params);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        RectF rect = getImageRect();
        for (View tagView : tagViews) {
            ITagBean bean = (ITagBean) tagView.getTag();
            int width = tagView.getMeasuredWidth();
            int height = tagView.getMeasuredHeight();
            // Converts the fractions back to pixels in the current picture rectangle, which keeps
            // a tag on its spot when the frame resizes.
            float x = rect.left + bean.getSx() * rect.width();
            float y = rect.top + bean.getSy() * rect.height();
            float dotHalf = 6 * density;
            // Aligns the dot's centre with the point: for arrow 0 the dot is at the left edge;
            // otherwise it is at the right edge, hence subtracting the full width and adding half
            // the dot.
            int l = (int) (bean.getArrow() == 0 ? x - dotHalf : x - width + dotHalf);
            int t = (int) (y - height / 2f);
            tagView.layout(l, t, l + width, t + height);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // When intercepting, every touch is taken from the tags at once.
        return interceptChild || super.onInterceptTouchEvent(ev);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (interceptChild) {
            // Returning false hands the gesture back to the parent.
            return false;
        }
        return gestureDetector.onTouchEvent(event);
    }

    public interface ITagLayoutCallBack {
        /**
         * The picture was tapped at this point, as fractions of its width and height.
         */
        void onSingleClick(float tagX, float tagY);

        void onTagViewMoving();

        void onTagViewStopMoving();

        void onTagRemove();
    }
}
