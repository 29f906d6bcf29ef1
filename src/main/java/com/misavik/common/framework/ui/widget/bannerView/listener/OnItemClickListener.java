package com.misavik.common.framework.ui.widget.bannerView.listener;

/**
 * Click on a banner page; position indexes the list given to the item creator.
 */
public interface OnItemClickListener {
    void onItemClick(int position);
}
