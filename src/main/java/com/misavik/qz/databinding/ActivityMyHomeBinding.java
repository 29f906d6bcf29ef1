/*
 * Wraps the activity_my_home layout so callers reach its views through typed fields instead of
 * repeated lookups. Either inflate method inflates the layout and passes the result to bind.
 * Callers that already have the view tree can call bind directly. bind looks up every required
 * view by id and builds the binding through the private constructor only when all of them are
 * found. Otherwise it throws, so a binding never holds a null view. All fields are final and set
 * once, so a binding keeps pointing at the views that existed when bind ran.
 */
package com.misavik.qz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hjq.bar.TitleBar;
import com.noober.background.view.BLTextView;
import com.misavik.qz.R;
import com.misavik.qz.widget.view.PrivacyCheckView;
import com.misavik.qz.widget.view.SelectCityView;

public final class ActivityMyHomeBinding implements ViewBinding {
  /**
   * The very view passed to bind, cast to LinearLayout, so getRoot returns the top of the layout
   * and not a child.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editArea;

  @NonNull
  public final EditText editPrice;

  @NonNull
  public final EditText edtName;

  @NonNull
  public final LinearLayout llCity;

  @NonNull
  public final LinearLayout llClass;

  @NonNull
  public final LinearLayout llLevel;

  @NonNull
  public final LinearLayout llManner;

  @NonNull
  public final LinearLayout llStyle;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final LinearLayout llType;

  /**
   * Typed as the app's own view class; a view with id privacy_check_view of any unrelated class
   * makes bind fail with ClassCastException rather than a missing-view error.
   */
  @NonNull
  public final PrivacyCheckView privacyCheckView;

  @NonNull
  public final RecyclerView rvClass;

  @NonNull
  public final RecyclerView rvManner;

  @NonNull
  public final BLTextView save;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final SelectCityView selectCityView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvStyle;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  /**
   * Private so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ActivityMyHomeBinding(@NonNull LinearLayout rootView, @NonNull EditText editArea,
      @NonNull EditText editPrice, @NonNull EditText edtName, @NonNull LinearLayout llCity,
      @NonNull LinearLayout llClass, @NonNull LinearLayout llLevel, @NonNull LinearLayout llManner,
      @NonNull LinearLayout llStyle, @NonNull LinearLayout llTime, @NonNull LinearLayout llType,
      @NonNull PrivacyCheckView privacyCheckView, @NonNull RecyclerView rvClass,
      @NonNull RecyclerView rvManner, @NonNull BLTextView save, @NonNull NestedScrollView scrollView,
      @NonNull SelectCityView selectCityView, @NonNull TitleBar titleBar, @NonNull TextView tvLevel,
      @NonNull TextView tvStyle, @NonNull TextView tvTag, @NonNull TextView tvTime,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.editArea = editArea;
    this.editPrice = editPrice;
    this.edtName = edtName;
    this.llCity = llCity;
    this.llClass = llClass;
    this.llLevel = llLevel;
    this.llManner = llManner;
    this.llStyle = llStyle;
    this.llTime = llTime;
    this.llType = llType;
    this.privacyCheckView = privacyCheckView;
    this.rvClass = rvClass;
    this.rvManner = rvManner;
    this.save = save;
    this.scrollView = scrollView;
    this.selectCityView = selectCityView;
    this.titleBar = titleBar;
    this.tvLevel = tvLevel;
    this.tvStyle = tvStyle;
    this.tvTag = tvTag;
    this.tvTime = tvTime;
    this.tvType = tvType;
  }

  /**
   * Narrows the View return type declared by ViewBinding to LinearLayout, so callers can use
   * layout methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false): the root gets no layout params from a parent and
   * is not attached anywhere.
   */
  @NonNull
  public static ActivityMyHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so the root gets layout params of the parent's
    // type; attaching is left to the step below.
    View root = inflater.inflate(R.layout.activity_my_home, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the views in a fixed order and stops at the first one missing. For example, if the view
   * with id ll_style is absent, the lookups for edit_area through ll_manner succeed, the ll_style
   * lookup returns null, and the method throws naming ll_style without trying the later ids.
   * rootView must be this layout's root and a LinearLayout, or the cast at the end throws
   * ClassCastException.
   */
  @NonNull
  public static ActivityMyHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Each step stores the id before its lookup, so after a break the variable holds exactly the
    // id that was not found.
    missingId: {
      id = R.id.edit_area;
      // findViewById searches rootView and all of its descendants, so these views may sit at any
      // depth in the layout.
      EditText editArea = rootView.findViewById(id);
      if (editArea == null) {
        break missingId;
      }

      id = R.id.edit_price;
      EditText editPrice = rootView.findViewById(id);
      if (editPrice == null) {
        break missingId;
      }

      id = R.id.edt_name;
      EditText edtName = rootView.findViewById(id);
      if (edtName == null) {
        break missingId;
      }

      id = R.id.ll_city;
      LinearLayout llCity = rootView.findViewById(id);
      if (llCity == null) {
        break missingId;
      }

      id = R.id.ll_class;
      LinearLayout llClass = rootView.findViewById(id);
      if (llClass == null) {
        break missingId;
      }

      id = R.id.ll_level;
      LinearLayout llLevel = rootView.findViewById(id);
      if (llLevel == null) {
        break missingId;
      }

      id = R.id.ll_manner;
      LinearLayout llManner = rootView.findViewById(id);
      if (llManner == null) {
        break missingId;
      }

      id = R.id.ll_style;
      LinearLayout llStyle = rootView.findViewById(id);
      if (llStyle == null) {
        break missingId;
      }

      id = R.id.ll_time;
      LinearLayout llTime = rootView.findViewById(id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.ll_type;
      LinearLayout llType = rootView.findViewById(id);
      if (llType == null) {
        break missingId;
      }

      id = R.id.privacy_check_view;
      PrivacyCheckView privacyCheckView = rootView.findViewById(id);
      if (privacyCheckView == null) {
        break missingId;
      }

      id = R.id.rv_class;
      RecyclerView rvClass = rootView.findViewById(id);
      if (rvClass == null) {
        break missingId;
      }

      id = R.id.rv_manner;
      RecyclerView rvManner = rootView.findViewById(id);
      if (rvManner == null) {
        break missingId;
      }

      id = R.id.save;
      // The lookup result is cast to the declared type, so a view with id save that is not a
      // BLTextView fails with ClassCastException instead of breaking out of the block.
      BLTextView save = rootView.findViewById(id);
      if (save == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.select_city_view;
      SelectCityView selectCityView = rootView.findViewById(id);
      if (selectCityView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = rootView.findViewById(id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_style;
      TextView tvStyle = rootView.findViewById(id);
      if (tvStyle == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = rootView.findViewById(id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; rootView itself becomes the root, and the cast
      // fails if it is not a LinearLayout.
      return new ActivityMyHomeBinding((LinearLayout) rootView, editArea, editPrice, edtName,
          llCity, llClass, llLevel, llManner, llStyle, llTime, llType, privacyCheckView, rvClass,
          rvManner, save, scrollView, selectCityView, titleBar, tvLevel, tvStyle, tvTag, tvTime,
          tvType);
    }
    // Reached only after a break; the numeric id is turned into its resource name so the message
    // says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning a partly filled binding lets callers use the public
    // fields without null checks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
