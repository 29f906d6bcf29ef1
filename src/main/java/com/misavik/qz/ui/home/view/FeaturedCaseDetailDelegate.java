/*
 * Shows a featured design case: initData fills the header, tags, face images, room list and
 * like/collect counters from a FeaturedCaseDetail, and keeps the id, share text and image for
 * later taps. initWidget must run first, since it attaches the scroll listener that swaps the
 * toolbar between a transparent look over the banner and a white one once the banner scrolls away.
 * onClick dispatches every bound tap: back, share, image browsing, liking, collecting, commenting
 * and the owner page. Liking and collecting post an event with the current action code and then
 * flip the local state in initLike or initCollection. The like, collection and mDetail fields are
 * shared by both paths, so initData must run before any like or collect tap.
 */
package com.misavik.qz.ui.home.view;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.noober.background.view.BLTextView;
import com.noober.background.view.BLView;
import com.misavik.common.framework.image.ImageLoaderFactory;
import com.misavik.common.util.CommonUtil;
import com.misavik.common.util.IntentUtil;
import com.misavik.qz.R;
import com.misavik.qz.api.home.bean.FeaturedCaseDetail;
import com.misavik.qz.api.home.bean.ImagesBean;
import com.misavik.qz.base.NoTitleBarDelegate;
import com.misavik.qz.share.ShareData;
import com.misavik.qz.share.ShareManager;
import com.misavik.qz.ui.common.activity.ImageBrowseActivity;
import com.misavik.qz.ui.home.activity.FeaturedCaseCommentActivity;
import com.misavik.qz.ui.home.activity.FeaturedCaseMyHomeActivity;
import com.misavik.qz.ui.adapter.FeaturedCaseImgAdapter;
import com.misavik.qz.ui.home.adapter.FeaturedCaseDetailAdapter;
import com.misavik.qz.ui.home.adapter.FeaturedCaseStyleAdapter;
import com.misavik.qz.ui.home.dialog.FeaturedCaseCommentDialog;
import com.misavik.qz.utils.EventUtils;
import com.misavik.qz.utils.UtilMap;
import com.misavik.qz.utils.Utils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FeaturedCaseDetailDelegate extends NoTitleBarDelegate {

    @BindView(R.id.iv_banner)
    ImageView mIvBanner;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.iv_share)
    ImageView mIvShare;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.iv_header)
    ImageView mIvHeader;
    @BindView(R.id.tv_detail_name)
    TextView mTvDetailName;
    @BindView(R.id.tv_publish)
    TextView mTvPublish;
    @BindView(R.id.tv_read)
    TextView mTvRead;
    @BindView(R.id.tv_introduction)
    TextView mTvIntroduction;
    @BindView(R.id.recycler)
    RecyclerView mRecycler;
    @BindView(R.id.btn_comment)
    BLTextView mBtnComment;
    @BindView(R.id.tv_praise)
    ImageView mIvPraise;
    @BindView(R.id.tv_praise_num)
    TextView mTvPraiseNum;
    @BindView(R.id.iv_collection)
    ImageView mIvCollection;
    @BindView(R.id.tv_collection_num)
    TextView mTvCollectionNum;
    @BindView(R.id.ll_comment)
    LinearLayout mLlComment;
    @BindView(R.id.nestScrollview)
    NestedScrollView mNestScrollview;
    @BindView(R.id.view_line)
    BLView mViewLine;
    @BindView(R.id.recycler_tag)
    RecyclerView mRecyclerTag;
    @BindView(R.id.smartRefreshLayout)
    public SmartRefreshLayout mSmartRefreshLayout;

    /**
     * Share title, tag line and cover image are set by initData and only read when share() builds
     * its ShareData.
     */
    private String mShareTitle;
    private String mShareTag;
    private String mShareImg;
    /**
     * Case id from the detail; used in the share link and passed to the comment screen.
     */
    private String id;
    /**
     * Banner image list; stays null until initData runs, which is why the banner tap checks it.
     */
    private List<FeaturedCaseDetail.ImagesBean> mImages;
    @BindView(R.id.recycler_img)
    RecyclerView mRecyclerImg;


    /**
     * Remembers whether the toolbar is in its white state, so ImmersionBar is re-initialised only
     * when the state changes and not on every scroll event.
     */
    private boolean isWhite = false;

    /**
     * Detail object whose like and collect counts initLike and initCollection change in place.
     */
    private FeaturedCaseDetail mDetail;


    @Override
    public void initWidget() {
        super.initWidget();
        // Toolbar icons, background, divider and title all follow the scroll position relative to
        // the banner.
        mNestScrollview.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Switches once the banner's bottom reaches the toolbar, e.g. banner 600 px and
                // toolbar 150 px give a threshold of scrollY 450.
                if (scrollY >= mIvBanner.getHeight() - mToolbar.getHeight()) {
                    mIvBack.setImageResource(R.mipmap.icon_arrow_left_black);
                    mIvShare.setImageResource(R.drawable.case_share_black);
                    mToolbar.setBackground(ContextCompat.getDrawable(getActivity(), R.color.white));
                    mViewLine.setVisibility(View.INVISIBLE);
                    mTvTitle.setText("案例详情");
                    // The white state needs dark status-bar icons; the guard makes this run once
                    // per transition.
                    if (!isWhite) {
                        ImmersionBar.with(getActivity()).statusBarDarkFont(true).keyboardEnable(true).init();
                        isWhite = true;
                    }
                } else {
                    mIvBack.setImageResource(R.mipmap.icon_arrow_left_white);
                    mIvShare.setImageResource(R.drawable.case_share_white);
                    mToolbar.setBackground(ContextCompat.getDrawable(getActivity(), R.color.transparent));
                    mViewLine.setVisibility(View.VISIBLE);
                    mTvTitle.setText("");
                    if (isWhite) {
                        ImmersionBar.with(getActivity()).statusBarDarkFont(false).keyboardEnable(true).init();
                        isWhite = false;
                    }
                }
            }
        });
    }

    /**
     * One handler for all bound views, chosen by view id; actions that change user data first
     * check the login and otherwise open the login screen.
     */
    @OnClick({R.id.ll_comment, R.id.btn_comment, R.id.ll_praise, R.id.iv_design, R.id.ll_collection, R.id.iv_banner, R.id.iv_back,R.id.iv_share})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                getActivity().finish();
                break;
            case R.id.iv_share:
                share();
                break;
            case R.id.iv_banner:
                // nothing to browse before the case data has arrived
                if (mImages == null) {
                    break;
                }
                // The browser opens at the first image and receives every banner URL in order.
                Bundle bundle = new Bundle();
                bundle.putInt("position", 0);
                List<String> list = new ArrayList<>();
                for (FeaturedCaseDetail.ImagesBean e : mImages) {
                    list.add(e.getUrl());
                }
                // The cast holds because list was created as an ArrayList just above.
                bundle.putStringArrayList("imgList", (ArrayList<String>) list);
                IntentUtil.startActivity(this.getActivity(), ImageBrowseActivity.class, bundle);
                break;
            case R.id.ll_praise:
                MobclickAgent.onEvent(getActivity(), "zwcase_detail_praise", new UtilMap().putX("frompage", getFromPage()));
                if (Utils.checkLogin()) {
                    // The event and toggle run only when Utils.isFastClick() returns true.
                    if (Utils.isFastClick()) {
                        // The posted value is the action code before the toggle (1 = like, 2 =
                        // unlike); initLike flips it afterwards, so this order matters.
                        EventUtils.post(R.id.msg_featured_case_like, like);
                        initLike();
                    }
                } else {
                    Utils.goToLogin((FragmentActivity) getActivity());
                }
                break;
            case R.id.ll_collection:
                MobclickAgent.onEvent(getActivity(), "zwcase_detail_collect", new UtilMap().putX("frompage", getFromPage()));
                if (Utils.checkLogin()) {
                    if (Utils.isFastClick()) {
                        // Same order as liking: post the current collection code, then flip it
                        // locally.
                        EventUtils.post(R.id.msg_featured_case_collection, collection);
                        initCollection();
                    }
                } else {
                    Utils.goToLogin((FragmentActivity) getActivity());
                }
                break;
            case R.id.btn_comment:
                MobclickAgent.onEvent(getActivity(), "zwcase_detail_comment", new UtilMap().putX("frompage", getFromPage()));
                if (Utils.checkLogin()) {
                    // The popup shadow colour is set before the comment dialog is built and shown.
                    XPopup.setShadowBgColor(Color.TRANSPARENT);
                    new XPopup.Builder(getActivity()).autoFocusEditText(true).moveUpToKeyboard(true).autoOpenSoftInput(true).
                            asCustom(new FeaturedCaseCommentDialog(getActivity(), 0)).show();
                } else {
                    Utils.goToLogin((FragmentActivity) getActivity());
                }
                break;
            case R.id.iv_design:
                MobclickAgent.onEvent(getActivity(), "zwcase_detail_sjfd", new UtilMap().putX("frompage", getFromPage()));
                if (Utils.checkLogin()) {
                    IntentUtil.startActivity(getActivity(), FeaturedCaseMyHomeActivity.class);
                } else {
                    Utils.goToLogin((FragmentActivity) getActivity());
                }
                break;
            case R.id.ll_comment:
                MobclickAgent.onEvent(getActivity(), "zwcase_detail_comments", new UtilMap().putX("frompage", getFromPage()));
                Bundle b = new Bundle();
                b.putString("id", id);
                // The id and the fixed type value go to the comment screen as extras.
                b.putInt("type", 7);
                IntentUtil.startActivity(getActivity(), FeaturedCaseCommentActivity.class, b);
                break;
        }
    }

    /**
     * Fills all views from detail and sets up the toggle state; from == 1 is the only case that
     * writes the owner's view count.
     */
    public void initData(int from, FeaturedCaseDetail detail) {
        mDetail = detail;
        id = detail.getId();
        mShareTitle = detail.getTitle();
        // Builds the share tag line by joining sub-tag names with a three-character separator.
        StringBuilder Tag = new StringBuilder();
        for (FeaturedCaseDetail.TaglistBean l : detail.getTaglist()) {
            Tag.append(l.getSub_tag_name()).append(" ｜ ");
        }
        mShareTag = Tag.toString();
        // Drops the trailing separator: tags A and B give "A ｜ B ｜ " and then "A ｜ B"; an empty
        // tag list leaves the empty string alone.
        if (!TextUtils.isEmpty(mShareTag))
            mShareTag = mShareTag.substring(0, Tag.toString().length() - 3);
        mImages = detail.getImages();
        // Banner and share image come only from a non-empty image list; otherwise mShareImg keeps
        // its earlier value.
        if (detail.getImages() != null && !detail.getImages().isEmpty()) {
            mShareImg = detail.getImages().get(0).getUrl();
            ImageLoaderFactory.createDefault().display(getActivity(), mIvBanner, mShareImg);
        }
        mTvName.setText(mShareTitle);
        // Owners whose name is in the officialName array get a square logo; everyone else gets a
        // circular one.
        if (Arrays.asList(CommonUtil.getArray(R.array.officialName)).contains(detail.getOwner_name())) {
            ImageLoaderFactory.createDefault().display(getActivity(), mIvHeader, detail.getOwner_logo());
        } else
            ImageLoaderFactory.createDefault().displayCircle(getActivity(), mIvHeader, detail.getOwner_logo());
        mTvDetailName.setText(Utils.formatName(detail.getOwner_name(), 10));
        mTvPublish.setText(Utils.getFormatCount(detail.getOwner_works_num()));
        if (from == 1) {
            mTvRead.setText(Utils.getFormatCount(detail.getOwner_views()));
        }
        //风格
        FeaturedCaseStyleAdapter adapter = new FeaturedCaseStyleAdapter(detail.getTaglist());
        // One grid column per tag, with at least one column, because GridLayoutManager rejects a
        // span count below 1 when the tag list is empty.
        mRecyclerTag.setLayoutManager(new GridLayoutManager(getActivity(), Math.max(1, detail.getTaglist().size())));
        mRecyclerTag.setAdapter(adapter);

        mTvIntroduction.setText(detail.getDescribe());

        // Face images are copied into ImagesBean items with URL, width and height; the list is
        // hidden when there are none.
        if (detail.getFaceImages() != null && !detail.getFaceImages().isEmpty()) {
            mRecyclerImg.setVisibility(View.VISIBLE);
            List<ImagesBean> imgList = new ArrayList<>();
            for (FeaturedCaseDetail.ImagesBean e : detail.getFaceImages()) {
                imgList.add(new ImagesBean(e.getUrl(),e.getWidth(),e.getHeight()));
            }
            FeaturedCaseImgAdapter imgAdapter = new FeaturedCaseImgAdapter(getActivity(), imgList);
            mRecyclerImg.setLayoutManager(new LinearLayoutManager(getActivity()));
            mRecyclerImg.setAdapter(imgAdapter);
        } else {
            mRecyclerImg.setVisibility(View.GONE);
        }

        FeaturedCaseDetailAdapter caseDetailAdapter = new FeaturedCaseDetailAdapter(getActivity(), detail.getSpacelist());
        mRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecycler.setAdapter(caseDetailAdapter);

        mTvPraiseNum.setText(Utils.getFormatCount(detail.getLikes()));
        mTvCollectionNum.setText(Utils.getFormatCount(detail.getCollects()));

        mIvPraise.setSelected(detail.getIs_like() == 1);
        mIvCollection.setSelected(detail.getIs_collect() == 1);

        // like and collection hold the code the next tap will send: a value of 1 from the server
        // (done) maps to 2 (undo), and 2 maps to 1; any other value leaves the field unchanged.
        switch (detail.getIs_like()) {
            case 1://已点赞，下次点击取消点赞
                like = 2;
                break;
            case 2://未点赞，下次点击去点赞
                like = 1;
                break;
        }
        switch (detail.getIs_collect()) {
            case 1://已收藏，下次点击取消收藏
                collection = 2;
                break;
            case 2://未收藏，下次点击去收藏
                collection = 1;
                break;
        }
    }

    /**
     * Logs the share, builds the share data from the fields set in initData plus a link made with
     * the case id, opens the share panel and then posts a share message.
     */
    public void share() {
        MobclickAgent.onEvent(getActivity(), "zwcase_detail_share", new UtilMap().putX("frompage", getFromPage()));
        ShareData shareData = new ShareData(mShareTitle, mShareTag,
                "https://h5.sharecase.example/share-case?id=" + id
                , mShareImg, null);
        ShareManager.showShare(getActivity(), shareData, 0x7b);
        EventUtils.postMessage(R.id.msg_featured_case_share);
    }

    /**
     * Toggle codes: 1 means the next tap adds, 2 means the next tap removes, and 2 also marks the
     * icon as selected.
     */
    private int like;
    private int collection;

    /**
     * Flips the like code, changes the count on mDetail by one, then redraws the count and the
     * icon; any code other than 1 or 2 only redraws.
     */
    public void initLike() {
        switch (like) {
            case 1://未点赞，去点赞
                like = 2;
                String[] likeArr = CommonUtil.getArray(R.array.likeToast);
                // Picks a random toast index from 0 to length − 1, e.g. 4 messages and random 0.8
                // give index 3.
                int b = (int) (Math.random() * likeArr.length);
                showToast(likeArr[b]);
                mDetail.setLikes(mDetail.getLikes() + 1);
                break;
            case 2://已点赞，取消点赞
                like = 1;
                mDetail.setLikes(mDetail.getLikes() - 1);
                break;
        }
        mTvPraiseNum.setText(Utils.getFormatCount(mDetail.getLikes()));
        mIvPraise.setSelected(like == 2);
    }

    /**
     * Same flip as initLike for collecting, with a fixed toast for each direction.
     */
    public void initCollection() {
        switch (collection) {
            case 1://未点收藏，去点收藏
                collection = 2;
                showToast(getString(R.string.collect_tip));
                mDetail.setCollects(mDetail.getCollects() + 1);
                break;
            case 2://已点收藏，取消点收藏
                collection = 1;
                showToast(getString(R.string.uncollect_tip));
                mDetail.setCollects(mDetail.getCollects() - 1);
                break;
        }
        mTvCollectionNum.setText(Utils.getFormatCount(mDetail.getCollects()));
        mIvCollection.setSelected(collection == 2);
    }

    /**
     * Layout inflated for this delegate; it must contain every id bound above.
     */
    @Override
    public int getContentLayoutId() {
        return R.layout.activity_featured_case_detail;
    }
}
