/*
 * Drives the detail screen of an image-text post. getContentLayout inflates the binding inside a
 * load-state layout, and initWidget wires the scroll and click listeners. The host later fills the
 * screen through initData and updatePictureTagsDataUI. mBean is the state shared by every handler:
 * the like, collect, follow, comment and share actions read and change it, and the scroll and
 * click listeners read it when they fire, so initData must run before the user can interact. Like
 * and collect toggles update the bean and views at once and return a parameter object for the
 * caller to send. isWhite keeps the icon colours in step with the toolbar style.
 */
package com.misavik.qz.ui.circle.view;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.misavik.common.framework.image.ImageLoaderFactory;
import com.misavik.common.framework.ui.widget.ToastHelper;
import com.misavik.common.util.APKUtil;
import com.misavik.common.util.ClickChecker;
import com.misavik.common.util.CommonUtil;
import com.misavik.commonlib.bean.UserInfo;
import com.misavik.commonlib.manager.ActivityLauncher;
import com.misavik.qz.R;
import com.misavik.qz.api.circle.bean.CircleImagesBean;
import com.misavik.qz.api.circle.bean.CircleListBean;
import com.misavik.qz.api.circle.param.CommentParam;
import com.misavik.qz.api.circle.param.DoFocusParam;
import com.misavik.qz.api.circle.param.DoLikeParam;
import com.misavik.qz.api.comment.bean.CircleCommentBean;
import com.misavik.qz.base.LoadSirDelegate;
import com.misavik.qz.base.PageResult;
import com.misavik.qz.bean.local.home.HomeIsCollectionBean;
import com.misavik.qz.databinding.ActivityGraphicDynamicBinding;
import com.misavik.qz.logic.my.AccountManager;
import com.misavik.qz.retrofit.ApiService;
import com.misavik.qz.share.FeaturesBean;
import com.misavik.qz.share.ShareData;
import com.misavik.qz.share.ShareManager;
import com.misavik.qz.ui.circle.activity.CircleTopicDetailActivity;
import com.misavik.qz.ui.circle.activity.PersonalActivity;
import com.misavik.qz.ui.circle.activity.ViewLargerImageActivity;
import com.misavik.qz.ui.circle.adapter.CircleCommentDialogAdapter;
import com.misavik.qz.ui.circle.dialog.CircleBillingDialog;
import com.misavik.qz.ui.circle.dialog.CircleCommentDialog;
import com.misavik.qz.ui.circle.fragment.CircleDetailRecommendFragment;
import com.misavik.qz.ui.decoration.activity.DecorationDetailActivity;
import com.misavik.qz.ui.home.dialog.FeaturedCaseCommentDialog;
import com.misavik.qz.utils.Constant;
import com.misavik.qz.utils.EventUtils;
import com.misavik.qz.utils.OneKeyLoginUtil;
import com.misavik.qz.utils.UtilMap;
import com.misavik.qz.utils.Utils;
import com.misavik.qz.utils.net.ApiDisposableObserver;
import com.misavik.qz.utils.net.RetrofitClient;
import com.misavik.qz.utils.net.RxUtils;
import com.misavik.qz.widget.decoration.LinearItemDecoration;
import com.misavik.qz.widget.picturetag.viewpager.ImagePagerAdapterForReview;
import com.umeng.analytics.MobclickAgent;

import java.util.Arrays;
import java.util.List;

public class GraphicDynamicDelegate extends LoadSirDelegate{

    /**
     * Created in getContentLayout. Every other method reaches views through it, so nothing here
     * may run before the layout is built.
     */
    public ActivityGraphicDynamicBinding binding;
    /**
     * Built empty in initPictureWithTags and filled later by updatePictureTagsDataUI.
     */
    private ImagePagerAdapterForReview mImageAdapter;
    /**
     * Assigned only in updatePictureTagsDataUI. setCurrentNumberTxt reads its size, so page
     * callbacks depend on that method having run first.
     */
    List<CircleImagesBean> circleImagesBeans;

    /**
     * The post on screen, set by initData. Its like, collect, follow and comment fields are
     * changed in place, so the views and the activity result both reflect what the user last did.
     */
    public CircleListBean mBean;
    public CircleDetailRecommendFragment mRecommendFragment;
    /**
     * Content id from setContentId. It is used only when sharing a post that another user wrote,
     * as the FeaturesBean argument.
     */
    private String id;

    /**
     * True while the toolbar is in its light style (white background, black icons). The scroll
     * listener flips it, and doLike and doCollection read it to choose between white and black
     * icons.
     */
    private boolean isWhite = false;
    /**
     * -1 means no list position is known. initPosition sets a non-negative value, and from then on
     * doLike and doCollection return the changed bean as the activity result.
     */
    private int position = -1;

    @Override
    public Object getContentLayout() {
        // Inflates the binding and wraps its root in the load service. The wrapped layout is
        // returned so showSuccess and showEmptyCallback can swap states over the content.
        binding = ActivityGraphicDynamicBinding.inflate(LayoutInflater.from(getActivity()));
        getLoadService(binding.getRoot());
        return loadService.getLoadLayout();
    }

    @Override
    public void initWidget() {
        // The base setup runs first. Then the title bar and pager are built before the click
        // listeners are attached.
        super.initWidget();
        initView();
        initClick();
    }

    private void initView() {
        setTitleBar();
        initPictureWithTags();
    }

    /**
     * Fills the company card from the post's company info. A null value hides the card completely.
     */
    private void setCompanyData(CircleListBean.CompanyInfo data) {
        if (data == null) {
            binding.llCompany.setVisibility(View.GONE);
        } else {
            ImageLoaderFactory.createDefault()
                    .displayCircle(getActivity(), binding.imgCompanyAvatar,
                            data.getLogo()
                            , R.drawable.icon_avatar_default,R.drawable.icon_avatar_default);
            binding.tvCompanyName.setText(TextUtils.isEmpty(data.getJc()) ? "" : data.getJc());
            binding.rbvCase.setStarMark(Float.parseFloat(data.getStar()));
            binding.tvFeaturedCaseRbv.setText(data.getPositive_rate() + "好评率");
            // Each count that is null shows "0", and any other count is parsed and formatted by
            // changeCollect. For example, likes "12", cases null and designers "3" give "喜爱：" +
            // changeCollect(12) + " | 案例：0 | 设计师：" + changeCollect(3).
            String count = "喜爱：" + (data.getLikes_count() == null ? "0" : APKUtil.changeCollect(Integer.parseInt(data.getLikes_count()))) + " | 案例：" + (data.getCase_count() == null ? "0" : APKUtil.changeCollect(Integer.parseInt(data.getCase_count()))) +
                    " | 设计师：" + (data.getDesigner_count() == null ? "0" : APKUtil.changeCollect(Integer.parseInt(data.getDesigner_count())));
            binding.tvCompanyDetail.setText(count);
            // The listener captures this company's id and opens the decoration detail screen for
            // it.
            binding.llCompany.setOnClickListener(v -> DecorationDetailActivity.gotoDecorationDetailActivity(data.getId()));
        }
    }

    private void setTitleBar() {
        // Switch the toolbar to its light style once the image pager has scrolled under it
        binding.nestScrollview.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            // The threshold is the pager height minus the toolbar height. With a 900px pager and a
            // 150px toolbar, the light style starts at scrollY 750. In both branches an
            // is_thumbsup or is_collect value of 2 picks the plain icon and colour, and any other
            // value picks the selected one.
            if (scrollY >= binding.vpImages.getHeight() - binding.toolbar.getHeight()) {
                binding.ivBack.setImageResource(R.mipmap.icon_arrow_left_black);
                binding.ivShare.setImageResource(R.drawable.ic_share_black);
                binding.ivLike.setImageResource(mBean.is_thumbsup() == 2 ? R.drawable.ic_feature_case_like_black : R.drawable.ic_feature_case_like_selected);
                binding.tvLike.setTextColor(mBean.is_thumbsup() == 2 ? CommonUtil.getColor(R.color.black) : CommonUtil.getColor(R.color.color_ff5e0f));
                binding.ivCollection.setImageResource(mBean.is_collect() == 2 ? R.drawable.ic_feature_case_collection_black : R.drawable.ic_feature_case_collection_selected);
                binding.tvCollection.setTextColor(mBean.is_collect() == 2 ? CommonUtil.getColor(R.color.black) : CommonUtil.getColor(R.color.color_FFBE00));
                binding.toolbar.setBackground(ContextCompat.getDrawable(getActivity(), R.color.white));
                binding.viewLine.setVisibility(View.INVISIBLE);
                // ImmersionBar is reinitialised only when the style actually changes, not on every
                // scroll event inside the same region.
                if (!isWhite) {
                    ImmersionBar.with(getActivity())
                            .statusBarDarkFont(true)
                            .keyboardEnable(true)
                            .init();
                    isWhite = true;
                }
            } else {
                binding.ivBack.setImageResource(R.mipmap.icon_arrow_left_white);
                binding.ivShare.setImageResource(R.drawable.ic_share_white);
                binding.ivLike.setImageResource(mBean.is_thumbsup() == 2 ? R.drawable.ic_feature_case_like_white : R.drawable.ic_feature_case_like_selected);
                binding.tvLike.setTextColor(mBean.is_thumbsup() == 2 ? CommonUtil.getColor(R.color.white) : CommonUtil.getColor(R.color.color_ff5e0f));
                binding.ivCollection.setImageResource(mBean.is_collect() == 2 ? R.drawable.ic_feature_case_collection_white : R.drawable.ic_feature_case_collection_selected);
                binding.tvCollection.setTextColor(mBean.is_collect() == 2 ? CommonUtil.getColor(R.color.white) : CommonUtil.getColor(R.color.color_FFBE00));
                binding.toolbar.setBackground(ContextCompat.getDrawable(getActivity(), R.color.transparent));
                binding.viewLine.setVisibility(View.VISIBLE);
                // This mirrors the check above: the status bar font goes back to light only once,
                // when the toolbar returns to transparent.
                if (isWhite) {
                    ImmersionBar.with(getActivity())
                            .statusBarDarkFont(false)
                            .keyboardEnable(true)
                            .init();
                    isWhite = false;
                }
            }
        });
    }

    /**
     * The listeners read mBean when they are clicked, not when they are attached, so each one sees
     * the latest toggled state.
     */
    private void initClick() {
        binding.ivHead.setOnClickListener(v -> {
            // An author uuid that is null or empty makes the avatar click do nothing.
            if (mBean.getUuid() == null || "".equals(mBean.getUuid()))
                return;
            PersonalActivity.gotoPersonalActivity(mBean.getUuid());
        });
        binding.tvName.setOnClickListener(v -> {
            if (mBean.getUuid() == null || "".equals(mBean.getUuid()))
                return;
            PersonalActivity.gotoPersonalActivity(mBean.getUuid());
        });
        binding.llTag.setOnClickListener(v -> CircleTopicDetailActivity.gotoCircleTopicDetailActivity(mBean.getTopic_id()));
        binding.llCommentMore.setOnClickListener(v -> showComment());
        binding.llCommentBottom.setOnClickListener(v -> showComment());
        binding.llAddComment.setOnClickListener(v -> addComment());
        binding.btnComment.setOnClickListener(v -> addComment());
        binding.ivDesign.setOnClickListener(v -> {
            // Records the analytics event, with the current activity's simple class name as the
            // source page, before the dialog opens.
            MobclickAgent.onEvent(getActivity(), "picpost_detail_sheji", new UtilMap().putX("frompage", getActivity().getClass().getSimpleName()));
            CommonUtil.addSysMap("key_um_pair_name", "picpost_detail_sheji");
            new CircleBillingDialog(getActivity(), "20110901").show();
        });
        // The close button only hides the design banner; nothing else changes.
        binding.ivDel.setOnClickListener(v -> binding.llDesign.setVisibility(View.GONE));
        binding.ivShare.setOnClickListener(v -> doShare());
        //联系客服
        binding.llService.setOnClickListener(v -> {
            // Returns early when ClickChecker.check(v) reports true, so the event is not sent and
            // the web page does not open.
            if (ClickChecker.check(v)) {
                return;
            }
            MobclickAgent.onEvent(getActivity(), "picpost_detail_onlineservice", new UtilMap().putX("frompage", getActivity().getClass().getSimpleName()));
            String webUrl = "https://tb.53kf.com/code/app/YOUR_53KF_APP_ID/1?device=android&header=none";
            // Opens the service web page in the app's web activity.
            ActivityLauncher.gotoWebActivity(webUrl, true, "", true);
        });
        binding.ivBack.setOnClickListener(v -> getActivity().finish());
    }

    /**
     * Without a login this shows the login dialog. Otherwise it opens the full comment dialog.
     */
    private void showComment() {
        if (!Utils.checkLogin()) {
            OneKeyLoginUtil.getInstance().goToDialogLogin((FragmentActivity) getActivity());
        } else {
            // The current count is taken from the bean, which holds the raw total behind the label.
            CommentParam param = new CommentParam(mBean.getId(), 11, 94, mBean.getComments_count_total());
            CircleCommentDialog dialog = new CircleCommentDialog(getActivity(), param);
            // When the dialog reports a new count, the count is stored on the bean, the bottom
            // label is updated, and the inline comment list is fetched again so it matches.
            dialog.setNumCallBack(count -> {
                mBean.setComments_count_total(count);
                binding.tvComment.setText(mBean.getComments_count_total() > 0 ? APKUtil.changeCollect(mBean.getComments_count_total()) : "评论");
                getCommentList();
            });
            // The popup is destroyed on dismiss, so each tap builds a new dialog with the current
            // count.
            new XPopup.Builder(getActivity())
                    .isDestroyOnDismiss(true)
                    .moveUpToKeyboard(false)
                    .asCustom(dialog)
                    .show();
        }
    }

    /**
     * Opens the comment input popup with the keyboard already raised. Sending a comment triggers a
     * fresh getCommentList, which updates both the list and the totals.
     */
    private void addComment() {
        if (Utils.checkLogin()) {
            FeaturedCaseCommentDialog dialog = new FeaturedCaseCommentDialog(getActivity(), mBean.getId(), 94, 0, 11);
            dialog.setOnResult(bean -> getCommentList());
            new XPopup.Builder(getActivity())
                    .hasShadowBg(false)
                    .autoFocusEditText(true)
                    .moveUpToKeyboard(true)
                    .autoOpenSoftInput(true)
                    .asCustom(dialog)
                    .show();
        } else {
            OneKeyLoginUtil.getInstance().goToDialogLogin((FragmentActivity) getActivity());
        }
    }

    public void setContentId(String id) {
        this.id = id;
    }

    /**
     * Binds a post to every view and then starts the comment fetch and the recommendations. Names
     * listed in the officialName array keep their avatar unclipped, and all other avatars are
     * drawn as circles.
     */
    public void initData(CircleListBean it) {
        mBean = it;
        if (Arrays.asList(CommonUtil.getArray(R.array.officialName)).contains(it.getNickname())) {
            ImageLoaderFactory.createDefault()
                    .display(getActivity(), binding.ivHead, mBean.getAvatar()
                            , R.drawable.icon_avatar_default,R.drawable.icon_avatar_default);
        } else {
            ImageLoaderFactory.createDefault()
                    .displayCircle(getActivity(), binding.ivHead, mBean.getAvatar()
                            , R.drawable.icon_avatar_default,R.drawable.icon_avatar_default);
        }
        //发布者信息
        binding.tvName.setText(Utils.formatName(mBean.getNickname(), 10));
        // Title and content are each hidden when the image text is missing or the value is empty.
        // This keeps empty rows from taking up space.
        binding.tvTitle.setText(mBean.getImgtext() != null ? mBean.getImgtext().getTitle() : "");
        binding.tvTitle.setVisibility(TextUtils.isEmpty(mBean.getImgtext() != null ? mBean.getImgtext().getTitle() : "") ? View.GONE : View.VISIBLE);
        binding.tvContent.setContent(mBean.getImgtext() != null ? mBean.getImgtext().getContent() : "");
        binding.tvContent.setVisibility(TextUtils.isEmpty(mBean.getImgtext() != null ? mBean.getImgtext().getContent() : "") ? View.GONE : View.VISIBLE);

        // The logged-in user's avatar appears next to the comment input only when a user is
        // present.
        UserInfo userInfo = AccountManager.getInstance().getUser();
        if (userInfo != null) {
            ImageLoaderFactory.createDefault()
                    .displayCircle(getActivity(), binding.ivUserHead, userInfo.logo
                            , R.drawable.icon_avatar_default,R.drawable.icon_avatar_default);
        }
        // The follow controls are hidden when the author is the current user or the author uuid is
        // "0". Otherwise an is_been_fans value of 2 shows llAttention and hides tvAttention, and
        // any other value does the reverse.
        boolean flag = mBean.getUuid().equals(userInfo == null ? "" : userInfo.user_id);
        boolean auth = "0".equals(mBean.getUuid());
        if (flag || auth) {
            binding.llAttention.setVisibility(View.INVISIBLE);
            binding.tvAttention.setVisibility(View.INVISIBLE);
        } else {
            binding.llAttention.setVisibility(mBean.is_been_fans() == 2 ? View.VISIBLE : View.INVISIBLE);
            binding.tvAttention.setVisibility(mBean.is_been_fans() == 2 ? View.INVISIBLE : View.VISIBLE);
        }

        if (!TextUtils.isEmpty(mBean.getTopic_name())) {
            binding.llTag.setVisibility(View.VISIBLE);
            binding.llTagTv.setText(mBean.getTopic_name());
        } else {
            binding.llTag.setVisibility(View.GONE);
        }

        // Any count of zero or less shows its placeholder word instead of a number.
        binding.ivLike.setSelected(mBean.is_thumbsup() == 1);
        binding.tvLike.setText(mBean.getThumbsup_count_total() > 0 ? APKUtil.changeCollect(mBean.getThumbsup_count_total()) : "点赞");
        binding.ivCollection.setSelected(mBean.is_collect() == 1);
        binding.tvCollection.setText(mBean.getCollect_count_total() > 0 ? APKUtil.changeCollect(mBean.getCollect_count_total()) : "收藏");
        binding.tvComment.setText(mBean.getComments_count_total() > 0 ? APKUtil.changeCollect(this.mBean.getComments_count_total()) : "评论");
        binding.tvCommentNumAll.setText(mBean.getComments_count_total() > 0 ? "全部" + APKUtil.changeCollect(this.mBean.getComments_count_total()) + "条评论" : "全部评论");

        // The first icon set is always the white one, which matches the transparent toolbar and
        // isWhite being false before any scroll.
        binding.ivLike.setImageResource(mBean.is_thumbsup() == 2 ? R.drawable.ic_feature_case_like_white : R.drawable.ic_feature_case_like_selected);
        binding.tvLike.setTextColor(mBean.is_thumbsup() == 2 ? CommonUtil.getColor(R.color.white) : CommonUtil.getColor(R.color.color_ff5e0f));
        binding.ivCollection.setImageResource(mBean.is_collect() == 2 ? R.drawable.ic_feature_case_collection_white : R.drawable.ic_feature_case_collection_selected);
        binding.tvCollection.setTextColor(mBean.is_collect() == 2 ? CommonUtil.getColor(R.color.white) : CommonUtil.getColor(R.color.color_FFBE00));

        setCompanyData(mBean.getCompanyInfo());
        // The comment fetch runs after mBean is set, because the request uses its id.
        getCommentList();
        setRecommend();
    }

    /**
     * Each call creates a new recommendation fragment and replaces whatever is in the frame.
     * commitAllowingStateLoss lets the commit go ahead even after the activity has saved its
     * state.
     */
    private void setRecommend() {
        mRecommendFragment = new CircleDetailRecommendFragment();
        ((FragmentActivity) getActivity()).getSupportFragmentManager().beginTransaction().replace(R.id.fl_frameLayout, mRecommendFragment).commitAllowingStateLoss();
    }

    /**
     * Requests comments for mBean's id with the arguments 1 and 11. The page's record count
     * becomes the total. Errors are ignored, so the list and labels keep their previous values.
     */
    private void getCommentList() {
        RetrofitClient.getInstance()
                .create(ApiService.class)
                .getCommentList(mBean.getId(), 1, 11)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new ApiDisposableObserver<PageResult>() {
                    @Override
                    public void onResult(PageResult result) {
                        List list = result.getResult();
                        int total = result.getPage().getRecords();
                        refreshComments(list, total);
                    }

                    @Override
                    public void handlerError(String s, String msg) {
                    }
                });
    }

    /**
     * Rebuilds the inline comment section and makes the server total the bean's comment count.
     * Empty or null data shows the empty view instead of the list.
     */
    private void refreshComments(List<CircleCommentBean> data, int total) {
        mBean.setComments_count_total(total);
        binding.recyclerComment.setVisibility(data == null || data.isEmpty() ? View.GONE : View.VISIBLE);
        binding.llCommentEmpty.setVisibility(data == null || data.isEmpty() ? View.VISIBLE : View.GONE);
        // A new adapter is set on every refresh. The item decoration is added only once, because
        // adding it on each call would stack the spacing.
        CircleCommentDialogAdapter mAdapter = new CircleCommentDialogAdapter(getActivity(), 11);
        binding.recyclerComment.setLayoutManager(new LinearLayoutManager(getActivity()));
        if (binding.recyclerComment.getItemDecorationCount() == 0) {
            binding.recyclerComment.addItemDecoration(new LinearItemDecoration(getActivity(), 0, 35f, R.color.transparent));
        }
        binding.recyclerComment.setAdapter(mAdapter);
        // "More" shows only when at least 10 comments came back. With total 1234, the summary
        // reads "全部" + changeCollect(1234) + "条评论".
        binding.llCommentMore.setVisibility(data != null && data.size() >= 10 ? View.VISIBLE : View.GONE);
        binding.tvComment.setText(total > 0 ? APKUtil.changeCollect(total) : "评论");
        binding.tvCommentNumAll.setText(total > 0 ? "全部" + APKUtil.changeCollect(total) + "条评论" : "全部评论");
        mAdapter.getList().clear();
        if (data != null) {
            mAdapter.getList().addAll(data);
        }
        mAdapter.notifyDataSetChanged();
    }

    private void initPictureWithTags() {
        // Fresco is initialised before the pager adapter is created, so the adapter's images can
        // load.
        Fresco.initialize(getActivity());
        mImageAdapter = new ImagePagerAdapterForReview(getActivity(), null);
        binding.vpImages.setAdapter(mImageAdapter);
        binding.vpImages.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Page indices start at 0 but the counter starts at 1. Selecting index 2 of 5
                // images shows "3/5".
                setCurrentNumberTxt(position + 1);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // Opening the larger image view passes the tapped index together with the whole post.
        mImageAdapter.setOnItemClickListener(position -> ViewLargerImageActivity.actionStart(getActivity(), position, mBean));
    }

    public void updatePictureTagsDataUI(CircleListBean bean) {
        // A missing post, image text or image list, or an empty image list, shows the empty state
        // and leaves the pager untouched.
        if (bean == null || bean.getImgtext() == null || bean.getImgtext().getImgs() == null || bean.getImgtext().getImgs().isEmpty()) {
            showEmptyCallback();
            return;
        }
        showSuccess();
        // Scale the pager to the first image's aspect ratio, capped at 500dp
        int height = (int) ((float) bean.getImgtext().getImgs().get(0).getHeight() / bean.getImgtext().getImgs().get(0).getWidth() * getResources().getDisplayMetrics().widthPixels);
        if (height > APKUtil.dip2px(getActivity(), 500))
            height = APKUtil.dip2px(getActivity(), 500);
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.vpImages.getLayoutParams();
        layoutParams.height = height;
        binding.vpImages.setLayoutParams(layoutParams);

        circleImagesBeans = bean.getImgtext().getImgs();
        // The image list is assigned before the counter is set, because setCurrentNumberTxt reads
        // its size.
        setCurrentNumberTxt(1);
        mImageAdapter.setData(circleImagesBeans);
        // The pager is reset to the first image, which matches the "1/n" just written.
        binding.vpImages.setCurrentItem(0);
    }

    private void setCurrentNumberTxt(int currentNum) {
        binding.tvNumber.setText(currentNum + "/" + circleImagesBeans.size());
    }

    /**
     * Shows a toast and records the new follow state on the bean right away. It then swaps the two
     * follow controls and returns the request parameters for the caller to send. A status of 1
     * shows the "attention" string, and any other value shows the "unAttention" string.
     */
    public DoFocusParam doAttention(int status) {
        DoFocusParam param = new DoFocusParam(mBean.getUuid(), status);
        ToastHelper.showToast(getActivity(), CommonUtil.getString(status == 1 ? R.string.attention : R.string.unAttention));
        mBean.set_been_fans(status);
        binding.llAttention.setVisibility(mBean.is_been_fans() == 2 ? View.VISIBLE : View.INVISIBLE);
        binding.tvAttention.setVisibility(mBean.is_been_fans() == 2 ? View.INVISIBLE : View.VISIBLE);
        return param;
    }

    /**
     * Applies a follow state coming from elsewhere, but only when it belongs to the same author,
     * so follow changes for other users are ignored.
     */
    public void refreshData(CircleListBean bean) {
        if (bean.getUuid().equals(mBean.getUuid())) {
            mBean.set_been_fans(bean.is_been_fans());
            binding.llAttention.setVisibility(mBean.is_been_fans() == 2 ? View.VISIBLE : View.INVISIBLE);
            binding.tvAttention.setVisibility(mBean.is_been_fans() == 2 ? View.INVISIBLE : View.VISIBLE);
        }
    }

    /**
     * Returns null when no user is logged in, so callers must check for null before sending.
     * Otherwise it toggles between 1 and 2 and adjusts the count. For example, state 2 with count
     * 5 becomes 1 with count 6.
     */
    public DoLikeParam doLike() {
        if (!Utils.checkLogin()) {
            OneKeyLoginUtil.getInstance().goToDialogLogin((FragmentActivity) getActivity());
            return null;
        }
        mBean.set_thumbsup(mBean.is_thumbsup() == 1 ? 2 : 1);
        mBean.setThumbsup_count_total(mBean.is_thumbsup() == 1 ? mBean.getThumbsup_count_total() + 1 : mBean.getThumbsup_count_total() - 1);
        binding.ivLike.setSelected(mBean.is_thumbsup() == 1);
        binding.tvLike.setText(mBean.getThumbsup_count_total() > 0 ? APKUtil.changeCollect(mBean.getThumbsup_count_total()) : "点赞");
        if (mBean.is_thumbsup() == 1) {
            String[] strArray = CommonUtil.getArray(R.array.likeToast);
            // Math.random() is below 1, so the index always falls between 0 and length - 1, which
            // picks one random like message.
            toast(strArray[(int) (Math.random() * strArray.length)]);
        }
        // The changed bean goes into the activity result only when a list position was given, so
        // the calling list can update that row.
        if (position >= 0) {
            Intent intent = new Intent();
            intent.putExtra(Constant.DETAIL, mBean);
            intent.putExtra(Constant.POSITION, position);
            getActivity().setResult(Activity.RESULT_OK, intent);
        }
        // The icon colour follows the current toolbar style, which keeps it consistent with the
        // scroll listener.
        if (!isWhite) {
            binding.tvLike.setTextColor(CommonUtil.getColor(mBean.is_thumbsup() == 2 ? R.color.white : R.color.color_ff5e0f));
            binding.ivLike.setImageResource(mBean.is_thumbsup() == 2 ? R.drawable.ic_feature_case_like_white : R.drawable.ic_feature_case_like_selected);
        } else {
            binding.tvLike.setTextColor(CommonUtil.getColor(mBean.is_thumbsup() == 2 ? R.color.black : R.color.color_ff5e0f));
            binding.ivLike.setImageResource(mBean.is_thumbsup() == 2 ? R.drawable.ic_feature_case_like_black : R.drawable.ic_feature_case_like_selected);
        }
        // The request carries the post id, the constant 2, the new like state and the cover URL.
        // When there is no cover info, the URL is an empty string.
        return new DoLikeParam(mBean.getId(), 2, mBean.is_thumbsup(), mBean.getCover_info() == null ? "" : mBean.getCover_info().getUrl());
    }

    /**
     * Works like doLike for collecting: it returns null when no user is logged in, toggles between
     * 1 and 2, and adjusts the collect count.
     */
    public DoLikeParam doCollection() {
        if (!Utils.checkLogin()) {
            OneKeyLoginUtil.getInstance().goToDialogLogin((FragmentActivity) getActivity());
            return null;
        }
        mBean.set_collect(mBean.is_collect() == 1 ? 2 : 1);
        mBean.setCollect_count_total(mBean.is_collect() == 1 ? mBean.getCollect_count_total() + 1 : mBean.getCollect_count_total() - 1);
        binding.ivCollection.setSelected(mBean.is_collect() == 1);
        binding.tvCollection.setText(mBean.getCollect_count_total() > 0 ? APKUtil.changeCollect(mBean.getCollect_count_total()) : "收藏");
        toast(mBean.is_collect() == 1 ? CommonUtil.getString(R.string.collect_tip) : CommonUtil.getString(R.string.uncollect_tip));

        if (position >= 0) {
            Intent intent = new Intent();
            intent.putExtra(Constant.DETAIL, mBean);
            intent.putExtra(Constant.POSITION, position);
            getActivity().setResult(Activity.RESULT_OK, intent);
        }
        // The event carries the opposite code: a collect state of 1 is posted as 2, and any other
        // state as 1.
        EventUtils.post(R.id.main_home_collect_refresh, new HomeIsCollectionBean(mBean.getId(), mBean.is_collect() == 1 ? 2 : 1));
        if (!isWhite) {
            binding.tvCollection.setTextColor(CommonUtil.getColor(mBean.is_collect() == 2 ? R.color.white : R.color.color_FFBE00));
            binding.ivCollection.setImageResource(mBean.is_collect() == 2 ? R.drawable.ic_feature_case_collection_white : R.drawable.ic_feature_case_collection_selected);
        } else {
            binding.tvCollection.setTextColor(CommonUtil.getColor(mBean.is_collect() == 2 ? R.color.black : R.color.color_FFBE00));
            binding.ivCollection.setImageResource(mBean.is_collect() == 2 ? R.drawable.ic_feature_case_collection_black : R.drawable.ic_feature_case_collection_selected);
        }
        return new DoLikeParam(mBean.getId(), 2, mBean.is_collect(), mBean.getCover_info() == null ? "" : mBean.getCover_info().getUrl());
    }

    /**
     * Sharing needs a login and at least one image that passes the check_status test, and that
     * image becomes the share picture.
     */
    private void doShare() {
        if (!Utils.checkLogin()) {
            OneKeyLoginUtil.getInstance().goToDialogLogin((FragmentActivity) getActivity());
            return;
        }
        String shareImage = null;
        // The first image whose check_status is not 2 becomes the share image. A missing image
        // text or image list leaves no share image.
        if (mBean.getImgtext() != null && mBean.getImgtext().getImgs() != null) {
            for (CircleImagesBean bean : mBean.getImgtext().getImgs()) {
                if (bean.getCheck_status() != 2) {
                    shareImage = bean.getUrl();
                    break;
                }
            }
        }
        if (TextUtils.isEmpty(shareImage)) {
            ToastHelper.showToast(getActivity(), "不可以分享未通过审核内容");
            return;
        }
        // The fixed title and empty description are used unless the image text has a non-empty
        // title or content.
        String shareTitle = "在悦家一起发现更多家的美好";
        String shareDesc = "";
        CircleListBean.ImgText imgBean = mBean.getImgtext();
        if (imgBean != null) {
            if (!TextUtils.isEmpty(imgBean.getTitle())) {
                shareTitle = imgBean.getTitle();
            }
            if (!TextUtils.isEmpty(imgBean.getContent())) {
                shareDesc = imgBean.getContent();
            }
        }

        // Both branches share the same link and image. Only a share of someone else's post adds
        // FeaturesBean with this screen's content id.
        if (Utils.checkLogin() && AccountManager.getInstance().getUser().user_id.equals(mBean.getUuid())) {
            ShareManager.showShare(getActivity()
                    , new ShareData(shareTitle, shareDesc, Constant.BASE_H5_URL + "/share-pin-img?id=" + mBean.getId(), shareImage, null), 123, "TITLE_ADD_SUBTITLE");
        } else {
            ShareManager.showShare(getActivity()
                    , new ShareData(shareTitle, shareDesc, Constant.BASE_H5_URL + "/share-pin-img?id=" + mBean.getId(), shareImage, null), 123, "TITLE_ADD_SUBTITLE", new FeaturesBean(id, 11));
        }
    }

    /**
     * A non-negative position makes later like and collect actions set the activity result.
     */
    public void initPosition(int position) {
        this.position = position;
    }

    private class MyPagerAdapter extends FragmentPagerAdapter {
        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return mRecommendFragment;
        }

        @Override
        public int getCount() {
            return 1;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return "";
        }
    }
}
