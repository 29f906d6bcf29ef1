/*
 * Fills a ViewPager with one full-page image per entry of an int array, each loaded by Glide into
 * a freshly inflated guide layout. Pages are built on demand in instantiateItem and removed in
 * destroyItem, and each page's view is also its key object. Only the last page shows its go
 * button, and a click on it goes to the OnNextPageClickListener given at construction.
 */
package com.misavik.qz.ui.init.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.misavik.qz.R;

public class ImageGuideAdapter extends PagerAdapter {

    private int[] mImages;
    private Context mContext;
    private OnNextPageClickListener mListener;

    public ImageGuideAdapter(Context mContext,int[] list,OnNextPageClickListener listener){
        mImages = list;
        this.mContext=mContext;
        this.mListener = listener;
    }



    @Override
    public int getCount() {
        // A null array yields zero pages instead of failing.
        return mImages==null?0:mImages.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the inflated layout itself as the key, so an identity comparison
        // matches a view to its page.
        return view==object;
    }

    @Override
    public void destroyItem(ViewGroup containe, int position, Object object) {
        containe.removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        RelativeLayout layout = (RelativeLayout) LayoutInflater.from(mContext).inflate(R.layout.item_guide,null);
        TextView tv_go=layout.findViewById(R.id.tv_go);
        ImageView iv_cover=layout.findViewById(R.id.iv_cover);
        Glide.with(mContext).load(mImages[position]).into(iv_cover);
        // Only the final index gets the click handler. Other pages hide the button with GONE, so
        // it takes no space.
        if(position==mImages.length-1){
            tv_go.setOnClickListener(v -> {
                // The listener may be null, and a click then does nothing.
                if (mListener == null) return;
                mListener.onNext();
            });tv_go.setVisibility(View.VISIBLE);
        }else tv_go.setVisibility(View.GONE);
        container.addView(layout);
        return layout;
    }

    public interface OnNextPageClickListener{
        void onNext();
    }

}
