/*
 * Shows a vertical stack of image cards with rounded corners. Each image is drawn 328dp wide,
 * converted to pixels, and its height follows the image's own aspect ratio. Every card except the
 * last gets a 10dp bottom margin, so the gaps fall only between cards.
 */
package com.misavik.qz.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.misavik.common.framework.image.ImageLoaderFactory;
import com.misavik.qz.R;
import com.misavik.qz.api.home.bean.ImagesBean;
import com.misavik.qz.databinding.AdapterFeaturedCaseImgBinding;
import com.misavik.qz.utils.AbScreenUtils;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class FeaturedCaseImgAdapter extends RecyclerView.Adapter<FeaturedCaseImgAdapter.ViewHolder> {


    private List<ImagesBean> mList;
    private Context mContext;


    public FeaturedCaseImgAdapter(Context context, List<ImagesBean> list) {
        mContext = context;
        mList = list;
    }


    @NonNull
    @Override
    public FeaturedCaseImgAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_featured_case_img, parent, false);
        return new FeaturedCaseImgAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull FeaturedCaseImgAdapter.ViewHolder holder, int position) {
        ImagesBean bean = mList.get(position);
        // The bottom margin set on the next line is 0 for the last position and 10dp for all
        // others, so no gap is left under the final image.
        loadUrl(bean.getUrl(), holder.binding.ivImg, bean.getWidth(), bean.getHeight());
        ((ViewGroup.MarginLayoutParams) holder.itemView.getLayoutParams()).bottomMargin = mList.size() - 1 == position ? 0 : AbScreenUtils.dp2px(mContext, 10);
    }

    @Override
    public int getItemCount() {
        // A null list yields no rows.
        return mList == null ? 0 : mList.size();
    }


    static class ViewHolder extends RecyclerView.ViewHolder {
        public AdapterFeaturedCaseImgBinding binding;

        ViewHolder(View view) {
            super(view);
            binding = AdapterFeaturedCaseImgBinding.bind(view);
        }
    }


    /**
     * The height is maxWidth / width * height, computed in float. If dp2px gives 984 pixels for
     * 328dp, a 1000×1500 image gets a height of 984 / 1000 × 1500 = 1476. A negative width also
     * falls back to maxWidth, since only positive widths are used.
     */
    private void loadUrl(String url, ImageView ivImg, int iWidth, int iHeight) {
        int maxWidth = AbScreenUtils.dp2px(mContext, 328);

        // A width of 0 gives no aspect ratio, so the height then falls back to maxWidth.
        ImageLoaderFactory.createDefault().displayRoundedCorners(
                mContext,
                ivImg,
                url,
                AbScreenUtils.dp2px(mContext, 14),
                RoundedCornersTransformation.CornerType.ALL,
                R.drawable.tao_picture_details_default,
                R.drawable.tao_picture_details_default,
                maxWidth,
                iWidth > 0 ? (int) (1F * maxWidth / iWidth * iHeight) : maxWidth
        );
    }
}
