/*
 * ViewPager adapter over a fixed list of prebuilt views, where each page object is the view
 * itself. instantiateItem adds the view at that position to the container and destroyItem removes
 * it, so isViewFromObject only needs an identity check. Titles are optional; a null list gives an
 * empty title for every page.
 */
package com.misavik.qz.ui.common.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public class ImageBrowseAdapter extends PagerAdapter {

    private List<View> views;
    private List<String> titles;

    public ImageBrowseAdapter(List<View> views, List<String> titles) {
        this.views = views;
        this.titles = titles;
    }

    @Override
    public int getCount() {
        return views.size();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(views.get(position));
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        container.addView(views.get(position));
        return views.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // When titles is not null, it needs at least as many entries as views.
        return titles == null ? "" : titles.get(position);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
