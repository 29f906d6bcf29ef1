/*
 * Shows a two-column grid of four stage choices and lets the user select at most one. The user
 * then either continues with that choice or skips. initWidget sets up the grid, its tap handler
 * and the two buttons, then loads the items through initData. The adapter's data source is the
 * shared state that the selection helpers read. The enter button runs save, which merges the
 * selected id into the JSON kept under the "user_guide" key. Both buttons then post the same
 * finish event and open the main screen.
 */
package com.misavik.qz.ui.init.view;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavCallback;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.misavik.common.framework.ui.adapter.recyclerview.OnItemClickListener;
import com.misavik.common.util.ClickChecker;
import com.misavik.common.util.CommonUtil;
import com.misavik.commonlib.manager.ActivityLauncher;
import com.misavik.qz.R;
import com.misavik.qz.bean.UserDP;
import com.misavik.qz.api.auth.bean.UserGuide;
import com.misavik.qz.base.NoTitleBarDelegate;
import com.misavik.qz.ui.init.adapter.UserDPAdapter;
import com.misavik.qz.utils.EventUtils;

import java.util.ArrayList;
import java.util.List;

public class UserGuideNextDelegate extends NoTitleBarDelegate {


    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.tv_enter)
    TextView tvEnter;

    /**
     * Created in initWidget. isSelect, getDecorationId and save read its data source, so none of
     * them may run before initWidget.
     */
    UserDPAdapter adapter;

    @Override
    public Object getContentLayout() {
        return R.layout.activity_user_guide_next;
    }

    @Override
    public void initWidget() {
        super.initWidget();

        // Two columns, so the four items form a 2x2 grid.
        rv.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        adapter = new UserDPAdapter(getActivity(), R.layout.item_progress);
        rv.setAdapter(adapter);
        rv.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onCommonItemClick(View view, int position) {
                // Single selection: toggle the tapped item, clear all others
                List<UserDP> list = adapter.getDataSource();
                // Tapping the selected item deselects it, so zero or one item stays selected. For
                // example, with item 1 selected, tapping 1 leaves none selected and tapping 2
                // selects only 2.
                for (int i = 0; i < list.size(); i++) {
                    if (i == position) {
                        list.get(i).setSelected(!list.get(i).isSelected());
                    } else {
                        list.get(i).setSelected(false);
                    }
                }

                // The whole list is refreshed because up to two rows change state on one tap.
                adapter.notifyDataSetChanged();
            }
        });

        setOnClickListener(v -> {
            // When the checker reports true, the click is dropped and nothing is posted or
            // launched.
            if (ClickChecker.check(v))
                return;
            switch (v.getId()) {
                case R.id.tv_jump:
                    // Skipping posts the finish event without calling save, so any stored guide
                    // data stays unchanged.
                    EventUtils.postMessage(R.id.userGuide_finish);
                    ActivityLauncher.gotoMainActivityWithAlphaAnimation(getActivity(), new NavCallback() {
                        @Override
                        public void onArrival(Postcard postcard) {
                            // The callback can arrive after the activity has begun finishing; in
                            // that case the second finish call is skipped.
                            if (getActivity().isFinishing()) {
                                return;
                            }
                            getActivity().finish();
                        }
                    });
                    break;
                case R.id.tv_enter:
                    // save runs before the event and navigation, so the choice is written before
                    // the activity closes on arrival.
                    save();
                    EventUtils.postMessage(R.id.userGuide_finish);
                    ActivityLauncher.gotoMainActivityWithAlphaAnimation(getActivity(), new NavCallback() {
                        @Override
                        public void onArrival(Postcard postcard) {
                            if (getActivity().isFinishing()) {
                                return;
                            }
                            getActivity().finish();
                        }
                    });
                    break;
            }
        }, R.id.tv_enter, R.id.tv_jump);

        // Runs last because it fills the adapter created above.
        initData();
    }

    private void initData() {
        List<UserDP> data = new ArrayList<>();
        // The ids "1" to "4" are what getDecorationId returns and save stores.
        data.add(new UserDP("1", CommonUtil.getString(R.string.guide_prepare), R.drawable.icon_prepare));
        data.add(new UserDP("2", CommonUtil.getString(R.string.guide_ongoing), R.drawable.icon_ongoing));
        data.add(new UserDP("3", CommonUtil.getString(R.string.guide_finish), R.drawable.icon_finish));
        data.add(new UserDP("4", CommonUtil.getString(R.string.guide_none), R.drawable.icon_none));

        // Each call builds new UserDP objects, so selection flags set on earlier objects do not
        // carry over.
        adapter.setDataSource(data);
        adapter.notifyDataSetChanged();
    }

    private void setBtnEnable() {
        if (isSelect()) {
            tvEnter.setEnabled(true);
        } else {
            tvEnter.setEnabled(false);
        }
    }

    /**
     * Returns true at the first selected item, and false for an empty list.
     */
    private boolean isSelect() {
        List<UserDP> list = adapter.getDataSource();
        for (UserDP u : list) {
            if (u.isSelected()) {
                return true;
            }
        }
        return false;

    }

    /**
     * Keeps overwriting id, so it returns the last selected item in list order, or an empty string
     * when none is selected. Under single selection at most one item matches.
     */
    private String getDecorationId() {
        String id = "";
        List<UserDP> list = adapter.getDataSource();
        for (UserDP u : list) {
            if (u.isSelected()) {
                id = u.getId();
            }
        }
        return id;

    }

    /**
     * Reads the stored JSON, updates only the decoration stage and writes it back, so other stored
     * fields are kept. A null or empty stored value starts from a new UserGuide. With nothing
     * selected, the stage becomes an empty string.
     */
    private void save() {
        UserGuide userGuide;

        String str = CommonUtil.getSysMap("user_guide");
        if (!TextUtils.isEmpty(str)) {
            // The anonymous TypeToken subclass supplies the target type to Gson. A malformed
            // stored string makes fromJson throw.
            userGuide = new Gson().fromJson(str, new TypeToken<UserGuide>() {
            }.getType());
        } else {
            userGuide = new UserGuide();
        }
        userGuide.setDecoration_stage(getDecorationId());

        CommonUtil.addSysMap("user_guide", new Gson().toJson(userGuide));
    }
}
