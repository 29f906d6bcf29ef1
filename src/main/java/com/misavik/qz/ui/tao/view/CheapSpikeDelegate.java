/*
 * Drives a deal screen with a collapsing header, a three-way sort bar (complex dropdown, price,
 * sales) and a product list. Every sort tap rewrites the one shared KillBean, putting the active
 * key in order, price_order or sales_order and -1 in the other two, then posts it through
 * EventUtils under R.id.cheap_spike; results come back through initList. The three setFilter*Arrow
 * methods clear one another's highlight, so the visible arrows match the posted bean. initWidget
 * must run before anything else touches binding, and the column toggle does nothing until initList
 * has built the adapter and layout manager.
 */
package com.misavik.qz.ui.tao.view;

import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.google.android.material.appbar.AppBarLayout;
import com.lxj.xpopup.XPopup;
import com.misavik.common.util.APKUtil;
import com.misavik.common.util.CommonUtil;
import com.misavik.qz.R;
import com.misavik.qz.api.tao.bean.KillBean;
import com.misavik.qz.api.tao.bean.LowPriceListBean;
import com.misavik.qz.base.NoTitleBarDelegate;
import com.misavik.qz.databinding.ActivityCheapSpikeBinding;
import com.misavik.qz.ui.tao.adapter.CheapSpikeAdapter;
import com.misavik.qz.ui.tao.dialog.CheapSpikeDialog;
import com.misavik.qz.utils.EventUtils;

import java.util.List;

/**
 * 便宜特惠
 */
public class CheapSpikeDelegate extends NoTitleBarDelegate {
    public ActivityCheapSpikeBinding binding;
    private CheapSpikeAdapter mSpikeAdapter;
    private CheapSpikeDialog mCheapSpikeDialog;
    private StaggeredGridLayoutManager mManager;
    /**
     * One request bean reused for every sort change; the setters overwrite its fields and the same
     * instance is posted each time.
     */
    KillBean mKillBean = new KillBean();

    @Override
    public Object getContentLayout() {
        return R.layout.activity_cheap_spike;
    }

    @Override
    public void initWidget() {
        super.initWidget();

        binding = ActivityCheapSpikeBinding.bind(getContentView());

        // The complex tab starts selected and bold, matching the bean's untouched default state.
        binding.tvFilterComplex.setSelected(true);
        binding.tvFilterComplex.getPaint().setFakeBoldText(true);

        binding.appBar.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            // The title image appears once the header has collapsed at least 80%; with a scroll
            // range of 500 px, an offset of -400 gives 400 >= 400 and shows it, while -399 hides
            // it.
            if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange() * 0.8) {
                binding.ivTitle.setVisibility(View.VISIBLE);
            } else {
                binding.ivTitle.setVisibility(View.INVISIBLE);
            }
        });

        initClick();
    }

    private void initClick() {
        binding.ivBack.setOnClickListener(view -> getActivity().finish());

        binding.llFilterComplex.setOnClickListener(v -> {
            binding.tvFilterComplex.getPaint().setFakeBoldText(true);
            // Only while the label still shows the default text does the tab switch to the
            // selected up-arrow drawable and clear the price and sales arrows before the dialog
            // opens.
            if ("综合".equals(binding.tvFilterComplex.getText().toString())) {
                setFilterComplexArrow(true, true, true);
            }

            XPopup.setShadowBgColor(Color.parseColor("#3F000000"));
            //创建弹窗
            if (mCheapSpikeDialog == null) {
                // The dialog is built on the first tap and reused afterwards, so its callbacks and
                // anchor are set only once.
                mCheapSpikeDialog = new CheapSpikeDialog(getActivity(), new CheapSpikeDialog.Result() {
                    @Override
                    public void lb(int position, String choice) {
                        //选中那个line position
                        switch (position) {
                            // Position 0 puts a down arrow inside the label, 1 shows the separate
                            // arrow pair with down selected, and 2 shows it with up selected; any
                            // other position leaves the arrows alone but still sets the text and
                            // posts.
                            case 0:
                                setFilterComplexArrow(true, false, true);
                                break;
                            case 1:
                                setFilterComplexArrow(false, false, true);
                                break;
                            case 2:
                                setFilterComplexArrow(false, true, true);
                                break;
                        }

                        binding.tvFilterComplex.setText(choice);
                        // The dialog index becomes the order key, and -1 marks price and sales as
                        // unused for this request.
                        mKillBean.setOrder(position);
                        mKillBean.setPrice_order(-1);
                        mKillBean.setSales_order(-1);
                        EventUtils.post(R.id.cheap_spike, mKillBean);
                    }

                    @Override
                    public void del() {
                        // When the dialog calls del, the tab falls back to the label with a
                        // down-arrow drawable and the price and sales arrows are cleared, but
                        // nothing is posted.
                        setFilterComplexArrow(true, false, true);
                    }
                });
                // Registers the dialog with XPopup, anchored under the complex label; the
                // builder's return value is not kept because the dialog itself is shown below.
                new XPopup.Builder(getActivity()).atView(binding.tvFilterComplex).asCustom(mCheapSpikeDialog);
            }
            // Runs on every tap, the first one included.
            mCheapSpikeDialog.show();
        });


        binding.llFilterPrice.setOnClickListener(v -> {
            setFilterPriceArrow(true);

            // The dialog exists only if the complex tab was opened before; if so it gets setText
            // and is closed when it is showing.
            if (mCheapSpikeDialog != null) {
                mCheapSpikeDialog.setText();

                if (mCheapSpikeDialog.isShow()) {
                    mCheapSpikeDialog.dismiss();
                }
            }

            // Price sorting replaces the complex choice, so the label goes back to the default
            // string and loses its bold.
            binding.tvFilterComplex.setText(CommonUtil.getString(R.string.tao_filter_complex));
            binding.tvFilterComplex.getPaint().setFakeBoldText(false);
        });

        binding.llFilterSales.setOnClickListener(v -> {
            setFilterSalesArrow(true);

            if (mCheapSpikeDialog != null) {
                mCheapSpikeDialog.setText();

                if (mCheapSpikeDialog.isShow()) {
                    mCheapSpikeDialog.dismiss();
                }
            }

            binding.tvFilterComplex.setText(CommonUtil.getString(R.string.tao_filter_complex));
            binding.tvFilterComplex.getPaint().setFakeBoldText(false);
        });

        // Switches the list between one and two columns; the tap is ignored before the first
        // initList.
        binding.tvFilterList.setOnClickListener(view -> {
            if (mManager == null || mSpikeAdapter == null) {
                return;
            }
            if (mManager.getSpanCount() == 1) {
                binding.tvFilterList.setSelected(true);
                mManager.setSpanCount(2);
            } else {
                binding.tvFilterList.setSelected(false);
                mManager.setSpanCount(1);
            }
            mManager.setSpanCount(mManager.getSpanCount());
            // The adapter receives the new span count, 1 or 2.
            mSpikeAdapter.setType(mManager.getSpanCount());
        });
    }

    /**
     * With true, the price arrows cycle from none to up (price_order 1), from up to down (2) and
     * from down back to up (1); the bean is posted, then complex is reset and sales cleared. With
     * false only the two arrows are cleared and nothing is posted, which ends the mutual calls
     * between the three arrow methods.
     */
    private void setFilterPriceArrow(boolean complex) {
        binding.tvFilterPrice.setSelected(complex);
        binding.tvFilterPrice.getPaint().setFakeBoldText(complex);
        if (complex) {
            if (binding.ivFilterPriceDown.isSelected()) {
                binding.ivFilterPriceDown.setSelected(false);
                binding.ivFilterPriceUp.setSelected(true);
                mKillBean.setOrder(-1);
                mKillBean.setPrice_order(1);
                mKillBean.setSales_order(-1);
            } else if (binding.ivFilterPriceUp.isSelected()) {
                binding.ivFilterPriceDown.setSelected(true);
                binding.ivFilterPriceUp.setSelected(false);
                mKillBean.setOrder(-1);
                mKillBean.setPrice_order(2);
                mKillBean.setSales_order(-1);
            } else {
                binding.ivFilterPriceDown.setSelected(false);
                binding.ivFilterPriceUp.setSelected(true);
                mKillBean.setOrder(-1);
                mKillBean.setPrice_order(1);
                mKillBean.setSales_order(-1);
            }

            EventUtils.post(R.id.cheap_spike, mKillBean);

            // Passing selected=false restores the default complex label, sets it unselected and
            // hides the separate arrow pair.
            setFilterComplexArrow(true, false, false);
            setFilterSalesArrow(false);
        } else {
            binding.ivFilterPriceDown.setSelected(false);
            binding.ivFilterPriceUp.setSelected(false);
        }
    }

    /**
     * Sales version of the price logic: no arrow or down goes to up with sales_order 1, and up
     * goes to down with 2.
     */
    private void setFilterSalesArrow(boolean complex) {
        binding.tvFilterSales.setSelected(complex);
        binding.tvFilterSales.getPaint().setFakeBoldText(complex);
        if (complex) {
            if (binding.ivFilterSalesDown.isSelected()) {
                binding.ivFilterSalesDown.setSelected(false);
                binding.ivFilterSalesUp.setSelected(true);
                mKillBean.setOrder(-1);
                mKillBean.setPrice_order(-1);
                mKillBean.setSales_order(1);
            } else if (binding.ivFilterSalesUp.isSelected()) {
                binding.ivFilterSalesDown.setSelected(true);
                binding.ivFilterSalesUp.setSelected(false);
                mKillBean.setOrder(-1);
                mKillBean.setPrice_order(-1);
                mKillBean.setSales_order(2);
            } else {
                binding.ivFilterSalesDown.setSelected(false);
                binding.ivFilterSalesUp.setSelected(true);
                mKillBean.setOrder(-1);
                mKillBean.setPrice_order(-1);
                mKillBean.setSales_order(1);
            }

            EventUtils.post(R.id.cheap_spike, mKillBean);
            setFilterComplexArrow(true, false, false);
            setFilterPriceArrow(false);
        } else {
            binding.ivFilterSalesDown.setSelected(false);
            binding.ivFilterSalesUp.setSelected(false);
        }
    }

    /**
     * selected=false resets the label to its default text with a normal arrow drawable. When
     * selected is true, complex=true draws the arrow inside the label, while complex=false hides
     * that drawable and shows the separate arrow pair; isComplex picks up over down in both cases.
     */
    final void setFilterComplexArrow(boolean complex, boolean isComplex, boolean selected) {
        if (selected) {
            binding.tvFilterComplex.setSelected(true);
            setFilterPriceArrow(false);
            setFilterSalesArrow(false);

            if (!complex) {
                binding.tvFilterComplex.setDrawable(null);
                binding.tvFilterComplex.setCompoundDrawablePadding(0);

                binding.llComplex.setVisibility(View.VISIBLE);

                // Exactly one of the two separate arrows is selected at a time.
                binding.ivFilterComplexDown.setSelected(!isComplex);
                binding.ivFilterComplexUp.setSelected(isComplex);
            } else {
                binding.tvFilterComplex.setDrawable(CommonUtil.getDrawable(isComplex ? R.drawable.icon_filter_up_selected : R.drawable.icon_filter_down_selected));
                binding.tvFilterComplex.setCompoundDrawablePadding(APKUtil.dip2px(getActivity(), 5.0F));

                binding.llComplex.setVisibility(View.GONE);
            }
        } else {
            binding.tvFilterComplex.setText(getString(R.string.tao_filter_complex));
            binding.tvFilterComplex.setSelected(false);
            binding.tvFilterComplex.setCompoundDrawablePadding(APKUtil.dip2px(getActivity(), 5.0F));
            binding.tvFilterComplex.setDrawable(isComplex ? R.drawable.icon_filter_up_normal : R.drawable.icon_filter_down_normal, getActivity());

            binding.llComplex.setVisibility(View.GONE);
        }
    }

    /**
     * The adapter and a one-column staggered grid are built on the first call, which is the only
     * time isEmpty is used. Page 1 replaces the content and later pages append: with 10 old items,
     * page 1 of 8 notifies removal of 0 to 10 and then insertion of 0 to 8, while page 2 of 5
     * inserts 10 to 15.
     */
    public void initList(List<LowPriceListBean> dataList, int page, boolean isEmpty) {
        if (mSpikeAdapter == null) {
            mSpikeAdapter = new CheapSpikeAdapter(getActivity(), isEmpty);
            mManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
            // With GAP_HANDLING_NONE, the grid does not shuffle items around to fill gaps.
            mManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
            binding.recycler.setLayoutManager(mManager);
            binding.recycler.setItemAnimator(new DefaultItemAnimator());
            binding.recycler.setAdapter(mSpikeAdapter);
        }

        List<LowPriceListBean> list = mSpikeAdapter.getList();
        if (page == 1) {
            // The size is read for the removal notice before clear empties the list.
            mSpikeAdapter.notifyItemRangeRemoved(0, list.size());
            list.clear();
        }
        int positionStart = list.size();

        list.addAll(dataList);

        mSpikeAdapter.notifyItemRangeInserted(positionStart, list.size() - positionStart);
    }
}
