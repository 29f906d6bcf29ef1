/*
 * Shows up to nine thumbnail ImageViews from an adapter in a grid of square cells. setAdapter
 * rebuilds the children, works out rowCount and columnCount from the picture count, starts each
 * image load and requests layout. onMeasure derives the cell size from the available width, and
 * onLayout uses it to place each child by row and column, so it relies on measuring having run
 * first. A single picture gets one cell of singleImageSize, capped at the width; other counts use
 * cells a third of the width.
 */
package com.misavik.qz.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.misavik.common.framework.image.ImageLoaderFactory;
import com.misavik.qz.api.my.bean.ImageInfo;
import com.misavik.qz.ui.my.adapter.NineGridViewAdapter;

import java.util.List;

/**
 * Up to nine pictures in a grid of three columns (two columns for four pictures). A single
 * picture is shown larger, at the single image size. Tapping a picture goes to the adapter.
 */
public class NineGridView extends ViewGroup {

    /**
     * Pictures beyond the ninth are not shown.
     */
    private static final int MAX_SIZE = 9;

    private final int gridSpacing;
    /**
     * Starts at 250 dp; only positive values replace it.
     */
    private int singleImageSize;
    private int columnCount;
    private int rowCount;
    private int gridWidth;
    private int gridHeight;
    private NineGridViewAdapter adapter;

    public NineGridView(Context context) {
        this(context, null);
    }

    public NineGridView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NineGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        gridSpacing = (int) (3 * density);
        singleImageSize = (int) (250 * density);
    }

    public void setSingleImageSize(int singleImageSize) {
        // A width of 0 (not laid out yet) keeps the default size.
        if (singleImageSize > 0) {
            this.singleImageSize = singleImageSize;
        }
    }

    public void setAdapter(NineGridViewAdapter adapter) {
        this.adapter = adapter;
        List<ImageInfo> imageInfo = adapter.getImageInfo();
        removeAllViews();
        int count = imageInfo == null ? 0 : Math.min(imageInfo.size(), MAX_SIZE);
        if (count == 0) {
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);
        // Rows round up: 5 pictures give 1 + 1 = 2 rows and 7 give 3.
        rowCount = count / 3 + (count % 3 == 0 ? 0 : 1);
        columnCount = 3;
        // Four pictures form a 2x2 square instead of a row of three above a single picture.
        if (count == 4) {
            rowCount = 2;
            columnCount = 2;
        }
        for (int i = 0; i < count; i++) {
            ImageView imageView = adapter.generateImageView(getContext());
            // Each child's position is captured on its own, so a click reports that child's index.
            final int index = i;
            imageView.setOnClickListener(v -> this.adapter.onImageItemClick(getContext(),
                    NineGridView.this, index, this.adapter.getImageInfo()));
            // The layout params are not read back: onMeasure and onLayout size each child to the
            // cell.
            addView(imageView, generateDefaultLayoutParams());
            ImageLoaderFactory.createDefault().display(getContext(), imageView,
                    imageInfo.get(i).getThumbnailUrl());
        }
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int totalWidth = width - getPaddingLeft() - getPaddingRight();
        int height = 0;
        int count = getChildCount();
        if (count > 0) {
            if (count == 1) {
                // A single picture is capped at the content width, so the default 250 dp cannot
                // overflow a narrow parent.
                gridWidth = Math.min(singleImageSize, totalWidth);
                gridHeight = gridWidth;
            } else {
                // Cells are a third of the content width less two gaps even when two columns are
                // used; e.g. 330 px of content with 6 px spacing gives (330 - 12) / 3 = 106 px.
                gridWidth = (totalWidth - gridSpacing * 2) / 3;
                gridHeight = gridWidth;
            }
            // The measured width covers only the columns in use, so a 2x2 grid is narrower than a
            // three-column one.
            width = gridWidth * columnCount + gridSpacing * (columnCount - 1)
                    + getPaddingLeft() + getPaddingRight();
            if (count == 1) {
                width = gridWidth + getPaddingLeft() + getPaddingRight();
            }
            // With no children the height stays 0 and the width is the size from the spec.
            height = gridHeight * rowCount + gridSpacing * (rowCount - 1)
                    + getPaddingTop() + getPaddingBottom();
            int childSpec = MeasureSpec.makeMeasureSpec(gridWidth, MeasureSpec.EXACTLY);
            for (int i = 0; i < count; i++) {
                getChildAt(i).measure(childSpec, childSpec);
            }
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            // A single child always goes to the top-left cell.
            int row = count == 1 ? 0 : i / columnCount;
            int column = count == 1 ? 0 : i % columnCount;
            // Each step adds one cell plus one gap: with 106 px cells and 6 px gaps, column 2
            // starts 224 px after the left padding.
            int left = (gridWidth + gridSpacing) * column + getPaddingLeft();
            int top = (gridHeight + gridSpacing) * row + getPaddingTop();
            child.layout(left, top, left + gridWidth, top + gridHeight);
        }
    }
}
