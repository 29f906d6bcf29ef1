/*
 * Binds article rows of three layouts that differ in picture count: one, three or five pictures.
 * Every bind sets the like and collect icons, title, nickname and round avatar from the Article.
 * It then loads the pictures for the row's view type. Like and collect clicks record their
 * position in clickpostion before calling the listener. The next bind of that row then skips
 * picture loading and clears the mark, while text and icons are still refreshed.
 */
package com.misavik.qz.ui.home.adapter;

import android.content.Context;

import com.misavik.common.framework.ui.adapter.recyclerview.MultiTypeAdapter;
import com.misavik.common.framework.ui.adapter.recyclerview.MultiTypeSupport;
import com.misavik.common.framework.ui.adapter.recyclerview.ViewHolder;
import com.misavik.common.util.APKUtil;
import com.misavik.qz.R;
import com.misavik.qz.api.circle.bean.Article;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class ArticleAdapter extends MultiTypeAdapter<Article> {
    OnItemClickListener onItemClickListener;
    /**
     * -1 means no like or collect click is pending. While it is set, image loading in
     * onBindViewHolder is skipped only for the row at that position, on its next bind.
     */
    int clickpostion = -1;

    /**
     * The switch in onBindViewHolder matches these three values; a view type outside them binds no
     * pictures at all.
     */
    public static final int ITEM_TYPE_ONE = 1;
    public static final int ITEM_TYPE_THREE = 2;
    public static final int ITEM_TYPE_FIVE = 3;


    /**
     * SOURCE retention drops this annotation from compiled classes, so it only marks declarations
     * in source.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface ItemTypes {
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public ArticleAdapter(Context context, List<Article> mData, MultiTypeSupport<Article> mTypeSupport) {
        super(context, mData, mTypeSupport);

    }

    public interface OnItemClickListener {
        void onLikeClick(int position);

        void onCollectClick(int position);

        void onItemClick(int position);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        Article article = getItem(position);
        List<String> imgs = article.getImgs();

        //点赞
        setImageSrc(holder, R.id.iv_like, article.getIs_likes() ? R.drawable.icon_list_like_checked : R.drawable.icon_list_like_normal);
        //收藏
        setImageSrc(holder, R.id.iv_collect, article.getIs_collect() ? R.drawable.icon_list_collect_checked : R.drawable.icon_list_collect_normal);
        //昵称
        setText(holder, R.id.tv_title, article.getTitle());
        setText(holder, R.id.tv_nickName, article.getNick_name());
        //头像
        setCircleImageUrl(holder, R.id.iv_avatar, article.getLogo(),
                R.drawable.icon_avatar_default, R.drawable.icon_avatar_default);



        // For the row marked by a like or collect click, the picture views keep whatever they
        // already display.
        if (clickpostion != position) {
            switch (getItemViewType(position)) {
                case ITEM_TYPE_ONE:
                    // Only the one-picture layout tolerates a null or empty list, falling back to
                    // the placeholder drawable.
                    if (imgs != null && imgs.size() > 0) {
                        setRoundImageUrl(holder, R.id.iv_one_one, imgs.get(0),
                                APKUtil.dip2px(mContext, 5), R.drawable.ic_place_holder, R.drawable.ic_place_holder);
                    } else {
                        setImageSrc(holder, R.id.iv_one_one, R.drawable.ic_place_holder);
                    }
                    break;
                case ITEM_TYPE_THREE:
                    // Reads indices 0 to 2 with no size check, so imgs must hold at least three
                    // URLs. The 5dp radius is converted to pixels and rounds only the outer
                    // corners of the left, top-right and bottom-right tiles.
                    setRoundImageUrl(holder, R.id.iv_three_one, imgs.get(0),
                            APKUtil.dip2px(mContext, 5), RoundedCornersTransformation.CornerType.LEFT, R.drawable.ic_place_holder,
                            R.drawable.ic_place_holder);
                    setRoundImageUrl(holder, R.id.iv_three_two, imgs.get(1),
                            APKUtil.dip2px(mContext, 5), RoundedCornersTransformation.CornerType.TOP_RIGHT,
                            R.drawable.ic_place_holder, R.drawable.ic_place_holder);
                    setRoundImageUrl(holder, R.id.iv_three_three, imgs.get(2),
                            APKUtil.dip2px(mContext, 5), RoundedCornersTransformation.CornerType.
                                    BOTTOM_RIGHT, R.drawable.ic_place_holder,
                            R.drawable.ic_place_holder);
                    break;
                case ITEM_TYPE_FIVE:
                    // Needs at least five URLs; the fourth tile, at index 3, is loaded with no
                    // corner rounding.
                    setRoundImageUrl(holder, R.id.iv_five_one, imgs.get(0),
                            APKUtil.dip2px(mContext, 5),  RoundedCornersTransformation.CornerType.
                                    TOP_LEFT, R.drawable.ic_place_holder, R.drawable.ic_place_holder);
                    setRoundImageUrl(holder, R.id.iv_five_two, imgs.get(1),
                            APKUtil.dip2px(mContext, 5), RoundedCornersTransformation.CornerType.
                                    TOP_RIGHT, R.drawable.ic_place_holder, R.drawable.ic_place_holder);
                    setRoundImageUrl(holder, R.id.iv_five_three, imgs.get(2),
                            APKUtil.dip2px(mContext, 5), RoundedCornersTransformation.CornerType.
                                    BOTTOM_LEFT, R.drawable.ic_place_holder, R.drawable.ic_place_holder);
                    setImageUrl(holder, R.id.iv_five_four, imgs.get(3),
                            R.drawable.ic_place_holder, R.drawable.ic_place_holder);
                    setRoundImageUrl(holder, R.id.iv_five_five, imgs.get(4),
                            APKUtil.dip2px(mContext, 5),  RoundedCornersTransformation.CornerType.
                                    BOTTOM_RIGHT,R.drawable.ic_place_holder, R.drawable.ic_place_holder);
                    break;
            }

        }

        // Cleared only after the check above, so exactly one bind is skipped: a click at position
        // 4 sets 4, the next bind of 4 skips its pictures and resets to -1, and later binds load
        // normally.
        if (clickpostion == position) {
            clickpostion = -1;
        }
        //点击点赞
        setOnClickListener(holder, R.id.iv_like, view -> {
            if (onItemClickListener != null) {
                // Set before the callback, so any rebind the callback triggers already sees the
                // mark; with no listener the flag stays untouched.
                clickpostion = position;

                onItemClickListener.onLikeClick(position);
            }
        });
        //点击收藏
        setOnClickListener(holder, R.id.iv_collect, view -> {
            if (onItemClickListener != null) {
                clickpostion = position;
                onItemClickListener.onCollectClick(position);
            }
        });
        //点击item
        setOnItemClickListener(holder, view -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(position);
            }
        });

    }
}
