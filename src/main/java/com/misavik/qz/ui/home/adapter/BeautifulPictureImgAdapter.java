/*
 * Shows a vertical list of pictures, each stretched to the screen width with its height scaled to
 * keep the source aspect ratio, and opens an image browser on tap. Callers fill the list returned
 * by getList. onBindViewHolder loads each item through LoadUrl and, when the item carries a
 * gallery, a tap starts ImageBrowseActivity with all of that gallery's image URLs.
 */
package com.misavik.qz.ui.home.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.misavik.common.util.GlideApp;
import com.misavik.common.util.IntentUtil;
import com.misavik.qz.R;
import com.misavik.qz.api.home.bean.BeautifulPictureBean;
import com.misavik.qz.api.home.bean.PictureBean;
import com.misavik.qz.databinding.AdapterImgBinding;
import com.misavik.qz.ui.common.activity.ImageBrowseActivity;
import com.misavik.qz.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class BeautifulPictureImgAdapter extends RecyclerView.Adapter<BeautifulPictureImgAdapter.ViewHolder> {
    private List<PictureBean> mList = new ArrayList<>();
    private Context mContext;

    public BeautifulPictureImgAdapter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Returns the adapter's own backing list, not a copy, so callers add items to it and then
     * notify the adapter.
     */
    public List<PictureBean> getList() {
        return mList;
    }



    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_img, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        PictureBean bean = mList.get(position);
        LoadUrl(bean.getImg_url(), holder.binding.ivImg, Utils.str2Int(bean.getImg_width()), Utils.str2Int(bean.getImg_height()));
        holder.itemView.setOnClickListener(v -> {
            if (bean.getImgs() == null || bean.getImgs().isEmpty()) {
                return;
            }
            Bundle bundle = new Bundle();
            // The browser always opens on the first image of the item's gallery, not on the tapped
            // position.
            bundle.putInt("position", 0);
            List<String> temp = new ArrayList<>();
            for (BeautifulPictureBean.ImgsBean imgsBean : bean.getImgs()) {
                temp.add(imgsBean.getImg_url());
            }
            // The cast holds because temp was created as an ArrayList just above.
            bundle.putStringArrayList("imgList", (ArrayList<String>) temp);
            // mContext must be an Activity here, or this cast fails on tap.
            IntentUtil.startActivity((Activity) mContext, ImageBrowseActivity.class, bundle);
        });
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    private void LoadUrl(String url, ImageView iv, int width, int height) {
        ViewGroup.LayoutParams lp = iv.getLayoutParams();
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager manager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        manager.getDefaultDisplay().getMetrics(dm);
        float screenWidth = dm.widthPixels;
        lp.width = (int) screenWidth;
        // Height is scaled by screen width over image width; a 720x1280 image on a 1080-pixel-wide
        // screen gets 1280 * 1.5 = 1920.
        lp.height = (int) (height * ((screenWidth + 0.0f) / width));
        iv.setLayoutParams(lp);
        // Glide decodes at the source width and height, while the layout params set above control
        // the displayed size.
        GlideApp.with(mContext).load(url).error(R.drawable.ic_place_holder).placeholder(R.drawable.ic_place_holder).override(width, height).into(iv);
    }


    static class ViewHolder extends RecyclerView.ViewHolder {
        public AdapterImgBinding binding;

        ViewHolder(View view) {
            super(view);
            binding = AdapterImgBinding.bind(view);
        }
    }
}
