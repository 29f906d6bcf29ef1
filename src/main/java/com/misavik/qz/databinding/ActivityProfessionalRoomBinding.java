/*
 * Holds typed references to the views of the activity_professional_room layout under a FrameLayout
 * root. Either inflate overload creates the view tree and passes it to bind. bind looks up each
 * required child by id and runs the private constructor only when all of them were found, so no
 * public field is ever null. Callers use getRoot() for the whole tree and the final fields for its
 * children.
 */
package com.misavik.qz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.lihang.ShadowLayout;
import com.noober.background.view.BLCheckBox;
import com.noober.background.view.BLEditText;
import com.noober.background.view.BLTextView;
import com.misavik.qz.R;

public final class ActivityProfessionalRoomBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot, whose FrameLayout return type narrows ViewBinding's View.
   */
  private final FrameLayout rootView;

  public final BLTextView btnReservation;

  public final BLTextView btnScroll;

  public final BLCheckBox checkbox;

  public final BLEditText edtPhone;

  public final ImageView ivTitle;

  public final LinearLayout ll;

  public final ScrollView scrollView;

  public final ShadowLayout shadow;

  public final TextView tvItem1;

  public final BLTextView tvSelAddress;

  public final TextView tvStatement;

  private ActivityProfessionalRoomBinding(FrameLayout rootView, BLTextView btnReservation,
      BLTextView btnScroll, BLCheckBox checkbox, BLEditText edtPhone, ImageView ivTitle,
      LinearLayout ll, ScrollView scrollView, ShadowLayout shadow, TextView tvItem1,
      BLTextView tvSelAddress, TextView tvStatement) {
    this.rootView = rootView;
    this.btnReservation = btnReservation;
    this.btnScroll = btnScroll;
    this.checkbox = checkbox;
    this.edtPhone = edtPhone;
    this.ivTitle = ivTitle;
    this.ll = ll;
    this.scrollView = scrollView;
    this.shadow = shadow;
    this.tvItem1 = tvItem1;
    this.tvSelAddress = tvSelAddress;
    this.tvStatement = tvStatement;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for no parent and no attachment, so the root gets no layout params from a container.
   */
  public static ActivityProfessionalRoomBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater's attach flag is always false, so the result is the layout's own root; parent
   * only supplies layout params, and attachToParent true adds the root with addView, which throws
   * NullPointerException if parent is null.
   */
  public static ActivityProfessionalRoomBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_professional_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityProfessionalRoomBinding bind(View rootView) {
    // A missing view breaks out with its id so the exception can name it.
    int id;
    // Lookups run in field order and stop at the first miss; for example, if btn_reservation is
    // found but btn_scroll is not, id still holds R.id.btn_scroll at the break and the later views
    // are never searched.
    missingId: {
      id = R.id.btn_reservation;
      BLTextView btnReservation = rootView.findViewById(id);
      if (btnReservation == null) {
        break missingId;
      }

      id = R.id.btn_scroll;
      BLTextView btnScroll = rootView.findViewById(id);
      if (btnScroll == null) {
        break missingId;
      }

      id = R.id.checkbox;
      BLCheckBox checkbox = rootView.findViewById(id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.edt_phone;
      BLEditText edtPhone = rootView.findViewById(id);
      if (edtPhone == null) {
        break missingId;
      }

      id = R.id.iv_title;
      ImageView ivTitle = rootView.findViewById(id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = rootView.findViewById(id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.shadow;
      ShadowLayout shadow = rootView.findViewById(id);
      if (shadow == null) {
        break missingId;
      }

      id = R.id.tv_item1;
      TextView tvItem1 = rootView.findViewById(id);
      if (tvItem1 == null) {
        break missingId;
      }

      id = R.id.tv_sel_address;
      BLTextView tvSelAddress = rootView.findViewById(id);
      if (tvSelAddress == null) {
        break missingId;
      }

      id = R.id.tv_statement;
      TextView tvStatement = rootView.findViewById(id);
      if (tvStatement == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after every lookup succeeded; any other root type throws
      // ClassCastException here.
      return new ActivityProfessionalRoomBinding((FrameLayout) rootView, btnReservation, btnScroll,
          checkbox, edtPhone, ivTitle, ll, scrollView, shadow, tvItem1, tvSelAddress, tvStatement);
    }
    // The name has the form package:type/entry, for example "com.misavik.qz:id/btn_reservation"
    // when btn_reservation is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null makes a layout that lost one of these ids fail at bind
    // time rather than at the first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
