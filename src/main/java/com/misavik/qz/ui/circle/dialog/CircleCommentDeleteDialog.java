/*
 * Shows a bottom confirmation sheet before a comment or reply is deleted. The warning text depends
 * on the type passed to the constructor. The delete button forwards to the Click listener set
 * through setClick, while cancel only closes the sheet.
 */
package com.misavik.qz.ui.circle.dialog;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BottomPopupView;
import com.misavik.qz.R;

public class CircleCommentDeleteDialog extends BottomPopupView {
    public interface Click{
        void setClick();
    }

    public Click mClick;

    /**
     * 1 selects the comment warning; any other value selects the reply warning.
     */
    int type;

    public CircleCommentDeleteDialog(@NonNull Context context,int type) {
        super(context);
        this.type = type;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_circle_comment_delete;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        TextView mDel = findViewById(R.id.tv_del);
        TextView mCancel = findViewById(R.id.tv_cancel);
        TextView mContent = findViewById(R.id.tv_content);
        if(type==1){
            mContent.setText("删除评论后，评论下所有的回复都会被删除");
        }else {
            mContent.setText("删除回复后，回复下所有的回复都会被删除");
        }

        mCancel.setOnClickListener(v->{
            dismiss();
        });

        mDel.setOnClickListener(v->{
            // Only invokes the listener and does not dismiss this sheet itself, so mClick must be
            // set before the user can tap delete.
            mClick.setClick();
        });
    }

    public void setClick(Click click) {
        mClick = click;
    }
}
