/*
 * Binds style pictures into cards sized to fit two per row, each with a title, an optional picture
 * count and a thumbnail. onBindViewHolder fills the text views and passes the thumbnail to
 * LoadUrl. LoadUrl sets the image view to half the screen width less margins, keeps the picture's
 * aspect ratio, and then has Glide load it. Tapping a card opens the picture screen for that
 * item's id.
 */
package com.misavik.qz.ui.act.adapter;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.misavik.common.util.GlideApp;
import com.misavik.qz.R;
import com.misavik.qz.bean.StylePictureBean;
import com.misavik.qz.databinding.AdapterStylePictureBinding;
import com.misavik.qz.ui.home.activity.BeautifulPictureActivity;
import com.misavik.qz.utils.AbScreenUtils;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class StylePictureAdapter extends RecyclerView.Adapter<StylePictureAdapter.ViewHolder>{
    private Context mContext;
    /**
     * Exposed by reference through getList; callers fill it and notify the adapter themselves.
     */
    private List<StylePictureBean> mList = new ArrayList<>();
    public StylePictureAdapter(Context context) {
        mContext = context;
    }
    public List<StylePictureBean> getList(){
        return mList;
    }
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_style_picture, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        StylePictureBean bean = mList.get(position);
        holder.binding.tv.setText(bean.getTitle());
        // A count of zero or less hides the badge; otherwise it reads, for example, "12图".
        if (bean.getCount() > 0) {
            holder.binding.tvNumber.setText(bean.getCount() + "图");
            holder.binding.tvNumber.setVisibility(View.VISIBLE);
        }else {
            holder.binding.tvNumber.setVisibility(View.GONE);
        }
        LoadUrl(bean.getThumb(), holder.binding.iv, bean.getWidth(), bean.getHeight());

        holder.itemView.setOnClickListener(v -> BeautifulPictureActivity.gotoBeautifulPictureActivity(mList.get(position).getId(), 1, "", "", 0));
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Width is half of (screen width minus 38dp), and height is imgH scaled by width/imgW. For
     * example, on a 1080px screen where 38dp converts to 114px, the width is (1080 − 114) / 2 =
     * 483, so a 600×800 picture gets 483×644. If imgW is 0, the float division gives infinity and
     * the cast yields Integer.MAX_VALUE, or 0 when imgH is also 0.
     */
    private void LoadUrl(String url, ImageView imageView, int imgW, int imgH) {
        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        display.getMetrics(dm);
        int width = dm.widthPixels;
        width = width - AbScreenUtils.dp2px(mContext, 38);
        width = width /2;
        // 图片宽度和高度
        float w = width;
        layoutParams.width = (int) w;
        // 确定设置的高度
        layoutParams.height = (int) (imgH * ((w + 0.0f) / imgW));
        imageView.setLayoutParams(layoutParams);

        // 适用正方形, 圆边
        RoundedCornersTransformation transformation = new RoundedCornersTransformation(AbScreenUtils.dp2px(mContext, 3), 0, RoundedCornersTransformation.CornerType.TOP);
        // Only the top corners are rounded, by 3dp. override decodes at the picture's own pixel
        // size rather than the view's. The placeholder drawable also stands in when loading fails.
        GlideApp.with(mContext)
                .load(url)
                .transform(transformation)
                .error(R.drawable.ic_place_holder)
                .placeholder(R.drawable.ic_place_holder)
                .override(imgW, imgH)
                .into(imageView);

    }

    static class ViewHolder extends RecyclerView.ViewHolder{
        public AdapterStylePictureBinding binding;
        ViewHolder(View view) {
            super(view);
            binding = AdapterStylePictureBinding.bind(view);
        }
    }
}
