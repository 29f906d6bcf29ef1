/*
 * Binds a BLLinearLayout row from item_decoration_knoledge to seven child views: an ImageView, a
 * RelativeLayout, four TextViews and a BLView. inflate builds the view tree and hands it to bind.
 * bind finds every child by id and only then runs the private constructor, so each public field is
 * non-null for the binding's whole life. The one-argument inflate passes a null parent, so the
 * root comes back detached and gets no layout params from any container.
 */
package com.misavik.qz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLView;
import com.misavik.qz.R;

public final class ItemDecorationKnoledgeBinding implements ViewBinding {

  @NonNull
  private final BLLinearLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final RelativeLayout rlImg;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final BLView viewOval;

  private ItemDecorationKnoledgeBinding(@NonNull BLLinearLayout rootView, @NonNull ImageView iv,
      @NonNull RelativeLayout rlImg, @NonNull TextView tvContent, @NonNull TextView tvTag,
      @NonNull TextView tvTime, @NonNull TextView tvTitle, @NonNull BLView viewOval) {
    this.rootView = rootView;
    this.iv = iv;
    this.rlImg = rlImg;
    this.tvContent = tvContent;
    this.tvTag = tvTag;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.viewOval = viewOval;
  }

  @Override
  @NonNull
  public BLLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDecorationKnoledgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDecorationKnoledgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attaching false lets the root take the parent's layout params. The
    // manual addView then handles attaching, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_decoration_knoledge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDecorationKnoledgeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in field order, and a failure at any step leaves id holding that step's id.
      // For example, if iv and rl_img are found but tv_content is not, the thrown message names
      // tv_content.
      id = R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.rl_img;
      RelativeLayout rlImg = rootView.findViewById(id);
      if (rlImg == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvTag;
      TextView tvTag = rootView.findViewById(id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_oval;
      BLView viewOval = rootView.findViewById(id);
      if (viewOval == null) {
        break missingId;
      }

      // The cast requires the root to be a BLLinearLayout. A differently typed root throws
      // ClassCastException even after all seven children were found.
      return new ItemDecorationKnoledgeBinding((BLLinearLayout) rootView, iv, rlImg, tvContent,
          tvTag, tvTime, tvTitle, viewOval);
    }
    // getResourceName turns the numeric id into its package:type/name string so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
