/*
 * A drop-down menu offering share, shield and report. The constructor inflates the layout, hides
 * the shield row when asked, and routes each item to ItemClickCallBack before dismissing.
 * showPopupWindow toggles the menu under an anchor view. The one-argument showAsDropDown override
 * caps the height to the screen space below the anchor on API 24 and above.
 */
package com.misavik.qz.ui.common.widget;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.misavik.common.util.APKUtil;
import com.misavik.common.util.ClickChecker;
import com.misavik.qz.R;

/**
 * 更多弹框
 */


public class MorePopWindow extends PopupWindow {


    private Context mContext;
    private LinearLayout llShare;


    public interface ItemClickCallBack {

        void share();

        void shield();

        void report();
    }


    public MorePopWindow(Context context, boolean isShowShield, ItemClickCallBack itemClickCallBack) {
        super();
        mContext = context;

        //设计PopWindow布局
        View inflate = LayoutInflater.from(context).inflate(R.layout.layout_more_pop, null);
        // isShowShield is applied only here, and no method changes the shield row later.
        inflate.findViewById(R.id.ll_shield).setVisibility(isShowShield ? View.VISIBLE : View.GONE);

        llShare = inflate.findViewById(R.id.ll_share);
        inflate.findViewById(R.id.tv_share).setOnClickListener(view -> {
            // A true result from ClickChecker.check drops the click. Otherwise the menu always
            // dismisses, even with a null callback.
            if (ClickChecker.check(view)) return;
            if (itemClickCallBack != null) {
                itemClickCallBack.share();
            }
            dismiss();
        });
        inflate.findViewById(R.id.tv_report).setOnClickListener(view -> {
            if (ClickChecker.check(view)) return;
            if (itemClickCallBack != null) {
                itemClickCallBack.report();
            }
            dismiss();
        });
        inflate.findViewById(R.id.tv_shield).setOnClickListener(view -> {
            if (ClickChecker.check(view)) return;
            if (itemClickCallBack != null) {
                itemClickCallBack.shield();
            }
            dismiss();
        });
        //PopWindow布局设置之后就可以设置给PopWindow的contentView了
        this.setContentView(inflate);
        //然后设置PopWindow的属性
        this.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);//WRAP_CONTENT表示根据布局得大小自适应

        // Being focusable lets the popup take key input such as Back while it is open.
        this.setFocusable(true);//设置PopWindow获取焦点，点击PopWindow其余部分可以响应
        this.setOutsideTouchable(true);//PopWindow之外的区域可以响应
        this.update();

        //设置PopWindow背景
        this.setBackgroundDrawable(new ColorDrawable(0));

    }


    /**
     * 是否显示分享的item
     *
     * @param isVisable 是否显示分享
     */
    public void setShareVisibile(boolean isVisable) {
        // Only the share row can be shown or hidden after construction.
        llShare.setVisibility(isVisable ? View.VISIBLE : View.GONE);
    }


    public void showPopupWindow(View view) {
        // Calling this while the menu is open closes it, so repeated taps on the same anchor
        // toggle it.
        if (!this.isShowing()) {
            //以下拉方式显示popwindow
            this.showAsDropDown(view, 0, APKUtil.dip2px(mContext,-15));
        } else {
            this.dismiss();
        }
    }


    @Override
    public void showAsDropDown(View anchor) {
        // On API 24+ limit the height to the screen space below the anchor
        if (Build.VERSION.SDK_INT >= 24) {
            Rect visibleFrame = new Rect();
            anchor.getGlobalVisibleRect(visibleFrame);
            // Screen height minus the anchor's visible bottom edge: a 1920 px screen with an
            // anchor ending at 200 px gives 1720 px. Only callers of this one-argument form get
            // the cap.
            int height = anchor.getResources().getDisplayMetrics().heightPixels - visibleFrame.bottom;
            setHeight(height);
        }
        super.showAsDropDown(anchor);
    }
}
