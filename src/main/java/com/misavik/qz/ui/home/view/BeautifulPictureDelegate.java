/*
 * Drives the picture detail screen. It binds a BeautifulPictureBean to the layout, builds a pager
 * of the previous, current and next pictures, and handles the share, tag, case, expand, comment,
 * like and collect taps. Swiping to a neighbour posts a refresh event with that picture's id, and
 * the new data returns through initData, which rebuilds the pager around it. Like and collect taps
 * are posted as events and mirrored locally at once through the like and collection fields, which
 * initData seeds from the bean. Most tap handlers return early until a picture has been bound.
 */
package com.misavik.qz.ui.home.view;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.lxj.xpopup.XPopup;
import com.misavik.common.util.CommonUtil;
import com.misavik.commonlib.manager.ActivityLauncher;
import com.misavik.qz.R;
import com.misavik.qz.api.circle.param.CommentParam;
import com.misavik.qz.api.home.bean.BeautifulPictureBean;
import com.misavik.qz.api.home.bean.PictureBean;
import com.misavik.qz.base.NoTitleBarDelegate;
import com.misavik.qz.bean.local.home.HomeIsCollectionBean;
import com.misavik.qz.databinding.ActivityBeautifulPictureBinding;
import com.misavik.qz.share.ShareData;
import com.misavik.qz.share.ShareManager;
import com.misavik.qz.ui.adapter.BeautifulPictureImgAdapter;
import com.misavik.qz.ui.circle.dialog.CircleCommentDialog;
import com.misavik.qz.ui.home.activity.FeaturedCaseDetailActivity;
import com.misavik.qz.ui.home.activity.PictureRecommendWordsActivity;
import com.misavik.qz.ui.home.dialog.FeaturedCaseCommentDialog;
import com.misavik.qz.utils.Constant;
import com.misavik.qz.utils.EventUtils;
import com.misavik.qz.utils.OneKeyLoginUtil;
import com.misavik.qz.utils.UtilMap;
import com.misavik.qz.utils.Utils;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class BeautifulPictureDelegate extends NoTitleBarDelegate {

    public ActivityBeautifulPictureBinding binding;

    //用户滑动后停留的位置
    private int scrollPosition = 0;

    private BeautifulPictureImgAdapter imgAdapter;
    private BeautifulPictureBean mPictureBean;
    /**
     * 1 means not liked and 2 means liked, the reverse of the bean's is_like codes. It stays 0
     * until initData sees a 1 or 2, and at 0 initLike changes nothing but the labels.
     */
    private int like;
    /**
     * Uses the same two-value scheme as like and is toggled by initCollection.
     */
    private int collection;

    @Override
    public Object getContentLayout() {
        return R.layout.activity_beautiful_picture;
    }

    @Override
    public void initWidget() {
        super.initWidget();

        binding = ActivityBeautifulPictureBinding.bind(getContentView());

        imgAdapter = new BeautifulPictureImgAdapter();
        binding.viewPager.setAdapter(imgAdapter);
        binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // initImgs jumps to scrollPosition itself, so selecting that page posts nothing;
                // only a move to a neighbour switches swiping off and posts the neighbour's id.
                if (scrollPosition != position) {//判断当前滑动的位置与上次停留的位置是否相同
                    binding.viewPager.setUserInputEnabled(false);
                    EventUtils.post(R.id.msg_beautiful_picture_refresh, imgAdapter.getItem(position).getId());
                }
            }
        });

        initClick();
    }

    private void initClick() {
        binding.ivBack.setOnClickListener(view -> getActivity().finish());

        //分享
        binding.ivShare.setOnClickListener(view -> {
            // This event is logged even when no picture is bound. The shared link carries the
            // picture id, and the preview image is the first entry of imgs.
            MobclickAgent.onEvent(getActivity(), "meitu_detail_share", new UtilMap().putX("frompage", getFromPage()));
            if (mPictureBean == null) return;
            ShareData shareData = new ShareData(mPictureBean.getTitle() + "-QZ",
                    "这张图片太好看啦，你一定要看看",
                    Constant.BASE_H5_URL + "/share-pic?from=app&sharebtnid=qztopshare_qzbottomshare&id=" + mPictureBean.getId(),
                    mPictureBean.getImgs().get(0).getImg_url(), null);
            ShareManager.showShare(getActivity(), shareData, 123);
        });

        //推荐词
        binding.llTag.setOnClickListener(view -> {
            if (mPictureBean == null) return;
            MobclickAgent.onEvent(getActivity(), "meitu_detail_subject", new UtilMap().putX("frompage", getFromPage()));
            PictureRecommendWordsActivity.actionStart(getActivity(), mPictureBean.getRecommend_id());
        });

        //查看案例
        binding.llMore.setOnClickListener(view -> {
            if (mPictureBean == null) return;
            MobclickAgent.onEvent(getActivity(), "meitu_detail_more", new UtilMap().putX("frompage", getFromPage()));
            FeaturedCaseDetailActivity.gotoFeaturedCaseDetailActivity(mPictureBean.getCase_id());
        });

        //展开或收起
        binding.tvSel.setOnClickListener(view -> {
            String tvSel = binding.tvSel.getText().toString();
            // The label text holds the toggle state. The expand label swaps the short title view
            // for the full one and turns into the collapse label, and the collapse label does the
            // reverse.
            if ("展开".equals(tvSel)) {
                binding.tvContent.setVisibility(View.INVISIBLE);
                binding.tvContentMore.setVisibility(View.VISIBLE);
                binding.tvSel.setText("收起");
            } else {
                binding.tvContent.setVisibility(View.VISIBLE);
                binding.tvContentMore.setVisibility(View.INVISIBLE);
                binding.tvSel.setText("展开");
            }
        });

        //评论
        binding.btnComment.setOnClickListener(view -> {
            MobclickAgent.onEvent(getActivity(), "meitu_detail_comment", new UtilMap().putX("frompage", getFromPage()));
            //判断用户是否登录
            if (Utils.checkLogin()) {
                // The mask colour is set on XPopup globally, so it also applies to later popups.
                XPopup.setShadowBgColor(Color.TRANSPARENT);//全局修改蒙层颜色
                XPopup.Builder builder = new XPopup.Builder(getActivity())
                        .autoFocusEditText(true)
                        .moveUpToKeyboard(true)
                        .autoOpenSoftInput(true);
                // Unlike the tag, case, like and collect actions, this one does not need a bound
                // picture.
                builder.asCustom(new FeaturedCaseCommentDialog(getActivity(), 0)).show();
            } else {
                OneKeyLoginUtil.getInstance().goToDialogLogin((FragmentActivity) getActivity());
            }
        });

        //点赞
        binding.llPraise.setOnClickListener(view -> {
            if (mPictureBean == null) return;
            MobclickAgent.onEvent(getActivity(), "meitu_detail_praise", new UtilMap().putX("frompage", getFromPage()));
            //判断用户是否登录
            if (Utils.checkLogin()) {
                if (Utils.isFastClick()) {
                    // Runs only when Utils.isFastClick returns true. The event carries the state
                    // before toggling: like 1 is posted, then initLike moves it to 2 and adds one
                    // to the count.
                    EventUtils.post(R.id.msg_featured_case_like, like);
                    //本地修改
                    initLike();
                }
            } else {//未登录，跳转到登录界面
                OneKeyLoginUtil.getInstance().goToDialogLogin((FragmentActivity) getActivity());
            }
        });

        //收藏
        binding.llCollection.setOnClickListener(view -> {
            if (mPictureBean == null) return;
            MobclickAgent.onEvent(getActivity(), "meitu_detail_collect", new UtilMap().putX("frompage", getFromPage()));
            //判断用户是否登录
            if (Utils.checkLogin()) {
                if (Utils.isFastClick()) {
                    // Follows the same pattern as the like tap, and initCollection then also posts
                    // the new state for the home screen.
                    EventUtils.post(R.id.msg_featured_case_collection, collection);
                    //本地修改
                    initCollection();
                }
            } else {//未登录，跳转到登录界面
                OneKeyLoginUtil.getInstance().goToDialogLogin((FragmentActivity) getActivity());
            }
        });

        //评论列表
        binding.llComment.setOnClickListener(view -> {
            if (mPictureBean == null) return;
            MobclickAgent.onEvent(getActivity(), "meitu_detail_comments", new UtilMap().putX("frompage", getFromPage()));
            //判断用户是否登录
            if (!Utils.checkLogin()) {
                OneKeyLoginUtil.getInstance().goToDialogLogin((FragmentActivity) getActivity());
                return;
            }
            // Built from the picture id and its current total. The callback below keeps the bean
            // and the label in step as the dialog changes the count.
            CommentParam param = new CommentParam(mPictureBean.getId(), 8, 94, mPictureBean.getComments_count_total());

            CircleCommentDialog commentDialog = new CircleCommentDialog(getActivity(), param);
            //评论数变化回调
            commentDialog.setNumCallBack(value -> {
                mPictureBean.setComments_count_total(value);
                setCommentNum(mPictureBean.getComments_count_total());
            });
            XPopup.Builder builder = new XPopup.Builder(getActivity()).isDestroyOnDismiss(true).moveUpToKeyboard(false);
            builder.asCustom(commentDialog).show();
        });

        binding.ivSheji.setOnClickListener(view -> {
            // Logs the activity's class name as the source page instead of getFromPage. It opens
            // the design web page whether or not the user is logged in or a picture is bound.
            MobclickAgent.onEvent(getActivity(), "meitu_detail_sheji", new UtilMap().putX("frompage", getActivity().getClass().getSimpleName()));
            ActivityLauncher.gotoWebActivity(Constant.BASE_H5_URL + "/qzw/design-free-bill?from=app&source=qz&authcode=20121625", true, "", true);
        });
    }

    public void initData(BeautifulPictureBean info) {
        this.mPictureBean = info;
        initImgs(info);
        binding.llTag.setVisibility(TextUtils.isEmpty(info.getRecommend_id()) ? View.INVISIBLE : View.VISIBLE);
        String recommend_name = info.getRecommend_name();
        // Example: "kitchen" becomes "#kitchen#", and "a#b" has every # removed and becomes
        // "#ab#".
        if (!TextUtils.isEmpty(recommend_name) && recommend_name.contains("#")) {
            binding.tvTag.setText("#" + recommend_name.replace("#", "") + "#");
        } else {
            binding.tvTag.setText("#" + recommend_name + "#");
        }
        // The case entry is hidden when case_id is the string "0".
        binding.llMore.setVisibility("0".equals(info.getCase_id()) ? View.INVISIBLE : View.VISIBLE);
        binding.tvTags.setText(info.getTag_info());
        binding.tvContent.setText(info.getTitle());
        binding.tvContentMore.setText(info.getTitle());
        binding.tvPraiseNum.setText(Utils.getFormatCount(info.getLikes()));
        binding.tvCollectionNum.setText(Utils.getFormatCount(info.getCollects()));
        binding.tvPraise.setSelected(info.is_like() == 1);
        binding.ivCollection.setSelected(info.is_collect() == 1);
        // The expand toggle appears only for titles longer than 25 characters.
        binding.tvSel.setVisibility(info.getTitle().length() > 25 ? View.VISIBLE : View.INVISIBLE);

        setCommentNum(mPictureBean.getComments_count_total());

        // Maps the bean's 1 (shown selected) to state 2 and its 2 to state 1. Any other value
        // leaves the state from the previous call, or 0 on the first call.
        switch (info.is_like()) {
            case 1:
                like = 2;
                break;
            case 2:
                like = 1;
                break;
            default:
                break;
        }

        switch (info.is_collect()) {
            case 1:
                collection = 2;
                break;
            case 2:
                collection = 1;
                break;
            default:
                break;
        }
    }

    /**
     * 设置评论数
     */
    public void setCommentNum(int commentNum) {
        // Counts of zero or less show the plain comment label instead of a number, and only
        // positive counts are written back to the bean.
        binding.tvComment.setText(commentNum > 0 ? Utils.getFormatCount(commentNum) : "评论");
        if (mPictureBean != null) {
            if (commentNum > 0) {
                mPictureBean.setComments_count_total(commentNum);
            }
        }
    }

    /**
     * 批量设置图片属性值
     *
     * @param info
     */
    private void initImgs(BeautifulPictureBean info) {
        // Reset so that, without a previous picture, the current one is page 0.
        scrollPosition = 0;

        List<PictureBean> imgList = new ArrayList<>();
        // A neighbour is used only if it is non-null and has a non-empty id. It is copied into a
        // new PictureBean that holds just its id, url and size.
        if (info.getPrevious() != null && !TextUtils.isEmpty(info.getPrevious().getId())) {
            PictureBean picturePrevious = info.getPrevious();
            PictureBean pictureBean = new PictureBean();
            pictureBean.setId(picturePrevious.getId());
            pictureBean.setImg_url(picturePrevious.getImg_url());
            pictureBean.setImg_width(picturePrevious.getImg_width());
            pictureBean.setImg_height(picturePrevious.getImg_height());
            imgList.add(pictureBean);
            // With a previous picture the current one sits at index 1; for example, previous,
            // current and next make a three-page list opened at page 1.
            scrollPosition = 1;
        }
        PictureBean pictureBean = new PictureBean();
        pictureBean.setId(info.getId());
        // The current page takes its url and size from the first entry of imgs and also carries
        // the full imgs list. The sizes are turned into strings by concatenation.
        pictureBean.setImg_url(info.getImgs().get(0).getImg_url());
        pictureBean.setImg_width("" + info.getImgs().get(0).getImg_width());
        pictureBean.setImg_height("" + info.getImgs().get(0).getImg_height());
        pictureBean.setImgs(info.getImgs());
        imgList.add(pictureBean);
        if (info.getNext() != null && !TextUtils.isEmpty(info.getNext().getId())) {
            PictureBean pictureNext = info.getNext();
            PictureBean bean = new PictureBean();
            bean.setId(pictureNext.getId());
            bean.setImg_url(pictureNext.getImg_url());
            bean.setImg_width(pictureNext.getImg_width());
            bean.setImg_height(pictureNext.getImg_height());
            imgList.add(bean);
        }
        imgAdapter.setList(imgList);
        // Jumps without animation, so the current picture shows at once instead of sliding in.
        binding.viewPager.setCurrentItem(scrollPosition, false);
    }

    /**
     * 初始化点赞
     */
    public void initLike() {
        switch (like) {
            case 1:
                like = 2;
                //增加toast吐司
                String likeToast[] = CommonUtil.getArray(R.array.likeToast);
                // Picks a random index from 0 to length minus 1 for the toast text.
                int random = (int) (Math.random() * likeToast.length);
                showToast(likeToast[random]);
                mPictureBean.setLikes(mPictureBean.getLikes() + 1);
                break;
            case 2:
                like = 1;
                mPictureBean.setLikes(mPictureBean.getLikes() - 1);
                break;
            default:
                break;
        }

        // Labels are refreshed from the bean in every case, including state 0, where the count was
        // left as it was.
        binding.tvPraiseNum.setText(Utils.getFormatCount(mPictureBean.getLikes()));
        binding.tvPraise.setSelected(like == 2);
    }

    /**
     * 初始化收藏
     */
    public void initCollection() {
        switch (collection) {
            case 1:
                collection = 2;//收藏
                showToast(getString(R.string.collect_tip));
                mPictureBean.setCollects(mPictureBean.getCollects() + 1);
                break;
            case 2:
                collection = 1;//取消收藏
                showToast(getString(R.string.uncollect_tip));
                mPictureBean.setCollects(mPictureBean.getCollects() - 1);
                break;
            default:
                break;
        }
        //通知主页的收藏数据发生了改变
        EventUtils.post(R.id.main_home_collect_refresh, new HomeIsCollectionBean(mPictureBean.getId(), collection));
        binding.tvCollectionNum.setText(Utils.getFormatCount(mPictureBean.getCollects()));
        binding.ivCollection.setSelected(collection == 2);
    }
}
