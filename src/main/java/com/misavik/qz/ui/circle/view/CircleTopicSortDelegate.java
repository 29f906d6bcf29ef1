/*
 * Lists topic tags in pages and handles taps in one of two modes, fixed when the adapter is first
 * built. Jump mode hands the chosen tag id, id and title back as the activity result and finishes.
 * The other mode opens that topic's detail screen. initAdapter builds the adapter on its first
 * call and appends or replaces data on every call.
 */
package com.misavik.qz.ui.circle.view;

import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.misavik.qz.R;
import com.misavik.qz.base.NoTitleBarDelegate;
import com.misavik.qz.api.circle.bean.CircleTopicTagsListBean;
import com.misavik.qz.databinding.FragmentCircleTopicSortBinding;
import com.misavik.qz.ui.circle.activity.ChooseTopicActivity;
import com.misavik.qz.ui.circle.activity.CircleTopicDetailActivity;
import com.misavik.qz.ui.circle.adapter.CircleSortItemAdapter;
import com.misavik.qz.utils.Constant;

import java.util.List;

public class CircleTopicSortDelegate extends NoTitleBarDelegate {

    public FragmentCircleTopicSortBinding binding;
    private CircleSortItemAdapter mAdapter;
    public String id;

    @Override
    public Object getContentLayout() {
        return R.layout.fragment_circle_topic_sort;
    }

    @Override
    public void initWidget() {
        super.initWidget();
        binding = FragmentCircleTopicSortBinding.bind(getContentView());
    }

    public void initAdapter(List<CircleTopicTagsListBean> list, int requestPage, boolean isJumpMode, boolean notShowDontLimit) {
        // 防止重复请求
        if (list.size() < 10) {
            binding.smartRefreshLayout.setNoMoreData(true);
        }

        if (mAdapter == null) {
            mAdapter = new CircleSortItemAdapter(getActivity(), isJumpMode, notShowDontLimit);
            binding.recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
            binding.recycler.setAdapter(mAdapter);
            // The listener captures isJumpMode and notShowDontLimit from the first call, so later
            // calls with other flags do not change click handling.
            mAdapter.setOnItemClickListener(position -> {
                if (isJumpMode) {
                    // Position 0 is then the blank placeholder added on page 1, so tapping it
                    // returns empty strings.
                    if (notShowDontLimit && position == 0) {
                        // 不录入话题
                        finishWithResult("", "", "");
                    } else {
                        finishWithResult(
                                mAdapter.getList().get(position).getTag_id(),
                                mAdapter.getList().get(position).getId(),
                                mAdapter.getList().get(position).getTitle()
                        );
                    }
                } else {
                    // 跳转详情页
                    CircleTopicDetailActivity.gotoCircleTopicDetailActivity(
                            mAdapter.getList().get(position).getId()
                    );
                }
            });
        }

        List<CircleTopicTagsListBean> source = mAdapter.getList();
        if (requestPage == 1) {
            mAdapter.notifyItemRangeRemoved(0, source.size());
            source.clear();
            // The placeholder bean takes index 0, so tags start at index 1 and click positions
            // index the list directly.
            if (isJumpMode && notShowDontLimit) {
                source.add(new CircleTopicTagsListBean());
            }
        }
        int positionStart = source.size();
        source.addAll(list);
        mAdapter.notifyItemRangeInserted(positionStart, list.size());
    }

    private void finishWithResult(String tagId, String id, String title) {
        Intent intent = new Intent();
        intent.putExtra(Constant.INTENT_SEND_PICTURE_VIDEO_TOPIC_TAG_ID, tagId);
        intent.putExtra(Constant.INTENT_SEND_PICTURE_VIDEO_TOPIC_ID, id);
        intent.putExtra(Constant.INTENT_SEND_PICTURE_VIDEO_TOPIC_TITLE, title);
        // setResult hands the three extras back to the activity that started this one, and
        // finishing right after delivers them.
        getActivity().setResult(ChooseTopicActivity.RESULT_SEND_PICTURE_VIDEO_CHOOSE_TOPIC, intent);
        getActivity().finish();
    }
}
