/*
 * JzvdStd subclass that replaces the tap toggle with play and pause control. It overrides six
 * changeUiTo* state methods, each calling the base first and then forcing its own visibility set
 * through setAllControlsVisiblity. Only the third to fifth arguments are ever made visible,
 * depending on state; the others stay hidden in all six overrides.
 */
package com.misavik.qz.ui.video.play;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import cn.jzvd.JzvdStd;

/**
 * The full-page player of the short-video feed: no title bar, progress bar or full-screen
 * button, only the picture. A tap pauses the video and a second tap resumes it.
 */
public class JzvdStdTikTok extends JzvdStd {

    public JzvdStdTikTok(Context context) {
        super(context);
    }

    public JzvdStdTikTok(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * A single tap on the picture: pause, resume, or start again after the end.
     */
    @Override
    public void onClickUiToggle() {
        // Pauses the media engine directly, then onStatePause updates state and UI. States such as
        // preparing or error match no branch, so a tap there does nothing.
        if (state == STATE_PLAYING) {
            mediaInterface.pause();
            onStatePause();
        } else if (state == STATE_PAUSE) {
            mediaInterface.start();
            onStatePlaying();
        } else if (state == STATE_NORMAL || state == STATE_AUTO_COMPLETE) {
            // From normal or after completion, the full start path runs again.
            startVideo();
        }
    }

    @Override
    public void changeUiToNormal() {
        super.changeUiToNormal();
        // super runs first so JzvdStd does its own state work, and the call after it overrides the
        // visibility the base set.
        setAllControlsVisiblity(View.GONE, View.GONE, View.VISIBLE, View.GONE, View.VISIBLE,
                View.GONE, View.GONE);
    }

    @Override
    public void changeUiToPreparing() {
        super.changeUiToPreparing();
        setAllControlsVisiblity(View.GONE, View.GONE, View.GONE, View.VISIBLE, View.VISIBLE,
                View.GONE, View.GONE);
    }

    @Override
    public void changeUiToPlayingShow() {
        super.changeUiToPlayingShow();
        // While playing every control is hidden, so only the picture shows.
        setAllControlsVisiblity(View.GONE, View.GONE, View.GONE, View.GONE, View.GONE,
                View.GONE, View.GONE);
    }

    @Override
    public void changeUiToPlayingClear() {
        super.changeUiToPlayingClear();
        setAllControlsVisiblity(View.GONE, View.GONE, View.GONE, View.GONE, View.GONE,
                View.GONE, View.GONE);
    }

    @Override
    public void changeUiToPauseShow() {
        super.changeUiToPauseShow();
        // Both pause variants apply the same set, so a paused video looks the same whether or not
        // the controls were toggled.
        setAllControlsVisiblity(View.GONE, View.GONE, View.VISIBLE, View.GONE, View.GONE,
                View.GONE, View.GONE);
    }

    @Override
    public void changeUiToPauseClear() {
        super.changeUiToPauseClear();
        setAllControlsVisiblity(View.GONE, View.GONE, View.VISIBLE, View.GONE, View.GONE,
                View.GONE, View.GONE);
    }
}
