/*
 * Runs a vertical, page-at-a-time video feed. initWidget binds the layout and the back button,
 * setVideoData stores a starting post, and initRv builds the PlayAdapter with a paging layout
 * manager and then seeds that post through doFirstLoad, so setVideoData has to come before initRv.
 * Later pages arrive through bindInfo, which appends rows and sets the refresh layout's load-more
 * state from the page numbers. A detach listener stops playback when the playing row scrolls away.
 * initComment opens a comment popup and writes its count changes back into the adapter row.
 */
package com.misavik.qz.ui.video.view;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.jzvd.Jzvd;

import com.lxj.xpopup.XPopup;
import com.misavik.common.util.CommonUtil;
import com.misavik.qz.R;
import com.misavik.qz.api.circle.bean.CircleListBean;
import com.misavik.qz.api.circle.param.CommentParam;
import com.misavik.qz.base.NoTitleBarDelegate;
import com.misavik.qz.base.PageInfo;
import com.misavik.qz.base.PageResult;
import com.misavik.qz.databinding.ActivityTiktokBinding;
import com.misavik.qz.ui.circle.dialog.CircleBillingDialog;
import com.misavik.qz.ui.circle.dialog.CircleCommentDialog;
import com.misavik.qz.ui.video.play.JzvdStdTikTok;
import com.misavik.qz.ui.video.play.PlayAdapter;
import com.misavik.qz.utils.UtilMap;
import com.misavik.qz.widget.ViewPagerLayoutManager;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class TiktokDelegate extends NoTitleBarDelegate {
    public ActivityTiktokBinding binding;
    public PageInfo pageInfo;
    public final int FIRST_PAGE_INDEX = 1;
    /**
     * Starts at FIRST_PAGE_INDEX and is replaced by the server's page number on every bindInfo
     * call that carries a page.
     */
    public int currentPage = FIRST_PAGE_INDEX;
    /**
     * Null until initRv runs; bindInfo checks for that and treats a missing adapter like an empty
     * page.
     */
    public PlayAdapter mAdapter;
    public ViewPagerLayoutManager mViewPagerLayoutManager;
    public CircleListBean videoData;

    @Override
    public Object getContentLayout() {
        return R.layout.activity_tiktok;
    }

    @Override
    public void initWidget() {
        super.initWidget();
        binding = ActivityTiktokBinding.bind(getContentView());
        // The back arrow simply finishes the host activity.
        binding.ivBack.setOnClickListener(v -> getActivity().finish());
    }

    public void initRv(int type){
        mAdapter = new PlayAdapter(getActivity(),type);
        mViewPagerLayoutManager = new ViewPagerLayoutManager(getActivity(), RecyclerView.VERTICAL);
        binding.rvTiktok.setLayoutManager(mViewPagerLayoutManager);
        binding.rvTiktok.setAdapter(mAdapter);
        // 监听Item的附着与移除
        binding.rvTiktok.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {
            }
            @Override
            public void onChildViewDetachedFromWindow(View view) {
                // 像抖音那样，滑走时释放当前播放的Jzvd（全屏时除外）
                Jzvd jzvd = view.findViewById(R.id.videoplayer);
                // Acts only when the detached row's player holds the URL of the globally current
                // player, so other rows leaving the screen do not stop playback.
                if (jzvd != null && Jzvd.CURRENT_JZVD != null &&
                        jzvd.jzDataSource != null && jzvd.jzDataSource.containsTheUrl(Jzvd.CURRENT_JZVD.jzDataSource.getCurrentUrl())) {
                    // A fullscreen player is left running even though its row has left the list.
                    if (Jzvd.CURRENT_JZVD != null && Jzvd.CURRENT_JZVD.screen != Jzvd.SCREEN_FULLSCREEN) {
                        Jzvd.releaseAllVideos();
                    }
                }
            }
        });
        // Must follow setAdapter, since doFirstLoad writes into mAdapter.
        doFirstLoad();
    }

    public void doFirstLoad(){
        // Seeds the list only when a starting post exists and its first media entry has a
        // non-empty URL; the data source is then replaced by a fresh one-item list.
        if (videoData != null && !TextUtils.isEmpty(videoData.getMedia_info().get(0).getUrl())){
            mAdapter.setDataSource(new ArrayList<CircleListBean>());
            mAdapter.getDataSource().add(videoData);
            mAdapter.notifyDataSetChanged();
        }
    }

    public void autoPlayVideo(final int index) {
        if (binding.rvTiktok != null && binding.rvTiktok.getChildAt(0) != null){
            // Looks only at the first attached child view and starts the player found in it.
            JzvdStdTikTok jzvd = binding.rvTiktok.getChildAt(0).findViewById(R.id.videoplayer);
            if (jzvd != null){
                jzvd.startVideoAfterPreloading();
            }
        }
    }

    public void bindInfo(PageResult<CircleListBean> result){
        // A null result or page returns early and leaves the refresh layout's load-more state
        // untouched.
        if (result == null || result.getPage() == null) return;
        pageInfo = result.getPage();
        currentPage = pageInfo.getPageNo();
        if (mAdapter != null && result.getResult() != null && result.getResult().size() > 0){
            //加载旗下的视频数据
            List<CircleListBean> records = result.getResult();
            mAdapter.appendData(records);
            // The insert start is the size after appending minus the new count: 1 existing row
            // plus 10 new rows gives size 11, so rows 1 to 10 are announced.
            mAdapter.notifyItemRangeInserted(mAdapter.getDataSource().size() - records.size(),
                    records.size());
            // When the returned page number equals the total page count, the footer shows
            // no-more-data; otherwise load-more just finishes so another page can be requested.
            if (currentPage == pageInfo.getPages()) {//全部加载完毕
                binding.refreshLayout.finishLoadMoreWithNoMoreData();
            } else binding.refreshLayout.finishLoadMore();
        } else {
            // Empty or missing results, or no adapter yet, end paging for good because load-more
            // is also disabled.
            binding.refreshLayout.finishLoadMoreWithNoMoreData();
            binding.refreshLayout.setEnableLoadMore(false);
        }
    }

    public void showDesgin() {
        // Logs an analytics event tagged with the current activity's simple class name, and
        // records the event name through CommonUtil.addSysMap, before the billing dialog opens.
        MobclickAgent.onEvent(getActivity(), "videopost_detail_sheji",new UtilMap().putX("frompage",getActivity().getClass().getSimpleName()));
        CommonUtil.addSysMap("key_um_pair_name","videopost_detail_sheji");
        CircleBillingDialog dialog = new CircleBillingDialog(getActivity(), "20110954");
        dialog.show();
    }

    public void setVideoData(CircleListBean circleListBean) {
        videoData = circleListBean;
    }

    public void initComment(CommentParam commentParam, final int position) {
        CircleCommentDialog commentDialog = new CircleCommentDialog(getActivity(), commentParam);
        // When the dialog reports a new comment count, the adapter updates the row at the given
        // position.
        commentDialog.setNumCallBack(num -> mAdapter.notifyCommentChanged(binding.rvTiktok, position,num));

        // The popup is destroyed on dismiss, so each call builds a new dialog. It does not move up
        // when the keyboard opens.
        new XPopup.Builder(getActivity())
                .isDestroyOnDismiss(true)
                .moveUpToKeyboard(false)
                .asCustom(commentDialog).show();
    }
}
