// Stand-in for ExpandableTextView by MZCretin (not served on Maven Central): only the members this app calls.
package com.ctetin.expandabletextviewlibrary;

import android.content.Context;
import android.graphics.Color;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.ctetin.expandabletextviewlibrary.app.StatusType;

/**
 * Shows content cut to four lines with a "展开" link when it is longer; the link shows the whole
 * text followed by a "收起" link, which cuts it again. Each tap on a link tells the listener the
 * new state.
 */
public class ExpandableTextView extends AppCompatTextView {

    public interface OnExpandOrContractClickListener {
        void onClick(StatusType type);
    }

    /**
     * These values are fixed in this stub, whereas the library lets the collapsed line count, the
     * two link texts and the link colour be set.
     */
    private static final int COLLAPSED_LINES = 4;
    private static final String ELLIPSIS = "...";
    private static final String EXPAND_TEXT = "展开";
    private static final String CONTRACT_TEXT = "收起";
    private static final int LINK_COLOR = Color.parseColor("#FF576B95");

    private String mContent = "";
    private boolean mExpanded;
    private OnExpandOrContractClickListener mListener;

    public ExpandableTextView(Context context) {
        this(context, null);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public ExpandableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setMovementMethod(LinkMovementMethod.getInstance());
    }

    /** Sets the text, collapsed. */
    public void setContent(String content) {
        mContent = content == null ? "" : content;
        mExpanded = false;
        render();
    }

    public void setExpandOrContractClickListener(OnExpandOrContractClickListener listener) {
        mListener = listener;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w != oldw) {
            // The cut depends on the width; redo it outside this layout pass.
            post(this::render);
        }
    }

    private void render() {
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        if (width <= 0 || lineCount(mContent, width) <= COLLAPSED_LINES) {
            setText(mContent);
            return;
        }
        SpannableStringBuilder text;
        if (mExpanded) {
            text = new SpannableStringBuilder(mContent).append(' ');
            appendLink(text, CONTRACT_TEXT, StatusType.STATUS_CONTRACT);
        } else {
            String suffix = ELLIPSIS + " " + EXPAND_TEXT;
            int end = layout(mContent, width).getLineEnd(COLLAPSED_LINES - 1);
            while (end > 0 && lineCount(mContent.substring(0, end).trim() + suffix, width) > COLLAPSED_LINES) {
                end--;
            }
            text = new SpannableStringBuilder(mContent.substring(0, end).trim()).append(ELLIPSIS).append(' ');
            appendLink(text, EXPAND_TEXT, StatusType.STATUS_EXPAND);
        }
        setText(text);
    }

    private void appendLink(SpannableStringBuilder text, String link, StatusType newStatus) {
        int start = text.length();
        text.append(link);
        text.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                mExpanded = newStatus == StatusType.STATUS_EXPAND;
                render();
                if (mListener != null) {
                    mListener.onClick(newStatus);
                }
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(LINK_COLOR);
                ds.setUnderlineText(false);
            }
        }, start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    private int lineCount(CharSequence text, int width) {
        return layout(text, width).getLineCount();
    }

    private StaticLayout layout(CharSequence text, int width) {
        return StaticLayout.Builder.obtain(text, 0, text.length(), getPaint(), width)
                .setAlignment(Layout.Alignment.ALIGN_NORMAL)
                .setLineSpacing(getLineSpacingExtra(), getLineSpacingMultiplier())
                .setIncludePad(getIncludeFontPadding())
                .build();
    }
}
