/*
 * Turns the fragment_my layout into one object that holds typed references to its views. Either
 * inflate overload builds the view tree from R.layout.fragment_my, adds it to a parent only when
 * asked, and passes the root to bind. bind can also be called on its own for a tree built
 * elsewhere. bind casts the root to FlexibleLayout, looks up 34 child views by id in a fixed
 * order, and throws a NullPointerException naming the first id it cannot find. Every reference is
 * final and set once by the private constructor, so a holder never changes after bind returns, and
 * no state is shared between holders.
 */
package com.misavik.qz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.noober.background.view.BLImageView;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;
import com.misavik.qz.R;
import com.misavik.qz.widget.ImageTextView;
import com.misavik.qz.widget.ObservableScrollView;
import com.misavik.qz.widget.flexible.FlexibleLayout;

public final class FragmentMyBinding implements ViewBinding {
  /**
   * Returned by getRoot(). It is always the view passed to bind, cast to FlexibleLayout.
   */
  @NonNull
  private final FlexibleLayout rootView;

  /**
   * Each public field below holds the view bind found for the matching id, such as bltvAddMyHome
   * for R.id.bltv_add_my_home. None is null once construction succeeds, because bind stops before
   * the constructor on any missing id.
   */
  @NonNull
  public final BLTextView bltvAddMyHome;

  @NonNull
  public final BLTextView bltvGoMyhome;

  /**
   * Not looked up by id: bind fills it with the root view itself, so it is the same instance that
   * getRoot() returns.
   */
  @NonNull
  public final FlexibleLayout flexible;

  @NonNull
  public final BLTextView itvLevel;

  @NonNull
  public final ImageTextView itvMyCardVoucher;

  @NonNull
  public final ImageTextView itvMyCashVoucher;

  @NonNull
  public final ImageTextView itvMyFeedback;

  @NonNull
  public final ImageTextView itvMyPersonalityTag;

  @NonNull
  public final ImageTextView itvMyTaoThings;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final BLImageView ivScan;

  @NonNull
  public final BLImageView ivSetting;

  @NonNull
  public final ImageView ivTopbg;

  @NonNull
  public final LinearLayout llAttention;

  @NonNull
  public final LinearLayout llCollection;

  /**
   * Typed as ConstraintLayout, unlike the other ll-prefixed fields, which are LinearLayout or
   * BLLinearLayout.
   */
  @NonNull
  public final ConstraintLayout llHaveHome;

  @NonNull
  public final LinearLayout llLevelInfo;

  @NonNull
  public final LinearLayout llLiked;

  @NonNull
  public final LinearLayout llMyRelease;

  @NonNull
  public final LinearLayout llNoHome;

  @NonNull
  public final BLLinearLayout llSignIn;

  @NonNull
  public final BLLinearLayout llTopbar;

  @NonNull
  public final ObservableScrollView observableScrollView;

  @NonNull
  public final RecyclerView rcyDecorationAssistant;

  @NonNull
  public final TextView tvAttention;

  @NonNull
  public final ImageTextView tvCheckIn;

  @NonNull
  public final TextView tvCollectionNum;

  @NonNull
  public final ImageTextView tvGrowthValue;

  @NonNull
  public final TextView tvLikedNum;

  @NonNull
  public final ImageTextView tvMyHomepage;

  @NonNull
  public final TextView tvMyRelease;

  @NonNull
  public final TextView tvMyhomeName;

  @NonNull
  public final TextView tvMyhomeType;

  @NonNull
  public final TextView tvNickName;

  /**
   * Stores the references it is given and checks nothing. Being private, it is reached only
   * through bind, which has already confirmed that every view is present.
   */
  private FragmentMyBinding(@NonNull FlexibleLayout rootView, @NonNull BLTextView bltvAddMyHome,
      @NonNull BLTextView bltvGoMyhome, @NonNull FlexibleLayout flexible,
      @NonNull BLTextView itvLevel, @NonNull ImageTextView itvMyCardVoucher,
      @NonNull ImageTextView itvMyCashVoucher, @NonNull ImageTextView itvMyFeedback,
      @NonNull ImageTextView itvMyPersonalityTag, @NonNull ImageTextView itvMyTaoThings,
      @NonNull ImageView ivAvatar, @NonNull ImageView ivBg, @NonNull BLImageView ivScan,
      @NonNull BLImageView ivSetting, @NonNull ImageView ivTopbg, @NonNull LinearLayout llAttention,
      @NonNull LinearLayout llCollection, @NonNull ConstraintLayout llHaveHome,
      @NonNull LinearLayout llLevelInfo, @NonNull LinearLayout llLiked,
      @NonNull LinearLayout llMyRelease, @NonNull LinearLayout llNoHome,
      @NonNull BLLinearLayout llSignIn, @NonNull BLLinearLayout llTopbar,
      @NonNull ObservableScrollView observableScrollView,
      @NonNull RecyclerView rcyDecorationAssistant, @NonNull TextView tvAttention,
      @NonNull ImageTextView tvCheckIn, @NonNull TextView tvCollectionNum,
      @NonNull ImageTextView tvGrowthValue, @NonNull TextView tvLikedNum,
      @NonNull ImageTextView tvMyHomepage, @NonNull TextView tvMyRelease,
      @NonNull TextView tvMyhomeName, @NonNull TextView tvMyhomeType,
      @NonNull TextView tvNickName) {
    this.rootView = rootView;
    this.bltvAddMyHome = bltvAddMyHome;
    this.bltvGoMyhome = bltvGoMyhome;
    this.flexible = flexible;
    this.itvLevel = itvLevel;
    this.itvMyCardVoucher = itvMyCardVoucher;
    this.itvMyCashVoucher = itvMyCashVoucher;
    this.itvMyFeedback = itvMyFeedback;
    this.itvMyPersonalityTag = itvMyPersonalityTag;
    this.itvMyTaoThings = itvMyTaoThings;
    this.ivAvatar = ivAvatar;
    this.ivBg = ivBg;
    this.ivScan = ivScan;
    this.ivSetting = ivSetting;
    this.ivTopbg = ivTopbg;
    this.llAttention = llAttention;
    this.llCollection = llCollection;
    this.llHaveHome = llHaveHome;
    this.llLevelInfo = llLevelInfo;
    this.llLiked = llLiked;
    this.llMyRelease = llMyRelease;
    this.llNoHome = llNoHome;
    this.llSignIn = llSignIn;
    this.llTopbar = llTopbar;
    this.observableScrollView = observableScrollView;
    this.rcyDecorationAssistant = rcyDecorationAssistant;
    this.tvAttention = tvAttention;
    this.tvCheckIn = tvCheckIn;
    this.tvCollectionNum = tvCollectionNum;
    this.tvGrowthValue = tvGrowthValue;
    this.tvLikedNum = tvLikedNum;
    this.tvMyHomepage = tvMyHomepage;
    this.tvMyRelease = tvMyRelease;
    this.tvMyhomeName = tvMyhomeName;
    this.tvMyhomeType = tvMyhomeType;
    this.tvNickName = tvNickName;
  }

  @Override
  @NonNull
  public FlexibleLayout getRoot() {
    // This is the same FlexibleLayout as the flexible field. After the one-argument inflate, this
    // view has no parent until the caller adds it somewhere.
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's own layout_ attributes get no container to build
   * params from, and the view is not attached.
   */
  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used to build layout params for the root and, only when attachToParent is true, as
   * the container to add it to. In that case it must not be null, because the attach step calls
   * addView on it directly.
   */
  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the inflated root rather than parent,
    // and that root is what bind needs as its input.
    View root = inflater.inflate(R.layout.fragment_my, parent, false);
    if (attachToParent) {
      // Adds the root with the params built from parent during inflation. A null parent throws
      // NullPointerException here, before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any tree whose root is a FlexibleLayout and contains all 34 ids, not only one made by
   * inflate. A root of another type fails with ClassCastException at the cast, after the first two
   * ids have already been checked.
   */
  @NonNull
  public static FragmentMyBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error below.
    int id;
    missingId: {
      // Each step sets id before its lookup, so after a break the variable names exactly the view
      // that was missing. findViewById searches the root and its descendants and returns the first
      // match.
      id = R.id.bltv_add_my_home;
      // findViewById's result is cast to the declared type on assignment. A view that exists under
      // this id but has another class throws ClassCastException instead of breaking out.
      BLTextView bltvAddMyHome = rootView.findViewById(id);
      if (bltvAddMyHome == null) {
        break missingId;
      }

      id = R.id.bltv_go_myhome;
      BLTextView bltvGoMyhome = rootView.findViewById(id);
      if (bltvGoMyhome == null) {
        break missingId;
      }

      // The root is cast here, between lookups, rather than searched for. For example, with a
      // LinearLayout root and both bltv ids present, this cast throws before itv_level is ever
      // looked up.
      FlexibleLayout flexible = (FlexibleLayout) rootView;

      id = R.id.itv_level;
      BLTextView itvLevel = rootView.findViewById(id);
      if (itvLevel == null) {
        break missingId;
      }

      id = R.id.itv_my_card_voucher;
      ImageTextView itvMyCardVoucher = rootView.findViewById(id);
      if (itvMyCardVoucher == null) {
        break missingId;
      }

      id = R.id.itv_my_cash_voucher;
      ImageTextView itvMyCashVoucher = rootView.findViewById(id);
      if (itvMyCashVoucher == null) {
        break missingId;
      }

      id = R.id.itv_my_feedback;
      ImageTextView itvMyFeedback = rootView.findViewById(id);
      if (itvMyFeedback == null) {
        break missingId;
      }

      id = R.id.itv_my_personality_tag;
      ImageTextView itvMyPersonalityTag = rootView.findViewById(id);
      if (itvMyPersonalityTag == null) {
        break missingId;
      }

      id = R.id.itv_my_tao_things;
      ImageTextView itvMyTaoThings = rootView.findViewById(id);
      if (itvMyTaoThings == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      // Checks run in field order and stop at the first gap. If iv_bg and tv_nickName are both
      // absent, the error names only iv_bg, and tv_nickName is never looked up.
      id = R.id.iv_bg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_scan;
      BLImageView ivScan = rootView.findViewById(id);
      if (ivScan == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      BLImageView ivSetting = rootView.findViewById(id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.iv_topbg;
      ImageView ivTopbg = rootView.findViewById(id);
      if (ivTopbg == null) {
        break missingId;
      }

      id = R.id.ll_attention;
      LinearLayout llAttention = rootView.findViewById(id);
      if (llAttention == null) {
        break missingId;
      }

      id = R.id.ll_collection;
      LinearLayout llCollection = rootView.findViewById(id);
      if (llCollection == null) {
        break missingId;
      }

      // Found as a ConstraintLayout, so a LinearLayout under ll_have_home in the layout would
      // throw ClassCastException at this assignment.
      id = R.id.ll_have_home;
      ConstraintLayout llHaveHome = rootView.findViewById(id);
      if (llHaveHome == null) {
        break missingId;
      }

      id = R.id.ll_level_info;
      LinearLayout llLevelInfo = rootView.findViewById(id);
      if (llLevelInfo == null) {
        break missingId;
      }

      id = R.id.ll_liked;
      LinearLayout llLiked = rootView.findViewById(id);
      if (llLiked == null) {
        break missingId;
      }

      id = R.id.ll_my_release;
      LinearLayout llMyRelease = rootView.findViewById(id);
      if (llMyRelease == null) {
        break missingId;
      }

      id = R.id.ll_no_home;
      LinearLayout llNoHome = rootView.findViewById(id);
      if (llNoHome == null) {
        break missingId;
      }

      id = R.id.ll_sign_in;
      BLLinearLayout llSignIn = rootView.findViewById(id);
      if (llSignIn == null) {
        break missingId;
      }

      id = R.id.ll_topbar;
      BLLinearLayout llTopbar = rootView.findViewById(id);
      if (llTopbar == null) {
        break missingId;
      }

      id = R.id.observableScrollView;
      ObservableScrollView observableScrollView = rootView.findViewById(id);
      if (observableScrollView == null) {
        break missingId;
      }

      id = R.id.rcy_decoration_assistant;
      RecyclerView rcyDecorationAssistant = rootView.findViewById(id);
      if (rcyDecorationAssistant == null) {
        break missingId;
      }

      id = R.id.tv_attention;
      TextView tvAttention = rootView.findViewById(id);
      if (tvAttention == null) {
        break missingId;
      }

      id = R.id.tv_checkIn;
      ImageTextView tvCheckIn = rootView.findViewById(id);
      if (tvCheckIn == null) {
        break missingId;
      }

      id = R.id.tv_collection_num;
      TextView tvCollectionNum = rootView.findViewById(id);
      if (tvCollectionNum == null) {
        break missingId;
      }

      id = R.id.tv_growthValue;
      ImageTextView tvGrowthValue = rootView.findViewById(id);
      if (tvGrowthValue == null) {
        break missingId;
      }

      id = R.id.tv_liked_num;
      TextView tvLikedNum = rootView.findViewById(id);
      if (tvLikedNum == null) {
        break missingId;
      }

      id = R.id.tv_my_homepage;
      ImageTextView tvMyHomepage = rootView.findViewById(id);
      if (tvMyHomepage == null) {
        break missingId;
      }

      id = R.id.tv_my_release;
      TextView tvMyRelease = rootView.findViewById(id);
      if (tvMyRelease == null) {
        break missingId;
      }

      id = R.id.tv_myhome_name;
      TextView tvMyhomeName = rootView.findViewById(id);
      if (tvMyhomeName == null) {
        break missingId;
      }

      id = R.id.tv_myhome_type;
      TextView tvMyhomeType = rootView.findViewById(id);
      if (tvMyhomeType == null) {
        break missingId;
      }

      id = R.id.tv_nickName;
      TextView tvNickName = rootView.findViewById(id);
      if (tvNickName == null) {
        break missingId;
      }

      // Reached only when all 34 lookups succeed. The root is cast a second time for the rootView
      // argument, which is the same object as flexible.
      return new FragmentMyBinding((FlexibleLayout) rootView, bltvAddMyHome, bltvGoMyhome, flexible,
          itvLevel, itvMyCardVoucher, itvMyCashVoucher, itvMyFeedback, itvMyPersonalityTag,
          itvMyTaoThings, ivAvatar, ivBg, ivScan, ivSetting, ivTopbg, llAttention, llCollection,
          llHaveHome, llLevelInfo, llLiked, llMyRelease, llNoHome, llSignIn, llTopbar,
          observableScrollView, rcyDecorationAssistant, tvAttention, tvCheckIn, tvCollectionNum,
          tvGrowthValue, tvLikedNum, tvMyHomepage, tvMyRelease, tvMyhomeName, tvMyhomeType,
          tvNickName);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // the layout's id name rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers need no throws clause. A broken layout fails
    // at bind time instead of later on a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
