/*
 * Binds each home-topic item into a row with a cover image, a type flag, a title that falls back
 * to the content, an optional "#topic" label, the owner's avatar and name, and a collect count
 * with its state. Tapping the owner row flips the collect state and count on the bean at once,
 * rebinds the row and posts the new state. A failed response rolls the change back. Tapping the
 * item stores its adapter position and id in needPosition and itemId, which getPosition and
 * getItemId expose, then opens a picture-text screen or loads video details before starting the
 * player.
 */
package com.misavik.qz.adapter.home;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;
import com.misavik.common.framework.ui.activity.ActivityStack;
import com.misavik.common.framework.ui.widget.ToastHelper;
import com.misavik.common.util.APKUtil;
import com.misavik.common.util.ClickChecker;
import com.misavik.common.util.CommonUtil;
import com.misavik.common.util.IntentUtil;
import com.misavik.qz.R;
import com.misavik.qz.api.circle.bean.CircleListBean;
import com.misavik.qz.api.circle.param.DoLikeParam;
import com.misavik.qz.base.BaseBindingAdapter;
import com.misavik.qz.base.VBViewHolder;
import com.misavik.qz.bean.request.HomeTopicDataBean;
import com.misavik.qz.databinding.AdapterHomeTopicDataBinding;
import com.misavik.qz.retrofit.ApiService;
import com.misavik.qz.ui.circle.activity.GraphicDynamicActivity;
import com.misavik.qz.ui.video.play.ActivityTikTok;
import com.misavik.qz.utils.AbScreenUtils;
import com.misavik.qz.utils.Constant;
import com.misavik.qz.utils.GlideUtil;
import com.misavik.qz.utils.Utils;
import com.misavik.qz.utils.net.ApiDisposableObserver;
import com.misavik.qz.utils.net.RetrofitClient;
import com.misavik.qz.utils.net.RxUtils;

public class HomeTopicAdapter extends BaseBindingAdapter<AdapterHomeTopicDataBinding, HomeTopicDataBean> {

  /**
   * Adapter position saved by the last item tap. It is 0 until the first tap.
   */
  int needPosition;
  /**
   * Id of the last tapped item, as a string. It is null until the first tap.
   */
  String itemId;

  /**
   * Returns the position stored at tap time, not a live one, so it can be stale if rows were added
   * or removed since.
   */
  public int getPosition() {
    return needPosition;
  }
  public String getItemId(){
    return itemId;
  }
  @Override
  protected void convert(VBViewHolder<AdapterHomeTopicDataBinding> holder, HomeTopicDataBean bean) {
    AdapterHomeTopicDataBinding vb = holder.getVb();
    // Decodes the cover at half the screen width and its original height, so a 1080-pixel-wide
    // screen asks for 540 pixels. getCoverInfo() must be non-null here.
    Glide.with(getContext())
        .load(bean.getCoverInfo().getUrl())
        .placeholder(R.drawable.ic_place_holder)
        .error(R.drawable.ic_place_holder)
        .override(AbScreenUtils.getScreenWidth(getContext()) / 2, Target.SIZE_ORIGINAL)
        .into(vb.imgHomeTopicDataCover);
    // A 图文 item shows the multi-image flag only when count is above 1, and a null count or a count
    // of 1 hides it. 视频 always shows the video flag. INVISIBLE hides the flag but keeps its space
    // in the layout.
    if ("图文".equals(bean.getTypeName())) {
      if (bean.getCount() != null && bean.getCount() > 1) {
        vb.imgHomeTopicDataFlag.setVisibility(View.VISIBLE);
        GlideUtil.loadImage(getContext(), R.drawable.ic_home_recommend_flag_imgs, vb.imgHomeTopicDataFlag);
      } else {
        vb.imgHomeTopicDataFlag.setVisibility(View.INVISIBLE);
      }
    } else if ("视频".equals(bean.getTypeName())) {
      vb.imgHomeTopicDataFlag.setVisibility(View.VISIBLE);
      GlideUtil.loadImage(getContext(), R.drawable.ic_home_recommend_flag_videos, vb.imgHomeTopicDataFlag);
    } else {
      vb.imgHomeTopicDataFlag.setVisibility(View.INVISIBLE);
    }
    // The title falls back to the content. When both are empty the view is GONE and its text is
    // cleared, so a recycled row shows no stale text.
    if (bean.getTitle() != null && bean.getTitle().length() != 0) {
      vb.tvHomeTopicDataTitle.setVisibility(View.VISIBLE);
      vb.tvHomeTopicDataTitle.setText(bean.getTitle());
    }else if(bean.getContent() != null && bean.getContent().length() != 0){
      vb.tvHomeTopicDataTitle.setVisibility(View.VISIBLE);
      vb.tvHomeTopicDataTitle.setText(bean.getContent());
    }else {
      vb.tvHomeTopicDataTitle.setVisibility(View.GONE);
      vb.tvHomeTopicDataTitle.setText("");
    }
    // The topic gets a "#" prefix, so "Kitchen" shows as "#Kitchen". An empty or null topic
    // removes the view.
    if (bean.getTopicName() != null && bean.getTopicName().length() != 0) {
      vb.tvHomeTopicDataTopic.setVisibility(View.VISIBLE);
      vb.tvHomeTopicDataTopic.setText("#" + bean.getTopicName());
    } else {
      vb.tvHomeTopicDataTopic.setVisibility(View.GONE);
    }
    vb.llHomeTopicCollection.setVisibility(View.VISIBLE);
    GlideUtil.loadRoundedCenterImage(getContext(), bean.getAvatar(), vb.imgHomeTopicDataOwner, 100, R.drawable.icon_avatar_default);
    vb.tvHomeTopicDataOwner.setText(bean.getNickname() != null ? bean.getNickname() : "");
    vb.tvHomeTopicDataCollect.setText(APKUtil.changeCollect(bean.getCollectCountTotal()));
    // Only state 1 draws as collected. Every other value draws grey with the empty icon.
    if (bean.getIsCollect() == 1) {
      vb.tvHomeTopicDataCollect.setTextColor(CommonUtil.getColor(R.color.color_FFBE00));
      GlideUtil.loadImage(getContext(), R.drawable.ic_collect_true, vb.imgHomeTopicDataCollect);
    } else {
      vb.tvHomeTopicDataCollect.setTextColor(CommonUtil.getColor(R.color.color_969696));
      GlideUtil.loadImage(getContext(), R.drawable.ic_collect_false, vb.imgHomeTopicDataCollect);
    }
    vb.rlHomeTopicDataOwner.setOnClickListener(view -> {
      // When ClickChecker.check returns true the tap is dropped with no state change.
      if (ClickChecker.check(view)) {
        return;
      }
      //判断登录
      if (!Utils.checkLogin()) {
        Utils.goToLogin((FragmentActivity) getContext());
        return;
      }
      // Kept so that a failed request can restore the exact earlier value.
      final int previousCollect = bean.getIsCollect();
      // 1 becomes 2 and any other value becomes 1, with the count moved to match. For example,
      // state 2 with count 5 becomes state 1 with count 6.
      bean.setIsCollect(bean.getIsCollect() == 1 ? 2 : 1);
      bean.setCollectCountTotal(bean.getIsCollect() == 1 ? bean.getCollectCountTotal() + 1 : bean.getCollectCountTotal() - 1);
      // The row is rebound before the request, so the icon, colour and count change at once. A
      // failed response restores the previous state and count and rebinds the row.
      notifyItemChanged(holder.getAdapterPosition());
      // The toast text follows the state after the flip.
      ToastHelper.showToast(
          getContext(),
          bean.getIsCollect() == 1 ?
              CommonUtil.getString(R.string.collect_tip) : CommonUtil.getString(R.string.uncollect_tip));
      // Sends the state after the flip, so the server receives the target state rather than the
      // old one.
      DoLikeParam param = new DoLikeParam(String.valueOf(bean.getId()), 2, bean.getIsCollect());
      RetrofitClient.getInstance().create(ApiService.class)
          .doCollect(param)
          .compose(RxUtils.schedulersTransformer())
          .compose(RxUtils.exceptionTransformer())
          .subscribe(new ApiDisposableObserver<String>() {
            @Override
            public void onResult(String data) {

            }

            @Override
            public void handlerError(String code, String message) {
              // The count is undone while getIsCollect still holds the flipped value, and only
              // then is the state restored. Reversing these two lines would move the count the
              // wrong way. For example, a flip from 2 to 1 took the count from 5 to 6, so here it
              // goes from 6 back to 5 and the state returns to 2.
              bean.setCollectCountTotal(bean.getIsCollect() == 1 ? bean.getCollectCountTotal() - 1 : bean.getCollectCountTotal() + 1);
              bean.setIsCollect(previousCollect);
              notifyItemChanged(holder.getAdapterPosition());
              toast(message);
            }
          });
    });
    vb.llHomeTopicData.setOnClickListener(v->{
      // Saved before navigating so callers can find which row was opened.
      needPosition = holder.getAdapterPosition();
      itemId = String.valueOf(bean.getId());
      // getTypeName() must be non-null, because a switch on a String dereferences it. Any other
      // type name does nothing.
      switch (bean.getTypeName()){
        case "图文":
          GraphicDynamicActivity.gotoGraphicDynamicActivity(String.valueOf(bean.getId()+""));
          break;
        case "视频":
          // The player opens only after the details load, with the fetched bean as the current
          // data and both "from" and position set to 0. On a failed load the user sees a toast and
          // no screen opens.
          RetrofitClient.getInstance().create(ApiService.class)
              .circleVideoDetails(bean.getId()+"")
              .compose(RxUtils.schedulersTransformer())
              .compose(RxUtils.exceptionTransformer())
              .subscribe(new ApiDisposableObserver<CircleListBean>() {
                @Override
                public void onResult(CircleListBean circleDataBean) {
                  Bundle bundle = new Bundle();
                  bundle.putInt(Constant.INTENT_PLAY_VIDEO_FROM,0);
                  bundle.putInt(Constant.POSITION, 0);
                  bundle.putSerializable(Constant.INTENT_PLAY_VIDEO_DATA_NOW, circleDataBean);
                  // Starts from the top activity in ActivityStack, not from the adapter's context.
                  IntentUtil.startActivity(ActivityStack.getInstance().getLastActivity(), ActivityTikTok.class,bundle);
                }

                @Override
                public void handlerError(String code, String message) {
                  toast(message);
                }
              });
          break;
      }
    });
  }

}
