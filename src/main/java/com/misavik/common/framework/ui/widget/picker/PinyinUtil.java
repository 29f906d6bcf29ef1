/*
 * Converts text to toneless lowercase pinyin by replacing each CJK ideograph with its first
 * pinyin4j reading and keeping every other character as it is. It also offers regex helpers for
 * entries written as "#pinyin#text". getPingYin wraps getFullChar and lowercases the whole result.
 * The polyphone helpers split such an entry at its '#' marks and expect input that
 * matchingPolyphone has already accepted.
 */
package com.misavik.common.framework.ui.widget.picker;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

public class PinyinUtil {

    // 用来过滤的正则表达式
    private static final String PATTERN_LETTER = "^[a-zA-Z].*+";
    // 用来过滤的正则表达式
    private static final String PATTERN_POLYPHONE = "^#[a-zA-Z]+#.+";

    public static String getPingYin(String inputString) {
        if (inputString == null || "".equals(inputString))
            return "";
        return getFullChar(inputString).toLowerCase();
    }

    static boolean matchingLetter(String inputString) {
        // 正则表达式
        Pattern pattern = Pattern.compile(PATTERN_LETTER);
        Matcher matcher = pattern.matcher(inputString);
        return matcher.matches();
    }

    static boolean matchingPolyphone(String inputString) {
        // 正则表达式
        Pattern pattern = Pattern.compile(PATTERN_POLYPHONE);
        Matcher matcher = pattern.matcher(inputString);
        return matcher.matches();
    }

    /**
     * For an entry like "#abc#xyz" these three return "a", "abc" and "xyz"; the input must have
     * that shape, or the substring or split index throws.
     */
    static String gePolyphoneInitial(String inputString) {
        return inputString.substring(1, 2);
    }

    static String getPolyphoneRealPinyin(String inputString) {
        return inputString.split("#")[1];
    }

    static String getPolyphoneRealHanzi(String inputString) {
        return inputString.split("#")[2];
    }


    public static String getFullChar(String inputString) {

        char[] input = inputString.toCharArray();

        String[] output = new String[input.length];
        HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();
        format.setCaseType(HanyuPinyinCaseType.LOWERCASE);
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        format.setVCharType(HanyuPinyinVCharType.WITH_V);
        String output_string = "";

        int len = input.length;
        try {
            for (int i = 0; i < len; i++) {
                // Only characters from U+4E00 to U+9FA5 are converted, and output[0] takes the
                // first of several readings, e.g. "A中b" becomes "Azhongb".
                if (Character.toString(input[i]).matches("[\\u4E00-\\u9FA5]+")) {
                    output = PinyinHelper.toHanyuPinyinStringArray(input[i], format);
                    output_string += output[0];
                } else
                    output_string += Character.toString(input[i]);
            }
        } catch (BadHanyuPinyinOutputFormatCombination e) {
            // If the format is rejected, the partial string built so far is returned.
            e.printStackTrace();
        }

        return output_string;
    }


}
