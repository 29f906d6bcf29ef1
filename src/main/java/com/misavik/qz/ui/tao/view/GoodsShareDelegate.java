/*
 * Shows one goods item for sharing. bindInfo copies the item's image URLs into imgIds, builds the
 * banner pager from them and fills the coupon, title, shipping and price texts. Each page change
 * updates the page counter and loads the same image into binding.iv. getViewBp draws a given view
 * into a PNG in the app's external private cache and returns its path, keeping binding.iv visible
 * only while it captures. exchangeShoppingVolume acts on a coupon exchange result. initWidget
 * creates binding, so it must run before bindInfo.
 */
package com.misavik.qz.ui.tao.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.lxj.xpopup.XPopup;
import com.misavik.common.framework.image.ImageLoaderFactory;
import com.misavik.common.framework.ui.activity.view.AppDelegate;
import com.misavik.common.framework.ui.widget.mzBannerView.holder.holder.MZHolderCreator;
import com.misavik.common.framework.ui.widget.mzBannerView.holder.holder.MZViewHolder;
import com.misavik.common.util.APKUtil;
import com.misavik.common.util.CommonUtil;
import com.misavik.common.util.FilePathProvider;
import com.misavik.common.util.IntentUtil;
import com.misavik.common.util.LogUtil;
import com.misavik.commonlib.scheme.JCScheme;
import com.misavik.qz.R;
import com.misavik.qz.api.tao.bean.GoodsCouponBean;
import com.misavik.qz.api.tao.bean.GoodsDetails;
import com.misavik.qz.databinding.ActivityGoodsShareBinding;
import com.misavik.qz.ui.home.dialog.CashPouponExchangeNotifitionPop;
import com.misavik.qz.ui.tao.activity.TaskActivity;
import com.misavik.qz.utils.AbScreenUtils;
import com.misavik.qz.utils.BigDecimalUtil;
import com.misavik.qz.utils.Utils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.util.ArrayList;

public class GoodsShareDelegate extends AppDelegate {
    /**
     * Created in initWidget and null before it, so every other method depends on initWidget having
     * run.
     */
    public ActivityGoodsShareBinding binding;
    public GoodsDetails mGoodsDetails;
    /**
     * Image URLs shared by the banner pages, the page counter and binding.iv; bindInfo appends to
     * it without clearing, so a second call repeats the images and raises the counter total.
     */
    private ArrayList<String> imgIds = new ArrayList<>();

    @Override
    public Object getContentLayout() {
        return R.layout.activity_goods_share;
    }

    @Override
    public void initWidget() {
        super.initWidget();
        binding = ActivityGoodsShareBinding.bind(getContentView());
        setTitleText(getString(R.string.tao_share_title));
        binding.mzBannerView.setBannerPageClickListener((view, i) -> {

        });

        binding.mzBannerView.addPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The counter is 1-based: position 0 of three images shows "1/3".
                binding.tvPage.setText((position + 1) + "/" + imgIds.size());

                // binding.iv mirrors the selected page with 5dp rounded corners, and the default
                // picture is used as both the loading and the error image.
                ImageLoaderFactory.createDefault().displayRoundedCorners(getActivity(), binding.iv, imgIds.get(position),
                        AbScreenUtils.dp2px(getActivity(), 5), R.drawable.tao_picture_details_default, R.drawable.tao_picture_details_default);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        initClick();
    }

    private void initClick() {
        binding.ivBefore.setOnClickListener(view -> binding.mzBannerView.previousPage());
        binding.ivNext.setOnClickListener(view -> binding.mzBannerView.nextPage());
    }

    public void bindInfo(GoodsDetails goodsDetails) {

        this.mGoodsDetails = goodsDetails;

        // getImg must return a non-null list: addAll fails on null, and setView reads index 0
        // right after.
        imgIds.addAll(mGoodsDetails.getImg());
        setView();
        GoodsDetails.CouponBean couponBean = goodsDetails.getCoupon();
        // The coupon row shows only when a coupon exists and its price compared with "0" passes
        // BigDecimalUtil.compare; otherwise the whole row is hidden.
        if (couponBean != null && BigDecimalUtil.compare(goodsDetails.getCoupon().getPrice(), "0")) {
            binding.rlCoupon.setVisibility(View.VISIBLE);

            binding.tvCouponAmount.setText(String.format(CommonUtil.getString(R.string.tao_coupon_m), goodsDetails.getCoupon().getPrice()));
            binding.tvExpirationDate.setText(String.format(CommonUtil.getString(R.string.tao_coupon_date), goodsDetails.getCoupon().getStart_time(), goodsDetails.getCoupon().getEnd_time()));
        } else {
            binding.rlCoupon.setVisibility(View.GONE);
        }

        binding.tvGoodsName.setText(goodsDetails.getTitle());
        // The text is formatted for both cases, but the next line hides the view unless
        // free_shipment is 1, so the "不包邮" text is never visible.
        binding.tvFreeShipping.setText(String.format(CommonUtil.getString(R.string.tao_details_free_shipment), goodsDetails.getFree_shipment() == 1 ? "包邮" : "不包邮"));
        binding.tvFreeShipping.setVisibility(goodsDetails.getFree_shipment() == 1 ? View.VISIBLE : View.GONE);
        // The reserve price and the final price go through the same formatMoney and unit string.
        binding.tvOnSale.setText(String.format(CommonUtil.getString(R.string.tao_goods_unit), BigDecimalUtil.formatMoney(goodsDetails.getReserve_price())));
        binding.tvAfterPrice.setText(String.format(CommonUtil.getString(R.string.tao_goods_unit), BigDecimalUtil.formatMoney(goodsDetails.getZk_final_price())));

    }


    private void setView() {
        // The banner asks this creator for a new holder per page, so each holder owns one page
        // view.
        binding.mzBannerView.setPages(imgIds, new MZHolderCreator<GoodsShareDelegate.BannerViewHolder>() {
            @Override
            public BannerViewHolder createViewHolder() {
                return new BannerViewHolder();
            }
        });

        // Indicator dots are hidden; tvPage shows the position instead.
        binding.mzBannerView.setIndicatorVisible(false);
        binding.mzBannerView.setViewpagerMargin(APKUtil.dip2px(getActivity(), 37), 0, APKUtil.dip2px(getActivity(), 37), 0);


        // Seeds the counter and binding.iv with the first image, and onPageSelected keeps them in
        // step after that; imgIds.get(0) throws when the item has no images.
        binding.tvPage.setText("1" + "/" + imgIds.size());
        ImageLoaderFactory.createDefault().displayRoundedCorners(getActivity(), binding.iv, imgIds.get(0),
                AbScreenUtils.dp2px(getActivity(), 5), R.drawable.tao_picture_details_default, R.drawable.tao_picture_details_default);

    }

    public static class BannerViewHolder implements MZViewHolder<String> {
        private ImageView mImageView;

        @Override
        public View createView(Context context) {
            // 返回页面布局
            View view = LayoutInflater.from(context).inflate(R.layout.item_goods_share, null);
            // Stored so onBind can load into it; valid only after createView has run for this
            // holder.
            mImageView = view.findViewById(R.id.iv);
            return view;
        }

        @Override
        public void onBind(Context context, int position, String data) {

            // 数据绑定
            ImageLoaderFactory.createDefault().displayRoundedCorners(context, mImageView, data,
                    AbScreenUtils.dp2px(context, 5), R.drawable.tao_picture_details_default, R.drawable.tao_picture_details_default);

        }

    }


    //view转成bitmap生成图片文件
    public String getViewBp(View v) {
        // A null view returns null before any progress or visibility change.
        if (null == v) {
            return null;
        }
        showProgress("", true);
        // Visible only during the capture; both the success path and the failure path set it back
        // to INVISIBLE.
        binding.iv.setVisibility(View.VISIBLE);
        v.setDrawingCacheEnabled(true);
        v.buildDrawingCache();
        Bitmap bitmap;
        int[] viewLocationArray = new int[2];
        v.getLocationOnScreen(viewLocationArray);
        // On HONEYCOMB and later the view is measured again with EXACTLY specs at its current
        // width and height and laid out at its current x/y, so the bitmap keeps its on-screen
        // size; older versions measure it unconstrained and lay it out at the origin.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            int uiWidth = v.getWidth();
            int uiHeight = v.getHeight();
            int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(
                    uiWidth,
                    View.MeasureSpec.EXACTLY);
            int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(uiHeight, View.MeasureSpec.EXACTLY);

            v.measure(widthMeasureSpec, heightMeasureSpec);
            //然后布局
            v.layout((int) v.getX(), (int) v.getY(), (int) v.getX() + v.getMeasuredWidth(),
                    (int) v.getY() + v.getMeasuredHeight());
        } else {
            v.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
        }

        try {
            // Copies the measured area out of the drawing cache; a measured width or height of 0
            // raises IllegalArgumentException, and a null cache ends in the generic catch.
            bitmap = Bitmap.createBitmap(v.getDrawingCache(), 0, 0,
                    v.getMeasuredWidth(), v.getMeasuredHeight());
            FilePathProvider pathProvider = new FilePathProvider.ExternalPrivateBuilder().setSizeType(FilePathProvider.SizeType.CACHE).build(getActivity());
            // The fixed name means each capture overwrites the previous preview.png.
            File file = new File(pathProvider.create() + "preview.png");
            FileOutputStream out = new FileOutputStream(file);
            // PNG is lossless, so the quality value of 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.flush();
            out.close();
            binding.iv.setVisibility(View.INVISIBLE);
            hideProgress();
            // finally still runs before the path is returned, so the drawing cache is released on
            // success too.
            return file.getPath();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            LogUtil.e("生成预览图片失败：" + e);
        } catch (IllegalArgumentException ex) {
            LogUtil.e("width is <= 0, or height is <= 0");

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Runs on every path, returning the view to drawing without a cache.
            v.setDrawingCacheEnabled(false);
            v.destroyDrawingCache();
        }
        // Reached only after one of the exceptions above, and the method then returns null.
        hideProgress();
        binding.iv.setVisibility(View.INVISIBLE);

        return null;
    }

    public void exchangeShoppingVolume(GoodsCouponBean data) {
        // Status 2 opens a popup that touching outside cannot dismiss; its callback opens
        // TaskActivity.
        if (data != null && data.getExchange_status() == 2) {
            new XPopup.Builder(getActivity())
                    .dismissOnTouchOutside(false)
                    .asCustom(new CashPouponExchangeNotifitionPop(getActivity(), false, () -> IntentUtil.startActivity(getActivity(), TaskActivity.class)))
                    .show();
        } else if (data != null && data.getExchange_status() == 1
                && !TextUtils.isEmpty(data.getCoupon_click_url())) {
            //去领券
            //判断手机是否安装手淘
            if (Utils.isAvilible(getActivity(), "com.taobao.taobao")) {
                // The Taobao app's package is installed, so the coupon URL is handed to
                // gotoCoupon; without it the URL goes to JCScheme.
                Utils.gotoCoupon(getActivity(), data.getCoupon_click_url());
            } else {
                JCScheme.getInstance().handle(getActivity(), data.getCoupon_click_url());
            }
        } else {

            // Reached for null data, for a status other than 1 or 2, and for status 1 with an
            // empty coupon URL.
            showToast("网络异常，请稍后重试");
        }
    }

}
