/*
 * Plays a full-screen vertical video feed that snaps page by page. onCreate reads the launch
 * extras and resolves a city id. It then has the delegate build the list, wires the item actions
 * and the page listener, and requests page 1. Item actions store the tapped row in clickPosition
 * and call CircleLogic; results arrive in onSuccess or onFailure keyed by request id, and the
 * stored row tells the adapter which item to update. Selecting a page plays its video and may
 * prefetch the next page, pausing releases every player, and an auth_refresh event reloads the
 * current video and then the feed.
 */
package com.misavik.qz.ui.video.play;

import android.os.Bundle;
import android.os.Message;
import android.view.MenuItem;

import cn.jzvd.Jzvd;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.Gson;
import com.misavik.common.util.CommonUtil;
import com.misavik.common.util.LogUtil;
import com.misavik.qz.R;
import com.misavik.qz.api.circle.bean.CircleListBean;
import com.misavik.qz.api.circle.bean.FocusStatusBean;
import com.misavik.qz.api.circle.param.CommentParam;
import com.misavik.qz.api.circle.param.DoFocusParam;
import com.misavik.qz.api.circle.param.DoLikeParam;
import com.misavik.qz.api.decoration.bean.CityEntity;
import com.misavik.qz.base.BaseActivity;
import com.misavik.qz.base.PageResult;
import com.misavik.qz.logic.circle.CircleLogic;
import com.misavik.qz.ui.circle.activity.PersonalActivity;
import com.misavik.qz.ui.video.view.TiktokDelegate;
import com.misavik.qz.utils.Constant;
import com.misavik.qz.utils.EventUtils;
import com.misavik.qz.utils.OneKeyLoginUtil;
import com.misavik.qz.utils.Utils;
import com.misavik.qz.widget.ViewPagerLayoutManager;

@Route(path = "/qz/ActivityTikTok")
public class ActivityTikTok extends BaseActivity<TiktokDelegate> {
    static final String PATH = "/qz/ActivityTikTok";
    /**
     * Starts at -1 so the first onPageSelected call, for position 0, is not treated as a repeat
     * and skipped.
     */
    private int mCurrentPosition = -1;

    /**
     * The row of the latest like, collect, comment or follow tap; onSuccess reads it to update
     * that row.
     */
    private int clickPosition;
    /**
     * Reused between follow taps; carries the followed user's uuid and fan status, and is posted
     * as an event after a successful follow.
     */
    private CircleListBean mCircleListBean;

    CircleLogic mCircleLogic;

    /**
     * Both values come from the launch extras and default to 0; videoList receives them with every
     * page request.
     */
    int from;
    int videoId;

    String cityId;

    @Override
    protected void setStatusBar() {
        super.setStatusBar();
    }

    @Override
    protected Class<TiktokDelegate> getDelegateClass() {
        return TiktokDelegate.class;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        mCircleLogic = findLogic(new CircleLogic(this));
        EventUtils.register(this);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            from = bundle.getInt(Constant.INTENT_PLAY_VIDEO_FROM, 0);
            videoId = bundle.getInt("VideoId", 0);
        }
        // With no extras, from and videoId stay 0 and videoData is null.
        viewDelegate.videoData = bundle != null ? (CircleListBean) bundle.getSerializable(Constant.INTENT_PLAY_VIDEO_DATA_NOW) : null;

        String temp = CommonUtil.getSysMap("selected_city");
        // A stored city is parsed from JSON; if parsing yields null, cityId stays null, and only
        // an empty stored value selects the fixed fallback id.
        if (!"".equals(temp)) {
            Gson gson = new Gson();
            CityEntity entity = gson.fromJson(temp, CityEntity.class);
            if (null != entity) {
                cityId = entity.getRegionId();
            }
        } else {
            cityId = "320500";
        }

        // The start position comes from the extras, or -1 when there are none.
        viewDelegate.initRv(bundle != null ? bundle.getInt(Constant.POSITION, -1) : -1);
        viewDelegate.mAdapter.setOnItemClickListener(new PlayAdapter.onItemClickListener() {
            @Override
            public void onLike(int position) {
                CircleListBean bean = viewDelegate.mAdapter.getItem(position);
                // Without a login, the tapped item is handed to the delegate before the login
                // dialog opens, and no request is sent.
                if (!Utils.checkLogin()) {
                    viewDelegate.setVideoData(bean);
                    OneKeyLoginUtil.getInstance().goToDialogLogin(ActivityTikTok.this);
                } else {
                    clickPosition = position;
                    viewDelegate.showProgress("", true);
                    // Sends the opposite of the current state: is_thumbsup 1 sends 2, and anything
                    // else sends 1. An item with no cover sends an empty cover URL.
                    mCircleLogic.doLikes(new DoLikeParam(bean.getId(), 2, bean.is_thumbsup() == 1 ? 2 : 1, bean.getCover_info() != null ? bean.getCover_info().getUrl() : ""));
                }
            }

            @Override
            public void onColloction(int position) {
                CircleListBean bean = viewDelegate.mAdapter.getItem(position);
                if (!Utils.checkLogin()) {
                    viewDelegate.setVideoData(bean);
                    OneKeyLoginUtil.getInstance().goToDialogLogin(ActivityTikTok.this);
                } else {
                    clickPosition = position;
                    viewDelegate.showProgress("", true);
                    // Uses the same toggle rule as onLike, but based on is_collect.
                    mCircleLogic.doCollect(new DoLikeParam(bean.getId(), 2, bean.is_collect() == 1 ? 2 : 1, bean.getCover_info() != null ? bean.getCover_info().getUrl() : ""));
                }
            }

            @Override
            public void onComment(int position) {
                CircleListBean bean = viewDelegate.mAdapter.getItem(position);
                if (!Utils.checkLogin()) {
                    viewDelegate.setVideoData(bean);
                    OneKeyLoginUtil.getInstance().goToDialogLogin(ActivityTikTok.this);
                } else {
                    clickPosition = position;
                    CommentParam param = new CommentParam(bean.getId(), 11, 91, bean.getComments_count_total());
                    viewDelegate.initComment(param, clickPosition);
                }
            }

            @Override
            public void onAttention(int position) {
                if (!Utils.checkLogin()) {
                    viewDelegate.setVideoData(viewDelegate.mAdapter.getItem(position));
                    OneKeyLoginUtil.getInstance().goToDialogLogin(ActivityTikTok.this);
                } else {
                    clickPosition = position;
                    viewDelegate.showProgress("", true);
                    // The follow event is prepared before the request; fan status starts at 1 and
                    // onSuccess raises it to 3 when the response says the user follows back.
                    if (mCircleListBean == null)
                        mCircleListBean = new CircleListBean();
                    mCircleListBean.setUuid(viewDelegate.mAdapter.getItem(position).getUuid());
                    mCircleListBean.set_been_fans(1);
                    mCircleLogic.doFocus(new DoFocusParam(viewDelegate.mAdapter.getItem(position).getUuid(), 1));
                }
            }

            @Override
            public void onAvatar(int position) {
                // Opening a profile needs no login.
                PersonalActivity.gotoPersonalActivity(viewDelegate.mAdapter.getItem(position).getUuid());
            }

            @Override
            public void onDesgin(int position) {
                viewDelegate.showDesgin();
            }
        });
        viewDelegate.mViewPagerLayoutManager.setOnViewPagerListener(new ViewPagerLayoutManager.OnViewPagerListener() {

            @Override
            public void onInitComplete() {
                // Stops any playing player before starting the first row, so only one video plays.
                Jzvd.releaseAllVideos();
                viewDelegate.autoPlayVideo(0);
            }

            @Override
            public void onPageRelease(boolean isNext, int position) {
                LogUtil.d("视频播放：onPageRelease=" + position);
                // Releases players only when the page leaving the screen is the one currently
                // playing.
                if (mCurrentPosition == position) {
                    Jzvd.releaseAllVideos();
                }
            }

            @Override
            public void onPageSelected(int position, boolean isBottom) {
                LogUtil.d("视频播放：onPageSelected--position=" + position);
                LogUtil.d("视频播放：onPageSelected--isBottom=" + isBottom);
                // A repeated selection of the current page neither restarts playback nor
                // prefetches.
                if (mCurrentPosition == position) {
                    return;
                }
                if (viewDelegate.pageInfo != null && viewDelegate.currentPage != viewDelegate.pageInfo.getPages()) {
                    // Prefetches when the selected row is exactly three before the end of the
                    // loaded items; for example, pageNo 2 and pageSize 10 mean 20 rows, so
                    // position 17 triggers loadMoreData.
                    if ((viewDelegate.pageInfo.getPageNo() * viewDelegate.pageInfo.getPageSize()) - position == 3) {
                        loadMoreData();
                    }
                }
                viewDelegate.autoPlayVideo(position);
                mCurrentPosition = position;
            }
        });
        firstLoad(1);
    }

    public void firstLoad(int pageNo) {
        doQuery(pageNo);
    }

    private void doQuery(int pageNo) {
        mCircleLogic.videoList(from, cityId, pageNo, String.valueOf(videoId));
    }

    public void loadMoreData() {
        // When no further page exists, the refresh layout's load-more indicator is finished so it
        // stops waiting.
        if (viewDelegate.pageInfo != null && viewDelegate.currentPage != viewDelegate.pageInfo.getPages()) {
            doQuery(viewDelegate.currentPage + 1);
        } else {
            viewDelegate.binding.refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onBackPressed() {
        // If the player consumes the back press, the activity stays open.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Releasing on pause stops playback once the screen is no longer in the foreground.
        Jzvd.releaseAllVideos();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onSuccess(int what, Object data, String desc) {
        super.onSuccess(what, data, desc);
        switch (what) {
            case R.id.circle_video_list:
                PageResult mPageResult = (PageResult) data;
                // The delegate binds the returned page and its paging info, which later drives the
                // prefetch checks.
                viewDelegate.bindInfo(mPageResult);
                break;
            //点赞接口结果回调
            case R.id.circle_do_likes:
                viewDelegate.hideProgress();
                // Updates the row stored at tap time, not the row currently on screen.
                viewDelegate.mAdapter.notifyLikeChanged(viewDelegate.binding.rvTiktok, clickPosition, false);
                break;

            //收藏接口结果回调
            case R.id.circle_do_collect:
                viewDelegate.hideProgress();
                viewDelegate.mAdapter.notifyColloctionChanged(viewDelegate.binding.rvTiktok, clickPosition, false);
                // Tells other screens that the collection list changed.
                EventUtils.postMessage(R.id.circle_collect_refresh);
                break;

            //关注接口结果回调
            case R.id.circle_do_focus:
                viewDelegate.hideProgress();
                viewDelegate.mAdapter.notifyAttentionChanged(viewDelegate.binding.rvTiktok, clickPosition, false);
                // If the response says the user follows back, fan status becomes 3; otherwise it
                // stays at the 1 set on tap.
                if (((FocusStatusBean) data).is_focus_me() == 1)
                    mCircleListBean.set_been_fans(3);
                EventUtils.post(R.id.msg_circle_refresh_list, mCircleListBean);
                break;

            case R.id.circle_video_detail:
                //视频详情接口结果回调
                viewDelegate.hideProgress();
                //请求回来要刷新数据
                viewDelegate.mAdapter.getDataSource().set(0, (CircleListBean) data);
                // Row 0 is replaced with the fresh detail, then its like, collect and follow views
                // are redrawn and its video restarts.
                viewDelegate.mAdapter.notifyLikeChanged(viewDelegate.binding.rvTiktok, 0, true);
                viewDelegate.mAdapter.notifyColloctionChanged(viewDelegate.binding.rvTiktok, 0, true);
                viewDelegate.mAdapter.notifyAttentionChanged(viewDelegate.binding.rvTiktok, 0, true);
                viewDelegate.autoPlayVideo(0);

                //重新加载第一页数据
                firstLoad(1);
                break;

        }
    }

    @Override
    protected void onFailure(int what, Object object, String rspCode, String desc) {
        super.onFailure(what, object, rspCode, desc);
        switch (what) {
            case R.id.circle_do_likes:
            case R.id.circle_do_collect:
            case R.id.circle_do_focus:
            case R.id.circle_video_list:
            case R.id.circle_video_detail:
                // Each listed request hides the progress dialog and shows the server's message;
                // other request ids get no handling here.
                viewDelegate.hideProgress();
                viewDelegate.showToast(desc);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate.
        EventUtils.unregister(this);
    }

    @Override
    protected void onResponse(Message event) {
        super.onResponse(event);
        // After a login, the delegate reloads and the current video's detail is requested; this
        // relies on viewDelegate.videoData being non-null.
        if(event.what == R.id.auth_refresh){
            viewDelegate.doFirstLoad();
            viewDelegate.showProgress("", true);
            mCircleLogic.circleVideoDetails(viewDelegate.videoData.getId());
        }
    }
}
