/*
 * Runs the decoration-company list screen. It inflates the fragment binding and registers an
 * empty-state layout that carries a login button. A caller then uses the public setters to fill
 * the banner, the two ad images, the filter labels and arrows, the selected city and the paged
 * company list. bind merges each page of results into the adapter, builds the RecyclerView on the
 * first non-empty data, and sets the refresh layout's refresh, load-more and no-more-data states
 * from the page numbers. getContentLayout must run before initWidget and every setter, because
 * they all use binding.
 */
package com.misavik.qz.ui.delegate.decoration;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.gyf.immersionbar.ImmersionBar;
import com.jaeger.recyclerviewdivider.RecyclerViewDivider;
import com.misavik.common.framework.ui.widget.bannerView.creator.impl.BannerItemCreatorImpl;
import com.misavik.common.util.APKUtil;
import com.misavik.common.util.LogUtil;
import com.misavik.commonlib.scheme.JCScheme;
import com.misavik.qz.R;
import com.misavik.qz.api.decoration.bean.LocationCity;
import com.misavik.qz.api.home.bean.Banner;
import com.misavik.qz.base.PageInfo;
import com.misavik.qz.base.PageResult;
import com.misavik.qz.base.SimpleRefreshDelegate;
import com.misavik.qz.bean.request.decoration.DecorationAdBean;
import com.misavik.qz.bean.request.decoration.DecorationCompany;
import com.misavik.qz.databinding.FragmentDecorationBinding;
import com.misavik.qz.databinding.LayoutDefaultEmptyBinding;
import com.misavik.qz.ui.adapter.DecorationCompanyListAdapter;
import com.misavik.qz.ui.callback.EmptyCallback;
import com.misavik.qz.utils.GlideUtil;
import com.misavik.qz.utils.OneKeyLoginUtil;
import com.misavik.qz.utils.Utils;

import java.util.List;

public class DecorationDelegate extends SimpleRefreshDelegate {

    /**
     * Set only when the empty callback's view is bound, so it stays null until then;
     * refreshDefaultState writes through it.
     */
    public LayoutDefaultEmptyBinding emptyBinding;
    public FragmentDecorationBinding binding;
    /**
     * Created lazily by the first bind call that carries results; setTvAddress does nothing while
     * it is null.
     */
    public DecorationCompanyListAdapter adapter;

    @Override
    public Object getContentLayout() {
        binding = FragmentDecorationBinding.inflate(LayoutInflater.from(getActivity()));
        // When the EmptyCallback layout for rv is created, this binds it, loads the placeholder
        // image and wires the button to open the login dialog from the hosting FragmentActivity.
        getLoadService(binding.rv).setCallBack(EmptyCallback.class, (context, view) -> {
            emptyBinding = LayoutDefaultEmptyBinding.bind(view);
            Glide.with(context).load(R.drawable.ic_default_message_empty).into(emptyBinding.ivDefaultCover);
            emptyBinding.tvDefaultBtn.setText(getResString(R.string.login_now));
            emptyBinding.tvDefaultBtn.setOnClickListener(v ->
                    OneKeyLoginUtil.getInstance().goToDialogLogin((FragmentActivity) getActivity()));
            // Runs last so the empty text and button visibility match the current login state once
            // emptyBinding exists.
            refreshDefaultState();
        });
        return binding.getRoot();
    }

    @Override
    public void initWidget() {
        super.initWidget();
        // Top padding equal to the status bar height keeps the header content below the status
        // bar.
        binding.llHead.setPadding(0, ImmersionBar.getStatusBarHeight(getActivity()), 0, 0);
        binding.tvSearch.setText("搜索装修公司关键字");
        // setOutlineProvider exists only from API 21; a null provider gives the app bar no
        // outline, so no elevation shadow is drawn under it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            binding.appBar.setOutlineProvider(null);
        }

        binding.rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The free-design button shows its expanded icon and accepts taps only while the
                // list is idle; during a drag or fling it shows the shrunk icon and ignores taps.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    binding.ivFreeDesign.setImageResource(R.drawable.icon_decoration_develop);
                    binding.ivFreeDesign.setClickable(true);
                } else {
                    binding.ivFreeDesign.setImageResource(R.drawable.icon_decoration_shrink);
                    binding.ivFreeDesign.setClickable(false);
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    public void bindBannerInfo(List<Banner> mListBanner) {
        // A null or empty list hides the banner; otherwise the pages are set, a click handler is
        // attached and start is called.
        if (mListBanner != null && mListBanner.size() > 0) {
            binding.banner.setVisibility(View.VISIBLE);

            binding.banner.setPages(new BannerItemCreatorImpl<Banner>(mListBanner) {
                @Override
                public View onCreateView(Context context) {
                    // One bare ImageView per page; its image is filled later by getItemView for
                    // the bound Banner.
                    ImageView imageView = new ImageView(context);
                    imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                    return imageView;
                }

                @Override
                public void getItemView(View view, int position, Banner banner) {
                    ImageView imageView = (ImageView) view;
                    // Corner radius is 5dp converted to pixels for the current screen density.
                    GlideUtil.loadRoundedImage(getActivity(), banner.getImg_url(), imageView, APKUtil.dip2px(getActivity(), 5));
                }
            }).setOnItemClickListener(position -> {
                // The position indexes the same list passed to the creator; a page whose go_url is
                // empty does nothing when tapped.
                Banner banner = mListBanner.get(position);
                String event = banner.getGo_url();
                if (!TextUtils.isEmpty(event)) {

                    LogUtil.d("跳转的:" + event);
                    JCScheme.getInstance().handle(getActivity(), event);

                }
            }).start();

        } else {
            binding.banner.setVisibility(View.GONE);
        }
    }

    /**
     * 设置公司banner广告
     */
    public void setBannerAdImg(List<DecorationAdBean> adList) {
        // Both ad slots need at least two entries; a list with a single entry is ignored, and both
        // slots fall back to the bundled drawables.
        if (adList != null && adList.size() > 1) {
            GlideUtil.loadImage(getActivity(), adList.get(0).getImgUrl(), binding.imgDecorationAdTop);
            GlideUtil.loadImage(getActivity(), adList.get(1).getImgUrl(), binding.imgDecorationAdBottom);
        } else {
            GlideUtil.loadImage(getActivity(), R.drawable.img_decoration_ad_top, binding.imgDecorationAdTop);
            GlideUtil.loadImage(getActivity(), R.drawable.img_decoration_ad_bottom, binding.imgDecorationAdBottom);
        }

        binding.imgDecorationAdTop.setOnClickListener(view -> {
            // Default scheme for the top slot, used when there are fewer than two ads, or when the
            // first ad's goUrl is empty or is the bare prefix with no action value.
            String url = "misavik-qz://qz/go?action=QZ_DECORATION_ACTIVE";
            if (adList != null && adList.size() > 1) {
                // Example: a goUrl of exactly the prefix ending in "action=" fails the check, so
                // the default url above is handled instead.
                JCScheme.getInstance().handle(getActivity(), !TextUtils.isEmpty(adList.get(0).getGoUrl()) && !adList.get(0).getGoUrl().equals("misavik-qz://qz/go?action=") ?
                        adList.get(0).getGoUrl() : url);
            } else {
                JCScheme.getInstance().handle(getActivity(), url);
            }
        });
        binding.imgDecorationAdBottom.setOnClickListener(view -> {
            // Same rule for the bottom slot, reading index 1 and falling back to its own default
            // action.
            String url = "misavik-qz://qz/go?action=QZ_DECORATION_TRUST";
            if (adList != null && adList.size() > 1) {
                JCScheme.getInstance().handle(getActivity(), !TextUtils.isEmpty(adList.get(1).getGoUrl()) && !adList.get(1).getGoUrl().equals("misavik-qz://qz/go?action=") ?
                        adList.get(1).getGoUrl() : url);
            } else {
                JCScheme.getInstance().handle(getActivity(), url);
            }
        });
    }


    public void setAreaArrow(String content) {
        // The literal "全部" restores the neutral dark colour and the placeholder title; any other
        // selection is shown as given in red.
        if ("全部".equals(content)) {
            binding.tvArea.setTextColor(Color.parseColor("#323232"));
            binding.tvArea.setText("服务区域");
        } else {
            binding.tvArea.setTextColor(Color.parseColor("#FE1D3C"));
            binding.tvArea.setText(content);
        }
    }

    public void setStrengthArrow(String content) {
        // Unlike the area label, the default option is shown as its own text; only other picks
        // turn red.
        if ("综合实力".equals(content)) {
            binding.tvStrength.setTextColor(Color.parseColor("#323232"));
            binding.tvStrength.setText("综合实力");
        } else {
            binding.tvStrength.setTextColor(Color.parseColor("#FE1D3C"));
            binding.tvStrength.setText(content);
        }
    }

    public void setAreaArrowR(boolean isShow) {
        // The R variants use red arrow icons and the plain variants use grey ones; true loads the
        // down arrow and false loads the up arrow.
        GlideUtil.loadImage(getActivity(), isShow ? R.drawable.ic_arrow_down_red : R.drawable.ic_arrow_up_red, binding.imgDecorationArea);
    }

    public void setAreaArrow(boolean isShow) {
        GlideUtil.loadImage(getActivity(), isShow ? R.drawable.ic_arrow_down : R.drawable.ic_arrow_up, binding.imgDecorationArea);
    }

    public void setStrengthArrowR(boolean isShow) {
        GlideUtil.loadImage(getActivity(), isShow ? R.drawable.ic_arrow_down_red : R.drawable.ic_arrow_up_red, binding.imgDecorationStrength);
    }

    public void setStrengthArrow(boolean isShow) {
        GlideUtil.loadImage(getActivity(), isShow ? R.drawable.ic_arrow_down : R.drawable.ic_arrow_up, binding.imgDecorationStrength);
    }

    public void setSelectCity(String cityName) {
        binding.itvLocation.setText(cityName);
    }

    public void bind(PageResult<DecorationCompany> data) {
        // A null response, null or empty result, or missing page info all go to the else branch
        // below.
        if (data != null && data.getResult() != null && data.getResult().size() > 0 && data.getPage() != null) {
            PageInfo page = data.getPage();
            if (page != null) {
                // currentPage comes from the response rather than a local counter, so page 1
                // always means a fresh list.
                currentPage = page.getPageNo();
            }
            List<DecorationCompany> result = data.getResult();
            // Fewer than 10 rows is treated as the last page; the page-count checks further down
            // can override this flag.
            if (result.size() < 10) {
                binding.refreshLayout.setNoMoreData(true);
            } else {
                binding.refreshLayout.finishLoadMore();
            }

            if (adapter == null) {
                adapter = new DecorationCompanyListAdapter(0);
                // With no item animator, the range notifications below update the list without
                // animation.
                binding.rv.setItemAnimator(null);
                RecyclerViewDivider itemDecoration = new RecyclerViewDivider.Builder(getActivity())
                        .setOrientation(1)
                        .setStyle(3)
                        .setColorRes(R.color.color_efefef)
                        .setSize(1)
                        .setMarginLeft(15)
                        .setMarginRight(15)
                        .build();
                // Guard stops a second divider from stacking if the RecyclerView already has a
                // decoration.
                if (binding.rv.getItemDecorationCount() == 0)
                    binding.rv.addItemDecoration(itemDecoration);
                binding.rv.setLayoutManager(new LinearLayoutManager(getActivity()));
                binding.rv.setAdapter(adapter);
            }
            List<DecorationCompany> adapterList = adapter.getData();
            // Page 1 replaces the content: the removal uses the old size before the clear, then
            // the new rows are inserted. Example: 8 old rows and 10 new ones remove 0–7, then
            // insert 10 at 0; a following page 2 of 10 inserts at 10–19.
            if (currentPage == 1) {
                adapter.notifyItemRangeRemoved(0, adapterList.size());
                adapterList.clear();
            }
            int preSize = adapterList.size();
            adapterList.addAll(result);
            adapter.notifyItemRangeInserted(preSize, result.size());
            if (currentPage == 1 && (result == null || result.size() == 0)) {
                showEmptyView();
                binding.refreshLayout.finishRefresh();
            } else {
                showSuccessView();
                if (currentPage == 1) {
                    binding.refreshLayout.finishRefresh();
                    // Example: with 3 pages, page 1 re-enables load-more, page 2 just finishes the
                    // load, and page 3 finishes with no more data.
                    if (currentPage == page.getPages()) {
                        binding.refreshLayout.setNoMoreData(true);
                    } else {
                        binding.refreshLayout.setNoMoreData(false);
                    }
                } else {
                    if (currentPage == page.getPages()) {
                        binding.refreshLayout.finishLoadMoreWithNoMoreData();
                    } else {
                        binding.refreshLayout.finishLoadMore();
                    }
                }
            }
        } else {
            // An empty response on page 1 or during a pull-down refresh shows the empty view; an
            // empty later page only ends the load-more and keeps the existing rows.
            if (currentPage == 1 || binding.refreshLayout.getState().isHeader) {
                showEmptyView();
                binding.refreshLayout.finishRefresh();
            } else {
                binding.refreshLayout.finishLoadMore();
            }
        }
    }

    public void setTvAddress(LocationCity locationCity) {
        if (adapter != null)
            adapter.setLocationDate(locationCity);
    }

    @Override
    protected void showEmptyView() {
        showEmptyCallback();
    }

    @Override
    protected void showSuccessView() {
        if (loadService != null) {
            loadService.showSuccess();
        }
    }

    public void refreshDefaultState() {
        // When logged in, the generic empty message is shown and the button is INVISIBLE, so it
        // keeps its space; when logged out, the empty view is forced and the button is shown as a
        // login prompt.
        if (Utils.checkLogin()) {
            emptyBinding.tvDefaultContent.setText(getResString(R.string.message_empty));
            emptyBinding.tvDefaultBtn.setVisibility(View.INVISIBLE);
        } else {
            showEmptyView();
            emptyBinding.tvDefaultContent.setText(getResString(R.string.login_check_more_message));
            emptyBinding.tvDefaultBtn.setVisibility(View.VISIBLE);
        }
    }

}
