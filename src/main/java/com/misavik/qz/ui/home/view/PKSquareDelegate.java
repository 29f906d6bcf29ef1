/*
 * Drives a screen with a collapsing app bar over a banner and a paged list of two-sided support
 * entries. The app bar offset listener keeps a three-value state so it can swap the back icon, the
 * title and the toolbar background, and set the status bar flags, only when the bar moves between
 * expanded, partly scrolled and collapsed. bindInfo splits one response into the banner text from
 * bindFace and the list from bindPKSquareInfo. bindPKSquareInfo uses the returned page number to
 * decide whether to replace or append the adapter data and how to close the refresh or load-more
 * gesture. setSupport and setCommentCount change adapter items in place without a request.
 * initWidget must run before any bind or update method, because it creates binding and adapter.
 */
package com.misavik.qz.ui.home.view;

import android.os.Build;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.appbar.AppBarLayout;
import com.misavik.common.framework.image.ImageLoaderFactory;
import com.misavik.common.util.ClickChecker;
import com.misavik.common.util.CommonUtil;
import com.misavik.qz.R;
import com.misavik.qz.api.circle.bean.PKSquare;
import com.misavik.qz.api.circle.bean.PKSquareRes;
import com.misavik.qz.base.NoTitleBarDelegate;
import com.misavik.qz.base.PageInfo;
import com.misavik.qz.base.PageResult;
import com.misavik.qz.api.circle.bean.Face;
import com.misavik.qz.databinding.ActivityPkSquareBinding;
import com.misavik.qz.ui.home.adapter.PKSquareAdapter;

import java.util.List;

public class PKSquareDelegate extends NoTitleBarDelegate {

    /**
     * Starts as null, so the first offset callback always applies one of the three looks; after
     * that it is compared so views are only reset when the bar crosses into another state.
     */
    CollapsingToolbarLayoutState state;
    public ActivityPkSquareBinding binding;
    public PKSquareAdapter adapter;
    /**
     * Page number last reported by the server; 1 means the list was just refreshed, so it decides
     * between replacing and appending rows.
     */
    int currentPage = 1;

    @Override
    public Object getContentLayout() {
        return R.layout.activity_pk_square;
    }

    @Override
    public void initWidget() {
        super.initWidget();
        // The binding is created before init() because the offset listener, the click handler and
        // every bind method read views through it.
        binding = ActivityPkSquareBinding.bind(getContentView());
        init();
    }

    private void init() {
        binding.appBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // An offset of 0 means fully expanded, and offsets grow negative as the bar
                // scrolls away. With a scroll range of 300, an offset of -300 counts as collapsed
                // and -120 as partly scrolled.
                if (verticalOffset == 0) {
                    if (state != CollapsingToolbarLayoutState.EXPANDED) {
                        state = CollapsingToolbarLayoutState.EXPANDED;
                        binding.ivBack.setImageResource(R.mipmap.icon_arrow_left_white);
                        binding.tvTitle.setText("");
                        // Resource id 0 clears the toolbar background so the banner shows behind
                        // it.
                        binding.toolbar.setBackgroundResource(0);
                    }
                } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
                    if (state != CollapsingToolbarLayoutState.COLLAPSED) {
                        state = CollapsingToolbarLayoutState.COLLAPSED;
                        binding.ivBack.setImageResource(R.mipmap.icon_arrow_left_black);
                        binding.tvTitle.setText(CommonUtil.getString(R.string.pk_title));
                        binding.toolbar.setBackgroundColor(CommonUtil.getColor(R.color.color_33ffffff));

                    }
                } else {
                    if (state != CollapsingToolbarLayoutState.INTERMEDIATE) {
                        // Leaving the collapsed state restores the expanded look, so the title and
                        // tinted toolbar appear only while fully collapsed; coming from expanded
                        // needs no change.
                        if (state == CollapsingToolbarLayoutState.COLLAPSED) {
                            binding.ivBack.setImageResource(R.mipmap.icon_arrow_left_white);
                            binding.toolbar.setBackgroundResource(0);
                            binding.tvTitle.setText("");
                        }
                        state = CollapsingToolbarLayoutState.INTERMEDIATE;
                    }
                }
                // Runs after the state update on every offset change, so the status bar flags
                // always follow the current state.
                setStatusColor();
            }
        });
        binding.rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new PKSquareAdapter(getActivity(), R.layout.item_pk_square);
        binding.rv.setAdapter(adapter);
        setOnClickListener(v -> {
            // When ClickChecker.check reports true for the view, the click is dropped.
            if (ClickChecker.check(v)) {
                return;
            }
            if (v.getId() == R.id.iv_back) {
                getActivity().finish();
            }
        }, R.id.iv_back);
    }

    public void bindFace(List<Face> faceList) {
        // Only the first face is used; a null or empty list falls back to the bundled default
        // banner and hides the description.
        if (faceList != null && faceList.size() > 0) {
            ImageLoaderFactory.createDefault().display(getActivity(), binding.ivBanner, faceList.get(0).getImg_url(),
                    R.drawable.ic_place_holder, R.drawable.ic_place_holder);
            binding.tvContext.setVisibility(View.VISIBLE);
            binding.tvContext.setText(faceList.get(0).getDescribtion());
        } else {
            binding.ivBanner.setImageResource(R.drawable.pk_face_default);
            binding.tvContext.setVisibility(View.GONE);
        }

    }

    /**
     * res must not be null; each part is passed on as it is.
     */
    public void bindInfo(PKSquareRes res) {
        bindFace(res.getFaceList());
        bindPKSquareInfo(res.getData());
    }

    public void bindPKSquareInfo(PageResult<PKSquare> data) {
        // The list is only bound when the response has a result list with at least one item and
        // page info; anything else goes to the empty branch below.
        if (data != null && adapter != null && data.getResult() != null && data.getPage() != null
                && data.getResult().size() > 0) {
            PageInfo page = data.getPage();
            if (page != null) {
                currentPage = page.getPageNo();
            }
            List<PKSquare> dataList = data.getResult();

            // Page 1 replaces the rows, as after a pull-to-refresh; later pages are appended below
            // the rows already shown.
            if (currentPage == 1) {
                adapter.setDataSource(dataList);
            } else {
                adapter.appendData(dataList);
            }
            adapter.notifyDataSetChanged();
            //设置空视图时
            if (currentPage == 1 && (dataList == null || dataList.size() == 0)) {
                showEmptyView(true);
                binding.refreshLayout.finishRefresh();
            } else {
                showEmptyView(false);
                if (currentPage == 1) {
                    binding.refreshLayout.finishRefresh();
                    binding.refreshLayout.setEnableLoadMore(true);
                    // With 3 pages in total, page 1 leaves load-more open; with only 1 page, the
                    // footer is marked as having no more data right away.
                    if (currentPage == page.getPages()) {
                        binding.refreshLayout.setNoMoreData(true);
                    } else {
                        binding.refreshLayout.setNoMoreData(false);
                    }
                } else if (currentPage == page.getPages()) {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    binding.refreshLayout.finishLoadMore();
                }
            }
        } else {
            // currentPage keeps its earlier value here. On the first page, or while the header
            // refresh is running, the empty view is shown; otherwise only the load-more spinner
            // ends. Load-more stays off until a later non-empty first page turns it back on.
            if (currentPage == 1 || binding.refreshLayout.getState().isHeader) {
                showEmptyView(true);
                binding.refreshLayout.finishRefresh();
            } else {
                binding.refreshLayout.finishLoadMore();
            }
            binding.refreshLayout.setEnableLoadMore(false);
        }
    }

    /**
     * up_production records the side this user supports: 0 for none, 1 for the first, 2 for the
     * second. Tapping the side already chosen withdraws the vote; tapping the other side moves it.
     * For example, first_up 5, second_up 3 and up_production 2 with tag 1 give up_production 1,
     * first_up 6, second_up 2. Tags other than 1 and 2 change nothing.
     */
    public void setSupport(int position, int tag) {
        PKSquare pkSquare = adapter.getItem(position);
        if (tag == 1) {
            if (pkSquare.getUp_production() == 1) {
                pkSquare.setUp_production(0);
                pkSquare.setFirst_up(pkSquare.getFirst_up() - 1);
            } else if (pkSquare.getUp_production() == 2) {
                pkSquare.setUp_production(1);
                pkSquare.setFirst_up(pkSquare.getFirst_up() + 1);
                pkSquare.setSecond_up(pkSquare.getSecond_up() - 1);
            } else {
                pkSquare.setUp_production(1);
                pkSquare.setFirst_up(pkSquare.getFirst_up() + 1);
            }
            adapter.notifyDataSetChanged();
        } else if (tag == 2) {
            if (pkSquare.getUp_production() == 2) {
                pkSquare.setUp_production(0);
                pkSquare.setSecond_up(pkSquare.getSecond_up() - 1);
            } else if (pkSquare.getUp_production() == 1) {
                pkSquare.setUp_production(2);
                pkSquare.setFirst_up(pkSquare.getFirst_up() - 1);
                pkSquare.setSecond_up(pkSquare.getSecond_up() + 1);
            } else {
                pkSquare.setUp_production(2);
                pkSquare.setSecond_up(pkSquare.getSecond_up() + 1);
            }
            adapter.notifyDataSetChanged();
        }
    }

    public void setCommentCount(int position) {
        PKSquare pkSquare = adapter.getItem(position);
        // No notify call follows, so the row shows the new count only the next time the adapter
        // binds it.
        pkSquare.setComments(pkSquare.getComments() + 1);
    }

    /**
     * The empty view and the list are shown one at a time, never both.
     */
    private void showEmptyView(boolean show) {
        binding.emptyView.getRoot().setVisibility(show ? View.VISIBLE : View.GONE);
        binding.rv.setVisibility(show ? View.GONE : View.VISIBLE);
    }

    /**
     * From Android M on, the collapsed state adds SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, which asks for
     * dark status bar icons; the other states drop it. Both keep the layout-fullscreen and
     * layout-stable flags, so content still draws behind the status bar.
     */
    private void setStatusColor() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (state != null && state == CollapsingToolbarLayoutState.COLLAPSED) {
                getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            } else {
                getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            }
        }
    }

    private enum CollapsingToolbarLayoutState {
        EXPANDED,
        COLLAPSED,
        INTERMEDIATE
    }
}
