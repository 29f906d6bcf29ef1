/*
 * Holds counts of unread items by kind and reads them through the getters written below. Lombok's
 * @Data also generates setters, equals, hashCode and toString, but it skips any getter that is
 * already written, so the hand-written getters are the ones used.
 */
package com.misavik.qz.api.auth.bean;

import lombok.Data;

@Data
public class UnreadCount {


    /**
     * all_news_count : 消息小计
     * system_news_count : 系统消息
     * like_collect_count : 赞收消息
     * comment_news_count : 评论消息
     * all_notice_count : 通知小计
     */

    private int all_news_count;
    private int system_news_count;
    private int like_collect_count;
    private int comment_news_count;
    /**
     * The key list above has no entry for this field, my_focus_pins_num or noticeCcount;
     * noticeCcount is read through getNoticeCcount, which keeps the same spelling.
     */
    private int no_pass_pins_count;
    private int my_focus_pins_num;
    private int noticeCcount;
    private int all_notice_count;

    public int getAll_news_count() {
        return all_news_count;
    }

    public int getSystem_news_count() {
        return system_news_count;
    }

    public int getLike_collect_count() {
        return like_collect_count;
    }

    public int getComment_news_count() {
        return comment_news_count;
    }

    public int getNo_pass_pins_count() {
        return no_pass_pins_count;
    }

    public int getMy_focus_pins_num() {
        return my_focus_pins_num;
    }

    public int getNoticeCcount() {
        return noticeCcount;
    }

    public int getAll_notice_count() {
        return all_notice_count;
    }
}
