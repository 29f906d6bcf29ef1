/*
 * Drives the detail screen of one featured case. initData fills every view from one
 * FeaturedCaseDetailBean, builds the share text, wires the scroll-dependent title bar and then
 * registers the click listeners, so clicks only work after it has run. Like, collect and follow
 * taps change the shared mDetail bean and the views at once and post events through EventUtils;
 * the follow taps also send a doFocus request. Comments come from getCommentList, which hands its
 * result to refreshComments; that method also writes the total back into mDetail, so the comment
 * dialogs start from the latest count. The isWhite flag records which icon set the toolbar shows,
 * so later like and collect updates pick matching icons.
 */
package com.misavik.qz.ui.delegate.featurecase;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.misavik.common.framework.image.ImageLoaderFactory;
import com.misavik.common.framework.ui.widget.ToastHelper;
import com.misavik.common.util.APKUtil;
import com.misavik.common.util.ClickChecker;
import com.misavik.common.util.CommonUtil;
import com.misavik.common.util.IntentUtil;
import com.misavik.commonlib.bean.UserInfo;
import com.misavik.commonlib.manager.ActivityLauncher;
import com.misavik.qz.R;
import com.misavik.qz.api.circle.bean.FocusStatusBean;
import com.misavik.qz.api.circle.param.CommentParam;
import com.misavik.qz.api.circle.param.DoFocusParam;
import com.misavik.qz.api.comment.bean.CircleCommentBean;
import com.misavik.qz.api.home.bean.ImagesBean;
import com.misavik.qz.base.NoTitleBarLoadSirDelegate;
import com.misavik.qz.base.PageResult;
import com.misavik.qz.bean.local.home.HomeIsCollectionBean;
import com.misavik.qz.bean.request.FeaturedCaseDetailBean;
import com.misavik.qz.databinding.ActivityFeaturedCaseDetailBinding;
import com.misavik.qz.logic.my.AccountManager;
import com.misavik.qz.retrofit.ApiService;
import com.misavik.qz.share.FeaturesBean;
import com.misavik.qz.share.ShareData;
import com.misavik.qz.share.ShareManager;
import com.misavik.qz.ui.adapter.FeaturedCaseDetailAdapter;
import com.misavik.qz.ui.adapter.FeaturedCaseImgAdapter;
import com.misavik.qz.ui.adapter.FeaturedCaseStyleAdapter;
import com.misavik.qz.ui.circle.activity.PersonalActivity;
import com.misavik.qz.ui.circle.adapter.CircleCommentDialogAdapter;
import com.misavik.qz.ui.circle.dialog.CircleCommentDialog;
import com.misavik.qz.ui.common.activity.ImageBrowseActivity;
import com.misavik.qz.ui.decoration.activity.DecorationDetailActivity;
import com.misavik.qz.ui.home.activity.FeaturedCaseMyHomeActivity;
import com.misavik.qz.ui.home.dialog.FeaturedCaseCommentDialog;
import com.misavik.qz.utils.Constant;
import com.misavik.qz.utils.DialogUtil;
import com.misavik.qz.utils.EventUtils;
import com.misavik.qz.utils.OneKeyLoginUtil;
import com.misavik.qz.utils.UtilMap;
import com.misavik.qz.utils.Utils;
import com.misavik.qz.utils.net.ApiDisposableObserver;
import com.misavik.qz.utils.net.RetrofitClient;
import com.misavik.qz.utils.net.RxUtils;
import com.misavik.qz.widget.decoration.LinearItemDecoration;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Holds the view binding and the current case bean that every handler reads and updates; all state
 * below is filled by initData.
 */
public class FeaturedCaseDetailDelegate extends NoTitleBarLoadSirDelegate {

    /**
     * Inflated in getContentLayout, and every other method reaches its views through it, so none
     * of them may run before that.
     */
    public ActivityFeaturedCaseDetailBinding binding;

    /**
     * 判断点赞
     */
    private int like;

    /**
     * 判断收藏
     */
    private int collection;
    /**
     * Gallery images of the case; the first one becomes the header picture and share image, and
     * all of them go to the image browser.
     */
    private List<FeaturedCaseDetailBean.ImagesBean> mImages;

    /**
     * Case id used in the share URL and share features, while the network calls read it through
     * mDetail.getId().
     */
    private String id;
    /**
     * Share title, tag subtitle and image, derived once in initData and read by share().
     */
    private String mShareTitle;
    private String mShareTag;
    private String mShareImg;
    /**
     * The case bean on screen. Handlers change it in place (likes, collects, fan state, comment
     * total), so it holds the current state, and it must be set before any listener fires.
     */
    FeaturedCaseDetailBean mDetail;
    /**
     * True while the toolbar shows the dark-on-white icon set after scrolling past the header; it
     * limits status bar setup to transitions and picks icon colors in initLike and initCollection.
     */
    private boolean isWhite = false;

    /**
     * The binding is inflated first because its root is handed to getLoadService; the view
     * returned is the load layout from loadService rather than the bare root.
     */
    @Override
    public Object getContentLayout() {
        binding = ActivityFeaturedCaseDetailBinding.inflate(LayoutInflater.from(getActivity()));
        getLoadService(binding.getRoot());
        return loadService.getLoadLayout();
    }

    @Override
    public void initWidget() {
        super.initWidget();
    }

    /**
     * Registers all click handlers. It is called at the end of initData, after mDetail and the
     * share fields are set, because the handlers read them.
     */
    private void onClickEvent() {

        // Opens the image browser at position 0 with the URLs of all case images; when mImages is
        // null an empty list is passed instead.
        binding.imgFeaturedDetailTop.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putInt("position",0);
            ArrayList<String> arrayList = new ArrayList<>();
            if (mImages != null) {
                for (FeaturedCaseDetailBean.ImagesBean bean : mImages) {
                    arrayList.add(bean.getUrl());
                }
            }
            bundle.putStringArrayList("imgList", arrayList);
            IntentUtil.startActivity(getActivity(), ImageBrowseActivity.class, bundle);
        });

        binding.ivBack.setOnClickListener(v -> getActivity().finish());

        binding.ivShare.setOnClickListener(v -> {
            share();
        });

        binding.btnComment.setOnClickListener(v -> {
            addComment();
        });

        binding.llAddComment.setOnClickListener(v -> {
            addComment();
        });

        // The event carries the like value from before the toggle, because initLike runs after the
        // post and flips it.
        binding.llFeatureCasePraise.setOnClickListener(v -> {
            MobclickAgent.onEvent(getActivity(), "zwcase_detail_praise", new UtilMap().putX("frompage", getFromPage()));
            if (Utils.checkLogin()) {
                if (Utils.isFastClick()) {
                    EventUtils.post(R.id.msg_featured_case_like, like);
                    initLike();
                }
            } else {
                OneKeyLoginUtil.getInstance().goToDialogLogin((FragmentActivity) getActivity());
            }
        });

        // As with likes, the event gets the collection value before initCollection flips it.
        binding.llFeatureCaseCollection.setOnClickListener(v -> {
            MobclickAgent.onEvent(getActivity(), "zwcase_detail_collect", new UtilMap().putX("frompage", getFromPage()));
            if (Utils.checkLogin()) {
                if (Utils.isFastClick()) {
                    EventUtils.post(R.id.msg_featured_case_collection, collection);
                    initCollection();
                }
            } else {
                OneKeyLoginUtil.getInstance().goToDialogLogin((FragmentActivity) getActivity());
            }
        });

        // The comment row and the more link open the same comment dialog.
        binding.llComment.setOnClickListener(v -> showComment());

        binding.llCommentMore.setOnClickListener(v -> showComment());

        binding.ivDesign.setOnClickListener(v -> {
            gotoDesign();
        });

        // Returns early when ClickChecker.check reports true for the view; otherwise it logs the
        // event and opens the consult web page.
        binding.llFeaturedCaseConsultative.setOnClickListener(v -> {
            if (ClickChecker.check(v)) {
                return;
            }
            MobclickAgent.onEvent(getActivity(), "zwcase_detail_sjf_onlineservice", new UtilMap().putX("frompage", getActivity().getClass().getSimpleName()));
            ActivityLauncher.gotoWebActivity("https://tb.53kf.com/code/app/YOUR_53KF_ID/1?device=android&header=none", true, "", true);
        });

        // doAttention(1) updates the views and mDetail before the request is sent, so the button
        // switches at once. On success, a reply with is_focus_me equal to 1 sets the fan state to
        // 3, and the bean is posted for other lists to refresh. On error only a toast with the
        // message is shown, and the views keep the state doAttention set.
        binding.llAttention.setOnClickListener(v -> {
            if (Utils.checkLogin()) {
                if (Utils.isFastClick()) {
                    RetrofitClient.getInstance().create(ApiService.class).doFocus(doAttention(1))
                            .compose(RxUtils.schedulersTransformer())
                            .compose(RxUtils.exceptionTransformer())
                            .subscribe(new ApiDisposableObserver<FocusStatusBean>() {
                                @Override
                                public void onResult(FocusStatusBean focusStatusBean) {
                                    if (focusStatusBean.is_focus_me() == 1) {
                                        mDetail.set_been_fans(3);
                                    }
                                    EventUtils.post(R.id.msg_circle_refresh_list,mDetail);
                                }

                                @Override
                                public void handlerError(String code, String message) {
                                    showToast(message);
                                }
                            });
                }
            } else {
                OneKeyLoginUtil.getInstance().goToDialogLogin((FragmentActivity) getActivity());
            }

        });

        // Unfollow asks for confirmation first; only the confirm button builds doAttention(2) and
        // sends it, with the same result handling as follow.
        binding.tvAttention.setOnClickListener(v -> {
            if (Utils.checkLogin()) {
                if (Utils.isFastClick()) {
                    DialogUtil.getInstance().showCustom(getActivity(), "", "确定不爱了吗？", "再考虑一下", "确定", () -> RetrofitClient.getInstance().create(ApiService.class)
                            .doFocus(doAttention(2))
                            .compose(RxUtils.schedulersTransformer())
                            .compose(RxUtils.exceptionTransformer())
                            .subscribe(new ApiDisposableObserver<FocusStatusBean>() {
                                @Override
                                public void onResult(FocusStatusBean focusStatusBean) {
                                    if (focusStatusBean.is_focus_me() == 1) {
                                        mDetail.set_been_fans(3);
                                    }
                                    EventUtils.post(R.id.msg_circle_refresh_list,mDetail);
                                }

                                @Override
                                public void handlerError(String code, String message) {
                                    showToast(message);
                                }
                            }));
                }
            } else {
                OneKeyLoginUtil.getInstance().goToDialogLogin((FragmentActivity) getActivity());
            }
        });

        // The owner avatar opens the owner's personal page, unless the owner uuid is null or
        // empty.
        binding.imgFeaturedDetailHeader.setOnClickListener(v -> {
            if (mDetail.getOwner_uuid() == null || "".equals(mDetail.getOwner_uuid())) {
                return;
            }
            PersonalActivity.gotoPersonalActivity(String.valueOf(mDetail.getOwner_uuid()));
        });

    }

    /**
     * Copies only the fan state from another bean and applies the rule again: a value of 2 shows
     * the follow button and hides the unfollow one, and any other value does the reverse.
     */
    public void refreshData(FeaturedCaseDetailBean caseDetailBean){
        mDetail.set_been_fans(caseDetailBean.is_been_fans());
        binding.llAttention.setVisibility(mDetail.is_been_fans() == 2 ? View.VISIBLE : View.INVISIBLE);
        binding.tvAttention.setVisibility(mDetail.is_been_fans() == 2 ? View.INVISIBLE : View.VISIBLE);
    }

    /**
     * Builds the focus request for the owner and applies the new state locally first: the toast
     * names follow or unfollow, and isFocus is stored as the fan state. Example: isFocus 2 stores
     * 2, which shows llAttention and hides tvAttention; isFocus 1 does the opposite.
     */
    public DoFocusParam doAttention(int isFocus) {
        DoFocusParam doFocusParam = new DoFocusParam(String.valueOf(mDetail.getOwner_uuid()), isFocus);
        ToastHelper.showToast(getActivity(), CommonUtil.getString(isFocus == 1 ? R.string.attention : R.string.unAttention));
        mDetail.set_been_fans(isFocus);
        binding.llAttention.setVisibility(mDetail.is_been_fans() == 2 ? View.VISIBLE : View.INVISIBLE);
        binding.tvAttention.setVisibility(mDetail.is_been_fans() == 2 ? View.INVISIBLE : View.VISIBLE);
        return doFocusParam;
    }

    /**
     * Requires login. The dialog's count callback stores the new total, updates the bottom-bar
     * label (plain text when the total is 0) and reloads the preview list.
     */
    private void showComment() {
        if (!Utils.checkLogin()) {
            OneKeyLoginUtil.getInstance().goToDialogLogin((FragmentActivity) getActivity());
            return;
        }
        MobclickAgent.onEvent(getActivity(), "zwcase_detail_comments", new UtilMap().putX("frompage", getFromPage()));
        // The count is taken from the detail, which holds the raw total behind the label.
        CommentParam commentParam = new CommentParam(mDetail.getId(), 7, 94, mDetail.getComments_count_total());
        CircleCommentDialog circleCommentDialog = new CircleCommentDialog(getActivity(), commentParam);
        circleCommentDialog.setNumCallBack(num -> {
            mDetail.setComments_count_total(num);
            binding.tvFeaturedCaseCommentNum.setText(mDetail.getComments_count_total() > 0 ? APKUtil.changeCollect(mDetail.getComments_count_total()) : "评论");
            getCommentList();
        });
        new XPopup.Builder(getActivity())
                .isDestroyOnDismiss(true)
                .moveUpToKeyboard(false)
                .asCustom(circleCommentDialog)
                .show();
    }

    /**
     * Logged-in users get the analytics event and go to FeaturedCaseMyHomeActivity; others get the
     * login dialog.
     */
    private void gotoDesign() {
        if (Utils.checkLogin()) {
            MobclickAgent.onEvent(getActivity(), "zwcase_detail_sjfd", new UtilMap().putX("frompage", getFromPage()));
            IntentUtil.startActivity(getActivity(), FeaturedCaseMyHomeActivity.class);
        } else {
            OneKeyLoginUtil.getInstance().goToDialogLogin((FragmentActivity) getActivity());
        }
    }

    /**
     * Opens the input dialog for a new comment with the keyboard shown; a result reloads the
     * comment preview so the new entry and count appear.
     */
    private void addComment() {
        if (Utils.checkLogin()) {
            FeaturedCaseCommentDialog featuredCaseCommentDialog = new FeaturedCaseCommentDialog(getActivity(), mDetail.getId(),94,0,7);
            featuredCaseCommentDialog.setOnResult(t -> getCommentList());
            new XPopup.Builder(getActivity())
                    .hasShadowBg(false)
                    .autoFocusEditText(true)
                    .moveUpToKeyboard(true)
                    .autoOpenSoftInput(true)
                    .asCustom(featuredCaseCommentDialog)
                    .show();
        } else {
            OneKeyLoginUtil.getInstance().goToDialogLogin((FragmentActivity) getActivity());
        }
    }

    /**
     * Fills every view from the bean and then registers listeners. The tag list must be non-null,
     * since it is iterated and sized directly.
     */
    public void initData(int isWhite, FeaturedCaseDetailBean featuredCaseDetailBean) {
        mDetail = featuredCaseDetailBean;
        id = featuredCaseDetailBean.getId();
        mShareTitle = featuredCaseDetailBean.getTitle();
        // Tags are joined with a three-character separator, and the trailing one is cut off.
        // Example: tags A and B give "A ｜ B ｜ ", which becomes "A ｜ B"; with no tags the string
        // stays empty and nothing is cut.
        StringBuilder tagName = new StringBuilder();
        for (FeaturedCaseDetailBean.TaglistBean taglistBean : featuredCaseDetailBean.getTaglist()) {
            tagName.append(taglistBean.getSub_tag_name()).append(" ｜ ");
        }
        mShareTag = tagName.toString();
        if (!TextUtils.isEmpty(mShareTag)) {
            mShareTag = mShareTag.substring(0, tagName.toString().length() - 3);
        }
        // Only a non-empty image list sets the share image and the header picture; otherwise
        // mShareImg stays null.
        mImages = featuredCaseDetailBean.getImages();
        if (featuredCaseDetailBean.getImages() != null && !featuredCaseDetailBean.getImages().isEmpty()) {
            mShareImg = featuredCaseDetailBean.getImages().get(0).getUrl();
            ImageLoaderFactory.createDefault().display(getActivity(), binding.imgFeaturedDetailTop,
                    mShareImg);
        }

        binding.tvFeaturedDetailTitle.setText(mShareTitle);

        setTitleBar();

        // Owners whose name is in the officialName array get their logo shown without the circular
        // crop that other owners get.
        if (Arrays.asList(CommonUtil.getArray(R.array.officialName)).contains(featuredCaseDetailBean.getOwner_name())) {
            ImageLoaderFactory.createDefault().display(getActivity(), binding.imgFeaturedDetailHeader,
                    featuredCaseDetailBean.getOwner_logo(), R.drawable.icon_avatar_default, R.drawable.icon_avatar_default);
        } else {
            ImageLoaderFactory.createDefault().displayCircle(getActivity(), binding.imgFeaturedDetailHeader, featuredCaseDetailBean.getOwner_logo(),
                    R.drawable.icon_avatar_default, R.drawable.icon_avatar_default);
        }

        // The commenter avatar and the follow buttons are set only when a user is logged in;
        // otherwise they keep the layout's defaults.
        UserInfo user = AccountManager.getInstance().getUser();
        if (user != null) {
            ImageLoaderFactory.createDefault().displayCircle(getActivity(), binding.imgFeaturedCaseCommentAvatar, user.logo,R.drawable.icon_avatar_default, R.drawable.icon_avatar_default);


            // Both follow buttons are hidden when the owner uuid is empty, is "0", or equals the
            // current user's id, so users get no follow button on their own cases.
            if (TextUtils.isEmpty(featuredCaseDetailBean.getOwner_uuid())  || featuredCaseDetailBean.getOwner_uuid().equals(user != null ? user.user_id : "0") || "0".equals(featuredCaseDetailBean.getOwner_uuid())) {
                binding.llAttention.setVisibility(View.INVISIBLE);
                binding.tvAttention.setVisibility(View.INVISIBLE);
            } else {
                binding.llAttention.setVisibility(mDetail.is_been_fans() == 2 ? View.VISIBLE : View.INVISIBLE);
                binding.tvAttention.setVisibility(mDetail.is_been_fans() == 2 ? View.INVISIBLE : View.VISIBLE);
            }
        }

        binding.tvFeaturedDetailName.setText(Utils.formatName(featuredCaseDetailBean.getOwner_name(),10));
        FeaturedCaseStyleAdapter featuredCaseStyleAdapter = new FeaturedCaseStyleAdapter();
        featuredCaseStyleAdapter.setList(featuredCaseDetailBean.getTaglist());
        // One grid column per tag keeps all tags in a single row. An empty tag list still gets
        // one column, since GridLayoutManager rejects a span count below 1.
        binding.recyclerTag.setLayoutManager(new GridLayoutManager(getActivity(), Math.max(1, featuredCaseDetailBean.getTaglist().size())));
        binding.recyclerTag.setAdapter(featuredCaseStyleAdapter);

        binding.tvIntroduction.setText(featuredCaseDetailBean.getDescribe());

        // Face images are turned into ImagesBean objects with their URL, width and height for the
        // image adapter; when there are none the list is hidden.
        if (featuredCaseDetailBean.getFaceImages() == null || featuredCaseDetailBean.getFaceImages().isEmpty()) {
            binding.recyclerImg.setVisibility(View.GONE);
        } else {
            binding.recyclerImg.setVisibility(View.VISIBLE);
            List<ImagesBean> images = new ArrayList<>();
            for (FeaturedCaseDetailBean.ImagesBean imagesBean : featuredCaseDetailBean.getFaceImages()) {
                images.add(new ImagesBean(imagesBean.getUrl(), imagesBean.getWidth(), imagesBean.getHeight()));
            }
            FeaturedCaseImgAdapter featuredCaseImgAdapter = new FeaturedCaseImgAdapter(getActivity(), images);
            binding.recyclerImg.setLayoutManager(new LinearLayoutManager(getActivity()));
            binding.recyclerImg.setAdapter(featuredCaseImgAdapter);
        }

        // A count of zero shows the fallback label text instead of a number; likes and collects
        // below follow the same rule.
        binding.tvFeaturedCaseCommentNum.setText(mDetail.getComments_count_total() > 0 ? APKUtil.changeCollect(mDetail.getComments_count_total()) : "评论");
        // The space sections of the case are shown in a vertical list.
        FeaturedCaseDetailAdapter featuredCaseDetailAdapter = new FeaturedCaseDetailAdapter(getActivity(), featuredCaseDetailBean.getSpacelist());
        binding.recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recycler.setAdapter(featuredCaseDetailAdapter);

        binding.tvFeatureCasePraiseNum.setText(featuredCaseDetailBean.getLikes() > 0 ? APKUtil.changeCollect(featuredCaseDetailBean.getLikes()) : "点赞");
        // is_like 2 means not liked and shows the white outline icon; any other value shows the
        // selected icon and the accent color. Collect works the same way with is_collect.
        binding.ivFeatureCasePraise.setImageResource(mDetail.is_like() == 2 ? R.drawable.ic_feature_case_like_white : R.drawable.ic_feature_case_like_selected);
        binding.tvFeatureCasePraiseNum.setTextColor(mDetail.is_like() == 2 ? CommonUtil.getColor(R.color.white) : CommonUtil.getColor(R.color.color_ff5e0f));

        binding.tvFeatureCaseCollectionNum.setText(featuredCaseDetailBean.getCollects() > 0 ? APKUtil.changeCollect(featuredCaseDetailBean.getCollects()) : "收藏");
        binding.ivFeatureCaseCollection.setImageResource(mDetail.is_collect() == 2 ? R.drawable.ic_feature_case_collection_white : R.drawable.ic_feature_case_collection_selected);
        binding.tvFeatureCaseCollectionNum.setTextColor(mDetail.is_collect() == 2 ? CommonUtil.getColor(R.color.white) : CommonUtil.getColor(R.color.color_FFBE00));

        // The header above the comments uses the same total with its own wording, or a plain label
        // when it is 0.
        binding.tvFeaturedCaseCommentNumAll.setText(mDetail.getComments_count_total() > 0 ? "全部" + APKUtil.changeCollect(mDetail.getComments_count_total()) + "条评论" : "全部评论");

        // like and collection hold the inverse coding of is_like and is_collect: 2 when the case
        // is liked (is_like 1) and 1 when it is not (is_like 2). Any other value leaves them at 0,
        // and then initLike and initCollection change only the labels.
        switch (featuredCaseDetailBean.is_like()) {
            case 1:
                like = 2;
                break;
            case 2:
                like = 1;
                break;
        }

        switch (featuredCaseDetailBean.is_collect()) {
            case 1:
                collection = 2;
                break;
            case 2:
                collection = 1;
                break;
        }

        // Comments are loaded and listeners set last, once mDetail already holds the new bean.
        setCompanyData(featuredCaseDetailBean.getCompany_info());

        getCommentList();

        onClickEvent();
    }

    /**
     * Switches the toolbar between two looks as the page scrolls. Once scrollY reaches the header
     * height minus the toolbar height, the toolbar turns white with black icons; below that point
     * it is transparent with white icons. Example: a 600 px header and a 150 px toolbar switch at
     * scrollY 450.
     */
    private void setTitleBar() {
        binding.nestScrollview.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            if (scrollY >= (binding.imgFeaturedDetailTop.getHeight() - binding.toolbar.getHeight())) {
                binding.ivBack.setImageResource(R.mipmap.icon_arrow_left_black);
                binding.ivShare.setImageResource(R.drawable.ic_share_black);
                binding.ivFeatureCasePraise.setImageResource(mDetail.is_like() == 2 ? R.drawable.ic_feature_case_like_black :R.drawable.ic_feature_case_like_selected);
                binding.tvFeatureCasePraiseNum.setTextColor(mDetail.is_like() == 2 ? CommonUtil.getColor(R.color.black) : CommonUtil.getColor(R.color.color_ff5e0f));
                binding.ivFeatureCaseCollection.setImageResource(mDetail.is_collect() == 2 ? R.drawable.ic_feature_case_collection_black :R.drawable.ic_feature_case_collection_selected);
                binding.tvFeatureCaseCollectionNum.setTextColor(mDetail.is_collect() == 2 ? CommonUtil.getColor(R.color.black) : CommonUtil.getColor(R.color.color_FFBE00));
                binding.toolbar.setBackground(ContextCompat.getDrawable(getActivity(), R.color.white));
                binding.viewLine.setVisibility(View.INVISIBLE);
                // The isWhite check makes ImmersionBar set up the status bar only on the
                // transition, not on every scroll event.
                if (!isWhite) {
                    isWhite = true;
                    ImmersionBar.with(getActivity())
                            .statusBarDarkFont(true)
                            .keyboardEnable(true)
                            .init();
                }
            } else {
                binding.ivBack.setImageResource(R.mipmap.icon_arrow_left_white);
                binding.ivShare.setImageResource(R.drawable.ic_share_white);
                binding.ivFeatureCasePraise.setImageResource(mDetail.is_like() == 2 ? R.drawable.ic_feature_case_like_white :R.drawable.ic_feature_case_like_selected);
                binding.tvFeatureCasePraiseNum.setTextColor(mDetail.is_like() == 2 ? CommonUtil.getColor(R.color.white) : CommonUtil.getColor(R.color.color_ff5e0f));
                binding.ivFeatureCaseCollection.setImageResource(mDetail.is_collect() == 2 ? R.drawable.ic_feature_case_collection_white : R.drawable.ic_feature_case_collection_selected);
                binding.tvFeatureCaseCollectionNum.setTextColor(mDetail.is_collect() == 2 ? CommonUtil.getColor(R.color.white) : CommonUtil.getColor(R.color.color_FFBE00));
                binding.toolbar.setBackground(ContextCompat.getDrawable(getActivity(), R.color.transparent));
                binding.viewLine.setVisibility(View.VISIBLE);
                if (isWhite) {
                    isWhite = false;
                    ImmersionBar.with(getActivity())
                            .statusBarDarkFont(false)
                            .keyboardEnable(true)
                            .init();
                }
            }
        });
    }

    /**
     * A null company hides the whole block. Null like, case or designer counts show as 0 in the
     * summary line.
     */
    private void setCompanyData(FeaturedCaseDetailBean.CompanyInfo companyInfo) {
        if (companyInfo == null) {
            binding.llFeaturedCaseCompany.setVisibility(View.GONE);
        } else {
            ImageLoaderFactory.createDefault().displayCircle(getActivity(), binding.imgFeaturedCaseCompanyAvatar, companyInfo.getLogo(), R.drawable.icon_avatar_default, R.drawable.icon_avatar_default);
            binding.tvFeaturedCaseCompanyName.setText(companyInfo.getJc().isEmpty() ? "" : companyInfo.getJc());
            binding.rbvFeaturedCase.setStarMark(companyInfo.getStar());
            binding.tvFeaturedCaseRbv.setText(companyInfo.getPositive_rate() + "好评率");
            String format = "喜爱：" + (companyInfo.getLikes_count() == null ? "0" : APKUtil.changeCollect(companyInfo.getLikes_count())) + " | " +
                    "案例：" + (companyInfo.getCase_count() == null ? "0" : APKUtil.changeCollect(companyInfo.getCase_count())) + " | " +
                    "设计师：" + (companyInfo.getDesigner_count() == null ? "0" : APKUtil.changeCollect(companyInfo.getDesigner_count()));
            binding.tvFeaturedCaseCompanyDetail.setText(format);
            // The click opens the decoration detail page for this company's id.
            binding.llFeaturedCaseCompany.setOnClickListener(v -> DecorationDetailActivity.gotoDecorationDetailActivity(String.valueOf(companyInfo.getId())));
        }
    }

    /**
     * Requests the first page of comments for the case and passes the list and the total record
     * count to refreshComments. Errors are ignored, so the previous list and counts stay on
     * screen.
     */
    private void getCommentList() {
        RetrofitClient.getInstance().create(ApiService.class).getCommentList(mDetail.getId(), 1, 7)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new ApiDisposableObserver<PageResult>() {
                    @Override
                    public void onResult(PageResult pageResult) {
                        List<CircleCommentBean> list = pageResult.getResult();
                        int count = pageResult.getPage().getRecords();
                        refreshComments(list, count);
                    }

                    @Override
                    public void handlerError(String code, String message) {

                    }
                });
    }

    /**
     * Rebuilds the preview list with a new adapter each time and stores count in mDetail, so later
     * comment dialogs open with this total. An empty or null list hides the list and shows the
     * empty view.
     */
    private void refreshComments(List<CircleCommentBean> list, int count) {
        mDetail.setComments_count_total(count);
        binding.recyclerComment.setVisibility(list == null || list.isEmpty() ? View.GONE : View.VISIBLE);
        binding.llCommentEmpty.setVisibility(list == null || list.isEmpty() ? View.VISIBLE : View.GONE);
        CircleCommentDialogAdapter circleCommentDialogAdapter = new CircleCommentDialogAdapter(getActivity(), 7);
        binding.recyclerComment.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The spacing decoration is added only once, since each addItemDecoration call adds
        // another one and the gaps would grow with every reload.
        if (binding.recyclerComment.getItemDecorationCount() == 0) {
            binding.recyclerComment.addItemDecoration(new LinearItemDecoration(getActivity(), 0, 35f, R.color.transparent));
        }
        binding.recyclerComment.setAdapter(circleCommentDialogAdapter);

        // The more link appears only when the list holds at least 10 comments.
        binding.llCommentMore.setVisibility(list == null || list.size() < 10 ? View.GONE : View.VISIBLE);

        binding.tvFeaturedCaseCommentNum.setText(count > 0 ? APKUtil.changeCollect(count) : "评论");
        binding.tvFeaturedCaseCommentNumAll.setText(count > 0 ? "全部" + APKUtil.changeCollect(count) + "条评论" : "全部评论");

        // The adapter's list is cleared before the new items are added; a null list leaves it
        // empty.
        circleCommentDialogAdapter.getList().clear();
        if (list != null) {
            circleCommentDialogAdapter.getList().addAll(list);
        }
        circleCommentDialogAdapter.notifyDataSetChanged();
    }

    /**
     * 分享
     */
    public void share() {
        // Logs the share, then builds share data from the title, the tag line, a share page URL
        // carrying the case id as query, and the first image. mShareImg is null when the case has
        // no images.
        MobclickAgent.onEvent(getActivity(), "zwcase_detail_share", new UtilMap().putX("frompage", getFromPage()));
        ShareData shareData = new ShareData(mShareTitle, mShareTag, Constant.BASE_H5_URL + "/share-case?id=" + id, mShareImg, null);
        ShareManager.showShare(getActivity(), shareData, 123, "TITLE_ADD_SUBTITLE", new FeaturesBean(id, 11));
        EventUtils.postMessage(R.id.msg_featured_case_share);
    }

    /**
     * 点赞
     */
    public void initLike() {
        // like 1 means not yet liked: the tap likes the case, shows a random toast from likeToast,
        // adds one to the count and sets is_like to 1. like 2 does the reverse and shows no toast.
        // The label then shows the new count, and the colors follow the current toolbar look.
        switch (like) {
            case 1:
                like = 2;
                String[] likeToast = CommonUtil.getArray(R.array.likeToast);
                // Math.random() lies in [0, 1), so the truncated product is a valid index; with 4
                // entries, 0.9 gives 3.6, which becomes 3. The array needs at least one entry.
                showToast(likeToast[(int) (Math.random() * likeToast.length)]);
                mDetail.setLikes(mDetail.getLikes() + 1);
                mDetail.set_like(1);
                break;
            case 2:
                like = 1;
                mDetail.setLikes(mDetail.getLikes() - 1);
                mDetail.set_like(2);
                break;
        }
        binding.tvFeatureCasePraiseNum.setText(APKUtil.changeCollect(mDetail.getLikes()));
        if (!isWhite) {
            binding.tvFeatureCasePraiseNum.setTextColor(CommonUtil.getColor(mDetail.is_like() == 2 ? R.color.white : R.color.color_ff5e0f));
            binding.ivFeatureCasePraise.setImageResource(mDetail.is_like() == 2 ? R.drawable.ic_feature_case_like_white : R.drawable.ic_feature_case_like_selected);
        } else {
            binding.tvFeatureCasePraiseNum.setTextColor(CommonUtil.getColor(mDetail.is_like() == 2 ? R.color.black : R.color.color_ff5e0f));
            binding.ivFeatureCasePraise.setImageResource(mDetail.is_like() == 2 ? R.drawable.ic_feature_case_like_black : R.drawable.ic_feature_case_like_selected);
        }
    }

    /**
     * 收藏
     */
    public void initCollection() {
        // The same toggle as initLike, driven by collection, with a toast in both directions.
        switch (collection) {
            case 1:
                collection = 2;
                showToast(getString(R.string.collect_tip));
                mDetail.setCollects(mDetail.getCollects() + 1);
                mDetail.set_collect(1);
                break;
            case 2:
                collection = 1;
                showToast(getString(R.string.uncollect_tip));
                mDetail.setCollects(mDetail.getCollects() - 1);
                mDetail.set_collect(2);
                break;
        }

        // Posted after the toggle, so this event carries the new collection value, while the click
        // handler posted the value from before it.
        EventUtils.post(R.id.main_home_collect_refresh, new HomeIsCollectionBean(mDetail.getId(), collection));
        binding.tvFeatureCaseCollectionNum.setText(APKUtil.changeCollect(mDetail.getCollects()));
        // Colors follow isWhite, so the icon matches whichever toolbar look the scroll handler set
        // last.
        if (!isWhite) {
            binding.tvFeatureCaseCollectionNum.setTextColor(CommonUtil.getColor(mDetail.is_collect() == 2 ? R.color.white : R.color.color_FFBE00));
            binding.ivFeatureCaseCollection.setImageResource(mDetail.is_collect() == 2 ? R.drawable.ic_feature_case_collection_white : R.drawable.ic_feature_case_collection_selected);
        } else {
            binding.tvFeatureCaseCollectionNum.setTextColor(CommonUtil.getColor(mDetail.is_collect() == 2 ? R.color.black : R.color.color_FFBE00));
            binding.ivFeatureCaseCollection.setImageResource(mDetail.is_collect() == 2 ? R.drawable.ic_feature_case_collection_black : R.drawable.ic_feature_case_collection_selected);
        }
    }

}
