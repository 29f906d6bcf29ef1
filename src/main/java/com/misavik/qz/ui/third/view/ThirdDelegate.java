/*
 * View delegate, without a title bar, that shows the fragment_third layout and adds nothing to the
 * base widget setup.
 */
package com.misavik.qz.ui.third.view;

import com.misavik.qz.R;
import com.misavik.qz.base.NoTitleBarDelegate;

public class ThirdDelegate extends NoTitleBarDelegate {



	@Override
	public Object getContentLayout() {
		return R.layout.fragment_third;
	}

	@Override
	public void initWidget() {
		super.initWidget();
	}
}
