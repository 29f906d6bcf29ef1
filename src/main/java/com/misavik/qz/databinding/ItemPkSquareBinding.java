/*
 * Binds the item_pk_square layout, whose root is a CardView, to thirteen typed child views, most
 * of them in pairs whose IDs end in 1 and 2, plus a single tv_count text. inflate builds the view
 * tree and hands it to bind, which resolves every child in a fixed order before calling the
 * private constructor. All fields are final and set only there, so a binding either has every view
 * or is never created; a missing ID ends in a NullPointerException naming it. Callers read the
 * public fields directly and use getRoot to place the card in a container.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.misavik.qz.R;

public final class ItemPkSquareBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivImg1;

  @NonNull
  public final ImageView ivImg2;

  @NonNull
  public final ImageView ivSupport1;

  @NonNull
  public final ImageView ivSupport2;

  @NonNull
  public final LinearLayout llSupport1;

  @NonNull
  public final LinearLayout llSupport2;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvProductName1;

  @NonNull
  public final TextView tvProductName2;

  @NonNull
  public final TextView tvSupport1;

  @NonNull
  public final TextView tvSupport2;

  @NonNull
  public final TextView tvSupportNum1;

  @NonNull
  public final TextView tvSupportNum2;

  /**
   * Only bind calls this constructor, and only after all thirteen lookups have returned non-null
   * views.
   */
  private ItemPkSquareBinding(@NonNull CardView rootView, @NonNull ImageView ivImg1,
      @NonNull ImageView ivImg2, @NonNull ImageView ivSupport1, @NonNull ImageView ivSupport2,
      @NonNull LinearLayout llSupport1, @NonNull LinearLayout llSupport2, @NonNull TextView tvCount,
      @NonNull TextView tvProductName1, @NonNull TextView tvProductName2,
      @NonNull TextView tvSupport1, @NonNull TextView tvSupport2, @NonNull TextView tvSupportNum1,
      @NonNull TextView tvSupportNum2) {
    this.rootView = rootView;
    this.ivImg1 = ivImg1;
    this.ivImg2 = ivImg2;
    this.ivSupport1 = ivSupport1;
    this.ivSupport2 = ivSupport2;
    this.llSupport1 = llSupport1;
    this.llSupport2 = llSupport2;
    this.tvCount = tvCount;
    this.tvProductName1 = tvProductName1;
    this.tvProductName2 = tvProductName2;
    this.tvSupport1 = tvSupport1;
    this.tvSupport2 = tvSupport2;
    this.tvSupportNum1 = tvSupportNum1;
    this.tvSupportNum2 = tvSupportNum2;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the layout_ attributes on the root are not turned into layout params; the
   * caller must add getRoot() to a container itself.
   */
  @NonNull
  public static ItemPkSquareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPkSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done separately below, so
    // attachToParent true needs a non-null parent or addView fails.
    View root = inflater.inflate(R.layout.item_pk_square, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPkSquareBinding bind(@NonNull View rootView) {
    // id always holds the ID of the latest lookup, which the error path after the block turns into
    // the exception message.
    int id;
    missingId: {
      // The lookups run in this order, so when several views are absent only the first one reached
      // here is named in the exception.
      id = R.id.iv_img1;
      ImageView ivImg1 = (ImageView) rootView.findViewById(id);
      if (ivImg1 == null) {
        break missingId;
      }

      id = R.id.iv_img2;
      ImageView ivImg2 = (ImageView) rootView.findViewById(id);
      if (ivImg2 == null) {
        break missingId;
      }

      id = R.id.iv_support1;
      ImageView ivSupport1 = (ImageView) rootView.findViewById(id);
      if (ivSupport1 == null) {
        break missingId;
      }

      id = R.id.iv_support2;
      ImageView ivSupport2 = (ImageView) rootView.findViewById(id);
      if (ivSupport2 == null) {
        break missingId;
      }

      id = R.id.ll_support1;
      LinearLayout llSupport1 = (LinearLayout) rootView.findViewById(id);
      if (llSupport1 == null) {
        break missingId;
      }

      id = R.id.ll_support2;
      LinearLayout llSupport2 = (LinearLayout) rootView.findViewById(id);
      if (llSupport2 == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = (TextView) rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_productName1;
      TextView tvProductName1 = (TextView) rootView.findViewById(id);
      if (tvProductName1 == null) {
        break missingId;
      }

      id = R.id.tv_productName2;
      TextView tvProductName2 = (TextView) rootView.findViewById(id);
      if (tvProductName2 == null) {
        break missingId;
      }

      id = R.id.tv_support1;
      TextView tvSupport1 = (TextView) rootView.findViewById(id);
      if (tvSupport1 == null) {
        break missingId;
      }

      id = R.id.tv_support2;
      TextView tvSupport2 = (TextView) rootView.findViewById(id);
      if (tvSupport2 == null) {
        break missingId;
      }

      id = R.id.tv_supportNum1;
      TextView tvSupportNum1 = (TextView) rootView.findViewById(id);
      if (tvSupportNum1 == null) {
        break missingId;
      }

      id = R.id.tv_supportNum2;
      TextView tvSupportNum2 = (TextView) rootView.findViewById(id);
      if (tvSupportNum2 == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind is given a view whose root is not a
      // CardView, even when every child ID is found.
      return new ItemPkSquareBinding((CardView) rootView, ivImg1, ivImg2, ivSupport1, ivSupport2,
          llSupport1, llSupport2, tvCount, tvProductName1, tvProductName2, tvSupport1, tvSupport2,
          tvSupportNum1, tvSupportNum2);
    }
    // Turning the numeric ID into its package:type/entry name makes the message say which view was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
