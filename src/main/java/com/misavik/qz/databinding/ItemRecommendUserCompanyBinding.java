/*
 * Binds the item_recommend_user_company layout, a LinearLayout root holding an ImageView with ID
 * bliv, a BLTextView from the com.noober.background library and a plain TextView. inflate builds
 * the tree and passes it to bind, which resolves the three children in order and builds the
 * binding only if all are found. A missing ID ends in a NullPointerException naming it, so a
 * returned binding has no null field.
 */
package com.misavik.qz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.noober.background.view.BLTextView;
import com.misavik.qz.R;

public final class ItemRecommendUserCompanyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bliv;

  /**
   * Declared as BLTextView, so the view with ID bltv_free_room_measurement must be that class or a
   * subclass or the cast in bind throws ClassCastException.
   */
  @NonNull
  public final BLTextView bltvFreeRoomMeasurement;

  @NonNull
  public final TextView tvName;

  private ItemRecommendUserCompanyBinding(@NonNull LinearLayout rootView, @NonNull ImageView bliv,
      @NonNull BLTextView bltvFreeRoomMeasurement, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.bliv = bliv;
    this.bltvFreeRoomMeasurement = bltvFreeRoomMeasurement;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendUserCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed only for layout params; attaching is done separately, so attachToParent
   * true requires a non-null parent or addView fails.
   */
  @NonNull
  public static ItemRecommendUserCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_recommend_user_company, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendUserCompanyBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out of the labeled block with id still set to it, and the code
    // after the block reports that ID.
    int id;
    missingId: {
      id = R.id.bliv;
      ImageView bliv = (ImageView) rootView.findViewById(id);
      if (bliv == null) {
        break missingId;
      }

      id = R.id.bltv_free_room_measurement;
      BLTextView bltvFreeRoomMeasurement = (BLTextView) rootView.findViewById(id);
      if (bltvFreeRoomMeasurement == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the given view is a LinearLayout.
      return new ItemRecommendUserCompanyBinding((LinearLayout) rootView, bliv,
          bltvFreeRoomMeasurement, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
