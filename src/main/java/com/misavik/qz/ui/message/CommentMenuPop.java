/*
 * Bottom popup menu with reply, view-notes and cancel entries. Its layout comes from
 * getImplLayoutId, and onCreate wires the clicks. A caller registers an OnItemClickListener, and
 * both menu actions are forwarded to it only when one is set.
 */
package com.misavik.qz.ui.message;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lxj.xpopup.core.BottomPopupView;
import com.misavik.qz.R;

public class CommentMenuPop extends BottomPopupView {

    TextView tv_reply;
    TextView  tv_viewNotes;

    public CommentMenuPop(Context context) {
        super(context);
    }

    OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }
    @Override
    protected void onCreate() {
        super.onCreate();
        tv_reply = findViewById(R.id.tv_reply);
        tv_viewNotes = findViewById(R.id.tv_viewNotes);
        // Reply does not dismiss the popup. Closing it is left to the listener or to the cancel
        // entry.
        tv_reply.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.reply();
                }
            }
        });

        tv_viewNotes.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismisses before notifying, so the popup is already closing when viewNotes runs.
                dismiss();
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.viewNotes();
                }
            }
        });

        findViewById(R.id.bltv_cancle).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_comment_menu;
    }


    /**
     * Callbacks for the two actionable menu entries. Cancel has no callback.
     */
    public interface OnItemClickListener {
        void reply();

        void viewNotes();
    }
}
