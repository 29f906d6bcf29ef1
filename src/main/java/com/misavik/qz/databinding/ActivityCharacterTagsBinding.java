/*
 * Binds the activity_character_tags layout, a ScrollView root holding two RecyclerViews and a
 * TextView, to typed fields. inflate builds the tree and passes it to bind, which requires all
 * three ids and otherwise throws a NullPointerException naming the first one absent.
 */
package com.misavik.qz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.misavik.qz.R;

public final class ActivityCharacterTagsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final RecyclerView rvLike;

  @NonNull
  public final RecyclerView rvProgress;

  @NonNull
  public final TextView tvCommit;

  /**
   * Private; bind calls it only after all three lookups succeed, so no field is null.
   */
  private ActivityCharacterTagsBinding(@NonNull ScrollView rootView,
      @NonNull RecyclerView rvLike, @NonNull RecyclerView rvProgress, @NonNull TextView tvCommit) {
    this.rootView = rootView;
    this.rvLike = rvLike;
    this.rvProgress = rvProgress;
    this.tvCommit = tvCommit;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCharacterTagsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCharacterTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_character_tags, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCharacterTagsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run rv_like, rv_progress, then tv_commit. If rv_like exists but rv_progress does
    // not, id is left at R.id.rv_progress when the block is exited.
    missingId: {
      id = R.id.rv_like;
      RecyclerView rvLike = rootView.findViewById(id);
      if (rvLike == null) {
        break missingId;
      }

      id = R.id.rv_progress;
      RecyclerView rvProgress = rootView.findViewById(id);
      if (rvProgress == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      TextView tvCommit = rootView.findViewById(id);
      if (tvCommit == null) {
        break missingId;
      }

      // The root must be a ScrollView, or this cast throws ClassCastException.
      return new ActivityCharacterTagsBinding((ScrollView) rootView, rvLike, rvProgress, tvCommit);
    }
    // Converts the failing numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
