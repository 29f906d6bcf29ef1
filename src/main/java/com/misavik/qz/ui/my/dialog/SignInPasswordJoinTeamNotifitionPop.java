/*
 * Centered team-invite popup that shows the team image and offers two choices. Cancel closes it
 * and posts a refresh-invite event. Confirm closes it and calls the listener if one was given.
 */
package com.misavik.qz.ui.my.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.lxj.xpopup.core.CenterPopupView;
import com.misavik.common.framework.image.ImageLoaderFactory;
import com.misavik.qz.R;
import com.misavik.qz.utils.EventUtils;

public class SignInPasswordJoinTeamNotifitionPop extends CenterPopupView {
    String imageUrl;
    public OnClickListener onClickListener;

    public SignInPasswordJoinTeamNotifitionPop(Context context, String imageUrl, OnClickListener onClickListener) {
        super(context);
        this.imageUrl = imageUrl;
        this.onClickListener = onClickListener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ImageView iv_team_invite = findViewById(R.id.iv_team_invite);

        // With a URL, the image is loaded cropped to a circle, with the default invite icon as
        // both placeholder and error image. Without a URL, that icon is set directly.
        if (!TextUtils.isEmpty(imageUrl)) {
            ImageLoaderFactory.createDefault()
                    .displayCircle(getContext(), iv_team_invite, imageUrl,
                            R.drawable.icon_default_invite_password, R.drawable.icon_default_invite_password);
        } else {
            iv_team_invite.setImageResource(R.drawable.icon_default_invite_password);
        }
        findViewById(R.id.cancel).setOnClickListener(view -> {
            dismiss();
            // The event is posted only on cancel, never on confirm.
            EventUtils.postMessage(R.id.event_refresh_invite_data);
        });
        findViewById(R.id.send).setOnClickListener(view -> {
            dismiss();
            // The listener may be null; in that case confirm only closes the popup.
            if (onClickListener != null)
                onClickListener.onClick();
        });

    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_custom_signin_invite_jointeam_notifition;
    }

    public interface OnClickListener {
        void onClick();
    }
}
