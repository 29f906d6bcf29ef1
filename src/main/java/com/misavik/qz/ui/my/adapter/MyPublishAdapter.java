/*
 * Binds the user's published experience posts in a multi-type list: title, nickname, formatted
 * view and reply counts, avatar, and one of three image layouts picked by the view type that the
 * MultiTypeSupport assigns. Tapping a row opens the post's detail screen. The more icon opens
 * MyPublishPopDialog, where option 1 starts CreateExperienceActivity with the post id under
 * "detail_id", and option 2 asks for confirmation and then passes the row position to the delete
 * listener. The context must be a FragmentActivity for both the dialog and the activity start.
 */
package com.misavik.qz.ui.my.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.misavik.common.framework.ui.adapter.recyclerview.MultiTypeAdapter;
import com.misavik.common.framework.ui.adapter.recyclerview.MultiTypeSupport;
import com.misavik.common.framework.ui.adapter.recyclerview.ViewHolder;
import com.misavik.common.framework.ui.widget.CommonDialog;
import com.misavik.common.util.APKUtil;
import com.misavik.common.util.CommonUtil;
import com.misavik.common.util.IntentUtil;
import com.misavik.qz.R;
import com.misavik.qz.api.my.bean.MyPublish;
import com.misavik.qz.ui.home.activity.CreateExperienceActivity;
import com.misavik.qz.ui.home.activity.ExperienceDetailActivity;
import com.misavik.qz.ui.my.fragment.MyPublishPopDialog;
import com.misavik.qz.utils.Utils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class MyPublishAdapter extends MultiTypeAdapter<MyPublish> {
    public static final int ITEM_TYPE_ONE = 1; // 体验贴 一张图
    public static final int ITEM_TYPE_THREE = 2; // 体验贴 三张图
    public static final int ITEM_TYPE_FIVE = 3; // 体验贴 五张图
    /**
     * Null until setClickListener is called; while null, the delete option does nothing.
     */
    onItemDeleteClickListener clickListener;

    public MyPublishAdapter(Context context, List<MyPublish> datas, MultiTypeSupport<MyPublish> multiTypeSupport) {
        super(context, datas, multiTypeSupport);
    }

    public void setClickListener(onItemDeleteClickListener listener){
        clickListener = listener;
    }
    @Override
    public void onBindViewHolder(ViewHolder holder, final int i) {
        MyPublish popularity = getItem(i);
        final List<String> images = popularity.getImgs();
        setText(holder, R.id.tv_title, popularity.getTitle());
        setText(holder, R.id.tv_nickName, popularity.getNick_name());
        setText(holder, R.id.tv_readCount, Utils.getFormatCount(popularity.getViews()));
        setText(holder, R.id.tv_commentCount, Utils.getFormatCount(popularity.getReply_num()));

        // Set to visible on every bind so a recycled view never keeps a hidden more icon.
        setVisibility(holder,R.id.iv_more, View.VISIBLE);
        setCircleImageUrl(holder, R.id.iv_avatar, popularity.getLogo(), R.drawable.icon_avatar_default, R.drawable.icon_avatar_default);
        setOnItemClickListener(holder, view -> ExperienceDetailActivity.gotoExperienceDetailActivity(popularity.getId(), 0));

        setOnClickListener(holder, R.id.iv_more, view -> {
            MyPublishPopDialog dialog = new MyPublishPopDialog();
            // The callback value is the dialog option picked: 1 starts the edit screen and 2
            // starts delete; any other value is ignored.
            dialog.setCallback((Integer position) -> {
                if (position == 1){
                    Bundle bundle = new Bundle();
                    bundle.putString("detail_id",popularity.getId());
                    IntentUtil.startActivity((FragmentActivity)mContext, CreateExperienceActivity.class,bundle);
                }else if(position == 2){
                    // Without a listener the confirmation dialog is not even shown.
                    if (clickListener != null){
                        new CommonDialog(mContext, CommonUtil.getString(R.string.delete_tip), CommonUtil.getString(R.string.delete_content),CommonUtil.getString(R.string.btn_no), CommonUtil.getString(R.string.btn_yes), new CommonDialog.OnClickCallBack() {
                            @Override
                            public void leftClick() {
                            }

                            @Override
                            public void rightClick() {
                                // Only the right button reaches the listener, passing the position
                                // captured when this row was bound; leftClick does nothing.
                                clickListener.delete(i);
                            }
                        }).show();
                    }
                }
            });
            // The dialog is added under the tag "CommentPopDialog" in the activity's support
            // fragment manager.
            dialog.show(((FragmentActivity)mContext).getSupportFragmentManager(),"CommentPopDialog");
        });


        // Only the one-image type checks for a missing or empty list and falls back to a
        // placeholder. The three- and five-image types index directly, so their posts must carry
        // at least 3 and 5 images or get() throws. Any other view type binds no images.
        switch (getItemViewType(i)) {
            case ITEM_TYPE_ONE:
                if (images != null && images.size() > 0) {
                    setRoundImageUrl(holder, R.id.iv_one_one, images.get(0), APKUtil.dip2px(mContext, 5), R.drawable.ic_place_holder, R.drawable.ic_place_holder);
                } else {
                    setImageSrc(holder, R.id.iv_one_one, R.drawable.ic_place_holder);
                }
                break;
            case ITEM_TYPE_THREE:
                // Each image rounds only the corner type given, with a 5dp radius converted to
                // pixels: LEFT for the first image, TOP_RIGHT and BOTTOM_RIGHT for the other two.
                setRoundImageUrl(holder, R.id.iv_three_one, images.get(0), APKUtil.dip2px(mContext, 5),
                        RoundedCornersTransformation.CornerType.LEFT, R.drawable.ic_place_holder, R.drawable.ic_place_holder);
                setRoundImageUrl(holder, R.id.iv_three_two, images.get(1), APKUtil.dip2px(mContext, 5),
                        RoundedCornersTransformation.CornerType.TOP_RIGHT, R.drawable.ic_place_holder, R.drawable.ic_place_holder);
                setRoundImageUrl(holder, R.id.iv_three_three, images.get(2), APKUtil.dip2px(mContext, 5),
                        RoundedCornersTransformation.CornerType.BOTTOM_RIGHT, R.drawable.ic_place_holder, R.drawable.ic_place_holder);
                break;
            case ITEM_TYPE_FIVE:
                setRoundImageUrl(holder, R.id.iv_five_one, images.get(0), APKUtil.dip2px(mContext, 5),
                        RoundedCornersTransformation.CornerType.TOP_LEFT, R.drawable.ic_place_holder, R.drawable.ic_place_holder);
                setRoundImageUrl(holder, R.id.iv_five_two, images.get(1), APKUtil.dip2px(mContext, 5),
                        RoundedCornersTransformation.CornerType.TOP_RIGHT, R.drawable.ic_place_holder, R.drawable.ic_place_holder);
                setRoundImageUrl(holder, R.id.iv_five_three, images.get(2), APKUtil.dip2px(mContext, 5),
                        RoundedCornersTransformation.CornerType.BOTTOM_LEFT, R.drawable.ic_place_holder, R.drawable.ic_place_holder);
                // The fourth image is loaded without rounding, while the other four each round one
                // corner.
                setImageUrl(holder, R.id.iv_five_four, images.get(3), R.drawable.ic_place_holder, R.drawable.ic_place_holder);
                setRoundImageUrl(holder, R.id.iv_five_five, images.get(4), APKUtil.dip2px(mContext, 5),
                        RoundedCornersTransformation.CornerType.BOTTOM_RIGHT, R.drawable.ic_place_holder, R.drawable.ic_place_holder);
                break;
        }
    }

    /**
     * Source-retained and without members, so it is dropped at compile time and constrains
     * nothing.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface ItemTypes {
    }
    /**
     * Receives the adapter position that was bound when the row's more icon was set up.
     */
    public interface onItemDeleteClickListener{
        void delete(int position);
    }
}
