/*
 * Wraps the activity_user_guide_next layout, a LinearLayout root with a RecyclerView and two
 * TextViews, in typed fields. inflate builds the tree and calls bind, which throws rather than
 * construct an instance with a null view.
 */
package com.misavik.qz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.misavik.qz.R;

public final class ActivityUserGuideNextBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final RecyclerView rv;

  public final TextView tvEnter;

  public final TextView tvJump;

  private ActivityUserGuideNextBinding(LinearLayout rootView, RecyclerView rv, TextView tvEnter,
      TextView tvJump) {
    this.rootView = rootView;
    this.rv = rv;
    this.tvEnter = tvEnter;
    this.tvJump = tvJump;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityUserGuideNextBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach false so bind receives the layout's own root, then adds it to parent only
   * when attachToParent is true; true with a null parent throws at addView.
   */
  public static ActivityUserGuideNextBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_user_guide_next, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityUserGuideNextBinding bind(View rootView) {
    // A missing view breaks out with its id so the exception can name it.
    int id;
    // For instance, if tv_enter is absent, rv resolves, the break leaves id at R.id.tv_enter, and
    // tv_jump is not searched.
    missingId: {
      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_enter;
      TextView tvEnter = rootView.findViewById(id);
      if (tvEnter == null) {
        break missingId;
      }

      id = R.id.tv_jump;
      TextView tvJump = rootView.findViewById(id);
      if (tvJump == null) {
        break missingId;
      }

      return new ActivityUserGuideNextBinding((LinearLayout) rootView, rv, tvEnter, tvJump);
    }
    // Converts the failing int id into a readable resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
