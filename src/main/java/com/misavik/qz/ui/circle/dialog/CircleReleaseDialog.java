/*
 * Centered popup for starting a new circle post, either pictures or a video. It shows itself as
 * soon as it is constructed and displays a tip picked at random. A MotionLayout transition runs
 * forward on show and back on dismiss. Apart from close, each button requires login. It then
 * replaces any sticky TopicEvent with this dialog's own before opening the media picker.
 */
package com.misavik.qz.ui.circle.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.enums.PopupAnimation;
import com.misavik.common.util.ClickChecker;
import com.misavik.qz.R;
import com.misavik.qz.bean.event.TopicEvent;
import com.misavik.qz.databinding.DialogBottomCircleReleaseBinding;
import com.misavik.qz.ui.circle.activity.AddPictureTagActivity;
import com.misavik.qz.utils.OneKeyLoginUtil;
import com.misavik.qz.utils.PictureSelectUtils;
import com.misavik.qz.utils.Utils;

import java.util.List;
import java.util.Random;

import org.greenrobot.eventbus.EventBus;

public class CircleReleaseDialog extends CenterPopupView implements View.OnClickListener {

    private DialogBottomCircleReleaseBinding binding;
    /**
     * Six tips; onCreate picks one at random each time the popup is built.
     */
    private String[] tips = {"平时不是挺能说的吗？说","翻翻相册，发发动态","生活苦你躲不过，家的美好你可以与我们分享！","装修处处坑，不记下来你能记得住吗？反正我不能","装修的辛苦你不记下来，住的时候谁还知道你的功劳！","败家时候不记录一下，以后去哪里回忆你的江山！",};

    /**
     * Optional topic; it is null when the one-argument constructor is used.
     */
    TopicEvent topicEvent;

    public CircleReleaseDialog(@NonNull Context context) {
        super(context);
        init(context);
    }

    public CircleReleaseDialog(@NonNull Context context, TopicEvent topicEvent) {
        super(context);
        this.topicEvent = topicEvent;
        init(context);
    }

    /**
     * Constructing the dialog already shows it, so callers must not show it again.
     */
    private void init(Context context){
        new XPopup.Builder(context)
                .popupAnimation(PopupAnimation.NoAnimation)
                .asCustom(this)
                .show();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_bottom_circle_release;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        binding = DialogBottomCircleReleaseBinding.bind(getPopupImplView());
        binding.rlSendIcture.setOnClickListener(this);
        binding.ivClose.setOnClickListener(this);
        binding.rlSendVideo.setOnClickListener(this);
        Random random = new Random();
        // nextInt(tips.length) returns 0 to 5 for the six tips, so the index is always in range.
        int r = random.nextInt(tips.length);
        binding.tvTips.setText(tips[r]);
    }

    @Override
    protected void doShowAnimation() {
        super.doShowAnimation();
        // Plays the layout's own transition on top of the popup's show animation.
        binding.motionLayout.transitionToEnd();
    }

    @Override
    protected void doDismissAnimation() {
        super.doDismissAnimation();
        binding.motionLayout.transitionToStart();
    }

    @Override
    public void onClick(View v) {
        // Taps rejected by ClickChecker are ignored, including taps on close.
        if (ClickChecker.check(v))return;
        if (v.getId() == R.id.iv_close) {
            dismiss();
            return;
        }
        // Everything past close needs a signed-in user; otherwise the login dialog opens and
        // nothing is posted.
        if (!Utils.checkLogin()) {
            OneKeyLoginUtil.getInstance().goToDialogLogin((FragmentActivity) getContext());
            return;
        }
        // Clearing any stale sticky TopicEvent first keeps an earlier topic from carrying over
        // when this dialog has none.
        TopicEvent stickyEvent = EventBus.getDefault().getStickyEvent(TopicEvent.class);
        if (stickyEvent != null) {
            EventBus.getDefault().removeStickyEvent(stickyEvent);
        }

        if (topicEvent != null){
            EventBus.getDefault().postSticky(topicEvent);
        }
        if (v.getId() == R.id.rl_send_icture) {
            dismiss();
            // Allows up to 9 images. The selection goes to AddPictureTagActivity, and the context
            // must be an Activity for these casts.
            PictureSelectUtils.getInstance().openPictureSelectWithImage((Activity) getContext(), 9,null, new PictureSelectUtils.OnResultSelectListener() {
                @Override
                public void onResult(List<LocalMedia> result) {
                    AddPictureTagActivity.actionStart((Activity) getContext(), result,null,0);
                }
            });
        }
        else if (v.getId() == R.id.rl_send_video) {
            dismiss();
            // The video picker is opened with a null listener.
            PictureSelectUtils.getInstance().openPictureSelectVideo((Activity) getContext(),null);
        }
    }

    @Override
    protected int getMaxWidth() {
        return 0;
    }

    @Override
    protected int getMaxHeight() {
        return 0;
    }
}
