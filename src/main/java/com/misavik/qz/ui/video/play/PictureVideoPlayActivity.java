package com.misavik.qz.ui.video.play;

/**
 * Full-screen playback of a picked video ("videoPath"), opened from the post screen. The picture
 * selector's own player does the work; it needs the selector's style set up first, which
 * PictureSelectUtils.previewVideo does.
 */
public class PictureVideoPlayActivity extends com.luck.picture.lib.PictureVideoPlayActivity {
}
