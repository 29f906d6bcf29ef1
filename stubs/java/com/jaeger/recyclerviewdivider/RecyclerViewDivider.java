// Stand-in for RecyclerViewDivider by laobie/jaeger (not served on Maven Central): only the members this app calls.
package com.jaeger.recyclerviewdivider;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Solid dividers of one colour for a linear list. Orientation is the list's (0 horizontal, 1
 * vertical). Style decides the outer edges: 0 between items only, 1 also before the first item, 2
 * also after the last, 3 both. Size and margins are in dp; the margins shorten each line at its two
 * ends (left/right for a vertical list, top/bottom for a horizontal one).
 */
public class RecyclerViewDivider extends RecyclerView.ItemDecoration {

    private static final int STYLE_START = 1;
    private static final int STYLE_END = 2;

    private final boolean vertical;
    private final int style;
    private final int size;
    private final int marginStart;
    private final int marginEnd;
    private final Paint paint = new Paint();

    private RecyclerViewDivider(Builder builder) {
        vertical = builder.orientation == RecyclerView.VERTICAL;
        style = builder.style;
        size = builder.dp2px(builder.size);
        marginStart = builder.dp2px(builder.marginLeft);
        marginEnd = builder.dp2px(builder.marginRight);
        paint.setColor(builder.color);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        int before = position == 0 && (style & STYLE_START) != 0 ? size : 0;
        int after = position < state.getItemCount() - 1 || (style & STYLE_END) != 0 ? size : 0;
        if (vertical) {
            outRect.set(0, before, 0, after);
        } else {
            outRect.set(before, 0, after, 0);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        Rect offsets = new Rect();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            getItemOffsets(offsets, child, parent, state);
            if (vertical) {
                int left = parent.getPaddingLeft() + marginStart;
                int right = parent.getWidth() - parent.getPaddingRight() - marginEnd;
                int top = child.getTop() + Math.round(child.getTranslationY());
                int bottom = child.getBottom() + Math.round(child.getTranslationY());
                c.drawRect(left, top - offsets.top, right, top, paint);
                c.drawRect(left, bottom, right, bottom + offsets.bottom, paint);
            } else {
                int top = parent.getPaddingTop() + marginStart;
                int bottom = parent.getHeight() - parent.getPaddingBottom() - marginEnd;
                int left = child.getLeft() + Math.round(child.getTranslationX());
                int right = child.getRight() + Math.round(child.getTranslationX());
                c.drawRect(left - offsets.left, top, left, bottom, paint);
                c.drawRect(right, top, right + offsets.right, bottom, paint);
            }
        }
    }

    public static class Builder {

        private final Context context;
        private int orientation = RecyclerView.VERTICAL;
        private int style;
        private int color;
        private float size = 1;
        private float marginLeft;
        private float marginRight;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setOrientation(int orientation) {
            this.orientation = orientation;
            return this;
        }

        public Builder setStyle(int style) {
            this.style = style;
            return this;
        }

        public Builder setColorRes(int colorRes) {
            this.color = ContextCompat.getColor(context, colorRes);
            return this;
        }

        public Builder setSize(float size) {
            this.size = size;
            return this;
        }

        public Builder setMarginLeft(float marginLeft) {
            this.marginLeft = marginLeft;
            return this;
        }

        public Builder setMarginRight(float marginRight) {
            this.marginRight = marginRight;
            return this;
        }

        public RecyclerViewDivider build() {
            return new RecyclerViewDivider(this);
        }

        private int dp2px(float dp) {
            return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                    context.getResources().getDisplayMetrics()));
        }
    }
}
