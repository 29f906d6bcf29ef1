/*
 * Shows coupons in a RecyclerView list with two row layouts. Card types 6 and 7 use the red layout
 * (ITEM_TYPE_NEW), and every other type uses the older layout. The tab value mType (usable, used,
 * expired) picks colours, backgrounds and the status stamp for both layouts. For the older layout,
 * setStyle applies the tab colours and setLab fills the label and price for the card type. The
 * DrawableCreator builders that those two calls configure are built only afterwards. Taps report
 * the row position through OnItemClickListener.
 */
package com.misavik.qz.ui.my.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.noober.background.drawable.DrawableCreator;
import com.misavik.common.framework.image.ImageLoaderFactory;
import com.misavik.common.util.CommonUtil;
import com.misavik.qz.R;
import com.misavik.qz.api.shop.bean.CardListBean;
import com.misavik.qz.databinding.AdapterCardCenterBinding;
import com.misavik.qz.databinding.AdapterCardCenterRedBinding;
import com.misavik.qz.utils.AbScreenUtils;

import java.util.ArrayList;
import java.util.List;

public class CardCenterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final static int ITEM_TYPE_OLD = 1;
    public final static int ITEM_TYPE_NEW = 2;
    OnItemClickListener mOnItemClickListener;
    private Context mContext;
    private List<CardListBean> mList = new ArrayList<>();
    /**
     * Read during binding, so a new value from setType reaches only rows bound afterwards, unless
     * the caller notifies the adapter.
     */
    private int mType = 0; //0 可使用 1 已使用 2 已过期

    public CardCenterAdapter(Context context) {
        this.mContext = context;
    }

    public void setDataSource(List<CardListBean> itemList) {

        // Keeps the caller's list reference and does not notify; the caller must trigger a
        // refresh.
        mList = itemList;
    }

    public void setType(int type) {
        this.mType = type;
    }


    public List<CardListBean> getList() {
        return mList;
    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    @Override
    public int getItemViewType(int position) {
        CardListBean cardListBean = mList.get(position);
        // Only card_type 6 and 7 get the red layout; every other value, including unknown ones,
        // falls to ITEM_TYPE_OLD.
        if (cardListBean.getCard_type() == 6 || cardListBean.getCard_type() == 7) {
            return ITEM_TYPE_NEW;
        }
        return ITEM_TYPE_OLD;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == ITEM_TYPE_OLD) {
            View mView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_card_center, parent, false);
            return new ViewHolderOld(mView);
        }
        View mView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_card_center_red, parent, false);
        return new ViewHolderNew(mView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position1) {
        // Captured at bind time for the click lambdas below, which report this value to the
        // listener.
        final int position = position1;
        final CardListBean cardListBean = mList.get(position);
        int lastPosition = mList.size() - 1;
        // The cast requires the parent to give items margin-capable layout params; the margins are
        // changed in place on the row's own params.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) holder.itemView.getLayoutParams();
        if (holder instanceof ViewHolderOld) {
            ViewHolderOld viewHolderOld = (ViewHolderOld) holder;
            // The first row gets 10dp on top, the last row 10dp at the bottom, and the others
            // none. Because position 0 is checked first, a one-item list gets only the top margin.
            if (position == 0) {
                layoutParams.setMargins(0, AbScreenUtils.dp2px(mContext, 10), 0, 0);
            } else if (position == lastPosition) {
                layoutParams.setMargins(0, 0, 0, AbScreenUtils.dp2px(mContext, 10));
            } else {
                layoutParams.setMargins(0, 0, 0, 0);
            }
            DrawableCreator.Builder labDrawableBuilder = new DrawableCreator.Builder();
            DrawableCreator.Builder detailDrawableBuilder = new DrawableCreator.Builder();
            // Usable and used coupons share the warm colour set, and expired ones use grey;
            // setStyle and setLab configure the builders that are built just below.
            if (mType == 0 || mType == 1) {
                //可使用、已使用
                int mainColor = CommonUtil.getColor(R.color.color_c2876b);
                Drawable topDrawable = CommonUtil.getDrawable(R.drawable.icon_coupon_bg);
                Drawable detailIcon = CommonUtil.getDrawable(R.drawable.card_used);
                setStyle(mType, detailDrawableBuilder, mainColor, topDrawable, detailIcon, viewHolderOld);
                setLab(cardListBean.getCard_type(), labDrawableBuilder, mType, viewHolderOld, cardListBean);
            } else if (mType == 2) {
                //过期
                int mainColor = CommonUtil.getColor(R.color.color_999999);
                Drawable topDrawable = CommonUtil.getDrawable(R.drawable.icon_coupon_bg_disabled);
                Drawable detailIcon = CommonUtil.getDrawable(R.drawable.card_gq);
                setStyle(mType, detailDrawableBuilder, mainColor, topDrawable, detailIcon, viewHolderOld);
                setLab(cardListBean.getCard_type(), labDrawableBuilder, mType, viewHolderOld, cardListBean);
            }
            // These builds must run after setStyle and setLab, since those calls are what
            // configure the two builders.
            viewHolderOld.binding.lab.setBackground(labDrawableBuilder.build());
            viewHolderOld.binding.tvDetail.setBackground(detailDrawableBuilder.build());
            viewHolderOld.binding.tvCouponName.setText(cardListBean.getCard_name());
            // The date range is shown as start and end joined by "-", e.g. "2020.1.1-2020.2.1".
            viewHolderOld.binding.tvTime.setText(cardListBean.getStart_time() + "-" + cardListBean.getEnd_time());
            viewHolderOld.binding.tvDetail.setOnClickListener(v -> {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(position);
                }


            });

        }
        if (holder instanceof ViewHolderNew) {
            ViewHolderNew viewHolderNew = (ViewHolderNew) holder;
            // Top and bottom are set independently, so a one-item list gets 15dp on both sides,
            // unlike the older layout.
            layoutParams.topMargin = position == 0 ? AbScreenUtils.dp2px(mContext, 15) : 0;
            layoutParams.bottomMargin = position == lastPosition ? AbScreenUtils.dp2px(mContext, 15) : 0;
            ImageLoaderFactory.createDefault().display(mContext, viewHolderNew.binding.ivLeft, cardListBean.getGift_icon());
            viewHolderNew.binding.tvCouponName.setText(cardListBean.getCard_name());
            viewHolderNew.binding.tvTime.setText(cardListBean.getStart_time() + "-" + cardListBean.getEnd_time());
            // The status stamp is hidden on the usable tab; on the used and expired tabs the
            // switch below picks its image.
            viewHolderNew.binding.iv.setVisibility(mType == 0 ? View.GONE : View.VISIBLE);
            switch (mType) {
                case 0:
                    viewHolderNew.binding.constraintLayout.setBackground(CommonUtil.getDrawable(R.drawable.shape_card_center_sel));
                    break;
                case 1:
                    viewHolderNew.binding.constraintLayout.setBackground(CommonUtil.getDrawable(R.drawable.shape_card_center_unsel));
                    viewHolderNew.binding.iv.setImageDrawable(CommonUtil.getDrawable(R.drawable.card_used));
                    break;
                case 2:
                    viewHolderNew.binding.constraintLayout.setBackground(CommonUtil.getDrawable(R.drawable.shape_card_center_unsel));
                    viewHolderNew.binding.iv.setImageDrawable(CommonUtil.getDrawable(R.drawable.card_gq));


                    break;

            }
            viewHolderNew.itemView.setOnClickListener(v -> {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(position);
                }


            });

        }

    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Starts each call by hiding tvContent and showing lab, so state from a recycled row does not
     * carry over. Only the full-reduction case shows tvContent again, and only the default case
     * hides lab.
     */
    private void setLab(int cardType, DrawableCreator.Builder drawableBuilder, int type, ViewHolderOld viewHolderOld, CardListBean cardListBean) {
        viewHolderOld.binding.tvContent.setVisibility(View.GONE);
        viewHolderOld.binding.lab.setVisibility(View.VISIBLE);
        // Types 1 to 3 give the label 16dp corners, filled grey on the expired tab (type 2) and
        // otherwise in a per-type colour. For example, type 1 on the usable tab gets color_F6BF93,
        // the text "满减券", the price "¥" plus sub_money and the line "满" + full_money + "使用".
        switch (cardType) {
            case 1:
                if (type == 2) {
                    drawableBuilder.setCornersRadius(AbScreenUtils.dp2px(mContext, 16)).setSolidColor(CommonUtil.getColor(R.color.color_d9d9d9));
                } else {
                    drawableBuilder.setCornersRadius(AbScreenUtils.dp2px(mContext, 16)).setSolidColor(CommonUtil.getColor(R.color.color_F6BF93));
                }
                viewHolderOld.binding.lab.setText("满减券");
                viewHolderOld.binding.tvPrice.setText("¥" + cardListBean.getSub_money());
                viewHolderOld.binding.tvContent.setVisibility(View.VISIBLE);
                viewHolderOld.binding.tvContent.setText("满" + cardListBean.getFull_money() + "使用");
                break;
            case 2:
                if (type == 2) {
                    drawableBuilder.setCornersRadius(AbScreenUtils.dp2px(mContext, 16)).setSolidColor(CommonUtil.getColor(R.color.color_d9d9d9));
                } else {
                    drawableBuilder.setCornersRadius(AbScreenUtils.dp2px(mContext, 16)).setSolidColor(CommonUtil.getColor(R.color.color_D6C4BA));
                }
                viewHolderOld.binding.lab.setText("代金券");
                viewHolderOld.binding.tvPrice.setText("¥ " + cardListBean.getMoney());
                break;
            case 3:
                if (type == 2) {
                    drawableBuilder.setCornersRadius(AbScreenUtils.dp2px(mContext, 16)).setSolidColor(CommonUtil.getColor(R.color.color_d9d9d9));
                } else {
                    drawableBuilder.setCornersRadius(AbScreenUtils.dp2px(mContext, 16)).setSolidColor(CommonUtil.getColor(R.color.color_F1A3A3));
                }
                viewHolderOld.binding.lab.setText("礼品券");
                viewHolderOld.binding.tvPrice.setText(cardListBean.getGift());
                break;
            case 4:
                break;
            default:
                // Any card type not matched above gets this fixed price text and no label.
                viewHolderOld.binding.tvPrice.setText("优酷视频\nvip");
                viewHolderOld.binding.lab.setVisibility(View.GONE);
                break;

        }
    }

    /**
     * Gives the detail button an outline with 12.5dp corners and a 0.5dp stroke in the tab colour.
     * It also sets the top background and colours the dashed line and the three text views with
     * the same colour.
     */
    private void setStyle(int type, DrawableCreator.Builder builder, int color, Drawable topDrawable, Drawable detailDrawable, ViewHolderOld viewHolderOld) {
        builder.setCornersRadius(AbScreenUtils.dp2px(mContext, 12.5f))
                .setStrokeColor(color)
                .setStrokeWidth(AbScreenUtils.dp2px(mContext, 0.5f));
        viewHolderOld.binding.constraintLayout.setBackground(topDrawable);
        viewHolderOld.binding.vDash.setDashLineColor(color);
        viewHolderOld.binding.tvCouponName.setTextColor(color);
        viewHolderOld.binding.tvTime.setTextColor(color);
        viewHolderOld.binding.tvDetail.setTextColor(color);
        // The stamp is hidden only on tab 0, but its image is set in every case, so it is ready if
        // the tab changes.
        viewHolderOld.binding.iv.setVisibility(type == 0 ? View.GONE : View.VISIBLE);

        viewHolderOld.binding.iv.setImageDrawable(detailDrawable);
    }

    static class ViewHolderOld extends RecyclerView.ViewHolder {
        public AdapterCardCenterBinding binding;

        ViewHolderOld(View item) {
            super(item);
            binding = AdapterCardCenterBinding.bind(item);
        }
    }

    static class ViewHolderNew extends RecyclerView.ViewHolder {
        public AdapterCardCenterRedBinding binding;

        ViewHolderNew(View item) {
            super(item);
            binding = AdapterCardCenterRedBinding.bind(item);
        }
    }


    /**
     * Receives the position captured when the row was bound; both layouts call it only when a
     * listener is set.
     */
    public interface OnItemClickListener {
        void onItemClick(int pos);
    }

}
