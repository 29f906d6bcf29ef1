/*
 * Binds the RelativeLayout-rooted activity_decoration_phase layout to three required views, a
 * RecyclerView and two TextViews. Callers go through inflate or bind. bind finds each ID under the
 * root and throws a NullPointerException naming the first one that is absent.
 */
package com.misavik.qz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.misavik.qz.R;

public final class ActivityDecorationPhaseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView save;

  @NonNull
  public final TextView tv1;

  private ActivityDecorationPhaseBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recycler, @NonNull TextView save, @NonNull TextView tv1) {
    this.rootView = rootView;
    this.recycler = recycler;
    this.save = save;
    this.tv1 = tv1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDecorationPhaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is still unattached when the binding is returned.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDecorationPhaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed here and attachment is done afterwards so that root stays the inflated
    // layout, which bind then searches.
    View root = inflater.inflate(R.layout.activity_decoration_phase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDecorationPhaseBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // If recycler and save exist but tv1 does not, id ends as tv1's ID and the message names it.
    missingId: {
      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.save;
      TextView save = rootView.findViewById(id);
      if (save == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      // Requires the root to be a RelativeLayout; the cast runs only after the three lookups
      // succeed.
      return new ActivityDecorationPhaseBinding((RelativeLayout) rootView, recycler, save, tv1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
