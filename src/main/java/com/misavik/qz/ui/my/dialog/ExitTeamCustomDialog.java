/*
 * Centered confirm popup that shows a title and a message supplied by the caller. Its cancel
 * button only closes the popup. Its send button closes the popup and then notifies the listener.
 */
package com.misavik.qz.ui.my.dialog;

import android.content.Context;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.misavik.qz.R;

public class ExitTeamCustomDialog extends CenterPopupView {
    private String mTitle, mContent, mBtn, mCancel;
    public OnClickListener onClickListener;

    public ExitTeamCustomDialog(Context context, String title, String content, OnClickListener onClickListener) {
        super(context);
        this.mTitle = title;
        this.mContent = content;
        this.onClickListener = onClickListener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView title = findViewById(R.id.title);
        TextView content = findViewById(R.id.content);
        TextView cancel = findViewById(R.id.cancel);
        TextView send = findViewById(R.id.send);
        title.setText(mTitle);
        content.setText(mContent);
        cancel.setOnClickListener(v -> {
            dismiss();
        });
        // The popup is dismissed first and the listener runs after that. The listener is called
        // without a null check, so one must be set through the constructor or setOnClickListener
        // before the user can tap send.
        send.setOnClickListener(v -> {
            dismiss();
            onClickListener.onClick();
        });
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_custom_exit_team;
    }

    /**
     * Callback for the send button. It carries no data, so what confirming means is up to whoever
     * registers it.
     */
    public interface OnClickListener {
        void onClick();
    }
}
