/*
 * Detects and strips characters that fall outside a set of allowed text ranges or inside listed
 * symbol and emoji ranges, using one shared private test. containsEmoji scans by code point.
 * filterEmoji calls containsEmoji first as a shortcut, then drops chars one UTF-16 unit at a time.
 */
package com.misavik.qz.utils;

import android.text.TextUtils;

public class EmojiTools {

    /**
     * 检测是否有emoji字符
     *
     * @param source
     * @return 含有则返回true
     */
    public static boolean containsEmoji(String source) {

        if (TextUtils.isEmpty(source)) {
            return false;
        }
        int len = source.length();
        // The loop steps one char at a time. At a surrogate pair, codePointAt first returns the
        // full code point and then the lone low surrogate, which lies outside every allowed range.
        // Any character above U+FFFF therefore reports true.
        for (int i = 0; i < len; i++) {
            int codePoint = source.codePointAt(i);
            if (isEmojiCharacter(codePoint)) {
                //判断到了这里表明，确认有表情字符
                return true;
            }
        }
        return false;
    }

    /**
     * 过滤emoji 或者 其他非文字类型的字符
     *
     * @param source
     * @return
     */
    public static String filterEmoji(String source) {

        if (!containsEmoji(source)) {
            return source;//如果不包含，直接返回
        }
        //到这里铁定包含
        StringBuilder buf = null;

        int len = source.length();

        for (int i = 0; i < len; i++) {
            // Testing single chars means both halves of a surrogate pair fail the allowed ranges
            // and are dropped, so every character above U+FFFF is removed.
            char codePoint = source.charAt(i);

            if (!isEmojiCharacter(codePoint)) {
                if (buf == null) {
                    buf = new StringBuilder(source.length());
                }

                buf.append(codePoint);
            }
        }

        if (buf == null) {
            return "";//全部都是emoji字符，返回空串
        } else {
            return buf.toString();
        }

    }


    /**
     * 判断是否是emoji字符
     * @param codePoint 比较的单个字符
     * @return
     */
    private static boolean isEmojiCharacter(int codePoint) {
        // Example: 0x1F600 passes the first test because it is at least 0x10000, but the 0x1F000
        // to 0x1FFFF range catches it.
        return      //不属于常规文字范围的字符
                !((codePoint == 0x0) ||
                        (codePoint == 0x9) ||                            //水平制表符
                        (codePoint == 0xA) ||                            //换行
                        (codePoint == 0xD) ||                            //回车
                        ((codePoint >= 0x20) && (codePoint <= 0xD7FF)) ||
                        ((codePoint >= 0xE000) && (codePoint <= 0xFFFD)) ||
                        (codePoint >= 0x10000)) ||

                        (codePoint == 0xa9 || codePoint == 0xae || codePoint == 0x2122 || codePoint == 0x3030 ||     //过滤这些平台自带的表情和不能过滤的一些表情
                                (codePoint >= 0x25b6 && codePoint <= 0x27bf) ||
                                codePoint == 0x2328 ||
                                (codePoint >= 0x23e9 && codePoint <= 0x23fa) ||
                                (codePoint >= 0x1f000 && codePoint <= 0x1ffff) ||
                                (codePoint >= 0x2702 && codePoint <= 0x27b0)
                                || (codePoint >= 0x1f601 && codePoint <= 0x1f64f)//过滤大部分表情
                        );

    }

}
