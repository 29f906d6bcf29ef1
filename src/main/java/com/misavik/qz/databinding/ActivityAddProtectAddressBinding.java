/*
 * Binds the add-protect-address layout. inflate builds R.layout.activity_add_protect_address and
 * bind finds a BLTextView save button, an EditText for the address, an image, three TextViews and
 * a plain View by id. Every public field is set once in the private constructor and, being final,
 * cannot be reassigned. bind throws on the first id it cannot find, so a half-filled binding is
 * never returned.
 */
package com.misavik.qz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.noober.background.view.BLTextView;
import com.misavik.qz.R;

public final class ActivityAddProtectAddressBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. Its type is LinearLayout because bind casts the supplied root to
   * that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BLTextView btnSave;

  @NonNull
  public final EditText edtAddress;

  @NonNull
  public final ImageView ivItem2;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvItem1;

  @NonNull
  public final TextView tvItem3;

  /**
   * Typed as a plain View, so callers get only View methods without casting it themselves.
   */
  @NonNull
  public final View view2;

  private ActivityAddProtectAddressBinding(@NonNull LinearLayout rootView,
      @NonNull BLTextView btnSave, @NonNull EditText edtAddress, @NonNull ImageView ivItem2,
      @NonNull TextView tvAddress, @NonNull TextView tvItem1, @NonNull TextView tvItem3,
      @NonNull View view2) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.edtAddress = edtAddress;
    this.ivItem2 = ivItem2;
    this.tvAddress = tvAddress;
    this.tvItem1 = tvItem1;
    this.tvItem3 = tvItem3;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddProtectAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attaching off.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddProtectAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that root is the layout's LinearLayout rather than parent. Attaching
    // happens through addView afterwards, which throws NullPointerException if attachToParent is
    // true and parent is null.
    View root = inflater.inflate(R.layout.activity_add_protect_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddProtectAddressBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.btn_save;
      BLTextView btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.edt_address;
      EditText edtAddress = rootView.findViewById(id);
      if (edtAddress == null) {
        break missingId;
      }

      id = R.id.iv_item2;
      ImageView ivItem2 = rootView.findViewById(id);
      if (ivItem2 == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_item1;
      TextView tvItem1 = rootView.findViewById(id);
      if (tvItem1 == null) {
        break missingId;
      }

      id = R.id.tv_item3;
      TextView tvItem3 = rootView.findViewById(id);
      if (tvItem3 == null) {
        break missingId;
      }

      // Checked last, so a missing view2 is reported only when the six earlier lookups all
      // succeeded.
      id = R.id.view2;
      View view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      // Reached only when all seven views were found. rootView must be a LinearLayout or the cast
      // throws ClassCastException.
      return new ActivityAddProtectAddressBinding((LinearLayout) rootView, btnSave, edtAddress,
          ivItem2, tvAddress, tvItem1, tvItem3, view2);
    }
    // Converts the failing int id into its resource name, for example one ending in id/btn_save
    // when the save button is absent, and throws with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
