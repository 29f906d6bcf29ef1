/*
 * Binds the activity_user_guide layout, whose root is a NestedScrollView, to typed public fields.
 * The inflate overloads build the tree and pass its root to bind. bind looks up eleven required
 * children by id in a fixed order, reuses the root itself as scrollView, and creates the holder
 * only when every lookup succeeds. The first absent id ends the search with a NullPointerException
 * naming that id, so no partly bound instance can exist.
 */
package com.misavik.qz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lihang.ShadowLayout;
import com.misavik.qz.R;
import com.misavik.qz.widget.view.LocationView;
import com.misavik.qz.widget.view.SchemeInstallView;

public final class ActivityUserGuideBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LocationView locationView;

  @NonNull
  public final RadioButton rbFemale;

  @NonNull
  public final RadioButton rbMale;

  @NonNull
  public final RadioGroup rgSex;

  @NonNull
  public final RecyclerView rvDecorationStage;

  @NonNull
  public final RecyclerView rvHouseState;

  @NonNull
  public final RecyclerView rvStyle;

  @NonNull
  public final SchemeInstallView schemeInstallView;

  /**
   * This is the same object as rootView and getRoot(), not a separate child found by id.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ShadowLayout slBtn;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvJump;

  /**
   * Only bind calls this. It receives the root twice, once as rootView and once as scrollView.
   */
  private ActivityUserGuideBinding(@NonNull NestedScrollView rootView,
      @NonNull LocationView locationView, @NonNull RadioButton rbFemale,
      @NonNull RadioButton rbMale, @NonNull RadioGroup rgSex,
      @NonNull RecyclerView rvDecorationStage, @NonNull RecyclerView rvHouseState,
      @NonNull RecyclerView rvStyle, @NonNull SchemeInstallView schemeInstallView,
      @NonNull NestedScrollView scrollView, @NonNull ShadowLayout slBtn, @NonNull TextView tvBtn,
      @NonNull TextView tvJump) {
    this.rootView = rootView;
    this.locationView = locationView;
    this.rbFemale = rbFemale;
    this.rbMale = rbMale;
    this.rgSex = rgSex;
    this.rvDecorationStage = rvDecorationStage;
    this.rvHouseState = rvHouseState;
    this.rvStyle = rvStyle;
    this.schemeInstallView = schemeInstallView;
    this.scrollView = scrollView;
    this.slBtn = slBtn;
    this.tvBtn = tvBtn;
    this.tvJump = tvJump;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the NestedScrollView that was passed to bind, the same reference as scrollView.
    return rootView;
  }

  @NonNull
  public static ActivityUserGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached by the inflater itself; the step below adds it only on request.
    // Passing true with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_user_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserGuideBinding bind(@NonNull View rootView) {
    // Reports the id of the first required view that is missing.
    int id;
    // Lookups run in the order written, and each one sets id first. If rb_male is missing,
    // location_view and rb_female are found, id is left as R.id.rb_male, and the eight later
    // lookups never run.
    missingId: {
      id = R.id.location_view;
      // findViewById searches the root and its descendants. Assigning the result to a typed local
      // throws ClassCastException if the view under that id is a different class.
      LocationView locationView = rootView.findViewById(id);
      if (locationView == null) {
        break missingId;
      }

      id = R.id.rb_female;
      RadioButton rbFemale = rootView.findViewById(id);
      if (rbFemale == null) {
        break missingId;
      }

      id = R.id.rb_male;
      RadioButton rbMale = rootView.findViewById(id);
      if (rbMale == null) {
        break missingId;
      }

      id = R.id.rg_sex;
      RadioGroup rgSex = rootView.findViewById(id);
      if (rgSex == null) {
        break missingId;
      }

      id = R.id.rv_decoration_stage;
      RecyclerView rvDecorationStage = rootView.findViewById(id);
      if (rvDecorationStage == null) {
        break missingId;
      }

      id = R.id.rv_house_state;
      RecyclerView rvHouseState = rootView.findViewById(id);
      if (rvHouseState == null) {
        break missingId;
      }

      id = R.id.rv_style;
      RecyclerView rvStyle = rootView.findViewById(id);
      if (rvStyle == null) {
        break missingId;
      }

      id = R.id.scheme_install_view;
      SchemeInstallView schemeInstallView = rootView.findViewById(id);
      if (schemeInstallView == null) {
        break missingId;
      }

      // No lookup happens here; the root itself serves as scrollView. A root of another type
      // therefore throws ClassCastException at this cast, after the eight lookups above and before
      // sl_btn is searched.
      NestedScrollView scrollView = (NestedScrollView) rootView;

      id = R.id.sl_btn;
      ShadowLayout slBtn = rootView.findViewById(id);
      if (slBtn == null) {
        break missingId;
      }

      id = R.id.tv_btn;
      TextView tvBtn = rootView.findViewById(id);
      if (tvBtn == null) {
        break missingId;
      }

      id = R.id.tv_jump;
      TextView tvJump = rootView.findViewById(id);
      if (tvJump == null) {
        break missingId;
      }

      // The root is cast again here. It cannot fail, because the same cast already succeeded for
      // scrollView.
      return new ActivityUserGuideBinding((NestedScrollView) rootView, locationView, rbFemale,
          rbMale, rgSex, rvDecorationStage, rvHouseState, rvStyle, schemeInstallView, scrollView,
          slBtn, tvBtn, tvJump);
    }
    // Reached only through a break, with id holding the first id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
