/*
 * Runs a recommendation page that shows a flash-sales strip and a paged hot-recommend list, with a
 * three-step highlight guide on first launch. onCreate registers for events and reads a stored
 * first-launch flag. On first launch it clears the flag and shows the guide, and the guide's
 * removal callback starts the queries; otherwise it queries at once. Requests go through TaoLogic
 * and come back to onSuccess or onFailure keyed by a resource id. The page field is shared by
 * refresh, load-more, the result handler and the failure handler. onResponse scrolls the page to a
 * section when a matching event message arrives.
 */
package com.misavik.qz.ui.tao.fragment;

import android.graphics.RectF;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.app.hubert.guide.NewbieGuide;
import com.app.hubert.guide.core.Controller;
import com.app.hubert.guide.listener.OnGuideChangedListener;
import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.model.HighLight;
import com.app.hubert.guide.model.HighlightOptions;
import com.app.hubert.guide.model.RelativeGuide;
import com.misavik.common.util.APKUtil;
import com.misavik.common.util.CommonUtil;
import com.misavik.common.util.LogUtil;
import com.misavik.qz.R;
import com.misavik.qz.base.BaseFragment;
import com.misavik.qz.base.PageResult;
import com.misavik.qz.logic.tao.TaoLogic;
import com.misavik.qz.ui.tao.view.RecommendDelegate;
import com.misavik.qz.utils.EventUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

public class RecommendFragment extends BaseFragment<RecommendDelegate> {

    /**
     * Set once in onCreate through findLogic; its calls report back to this fragment's onSuccess
     * and onFailure with the matching what id.
     */
    private TaoLogic mTaoLogic;
    /**
     * 1-based hot-recommend page: load-more raises it before asking, refresh resets it to 1, and
     * onFailure lowers it again. Example: on page 3, load-more asks for 4; if that fails it drops
     * back to 3, so the next load-more asks for 4 again.
     */
    private int page = 1;
    /**
     * Assigned when showGuide's builder returns; the guide pages' click listeners read this field
     * at click time to move to the next page or to close the guide.
     */
    Controller controller = null;

    @Override
    protected Class<RecommendDelegate> getDelegateClass() {
        return RecommendDelegate.class;
    }

    public static RecommendFragment getInstance() {
        return new RecommendFragment();
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Paired with the unregister in onDestroy; it lets onResponse receive posted event
        // messages.
        EventUtils.register(this);
        mTaoLogic = findLogic(new TaoLogic(this));
        // A missing key yields the default true, so a fresh install counts as the first launch.
        boolean first = CommonUtil.getSysBoolMap("first_launch_guide_tb", true);
        if (first) {
            // The flag is stored as false before the guide is shown, so leaving the page partway
            // through the guide does not bring it back next time.
            CommonUtil.addSysBoolMap("first_launch_guide_tb", false);
            showGuide();
        } else {
            // On the first launch this call is skipped here; doQuery then runs from the guide's
            // onRemoved callback.
            doQuery();
        }
        // The listener is set on both branches, so pull gestures work even while the guide is
        // showing.
        viewDelegate.binding.taoSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page++;
                mTaoLogic.HotRecommend(page);
                // The spinner is closed right after the request is sent, not when the response
                // arrives.
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                // A refresh reloads the flash-sales strip as well as page 1 of the hot list.
                mTaoLogic.FlashSales(3);
                mTaoLogic.HotRecommend(page);
                refreshLayout.finishRefresh();
            }
        });
    }

    /**
     * Uses the current page, which is still 1 when called from onCreate or from the guide's
     * removal.
     */
    private void doQuery() {
        mTaoLogic.FlashSales(3);
        mTaoLogic.HotRecommend(page);
    }


    /**
     * alwaysShow(true) makes the library show the guide whenever this is called, so showing it
     * only once relies on the stored flag. Anchoring to the decor view lets the overlay cover the
     * whole window. Tapping the first highlight shows page 1, tapping the second shows page 2, and
     * tapping the third removes the guide.
     */
    public void showGuide() {
        controller = NewbieGuide.with(this)
                .setLabel("page")
                .alwaysShow(true)
                .anchor(requireActivity().getWindow().getDecorView())
                .setOnGuideChangedListener(new OnGuideChangedListener() {
                    @Override
                    public void onShowed(Controller controller) {
                        LogUtil.d("NewbieGuide onShowed: ");
                        EventUtils.postMessage(R.id.tao_guide_show);
                    }

                    @Override
                    public void onRemoved(Controller controller) {
                        LogUtil.d("NewbieGuide  onRemoved: ");
                        // Removing the guide posts both guide events and then loads the page data.
                        // This is the only place data is first loaded on the first launch.
                        EventUtils.postMessage(R.id.tao_guid_show_search);
                        EventUtils.postMessage(R.id.tao_guide_show);
                        doQuery();
                    }
                })
                .addGuidePage(GuidePage.newInstance()
                        .addHighLightWithOptions(viewDelegate.binding.taoMonth, HighLight.Shape.ROUND_RECTANGLE, APKUtil.dip2px(requireActivity(), 5), 0,
                                new HighlightOptions.Builder()
                                        .isFetchLocationEveryTime(true)
                                        .setRelativeGuide(new RelativeGuide(R.layout.view_guide_rexiao, Gravity.TOP, 0) {
                                            @Override
                                            protected void offsetMargin(RelativeGuide.MarginInfo margin, ViewGroup parent, View guideLayout) {
                                                RectF recf = highLight.getRectF(parent);
                                                LogUtil.d("recf坐标上" + recf.top);
                                                LogUtil.d("recf坐标下" + recf.bottom);
                                                LogUtil.d("recf坐标" + parent.getHeight());
                                                // Measures the guide layout from the parent's bottom
                                                // edge up to the highlight's bottom, less 25dp.
                                                // Example: with a 2000px parent, a highlight bottom
                                                // of 600px and 25dp equal to 75px, the margin is
                                                // 1325px.
                                                margin.bottomMargin = (int) (parent.getHeight() - recf.bottom - APKUtil.dip2px(requireActivity(), 25));
                                                margin.leftMargin = 0;
                                            }
                                        })
                                        .setOnClickListener(view -> {
                                            if (controller != null) {
                                                controller.showPage(1);
                                            }
                                        })
                                        .build()
                        )
                )
                .addGuidePage(GuidePage.newInstance()
                        .addHighLightWithOptions(viewDelegate.binding.taoGy, HighLight.Shape.ROUND_RECTANGLE, APKUtil.dip2px(getActivity(), 5), 0,
                                new HighlightOptions.Builder()
                                        .isFetchLocationEveryTime(true)
                                        .setRelativeGuide(new RelativeGuide(R.layout.view_guide_rexiao, Gravity.TOP, 0) {
                                            @Override
                                            protected void offsetMargin(RelativeGuide.MarginInfo margin, ViewGroup parent, View guideLayout) {
                                                RectF recf = highLight.getRectF(parent);
                                                LogUtil.d("recf坐标上" + recf.top);
                                                LogUtil.d("recf坐标下" + recf.bottom);
                                                LogUtil.d("recf坐标" + parent.getHeight());
                                                // The 15dp is taken off after the cast. The left
                                                // margin moves the layout 55dp to the left of the
                                                // highlight, so it turns negative when the highlight
                                                // starts within 55dp of the left edge.
                                                margin.bottomMargin = (int) (parent.getHeight() - recf.bottom) - APKUtil.dip2px(requireActivity(), 15);
                                                margin.leftMargin = (int) recf.left - APKUtil.dip2px(getActivity(), 55);
                                            }

                                            @Override
                                            protected void onLayoutInflated(View guideLayout, Controller controller) {
                                                super.onLayoutInflated(guideLayout, controller);
                                                ImageView view = guideLayout.findViewById(R.id.iv);
                                                // Both the first and second pages inflate the same
                                                // layout, so the second page swaps in its own image
                                                // here.
                                                view.setImageResource(R.drawable.tb_guid_gy);
                                            }
                                        })
                                        .setOnClickListener(view -> {
                                            if (controller != null) {
                                                controller.showPage(2);
                                            }
                                        })
                                        .build()
                        )

                )
                .addGuidePage(GuidePage.newInstance()
                        .addHighLightWithOptions(viewDelegate.binding.taoSs, HighLight.Shape.ROUND_RECTANGLE, APKUtil.dip2px(getActivity(), 5), 0,
                                new HighlightOptions.Builder()
                                        .isFetchLocationEveryTime(true)
                                        .setRelativeGuide(new RelativeGuide(R.layout.view_guide_ss, Gravity.TOP, 0) {
                                            @Override
                                            protected void offsetMargin(RelativeGuide.MarginInfo margin, ViewGroup parent, View guideLayout) {
                                                RectF recf = highLight.getRectF(parent);
                                                // This page sits 80dp further toward the bottom than
                                                // the highlight's bottom edge.
                                                margin.bottomMargin = (int) (parent.getHeight() - recf.bottom - APKUtil.dip2px(requireActivity(), 80));
                                                margin.leftMargin = 0;
                                            }

                                            @Override
                                            protected void onLayoutInflated(View guideLayout, Controller controller) {
                                                super.onLayoutInflated(guideLayout, controller);
                                                ImageView view = guideLayout.findViewById(R.id.iv_next);
                                                view.setOnClickListener(view1 -> {
                                                    // The layout's own next button closes the guide just
                                                    // as tapping the highlight does; both routes end in
                                                    // onRemoved and doQuery.
                                                    controller.remove();
                                                });
                                            }
                                        })
                                        .setOnClickListener(view -> {
                                            if (controller != null) {
                                                controller.remove();
                                            }
                                        })
                                        .build()
                        )

                )
                .build();
        // show runs only after the assignment above, so the click listeners find a non-null
        // controller.
        controller.show();
    }


    @Override
    protected void onSuccess(int what, Object obj, String msg) {
        super.onSuccess(what, obj, msg);
        if (what == R.id.tao_flash_sales) {
            // Flash-sales results arrive as a bare List. Hot-recommend results arrive wrapped in a
            // PageResult, and its list is passed on together with the current page.
            List list = (List) obj;
            viewDelegate.initFlashSales(list);
        } else if (what == R.id.tao_hot_recommend) {
            PageResult pageModel = (PageResult) obj;
            List result = (List) pageModel.getResult();
            viewDelegate.initHotRecommend(result, page);
        }
    }

    @Override
    protected void onFailure(int what, Object obj, String msg, String toast) {
        super.onFailure(what, obj, msg, toast);
        if (what == R.id.tao_flash_sales || what == R.id.tao_hot_recommend) {
            // Failures only show a toast; a failed hot-recommend page is stepped back so the next
            // load-more asks for it again, and the current list stays as it is.
            if (what == R.id.tao_hot_recommend && page > 1) {
                page--;
            }
            viewDelegate.showToast(toast);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventUtils.unregister(this);
    }


    @Override
    protected void onResponse(Message msg) {
        super.onResponse(msg);
        if (msg.what == R.id.task_to_recommend) {
            // Scrolls smoothly so that blConstraintLayout's top edge lands at the top of the
            // scroll view.
            viewDelegate.binding.scrollView.smoothScrollTo(0, viewDelegate.binding.blConstraintLayout.getTop());
        }
    }
}
