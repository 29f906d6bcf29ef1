/*
 * Binds twenty-one views of the profile screen layout to fields of MyDelegate. They include header
 * images and buttons, level and check-in texts, a recycler, two home panels, count labels, a
 * scroll view, the top bar and a flexible layout. The constructor resolves each id in the given
 * root view, and unbind nulls every field and the target. Any later unbind throws.
 */
package com.misavik.qz.ui.main.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.noober.background.view.BLImageView;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;
import com.misavik.qz.R;
import com.misavik.qz.widget.ImageTextView;
import com.misavik.qz.widget.ObservableScrollView;
import com.misavik.qz.widget.flexible.FlexibleLayout;

public class MyDelegate_ViewBinding implements Unbinder {
  private MyDelegate target;

  public MyDelegate_ViewBinding(MyDelegate target, View source) {
    this.target = target;

    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    target.ivTopbg = Utils.findRequiredViewAsType(source, R.id.iv_topbg, "field 'ivTopbg'", ImageView.class);
    // ivScan and ivSetting are bound as BLImageView and itvLevel as BLTextView, so the layout
    // views must be of those classes.
    target.ivScan = Utils.findRequiredViewAsType(source, R.id.iv_scan, "field 'ivScan'", BLImageView.class);
    target.ivSetting = Utils.findRequiredViewAsType(source, R.id.iv_setting, "field 'ivSetting'", BLImageView.class);
    target.itvLevel = Utils.findRequiredViewAsType(source, R.id.itv_level, "field 'itvLevel'", BLTextView.class);
    target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nickName, "field 'tvNickName'", TextView.class);
    target.rcyDecorationAssistant = Utils.findRequiredViewAsType(source, R.id.rcy_decoration_assistant, "field 'rcyDecorationAssistant'", RecyclerView.class);
    // The field name differs from its id here: llCheckin binds ll_sign_in. Likewise tvLikeNum
    // binds tv_liked_num and mFlexible binds flexible. Renaming a layout id means editing these
    // strings, not the field names.
    target.llCheckin = Utils.findRequiredViewAsType(source, R.id.ll_sign_in, "field 'llCheckin'", BLLinearLayout.class);
    // Both the check-in text and the growth text use the custom ImageTextView class.
    target.tvCheckIn = Utils.findRequiredViewAsType(source, R.id.tv_checkIn, "field 'tvCheckIn'", ImageTextView.class);
    target.tvGrowthValue = Utils.findRequiredViewAsType(source, R.id.tv_growthValue, "field 'tvGrowthValue'", ImageTextView.class);
    target.llLevelInfo = Utils.findRequiredViewAsType(source, R.id.ll_level_info, "field 'llLevelInfo'", LinearLayout.class);
    // llNoHome and llHaveHome are separate panels, a LinearLayout and a ConstraintLayout. Each
    // lookup is required, so both must exist in the layout.
    target.llNoHome = Utils.findRequiredViewAsType(source, R.id.ll_no_home, "field 'llNoHome'", LinearLayout.class);
    target.tvMyhomeName = Utils.findRequiredViewAsType(source, R.id.tv_myhome_name, "field 'tvMyhomeName'", TextView.class);
    target.tvMyhomeType = Utils.findRequiredViewAsType(source, R.id.tv_myhome_type, "field 'tvMyhomeType'", TextView.class);
    target.llHaveHome = Utils.findRequiredViewAsType(source, R.id.ll_have_home, "field 'llHaveHome'", ConstraintLayout.class);
    target.tvMyRelease = Utils.findRequiredViewAsType(source, R.id.tv_my_release, "field 'tvMyRelease'", TextView.class);
    target.tvCollectionNum = Utils.findRequiredViewAsType(source, R.id.tv_collection_num, "field 'tvCollectionNum'", TextView.class);
    target.tvLikeNum = Utils.findRequiredViewAsType(source, R.id.tv_liked_num, "field 'tvLikeNum'", TextView.class);
    // The scroll view and the flexible layout are custom widget classes. A layout that swaps
    // either one for a plain view fails here.
    target.observableScrollView = Utils.findRequiredViewAsType(source, R.id.observableScrollView, "field 'observableScrollView'", ObservableScrollView.class);
    target.llTopbar = Utils.findRequiredViewAsType(source, R.id.ll_topbar, "field 'llTopbar'", BLLinearLayout.class);
    target.mFlexible = Utils.findRequiredViewAsType(source, R.id.flexible, "field 'mFlexible'", FlexibleLayout.class);
  }

  @Override
  public void unbind() {
    MyDelegate target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target first lets the null check above catch a second unbind.
    this.target = null;

    // All twenty-one fields are reset, so the delegate keeps no reference to views after unbind.
    target.ivAvatar = null;
    target.ivTopbg = null;
    target.ivScan = null;
    target.ivSetting = null;
    target.itvLevel = null;
    target.tvNickName = null;
    target.rcyDecorationAssistant = null;
    target.llCheckin = null;
    target.tvCheckIn = null;
    target.tvGrowthValue = null;
    target.llLevelInfo = null;
    target.llNoHome = null;
    target.tvMyhomeName = null;
    target.tvMyhomeType = null;
    target.llHaveHome = null;
    target.tvMyRelease = null;
    target.tvCollectionNum = null;
    target.tvLikeNum = null;
    target.observableScrollView = null;
    target.llTopbar = null;
    target.mFlexible = null;
  }
}
