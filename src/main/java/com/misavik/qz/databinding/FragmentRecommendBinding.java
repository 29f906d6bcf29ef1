/*
 * Wraps the view tree of R.layout.fragment_recommend, whose root is a SmartRefreshLayout, in one
 * object with typed references to 27 of its views. Callers either use inflate, which builds the
 * tree and passes its root to bind, or call bind on a root they already hold. bind looks up each
 * required id in a fixed order, stops at the first one absent and throws a NullPointerException
 * naming it, so a returned binding has every field set. The root fills both rootView and
 * taoSmartRefreshLayout, so those two always refer to one object.
 */
package com.misavik.qz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;
import com.misavik.qz.R;
import com.misavik.qz.widget.ObservableScrollView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Instances come only from bind, since the constructor is private; as a ViewBinding, generic code
 * can reach the root through getRoot without knowing the layout.
 */
public final class FragmentRecommendBinding implements ViewBinding {
  /**
   * Private and reached through getRoot, which narrows the ViewBinding return type from View to
   * SmartRefreshLayout.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  /**
   * Public fields are final and set once in the constructor, so they keep pointing at the views
   * found at bind time even if the tree is changed later.
   */
  @NonNull
  public final BLConstraintLayout blConstraintLayout;

  @NonNull
  public final BLLinearLayout bllType;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final RecyclerView recommendRecyclview;

  @NonNull
  public final ObservableScrollView scrollView;

  @NonNull
  public final LinearLayout taoBy;

  @NonNull
  public final RelativeLayout taoGy;

  @NonNull
  public final ImageView taoGyImg;

  @NonNull
  public final LinearLayout taoHot;

  @NonNull
  public final LinearLayout taoHui;

  @NonNull
  public final LinearLayout taoMiao;

  @NonNull
  public final RelativeLayout taoMonth;

  @NonNull
  public final ImageView taoMonthImg;

  @NonNull
  public final BLConstraintLayout taoMoreXs;

  /**
   * Not looked up by id: bind fills it with the root view itself, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final SmartRefreshLayout taoSmartRefreshLayout;

  @NonNull
  public final RelativeLayout taoSs;

  @NonNull
  public final ImageView taoSsImg;

  @NonNull
  public final RecyclerView taoTimeRecyclerview;

  @NonNull
  public final LinearLayout taoWu;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final BLTextView tvMiaoshaMinter;

  @NonNull
  public final BLTextView tvMiaoshaSecond;

  @NonNull
  public final BLTextView tvMiaoshaShi;

  @NonNull
  public final TextView tvMiaoshaShiDian1;

  @NonNull
  public final TextView tvMiaoshaShiDian2;

  /**
   * Only stores the views bind has already found and checked; it does no checks of its own, so the
   * non-null guarantee rests on bind being its only caller.
   */
  private FragmentRecommendBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull BLConstraintLayout blConstraintLayout, @NonNull BLLinearLayout bllType,
      @NonNull ImageView img1, @NonNull ImageView img2, @NonNull LinearLayout ll1,
      @NonNull RecyclerView recommendRecyclview, @NonNull ObservableScrollView scrollView,
      @NonNull LinearLayout taoBy, @NonNull RelativeLayout taoGy, @NonNull ImageView taoGyImg,
      @NonNull LinearLayout taoHot, @NonNull LinearLayout taoHui, @NonNull LinearLayout taoMiao,
      @NonNull RelativeLayout taoMonth, @NonNull ImageView taoMonthImg,
      @NonNull BLConstraintLayout taoMoreXs, @NonNull SmartRefreshLayout taoSmartRefreshLayout,
      @NonNull RelativeLayout taoSs, @NonNull ImageView taoSsImg,
      @NonNull RecyclerView taoTimeRecyclerview, @NonNull LinearLayout taoWu, @NonNull TextView tv1,
      @NonNull BLTextView tvMiaoshaMinter, @NonNull BLTextView tvMiaoshaSecond,
      @NonNull BLTextView tvMiaoshaShi, @NonNull TextView tvMiaoshaShiDian1,
      @NonNull TextView tvMiaoshaShiDian2) {
    this.rootView = rootView;
    this.blConstraintLayout = blConstraintLayout;
    this.bllType = bllType;
    this.img1 = img1;
    this.img2 = img2;
    this.ll1 = ll1;
    this.recommendRecyclview = recommendRecyclview;
    this.scrollView = scrollView;
    this.taoBy = taoBy;
    this.taoGy = taoGy;
    this.taoGyImg = taoGyImg;
    this.taoHot = taoHot;
    this.taoHui = taoHui;
    this.taoMiao = taoMiao;
    this.taoMonth = taoMonth;
    this.taoMonthImg = taoMonthImg;
    this.taoMoreXs = taoMoreXs;
    this.taoSmartRefreshLayout = taoSmartRefreshLayout;
    this.taoSs = taoSs;
    this.taoSsImg = taoSsImg;
    this.taoTimeRecyclerview = taoTimeRecyclerview;
    this.taoWu = taoWu;
    this.tv1 = tv1;
    this.tvMiaoshaMinter = tvMiaoshaMinter;
    this.tvMiaoshaSecond = tvMiaoshaSecond;
    this.tvMiaoshaShi = tvMiaoshaShi;
    this.tvMiaoshaShiDian1 = tvMiaoshaShiDian1;
    this.tvMiaoshaShiDian2 = tvMiaoshaShiDian2;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout params declared on the XML root are not applied; a
   * container the root is later added to supplies its own defaults.
   */
  @NonNull
  public static FragmentRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, because parent.addView is then called on it
   * directly.
   */
  @NonNull
  public static FragmentRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so inflate returns the layout's own root rather than
    // parent, which is the view bind must receive; a non-null parent still lets the root's layout
    // params be built.
    View root = inflater.inflate(R.layout.fragment_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView may be any view whose subtree holds the required ids, but it must itself be a
   * SmartRefreshLayout, or the casts below throw ClassCastException instead of the missing-view
   * exception.
   */
  @NonNull
  public static FragmentRecommendBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each step sets id before its lookup, so a break leaves id naming exactly the view that
      // failed; checks run in field order, so if both tao_ss and tv1 are absent, the message names
      // tao_ss.
      id = R.id.blConstraintLayout;
      // findViewById searches rootView and its descendants; the result is assigned to the field's
      // type, so a view of a different class under this id throws ClassCastException rather than
      // breaking.
      BLConstraintLayout blConstraintLayout = rootView.findViewById(R.id.blConstraintLayout);
      if (blConstraintLayout == null) {
        break missingId;
      }

      id = R.id.bll_type;
      BLLinearLayout bllType = rootView.findViewById(R.id.bll_type);
      if (bllType == null) {
        break missingId;
      }

      id = R.id.img1;
      ImageView img1 = rootView.findViewById(R.id.img1);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img2;
      ImageView img2 = rootView.findViewById(R.id.img2);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.ll1;
      LinearLayout ll1 = rootView.findViewById(R.id.ll1);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.recommend_recyclview;
      RecyclerView recommendRecyclview = rootView.findViewById(R.id.recommend_recyclview);
      if (recommendRecyclview == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ObservableScrollView scrollView = rootView.findViewById(R.id.scrollView);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tao_by;
      LinearLayout taoBy = rootView.findViewById(R.id.tao_by);
      if (taoBy == null) {
        break missingId;
      }

      id = R.id.tao_gy;
      RelativeLayout taoGy = rootView.findViewById(R.id.tao_gy);
      if (taoGy == null) {
        break missingId;
      }

      id = R.id.tao_gy_img;
      ImageView taoGyImg = rootView.findViewById(R.id.tao_gy_img);
      if (taoGyImg == null) {
        break missingId;
      }

      id = R.id.tao_hot;
      LinearLayout taoHot = rootView.findViewById(R.id.tao_hot);
      if (taoHot == null) {
        break missingId;
      }

      id = R.id.tao_hui;
      LinearLayout taoHui = rootView.findViewById(R.id.tao_hui);
      if (taoHui == null) {
        break missingId;
      }

      id = R.id.tao_miao;
      LinearLayout taoMiao = rootView.findViewById(R.id.tao_miao);
      if (taoMiao == null) {
        break missingId;
      }

      id = R.id.tao_month;
      RelativeLayout taoMonth = rootView.findViewById(R.id.tao_month);
      if (taoMonth == null) {
        break missingId;
      }

      id = R.id.tao_month_img;
      ImageView taoMonthImg = rootView.findViewById(R.id.tao_month_img);
      if (taoMonthImg == null) {
        break missingId;
      }

      id = R.id.tao_more_xs;
      BLConstraintLayout taoMoreXs = rootView.findViewById(R.id.tao_more_xs);
      if (taoMoreXs == null) {
        break missingId;
      }

      // Taken from the root with no lookup or null check, and no id is set here, so id still holds
      // R.id.tao_more_xs until the tao_ss step replaces it.
      SmartRefreshLayout taoSmartRefreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.tao_ss;
      RelativeLayout taoSs = rootView.findViewById(R.id.tao_ss);
      if (taoSs == null) {
        break missingId;
      }

      id = R.id.tao_ss_img;
      ImageView taoSsImg = rootView.findViewById(R.id.tao_ss_img);
      if (taoSsImg == null) {
        break missingId;
      }

      id = R.id.tao_time_recyclerview;
      RecyclerView taoTimeRecyclerview = rootView.findViewById(R.id.tao_time_recyclerview);
      if (taoTimeRecyclerview == null) {
        break missingId;
      }

      id = R.id.tao_wu;
      LinearLayout taoWu = rootView.findViewById(R.id.tao_wu);
      if (taoWu == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(R.id.tv1);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_miaosha_minter;
      BLTextView tvMiaoshaMinter = rootView.findViewById(R.id.tv_miaosha_minter);
      if (tvMiaoshaMinter == null) {
        break missingId;
      }

      id = R.id.tv_miaosha_second;
      BLTextView tvMiaoshaSecond = rootView.findViewById(R.id.tv_miaosha_second);
      if (tvMiaoshaSecond == null) {
        break missingId;
      }

      id = R.id.tv_miaosha_shi;
      BLTextView tvMiaoshaShi = rootView.findViewById(R.id.tv_miaosha_shi);
      if (tvMiaoshaShi == null) {
        break missingId;
      }

      id = R.id.tv_miaosha_shi_dian1;
      TextView tvMiaoshaShiDian1 = rootView.findViewById(R.id.tv_miaosha_shi_dian1);
      if (tvMiaoshaShiDian1 == null) {
        break missingId;
      }

      id = R.id.tv_miaosha_shi_dian2;
      TextView tvMiaoshaShiDian2 = rootView.findViewById(R.id.tv_miaosha_shi_dian2);
      if (tvMiaoshaShiDian2 == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the same root is passed twice, once for the
      // private rootView and once for taoSmartRefreshLayout.
      return new FragmentRecommendBinding((SmartRefreshLayout) rootView, blConstraintLayout,
          bllType, img1, img2, ll1, recommendRecyclview, scrollView, taoBy, taoGy, taoGyImg, taoHot,
          taoHui, taoMiao, taoMonth, taoMonthImg, taoMoreXs, taoSmartRefreshLayout, taoSs,
          taoSsImg, taoTimeRecyclerview, taoWu, tv1, tvMiaoshaMinter, tvMiaoshaSecond, tvMiaoshaShi,
          tvMiaoshaShiDian1, tvMiaoshaShiDian2);
    }
    // Reached only through a break, so id holds the first missing view and is turned into a full
    // name of the form package:type/entry, such as com.misavik.qz:id/tao_ss.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers get a NullPointerException rather than a null field, and because earlier ids are
    // checked first, a missing img1 is reported even when img2 is also absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
