/*
 * Shows one picture's detail screen. A collapsing header switches its back arrow, title and
 * toolbar background with scroll state; an image banner shows a page counter and opens a
 * full-screen browser on tap. The screen also shows recommendation text, like and collect icons,
 * and a two-column grid of related pictures with an empty placeholder. initWidget must run before
 * any binding, since it creates the grid adapter and the header listener. bindInfo passes a
 * details response to bindDetail and bindRelatedSuggestion, refreshLike and refreshCollect update
 * icons and toasts after a change, and getLikeParam and getCollectParam build request parameters
 * from a picture's current flags.
 */
package com.misavik.qz.ui.home.view;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.appbar.AppBarLayout;
import com.misavik.common.framework.image.ImageLoaderFactory;
import com.misavik.common.framework.ui.widget.bannerView.BannerView;
import com.misavik.common.framework.ui.widget.bannerView.creator.impl.BannerItemCreatorImpl;
import com.misavik.common.framework.ui.widget.bannerView.listener.OnItemClickListener;
import com.misavik.common.util.CommonUtil;
import com.misavik.common.util.IntentUtil;
import com.misavik.qz.R;
import com.misavik.qz.api.home.bean.Picture;
import com.misavik.qz.api.home.bean.PictureDetailsRes;
import com.misavik.qz.api.home.param.CollectParam;
import com.misavik.qz.api.home.param.LikeParam;
import com.misavik.qz.base.NoTitleBarDelegate;
import com.misavik.qz.ui.common.activity.ImageBrowseActivity;
import com.misavik.qz.ui.home.adapter.PictureRelatedSuggestionAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PictureListDetailDelegate extends NoTitleBarDelegate {
    /**
     * Created in initWidget; until then it is null and bindRelatedSuggestion shows the empty view
     * instead of data.
     */
    public PictureRelatedSuggestionAdapter adapter;
    @BindView(R.id.app_bar)
    AppBarLayout appBar;
    @BindView(R.id.banner)
    BannerView banner;
    @BindView(R.id.cv_recommend_words)
    CardView cvRecommendWords;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_collect)
    ImageView ivCollect;
    @BindView(R.id.iv_like)
    ImageView ivLike;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    @BindView(R.id.nsv)
    NestedScrollView nsv;
    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.rl_banner)
    public RelativeLayout rlBanner;
    @BindView(R.id.rv)
    public RecyclerView rv;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_mito_title)
    TextView tvMitoTitle;
    @BindView(R.id.tv_page)
    TextView tvPage;
    @BindView(R.id.tv_tag_content)
    TextView tvTagContent;
    @BindView(R.id.tv_tag_title)
    TextView tvTagTitle;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    int totalCount;
    int currentPage = 1;
    /**
     * Starts as null, so the first offset callback always takes one branch's transition and
     * applies its visuals.
     */
    CollapsingToolbarLayoutState state = null;

    @Override
    public Object getContentLayout() {
        return R.layout.activity_picture_detail;
    }

    @Override
    protected View getLoadView() {
        // The nested scroll view is returned as the area used for loading display.
        return this.nsv;
    }

    @Override
    public void initWidget() {
        super.initWidget();
        // The offset is 0 when the bar is fully expanded and grows more negative as it collapses.
        // Each branch changes views only on a real state change, so repeated callbacks within one
        // state do no work.
        this.appBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
                if (i == 0) {
                    if (PictureListDetailDelegate.this.state != CollapsingToolbarLayoutState.EXPANDED) {
                        PictureListDetailDelegate.this.state = CollapsingToolbarLayoutState.EXPANDED;
                        PictureListDetailDelegate.this.ivBack.setImageResource(R.mipmap.icon_arrow_left_white);
                        PictureListDetailDelegate.this.tvTitle.setText("");
                        PictureListDetailDelegate.this.toolbar.setBackgroundResource(0);
                    }
                } else if (Math.abs(i) >= appBarLayout.getTotalScrollRange()) {
                    if (PictureListDetailDelegate.this.state != CollapsingToolbarLayoutState.COLLAPSED) {
                        PictureListDetailDelegate.this.state = CollapsingToolbarLayoutState.COLLAPSED;
                        PictureListDetailDelegate.this.ivBack.setImageResource(R.mipmap.icon_arrow_left_black);
                        PictureListDetailDelegate.this.tvTitle.setText(CommonUtil.getString(R.string.picture_details_title));
                        PictureListDetailDelegate.this.toolbar.setBackgroundColor(CommonUtil.getColor(R.color.color_33ffffff));
                    }
                } else if (PictureListDetailDelegate.this.state != CollapsingToolbarLayoutState.INTERMEDIATE) {
                    // Only a move from COLLAPSED needs the white arrow, cleared title and clear
                    // background restored. A move from EXPANDED already has them.
                    if (PictureListDetailDelegate.this.state == CollapsingToolbarLayoutState.COLLAPSED) {
                        PictureListDetailDelegate.this.ivBack.setImageResource(R.mipmap.icon_arrow_left_white);
                        PictureListDetailDelegate.this.toolbar.setBackgroundResource(0);
                        PictureListDetailDelegate.this.tvTitle.setText("");
                    }
                    PictureListDetailDelegate.this.state = CollapsingToolbarLayoutState.INTERMEDIATE;
                }
                // Runs on every offset event, not only on transitions, so the status bar always
                // matches the latest state.
                PictureListDetailDelegate.this.setStatusColor();
            }
        });
        // Related pictures are laid out two per row.
        this.rv.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        PictureRelatedSuggestionAdapter pictureRelatedSuggestionAdapter = new PictureRelatedSuggestionAdapter(getActivity(), R.layout.item_picture_related_suggestion_list);
        // The field is set before the adapter is attached so later bind calls update the same
        // adapter the list shows.
        this.adapter = pictureRelatedSuggestionAdapter;
        this.rv.setAdapter(pictureRelatedSuggestionAdapter);
    }

    public void bindInfo(PictureDetailsRes res) {
        bindDetail(res.getPicture());
        bindRelatedSuggestion(res.getRecommendList());
    }

    /**
     * A null list is replaced by an empty one so the anonymous callbacks below can call size and
     * iterate without null checks.
     */
    private void bindBannerInfo(List<Picture.Imgs> bannerList) {
        if (bannerList == null) {
            bannerList = Collections.EMPTY_LIST;
        }
        // Anonymous classes need a final reference, so the possibly replaced list is copied into
        // bList.
        final List<Picture.Imgs> bList = bannerList;
        this.banner.setPages(new BannerItemCreatorImpl<Picture.Imgs>(bList) {
            @Override
            public View onCreateView(Context context) {
                ImageView imageView = new ImageView(context);
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                return imageView;
            }

            @Override
            public void getItemView(View itemView, int position, Picture.Imgs data) {
                ImageView imageView = (ImageView) itemView;
                ImageLoaderFactory.createDefault().display(PictureListDetailDelegate.this.getActivity(), imageView, data.getImg_url(), R.drawable.ic_place_holder, R.drawable.ic_place_holder);
            }
        }).setPointViewVisible(false).setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // The counter is 1-based. Selecting position 2 of five images passes 3 and 5 to
                // the format string.
                PictureListDetailDelegate.this.tvPage.setText(String.format(CommonUtil.getString(R.string.circle_case_detail_page), Integer.valueOf(position + 1), Integer.valueOf(bList.size())));
            }
        }).setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int pos) {
                List list = bList;
                // Taps on an empty banner do nothing. Otherwise the browser receives the tapped
                // index plus every image URL in banner order.
                if (list != null && list.size() != 0) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("position", pos);
                    List<String> imgList = new ArrayList<>();
                    for (Picture.Imgs imgs : bList) {
                        imgList.add(imgs.getImg_url());
                    }
                    // The cast holds because imgList was created as an ArrayList just above.
                    bundle.putStringArrayList("imgList", (ArrayList) imgList);
                    IntentUtil.startActivity(PictureListDetailDelegate.this.getActivity(), ImageBrowseActivity.class, bundle);
                }
            }
        }).start();
        // Sets the counter for the first page before any page change is reported, for example 1
        // and 4 for four images.
        this.tvPage.setText(String.format(CommonUtil.getString(R.string.circle_case_detail_page), 1, Integer.valueOf(bannerList.size())));
    }

    public void bindDetail(Picture picture) {
        List<Picture.Imgs> imgList = picture.getImgs();
        // The banner block is hidden when there are no images, so from here bindBannerInfo only
        // receives non-empty lists.
        if (imgList != null && imgList.size() > 0) {
            this.rlBanner.setVisibility(View.VISIBLE);
            bindBannerInfo(imgList);
        } else {
            this.rlBanner.setVisibility(View.GONE);
        }
        // The recommendation card appears only when a recommend name exists. Inside it, the
        // description line is hidden on its own when that text is empty.
        if (TextUtils.isEmpty(picture.getRecommend_name())) {
            this.cvRecommendWords.setVisibility(View.GONE);
        } else {
            this.cvRecommendWords.setVisibility(View.VISIBLE);
            this.tvTagTitle.setText(picture.getRecommend_name());
            this.tvTagContent.setText(picture.getRecommend_description());
            this.tvTagContent.setVisibility(TextUtils.isEmpty(picture.getRecommend_description()) ? View.GONE : View.VISIBLE);
        }
        this.tvMitoTitle.setText(picture.getTitle());
        // Icons follow the server flags directly, so a rebind replaces any icon set earlier by
        // refreshLike or refreshCollect.
        this.ivLike.setImageResource(picture.getIs_likes() ? R.drawable.icon_list_like_checked : R.drawable.icon_list_like_normal);
        this.ivCollect.setImageResource(picture.getIs_collect() ? R.drawable.icon_list_collect_checked : R.drawable.icon_list_collect_normal);
    }

    public void bindRelatedSuggestion(List<Picture> pictureDetailsList) {
        PictureRelatedSuggestionAdapter pictureRelatedSuggestionAdapter = this.adapter;
        // Data is shown only when the list is non-null and non-empty and the adapter exists; every
        // other case shows the empty view.
        if (pictureDetailsList != null && pictureRelatedSuggestionAdapter != null && pictureDetailsList.size() > 0) {
            showEmptyView(false);
            pictureRelatedSuggestionAdapter.setDataSource(pictureDetailsList);
            pictureRelatedSuggestionAdapter.notifyDataSetChanged();
        } else {
            showEmptyView(true);
        }
        // Scrolls back to the top after either outcome, so new related content is not shown at an
        // old scroll position.
        this.nsv.scrollTo(0, 0);
    }

    private void showEmptyView(boolean show) {
        // The empty view and the list are always set to opposite visibility.
        this.llEmpty.setVisibility(show ? View.VISIBLE : View.GONE);
        this.rv.setVisibility(show ? View.GONE : View.VISIBLE);
    }

    /**
     * The picture passed in carries the already updated flag. Unliking only resets the icon with
     * no toast, while liking shows a toast and the checked icon.
     */
    public void refreshLike(Picture picture) {
        if (!picture.getIs_likes()) {
            this.ivLike.setImageResource(R.drawable.icon_list_like_normal);
            return;
        }
        String[] likes = CommonUtil.getArray(R.array.likeToast);
        // Math.random is in [0, 1), so the cast index runs from 0 to length - 1. With four
        // messages and 0.9, 3.6 truncates to index 3.
        showToast(likes[(int) (Math.random() * likes.length)]);
        this.ivLike.setImageResource(R.drawable.icon_list_like_checked);
    }

    /**
     * Unlike refreshLike, both outcomes show a toast: one string for collecting and another for
     * uncollecting.
     */
    public void refreshCollect(Picture picture) {
        if (!picture.getIs_collect()) {
            showToast(CommonUtil.getString(R.string.uncollect_tip));
            this.ivCollect.setImageResource(R.drawable.icon_list_collect_normal);
            return;
        }
        showToast(CommonUtil.getString(R.string.collect_tip));
        this.ivCollect.setImageResource(R.drawable.icon_list_collect_checked);
    }

    private void setStatusColor() {
        // Only runs on API 23 and above. A null state, as before the first offset callback, takes
        // the non-collapsed branch.
        if (Build.VERSION.SDK_INT >= 23) {
            CollapsingToolbarLayoutState collapsingToolbarLayoutState = this.state;
            // Dark status bar icons while the toolbar is collapsed, light ones otherwise
            if (collapsingToolbarLayoutState != null && collapsingToolbarLayoutState == CollapsingToolbarLayoutState.COLLAPSED) {
                getActivity().getWindow().getDecorView().setSystemUiVisibility(9472);
            } else {
                getActivity().getWindow().getDecorView().setSystemUiVisibility(1280);
            }
        }
    }

    public LikeParam getLikeParam(Picture picture) {
        // Reads the flag at call time and sends 2 when the picture is currently liked and 1 when
        // it is not.
        return new LikeParam(picture.getId(), picture.getIs_likes() ? 2 : 1);
    }

    public CollectParam getCollectParam(Picture picture) {
        // Sends 2 when the picture is currently collected and 1 otherwise, using the flag as it
        // stands when called.
        return new CollectParam(picture.getId(), picture.getIs_collect() ? 2 : 1);
    }

    /**
     * Tracks the header's last applied state so the offset listener can tell a transition from a
     * repeated callback.
     */
    private enum CollapsingToolbarLayoutState {
        EXPANDED,
        COLLAPSED,
        INTERMEDIATE
    }
}
