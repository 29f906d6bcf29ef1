/*
 * Holds typed references to the views of the fragment_tao_goodthing layout so callers need no
 * repeated lookups. Both inflate overloads build the view tree and pass its root to bind, which
 * can also be called directly on a tree that is already inflated. bind finds each required child
 * by id, wraps the included search bar in its own binding, and only then calls the private
 * constructor. Every field is set once there, so the references stay tied to the root they were
 * found under.
 */
package com.misavik.qz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.noober.background.view.BLLinearLayout;
import com.misavik.qz.R;

public final class FragmentTaoGoodthingBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; bind casts the given view to LinearLayout, so the
   * layout's top element has to be one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding for the included search bar, built from the include's root view, so that bar's
   * children are reached through this object rather than through fields here.
   */
  @NonNull
  public final LayoutSearchTopIncludeBinding layoutSearchTopInclude;

  @NonNull
  public final BLLinearLayout shareLl;

  @NonNull
  public final ImageView taoCancel;

  @NonNull
  public final BLLinearLayout taoShare;

  @NonNull
  public final FrameLayout taoSort;

  @NonNull
  public final SlidingTabLayout taoTabLayout;

  @NonNull
  public final ViewPager taoViewPager;

  /**
   * Private so that instances only come from bind, which passes nothing null: each child has been
   * checked before this call.
   */
  private FragmentTaoGoodthingBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutSearchTopIncludeBinding layoutSearchTopInclude,
      @NonNull BLLinearLayout shareLl, @NonNull ImageView taoCancel,
      @NonNull BLLinearLayout taoShare, @NonNull FrameLayout taoSort,
      @NonNull SlidingTabLayout taoTabLayout, @NonNull ViewPager taoViewPager) {
    this.rootView = rootView;
    this.layoutSearchTopInclude = layoutSearchTopInclude;
    this.shareLl = shareLl;
    this.taoCancel = taoCancel;
    this.taoShare = taoShare;
    this.taoSort = taoSort;
    this.taoTabLayout = taoTabLayout;
    this.taoViewPager = taoViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTaoGoodthingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root gets no layout parameters derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTaoGoodthingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when the caller asks to attach, so parent only
    // supplies layout parameters; the view is added by hand below, which lets bind always receive
    // the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_tao_goodthing, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTaoGoodthingBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after any break out of the labelled block the
    // exception can name the view that was missing.
    int id;
    missingId: {
      id = R.id.layout_search_top_include;
      // The include is fetched as a plain View because its concrete type comes from the included
      // layout; the nested bind does its own lookups inside it.
      View layoutSearchTopInclude = rootView.findViewById(id);
      if (layoutSearchTopInclude == null) {
        break missingId;
      }
      LayoutSearchTopIncludeBinding binding_layoutSearchTopInclude = LayoutSearchTopIncludeBinding.bind(layoutSearchTopInclude);

      id = R.id.share_ll;
      // The cast throws ClassCastException if a view with this id exists but has another type;
      // only an absent view leads to the labelled break.
      BLLinearLayout shareLl = (BLLinearLayout) rootView.findViewById(id);
      if (shareLl == null) {
        break missingId;
      }

      id = R.id.tao_cancel;
      ImageView taoCancel = (ImageView) rootView.findViewById(id);
      if (taoCancel == null) {
        break missingId;
      }

      id = R.id.tao_share;
      BLLinearLayout taoShare = (BLLinearLayout) rootView.findViewById(id);
      if (taoShare == null) {
        break missingId;
      }

      id = R.id.tao_sort;
      FrameLayout taoSort = (FrameLayout) rootView.findViewById(id);
      if (taoSort == null) {
        break missingId;
      }

      id = R.id.tao_tabLayout;
      SlidingTabLayout taoTabLayout = (SlidingTabLayout) rootView.findViewById(id);
      if (taoTabLayout == null) {
        break missingId;
      }

      id = R.id.tao_viewPager;
      ViewPager taoViewPager = (ViewPager) rootView.findViewById(id);
      if (taoViewPager == null) {
        break missingId;
      }

      return new FragmentTaoGoodthingBinding((LinearLayout) rootView, binding_layoutSearchTopInclude,
          shareLl, taoCancel, taoShare, taoSort, taoTabLayout, taoViewPager);
    }
    // Reached only through a break, with id still set to the lookup that failed; if share_ll and
    // tao_cancel were both absent, the message would name share_ll, the first in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
