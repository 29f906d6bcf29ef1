/*
 * Fades a view in or out with an alpha animation and sets its visibility before the animation
 * starts. A listener removes the animation from the view once it has ended.
 */
package com.misavik.qz.utils;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

/**
 * 显示/隐藏的渐变动画
 */
public class AnimationUtils {

    public enum AnimationState {
        STATE_SHOW,
        STATE_HIDDEN
    }

    /**
     * Fades the view in (and makes it VISIBLE) or out (and leaves it INVISIBLE) over duration ms.
     */
    public static void showAndHiddenAnimation(final View view, AnimationState state, long duration) {
        // If state is null, both ends stay 0. The animation then runs from 0 to 0 and the
        // visibility is left as it was.
        float start = 0f;
        float end = 0f;
        if (state == AnimationState.STATE_SHOW) {
            end = 1f;
            view.setVisibility(View.VISIBLE);
        } else if (state == AnimationState.STATE_HIDDEN) {
            start = 1f;
            view.setVisibility(View.INVISIBLE);
        }
        AlphaAnimation animation = new AlphaAnimation(start, end);
        animation.setDuration(duration);
        // Fill-after holds the final alpha on the view until the listener clears the animation.
        animation.setFillAfter(true);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Clearing removes the held alpha, so afterwards the view is drawn purely by its
                // visibility: fully shown, or not drawn at all.
                view.clearAnimation();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        view.startAnimation(animation);
    }
}
