/*
 * Shows a paged list of videos filtered by a type chosen from a popup. onCreate wires the
 * listeners, shows the loading view and asks HomeLogic for the type list. When the type list
 * succeeds, an all-types entry is put in front and page 1 is requested, and every list response
 * updates the pageInfo and currentPage that pull-to-refresh and load-more read. Like and collect
 * clicks store the row position in a field so the matching response can refresh that row, and an
 * EventBus subscription updates the last opened row when a VideoDTO for this list arrives.
 */
package com.misavik.qz.ui.home.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.misavik.common.util.ClickChecker;
import com.misavik.common.util.CommonUtil;
import com.misavik.qz.R;
import com.misavik.qz.api.home.bean.Video;
import com.misavik.qz.api.home.bean.VideoDTO;
import com.misavik.qz.api.home.bean.VideoType;
import com.misavik.qz.base.BaseActivity;
import com.misavik.qz.base.PageInfo;
import com.misavik.qz.base.PageResult;
import com.misavik.qz.logic.home.HomeLogic;
import com.misavik.qz.ui.home.adapter.VideoListAdapter;
import com.misavik.qz.ui.home.view.VideoListDelegate;
import com.misavik.qz.ui.home.widget.VideoTypePop;
import com.misavik.qz.utils.EventUtils;
import com.misavik.qz.utils.OneKeyLoginUtil;
import com.misavik.qz.utils.Utils;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = VideoListActivity.PATH)
public class VideoListActivity extends BaseActivity<VideoListDelegate> {

    static final String PATH = "/qz/VideoListActivity";

    public static void gotoVideoListActivity() {
        ARouter.getInstance().build(PATH).navigation();
    }

    HomeLogic logic;
    List<VideoType> videoTypeList;
    /**
     * Index into videoTypeList of the active filter. The value 0 is the all-types entry inserted
     * when the type list loads, so the first query uses it.
     */
    int selectPosition = 0;
    final int FIRST_PAGE_INDEX = 1;
    PageInfo pageInfo;
    /**
     * Page number last confirmed by the server. It is copied from pageInfo on each list success
     * rather than advanced when a request is sent, so a failed load more leaves it unchanged.
     */
    int currentPage = FIRST_PAGE_INDEX;

    @Override
    protected Class<VideoListDelegate> getDelegateClass() {
        return VideoListDelegate.class;
    }

    /**
     * Row positions from the last like, collect and item click, with -1 meaning none yet. The like
     * and collect response handlers and the VideoDTO subscriber read these, so each holds only the
     * most recent click.
     */
    int clickLikePosition = -1;
    int clickCollectPosition = -1;
    int clickPosition = -1;

    @Override
    protected void onCreate() {
        super.onCreate();
        logic = findLogic(new HomeLogic(this));
        EventUtils.register(this);
        viewDelegate.setOnClickListener(view -> {
            if (ClickChecker.check(view)) return;
            switch (view.getId()) {
                case R.id.ll_type:
                    // doQuery and setArrow index into videoTypeList, so the popup is only offered
                    // once the types have loaded.
                    if (videoTypeList == null || videoTypeList.isEmpty()) break;
                    VideoTypePop pop = new VideoTypePop(VideoListActivity.this, new VideoTypePop.ItemClickCallBack() {
                        @Override
                        public void click(int position) {
                            // Picking a type restarts paging by querying page 1 for the new tag.
                            selectPosition = position;
                            setSelected();
                            setArrow(true);
                            doQuery(FIRST_PAGE_INDEX);
                        }

                        @Override
                        public void dismiss() {
                            setArrow(true);
                        }
                    });
                    // The arrow points down while the popup is open; both the item click and the
                    // dismiss callbacks turn it back up.
                    setArrow(false);
                    pop.setData(videoTypeList);
                    pop.showPopupWindow(view);
                    break;
            }
        }, R.id.ll_type);

        viewDelegate.adapter.setOnItemClickListener(new VideoListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                clickPosition = position;
                VideoDetailActivity.gotoVideoDetailActivity(viewDelegate.adapter.getItem(position).getVedio_id());

            }

            @Override
            public void onLikeClick(int position) {
                // Liking and collecting need a logged-in user; otherwise the one-key login dialog
                // opens and the position is not recorded.
                if (Utils.checkLogin()) {
                    clickLikePosition = position;
                    doLike();
                } else {
                    OneKeyLoginUtil.getInstance().goToDialogLogin(VideoListActivity.this);
                }
            }

            @Override
            public void onCollectClick(int position) {
                if (Utils.checkLogin()) {
                    clickCollectPosition = position;
                    doCollect();
                } else {
                    OneKeyLoginUtil.getInstance().goToDialogLogin(VideoListActivity.this);
                }
            }
        });

        viewDelegate.refreshLayout.setOnRefreshListener(refreshLayout -> {
            // Without types there is no tag to query, so the refresh is closed straight away.
            if (videoTypeList == null || videoTypeList.isEmpty()) {
                refreshLayout.finishRefresh();
                return;
            }
            doQuery(FIRST_PAGE_INDEX);
        });
        viewDelegate.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // pageInfo is only set after a list response, so load more does nothing before the
            // first page arrives. Example: with 3 pages and currentPage 2 it requests page 3; once
            // that succeeds currentPage becomes 3 and the next pull just finishes.
            if (pageInfo == null || currentPage == pageInfo.getPages()) {
                refreshLayout.finishLoadMore();

            } else {
                doQuery((currentPage + 1));
            }

        });
        viewDelegate.showLoadView();

        videoTypeList();
    }

    private void videoTypeList() {
        logic.videoTypeList();
    }

    /**
     * Precondition: videoTypeList is loaded and selectPosition is within it, since the tag id
     * comes from the selected entry.
     */
    final void doQuery(int pageNo) {
        logic.videoList(videoTypeList.get(selectPosition).getTag_id(), pageNo);
    }

    private void doLike() {
        // The -1 guard skips the request when no row has been clicked yet.
        if (clickLikePosition != -1) {
            logic.videoLike(viewDelegate.getLikeParam(clickLikePosition));
        }
    }

    private void doCollect() {
        if (clickCollectPosition != -1) {
            logic.videoCollect(viewDelegate.getCollectParam(clickCollectPosition));
        }
    }


    @Override
    protected void onSuccess(int what, Object object, String msg) {
        super.onSuccess(what, object, msg);
        switch (what) {

            case R.id.home_video_list:
                viewDelegate.hideLoadView();
                // A null result skips the paging update but is still handed to bindInfo.
                PageResult<Video> result = (PageResult<Video>) object;
                if (result != null) {
                    pageInfo = result.getPage();
                    if (pageInfo != null) {
                        currentPage = pageInfo.getPageNo();
                    }

                }

                viewDelegate.bindInfo(result);
                break;

            case R.id.home_video_like:
                viewDelegate.refreshLike(clickLikePosition);
                break;
            case R.id.home_video_collect:
                viewDelegate.refreshCollect(clickCollectPosition);
                // Posts the collect refresh message id so any subscriber to it can reload.
                EventUtils.postMessage(R.id.video_collect_refresh);
                break;
            case R.id.home_videoType_list:
                videoTypeList = (List<VideoType>) object;
                if (videoTypeList != null && videoTypeList.size() > 0) {
                    // The all-types entry has an empty tag id, is marked selected and goes in at
                    // index 0, matching the initial selectPosition of 0. It is added only when the
                    // server returned at least one type.
                    videoTypeList.add(0, new VideoType("", CommonUtil.getString(R.string.video_tag_all), true));
                    setArrow(true);
                    doQuery(FIRST_PAGE_INDEX);
                } else {
                    // With no types there is no tag to query, so the empty state is shown and no
                    // list request is made.
                    viewDelegate.showLoadEmpty();
                }
                break;
        }
    }

    @Override
    protected void onFailure(int what, Object object, String msg, String errorMsg) {
        super.onFailure(what, object, msg, errorMsg);
        switch (what) {

            case R.id.home_video_list:
                // Retry restarts from page 1 of the current type.
                viewDelegate.showLoadError(errorMsg, view -> {
                    doQuery(FIRST_PAGE_INDEX);
                });
                break;

            case R.id.home_videoType_list:
                viewDelegate.hideLoadView();
                // Retry re-requests the types, whose success in turn loads page 1 of the list.
                viewDelegate.showLoadError(errorMsg, view -> {
                    videoTypeList();
                });
                break;
        }


    }


    /**
     * Marks just the entry at selectPosition as selected and clears all others, so one type is
     * highlighted.
     */
    final void setSelected() {
        for (int i = 0; i < videoTypeList.size(); i++) {
            if (i == selectPosition) {
                videoTypeList.get(i).setSelected(true);
            } else {
                videoTypeList.get(i).setSelected(false);
            }
        }
    }

    final void setArrow(boolean up) {
        viewDelegate.setFilterArrow(up, videoTypeList.get(selectPosition));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void video(VideoDTO event) {
        // Only events tagged video_from_list apply. The update goes to clickPosition, the row last
        // opened from this list.
        if (event.getId() == R.id.video_from_list) {
            viewDelegate.refreshVideo(event.getVideo(), clickPosition);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Paired with the register call in onCreate.
        EventUtils.unregister(this);
    }
}
