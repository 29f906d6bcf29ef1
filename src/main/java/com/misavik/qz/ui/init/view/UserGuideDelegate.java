/*
 * Collects the user's sex and style preferences on the first-run guide. A three-column grid shows
 * nine fixed options, and tapping one toggles its selected flag; the radio buttons hold the sex
 * choice. The skip and next buttons both call save first, which stores the choices as JSON under
 * user_guide. Skip then opens the main screen, and next opens the following guide step. initWidget
 * must set the adapter before initData fills it.
 */
package com.misavik.qz.ui.init.view;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavCallback;
import com.google.gson.Gson;
import com.misavik.common.framework.ui.adapter.recyclerview.OnItemClickListener;
import com.misavik.common.util.ClickChecker;
import com.misavik.common.util.CommonUtil;
import com.misavik.common.util.IntentUtil;
import com.misavik.commonlib.manager.ActivityLauncher;
import com.misavik.qz.R;
import com.misavik.qz.api.auth.bean.UserGuide;
import com.misavik.qz.bean.UserLike;
import com.misavik.qz.base.NoTitleBarDelegate;
import com.misavik.qz.ui.init.activity.UserGuideNextActivity;
import com.misavik.qz.ui.init.adapter.UserLikeAdapter;

import java.util.ArrayList;
import java.util.List;

public class UserGuideDelegate extends NoTitleBarDelegate {

    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.rg_sex)
    RadioGroup rgSex;
    @BindView(R.id.rb_male)
    RadioButton rbMale;
    @BindView(R.id.rb_female)
    RadioButton rbFemale;
    @BindView(R.id.tv_next)
    TextView tvNext;


    /**
     * Holds the option list; save, getFavourId and isSelect read selection state straight from its
     * items.
     */
    UserLikeAdapter adapter;

    @Override
    public Object getContentLayout() {
        return R.layout.activity_user_guide;
    }

    @Override
    public void initWidget() {
        super.initWidget();
        rv.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        adapter = new UserLikeAdapter();
        rv.setAdapter(adapter);
        rv.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onCommonItemClick(View v, int position) {
                // Selection lives on the UserLike item itself, and the whole list is redrawn after
                // each toggle.
                UserLike like = adapter.getItem(position);
                like.setSelected(!like.isSelected());
                adapter.notifyDataSetChanged();
            }
        });
        initData();
        setOnClickListener(view -> {
            // A click is dropped whenever ClickChecker.check returns true for the view.
            if (ClickChecker.check(view)) return;
            switch (view.getId()) {
                case R.id.tv_jump:
                    save();
                    // This activity finishes only once the main screen has arrived, and not if it
                    // is already closing.
                    ActivityLauncher.gotoMainActivityWithAlphaAnimation(getActivity(), new NavCallback() {
                        @Override
                        public void onArrival(Postcard postcard) {
                            if (getActivity().isFinishing()) return;
                            getActivity().finish();
                        }
                    });
                    break;
                case R.id.tv_next:
                    save();
                    // The current screen stays open underneath, since finish is not called on this
                    // path.
                    IntentUtil.startActivity(getActivity(), UserGuideNextActivity.class);
            }

        }, R.id.tv_next, R.id.tv_jump);
    }

    private void setBtnEnable() {
        // Next is enabled only when one of the two radio buttons is checked.
        if (rbMale.isChecked() || (rbFemale.isChecked())) {
            tvNext.setEnabled(true);
        } else {
            tvNext.setEnabled(false);
        }
    }

    private boolean isSelect() {
        // Stops at the first selected option; an empty list gives false.
        boolean flag = false;
        List<UserLike> likes = adapter.getData();
        for (UserLike like : likes) {
            if (like.isSelected()) {
                flag = true;
                break;
            }
        }
        return flag;
    }

    private void initData() {
        List<UserLike> likes = new ArrayList<>();
        // Ids are the strings 1 to 9 in display order, and these are what getFavourId reports.
        likes.add(new UserLike("1", CommonUtil.getString(R.string.guide_beiou), R.drawable.icon_beiou));
        likes.add(new UserLike("2", CommonUtil.getString(R.string.guide_jianyue), R.drawable.icon_jianyue));
        likes.add(new UserLike("3", CommonUtil.getString(R.string.guide_meishi), R.drawable.icon_meishi));
        likes.add(new UserLike("4", CommonUtil.getString(R.string.guide_xinzhongshi), R.drawable.icon_xinzhongshi));
        likes.add(new UserLike("5", CommonUtil.getString(R.string.guide_oushi), R.drawable.icon_oushi));
        likes.add(new UserLike("6", CommonUtil.getString(R.string.guide_rishi), R.drawable.icon_rishi));
        likes.add(new UserLike("7", CommonUtil.getString(R.string.guide_dizhonghai), R.drawable.icon_dizhonghai));
        likes.add(new UserLike("8", CommonUtil.getString(R.string.guide_hunda), R.drawable.icon_hunda));
        likes.add(new UserLike("9", CommonUtil.getString(R.string.guide_fugu), R.drawable.icon_fugu));
        adapter.setList(likes);
        adapter.notifyDataSetChanged();
    }

    private void save() {
        UserGuide guide = new UserGuide();
        // Any state other than male checked, including nothing checked, is saved as 2.
        guide.setSex(rbMale.isChecked() ? "1" : "2");
        guide.setMy_favour(getFavourId());
        CommonUtil.addSysMap("user_guide", new Gson().toJson(guide));
    }

    private List<String> getFavourId() {
        // Keeps list order: if options 2 and 5 are selected, the result is [2, 5]; with none
        // selected, it is empty.
        List<String> ids = new ArrayList<>();
        List<UserLike> likes = adapter.getData();
        for (UserLike l : likes) {
            if (l.isSelected()) {
                ids.add(l.getId());
            }
        }
        return ids;
    }

}
