/*
 * Binds the fragment_material layout, a LinearLayout root with an ImageView, a SmartTabLayout and
 * a ViewPager, to non-null fields. Both inflate overloads produce the view tree and pass it to
 * bind, which looks up the three children in order and stops at the first one it cannot find.
 */
package com.misavik.qz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.misavik.qz.R;

public final class FragmentMaterialBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final SmartTabLayout st;

  @NonNull
  public final ViewPager vp;

  private FragmentMaterialBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBanner,
      @NonNull SmartTabLayout st, @NonNull ViewPager vp) {
    this.rootView = rootView;
    this.ivBanner = ivBanner;
    this.st = st;
    this.vp = vp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root receives no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_material, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMaterialBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // findViewById searches the whole subtree, so these children may sit at any depth under the
    // root, not only as direct children.
    missingId: {
      ImageView ivBanner = rootView.findViewById(R.id.iv_banner);
      if (ivBanner == null) {
        id = R.id.iv_banner;
        break missingId;
      }
      SmartTabLayout st = rootView.findViewById(R.id.st);
      if (st == null) {
        id = R.id.st;
        break missingId;
      }
      ViewPager vp = rootView.findViewById(R.id.vp);
      if (vp == null) {
        id = R.id.vp;
        break missingId;
      }
      return new FragmentMaterialBinding((LinearLayout) rootView, ivBanner, st, vp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null is what lets every public field be marked @NonNull
    // and used without checks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
