/*
 * A header for HorizontalRefreshLayout: a hidden spinner above a grey label one character wide,
 * whose text the layout's callbacks switch. getView must run before any other method, since it
 * creates the views the others change.
 */
package com.misavik.qz.widget.refresh;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * The "more" header at the end of a horizontal list: a narrow column reading "左滑查看更多",
 * then "释放查看更多" once pulled far enough, with a small spinner while it is held open.
 */
public class LoadingRefreshHeader implements HorizontalRefreshLayout.RefreshHeader {

    private final Context context;
    private TextView textView;
    private ProgressBar progressBar;

    public LoadingRefreshHeader(Context context) {
        this.context = context;
    }

    @Override
    public View getView(ViewGroup container) {
        float density = context.getResources().getDisplayMetrics().density;
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        int padding = (int) (10 * density);
        layout.setPadding(padding, 0, padding, 0);
        progressBar = new ProgressBar(context);
        int size = (int) (16 * density);
        layout.addView(progressBar, new LinearLayout.LayoutParams(size, size));
        progressBar.setVisibility(View.GONE);
        textView = new TextView(context);
        textView.setTextColor(Color.parseColor("#999999"));
        textView.setTextSize(12);
        // One em wide, so the text wraps about one character per line and reads as a vertical
        // column.
        textView.setEms(1);
        textView.setGravity(Gravity.CENTER);
        layout.addView(textView);
        // Sets the starting text and hides the spinner.
        onStart();
        return layout;
    }

    @Override
    public void onStart() {
        textView.setText("左滑查看更多");
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onDragging(float distance, float percent) {
        // Puts the first text back when the pull falls under the header width after having reached
        // it.
        if (percent < 1) {
            textView.setText("左滑查看更多");
        }
    }

    @Override
    public void onReadyToRelease() {
        textView.setText("释放查看更多");
    }

    @Override
    public void onRefreshing() {
        // The spinner stays visible until the next onStart hides it.
        progressBar.setVisibility(View.VISIBLE);
    }
}
