/*
 * Holds typed references into the topic-detail layout, whose root is a SmartRefreshLayout wrapping
 * a RecyclerView. Both inflate overloads end in bind, which can also be called on a view already
 * inflated from this layout; it resolves the list by ID and either returns a filled object or
 * throws naming the absent ID.
 */
package com.misavik.qz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.misavik.qz.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentHomeTopicDetailBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView rvAdapterHomeTopic;

  /**
   * Same object as rootView: bind casts the root itself into this field instead of looking it up.
   */
  @NonNull
  public final SmartRefreshLayout srfAdapterHomeTopic;

  private FragmentHomeTopicDetailBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RecyclerView rvAdapterHomeTopic, @NonNull SmartRefreshLayout srfAdapterHomeTopic) {
    this.rootView = rootView;
    this.rvAdapterHomeTopic = rvAdapterHomeTopic;
    this.srfAdapterHomeTopic = srfAdapterHomeTopic;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeTopicDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeTopicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater apply parent's layout params
    // without adding the view; adding happens by hand below, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_home_topic_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeTopicDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      RecyclerView rvAdapterHomeTopic = rootView.findViewById(R.id.rv_adapter_home_topic);
      if (rvAdapterHomeTopic == null) {
        id = R.id.rv_adapter_home_topic;
        break missingId;
      }
      // The root is cast, not searched, so bind throws ClassCastException if rootView is not a
      // SmartRefreshLayout.
      SmartRefreshLayout srfAdapterHomeTopic = (SmartRefreshLayout) rootView;

      return new FragmentHomeTopicDetailBinding((SmartRefreshLayout) rootView, rvAdapterHomeTopic,
          srfAdapterHomeTopic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
