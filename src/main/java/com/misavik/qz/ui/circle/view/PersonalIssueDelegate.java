/*
 * Lists one user's posts in a vertical list inside a load-state layout. When the list is empty, it
 * shows an empty page that depends on whether the viewer is on their own profile. getContentLayout
 * creates the binding and registers the empty-state callback that captures emptyBinding. initList
 * merges each fetched page, and refreshData patches the like and collect counts of one row.
 */
package com.misavik.qz.ui.circle.view;

import android.view.Gravity;
import android.view.LayoutInflater;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.misavik.commonlib.bean.UserInfo;
import com.misavik.qz.R;
import com.misavik.qz.api.circle.bean.CircleListBean;
import com.misavik.qz.base.NoTitleBarLoadSirDelegate;
import com.misavik.qz.databinding.FragmentPersonalIssueBinding;
import com.misavik.qz.databinding.LayoutDefaultEmptyBinding;
import com.misavik.qz.logic.my.AccountManager;
import com.misavik.qz.ui.callback.EmptyCallback;
import com.misavik.qz.ui.circle.adapter.CircleRecommendAdapter;
import com.misavik.qz.ui.circle.dialog.CircleReleaseDialog;
import com.misavik.qz.ui.main.activity.MainActivity;
import com.misavik.qz.utils.Constant;

import java.util.List;
import java.util.Objects;

/**
 * 功能描述 发现->个人主页->动态
 */
public class PersonalIssueDelegate extends NoTitleBarLoadSirDelegate {

    public FragmentPersonalIssueBinding binding;

    public CircleRecommendAdapter mAdapter;

    /**
     * Assigned when the load service binds the empty view, and used by setEmptyByUserId to fill
     * that view.
     */
    private LayoutDefaultEmptyBinding emptyBinding;

    @Override
    public Object getContentLayout() {
        binding = FragmentPersonalIssueBinding.inflate(LayoutInflater.from(getActivity()));
        getLoadService(binding.getRoot())
                .setCallBack(EmptyCallback.class, (context, view) -> {
                    emptyBinding = LayoutDefaultEmptyBinding.bind(view);
                    emptyBinding.layoutContent.setPadding(0, (int) getDimension(R.dimen.dp_30), 0, 0);
                    emptyBinding.layoutContent.setGravity(Gravity.CENTER_HORIZONTAL);
                });

        return loadService.getLoadLayout();
    }

    @Override
    public void initWidget() {
        super.initWidget();

        // The null check keeps one adapter, and with it one list, across repeated initWidget
        // calls.
        if (mAdapter == null) {
            mAdapter = new CircleRecommendAdapter(getFragment(), Constant.CircleMsgType.TYPE_ISSUE);

            binding.recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
            RecyclerView.ItemAnimator itemAnimator = new DefaultItemAnimator();
            // A zero change duration makes notifyItemChanged in refreshData redraw the row without
            // a change animation.
            itemAnimator.setChangeDuration(0);

            binding.recycler.setItemAnimator(itemAnimator);
            binding.recycler.setAdapter(mAdapter);
        }
    }

    public void initList(String userId, int pag, List<CircleListBean> list) {
        // Fewer than 10 items marks the last page. Page 1 replaces the list: the old size is
        // announced as removed before clearing, then the new items are inserted from the old end,
        // which is index 0 after a reset.
        if (list.size() < 10) {
            binding.smartRefreshLayout.setNoMoreData(true);
        }
        List<CircleListBean> data = mAdapter.getList();
        if (pag == 1) {
            mAdapter.notifyItemRangeRemoved(0, data.size());
            data.clear();
        }

        int index = data.size();
        data.addAll(list);

        mAdapter.notifyItemRangeInserted(index, list.size());

        if (data.isEmpty()) {
            //无数据空页面
            setEmptyByUserId(userId);
        } else {
            showSuccess();
        }
    }

    public void setEmptyByUserId(String userId) {
        final UserInfo userInfo = AccountManager.getInstance().getUser();
        // This counts as the user's own page only when someone is logged in and the ids match. A
        // null userId falls to the stranger branch, whose button opens the main screen instead of
        // the release dialog.
        if (userInfo != null && userId != null && userId.equals(userInfo.user_id)) {
            //自己主页
            Glide.with((FragmentActivity) getActivity()).load(R.drawable.ic_default_book_empty).into(emptyBinding.ivDefaultCover);
            emptyBinding.tvDefaultContent.setText(getResString(R.string.public_dynamic_hint));
            emptyBinding.tvDefaultBtn.setText(getResString(R.string.public_first_dynamic));
            emptyBinding.tvDefaultBtn.setOnClickListener(v -> new CircleReleaseDialog(Objects.requireNonNull(getActivity())
            ).show());
        } else {
            Glide.with((FragmentActivity) getActivity()).load(R.drawable.ic_default_box_empty).into(emptyBinding.ivDefaultCover);
            emptyBinding.tvDefaultContent.setText(getResString(R.string.content_empty));
            emptyBinding.tvDefaultBtn.setText(getResString(R.string.find_more_colourful));
            emptyBinding.tvDefaultBtn.setOnClickListener(v -> MainActivity.gotoSwitchMainActivity(true, 0));
        }

        showEmptyCallback();
    }

    public void refreshData(CircleListBean bean, int position) {
        // position indexes the adapter list directly. Only the thumbs-up and collect totals and
        // flags are copied, and the row's other fields stay as they were.
        final CircleListBean circleListBean = mAdapter.getList().get(position);
        circleListBean.setThumbsup_count_total(bean.getThumbsup_count_total());
        circleListBean.set_thumbsup(bean.is_thumbsup());

        circleListBean.setCollect_count_total(bean.getCollect_count_total());
        circleListBean.set_collect(bean.is_collect());

        mAdapter.notifyItemChanged(position);
    }
}
