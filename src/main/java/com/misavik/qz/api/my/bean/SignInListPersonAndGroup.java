/*
 * Represents one day in a sign-in calendar: round and day counters, several score values, a
 * yyyy-MM-dd date string and a signed flag. Equality and hashing use only the date string, so two
 * entries for the same date count as duplicates in a Set or a list lookup whatever their scores.
 * getDate turns the stored date into a short MM.dd label, or into a label for today.
 */
package com.misavik.qz.api.my.bean;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Objects;

public class SignInListPersonAndGroup {

    /**
     * cur_circle : 1 当前第几轮
     * circle : 1 本轮签到第几天
     * score : 500 积分
     * common_score : 50
     * extra_score : 0
     * sum_score : 2000
     * date : 2022-03-06 日期
     * is_sign : 1 是否签到，0未签到，1已签到
     */

    private int cur_circle;
    private int circle;
    private int score;
    private int common_score;
    private int extra_score;
    private int sum_score;
    private String date;
    private int is_sign;

    /**
     * Only the date is set here; the counters and scores stay 0, and is_sign stays 0 (not signed)
     * until the setters run.
     */
    public SignInListPersonAndGroup(String date) {
        this.date = date;
    }

    public int getCur_circle() {
        return cur_circle;
    }

    public void setCur_circle(int cur_circle) {
        this.cur_circle = cur_circle;
    }

    public int getCircle() {
        return circle;
    }

    public void setCircle(int circle) {
        this.circle = circle;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public int getCommon_score() {
        return common_score;
    }

    public void setCommon_score(int common_score) {
        this.common_score = common_score;
    }

    public int getExtra_score() {
        return extra_score;
    }

    public void setExtra_score(int extra_score) {
        this.extra_score = extra_score;
    }

    public int getSum_score() {
        return sum_score;
    }

    public void setSum_score(int sum_score) {
        this.sum_score = sum_score;
    }

    /**
     * Parses this.date as yyyy-MM-dd and formats it again as MM.dd, so 2022-03-06 becomes 03.06.
     * When withoutTj is true the MM.dd text is returned even for today.
     */
    public String getDate(boolean withoutTj) {
        final SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM.dd");
        final SimpleDateFormat sdfDate = new SimpleDateFormat("yyyy-MM-dd");
        Date date = null;
        try {
            date = sdfDate.parse(this.date);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        final String formatTime = simpleDateFormat.format(date);
        // The today check compares only month and day, so a date from another year that shares
        // today's month and day also counts as today.
        final String now = simpleDateFormat.format(new Date());
        // Example: if today is 03.06 and date is 2022-03-06, withoutTj false returns 今日 and
        // withoutTj true returns 03.06.
        if (formatTime.equals(now) && !withoutTj) {
            return "今日";
        } else {
            return formatTime;
        }
    }

    public void setDate(String date) {
        this.date = date;
    }

    public boolean getIs_sign() {
        return is_sign == 1;
    }

    public void setIs_sign(int is_sign) {
        this.is_sign = is_sign;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;
        SignInListPersonAndGroup listBeansLogin = (SignInListPersonAndGroup) o;
        // Compares the date strings as stored, so 2022-03-06 and 2022-3-6 are different entries
        // even though both parse to the same day.
        return date.equals(listBeansLogin.date);
    }

    @Override
    public int hashCode() {
        // Hashes the single field that equals uses, so equal entries always give equal hash codes.
        return Objects.hash(date);
    }

}
