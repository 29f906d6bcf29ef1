package com.misavik.qz.ui.video.play.cutom;

import cn.jzvd.JZMediaSystem;
import cn.jzvd.Jzvd;

/**
 * The media engine of the short-video feed. The ijkplayer decoder is not part of this build, so
 * playback runs on Android's own MediaPlayer through JiaoZi's system engine.
 */
public class JZMediaIjk extends JZMediaSystem {

    public JZMediaIjk(Jzvd jzvd) {
        super(jzvd);
    }
}
