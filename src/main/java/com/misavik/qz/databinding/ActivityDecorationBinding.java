/*
 * Gives typed, final handles to the eight views of the decoration layout, whose root is a
 * NestedScrollView. The two inflate methods build the tree and pass it to bind. bind resolves
 * every child in a fixed order and throws on the first one it cannot find. The result holds the
 * views, including a SelectCityView and a RadioGroup with its three RadioButtons, for the life of
 * the binding.
 */
package com.misavik.qz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.misavik.qz.R;
import com.misavik.qz.widget.view.SelectCityView;

public final class ActivityDecorationBinding implements ViewBinding {
  /**
   * getRoot returns this root. Its type rests on the cast in bind.
   */
  private final NestedScrollView rootView;

  public final EditText etMobileNum;

  public final LinearLayout llCity;

  public final RadioButton rbAll;

  public final RadioButton rbDiscuss;

  public final RadioButton rbHalf;

  public final RadioGroup rgType;

  public final SelectCityView selectCityView;

  public final TextView tvCommit;

  private ActivityDecorationBinding(NestedScrollView rootView, EditText etMobileNum,
      LinearLayout llCity, RadioButton rbAll, RadioButton rbDiscuss, RadioButton rbHalf,
      RadioGroup rgType, SelectCityView selectCityView, TextView tvCommit) {
    this.rootView = rootView;
    this.etMobileNum = etMobileNum;
    this.llCity = llCity;
    this.rbAll = rbAll;
    this.rbDiscuss = rbDiscuss;
    this.rbHalf = rbHalf;
    this.rgType = rgType;
    this.selectCityView = selectCityView;
    this.tvCommit = tvCommit;
  }

  @Override
  public NestedScrollView getRoot() {
    return rootView;
  }

  public static ActivityDecorationBinding inflate(LayoutInflater inflater) {
    // The root is created with no parent, so no container supplies its layout params.
    return inflate(inflater, null, false);
  }

  public static ActivityDecorationBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent only shapes the root's layout params during inflation. addView below attaches it
    // when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_decoration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityDecorationBinding bind(View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The lookup order follows the fields, from et_mobile_num to tv_commit. The first miss stops
      // the search.
      id = R.id.et_mobile_num;
      EditText etMobileNum = rootView.findViewById(id);
      if (etMobileNum == null) {
        break missingId;
      }

      id = R.id.ll_city;
      LinearLayout llCity = rootView.findViewById(id);
      if (llCity == null) {
        break missingId;
      }

      id = R.id.rb_all;
      // Each RadioButton is required on its own, even though rgType is looked up separately. A
      // layout that holds the group without, say, rb_half fails at this point.
      RadioButton rbAll = rootView.findViewById(id);
      if (rbAll == null) {
        break missingId;
      }

      id = R.id.rb_discuss;
      RadioButton rbDiscuss = rootView.findViewById(id);
      if (rbDiscuss == null) {
        break missingId;
      }

      id = R.id.rb_half;
      RadioButton rbHalf = rootView.findViewById(id);
      if (rbHalf == null) {
        break missingId;
      }

      id = R.id.rg_type;
      RadioGroup rgType = rootView.findViewById(id);
      if (rgType == null) {
        break missingId;
      }

      id = R.id.select_city_view;
      // The generic findViewById casts to SelectCityView on assignment. A view with this id but
      // another class throws ClassCastException rather than reaching the break.
      SelectCityView selectCityView = rootView.findViewById(id);
      if (selectCityView == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      TextView tvCommit = rootView.findViewById(id);
      if (tvCommit == null) {
        break missingId;
      }

      // The NestedScrollView cast fails with ClassCastException if bind is handed a tree whose
      // root has a different type.
      return new ActivityDecorationBinding((NestedScrollView) rootView, etMobileNum, llCity, rbAll,
          rbDiscuss, rbHalf, rgType, selectCityView, tvCommit);
    }
    // With et_mobile_num through rb_discuss present but rb_half missing, id equals R.id.rb_half
    // here, so the message names rb_half.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
