/*
 * Holds direct references to the RelativeLayout root of item_hot_topic and to its image child and
 * two text children, so callers read fields instead of repeating findViewById. Both inflate
 * overloads end in bind, which resolves every child once and hands them to the private
 * constructor. A missing child aborts with a NullPointerException.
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

import com.misavik.qz.R;

public final class ItemHotTopicBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final TextView tvObserverCount;

  @NonNull
  public final TextView tvTopicName;

  private ItemHotTopicBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivImg,
      @NonNull TextView tvObserverCount, @NonNull TextView tvTopicName) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.tvObserverCount = tvObserverCount;
    this.tvTopicName = tvTopicName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHotTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHotTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can produce fitting layout params. Attaching
    // happens by hand below, so a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_hot_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHotTopicBinding bind(@NonNull View rootView) {
    int id;
    // The id is set before each lookup, so after a break it still names the missing view. For
    // example, if tv_observerCount is absent, the message names it and tv_topicName is never
    // searched.
    missingId: {
      id = R.id.iv_img;
      ImageView ivImg = (ImageView) rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tv_observerCount;
      TextView tvObserverCount = (TextView) rootView.findViewById(id);
      if (tvObserverCount == null) {
        break missingId;
      }

      id = R.id.tv_topicName;
      TextView tvTopicName = (TextView) rootView.findViewById(id);
      if (tvTopicName == null) {
        break missingId;
      }

      return new ItemHotTopicBinding((RelativeLayout) rootView, ivImg, tvObserverCount,
          tvTopicName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
