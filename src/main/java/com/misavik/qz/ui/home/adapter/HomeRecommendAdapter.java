/*
 * Turns a list of HomeRecommendBean items into rows of a RecyclerView feed, using ten holder
 * layouts. getItemViewType reads either the raiders type or the plain type, depending on the mode
 * given to the constructor. onCreateViewHolder inflates the layout for that value, and
 * onBindViewHolder picks the holder by class. It then fills the holder's views, loads images
 * through ImageLoaderFactory or Glide, trims tag lists to fit one row and sets a click that opens
 * a detail screen, for most row kinds after logging an analytics event. Every callback reads the
 * same item list, which the getter creates lazily.
 */
package com.misavik.qz.ui.home.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jzvd.Jzvd;

import com.noober.background.view.BLTextView;
import com.misavik.common.framework.image.ImageLoaderFactory;
import com.misavik.common.util.CommonUtil;
import com.misavik.common.util.GlideApp;
import com.misavik.commonlib.scheme.JCScheme;
import com.misavik.qz.R;
import com.misavik.qz.api.home.bean.HomeRecommendBean;
import com.misavik.qz.api.home.bean.TagBean;
import com.misavik.qz.ui.home.activity.BeautifulPictureActivity;
import com.misavik.qz.ui.home.activity.FeaturedCaseDetailActivity;
import com.misavik.qz.ui.home.activity.HotTopicDetailActivity;
import com.misavik.qz.ui.home.activity.RaidersDetailsActivity;
import com.misavik.qz.ui.home.activity.VideoDetailActivity;
import com.misavik.qz.utils.AbScreenUtils;
import com.misavik.qz.utils.Constant;
import com.misavik.qz.utils.UtilMap;
import com.misavik.qz.utils.Utils;
import com.misavik.qz.widget.MyJzvdStd;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * Holders are matched by class in onBindViewHolder. A new view type therefore needs its own holder
 * class, a case in onCreateViewHolder and an instanceof block in onBindViewHolder.
 */
public class HomeRecommendAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Backing list for every callback. It stays null until getRecommendBeanList is first called,
     * so items are expected to be added through that getter before the RecyclerView asks for the
     * count.
     */
    private List<HomeRecommendBean> mRecommendBeanList;
    /**
     * Used for dp conversion, image loading and analytics, and also as the source of the frompage
     * class name. Ad clicks cast it to Activity.
     */
    private Context mContext;
    /**
     * Mode flag: 1 makes getItemViewType read getRaidersType, and any other value reads getType.
     */
    private int mType;

    /**
     * No list is taken here. It is created on demand by getRecommendBeanList.
     */
    public HomeRecommendAdapter(Context context, int type) {
        mContext = context;
        mType = type;
    }

    /**
     * Returns the live list, not a copy, so items the caller adds are what the adapter shows once
     * it is notified. The first call creates an empty ArrayList.
     */
    public List<HomeRecommendBean> getRecommendBeanList() {
        if (mRecommendBeanList == null) {
            mRecommendBeanList = new ArrayList<>();
        }
        return mRecommendBeanList;
    }

    /**
     * The value returned here is the viewType passed to onCreateViewHolder. It must match a
     * Constant.HomeItemType case, or the row falls back to the RaidersHolder layout.
     */
    @Override
    public int getItemViewType(int position) {
        if (mType == 1) {
            return mRecommendBeanList.get(position).getRaidersType();
        } else {
            return mRecommendBeanList.get(position).getType();
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each case inflates with the parent and attachToRoot false: RecyclerView attaches the row
        // itself, and the parent supplies the row's layout params. The holder constructors then
        // bind their fields from the inflated view.
        switch (viewType) {
            case Constant.HomeItemType.TYPE_MITO:
                View mito = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.adapter_home_recommend_mito, parent, false);
                return new MitoHolder(mito);
            case Constant.HomeItemType.TYPE_TOPIC:
                View topic = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.adapter_home_recommend_topic, parent, false);
                return new TopicHolder(topic);
            case Constant.HomeItemType.TYPE_VIDEO:
                View video = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.adapter_home_recommend_video, parent, false);
                return new VideoHolder(video);
            case Constant.HomeItemType.TYPE_AD:
                View ad = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.adapter_home_recommend_ad, parent, false);
                return new AdHolder(ad);
            case Constant.HomeItemType.TYPE_CASE_SMALL:
                View case1 = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.adapter_home_featured_case_small, parent, false);
                return new CaseItem1Holder(case1);
            case Constant.HomeItemType.TYPE_CASE_BIG:
                View case2 = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.adapter_home_featured_case_list, parent, false);
                return new CaseItem2Holder(case2);
            case Constant.HomeItemType.TYPE_VIDEO_BIG:
                View videoList = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.adapter_home_recommend_video_list, parent, false);
                return new VideoBigHolder(videoList);
            case Constant.HomeItemType.TYPE_RAIDERS_ITEM1:
                View raidersItem1 = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.adapter_home_recommend_raiders_item1, parent, false);
                return new RaidersItem1Holder(raidersItem1);
            case Constant.HomeItemType.TYPE_RAIDERS_ITEM2:
                View raidersItem2 = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.adapter_home_recommend_raiders_item2, parent, false);
                return new RaidersItem2Holder(raidersItem2);
            // Any viewType not listed above gets the RaidersHolder layout.
            default:
                View raiders = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.adapter_home_recommend_raiders, parent, false);
                return new RaidersHolder(raiders);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {
        // Inflating against the RecyclerView gives the row RecyclerView.LayoutParams, which extend
        // MarginLayoutParams, so this cast holds. The blocks below change topMargin on this object
        // directly.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) holder.itemView.getLayoutParams();
        // Captured by the click lambdas below, so each click acts on the item bound at this
        // moment, not on whatever later sits at this position.
        final HomeRecommendBean bean = mRecommendBeanList.get(position);
        // The checks are separate ifs, not else-if. The holder classes extend only
        // RecyclerView.ViewHolder and not one another, so exactly one block runs for any holder
        // this adapter creates.
        if (holder instanceof RaidersHolder) {
            RaidersHolder vh = (RaidersHolder) holder;
            // The first two positions get a 10dp top gap. Every other row is reset to 0 explicitly
            // because a recycled holder keeps its previous margin: a holder reused from position 1
            // at position 7 would otherwise keep 10dp.
            if (position == 0 || position == 1) {
                layoutParams.topMargin = AbScreenUtils.dp2px(mContext, 10);
            } else {
                layoutParams.topMargin = 0;
            }
            vh.mTv.setText(bean.getTitle());
            ImageLoaderFactory.createDefault().displayRoundedCorners(mContext, vh.mIv, bean.getCover_image()
                    , AbScreenUtils.dp2px(mContext, 3), RoundedCornersTransformation.CornerType.TOP
                    , R.drawable.img_default_cover, R.drawable.img_default_cover);
            // The click logs an event whose frompage value is the hosting context's simple class
            // name, then opens the detail screen for this item's id.
            vh.itemView.setOnClickListener(v -> {
                MobclickAgent.onEvent(mContext, "main_flow_gldetail", new UtilMap().putX("frompage", mContext.getClass().getSimpleName()));
                RaidersDetailsActivity.gotoRaidersDetailsActivity(bean.getId());
            });
        }

        // Uses the same first-two-positions margin rule as the RaidersHolder block.
        if (holder instanceof MitoHolder) {
            MitoHolder vh = (MitoHolder) holder;
            if (position == 0 || position == 1) {
                layoutParams.topMargin = AbScreenUtils.dp2px(mContext, 10);
            } else {
                layoutParams.topMargin = 0;
            }
            vh.mTv.setText(bean.getTitle());
            // The count is followed directly by 图, so a count of 12 shows as 12图.
            vh.mTvNumber.setText(bean.getCount() + "图");
            // Sizes the cover to a half-screen column and keeps the image's own aspect ratio (see
            // LoadUrl).
            LoadUrl(bean.getCover_image(), vh.mIv, bean.getImg_width(), bean.getImg_height());
            // Set only once per holder. A recycled holder keeps its horizontal manager and just
            // gets a new adapter below.
            if (vh.mRecyclerView.getLayoutManager() == null) {
                vh.mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
            }
            // Builds the tag row. The first tag always goes in, even if its name is longer than 9
            // characters. The second and third go in only while the running total of name lengths
            // stays at or below 9. The total counts every earlier tag even when that tag was
            // skipped, so once the limit is passed no later tag fits and the result is always a
            // prefix. Example: lengths 3, 4, 2 give totals 7 and 9, so all three show; lengths 5,
            // 6, 1 give 11 after the second, so only the first shows.
            List<TagBean> tagBeanList = new ArrayList<>();
            if (bean.getTags().size() >= 1) {
                tagBeanList.add(bean.getTags().get(0));
                if (bean.getTags().size() >= 2) {
                    int size = bean.getTags().get(0).getName().length() + bean.getTags().get(1).getName().length();
                    if (size <= 9) {
                        tagBeanList.add(bean.getTags().get(1));
                    }
                    if (bean.getTags().size() >= 3) {
                        size = size + bean.getTags().get(2).getName().length();
                        if (size <= 9) {
                            tagBeanList.add(bean.getTags().get(2));
                        }
                    }
                }
            }
            // A new MitoItemAdapter on each bind replaces whatever tags the recycled holder showed
            // before.
            vh.mRecyclerView.setAdapter(new MitoItemAdapter(tagBeanList));
            vh.itemView.setOnClickListener(v -> {
                MobclickAgent.onEvent(mContext, "main_flow_mtdetail", new UtilMap().putX("frompage", mContext.getClass().getSimpleName()));
                BeautifulPictureActivity.gotoBeautifulPictureActivity(bean.getId(), 3, "", "", 0);
            });
        }

        if (holder instanceof TopicHolder) {
            TopicHolder vh = (TopicHolder) holder;
            if (position == 0 || position == 1) {
                layoutParams.topMargin = AbScreenUtils.dp2px(mContext, 10);
            } else {
                layoutParams.topMargin = 0;
            }
            // The title is wrapped in # on both sides, so Kitchen becomes #Kitchen#.
            vh.mTv.setText("#" + bean.getTitle() + "#");
            ImageLoaderFactory.createDefault().displayRoundedCorners(mContext, vh.mIv, bean.getCover_image()
                    , AbScreenUtils.dp2px(mContext, 3), RoundedCornersTransformation.CornerType.TOP
                    , R.drawable.img_default_cover, R.drawable.img_default_cover);
            // On a recycled holder, an avatar requested for the previous item could still arrive,
            // or stay on screen when this item has fewer than two users. Cancelling pending loads
            // on both avatar views and blanking them prevents both.
            GlideApp.with(mContext).clear(vh.mIvHead1);
            GlideApp.with(mContext).clear(vh.mIvHead2);
            vh.mIvHead1.setImageDrawable(null);
            vh.mIvHead2.setImageDrawable(null);
            // Loads up to two circular avatars. A null or empty user list leaves both slots blank;
            // one user fills only the first slot.
            if (bean.getUser() != null && bean.getUser().size() >= 1) {
                ImageLoaderFactory.createDefault().displayCircle(mContext, vh.mIvHead1, bean.getUser().get(0).getAvatar()
                        , R.drawable.tao_head_default, R.drawable.tao_head_default);
                if (bean.getUser().size() >= 2) {
                    ImageLoaderFactory.createDefault().displayCircle(mContext, vh.mIvHead2, bean.getUser().get(1).getAvatar()
                            , R.drawable.tao_head_default, R.drawable.tao_head_default);
                }
            }
            vh.itemView.setOnClickListener(v -> {
                MobclickAgent.onEvent(mContext, "main_flow_topicdetail", new UtilMap().putX("frompage", mContext.getClass().getSimpleName()));
                HotTopicDetailActivity.gotoHotTopicDetailActivity(bean.getId());
            });
        }

        // Uses the same first-two-positions margin rule as the blocks above.
        if (holder instanceof VideoHolder) {
            if (position == 0 || position == 1) {
                layoutParams.topMargin = AbScreenUtils.dp2px(mContext, 10);
            } else {
                layoutParams.topMargin = 0;
            }
            VideoHolder vh = (VideoHolder) holder;
            vh.mTv.setText(bean.getTitle());
            // Falls back to img_url when cover_image is null or empty, as TextUtils.isEmpty treats
            // both cases alike.
            ImageLoaderFactory.createDefault().displayRoundedCorners(mContext, vh.mIv
                    , TextUtils.isEmpty(bean.getCover_image()) ? bean.getImg_url() : bean.getCover_image()
                    , AbScreenUtils.dp2px(mContext, 3), RoundedCornersTransformation.CornerType.TOP
                    , R.drawable.img_default_cover, R.drawable.img_default_cover);
            vh.itemView.setOnClickListener(v -> {
                        MobclickAgent.onEvent(mContext, "main_flow_vediodetail", new UtilMap().putX("frompage", mContext.getClass().getSimpleName()));
                        VideoDetailActivity.gotoVideoDetailActivity(bean.getId());
                    }
            );
        }
        if (holder instanceof AdHolder) {
            if (position == 0 || position == 1) {
                layoutParams.topMargin = AbScreenUtils.dp2px(mContext, 10);
            } else {
                layoutParams.topMargin = 0;
            }
            AdHolder vh = (AdHolder) holder;
            vh.mTv.setText(bean.getTitle());
            ImageLoaderFactory.createDefault().displayRoundedCorners(mContext, vh.mIv
                    , bean.getCover_image(), AbScreenUtils.dp2px(mContext, 3)
                    , RoundedCornersTransformation.CornerType.TOP
                    , R.drawable.img_default_cover, R.drawable.img_default_cover);
            // Ad clicks pass the item's url to JCScheme with mContext cast to Activity. This
            // adapter must therefore be built with an Activity context, or clicking an ad row
            // throws ClassCastException.
            vh.itemView.setOnClickListener(v -> {
                MobclickAgent.onEvent(mContext, "main_recommend_adv", new UtilMap().putX("frompage", mContext.getClass().getSimpleName()));
                JCScheme.getInstance().handle((Activity) mContext, bean.getUrl());
            });
        }

        if (holder instanceof RaidersItem1Holder) {
            // Raiders item rows, like CaseItem2 and VideoBig rows, get a 14dp gap only above
            // position 0, not above the first two positions.
            if (position == 0) {
                layoutParams.topMargin = AbScreenUtils.dp2px(mContext, 14);
            } else {
                layoutParams.topMargin = 0;
            }
            RaidersItem1Holder vh = (RaidersItem1Holder) holder;
            vh.mTv.setText(bean.getTitle());
            ImageLoaderFactory.createDefault().displayRoundedCorners(mContext, vh.mIv, bean.getCover_image()
                    , AbScreenUtils.dp2px(mContext, 3)
                    , R.drawable.img_default_cover, R.drawable.img_default_cover);
            // The counts are shown with 浏览 and 收藏 appended directly, so 120 views shows as 120浏览.
            vh.mTvView.setText(bean.getViews() + "浏览");
            vh.mTvCollection.setText(bean.getCollects() + "收藏");
            // Same prefix rule as the Mito tags, but with a 12-character budget, up to four tags,
            // and tags read from getTag rather than getTags. Example: lengths 4, 4, 3, 2 give
            // running totals 8, 11, 13, 15, so the first two show and the third and fourth are
            // dropped.
            List<TagBean> tagBeanList = new ArrayList<>();
            if (bean.getTag().size() >= 1) {
                tagBeanList.add(bean.getTag().get(0));
                if (bean.getTag().size() >= 2) {
                    int size = bean.getTag().get(0).getName().length() + bean.getTag().get(1).getName().length();
                    if (size <= 12) {
                        tagBeanList.add(bean.getTag().get(1));
                    }
                    if (bean.getTag().size() >= 3) {
                        size = size + bean.getTag().get(2).getName().length();
                        if (size <= 12) {
                            tagBeanList.add(bean.getTag().get(2));
                        }
                    }
                    if (bean.getTag().size() >= 4) {
                        size = size + bean.getTag().get(3).getName().length();
                        if (size <= 12) {
                            tagBeanList.add(bean.getTag().get(3));
                        }
                    }
                }
            }
            // A new RaidersItemAdapter on each bind replaces the recycled holder's tags. The
            // layout manager is set only on first use.
            RaidersItemAdapter itemAdapter = new RaidersItemAdapter(tagBeanList);
            if (vh.mRecycler.getLayoutManager() == null) {
                vh.mRecycler.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
            }
            vh.mRecycler.setAdapter(itemAdapter);
            vh.itemView.setOnClickListener(v -> {
                MobclickAgent.onEvent(mContext, "main_flow_gldetail", new UtilMap().putX("frompage", mContext.getClass().getSimpleName()));
                RaidersDetailsActivity.gotoRaidersDetailsActivity(bean.getId());
            });
        }

        // Binds exactly as the RaidersItem1Holder block does; only the inflated layout differs.
        if (holder instanceof RaidersItem2Holder) {
            if (position == 0) {
                layoutParams.topMargin = AbScreenUtils.dp2px(mContext, 14);
            } else {
                layoutParams.topMargin = 0;
            }
            RaidersItem2Holder vh = (RaidersItem2Holder) holder;
            vh.mTv.setText(bean.getTitle());
            ImageLoaderFactory.createDefault().displayRoundedCorners(mContext, vh.mIv, bean.getCover_image()
                    , AbScreenUtils.dp2px(mContext, 3)
                    , R.drawable.img_default_cover, R.drawable.img_default_cover);
            vh.mTvView.setText(bean.getViews() + "浏览");
            vh.mTvCollection.setText(bean.getCollects() + "收藏");
            List<TagBean> tagBeanList = new ArrayList<>();
            if (bean.getTag().size() >= 1) {
                tagBeanList.add(bean.getTag().get(0));
                if (bean.getTag().size() >= 2) {
                    int size = bean.getTag().get(0).getName().length() + bean.getTag().get(1).getName().length();
                    if (size <= 12) {
                        tagBeanList.add(bean.getTag().get(1));
                    }
                    if (bean.getTag().size() >= 3) {
                        size = size + bean.getTag().get(2).getName().length();
                        if (size <= 12) {
                            tagBeanList.add(bean.getTag().get(2));
                        }
                    }
                    if (bean.getTag().size() >= 4) {
                        size = size + bean.getTag().get(3).getName().length();
                        if (size <= 12) {
                            tagBeanList.add(bean.getTag().get(3));
                        }
                    }
                }
            }
            RaidersItemAdapter itemAdapter = new RaidersItemAdapter(tagBeanList);
            if (vh.mRecycler.getLayoutManager() == null) {
                vh.mRecycler.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
            }
            vh.mRecycler.setAdapter(itemAdapter);
            vh.itemView.setOnClickListener(v -> {
                MobclickAgent.onEvent(mContext, "main_flow_gldetail", new UtilMap().putX("frompage", mContext.getClass().getSimpleName()));
                RaidersDetailsActivity.gotoRaidersDetailsActivity(bean.getId());
            });
        }

        // Case rows use the same 10dp margin on the first two positions as the feed rows above.
        if (holder instanceof CaseItem1Holder) {
            if (position == 0 || position == 1) {
                layoutParams.topMargin = AbScreenUtils.dp2px(mContext, 10);
            } else {
                layoutParams.topMargin = 0;
            }
            CaseItem1Holder vh = (CaseItem1Holder) holder;
            vh.mTv.setText(bean.getTitle());
            ImageLoaderFactory.createDefault().displayRoundedCorners(mContext, vh.mIv, bean.getCover_image()
                    , AbScreenUtils.dp2px(mContext, 3)
                    , RoundedCornersTransformation.CornerType.TOP
                    , R.drawable.img_default_cover, R.drawable.img_default_cover);

            // Owners whose name is in the officialName string array get their logo drawn as it is;
            // all others get a circle-cropped logo. The array is read and wrapped again on every
            // bind.
            if (Arrays.asList(CommonUtil.getArray(R.array.officialName)).contains(bean.getOwner_name())) {
                ImageLoaderFactory.createDefault().display(mContext, vh.mIvHeader, bean.getOwner_logo());
            } else {
                ImageLoaderFactory.createDefault().displayCircle(mContext, vh.mIvHeader, bean.getOwner_logo());
            }
            vh.mTvName.setText(bean.getOwner_name());
            List<TagBean> tagBeanList = new ArrayList<>();
            // Unlike the Mito block, a null tag list is accepted here and just yields an empty tag
            // row. The budget is 12 characters over up to four tags, with the same running-total
            // rule.
            if (bean.getTags() != null && bean.getTags().size() >= 1) {
                tagBeanList.add(bean.getTags().get(0));
                if (bean.getTags().size() >= 2) {
                    int size = bean.getTags().get(0).getName().length() + bean.getTags().get(1).getName().length();
                    if (size <= 12) {
                        tagBeanList.add(bean.getTags().get(1));
                    }
                    if (bean.getTags().size() >= 3) {
                        size = size + bean.getTags().get(2).getName().length();
                        if (size <= 12) {
                            tagBeanList.add(bean.getTags().get(2));
                        }
                    }
                    if (bean.getTags().size() >= 4) {
                        size = size + bean.getTags().get(3).getName().length();
                        if (size <= 12) {
                            tagBeanList.add(bean.getTags().get(3));
                        }
                    }
                }
            }
            RaidersItemAdapter itemAdapter = new RaidersItemAdapter(tagBeanList);
            if (vh.mRecycler.getLayoutManager() == null) {
                vh.mRecycler.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
            }
            vh.mRecycler.setAdapter(itemAdapter);
            // views arrives as a string and is parsed here, so a value that is not a decimal
            // integer throws NumberFormatException during bind. The parsed count is then formatted
            // by Utils.getFormatCount.
            vh.mTvView.setText(Utils.getFormatCount(Integer.parseInt(bean.getViews())));
            // Case rows open the detail screen without logging an analytics event.
            vh.itemView.setOnClickListener(v -> {
                FeaturedCaseDetailActivity.gotoFeaturedCaseDetailActivity(bean.getId());
            });
        }
        if (holder instanceof CaseItem2Holder) {
            if (position == 0) {
                layoutParams.topMargin = AbScreenUtils.dp2px(mContext, 14);
            } else {
                layoutParams.topMargin = 0;
            }

            CaseItem2Holder vh = (CaseItem2Holder) holder;
            List<HomeRecommendBean.ImgsBean> imgsBeanList = bean.getImgs();
            // All three image groups are hidden first so a recycled holder never shows the group
            // from its previous item. If imgs is null or empty, they all stay hidden.
            vh.mCtlOne.setVisibility(View.GONE);
            vh.mCtlThree.setVisibility(View.GONE);
            vh.mCtlFive.setVisibility(View.GONE);

            if (imgsBeanList != null && !imgsBeanList.isEmpty()) {
                int num = imgsBeanList.size();
                // Picks a group by image count. One or two images show only the first in mCtlOne,
                // three or four show the first three in mCtlThree, and five or more show the first
                // five in mCtlFive; extra images are ignored. Example: 4 images fill img6 to img8
                // with images 0 to 2.
                if (num > 2 && num < 5) {
                    vh.mCtlThree.setVisibility(View.VISIBLE);
                    // The three-image group rounds 4dp corners by position: the left corners of
                    // the first image, the top-right of the second and the bottom-right of the
                    // third.
                    ImageLoaderFactory.createDefault().displayRoundedCorners(mContext, vh.mIvImg6, imgsBeanList.get(0).getImg_url()
                            , com.lzy.imagepicker.util.Utils.dp2px(mContext, 4), RoundedCornersTransformation.CornerType.LEFT);
                    vh.mTvTag6.setText(imgsBeanList.get(0).getSpace_name());
                    ImageLoaderFactory.createDefault().displayRoundedCorners(mContext, vh.mIvImg7, imgsBeanList.get(1).getImg_url()
                            , com.lzy.imagepicker.util.Utils.dp2px(mContext, 4), RoundedCornersTransformation.CornerType.TOP_RIGHT);
                    vh.mTvTag7.setText(imgsBeanList.get(1).getSpace_name());
                    ImageLoaderFactory.createDefault().displayRoundedCorners(mContext, vh.mIvImg8, imgsBeanList.get(2).getImg_url()
                            , com.lzy.imagepicker.util.Utils.dp2px(mContext, 4), RoundedCornersTransformation.CornerType.BOTTOM_RIGHT);
                    vh.mTvTag8.setText(imgsBeanList.get(2).getSpace_name());
                } else if (num >= 5) {
                    vh.mCtlFive.setVisibility(View.VISIBLE);
                    // In the five-image group, the outer images round the corner matching their
                    // slot: top-left, top-right, bottom-left and bottom-right.
                    ImageLoaderFactory.createDefault().displayRoundedCorners(mContext, vh.mIvImg1, imgsBeanList.get(0).getImg_url()
                            , com.lzy.imagepicker.util.Utils.dp2px(mContext, 4), RoundedCornersTransformation.CornerType.TOP_LEFT);
                    vh.mTvTag1.setText(imgsBeanList.get(0).getSpace_name());
                    ImageLoaderFactory.createDefault().displayRoundedCorners(mContext, vh.mIvImg2, imgsBeanList.get(1).getImg_url()
                            , com.lzy.imagepicker.util.Utils.dp2px(mContext, 4), RoundedCornersTransformation.CornerType.TOP_RIGHT);
                    vh.mTvTag2.setText(imgsBeanList.get(1).getSpace_name());
                    ImageLoaderFactory.createDefault().displayRoundedCorners(mContext, vh.mIvImg3, imgsBeanList.get(2).getImg_url()
                            , com.lzy.imagepicker.util.Utils.dp2px(mContext, 4), RoundedCornersTransformation.CornerType.BOTTOM_LEFT);
                    vh.mTvTag3.setText(imgsBeanList.get(2).getSpace_name());
                    // The fourth image of the five-image group is loaded without rounded corners.
                    ImageLoaderFactory.createDefault().display(mContext, vh.mIvImg4, imgsBeanList.get(3).getImg_url());
                    vh.mTvTag4.setText(imgsBeanList.get(3).getSpace_name());
                    ImageLoaderFactory.createDefault().displayRoundedCorners(mContext, vh.mIvImg5, imgsBeanList.get(4).getImg_url()
                            , com.lzy.imagepicker.util.Utils.dp2px(mContext, 4), RoundedCornersTransformation.CornerType.BOTTOM_RIGHT);
                    vh.mTvTag5.setText(imgsBeanList.get(4).getSpace_name());
                } else {
                    vh.mCtlOne.setVisibility(View.VISIBLE);
                    ImageLoaderFactory.createDefault().displayRoundedCorners(mContext, vh.mIvImg9, imgsBeanList.get(0).getImg_url()
                            , com.lzy.imagepicker.util.Utils.dp2px(mContext, 4));
                    vh.mTvTag9.setText(imgsBeanList.get(0).getSpace_name());
                }
            }

            // Title, owner and tag_info are set whatever the image count.
            vh.mTvTitle.setText(bean.getTitle());
            if (Arrays.asList(CommonUtil.getArray(R.array.officialName)).contains(bean.getOwner_name())) {
                ImageLoaderFactory.createDefault().display(mContext, vh.mIvHeader, bean.getOwner_logo());
            } else {
                ImageLoaderFactory.createDefault().displayCircle(mContext, vh.mIvHeader, bean.getOwner_logo());
            }
            vh.mTvName.setText(bean.getOwner_name());
            vh.mTvTag.setText(bean.getTag_info());
            vh.itemView.setOnClickListener(v -> {
                FeaturedCaseDetailActivity.gotoFeaturedCaseDetailActivity(bean.getId());
            });
        }

        // Video rows get the 14dp gap only above position 0.
        if (holder instanceof VideoBigHolder) {
            if (position == 0) {
                layoutParams.topMargin = AbScreenUtils.dp2px(mContext, 14);
            } else {
                layoutParams.topMargin = 0;
            }
            VideoBigHolder vh = (VideoBigHolder) holder;
            // Loads the video url into the player with an empty title, then sets the player's
            // width and height ratio fields to 16 and 9.
            vh.mVideo.setUp(bean.getVedio_url(), "", 0);
            vh.mVideo.widthRatio = 16;
            vh.mVideo.heightRatio = 9;
            // The poster comes from img_url and is shown in the player's own posterImageView with
            // 4dp rounded corners.
            ImageLoaderFactory.createDefault().displayRoundedCorners(mContext, vh.mVideo.posterImageView, bean.getImg_url(), com.lzy.imagepicker.util.Utils.dp2px(mContext, 4));
            // Jzvd.releaseAllVideos stops and releases any active player, so binding a video row
            // ends playback started in another row.
            Jzvd.releaseAllVideos();
            vh.mTvTitle.setText(bean.getTitle());
            // The official-name check reads owner_name, but the avatar and name shown come from
            // the teacher fields.
            if (Arrays.asList(CommonUtil.getArray(R.array.officialName)).contains(bean.getOwner_name())) {
                ImageLoaderFactory.createDefault().display(mContext, vh.mIvHeader, bean.getTeacher_img());
            } else {
                ImageLoaderFactory.createDefault().displayCircle(mContext, vh.mIvHeader, bean.getTeacher_img());
            }
            vh.mTvName.setText(bean.getTeacher_name());
            // views is parsed from a string as in the CaseItem1 block, while collects is passed as
            // it is. Both go through getFormatCount and are joined with the 播放 and 收藏 labels.
            vh.mTvTag.setText(Utils.getFormatCount(Integer.parseInt(bean.getViews())) + "播放  "
                    + Utils.getFormatCount(bean.getCollects()) + "收藏");

            // Only the first tag's name is shown. The label is hidden when tags are null or empty,
            // and made visible again otherwise because the holder may be recycled from a hidden
            // state.
            if (bean.getTags() == null || bean.getTags().isEmpty()) {
                vh.mTvLab.setVisibility(View.GONE);
            } else {
                vh.mTvLab.setVisibility(View.VISIBLE);
                vh.mTvLab.setText(bean.getTags().get(0).getName());
            }
            // Opens the video screen with vedio_id, not the item id that VideoHolder clicks use.
            vh.itemView.setOnClickListener(v -> {
                VideoDetailActivity.gotoVideoDetailActivity(bean.getVedio_id());
            });

        }

    }

    @Override
    public int getItemCount() {
        // Reads the field directly, so it relies on getRecommendBeanList having created the list
        // first.
        return mRecommendBeanList.size();
    }

    /**
     * Sizes the ImageView to a column half the screen width minus 38dp. It then scales the height
     * by the image's own height-to-width ratio, so the cover keeps its proportions. width and
     * height are the source image size.
     */
    private void LoadUrl(String url, ImageView view, int width, int height) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        DisplayMetrics metrics = new DisplayMetrics();
        WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(metrics);
        // The subtraction and halving are int arithmetic done before the float cast, so an odd
        // difference loses its half pixel. Example: a 1080px-wide screen where 38dp converts to
        // 114px gives (1080 - 114) / 2 = 483.
        Float width2 = (float) ((metrics.widthPixels - AbScreenUtils.dp2px(mContext, 38)) / 2);
        params.width = width2.intValue();
        // Continuing the example, an 800 by 1200 image gives 1200 * (483 / 800) = 724.5, cut to
        // 724px. A width of 0 makes the float ratio infinite, so a positive height casts to
        // Integer.MAX_VALUE.
        params.height = (int) (height * ((width2 + 0f) / width));
        view.setLayoutParams(params);

        // Rounds only the top corners, by 3dp, with no margin.
        RoundedCornersTransformation transformation = new RoundedCornersTransformation(AbScreenUtils.dp2px(mContext, 3), 0, RoundedCornersTransformation.CornerType.TOP);
        // override asks Glide to load at the image's reported width and height rather than the
        // view's new size. The error and placeholder drawables are the same default cover the
        // other loads use.
        GlideApp.with(mContext)
                .load(url)   //要加载的网络图片地址
                .transform(transformation)
                .error(R.drawable.img_default_cover)    //异常时候显示的图片
                .placeholder(R.drawable.img_default_cover)  //加载成功前显示的图片
                .override(width, height)
                .into(view);   //这是要显示图片的ImageView
    }

    /**
     * Holder for TYPE_MITO rows: cover, count label, title and a horizontal tag list.
     */
    static class MitoHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv)
        ImageView mIv;
        @BindView(R.id.tv_number)
        BLTextView mTvNumber;
        @BindView(R.id.tv)
        TextView mTv;
        @BindView(R.id.recycler)
        RecyclerView mRecyclerView;

        MitoHolder(@NonNull View itemView) {
            super(itemView);
            // ButterKnife.bind fills the @BindView fields through the matching _ViewBinding class.
            // It throws if any id is missing from the inflated layout or has another view class.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for any viewType without its own case, showing a cover and a title.
     */
    static class RaidersHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv)
        ImageView mIv;
        @BindView(R.id.tv)
        TextView mTv;

        RaidersHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for TYPE_TOPIC rows: cover, title and two avatar slots that the adapter blanks before
     * each bind.
     */
    static class TopicHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv)
        ImageView mIv;
        @BindView(R.id.tv)
        TextView mTv;
        @BindView(R.id.iv_head1)
        ImageView mIvHead1;
        @BindView(R.id.iv_head2)
        ImageView mIvHead2;

        TopicHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for TYPE_VIDEO rows: a cover and a title.
     */
    static class VideoHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv)
        ImageView mIv;
        @BindView(R.id.tv)
        TextView mTv;

        VideoHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holds the same two views as VideoHolder, for TYPE_AD rows whose click follows the item's
     * url.
     */
    static class AdHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv)
        ImageView mIv;
        @BindView(R.id.tv)
        TextView mTv;

        AdHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * RaidersItem1Holder and RaidersItem2Holder bind the same five ids; they differ only in the
     * layout inflated for them.
     */
    static class RaidersItem1Holder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv)
        ImageView mIv;
        @BindView(R.id.tv)
        TextView mTv;
        @BindView(R.id.recycler)
        RecyclerView mRecycler;
        @BindView(R.id.tv_view)
        TextView mTvView;
        @BindView(R.id.tv_collection)
        TextView mTvCollection;

        RaidersItem1Holder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    static class RaidersItem2Holder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv)
        ImageView mIv;
        @BindView(R.id.tv)
        TextView mTv;
        @BindView(R.id.recycler)
        RecyclerView mRecycler;
        @BindView(R.id.tv_view)
        TextView mTvView;
        @BindView(R.id.tv_collection)
        TextView mTvCollection;

        RaidersItem2Holder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for TYPE_CASE_SMALL rows: cover, title, tag list, owner avatar and name, and a
     * formatted view count.
     */
    static class CaseItem1Holder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv)
        ImageView mIv;
        @BindView(R.id.tv)
        TextView mTv;
        @BindView(R.id.recycler)
        RecyclerView mRecycler;
        @BindView(R.id.iv_header)
        ImageView mIvHeader;
        @BindView(R.id.tv_name)
        TextView mTvName;
        @BindView(R.id.tv_view)
        TextView mTvView;

        CaseItem1Holder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for TYPE_CASE_BIG rows: three alternative image groups for one, three and five
     * images, each image with a label, plus title, tag text and owner. onBindViewHolder shows only
     * one group at a time.
     */
    static class CaseItem2Holder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_img1)
        ImageView mIvImg1;
        @BindView(R.id.tv_tag1)
        BLTextView mTvTag1;
        @BindView(R.id.iv_img2)
        ImageView mIvImg2;
        @BindView(R.id.tv_tag2)
        BLTextView mTvTag2;
        @BindView(R.id.iv_img3)
        ImageView mIvImg3;
        @BindView(R.id.tv_tag3)
        BLTextView mTvTag3;
        @BindView(R.id.iv_img4)
        ImageView mIvImg4;
        @BindView(R.id.tv_tag4)
        BLTextView mTvTag4;
        @BindView(R.id.iv_img5)
        ImageView mIvImg5;
        @BindView(R.id.tv_tag5)
        BLTextView mTvTag5;
        @BindView(R.id.ctl_five)
        ConstraintLayout mCtlFive;
        @BindView(R.id.iv_img6)
        ImageView mIvImg6;
        @BindView(R.id.tv_tag6)
        BLTextView mTvTag6;
        @BindView(R.id.iv_img7)
        ImageView mIvImg7;
        @BindView(R.id.tv_tag7)
        BLTextView mTvTag7;
        @BindView(R.id.iv_img8)
        ImageView mIvImg8;
        @BindView(R.id.tv_tag8)
        BLTextView mTvTag8;
        @BindView(R.id.ctl_three)
        ConstraintLayout mCtlThree;
        @BindView(R.id.iv_img9)
        ImageView mIvImg9;
        @BindView(R.id.tv_tag9)
        BLTextView mTvTag9;
        @BindView(R.id.ctl_one)
        ConstraintLayout mCtlOne;
        @BindView(R.id.tv_title)
        TextView mTvTitle;
        @BindView(R.id.tv_tag)
        TextView mTvTag;
        @BindView(R.id.iv_header)
        ImageView mIvHeader;
        @BindView(R.id.tv_name)
        TextView mTvName;

        CaseItem2Holder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for TYPE_VIDEO_BIG rows: an inline player, plus title, teacher avatar and name, a
     * counts line and a first-tag label.
     */
    static class VideoBigHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.video)
        MyJzvdStd mVideo;
        @BindView(R.id.tv_title)
        TextView mTvTitle;
        @BindView(R.id.iv_header)
        ImageView mIvHeader;
        @BindView(R.id.tv_name)
        TextView mTvName;
        @BindView(R.id.tv_tag)
        TextView mTvTag;
        @BindView(R.id.tv_lab)
        BLTextView mTvLab;

        VideoBigHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
