/*
 * Binds the 25 views a CaseItem2Holder uses and stores each in the matching holder field, finding
 * them by id in the item view. unbind nulls the same 25 fields and drops the holder, so it can run
 * only once. The views form three image groups, each a ConstraintLayout with image and BLTextView
 * label pairs, plus a title, tag text, avatar and name shared by all groups. The adapter shows
 * only one group at a time, but every group is looked up as required, so all of them must exist in
 * the layout.
 */
package com.misavik.qz.ui.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.noober.background.view.BLTextView;
import com.misavik.qz.R;

public class HomeRecommendAdapter$CaseItem2Holder_ViewBinding implements Unbinder {
  private HomeRecommendAdapter.CaseItem2Holder target;

  @UiThread
  public HomeRecommendAdapter$CaseItem2Holder_ViewBinding(HomeRecommendAdapter.CaseItem2Holder target,
      View source) {
    this.target = target;

    // Pairs 1 to 5 are the ones the adapter fills when it shows mCtlFive for five or more images.
    target.mIvImg1 = Utils.findRequiredViewAsType(source, R.id.iv_img1, "field 'mIvImg1'", ImageView.class);
    // The tag labels must be BLTextView instances. A plain TextView at these ids makes the lookup
    // throw IllegalStateException.
    target.mTvTag1 = Utils.findRequiredViewAsType(source, R.id.tv_tag1, "field 'mTvTag1'", BLTextView.class);
    target.mIvImg2 = Utils.findRequiredViewAsType(source, R.id.iv_img2, "field 'mIvImg2'", ImageView.class);
    target.mTvTag2 = Utils.findRequiredViewAsType(source, R.id.tv_tag2, "field 'mTvTag2'", BLTextView.class);
    target.mIvImg3 = Utils.findRequiredViewAsType(source, R.id.iv_img3, "field 'mIvImg3'", ImageView.class);
    target.mTvTag3 = Utils.findRequiredViewAsType(source, R.id.tv_tag3, "field 'mTvTag3'", BLTextView.class);
    target.mIvImg4 = Utils.findRequiredViewAsType(source, R.id.iv_img4, "field 'mIvImg4'", ImageView.class);
    target.mTvTag4 = Utils.findRequiredViewAsType(source, R.id.tv_tag4, "field 'mTvTag4'", BLTextView.class);
    target.mIvImg5 = Utils.findRequiredViewAsType(source, R.id.iv_img5, "field 'mIvImg5'", ImageView.class);
    target.mTvTag5 = Utils.findRequiredViewAsType(source, R.id.tv_tag5, "field 'mTvTag5'", BLTextView.class);
    // Container the adapter makes visible only in the five-image case.
    target.mCtlFive = Utils.findRequiredViewAsType(source, R.id.ctl_five, "field 'mCtlFive'", ConstraintLayout.class);
    // Pairs 6 to 8 are filled when mCtlThree is shown for three or four images.
    target.mIvImg6 = Utils.findRequiredViewAsType(source, R.id.iv_img6, "field 'mIvImg6'", ImageView.class);
    target.mTvTag6 = Utils.findRequiredViewAsType(source, R.id.tv_tag6, "field 'mTvTag6'", BLTextView.class);
    target.mIvImg7 = Utils.findRequiredViewAsType(source, R.id.iv_img7, "field 'mIvImg7'", ImageView.class);
    target.mTvTag7 = Utils.findRequiredViewAsType(source, R.id.tv_tag7, "field 'mTvTag7'", BLTextView.class);
    target.mIvImg8 = Utils.findRequiredViewAsType(source, R.id.iv_img8, "field 'mIvImg8'", ImageView.class);
    target.mTvTag8 = Utils.findRequiredViewAsType(source, R.id.tv_tag8, "field 'mTvTag8'", BLTextView.class);
    target.mCtlThree = Utils.findRequiredViewAsType(source, R.id.ctl_three, "field 'mCtlThree'", ConstraintLayout.class);
    // Pair 9 is the single image filled for one or two images, inside mCtlOne.
    target.mIvImg9 = Utils.findRequiredViewAsType(source, R.id.iv_img9, "field 'mIvImg9'", ImageView.class);
    target.mTvTag9 = Utils.findRequiredViewAsType(source, R.id.tv_tag9, "field 'mTvTag9'", BLTextView.class);
    target.mCtlOne = Utils.findRequiredViewAsType(source, R.id.ctl_one, "field 'mCtlOne'", ConstraintLayout.class);
    // Title, tag text, avatar and name are set by the adapter whichever group is visible.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'mTvTag'", TextView.class);
    target.mIvHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'mIvHeader'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeRecommendAdapter.CaseItem2Holder target = this.target;
    // The guard makes a repeated unbind throw before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the holder's fields no longer reference any view of the item layout.
    target.mIvImg1 = null;
    target.mTvTag1 = null;
    target.mIvImg2 = null;
    target.mTvTag2 = null;
    target.mIvImg3 = null;
    target.mTvTag3 = null;
    target.mIvImg4 = null;
    target.mTvTag4 = null;
    target.mIvImg5 = null;
    target.mTvTag5 = null;
    target.mCtlFive = null;
    target.mIvImg6 = null;
    target.mTvTag6 = null;
    target.mIvImg7 = null;
    target.mTvTag7 = null;
    target.mIvImg8 = null;
    target.mTvTag8 = null;
    target.mCtlThree = null;
    target.mIvImg9 = null;
    target.mTvTag9 = null;
    target.mCtlOne = null;
    target.mTvTitle = null;
    target.mTvTag = null;
    target.mIvHeader = null;
    target.mTvName = null;
  }
}
