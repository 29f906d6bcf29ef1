/*
 * Holds direct references to the title bar and the two text views of the decoration promotions
 * layout, whose root is a LinearLayout. Both inflate methods lead into bind, which looks up each
 * view by ID once, so callers can use the public fields instead of repeated lookups. getRoot
 * returns the root to pass to setContentView.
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

import com.hjq.bar.TitleBar;
import com.misavik.qz.R;

public final class ActivityDecorationPromotionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvPromotions;

  @NonNull
  public final TextView tvPromotionsTitle;

  private ActivityDecorationPromotionsBinding(@NonNull LinearLayout rootView,
      @NonNull TitleBar titleBar, @NonNull TextView tvPromotions,
      @NonNull TextView tvPromotionsTitle) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.tvPromotions = tvPromotions;
    this.tvPromotionsTitle = tvPromotionsTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDecorationPromotionsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDecorationPromotionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view afterwards lets parent supply layout params while
    // attachToParent decides attachment; when attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_decoration_promotions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDecorationPromotionsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID so the error can name it.
    int id;
    missingId: {
      id = R.id.title_bar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_promotions;
      TextView tvPromotions = rootView.findViewById(id);
      if (tvPromotions == null) {
        break missingId;
      }

      id = R.id.tv_promotions_title;
      TextView tvPromotionsTitle = rootView.findViewById(id);
      if (tvPromotionsTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ActivityDecorationPromotionsBinding((LinearLayout) rootView, titleBar,
          tvPromotions, tvPromotionsTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
