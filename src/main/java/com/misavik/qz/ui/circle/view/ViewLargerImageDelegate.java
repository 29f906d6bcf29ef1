/*
 * Runs a full-screen viewer for one circle post. It pages through the post's images with a
 * "current/total" counter, shows the author, caption and like, collect and comment counts, and
 * handles taps on them. initWidget binds the views and listeners. updateDataUI must then set mBean
 * before any tap handler runs, because every handler reads mBean. Like and collect taps change
 * mBean in place, refresh the views and post an EventUtils message instead of sending a request
 * here. doAttention and refreshData keep the two follow views in step with mBean's fans flag.
 */
package com.misavik.qz.ui.circle.view;

import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.lxj.xpopup.XPopup;
import com.misavik.common.framework.image.ImageLoaderFactory;
import com.misavik.common.framework.ui.widget.ToastHelper;
import com.misavik.common.util.CommonUtil;
import com.misavik.commonlib.bean.UserInfo;
import com.misavik.qz.R;
import com.misavik.qz.api.circle.bean.CircleImagesBean;
import com.misavik.qz.api.circle.bean.CircleListBean;
import com.misavik.qz.api.circle.param.CommentParam;
import com.misavik.qz.api.circle.param.DoFocusParam;
import com.misavik.qz.api.circle.param.DoLikeParam;
import com.misavik.qz.base.NoTitleBarDelegate;
import com.misavik.qz.databinding.ActivityViewLargerImageBinding;
import com.misavik.qz.logic.my.AccountManager;
import com.misavik.qz.share.FeaturesBean;
import com.misavik.qz.share.ShareData;
import com.misavik.qz.share.ShareManager;
import com.misavik.qz.ui.circle.activity.PersonalActivity;
import com.misavik.qz.ui.circle.dialog.CircleBillingDialog;
import com.misavik.qz.ui.circle.dialog.CircleCommentDialog;
import com.misavik.qz.ui.home.dialog.FeaturedCaseCommentDialog;
import com.misavik.qz.utils.Constant;
import com.misavik.qz.utils.EventUtils;
import com.misavik.qz.utils.OneKeyLoginUtil;
import com.misavik.qz.utils.UtilMap;
import com.misavik.qz.utils.Utils;
import com.misavik.qz.widget.picturetag.viewpager.ImagePagerAdapterForReview;
import com.umeng.analytics.MobclickAgent;

import java.util.Arrays;
import java.util.List;

/**
 * Screen delegate with no title bar; getContentLayout supplies the layout, and initWidget binds
 * it.
 */
public class ViewLargerImageDelegate extends NoTitleBarDelegate {
    /**
     * Created in initWidget, so it is null until that has run.
     */
    public ActivityViewLargerImageBinding binding;
    /**
     * The post object passed to updateDataUI, not a copy, so counts and flags changed here are
     * also seen through the caller's reference.
     */
    public CircleListBean mBean;
    /**
     * Images of the current post; may be null, in which case the counter total shows 0.
     */
    List<CircleImagesBean> circleImagesBeans;
    private ImagePagerAdapterForReview mImageAdapter;

    @Override
    public Object getContentLayout() {
        return R.layout.activity_view_larger_image;
    }

    @Override
    public void initWidget() {
        super.initWidget();
        // Binding comes first because initView and initClick both read views from it.
        binding = ActivityViewLargerImageBinding.bind(getContentView());
        initView();
        initClick();
    }

    private void initView() {
        Fresco.initialize(getActivity());
        // The adapter starts with no data; updateDataUI supplies the image list later.
        mImageAdapter = new ImagePagerAdapterForReview(getActivity(), null);
        binding.vpImages.setAdapter(mImageAdapter);
        binding.vpImages.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int arg0) {
                // Pager positions are zero-based while the counter is one-based, so page 0 shows
                // "1/n".
                setCurrentNumber(arg0 + 1);
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageScrollStateChanged(int arg0) {
            }
        });
    }


    private void initClick() {
        binding.ivBack.setOnClickListener(view -> getActivity().finish());

        binding.ivHead.setOnClickListener(view -> {
            PersonalActivity.gotoPersonalActivity(mBean.getUuid());
        });
        binding.tvName.setOnClickListener(view -> {
            PersonalActivity.gotoPersonalActivity(mBean.getUuid());
        });
        binding.ivShare.setOnClickListener(view -> doShare());

        binding.tvSel.setOnClickListener(view -> {
            // The tag's own text holds the state: the label set in the else branch means
            // collapsed, so a tap shows the full caption and the shadow and switches the label.
            if ("展开".equals(binding.tvSel.getText().toString())) {
                binding.tvContent.setVisibility(View.INVISIBLE);
                binding.tvContentMore.setVisibility(View.VISIBLE);
                binding.allShadow.setVisibility(View.VISIBLE);
                binding.tvSel.setText("收起");
            } else {
                binding.tvContent.setVisibility(View.VISIBLE);
                binding.tvContentMore.setVisibility(View.INVISIBLE);
                binding.allShadow.setVisibility(View.INVISIBLE);
                binding.tvSel.setText("展开");
            }
        });

        binding.layoutDetailBottom.llPraise.setOnClickListener(view -> {
            if (!Utils.checkLogin()) {
                OneKeyLoginUtil.getInstance().goToDialogLogin((FragmentActivity) getActivity());
            } else {
                // The flag uses 1 for liked and 2 for not liked. It is flipped first, then the
                // count moves by one in the new direction, e.g. unliked with 5 likes becomes flag
                // 1 with 6.
                mBean.set_thumbsup(mBean.is_thumbsup() == 1 ? 2 : 1);
                mBean.setThumbsup_count_total(mBean.is_thumbsup() == 1
                        ? mBean.getThumbsup_count_total() + 1 : mBean.getThumbsup_count_total() - 1);
                binding.layoutDetailBottom.tvPraise.setSelected(mBean.is_thumbsup() == 1);
                // A count of zero or less shows the placeholder label instead of a number.
                binding.layoutDetailBottom.tvPraiseNum.setText(mBean.getThumbsup_count_total() > 0
                        ? Utils.getFormatCount(mBean.getThumbsup_count_total()) : "点赞");
                if (mBean.is_thumbsup() == 1) {
                    String[] likeToast = CommonUtil.getArray(R.array.likeToast);
                    // Math.random() is below 1, so the index always falls in 0 to length - 1.
                    showToast(likeToast[(int) (Math.random() * likeToast.length)]);
                }
                // Carries the post id, a fixed 2, the new like flag and the cover URL, or an empty
                // string when there is no cover; whoever receives the event does the request.
                EventUtils.post(R.id.msg_circle_big_picture_like,
                        new DoLikeParam(mBean.getId(), 2, mBean.is_thumbsup(), mBean.getCover_info() == null ? "" : mBean.getCover_info().getUrl()));
            }
        });


        binding.layoutDetailBottom.llCollection.setOnClickListener(view -> {
            if (!Utils.checkLogin()) {
                OneKeyLoginUtil.getInstance().goToDialogLogin((FragmentActivity) getActivity());
            } else {
                // Same flip-then-adjust pattern as likes, using the collect flag and collect
                // count.
                mBean.set_collect(mBean.is_collect() == 1 ? 2 : 1);
                mBean.setCollect_count_total(mBean.is_collect() == 1
                        ? mBean.getCollect_count_total() + 1 : mBean.getCollect_count_total() - 1);
                binding.layoutDetailBottom.ivCollection.setSelected(mBean.is_collect() == 1);
                binding.layoutDetailBottom.tvCollectionNum.setText(mBean.getCollect_count_total() > 0
                        ? Utils.getFormatCount(mBean.getCollect_count_total()) : "收藏");
                ToastHelper.showToast(getActivity(), mBean.is_collect() == 1 ? CommonUtil.getString(R.string.collect_tip) : CommonUtil.getString(R.string.uncollect_tip));
                EventUtils.post(R.id.msg_circle_big_picture_collect,
                        new DoLikeParam(mBean.getId(), 2, mBean.is_collect(), mBean.getCover_info() == null ? "" : mBean.getCover_info().getUrl()));
            }
        });

        binding.layoutDetailBottom.btnComment.setOnClickListener(view -> {
            if (Utils.checkLogin()) {
                FeaturedCaseCommentDialog caseCommentDialog = new FeaturedCaseCommentDialog(getActivity(), mBean.getId(),
                        92, 0, 11);
                // The dialog's result carries the new total, which is written back to mBean and
                // the counter.
                caseCommentDialog.setOnResult(circleCommentBean -> {
                    setCommentNum(circleCommentBean.getCommentsCountTotal());
                });
                new XPopup.Builder(getActivity())
                        .hasShadowBg(false)
                        .autoFocusEditText(true)
                        .moveUpToKeyboard(true)
                        .autoOpenSoftInput(true)
                        .asCustom(caseCommentDialog)
                        .show();
            } else {
                OneKeyLoginUtil.getInstance().goToDialogLogin((FragmentActivity) getActivity());
            }
        });

        binding.layoutDetailBottom.llComment.setOnClickListener(view -> {
            if (!Utils.checkLogin()) {
                OneKeyLoginUtil.getInstance().goToDialogLogin((FragmentActivity) getActivity());
            } else {
                // The current comment count is passed in, so the dialog starts from the value that
                // setCommentNum last stored.
                CommentParam commentParam =
                        new CommentParam(mBean.getId(), 11, 92,
                                mBean.getComments_count_total());
                CircleCommentDialog dialog = new CircleCommentDialog(getActivity(), commentParam);
                dialog.setNumCallBack(num -> {
                    setCommentNum(num);
                });
                // isDestroyOnDismiss drops the dialog on close; each tap builds a new one with
                // fresh parameters.
                new XPopup.Builder(getActivity())
                        .isDestroyOnDismiss(true)
                        .moveUpToKeyboard(false)
                        .asCustom(dialog).show();
            }
        });

        binding.ivDesign.setOnClickListener(view -> {
            // Logs an analytics event tagged with the current activity's class name and records
            // the event name via addSysMap before opening the billing dialog.
            MobclickAgent.onEvent(getActivity(), "picpost_picbig_sheji",
                    new UtilMap()
                            .putX("frompage", getActivity().getClass().getSimpleName())
            );
            CommonUtil.addSysMap("key_um_pair_name", "picpost_picbig_sheji");
            new CircleBillingDialog(getActivity(), "20110901").show();
        });
    }

    public void updateDataUI(CircleListBean bean, int position) {
        mBean = bean;
        circleImagesBeans = bean.getImgtext().getImgs();
        // A null list shows the empty state, but the method goes on, so the counter reads
        // "position+1/0" and the adapter gets null.
        if (circleImagesBeans == null) {
            showLoadEmpty();
        }
        setCurrentNumber(position + 1);
        mImageAdapter.setData(circleImagesBeans);
        // Set after setData so that the requested page exists in the adapter.
        binding.vpImages.setCurrentItem(position);

        // Authors whose nickname is in the officialName array get a plain avatar; all others get a
        // circle-cropped one.
        if (Arrays.asList(CommonUtil.getArray(R.array.officialName)).contains(bean.getNickname())) {
            ImageLoaderFactory.createDefault().display(getActivity(), binding.ivHead, bean.getAvatar(),
                    R.drawable.icon_avatar_default, R.drawable.icon_avatar_default);
        } else {
            ImageLoaderFactory.createDefault().displayCircle(getActivity(), binding.ivHead, bean.getAvatar(),
                    R.drawable.icon_avatar_default, R.drawable.icon_avatar_default);
        }

        // No follow buttons for the user's own posts or for uuid "0"
        UserInfo user = AccountManager.getInstance().getUser();
        if (bean.getUuid().equals(user != null ? user.user_id : "") || "0".equals(bean.getUuid())) {
            binding.llAttention.setVisibility(View.INVISIBLE);
            binding.tvAttention.setVisibility(View.INVISIBLE);
        } else {
            // A fans flag of 2 shows llAttention and hides tvAttention, and any other value does
            // the reverse, so exactly one of the two is visible.
            binding.llAttention.setVisibility(bean.is_been_fans() == 2 ? View.VISIBLE : View.INVISIBLE);
            binding.tvAttention.setVisibility(bean.is_been_fans() == 2 ? View.INVISIBLE : View.VISIBLE);
        }
        // The name is passed through formatName with a limit of 8.
        binding.tvName.setText(Utils.formatName(bean.getNickname(), 8));
        binding.tvContent.setText(bean.getImgtext() != null ? bean.getImgtext().getContent() : "");
        binding.tvContentMore.setText(bean.getImgtext() != null ? bean.getImgtext().getContent() : "");


        binding.layoutDetailBottom.tvPraise.setSelected(bean.is_thumbsup() == 1);
        binding.layoutDetailBottom.tvPraiseNum.setText(bean.getThumbsup_count_total() > 0
                ? Utils.getFormatCount(bean.getThumbsup_count_total()) : "点赞");

        binding.layoutDetailBottom.ivCollection.setSelected(bean.is_collect() == 1);
        binding.layoutDetailBottom.tvCollectionNum.setText(bean.getCollect_count_total() > 0
                ? Utils.getFormatCount(bean.getCollect_count_total()) : "收藏");

        setCommentNum(bean.getComments_count_total());
        // The expand tag appears only when the caption is longer than 25 characters; a
        // 30-character caption shows it, a 25-character one does not.
        binding.tvSel.setVisibility(bean.getImgtext() == null || TextUtils.isEmpty(bean.getImgtext().getContent())
                || bean.getImgtext().getContent().length() <= 25 ? View.INVISIBLE : View.VISIBLE);
    }

    private void setCurrentNumber(int num) {
        // Total is 0 when there is no image list, e.g. "1/0".
        binding.tvNumber.setText(num + "/" + (circleImagesBeans == null ? 0 : circleImagesBeans.size()));
    }

    /**
     * Updates mBean's fans flag and the follow views, and shows the matching toast (status 1 picks
     * the attention text). It returns the param for the caller to send, since no request is made
     * here.
     */
    public DoFocusParam doAttention(int status) {
        DoFocusParam doFocusParam = new DoFocusParam(mBean.getUuid(), status);
        ToastHelper.showToast(getActivity(), CommonUtil.getString(status == 1 ? R.string.attention : R.string.unAttention));
        mBean.set_been_fans(status);
        binding.llAttention.setVisibility(mBean.is_been_fans() == 2 ? View.VISIBLE : View.INVISIBLE);
        binding.tvAttention.setVisibility(mBean.is_been_fans() == 2 ? View.INVISIBLE : View.VISIBLE);
        return doFocusParam;
    }

    private void setCommentNum(int num) {
        // Stored on mBean so that the next comment dialog opened from llComment starts from this
        // count.
        mBean.setComments_count_total(num);
        binding.layoutDetailBottom.tvCommentNumber.setText(mBean.getComments_count_total() > 0
                ? Utils.getFormatCount(mBean.getComments_count_total()) : "评论");
    }

    public void refreshData(CircleListBean bean) {
        // Only applies when the refreshed bean has the same author uuid, and copies only the fans
        // flag.
        if (bean.getUuid().equals(mBean.getUuid())) {
            mBean.set_been_fans(bean.is_been_fans());
            binding.llAttention.setVisibility(mBean.is_been_fans() == 2 ? View.VISIBLE : View.INVISIBLE);
            binding.tvAttention.setVisibility(mBean.is_been_fans() == 2 ? View.INVISIBLE : View.VISIBLE);
        }
    }

    private void doShare() {
        if (!Utils.checkLogin()) {
            OneKeyLoginUtil.getInstance().goToDialogLogin((FragmentActivity) getActivity());
            return;
        }
        if (mBean.getImgtext().getImgs() == null) {
            return;
        }
        String url = null;
        // The first image whose check status is not 2 supplies the share picture. If every image
        // has status 2, or the picked URL is empty, sharing stops with a toast.
        for (CircleImagesBean imgsBean : mBean.getImgtext().getImgs()) {
            if (imgsBean.getCheck_status() != 2) {
                url = imgsBean.getUrl();
                break;
            }
        }
        if (TextUtils.isEmpty(url)) {
            ToastHelper.showToast(getActivity(), "不可以分享未通过审核内容");
            return;
        }
        // The link is BASE_H5_URL plus the share-pin-img path and post id. The description is the
        // caption, or empty when there is no imgtext.
        ShareManager.showShare(getActivity(), new ShareData("在QZ一起发现更多家的美好",
                        mBean.getImgtext() != null ? mBean.getImgtext().getContent() : "", Constant.BASE_H5_URL + "/share-pin-img?id=" + mBean.getId(),
                        url),
                0, "SHARE_CIRCLE_PICTURE", new FeaturesBean(mBean.getId(), 11));
    }
}
