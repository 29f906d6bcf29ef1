/*
 * Gives typed access to seven child views of a layout with a ConstraintLayout root, among them two
 * of the app's own widget classes, NineGridView and MyJzvdStd. Either inflate overload loads the
 * layout and passes its root to bind. bind looks up each id in a fixed order and constructs the
 * binding only when all seven are found. Otherwise it throws a NullPointerException naming the
 * first missing id.
 */
package com.misavik.qz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.misavik.qz.R;
import com.misavik.qz.widget.MyJzvdStd;
import com.misavik.qz.widget.NineGridView;

public final class AdapterDecorateLiveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView companyJc;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView createdDate;

  @NonNull
  public final ImageView img;

  /**
   * The view under this id must be a NineGridView, or the assignment in bind fails with
   * ClassCastException.
   */
  @NonNull
  public final NineGridView nineGridView;

  @NonNull
  public final TextView stepName;

  /**
   * Likewise, the view under videoPlayer must be a MyJzvdStd for bind to succeed.
   */
  @NonNull
  public final MyJzvdStd videoPlayer;

  /**
   * Stores the views as passed; bind, its only caller, guarantees they are non-null.
   */
  private AdapterDecorateLiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView companyJc, @NonNull TextView content, @NonNull TextView createdDate,
      @NonNull ImageView img, @NonNull NineGridView nineGridView, @NonNull TextView stepName,
      @NonNull MyJzvdStd videoPlayer) {
    this.rootView = rootView;
    this.companyJc = companyJc;
    this.content = content;
    this.createdDate = createdDate;
    this.img = img;
    this.nineGridView = nineGridView;
    this.stepName = stepName;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterDecorateLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot stays false so root is the inflated view itself; addView then attaches it if
   * asked, which needs a non-null parent.
   */
  @NonNull
  public static AdapterDecorateLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_decorate_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order of lookups decides which missing view is reported. For example, if step_name is
   * absent, the first five lookups succeed, the block is left with id set to the step_name id, and
   * videoPlayer is never looked up.
   */
  @NonNull
  public static AdapterDecorateLiveBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.company_jc;
      TextView companyJc = rootView.findViewById(id);
      if (companyJc == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.created_date;
      TextView createdDate = rootView.findViewById(id);
      if (createdDate == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.nineGridView;
      NineGridView nineGridView = rootView.findViewById(id);
      if (nineGridView == null) {
        break missingId;
      }

      id = R.id.step_name;
      TextView stepName = rootView.findViewById(id);
      if (stepName == null) {
        break missingId;
      }

      id = R.id.videoPlayer;
      MyJzvdStd videoPlayer = rootView.findViewById(id);
      if (videoPlayer == null) {
        break missingId;
      }

      // Runs only when all seven views were found; a root of any class other than ConstraintLayout
      // fails this cast.
      return new AdapterDecorateLiveBinding((ConstraintLayout) rootView, companyJc, content,
          createdDate, img, nineGridView, stepName, videoPlayer);
    }
    // id still holds the failed lookup, so its resource name identifies the missing view in the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
