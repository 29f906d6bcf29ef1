/*
 * Drives the detail screen of a strategy article: the view binding is inflated inside a
 * load-status layout, and click handlers are wired for share, comment, like, collect and two web
 * pages. bindInfo stores the StrategyDetail and sets the bottom bar and the like and collection
 * states that the handlers later read and flip. Like and collection are each held as 1 (off) or 2
 * (on) and toggled locally after an event is posted. Comment changes flow through getCommentList
 * into refreshComments, which updates the count and calls a JS handler on webView, a field this
 * class reads but never assigns.
 */
package com.misavik.qz.ui.home.view;

import android.view.LayoutInflater;

import androidx.fragment.app.FragmentActivity;

import com.lxj.xpopup.XPopup;
import com.misavik.common.util.APKUtil;
import com.misavik.common.util.ClickChecker;
import com.misavik.common.util.CommonUtil;
import com.misavik.common.util.LogUtil;
import com.misavik.commonlib.manager.ActivityLauncher;
import com.misavik.qz.R;
import com.misavik.qz.api.circle.param.CommentParam;
import com.misavik.qz.api.home.bean.StrategyDetail;
import com.misavik.qz.base.LoadSirDelegate;
import com.misavik.qz.base.PageResult;
import com.misavik.qz.bean.local.home.HomeIsCollectionBean;
import com.misavik.qz.databinding.ActivityRaidersDetailsBinding;
import com.misavik.qz.retrofit.ApiService;
import com.misavik.qz.share.FeaturesBean;
import com.misavik.qz.share.ShareData;
import com.misavik.qz.share.ShareManager;
import com.misavik.qz.ui.circle.dialog.CircleCommentDialog;
import com.misavik.qz.ui.home.dialog.FeaturedCaseCommentDialog;
import com.misavik.qz.utils.Constant;
import com.misavik.qz.utils.EventUtils;
import com.misavik.qz.utils.OneKeyLoginUtil;
import com.misavik.qz.utils.UtilMap;
import com.misavik.qz.utils.Utils;
import com.misavik.qz.utils.net.ApiDisposableObserver;
import com.misavik.qz.utils.net.RetrofitClient;
import com.misavik.qz.utils.net.RxUtils;
import com.misavik.qz.widget.jsbridge.X5BridgeWebView;
import com.umeng.analytics.MobclickAgent;

public class RaidersDetailsDelegate extends LoadSirDelegate {
    public ActivityRaidersDetailsBinding binding;
    public StrategyDetail bean;
    /**
     * 1 means not liked and 2 means liked. It stays 0 until bindInfo runs; initLike then matches
     * no case and only rewrites the count text.
     */
    private int like;
    private int collection;
    public X5BridgeWebView webView;

    @Override
    public Object getContentLayout() {
        binding = ActivityRaidersDetailsBinding.inflate(LayoutInflater.from(getActivity()));
        return getLoadService(binding.getRoot()).getLoadLayout();
    }

    @Override
    public void initWidget() {
        super.initWidget();
        setTitleBarWhite();
        initTitleBar(binding.titleBar);
        initClick();
    }

    private void initClick() {
        binding.ivShare.setOnClickListener(v -> {
            if (ClickChecker.check(v)) return;

            // The article id is appended to the share URL. The title gets a fixed suffix and a
            // fixed subtitle.
            ShareData shareData = new ShareData(bean.getTitle() + "-QZ", "收下这篇攻略，让你的装修不会踩坑", Constant.BASE_H5_URL + "/share-gonglue?from=app&sharebtnid=qztopshare_qzbottomshare&id=" + bean.getId(), bean.getImage_path(), null);
            ShareManager.showShare(getActivity(), shareData, 123, "TITLE_ADD_SUBTITLE", new FeaturesBean(bean.getId(), 9));
        });

        binding.btnComment.setOnClickListener(v -> {
            if (ClickChecker.check(v)) return;

            if (Utils.checkLogin()) {
                FeaturedCaseCommentDialog dialog = new FeaturedCaseCommentDialog(getActivity(), bean.getId(), 94, 0, 9);
                // A successful post refetches the count from the server rather than adding one
                // locally.
                dialog.setOnResult(aBoolean -> {
                    getCommentList();
                });
                // This is set on the XPopup class, not on this builder, and the builder also turns
                // the shadow off.
                XPopup.setShadowBgColor(0);
                new XPopup.Builder(getActivity()).hasShadowBg(false).autoFocusEditText(true).moveUpToKeyboard(true).autoOpenSoftInput(true).asCustom(dialog).show();
            } else {
                OneKeyLoginUtil.getInstance().goToDialogLogin((FragmentActivity) getActivity());
            }
        });

        binding.llPraise.setOnClickListener(view -> {
            if (ClickChecker.check(view)) return;

            if (Utils.checkLogin()) {
                if (Utils.isFastClick()) {
                    // The event carries the state before the toggle. If the article is not liked,
                    // like is 1, so 1 is posted; initLike then sets like to 2 and adds 1 to likes.
                    EventUtils.post(R.id.msg_raiders_detail_like, like);
                    initLike();
                }
            } else {
                OneKeyLoginUtil.getInstance().goToDialogLogin((FragmentActivity) getActivity());
            }
        });

        binding.llCollection.setOnClickListener(view -> {
            if (ClickChecker.check(view)) return;
            if (Utils.checkLogin()) {
                if (Utils.isFastClick()) {
                    // As with likes, the posted value is the state before initLike flips it.
                    EventUtils.post(R.id.msg_raiders_detail_collection, collection);
                    initCollection();
                }
            } else {
                OneKeyLoginUtil.getInstance().goToDialogLogin((FragmentActivity) getActivity());
            }
        });

        binding.llComment.setOnClickListener(v -> {
            if (ClickChecker.check(v)) return;
            showComment();
        });

        binding.llService.setOnClickListener(view -> {
            if (ClickChecker.check(view)) return;
            // Logs an analytics event tagged with the hosting activity's class name before opening
            // the page.
            MobclickAgent.onEvent(getActivity(), "bikeng_detail_onlineservice", new UtilMap().putX("frompage", getActivity().getClass().getSimpleName()));
            ActivityLauncher.gotoWebActivity("https://tb.53kf.com/code/app/YOUR_53KF_APP_ID/1?device=android&header=none", true, "", true);
        });

        binding.ivFloatBtn.setOnClickListener(view -> {
            if (ClickChecker.check(view)) return;
            MobclickAgent.onEvent(getActivity(), "bikeng_detail_sbjxf", new UtilMap().putX("frompage", getActivity().getClass().getSimpleName()));
            ActivityLauncher.gotoWebActivity(Constant.BASE_H5_URL + "/qzw/quote-free-issu?from=app&source=qz&authcode=YOUR_AUTH_CODE", true, "", true);
        });
    }

    public void bindInfo(StrategyDetail bean) {
        this.bean = bean;

        binding.tvPraiseNum.setText(APKUtil.changeCollect(this.bean.getLikes()));
        binding.tvCollectionNum.setText(APKUtil.changeCollect(this.bean.getCollects()));
        binding.tvPraise.setSelected(this.bean.getIs_likes());
        binding.ivCollection.setSelected(this.bean.getIs_collect());
        if (this.bean.getIs_likes()) {
            // 2 marks the article as already liked, so the next tap takes the unlike branch in
            // initLike.
            like = 2;
            binding.tvPraiseNum.setTextColor(getResColor(R.color.color_FF5E0F));
        } else {
            like = 1;
            binding.tvPraiseNum.setTextColor(getResColor(R.color.color_FFFFFF));
        }


        if (this.bean.getIs_collect()) {
            collection = 2;
            binding.tvCollectionNum.setTextColor(getResColor(R.color.color_FFBE00));
        } else {
            collection = 1;
            binding.tvCollectionNum.setTextColor(getResColor(R.color.color_FFFFFF));
        }
        // A total of 0 shows the plain "评论" label instead of a number. showComment reads the count
        // from the bean, not from that text.
        binding.tvComment.setText(this.bean.getComments_count_total() == 0 ? "评论" : APKUtil.changeCollect(this.bean.getComments_count_total()));
    }

    /**
     * Only the total record count from the page info is used; the items themselves are ignored. On
     * error nothing changes, so the label keeps its last value.
     */
    public void getCommentList() {
        RetrofitClient.getInstance().create(ApiService.class).getCommentList(bean.getId(), 1, 9)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new ApiDisposableObserver<PageResult>() {
                    @Override
                    public void onResult(PageResult result) {
                        int records = result.getPage().getRecords();
                        refreshComments(records);
                    }

                    @Override
                    public void handlerError(String errorCode, String errorMsg) {

                    }
                });
    }

    public void refreshComments(int commentCount) {
        // The bean is updated so that showComment later opens the dialog with the new total. A
        // count of 0 shows the plain label, matching bindInfo.
        if (bean != null) bean.setComments_count_total(commentCount);
        binding.tvComment.setText(commentCount > 0 ? APKUtil.changeCollect(commentCount) : "评论");
        // The call sends an empty payload, and its response is only logged.
        webView.callHandler("JS_onPublishClick", "", response -> {
            LogUtil.d("JS_onPublishClick:" + response);
        });
    }

    private void showComment() {
        if (!Utils.checkLogin()) {
            OneKeyLoginUtil.getInstance().goToDialogLogin((FragmentActivity) getActivity());
            return;
        }
        // Takes the count from the bean, which holds the raw total behind the formatted label.
        CommentParam param = new CommentParam(bean.getId(), 9, 94, bean.getComments_count_total());
        CircleCommentDialog dialog = new CircleCommentDialog(getActivity(), param);
        // The count reported by the dialog is shown at once, then getCommentList replaces it with
        // the server's total.
        dialog.setNumCallBack(num -> {
            bean.setComments_count_total(num);
            binding.tvComment.setText(bean.getComments_count_total() > 0 ? APKUtil.changeCollect(bean.getComments_count_total()) : "评论");
            //刷新评论信息
            getCommentList();
        });

        new XPopup.Builder(getActivity()).isDestroyOnDismiss(true).moveUpToKeyboard(false).asCustom(dialog).show();
    }

    /**
     * Flips like between 1 and 2 and moves likes by one in the same direction. A like shows a
     * random phrase from the array: Math.random() is below 1, so for 4 entries the index is 0 to
     * 3.
     */
    public void initLike() {
        switch (like) {
            case 1:
                like = 2;
                String[] likeToast = CommonUtil.getArray(R.array.likeToast);
                toast(likeToast[(int) (Math.random() * likeToast.length)]);
                bean.setLikes(bean.getLikes() + 1);
                binding.tvPraiseNum.setTextColor(getResColor(R.color.color_FF5E0F));
                break;
            case 2:
                like = 1;
                bean.setLikes(bean.getLikes() - 1);
                binding.tvPraiseNum.setTextColor(getResColor(R.color.color_FFFFFF));
                break;
        }

        // Both text and selection are set from the new state, so bar and bean stay in step.
        binding.tvPraiseNum.setText(Utils.getFormatCount(bean.getLikes()));
        binding.tvPraise.setSelected(like == 2);
    }

    /**
     * Flips collection between 1 and 2, moves collects by one and shows a matching toast.
     */
    public void initCollection() {
        switch (collection) {
            case 1:
                collection = 2;
                toast(getString(R.string.collect_tip));
                bean.setCollects(bean.getCollects() + 1);
                binding.tvCollectionNum.setTextColor(getResColor(R.color.color_FFBE00));
                break;
            case 2:
                collection = 1;
                toast(getString(R.string.uncollect_tip));
                bean.setCollects(bean.getCollects() - 1);
                binding.tvCollectionNum.setTextColor(getResColor(R.color.color_FFFFFF));
                break;
        }
        // Unlike the click handler's event, this one carries the state after the flip, paired with
        // the article id.
        EventUtils.post(R.id.main_home_collect_refresh, new HomeIsCollectionBean(bean.getId(), collection));
        binding.tvCollectionNum.setText(Utils.getFormatCount(bean.getCollects()));
        binding.ivCollection.setSelected(collection == 2);
    }
}
