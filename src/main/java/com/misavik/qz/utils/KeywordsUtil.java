/*
 * Builds a spannable copy of a text in which every case-insensitive occurrence of a keyword gets a
 * foreground color.
 */
package com.misavik.qz.utils;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 搜索关键字高亮
 */
public class KeywordsUtil {

    /**
     * Colors every occurrence of keyword in text (literal match, case-insensitive).
     */
    public static SpannableString matcherSearchTitle(int color, String text, String keyword) {
        // A null text becomes an empty spannable, so the caller never receives null.
        SpannableString s = new SpannableString(text == null ? "" : text);
        if (TextUtils.isEmpty(text) || TextUtils.isEmpty(keyword)) {
            return s;
        }
        // Quoting makes regex characters match literally: keyword "a.b" does not match "axb".
        Matcher m = Pattern.compile(Pattern.quote(keyword), Pattern.CASE_INSENSITIVE).matcher(s);
        // Each search starts after the previous match, so overlapping hits count once. Searching
        // "aa" in "aaa" colors only the first two letters.
        while (m.find()) {
            s.setSpan(new ForegroundColorSpan(color), m.start(), m.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return s;
    }
}
