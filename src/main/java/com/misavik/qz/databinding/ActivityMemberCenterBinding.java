/*
 * Holds direct references to every view with an ID that the member-center screen uses, so callers
 * reach them without repeated lookups. inflate builds the tree from
 * R.layout.activity_member_center and hands its root to bind. bind looks up each required ID in a
 * fixed order and, once all are present, passes them to the private constructor, which stores them
 * in public final fields. The root must itself be a SmartRefreshLayout, and that same object is
 * also exposed as refreshLayout. A missing ID ends binding with a NullPointerException naming the
 * resource instead of returning a half-filled object.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.misavik.qz.R;
import com.misavik.qz.widget.ImageTextView;
import com.misavik.qz.widget.refresh.HorizontalRefreshLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityMemberCenterBinding implements ViewBinding {
    /**
     * Same instance as refreshLayout, because bind casts the root it was given for both
     * constructor arguments, so getRoot and refreshLayout never differ.
     */
    @NonNull
    private final com.scwang.smart.refresh.layout.SmartRefreshLayout rootView;

/**
 * Returns the top of the tree bound by bind, typed as SmartRefreshLayout rather than plain View so
 * callers need no cast.
 */
@NonNull
@Override
public com.scwang.smart.refresh.layout.SmartRefreshLayout getRoot() {
    return rootView;
}

    @NonNull
    public final com.misavik.qz.widget.refresh.HorizontalRefreshLayout hrl;

    @NonNull
    public final com.misavik.qz.widget.refresh.HorizontalRefreshLayout hrlLive;

    @NonNull
    public final com.misavik.qz.widget.refresh.HorizontalRefreshLayout hrlTopic;

    @NonNull
    public final com.misavik.qz.widget.ImageTextView itvInspirationMoreLook;

    @NonNull
    public final com.misavik.qz.widget.ImageTextView itvLiveGetKnowledgePoint;

    @NonNull
    public final com.misavik.qz.widget.ImageTextView itvMoreGifts;

    @NonNull
    public final com.misavik.qz.widget.ImageTextView itvTopic;

    @NonNull
    public final android.widget.ImageView ivAvatar;

    @NonNull
    public final android.widget.ImageView ivInspirationImg;

    @NonNull
    public final android.widget.LinearLayout llDesignInspiration;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rcyLive;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rcyMoreGifts;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rcyTopic;

    /**
     * Not looked up by ID: bind assigns the root view itself here, so this is the object getRoot
     * returns.
     */
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvRightsAndInterests;

    @NonNull
    public final android.widget.TextView tv;

    @NonNull
    public final android.widget.TextView tvInspirationPicCount;

    @NonNull
    public final android.widget.TextView tvInspirationTitle;

    @NonNull
    public final android.widget.TextView tvName;

    @NonNull
    public final androidx.viewpager.widget.ViewPager viewPagerMemberLevel;

    /**
     * Private, so instances only come from inflate or bind, which guarantee every argument was
     * found; the constructor itself only stores references and checks nothing.
     */
    private ActivityMemberCenterBinding(@NonNull com.scwang.smart.refresh.layout.SmartRefreshLayout rootView,
        @NonNull com.misavik.qz.widget.refresh.HorizontalRefreshLayout hrl,
        @NonNull com.misavik.qz.widget.refresh.HorizontalRefreshLayout hrlLive,
        @NonNull com.misavik.qz.widget.refresh.HorizontalRefreshLayout hrlTopic,
        @NonNull com.misavik.qz.widget.ImageTextView itvInspirationMoreLook,
        @NonNull com.misavik.qz.widget.ImageTextView itvLiveGetKnowledgePoint,
        @NonNull com.misavik.qz.widget.ImageTextView itvMoreGifts,
        @NonNull com.misavik.qz.widget.ImageTextView itvTopic,
        @NonNull android.widget.ImageView ivAvatar, @NonNull android.widget.ImageView ivInspirationImg,
        @NonNull android.widget.LinearLayout llDesignInspiration,
        @NonNull androidx.recyclerview.widget.RecyclerView rcyLive,
        @NonNull androidx.recyclerview.widget.RecyclerView rcyMoreGifts,
        @NonNull androidx.recyclerview.widget.RecyclerView rcyTopic,
        @NonNull com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout,
        @NonNull androidx.recyclerview.widget.RecyclerView rvRightsAndInterests,
        @NonNull android.widget.TextView tv, @NonNull android.widget.TextView tvInspirationPicCount,
        @NonNull android.widget.TextView tvInspirationTitle, @NonNull android.widget.TextView tvName,
        @NonNull androidx.viewpager.widget.ViewPager viewPagerMemberLevel) {
      this.rootView = rootView;
      this.hrl = hrl;
      this.hrlLive = hrlLive;
      this.hrlTopic = hrlTopic;
      this.itvInspirationMoreLook = itvInspirationMoreLook;
      this.itvLiveGetKnowledgePoint = itvLiveGetKnowledgePoint;
      this.itvMoreGifts = itvMoreGifts;
      this.itvTopic = itvTopic;
      this.ivAvatar = ivAvatar;
      this.ivInspirationImg = ivInspirationImg;
      this.llDesignInspiration = llDesignInspiration;
      this.rcyLive = rcyLive;
      this.rcyMoreGifts = rcyMoreGifts;
      this.rcyTopic = rcyTopic;
      this.refreshLayout = refreshLayout;
      this.rvRightsAndInterests = rvRightsAndInterests;
      this.tv = tv;
      this.tvInspirationPicCount = tvInspirationPicCount;
      this.tvInspirationTitle = tvInspirationTitle;
      this.tvName = tvName;
      this.viewPagerMemberLevel = viewPagerMemberLevel;
    }

  /**
   * Passes no parent, so the inflated root gets no layout params from a container and stays
   * detached until the caller attaches it, for example with setContentView.
   */
  @NonNull
  public static ActivityMemberCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because parent.addView is called
   * whenever it is true.
   */
  @NonNull
  public static ActivityMemberCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater returns the layout's own root rather than
    // parent; a non-null parent still supplies the layout params for that root.
    View root = inflater.inflate(R.layout.activity_member_center, parent, false);
    if (attachToParent) {
      // Attaching by hand keeps root pointing at the inflated view, which bind needs in order to
      // cast it to SmartRefreshLayout.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMemberCenterBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it names exactly the view that was
    // not found.
    int id;
    // A labeled block lets every failed lookup jump to the single error path below with one break,
    // without nesting or repeating the throw.
    missingId: {
      // Lookups run in this order and stop at the first miss; if both hrl and tv were absent, only
      // hrl would be reported.
      id = R.id.hrl;
      HorizontalRefreshLayout hrl = rootView.findViewById(id);
      if (hrl == null) {
        break missingId;
      }

      id = R.id.hrl_live;
      HorizontalRefreshLayout hrlLive = rootView.findViewById(id);
      if (hrlLive == null) {
        break missingId;
      }

      id = R.id.hrl_topic;
      HorizontalRefreshLayout hrlTopic = rootView.findViewById(id);
      if (hrlTopic == null) {
        break missingId;
      }

      id = R.id.itv_inspiration_more_look;
      ImageTextView itvInspirationMoreLook = rootView.findViewById(id);
      if (itvInspirationMoreLook == null) {
        break missingId;
      }

      id = R.id.itv_live_get_knowledge_point;
      ImageTextView itvLiveGetKnowledgePoint = rootView.findViewById(id);
      if (itvLiveGetKnowledgePoint == null) {
        break missingId;
      }

      id = R.id.itv_more_gifts;
      ImageTextView itvMoreGifts = rootView.findViewById(id);
      if (itvMoreGifts == null) {
        break missingId;
      }

      id = R.id.itv_topic;
      ImageTextView itvTopic = rootView.findViewById(id);
      if (itvTopic == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_inspiration_img;
      ImageView ivInspirationImg = rootView.findViewById(id);
      if (ivInspirationImg == null) {
        break missingId;
      }

      id = R.id.ll_design_inspiration;
      LinearLayout llDesignInspiration = rootView.findViewById(id);
      if (llDesignInspiration == null) {
        break missingId;
      }

      id = R.id.rcy_live;
      RecyclerView rcyLive = rootView.findViewById(id);
      if (rcyLive == null) {
        break missingId;
      }

      id = R.id.rcy_more_gifts;
      RecyclerView rcyMoreGifts = rootView.findViewById(id);
      if (rcyMoreGifts == null) {
        break missingId;
      }

      id = R.id.rcy_topic;
      RecyclerView rcyTopic = rootView.findViewById(id);
      if (rcyTopic == null) {
        break missingId;
      }

      // Needs no findViewById and no null check because it is the root itself; the cast throws
      // ClassCastException if the layout's root is another type, and it runs only after the
      // thirteen lookups above have succeeded.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.rv_rights_and_interests;
      RecyclerView rvRightsAndInterests = rootView.findViewById(id);
      if (rvRightsAndInterests == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_inspiration_pic_count;
      TextView tvInspirationPicCount = rootView.findViewById(id);
      if (tvInspirationPicCount == null) {
        break missingId;
      }

      id = R.id.tv_inspiration_title;
      TextView tvInspirationTitle = rootView.findViewById(id);
      if (tvInspirationTitle == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.view_pager_memberLevel;
      ViewPager viewPagerMemberLevel = rootView.findViewById(id);
      if (viewPagerMemberLevel == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root is cast again for the rootView
      // argument, yielding the same object as refreshLayout.
      return new ActivityMemberCenterBinding((SmartRefreshLayout) rootView, hrl, hrlLive, hrlTopic,
          itvInspirationMoreLook, itvLiveGetKnowledgePoint, itvMoreGifts, itvTopic, ivAvatar,
          ivInspirationImg, llDesignInspiration, rcyLive, rcyMoreGifts, rcyTopic, refreshLayout,
          rvRightsAndInterests, tv, tvInspirationPicCount, tvInspirationTitle, tvName,
          viewPagerMemberLevel);
    }
    // id still holds the last ID tried, for example R.id.tv_name if that lookup failed, and
    // getResourceName expands it to the full package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here rather than returning null means a layout that lacks one of these IDs is caught
    // at bind time instead of at the first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
