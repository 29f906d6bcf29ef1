/*
 * Binds the single ImgEditText of the change-nickname screen from
 * R.layout.activity_modify_nick_name, with inflate creating the tree, bind checking that
 * R.id.et_nickName exists under a LinearLayout root, and a NullPointerException naming the ID if
 * it does not.
 */
package com.misavik.qz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.misavik.qz.R;
import com.misavik.qz.widget.ImgEditText;

public final class ActivityModifyNickNameBinding implements ViewBinding {
    @NonNull
    private final android.widget.LinearLayout rootView;

@NonNull
@Override
public android.widget.LinearLayout getRoot() {
    return rootView;
}

    @NonNull
    public final com.misavik.qz.widget.ImgEditText etNickName;

    private ActivityModifyNickNameBinding(@NonNull android.widget.LinearLayout rootView,
        @NonNull com.misavik.qz.widget.ImgEditText etNickName) {
      this.rootView = rootView;
      this.etNickName = etNickName;
    }

  @NonNull
  public static ActivityModifyNickNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyNickNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout's own root because attachToRoot is false; a parent, when given, supplies
    // layout params and must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_modify_nick_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifyNickNameBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.et_nickName;
      ImgEditText etNickName = rootView.findViewById(id);
      if (etNickName == null) {
        break missingId;
      }

      // Reached only once et_nickName has been found.
      return new ActivityModifyNickNameBinding((LinearLayout) rootView, etNickName);
    }
    // Only one lookup exists, so id here is always R.id.et_nickName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
