/*
 * Binds the adapter_today_hot layout to ten typed fields covering images, text views and two
 * linear layouts; its root is a BLConstraintLayout from the com.noober.background library. The
 * static inflate overloads create the view tree and hand it to bind. bind resolves every child id
 * in a fixed order before the private constructor stores them. Any absent id aborts binding with a
 * NullPointerException naming that id, so an instance either has all ten views or is never
 * created.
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

import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;
import com.misavik.qz.R;

public final class AdapterTodayHotBinding implements ViewBinding {
  @NonNull
  private final BLConstraintLayout rootView;

  /**
   * buy is typed as BLLinearLayout, so the view with id buy must be that type (or a subclass).
   * Otherwise the assignment from findViewById in bind throws ClassCastException.
   */
  @NonNull
  public final BLLinearLayout buy;

  @NonNull
  public final ImageView fire;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView img1;

  @NonNull
  public final BLTextView lab;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final TextView number;

  @NonNull
  public final TextView price;

  @NonNull
  public final ImageView tianmao;

  @NonNull
  public final TextView title;

  private AdapterTodayHotBinding(@NonNull BLConstraintLayout rootView,
      @NonNull BLLinearLayout buy, @NonNull ImageView fire, @NonNull ImageView img,
      @NonNull TextView img1, @NonNull BLTextView lab, @NonNull LinearLayout ll1,
      @NonNull TextView number, @NonNull TextView price, @NonNull ImageView tianmao,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.buy = buy;
    this.fire = fire;
    this.img = img;
    this.img1 = img1;
    this.lab = lab;
    this.ll1 = ll1;
    this.number = number;
    this.price = price;
    this.tianmao = tianmao;
    this.title = title;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterTodayHotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterTodayHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attachToParent is applied separately below, and parent
    // must be non-null whenever it is true.
    View root = inflater.inflate(R.layout.adapter_today_hot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterTodayHotBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order buy, fire, img, img1, lab, ll1, number, price, tianmao, title. The
    // first null breaks out with id still set to that entry, so only the earliest missing view is
    // reported even if several are absent.
    missingId: {
      id = R.id.buy;
      BLLinearLayout buy = rootView.findViewById(id);
      if (buy == null) {
        break missingId;
      }

      id = R.id.fire;
      ImageView fire = rootView.findViewById(id);
      if (fire == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img1;
      TextView img1 = rootView.findViewById(id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.lab;
      BLTextView lab = rootView.findViewById(id);
      if (lab == null) {
        break missingId;
      }

      id = R.id.ll1;
      LinearLayout ll1 = rootView.findViewById(id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.number;
      TextView number = rootView.findViewById(id);
      if (number == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      id = R.id.tianmao;
      ImageView tianmao = rootView.findViewById(id);
      if (tianmao == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded. The root is cast to BLConstraintLayout, which
      // throws ClassCastException if the layout's top element is another type.
      return new AdapterTodayHotBinding((BLConstraintLayout) rootView, buy, fire, img, img1, lab,
          ll1, number, price, tianmao, title);
    }
    // getResourceName turns the numeric id into its readable package:type/entry form for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
