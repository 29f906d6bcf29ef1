package com.misavik.qz.utils;

import java.math.BigDecimal;
import java.text.DecimalFormat;

/**
 * 由于Java的简单类型不能够精确的对浮点数进行运算，
 * 这个工具类提供精确的浮点数运算，包括加减乘除和四舍五入。
 */
public class BigDecimalUtil {

    /**
     * 默认除法运算精度
     */
    private static final int DEF_DIV_SCALE = 1;

    /**
     * 提供（相对）精确的加法运算。
     *
     * @param v1 被加数
     * @param v2 加数
     * @return 两个参数的和
     */

    public static String add(String v1, String v2) {
        BigDecimal b1;
        BigDecimal b2;
        try {
            b1 = new BigDecimal(v1);
            b2 = new BigDecimal(v2);
        } catch (Exception e) {
            e.printStackTrace();
            // Returns "~~" instead of throwing when either value is null or not a number. Callers
            // must check for this marker before using the result.
            return "~~";
        }
        return b1.add(b2).toString();
    }

    /**
     * 提供（相对）精确的减法运算。
     *
     * @param v1 被减数
     * @param v2 减数
     * @return 两个参数的差
     */

    public static String sub(String v1, String v2) {
        BigDecimal b1;
        BigDecimal b2;
        try {
            b1 = new BigDecimal(v1);
            b2 = new BigDecimal(v2);
        } catch (Exception e) {
            e.printStackTrace();
            return "~~";
        }
        return b1.subtract(b2).toString();
    }

    /**
     * 提供（相对）精确的乘法运算。
     *
     * @param v1 被乘数
     * @param v2 乘数
     * @return 两个参数的积
     */

    public static String mul(String v1, String v2) {
        BigDecimal b1;
        BigDecimal b2;
        try {
            b1 = new BigDecimal(v1);
            b2 = new BigDecimal(v2);
        } catch (Exception e) {
            e.printStackTrace();
            return "~~";
        }
        return b1.multiply(b2).toString();
    }

    /**
     * 提供（相对）精确的除法运算，当发生除不尽的情况时，精确到
     * 小数点以后1位，以后的数字四舍五入。
     *
     * @param v1 被除数
     * @param v2 除数
     * @return 两个参数的商
     */

    public static String div(String v1, String v2) {
        // The default scale is 1 decimal place. "2"/"3" gives "0.7".
        return div(v1, v2, DEF_DIV_SCALE);
    }

    /**
     * 提供（相对）精确的除法运算。当发生除不尽的情况时，由scale参数指
     * 定精度，以后的数字四舍五入。
     *
     * @param v1    被除数
     * @param v2    除数
     * @param scale 表示表示需要精确到小数点以后几位。
     * @return 两个参数的商
     */

    public static String div(String v1, String v2, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException("The scale must be a positive integer or zero");
        }
        BigDecimal b1;
        BigDecimal b2;
        try {
            b1 = new BigDecimal(v1);
            // Unparsable input returns "~~", but a zero divisor is not caught here: divide throws
            // ArithmeticException.
            b2 = new BigDecimal(v2);
        } catch (Exception e) {
            e.printStackTrace();
            return "~~";
        }
        return b1.divide(b2, scale, BigDecimal.ROUND_HALF_UP).toString();
    }

    /**
     * 提供精确的小数位四舍五入处理。
     *
     * @param v     需要四舍五入的数字
     * @param scale 小数点后保留几位
     * @return 四舍五入后的结果
     */

    public static String round(String v, int scale) {
        // Unlike the other helpers, bad or null input throws, because the parse below sits outside
        // any try.
        if (scale < 0) {
            throw new IllegalArgumentException("The scale must be a positive integer or zero");
        }
        BigDecimal b = new BigDecimal(v);
        BigDecimal one = new BigDecimal("1");
        // Dividing by one only applies the scale. "2.345" with scale 2 gives "2.35"; scale 0 gives
        // "2".
        return b.divide(one, scale, BigDecimal.ROUND_HALF_UP).toString();
    }

    public static boolean compare(String v1, String v2) {
        BigDecimal b1;
        BigDecimal b2;
        try {
            b1 = new BigDecimal(v1);
            b2 = new BigDecimal(v2);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        // True only when v1 is strictly greater. Equal values, or input that fails to parse, give
        // false.
        return b1.compareTo(b2) > 0 ? true : false;
    }

    /*
     * 功能描述：金额格式化，最多保留两位小数
     * @param num 金额
     * @return 格式化后的金额，解析失败时原样返回
     */
    public static String formatMoney(String num) {
        DecimalFormat df = new DecimalFormat("0.##");// 格式化小数，去掉末尾的0
        try {
            // Parses through BigDecimal, so all significant digits are kept
            // before formatting. "12.50" becomes "12.5" and "3.00" becomes "3".
            return df.format(new BigDecimal(num.trim()));// 返回的是String类型的
        } catch (Exception e) {
            e.printStackTrace();
        }
        // On null or non-numeric input the original string is returned unchanged.
        return num;
    }
}
