/*
 * Shows a vertical stack of rounded-corner images for one space of a featured case. Each bound
 * item is loaded at a fixed display width, with a height scaled from the image's own width and
 * height. Every item but the last gets a bottom gap, so the images are separated without trailing
 * space.
 */
package com.misavik.qz.adapter.featurecase;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.misavik.common.framework.image.Displayable;
import com.misavik.common.framework.image.ImageLoaderFactory;
import com.misavik.qz.R;
import com.misavik.qz.api.home.bean.ImagesBean;
import com.misavik.qz.utils.AbScreenUtils;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class FeaturedCaseImgAdapter extends RecyclerView.Adapter<FeaturedCaseImgAdapter.ViewHolder> {

    private List<ImagesBean> mList;
    private Context mContext;

    public FeaturedCaseImgAdapter(Context mContext, List<ImagesBean> mList) {
        this.mContext = mContext;
        this.mList = mList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_featured_case_img, parent, false);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull FeaturedCaseImgAdapter.ViewHolder holder, int position) {
        ImagesBean bean = mList.get(position);
        loadUrl(bean.getUrl(), holder.mIvImg, bean.getWidth(), bean.getHeight());
        // RecyclerView gives each item RecyclerView.LayoutParams, which extends
        // MarginLayoutParams, so the cast holds.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) holder.itemView.getLayoutParams();
        // The margin is set in both branches because holders are reused: a view last used as the
        // final item must get its 10dp gap back.
        if (mList.size() - 1 == position) {
            layoutParams.bottomMargin = 0;
        } else {
            layoutParams.bottomMargin = AbScreenUtils.dp2px(mContext, 10);
        }
    }

    private void loadUrl(String url, ImageView mIvImg, int width, int height) {

        // The target width is a fixed 328dp, not the view's measured width.
        int srcWidth = AbScreenUtils.dp2px(mContext,328);

        Displayable displayable = ImageLoaderFactory.createDefault();
        // The height keeps the source aspect ratio. For a 1000 by 500 image and a 984px target
        // width (328dp at density 3), it is (984 / 1000) * 500 = 492px. Corners are rounded by
        // 14dp on all sides, with the same placeholder for loading and error.
        displayable.displayRoundedCorners(
                mContext,
                mIvImg,
                url,
                AbScreenUtils.dp2px(mContext,14),
                RoundedCornersTransformation.CornerType.ALL,
                R.drawable.tao_picture_details_default,
                R.drawable.tao_picture_details_default,
                srcWidth,
                (int)(((srcWidth * 1.0f) / width) * height));
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_img)
        ImageView mIvImg;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
