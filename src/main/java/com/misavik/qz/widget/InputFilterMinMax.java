/*
 * Input filter that refuses any edit leaving the field's full text outside an inclusive numeric
 * range given as doubles or numeric strings.
 */
package com.misavik.qz.widget;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * 限制输入的数值在最小值与最大值之间
 */
public class InputFilterMinMax implements InputFilter {

	private double min, max;

	public InputFilterMinMax(double min, double max) {
		this.min = min;
		this.max = max;
	}

	public InputFilterMinMax(String min, String max) {
		// A non-numeric string throws NumberFormatException here, at construction.
		this.min = Double.valueOf(min);
		this.max = Double.valueOf(max);
	}

	@Override
	public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
		try {
			// 按编辑位置拼出修改后的完整文本再校验
			String result = dest.subSequence(0, dstart).toString()
					+ source.subSequence(start, end).toString()
					+ dest.subSequence(dend, dest.length()).toString();
			// With the range 1 to 100 and the text "9", typing "0" gives "90", which is kept
			// (null). Another "0" gives "900", which is replaced by "". Unparseable text, such as
			// an empty field after deleting everything, is also refused.
			double input = Double.valueOf(result);
			if (isInRange(min, max, input))
				return null;
		} catch (NumberFormatException nfe) { }
		return "";
	}

	private boolean isInRange(double a, double b, double c) {
		// The bounds may be given in either order, and both ends are inclusive.
		return b > a ? c >= a && c <= b : c >= b && c <= a;
	}
}
