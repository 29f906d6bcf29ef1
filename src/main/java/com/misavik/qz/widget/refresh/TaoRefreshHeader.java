/*
 * Builds the pull-for-more header as a single TextView and switches its text and colour as the
 * layout reports the pull. getView creates the view and calls onStart for the resting look, and
 * onReadyToRelease sets the release look. The other callbacks leave the view unchanged. getView
 * has to run before onStart or onReadyToRelease, because both use the textView it creates.
 */
package com.misavik.qz.widget.refresh;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * The "more" header of the coupon-goods row: a narrow column reading "滑动查看更多" that turns
 * red and reads "释放查看更多" once pulled far enough.
 */
public class TaoRefreshHeader implements HorizontalRefreshLayout.RefreshHeader {

    private final Context context;
    private TextView textView;

    public TaoRefreshHeader(Context context) {
        this.context = context;
    }

    @Override
    public View getView(ViewGroup container) {
        float density = context.getResources().getDisplayMetrics().density;
        textView = new TextView(context);
        // 12 dp of side padding in pixels; at density 2.0 that is 24 px on each side.
        int padding = (int) (12 * density);
        textView.setPadding(padding, 0, padding, 0);
        textView.setTextSize(12);
        // The view is one em wide, so the text wraps to one character per line and reads as a
        // vertical column.
        textView.setEms(1);
        textView.setGravity(Gravity.CENTER);
        onStart();
        return textView;
    }

    @Override
    public void onStart() {
        textView.setText("滑动查看更多");
        textView.setTextColor(Color.parseColor("#999999"));
    }

    @Override
    public void onDragging(float distance, float percent) {
    }

    @Override
    public void onReadyToRelease() {
        textView.setText("释放查看更多");
        textView.setTextColor(Color.parseColor("#FF5353"));
    }

    @Override
    public void onRefreshing() {
    }
}
