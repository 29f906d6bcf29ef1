package com.misavik.qz.api.home.bean;

/**
 * EventBus event telling the video lists that a video's like/collect state changed; id is the
 * R.id of the screen it came from.
 */
public class VideoDTO {
    int id;
    Video video;

    public VideoDTO(int id, Video video) {
        this.id = id;
        this.video = video;
    }

    public int getId() {
        return id;
    }

    public Video getVideo() {
        return video;
    }
}
