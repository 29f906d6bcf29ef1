/*
 * Exposes the card center detail layout's views as final typed fields: a scroll view root with an
 * image, a linear layout and six text views. inflate builds the tree from
 * activity_card_center_details and passes its root to bind. bind checks each of the eight ids in
 * turn and constructs the binding only if every one is found. The first id that finds no view
 * makes bind throw a NullPointerException naming that resource.
 */
package com.misavik.qz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.misavik.qz.R;

public final class ActivityCardCenterDetailsBinding implements ViewBinding {
  /**
   * getRoot returns this field. Because bind casts the root to ScrollView, the layout's outer
   * element must be a ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView condition;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView know;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView rule;

  @NonNull
  public final TextView time;

  private ActivityCardCenterDetailsBinding(@NonNull ScrollView rootView, @NonNull TextView condition,
      @NonNull TextView content, @NonNull ImageView img, @NonNull TextView know,
      @NonNull LinearLayout ll1, @NonNull TextView name, @NonNull TextView rule,
      @NonNull TextView time) {
    this.rootView = rootView;
    this.condition = condition;
    this.content = content;
    this.img = img;
    this.know = know;
    this.ll1 = ll1;
    this.name = name;
    this.rule = rule;
    this.time = time;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCardCenterDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCardCenterDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false so the returned view is the layout's own root, which bind needs.
    // Attaching is done separately and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_card_center_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCardCenterDetailsBinding bind(@NonNull View rootView) {
    // Carries the id of the current lookup out of the labelled block for the error message.
    int id;
    missingId: {
      id = R.id.condition;
      TextView condition = rootView.findViewById(id);
      if (condition == null) {
        break missingId;
      }

      // This is the app's own R.id.content, imported from com.misavik.qz.R, not
      // android.R.id.content. Confusing the two would make this lookup miss.
      id = R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.know;
      TextView know = rootView.findViewById(id);
      if (know == null) {
        break missingId;
      }

      id = R.id.ll1;
      LinearLayout ll1 = rootView.findViewById(id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.rule;
      TextView rule = rootView.findViewById(id);
      if (rule == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      // Every lookup above returned a view, so all constructor arguments are non-null, as the
      // annotations require.
      return new ActivityCardCenterDetailsBinding((ScrollView) rootView, condition, content, img,
          know, ll1, name, rule, time);
    }
    // Turns the failed id into its full resource name. The NullPointerException is thrown instead
    // of returning a binding with a null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
