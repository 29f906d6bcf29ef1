/*
 * Centered guide popup that shows itself on construction. It closes on a tap anywhere or after ten
 * seconds, whichever comes first. While it is shown, its MotionLayout plays back and forth in a
 * loop. beforeDismiss cancels the pending timed close.
 */
package com.misavik.qz.ui.circle.dialog;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.constraintlayout.motion.widget.MotionLayout;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.enums.PopupAnimation;
import com.misavik.qz.R;
import com.misavik.qz.databinding.DialogCircleReleaseGuideBinding;

public class CircleReleaseGuideDialog extends CenterPopupView {

    private DialogCircleReleaseGuideBinding binding;
    /**
     * Kept so the same Runnable instance can be removed in beforeDismiss.
     */
    private Runnable dismissRunnable;

    public CircleReleaseGuideDialog(@NonNull Context context) {
        super(context);
        new XPopup.Builder(context)
                .popupAnimation(PopupAnimation.NoAnimation)
                .asCustom(this)
                .show();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_circle_release_guide;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        binding = DialogCircleReleaseGuideBinding.bind(getPopupImplView());
        binding.getRoot().setOnClickListener(v -> {
            dismiss();
        });

        // 10000 ms gives ten seconds before the guide closes on its own.
        postDelayed(dismissRunnable=()->dismiss(),10000);
    }

    @Override
    protected void doShowAnimation() {
        super.doShowAnimation();
        binding.motionLayout.transitionToEnd();
        binding.motionLayout.addTransitionListener(new MotionLayout.TransitionListener() {
            @Override
            public void onTransitionStarted(MotionLayout motionLayout, int startId, int endId) {

            }

            @Override
            public void onTransitionChange(MotionLayout motionLayout, int startId, int endId, float progress) {

            }

            @Override
            public void onTransitionCompleted(MotionLayout motionLayout, int currentId) {
                // Reversing at each end turns the single transition into a loop: reaching the end
                // state starts the trip back, and reaching the start sends it forward again.
                if (binding.motionLayout.getEndState() == currentId) {
                    binding.motionLayout.transitionToStart();
                } else {
                    binding.motionLayout.transitionToEnd();
                }
            }

            @Override
            public void onTransitionTrigger(MotionLayout motionLayout, int triggerId, boolean positive, float progress) {

            }
        });
    }

    @Override
    protected void beforeDismiss() {
        // Removing the timer first stops a manual dismiss from being followed by a second dismiss
        // when the ten seconds run out.
        removeCallbacks(dismissRunnable);
        super.beforeDismiss();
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
