/*
 * Wraps the views of R.layout.activity_complain under a LinearLayout root: a text field, six
 * RadioButtons, a MyRadioGroup, a RecyclerView and a TextView. inflate creates the layout and
 * passes its root to bind. bind resolves every id and either constructs the binding or throws a
 * NullPointerException naming the first absent view.
 */
package com.misavik.qz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.misavik.qz.R;
import com.misavik.qz.widget.MyRadioGroup;

public final class ActivityComplainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final RadioButton rbError;

  @NonNull
  public final RadioButton rbJunkMarketing;

  @NonNull
  public final RadioButton rbOther;

  @NonNull
  public final RadioButton rbSecurity;

  @NonNull
  public final RadioButton rbSexy;

  @NonNull
  public final RadioButton rbUsurp;

  /**
   * bind finds the group and each RadioButton separately from the root; it does not check that the
   * buttons sit inside this group.
   */
  @NonNull
  public final MyRadioGroup rgComplain;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvCommit;

  /**
   * Private; bind passes only views it has already null-checked, so every public field is
   * non-null.
   */
  private ActivityComplainBinding(@NonNull LinearLayout rootView, @NonNull EditText etContent,
      @NonNull RadioButton rbError, @NonNull RadioButton rbJunkMarketing,
      @NonNull RadioButton rbOther, @NonNull RadioButton rbSecurity, @NonNull RadioButton rbSexy,
      @NonNull RadioButton rbUsurp, @NonNull MyRadioGroup rgComplain, @NonNull RecyclerView rv,
      @NonNull TextView tvCommit) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.rbError = rbError;
    this.rbJunkMarketing = rbJunkMarketing;
    this.rbOther = rbOther;
    this.rbSecurity = rbSecurity;
    this.rbSexy = rbSexy;
    this.rbUsurp = rbUsurp;
    this.rgComplain = rgComplain;
    this.rv = rv;
    this.tvCommit = tvCommit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityComplainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated unattached so that the returned root, not the parent, reaches bind.
   * When attachToParent is true, parent must not be null, or addView throws.
   */
  @NonNull
  public static ActivityComplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_complain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityComplainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Ids are tried from et_content to tv_commit. If rb_error and rv are both missing, the break
    // happens at rb_error, and rb_error is the only id in the message.
    missingId: {
      id = R.id.et_content;
      EditText etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.rb_error;
      RadioButton rbError = rootView.findViewById(id);
      if (rbError == null) {
        break missingId;
      }

      id = R.id.rb_junkMarketing;
      RadioButton rbJunkMarketing = rootView.findViewById(id);
      if (rbJunkMarketing == null) {
        break missingId;
      }

      id = R.id.rb_other;
      RadioButton rbOther = rootView.findViewById(id);
      if (rbOther == null) {
        break missingId;
      }

      id = R.id.rb_security;
      RadioButton rbSecurity = rootView.findViewById(id);
      if (rbSecurity == null) {
        break missingId;
      }

      id = R.id.rb_sexy;
      RadioButton rbSexy = rootView.findViewById(id);
      if (rbSexy == null) {
        break missingId;
      }

      id = R.id.rb_usurp;
      RadioButton rbUsurp = rootView.findViewById(id);
      if (rbUsurp == null) {
        break missingId;
      }

      id = R.id.rg_complain;
      MyRadioGroup rgComplain = rootView.findViewById(id);
      if (rgComplain == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      TextView tvCommit = rootView.findViewById(id);
      if (tvCommit == null) {
        break missingId;
      }

      // Reached only when all the lookups succeed; the root must be a LinearLayout for this cast.
      return new ActivityComplainBinding((LinearLayout) rootView, etContent, rbError,
          rbJunkMarketing, rbOther, rbSecurity, rbSexy, rbUsurp, rgComplain, rv, tvCommit);
    }
    // Converts the failing id into its full resource name so the exception identifies which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
