package com.misavik.common.framework.ui.widget.mzBannerView.holder.holder;

/**
 * Makes a fresh holder for each page of an MZBannerView.
 */
public interface MZHolderCreator<VH extends MZViewHolder> {
    VH createViewHolder();
}
