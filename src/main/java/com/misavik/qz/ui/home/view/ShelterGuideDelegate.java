/*
 * Shows a list of shelter guide entries under a viewer count. initWidget binds the layout, sets
 * the title and attaches a vertical list adapter. bindInfo then fills in the formatted count and
 * the list, and shows the empty state when no entry has any experience.
 */
package com.misavik.qz.ui.home.view;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.misavik.common.framework.ui.activity.view.AppDelegate;
import com.misavik.common.util.CommonUtil;
import com.misavik.qz.R;
import com.misavik.qz.api.home.bean.ShelterGuide;
import com.misavik.qz.api.home.bean.ShelterGuideRes;
import com.misavik.qz.databinding.ActivityShelterGuideBinding;
import com.misavik.qz.ui.home.adapter.ShelterGuideAdapter;
import com.misavik.qz.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class ShelterGuideDelegate extends AppDelegate {

    ShelterGuideAdapter adapter;

    public ActivityShelterGuideBinding binding;

    @Override
    public Object getContentLayout() {
        return R.layout.activity_shelter_guide;
    }

    @Override
    public void initWidget() {
        super.initWidget();
        binding = ActivityShelterGuideBinding.bind(getContentView());
        setTitleText(CommonUtil.getString(R.string.shelter_guide_title));
        binding.rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new ShelterGuideAdapter(getActivity(), R.layout.item_shelter_guide);
        binding.rv.setAdapter(adapter);
    }

    /**
     * Only entries whose experience list is non-empty are shown; for example, three entries of
     * which only one has experience give a one-item list. If the response list is missing or every
     * entry is filtered out, showLoadEmpty is called and the adapter is not given new data.
     */
    public void bindInfo(ShelterGuideRes res) {
        binding.tvObserverCount.setText(String.format(CommonUtil.getString(R.string.home_observer), Utils.getFormatCount(res.getViews())));
        if (res.getList() != null && res.getList().size() > 0) {
            List<ShelterGuide> mList = res.getList();
            List<ShelterGuide> mList2 = new ArrayList<>();
            for (int i = 0; i < mList.size(); i++) {
                if (mList.get(i).getExperience() != null && mList.get(i).getExperience().size() > 0) {
                    mList2.add(mList.get(i));
                }
            }
            if (mList2.size() <= 0) {
                showLoadEmpty();
            } else {
                adapter.setDataSource(mList2);
                adapter.notifyDataSetChanged();
            }
        } else {
            showLoadEmpty();
        }
    }
}
