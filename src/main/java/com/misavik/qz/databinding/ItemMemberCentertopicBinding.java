/*
 * Binds item_member_centertopic, a LinearLayout root holding two TextViews and a ViewFlipper.
 * inflate builds the tree and delegates to bind, which finds the three children by id in order and
 * constructs the instance only when all are present. Otherwise a NullPointerException names the
 * missing id.
 */
package com.misavik.qz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.misavik.qz.R;

public final class ItemMemberCentertopicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as TextView. bind casts the view with id iv_topic to TextView, so the layout must
   * declare it as one.
   */
  @NonNull
  public final TextView ivTopic;

  @NonNull
  public final TextView tvTopicName;

  @NonNull
  public final ViewFlipper vf;

  private ItemMemberCentertopicBinding(@NonNull LinearLayout rootView, @NonNull TextView ivTopic,
      @NonNull TextView tvTopicName, @NonNull ViewFlipper vf) {
    this.rootView = rootView;
    this.ivTopic = ivTopic;
    this.tvTopicName = tvTopicName;
    this.vf = vf;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMemberCentertopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMemberCentertopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the returned view is this item's root. A true attachToParent
    // then requires a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.item_member_centertopic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMemberCentertopicBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_topic;
      TextView ivTopic = (TextView) rootView.findViewById(id);
      if (ivTopic == null) {
        break missingId;
      }

      id = R.id.tv_topicName;
      TextView tvTopicName = (TextView) rootView.findViewById(id);
      if (tvTopicName == null) {
        break missingId;
      }

      id = R.id.vf;
      ViewFlipper vf = (ViewFlipper) rootView.findViewById(id);
      if (vf == null) {
        break missingId;
      }

      return new ItemMemberCentertopicBinding((LinearLayout) rootView, ivTopic, tvTopicName, vf);
    }
    // Runs only after a break, with id still holding the failed lookup, for example R.id.vf when
    // the first two lookups succeeded but the third did not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
