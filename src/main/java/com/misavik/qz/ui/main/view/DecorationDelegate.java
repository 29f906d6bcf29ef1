/*
 * Runs a screen that lists decoration companies in a paged, refreshable RecyclerView. It also
 * shows a banner carousel, area and strength filter labels, a city label and an empty-state view.
 * Callers push data in through bind, bindBannerInfo and the setters. bind uses the page number
 * from each result to decide whether the adapter's data is replaced or extended, and it drives the
 * refresh layout's refresh and load-more states. getAdapter creates the adapter field, and both
 * bind and setTvAddress use it.
 */
package com.misavik.qz.ui.main.view;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.android.material.appbar.AppBarLayout;
import com.misavik.common.framework.image.ImageLoaderFactory;
import com.misavik.common.framework.ui.adapter.recyclerview.CommonAdapter;
import com.misavik.common.framework.ui.widget.bannerView.BannerView;
import com.misavik.common.framework.ui.widget.bannerView.creator.impl.BannerItemCreatorImpl;
import com.misavik.common.framework.ui.widget.bannerView.listener.OnItemClickListener;
import com.misavik.common.util.APKUtil;
import com.misavik.common.util.LogUtil;
import com.misavik.commonlib.scheme.JCScheme;
import com.misavik.qz.R;
import com.misavik.qz.api.decoration.bean.DecorationCompany;
import com.misavik.qz.api.decoration.bean.LocationCity;
import com.misavik.qz.api.home.bean.Banner;
import com.misavik.qz.base.PageInfo;
import com.misavik.qz.base.PageResult;
import com.misavik.qz.base.RefreshDelegate;
import com.misavik.qz.ui.decoration.adapter.DecorationCompanyAdapter;
import com.misavik.qz.widget.ImageTextView;

import java.util.List;

public class DecorationDelegate extends RefreshDelegate {

    @BindView(R.id.itv_location)
    ImageTextView itv_location;

    @BindView(R.id.app_bar)
    AppBarLayout appBar;

    @BindView(R.id.tv_area)
    ImageTextView tvArea;
    @BindView(R.id.tv_strength)
    ImageTextView tvStrength;

    @BindView(R.id.iv_free_design)
    ImageView iv_free_design;

    @BindView(R.id.banner)
    BannerView banner;

    @BindView(R.id.cl_banner)
    ConstraintLayout cl_banner;

    @BindView(R.id.nsv)
    NestedScrollView nsv;

    @BindView(R.id.tv_search)
    TextView tvSearch;
    /**
     * Assigned only in getAdapter. bind dereferences it without a null check, so bind must not run
     * before getAdapter has. setTvAddress guards against null instead.
     */
    public DecorationCompanyAdapter adapter;

    @Override
    protected CommonAdapter getAdapter() {
        adapter = new DecorationCompanyAdapter(getActivity(), R.layout.item_decoration_company_list);
        return adapter;
    }

    @Override
    protected View getTitleView() {
        // Returning null gives the base delegate no title view for this screen.
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_decoration;
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(getActivity());
    }


    @Override
    public void initWidget() {
        super.initWidget();
        tvSearch.setText("搜索装修公司关键字");
        // View.setOutlineProvider exists only from API 21, hence the version check. A null
        // provider leaves the app bar with no outline, so no elevation shadow is drawn.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            appBar.setOutlineProvider(null);
        }
        rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // 0 is RecyclerView.SCROLL_STATE_IDLE. When the list comes to rest, the
                // free-design image shows its expanded icon and accepts taps. While the list is
                // dragging or settling, it shows the shrunk icon and ignores clicks.
                if (newState == 0) {
                    iv_free_design.setImageResource ( R.drawable.icon_decoration_develop );
                    iv_free_design.setClickable(true);
                } else {
                    iv_free_design.setImageResource( R.drawable.icon_decoration_shrink);
                    iv_free_design.setClickable(false);
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    public void bindBannerInfo(List<Banner> bannerList) {
        // A null or empty list hides the whole banner container rather than leaving an empty
        // carousel on screen.
        if (bannerList != null && bannerList.size() > 0) {
            cl_banner.setVisibility(View.VISIBLE);
            banner.setPages(new BannerItemCreatorImpl<Banner>(bannerList) {
                @Override
                public View onCreateView(Context context) {
                    ImageView imageView = new ImageView(context);
                    imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    return imageView;
                }

                @Override
                public void getItemView(View view, int position, Banner banner) {
                    ImageView imageView = (ImageView) view;
                    // Here banner is the Banner item parameter, not the BannerView field. Each
                    // page's image has its corners rounded by 5 dp, converted to pixels for the
                    // current screen density.
                    ImageLoaderFactory.createDefault().displayRoundedCorners(imageView.getContext(),
                            imageView, banner.getImg_url(), APKUtil.dip2px(getActivity(), 5));
                }
            }).setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    // position indexes the same bannerList that was given to the creator, so a
                    // click maps to the page shown. An empty or null go_url does nothing; any
                    // other URL is passed to the scheme handler.
                    String go_url = bannerList.get(position).getGo_url();
                    if (!TextUtils.isEmpty(go_url)) {
                        LogUtil.d("跳转的:" + go_url);
                        JCScheme.getInstance().handle(getActivity(), go_url);
                    }
                }
            }).start();
        } else {
            cl_banner.setVisibility(View.GONE);
        }
    }

    public void setAreaArrow(String area) {
        // The literal 全部 resets the label to the default text 服务区域 in neutral #333333. Any other
        // area is shown as given in the highlight colour #FF5353.
        if ("全部".equals(area)) {
            tvArea.setTextColor(Color.parseColor("#333333"));
            tvArea.setText("服务区域");
        } else {
            tvArea.setTextColor(Color.parseColor("#FF5353"));
            tvArea.setText(area);
        }
    }

    public void setStrengthArrow(String strength) {
        // Matching the default text keeps the neutral colour; any other strength value is
        // highlighted in #FF5353.
        if ("综合实力".equals(strength)) {
            tvStrength.setTextColor(Color.parseColor("#333333"));
            tvStrength.setText("综合实力");
        } else {
            tvStrength.setTextColor(Color.parseColor("#FF5353"));
            tvStrength.setText(strength);
        }
    }

    /**
     * The R-suffixed setters use the _r icon set. In all four arrow setters, true selects the down
     * icon and false selects the up icon.
     */
    public void setAreaArrowR(boolean isLeft) {
        tvArea.setDrawable(isLeft ? R.drawable.icon_down_r : R.drawable.icon_up_r, getActivity());
    }

    public void setAreaArrow(boolean isLeft) {
        tvArea.setDrawable(isLeft ? R.drawable.icon_down : R.drawable.icon_up, getActivity());
    }

    public void setStrengthArrowR(boolean isLeft) {
        tvStrength.setDrawable(isLeft ? R.drawable.icon_down_r : R.drawable.icon_up_r, getActivity());
    }

    public void setStrengthArrow(boolean isLeft) {
        tvStrength.setDrawable(isLeft ? R.drawable.icon_down : R.drawable.icon_up, getActivity());
    }

    public void setSelectCity(String city) {
        itv_location.setText(city);
    }

    public void bind(PageResult<DecorationCompany> result) {
        // A null result, a null or empty list, or missing page info counts as no data. On page 1
        // or during a pull-to-refresh, the empty view replaces the list and the refresh finishes;
        // otherwise only the load-more finishes. In both cases load-more stays disabled until a
        // later page-1 result turns it back on.
        if (result == null || result.getResult() == null || result.getResult().size() <= 0 || result.getPage() == null) {
            if (currentPage == 1 || refreshLayout.getState().isHeader) {
                showEmpty(true);
                refreshLayout.finishRefresh();
            } else {
                refreshLayout.finishLoadMore();
            }
            refreshLayout.setEnableLoadMore(false);
            return;
        }
        PageInfo info = result.getPage();
        if (info != null) {
            // currentPage follows the page number in the result rather than a local counter, so
            // the server's numbering decides below whether data replaces or extends the list.
            currentPage = info.getPageNo();
        }
        List<DecorationCompany> companyList = result.getResult();
        // Page 1 replaces the adapter's list, so a refresh discards earlier pages; any later page
        // is appended.
        if (currentPage == 1) {
            adapter.setDataSource(companyList);
        } else {
            adapter.appendData(companyList);
        }
        adapter.notifyDataSetChanged();
        //第一页没有数据，显示空页面
        if (currentPage == 1 && (companyList == null || companyList.size() == 0)) {
            showEmpty(true);
            refreshLayout.finishRefresh();
            return;
        }
        showEmpty(false);
        // Example with getPages() of 3: page 1 finishes the refresh and turns no-more-data off,
        // page 2 finishes load-more normally, and page 3 ends load-more with no more data. A
        // single-page result sets no-more-data right away on page 1.
        if (currentPage == 1) {
            refreshLayout.finishRefresh();
            refreshLayout.setEnableLoadMore(true);
            if (currentPage == info.getPages()) {
                refreshLayout.setNoMoreData(true);
            } else {
                refreshLayout.setNoMoreData(false);
            }
        } else {
            if (currentPage == info.getPages()) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                refreshLayout.finishLoadMore();
            }
        }
    }

    /**
     * 显示空页面
     */
    public void showEmpty(boolean isShow) {
        // The list and the empty-state scroll view are always shown one at a time, never together.
        rv.setVisibility(isShow ? View.GONE : View.VISIBLE);
        nsv.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    public void setTvAddress(LocationCity location) {
        // adapter is null until getAdapter runs, so a location that arrives earlier is dropped,
        // not stored.
        if (adapter != null) {
            adapter.setLocationDate(location);
        }
    }
}
