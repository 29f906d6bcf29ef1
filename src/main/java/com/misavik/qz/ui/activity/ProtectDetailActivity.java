/*
 * Shows one warranty application's details for the routed id, loaded through OrderViewModel and
 * redrawn by getWarrantyDetail on each result. That method fills the text fields and shows
 * contract and payment thumbnails that open a full-screen image viewer. It then picks a status
 * badge, with optional reason text and a reapply button. The refresh callback reruns the same
 * query, and the back key is offered to the image viewer before the activity handles it.
 */
package com.misavik.qz.ui.activity;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.github.ielse.imagewatcher.ImageWatcherHelper;
import com.gyf.immersionbar.ImmersionBar;
import com.misavik.common.framework.image.ImageLoaderFactory;
import com.misavik.common.util.CommonUtil;
import com.misavik.common.util.IntentUtil;
import com.misavik.qz.R;
import com.misavik.qz.api.my.bean.ProtectDetailBean;
import com.misavik.qz.base.RxBaseActivity;
import com.misavik.qz.databinding.ActivityProtectDetailBinding;
import com.misavik.qz.model.OrderViewModel;
import com.misavik.qz.ui.my.activity.AddProtectActivity;
import com.misavik.qz.utils.AbScreenUtils;
import com.misavik.qz.utils.DateUtil;
import com.misavik.qz.utils.GlideSimpleLoader;
import com.misavik.qz.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * 质保申请详情
 */
@Route(path = "/order/ProtectDetailActivity")
public class ProtectDetailActivity extends RxBaseActivity {

    private ActivityProtectDetailBinding binding;
    /**
     * Assigned by the generated ARouter injector from the "id" extra.
     */
    String id;
    private ImageWatcherHelper vImageWatcher;
    private OrderViewModel viewModel;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityProtectDetailBinding.inflate(LayoutInflater.from(this));
        // The whole root is wrapped by the load service and that wrapper becomes the content view,
        // so the empty and success states cover the entire page.
        setContentView(getLoadService(binding.getRoot()).getLoadLayout());
        ImmersionBar.with(this).statusBarDarkFont(true).transparentStatusBar().init();
        initTitleBar(binding.titleBar);
        viewModel = new ViewModelProvider(this).get(OrderViewModel.class);
        viewModel.getWarrantyDetailData.observe(this, this::getWarrantyDetail);
        initView();
        initClick();
        setOnRefreshCallback(this::doQuery);
        doQuery();
    }


    private void doQuery() {
        viewModel.getWarrantyDetail(id);
    }

    private void initView() {
        // The image viewer is created before any result arrives, so click handlers and
        // onBackPressed can rely on it.
        vImageWatcher = ImageWatcherHelper.with(this, new GlideSimpleLoader());
    }


    private void initClick() {
    }


    private void getWarrantyDetail(ProtectDetailBean result) {
        if (result == null) {
            showEmptyCallback();
            return;
        }
        showSuccess();
        binding.tvTitle.setText(result.getXiaoqu());//小区
        // The API time is in seconds and is scaled to milliseconds. Using 1000L keeps the product
        // a long; for example, 2,000,000,000 s becomes 2,000,000,000,000 ms without int overflow.
        binding.tvTime.setText(DateUtil.getFormatDate(result.getApply_time() * 1000L, "yyyy-MM-dd HH:mm:ss"));//申请时间
        binding.tvName.setText(result.getName());//姓名
        binding.tvPhone.setText(result.getTel());//手机号
        // String concatenation prints "null" for any missing part, inside the full-width
        // parentheses.
        binding.tvAddress.setText(result.getAddress() + "（" + result.getXiaoqu_name() + result.getDetail_address() + "）");//施工地址
        binding.tvCompany.setText(result.getJc());//装企
        binding.tvPrice.setText(Utils.formatPrice(result.getContract_amount()));//合同金额
        binding.tvStartTime.setText(DateUtil.getFormatDate(result.getStart_time() * 1000L, "yyyy-MM-dd"));
        //合同和流水
        if (result.getHetong_imgs() != null && result.getHetong_imgs().size() > 0 &&
                result.getJine_imgs() != null && result.getJine_imgs().size() > 0) {
            binding.tvContractNumber.setVisibility(View.VISIBLE);
            binding.tvMoneyNumber.setVisibility(View.VISIBLE);
            binding.ivContract.setVisibility(View.VISIBLE);
            binding.ivMoney.setVisibility(View.VISIBLE);
            binding.tvItem9.setVisibility(View.VISIBLE);
            binding.tvItem10.setVisibility(View.VISIBLE);
            // The label is the image count, for example 3 images gives "3图".
            binding.tvContractNumber.setText(result.getHetong_imgs().size() + "图");
            binding.tvMoneyNumber.setText(result.getJine_imgs().size() + "图");

            // Only the first image becomes the thumbnail. It uses a 3dp corner radius converted to
            // pixels, with the same placeholder for loading and error.
            ImageLoaderFactory.createDefault().displayRoundedCorners(this, binding.ivContract, result.getHetong_imgs().get(0),
                    AbScreenUtils.dp2px(this, 3), R.drawable.tao_picture_details_default, R.drawable.tao_picture_details_default);

            ImageLoaderFactory.createDefault().displayRoundedCorners(this, binding.ivMoney, result.getJine_imgs().get(0),
                    AbScreenUtils.dp2px(this, 3), R.drawable.tao_picture_details_default, R.drawable.tao_picture_details_default);

            // Both listeners share this list. Each click clears and refills it from its own
            // images, so the viewer opens on that set only, starting at index 0.
            List<Uri> list = new ArrayList<>();
            binding.ivContract.setOnClickListener(v -> {
                list.clear();
                for (String str : result.getHetong_imgs()) {
                    list.add(Uri.parse(str));
                }
                if (vImageWatcher != null) {
                    vImageWatcher.show(list, 0);
                }

            });
            binding.ivMoney.setOnClickListener(v -> {
                list.clear();
                for (String str : result.getJine_imgs()) {
                    list.add(Uri.parse(str));
                }
                if (vImageWatcher != null) {
                    vImageWatcher.show(list, 0);
                }
            });
        } else {
            binding.tvContractNumber.setVisibility(View.GONE);
            binding.tvMoneyNumber.setVisibility(View.GONE);
            binding.ivContract.setVisibility(View.GONE);
            binding.ivMoney.setVisibility(View.GONE);
            binding.tvItem9.setVisibility(View.GONE);
            binding.tvItem10.setVisibility(View.GONE);
        }

        int apply_status = result.getApply_status();

        int ic;
        // Status 1 shows the confirmation text in color_ff5353 and hides the button. Status 2
        // shows the failure cause and the reapply button. Any other value shows only the badge.
        switch (apply_status) {
            case 1:
                ic = R.drawable.qzp_rz;
                binding.btnApply.setVisibility(View.GONE);
                binding.tvReason.setVisibility(View.VISIBLE);
                binding.tvReasonDec.setVisibility(View.VISIBLE);
                binding.tvReason.setText("装企确认结果：");
                binding.tvReasonDec.setText("已确认");
                binding.tvReasonDec.setTextColor(CommonUtil.getColor(R.color.color_ff5353));
                break;
            case 2:
                ic = R.drawable.qzp_bh;
                binding.btnApply.setVisibility(View.VISIBLE);
                binding.tvReason.setVisibility(View.VISIBLE);
                binding.tvReasonDec.setVisibility(View.VISIBLE);
                binding.tvReason.setText("申请失败原因：");
                binding.tvReasonDec.setText(result.getFail_cause());
                binding.tvReasonDec.setTextColor(CommonUtil.getColor(R.color.color_333333));
                break;
            default:
                ic = R.drawable.qzp_sh;
                binding.btnApply.setVisibility(View.GONE);
                binding.tvReason.setVisibility(View.GONE);
                binding.tvReasonDec.setVisibility(View.GONE);
                break;
        }
        binding.ivAuthenticate.setImageDrawable(CommonUtil.getDrawable(ic));
        // The listener is set for every status, but the button is visible only for status 2. It
        // passes the whole bean under the key "ProtectDetailBean".
        binding.btnApply.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putSerializable("ProtectDetailBean", result);
            IntentUtil.startActivity(this, AddProtectActivity.class, bundle);
        });
    }

    @Override
    public void onBackPressed() {
        // handleBackPressed returns true when the viewer consumed the key. The activity closes
        // only when no image is being viewed.
        if (!vImageWatcher.handleBackPressed()) {
            super.onBackPressed();
        }
    }
}
