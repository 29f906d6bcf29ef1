/*
 * Bottom popup that lists entries in a RecyclerView through MyHomeAdapter. The caller sets the
 * item listener and calls initData before showing. onCreate builds the list the first time the
 * popup is created. doAfterShow hands the stored object and type to the adapter each time the
 * popup appears.
 */
package com.misavik.qz.ui.my.dialog;

import android.content.Context;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.core.BottomPopupView;
import com.misavik.qz.R;
import com.misavik.qz.ui.my.adapter.MyHomeAdapter;
import com.misavik.qz.utils.Utils;

public class MyHomeDialog extends BottomPopupView {
    public OnItemClickListener onItemClickListener;
    private MyHomeAdapter mAdapter;
    private Object mObject;
    private int type;
    private Context mContext;

    public MyHomeDialog(Context context) {
        super(context);
        this.mContext = context;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        RecyclerView recyclerView = findViewById(R.id.recyclerView);

        // The adapter receives the listener as it is at this moment. setOnItemClickListener must
        // therefore be called before the popup is first created, because later calls do not reach
        // the adapter.
        if (mAdapter == null) {
            mAdapter = new MyHomeAdapter(getContext(), onItemClickListener);
            recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            recyclerView.setItemAnimator(new DefaultItemAnimator());
            recyclerView.addItemDecoration(Utils.getRecyclerViewDivider(mContext, R.drawable.rec_inset));
            recyclerView.setAdapter(mAdapter);
        }
    }

    /**
     * Only stores the values; they reach the adapter in doAfterShow.
     */
    public void initData(Object object, int type) {
        this.mObject = object;
        this.type = type;
    }

    @Override
    protected void doAfterShow() {
        super.doAfterShow();
        // The adapter is created in onCreate, which has to run before this point.
        mAdapter.setData(mObject, type);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_my_home;
    }

    public interface OnItemClickListener {
        void onItemClick(int type, String url, String mPageName);
    }
}
