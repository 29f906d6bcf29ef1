/*
 * Bottom sheet that lists the comments of the item described by CommentParam, loaded page by page
 * through getList and shown in CircleCommentDialogAdapter. The title count is changed from three
 * sources: the adapter's reply callback, a new comment from FeaturedCaseCommentDialog, and an
 * EventBus Message. Each of them pushes the new total to mNumCallBack, which must be set before
 * any of them fire. The sheet registers with EventBus in onCreate and unregisters in dismiss.
 */
package com.misavik.qz.ui.circle.dialog;

import android.content.Context;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BottomPopupView;
import com.noober.background.view.BLTextView;
import com.misavik.common.util.APKUtil;
import com.misavik.qz.R;
import com.misavik.qz.api.circle.param.CommentParam;
import com.misavik.qz.api.comment.bean.CircleCommentBean;
import com.misavik.qz.base.PageResult;
import com.misavik.qz.bean.local.CommentNumBean;
import com.misavik.qz.retrofit.ApiService;
import com.misavik.qz.ui.circle.adapter.CircleCommentDialogAdapter;
import com.misavik.qz.ui.home.dialog.FeaturedCaseCommentDialog;
import com.misavik.qz.utils.AbScreenUtils;
import com.misavik.qz.utils.EventUtils;
import com.misavik.qz.utils.OneKeyLoginUtil;
import com.misavik.qz.utils.Utils;
import com.misavik.qz.utils.net.ApiDisposableObserver;
import com.misavik.qz.utils.net.RetrofitClient;
import com.misavik.qz.utils.net.RxUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CircleCommentDialog extends BottomPopupView {
    private NestedScrollView mNone;
    private CommentParam mParam;
    private RecyclerView mRecyclerView;
    private CircleCommentDialogAdapter mAdapter;

    private TextView mTvTitle;
    /**
     * 1-based page number: page 1 replaces the list, later pages append, and a failed later page
     * rolls it back by one.
     */
    private int page = 1;
    private LinearLayoutManager mLinearLayoutManager;

    public CircleCommentDialog(@NonNull Context context, CommentParam param) {
        super(context);
        mParam = param;
    }

    public interface NumCallBack{
        void setNum(int num);
    }

    public NumCallBack mNumCallBack;

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_circle_comment;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        EventUtils.register(this);

        SmartRefreshLayout refreshLayout = findViewById(R.id.smartRefreshLayout);

        // The page number is raised before the request. finishLoadMore runs at once rather than
        // waiting for the response.
        refreshLayout.setOnLoadMoreListener(refreshLayout1 -> {
            page++;
            getList();
            refreshLayout1.finishLoadMore();
        });

        mNone = findViewById(R.id.ll_none);

        mTvTitle = findViewById(R.id.tv_title);
        mTvTitle.setText(Utils.getFormatCount(mParam.getNum()) + "条评论");

        ImageView cancel = findViewById(R.id.iv_cancel);

        cancel.setOnClickListener(view->{
            dismiss();
        });

        mRecyclerView = findViewById(R.id.recycler);
        mLinearLayoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(mLinearLayoutManager);

        DefaultItemAnimator itemAnimator = new DefaultItemAnimator();
        // A zero change duration stops DefaultItemAnimator from cross-fading rows when
        // notifyItemRangeChanged rebinds them.
        itemAnimator.setChangeDuration(0);
        mRecyclerView.setItemAnimator(itemAnimator);
        mRecyclerView.addItemDecoration(Utils.getRecyclerViewDivider(getContext(),R.drawable.circle_list_inset));

        mAdapter = new CircleCommentDialogAdapter(getContext(),mParam.getModule_type());

        mRecyclerView.setAdapter(mAdapter);

        // A reply posted inside a row reports the item's new total, which becomes the title count.
        mAdapter.setReplyCallBack(item-> setCommentNum(item.getCommentsCountTotal()));
        getList();

        BLTextView edt = findViewById(R.id.edt);
        edt.setOnClickListener(v->{
            if (Utils.checkLogin()) {
                FeaturedCaseCommentDialog commentDialog = new FeaturedCaseCommentDialog(getContext(), mParam.getId(), mParam.getType(),1,mParam.getModule_type());
                // A new comment goes to the top and the list scrolls to it; every row is rebound, so
                // its delete and like act on its shifted position. setNone then hides the empty
                // view, since the list may have been empty.
                commentDialog.setOnResult(item -> {
                    mAdapter.getList().add(0,item);
                    mAdapter.notifyItemInserted(0);
                    mAdapter.notifyItemRangeChanged(0, mAdapter.getList().size());
                    mLinearLayoutManager.scrollToPosition(0);
                    setNone(mAdapter.getList());
                    setCommentNum(item.getCommentsCountTotal());
                });
                new XPopup.Builder(getContext())
                        .hasShadowBg(false)
                        .autoFocusEditText(true)
                        .moveUpToKeyboard(true)
                        .autoOpenSoftInput(true)
                        .asCustom(commentDialog)
                        .show();
            } else {
                OneKeyLoginUtil.getInstance().goToDialogLogin((FragmentActivity) getContext());
            }
        });
    }

    /**
     * INVISIBLE keeps each view's layout space. Exactly one of the list and the empty view is
     * visible, depending on whether the list has any rows.
     */
    private void setNone(List<CircleCommentBean> list){
        mRecyclerView.setVisibility(list.size()>0?View.VISIBLE:View.INVISIBLE);
        mNone.setVisibility(list.size()==0?View.VISIBLE:View.INVISIBLE);
    }

    /**
     * Requests the current page and merges it into the adapter's own list. For example, with 20
     * rows held and page 2 returning 10, start is 20 and rows 20 to 29 are reported as inserted.
     */
    private void getList(){
        RetrofitClient.getInstance().create(ApiService.class)
                .getCommentList(mParam.getId(),page,mParam.getModule_type())
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new ApiDisposableObserver<PageResult>() {
                    @Override
                    public void onResult(PageResult result) {
                        List list = result.getResult();
                        List<CircleCommentBean> data = mAdapter.getList();
                        if(page==1){
                            // The removed count is read from the old size, so this must come
                            // before clear.
                            mAdapter.notifyItemRangeRemoved(0,data.size());
                            data.clear();
                        }
                        int start = data.size();
                        data.addAll(list);
                        mAdapter.notifyItemRangeInserted(start,list.size());
                        setNone(data);
                    }

                    @Override
                    public void handlerError(String code, String msg) {
                        // Stepping back lets the next load-more retry the same page. A failed
                        // first page keeps page at 1 and just refreshes the empty view.
                        if (page > 1) {
                            page--;
                        }
                        setNone(mAdapter.getList());
                    }
                });
    }

    /**
     * Stores the new total in mParam so the title and the callback both read the same value.
     */
    private void setCommentNum(int num){
        mParam.setNum(num);
        mTvTitle.setText(Utils.getFormatCount(mParam.getNum()) + "条评论");
        mNumCallBack.setNum(mParam.getNum());
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Unregisters from EventBus so the closed sheet no longer receives count changes.
        EventUtils.unregister(this);
    }

    @Override
    protected int getPopupHeight() {
        // Five sixths of the screen height in integer math, for example 2400 * 5 / 6 = 2000
        // pixels.
        return AbScreenUtils.getScreenHeight(getContext(),false)*5/6;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Message event) {
        // Only messages whose what equals comment_num_change are handled. Their obj must be a
        // CommentNumBean. The title here is formatted with APKUtil.changeCollect instead of
        // Utils.getFormatCount.
        if (event.what == R.id.comment_num_change){
            CommentNumBean commentNumBean = (CommentNumBean) event.obj;
            mParam.setNum(commentNumBean.getComments_count_total());
            mTvTitle.setText(APKUtil.changeCollect(mParam.getNum()) + "条评论");
            mNumCallBack.setNum(mParam.getNum());
        }
    }

    public void setNumCallBack(NumCallBack numCallBack) {
        mNumCallBack = numCallBack;
    }
}
