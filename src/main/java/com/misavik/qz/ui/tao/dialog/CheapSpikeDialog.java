/*
 * Three-option drop-down popup whose option views are looked up in onCreate once the layout is
 * inflated. A tap clears every selection, marks the tapped view, passes its index (0, 1 or 2) and
 * a label to the Result callback, then closes. Each tap clears isSel, so onDismiss can tell a pick
 * from a close with none and calls del only in that case.
 */
package com.misavik.qz.ui.tao.dialog;

import android.content.Context;
import android.widget.TextView;

import com.lxj.xpopup.impl.PartShadowPopupView;
import com.misavik.qz.R;

public class CheapSpikeDialog extends PartShadowPopupView {
    private TextView mTvPx;
    private TextView mTvGd;
    private TextView mTvDg;
    /**
     * Starts true. Each option tap sets it false before dismiss runs, so onDismiss skips del for
     * that close.
     */
    private boolean isSel = true;
    private Result onResult;

    public CheapSpikeDialog(Context context,Result onResult) {
        super(context);
        this.onResult = onResult;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        mTvPx = findViewById(R.id.tv_px);
        mTvGd = findViewById(R.id.tv_gd);
        mTvDg = findViewById(R.id.tv_dg);
        mTvPx.setSelected(true);
        mTvPx.setOnClickListener(view -> {
            isSel = false;
            setTextColor();
            mTvPx.setSelected(true);
            onResult.lb(0,"综合");
            dismiss();
        });
        mTvGd.setOnClickListener(view -> {
            isSel = false;
            setTextColor();
            mTvGd.setSelected(true);
            onResult.lb(1,"优惠券");
            dismiss();
        });
        mTvDg.setOnClickListener(view -> {
            isSel = false;
            setTextColor();
            mTvDg.setSelected(true);
            onResult.lb(2,"优惠券");
            dismiss();
        });
    }

    /**
     * Selects the first option again. It uses the views found in onCreate, so it must not be
     * called before onCreate.
     */
    public void setText() {
        setTextColor();
        mTvPx.setSelected(true);
    }

    /**
     * Clears all three views so that the caller can select just one.
     */
    private void setTextColor(){
        mTvPx.setSelected(false);
        mTvGd.setSelected(false);
        mTvDg.setSelected(false);
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
        // dismissed without picking an option
        if (isSel){
            onResult.del();
        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_cheap_spike;
    }

    public interface Result{

        void del();

        void lb(int index,String str);

    }
}
