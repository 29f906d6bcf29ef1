/*
 * Binds the activity_third_bind layout, whose root must be a LinearLayout, to nine views: three
 * LinearLayouts and six TextViews. Both inflate methods end in bind. bind looks the nine views up
 * in declaration order and throws a NullPointerException naming the first id that returns null. On
 * success it passes them to the private constructor in the same order.
 */
package com.misavik.qz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.misavik.qz.R;

/**
 * All fields are final, so a binding stays tied to the tree given to bind, and a different root
 * needs a new binding.
 */
public final class ActivityThirdBindBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llQQ;

  @NonNull
  public final LinearLayout llWeChat;

  @NonNull
  public final LinearLayout llWeiBo;

  @NonNull
  public final TextView tvQQ;

  @NonNull
  public final TextView tvQQBind;

  @NonNull
  public final TextView tvWeChat;

  @NonNull
  public final TextView tvWeChatBind;

  @NonNull
  public final TextView tvWeiBo;

  @NonNull
  public final TextView tvWeiBoBind;

  /**
   * The six TextView parameters share one type, so the compiler cannot catch two of them passed in
   * swapped order.
   */
  private ActivityThirdBindBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llQQ,
      @NonNull LinearLayout llWeChat, @NonNull LinearLayout llWeiBo, @NonNull TextView tvQQ,
      @NonNull TextView tvQQBind, @NonNull TextView tvWeChat, @NonNull TextView tvWeChatBind,
      @NonNull TextView tvWeiBo, @NonNull TextView tvWeiBoBind) {
    this.rootView = rootView;
    this.llQQ = llQQ;
    this.llWeChat = llWeChat;
    this.llWeiBo = llWeiBo;
    this.tvQQ = tvQQ;
    this.tvQQBind = tvQQBind;
    this.tvWeChat = tvWeChat;
    this.tvWeChatBind = tvWeChatBind;
    this.tvWeiBo = tvWeiBo;
    this.tvWeiBoBind = tvWeiBoBind;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, leaving it to the caller where the root goes.
   */
  @NonNull
  public static ActivityThirdBindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The returned root is unattached unless attachToParent is true, in which case parent must be
   * non-null for addView.
   */
  @NonNull
  public static ActivityThirdBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_third_bind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityThirdBindBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its id.
    int id;
    // Worked case: if tv_QQ_bind and tv_WeiBo are both missing, the lookups for ll_QQ, ll_WeChat,
    // ll_WeiBo and tv_QQ succeed, tv_QQ_bind returns null and is named in the message, and
    // tv_WeiBo is never searched.
    missingId: {
      id = R.id.ll_QQ;
      LinearLayout llQQ = (LinearLayout) rootView.findViewById(id);
      if (llQQ == null) {
        break missingId;
      }

      id = R.id.ll_WeChat;
      LinearLayout llWeChat = (LinearLayout) rootView.findViewById(id);
      if (llWeChat == null) {
        break missingId;
      }

      id = R.id.ll_WeiBo;
      LinearLayout llWeiBo = (LinearLayout) rootView.findViewById(id);
      if (llWeiBo == null) {
        break missingId;
      }

      id = R.id.tv_QQ;
      TextView tvQQ = (TextView) rootView.findViewById(id);
      if (tvQQ == null) {
        break missingId;
      }

      id = R.id.tv_QQ_bind;
      TextView tvQQBind = (TextView) rootView.findViewById(id);
      if (tvQQBind == null) {
        break missingId;
      }

      id = R.id.tv_WeChat;
      TextView tvWeChat = (TextView) rootView.findViewById(id);
      if (tvWeChat == null) {
        break missingId;
      }

      id = R.id.tv_WeChat_bind;
      TextView tvWeChatBind = (TextView) rootView.findViewById(id);
      if (tvWeChatBind == null) {
        break missingId;
      }

      id = R.id.tv_WeiBo;
      TextView tvWeiBo = (TextView) rootView.findViewById(id);
      if (tvWeiBo == null) {
        break missingId;
      }

      id = R.id.tv_WeiBo_bind;
      TextView tvWeiBoBind = (TextView) rootView.findViewById(id);
      if (tvWeiBoBind == null) {
        break missingId;
      }

      return new ActivityThirdBindBinding((LinearLayout) rootView, llQQ, llWeChat, llWeiBo, tvQQ,
          tvQQBind, tvWeChat, tvWeChatBind, tvWeiBo, tvWeiBoBind);
    }
    // id is the last value assigned before the break, turned into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
