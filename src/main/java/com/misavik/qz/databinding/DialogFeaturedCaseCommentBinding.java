/*
 * Exposes the BLEditText and TextView of the dialog_featured_case_comment layout through a typed
 * binding. inflate builds the layout and calls bind. bind fails with NullPointerException naming
 * whichever of edt or tv_send is absent first, before any binding exists; on success the private
 * constructor only stores the two references.
 */
package com.misavik.qz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.noober.background.view.BLEditText;
import com.misavik.qz.R;

public final class DialogFeaturedCaseCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BLEditText edt;

  @NonNull
  public final TextView tvSend;

  private DialogFeaturedCaseCommentBinding(@NonNull LinearLayout rootView,
      @NonNull BLEditText edt, @NonNull TextView tvSend) {
    this.rootView = rootView;
    this.edt = edt;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFeaturedCaseCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFeaturedCaseCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given it only shapes the layout params here; attachToRoot false keeps the
    // returned view the layout root that bind requires.
    View root = inflater.inflate(R.layout.dialog_featured_case_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFeaturedCaseCommentBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.edt;
      BLEditText edt = rootView.findViewById(id);
      if (edt == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = rootView.findViewById(id);
      if (tvSend == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the layout root must be a LinearLayout for the
      // cast to work.
      return new DialogFeaturedCaseCommentBinding((LinearLayout) rootView, edt, tvSend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
