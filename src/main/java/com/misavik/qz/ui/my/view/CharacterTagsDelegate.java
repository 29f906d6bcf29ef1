/*
 * Shows two selectable grids, one of preference tags and one of decoration stages, pre-filled from
 * the logged-in user, and packs the current picks into a request parameter. initWidget builds both
 * adapters, reads the user, then fills the like grid, where each cell toggles on its own, and the
 * stage grid, where at most one cell stays selected. getCharacterTagsParam reads the selection
 * back out of the adapters, so it reflects every tap made since the screen opened.
 */
package com.misavik.qz.ui.my.view;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.misavik.common.framework.ui.activity.view.AppDelegate;
import com.misavik.common.framework.ui.adapter.recyclerview.OnItemClickListener;
import com.misavik.common.util.CommonUtil;
import com.misavik.commonlib.bean.UserInfo;
import com.misavik.qz.R;
import com.misavik.qz.api.my.param.CharacterTagsParam;
import com.misavik.qz.bean.UserDP;
import com.misavik.qz.bean.UserLike;
import com.misavik.qz.databinding.ActivityCharacterTagsBinding;
import com.misavik.qz.logic.my.AccountManager;
import com.misavik.qz.ui.init.adapter.UserDPAdapter;
import com.misavik.qz.ui.init.adapter.UserLikeAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 性格标签展示
 */
public class CharacterTagsDelegate extends AppDelegate {

    public ActivityCharacterTagsBinding binding;

    @Override
    public Object getContentLayout() {
        return R.layout.activity_character_tags;
    }

    /**
     * Both adapters hold the selection state: the getters below read isSelected flags from their
     * items rather than tracking picks separately.
     */
    UserLikeAdapter userLikeAdapter;
    UserDPAdapter userDPAdapter;

    /**
     * Current account, read once in initWidget; when null, nothing is preselected.
     */
    UserInfo userInfo;

    @Override
    public void initWidget() {
        super.initWidget();
        binding = ActivityCharacterTagsBinding.bind(getContentView());

        setTitleText(CommonUtil.getString(R.string.character_title));
        binding.rvLike.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        userLikeAdapter = new UserLikeAdapter();
        // Multi-select: a tap flips only that item's flag and redraws just that cell, leaving the
        // other likes as they were.
        userLikeAdapter.setOnItemClickListener((adapter, view, position) -> {
            UserLike userLike = (UserLike) adapter.getItem(position);
            userLike.setSelected(!userLike.isSelected());
            adapter.notifyItemChanged(position);
        });
        binding.rvLike.setAdapter(userLikeAdapter);

        binding.rvProgress.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        userDPAdapter = new UserDPAdapter(getActivity(), R.layout.item_my_progress);
        binding.rvProgress.setAdapter(userDPAdapter);
        // Single-select that can be cleared: tapping the selected stage deselects it, and tapping
        // another selects it and clears the rest, so zero or one stage is selected. For example,
        // with stage 2 selected, tapping position 0 leaves only stage 1 selected.
        binding.rvProgress.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onCommonItemClick(View view, int position) {
                List<UserDP> list = userDPAdapter.getDataSource();
                for (int i = 0; i < list.size(); i++) {
                    if (i == position) {
                        list.get(i).setSelected(!list.get(i).isSelected());
                    } else {
                        list.get(i).setSelected(false);
                    }
                }
                userDPAdapter.notifyDataSetChanged();
            }
        });

        // Must run after the adapters are created and before the two init methods, which read
        // userInfo to preselect items and then fill those adapters.
        userInfo = AccountManager.getInstance().getUser();
        initLikeData();
        initProgressData();
    }

    private void initLikeData() {
        List<UserLike> list = new ArrayList<>();
        list.add(new UserLike("1", CommonUtil.getString(R.string.guide_beiou), R.drawable.icon_beiou));
        list.add(new UserLike("2", CommonUtil.getString(R.string.guide_jianyue), R.drawable.icon_jianyue));
        list.add(new UserLike("3", CommonUtil.getString(R.string.guide_meishi), R.drawable.icon_meishi));
        list.add(new UserLike("4", CommonUtil.getString(R.string.guide_xinzhongshi), R.drawable.icon_xinzhongshi));
        list.add(new UserLike("5", CommonUtil.getString(R.string.guide_oushi), R.drawable.icon_oushi));
        list.add(new UserLike("6", CommonUtil.getString(R.string.guide_rishi), R.drawable.icon_rishi));
        list.add(new UserLike("7", CommonUtil.getString(R.string.guide_dizhonghai), R.drawable.icon_dizhonghai));
        list.add(new UserLike("8", CommonUtil.getString(R.string.guide_hunda), R.drawable.icon_hunda));
        list.add(new UserLike("9", CommonUtil.getString(R.string.guide_fugu), R.drawable.icon_fugu));

        // Marks each like whose id appears among the user's character tags, comparing ids as
        // strings, so tag id "3" selects the third entry; unknown tag ids are ignored.
        if (userInfo != null && userInfo.character_tags != null && userInfo.character_tags.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                for (int j = 0; j < userInfo.character_tags.size(); j++) {
                    if (list.get(i).getId().equals(userInfo.character_tags.get(j).id)) {
                        list.get(i).setSelected(true);
                    }
                }
            }
        }

        userLikeAdapter.setList(list);
    }

    private void initProgressData() {
        List<UserDP> list = new ArrayList<>();
        list.add(new UserDP("1", CommonUtil.getString(R.string.guide_prepare), R.drawable.icon_prepare));
        list.add(new UserDP("2", CommonUtil.getString(R.string.guide_ongoing), R.drawable.icon_ongoing));
        list.add(new UserDP("3", CommonUtil.getString(R.string.guide_finish), R.drawable.icon_finish));

        // Selects the first stage whose id equals the stored decoration stage and stops there, so
        // at most one stage starts selected; an empty or unmatched stage leaves all unselected.
        if (userInfo != null && !TextUtils.isEmpty(userInfo.decoration_stage)) {
            for (int i = 0; i < list.size(); i++) {
                if (userInfo.decoration_stage.equals(list.get(i).getId())) {
                    list.get(i).setSelected(true);
                    break;
                }
            }
        }

        userDPAdapter.setDataSource(list);
        userDPAdapter.notifyDataSetChanged();
    }

    /**
     * Passes the selected like ids and the selected stage id; the third argument is always null
     * here.
     */
    public CharacterTagsParam getCharacterTagsParam() {
        return new CharacterTagsParam(getFavourId(), getDecorationId(), null);
    }

    /**
     * Ids come back in grid order, not in the order they were tapped, and an empty list means no
     * like is selected.
     */
    private List<String> getFavourId() {
        List<String> list = new ArrayList<>();
        for (UserLike userLike : userLikeAdapter.getData()) {
            if (userLike.isSelected()) {
                list.add(userLike.getId());
            }
        }
        return list;
    }

    /**
     * Returns the id of the last selected stage, or an empty string when none is selected; the tap
     * handler keeps this to one stage.
     */
    private String getDecorationId() {
        String id = "";
        for (UserDP userDP : userDPAdapter.getDataSource()) {
            if (userDP.isSelected()) {
                id = userDP.getId();
            }
        }
        return id;
    }
}
