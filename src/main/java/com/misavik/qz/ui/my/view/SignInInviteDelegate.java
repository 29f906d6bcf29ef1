/*
 * Sets up a sign-in reward screen. initWidget sets the title, wires the instructions click, fills
 * a one-row grid with seven date entries and writes the reward text. The annotated fields are
 * filled by SignInInviteDelegate_ViewBinding, and the methods here read them without null checks.
 * The date list and its adapter are created together and stay owned by this delegate.
 */
package com.misavik.qz.ui.my.view;

import android.text.Html;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.misavik.common.framework.ui.activity.view.AppDelegate;
import com.misavik.common.util.ClickChecker;
import com.misavik.common.util.CommonUtil;
import com.misavik.common.util.IntentUtil;
import com.misavik.qz.R;
import com.misavik.qz.api.my.bean.SignInListPersonAndGroup;
import com.misavik.qz.ui.my.activity.SignInInstructionsActivity;
import com.misavik.qz.ui.my.adapter.SignInDateAdapter;
import com.misavik.qz.utils.Utils;
import com.misavik.qz.widget.ImageTextView;

import java.util.ArrayList;
import java.util.List;

public class SignInInviteDelegate extends AppDelegate {
    @BindView(R.id.itv_sign_in_instructions)
    ImageTextView itvSignInInstructions;
    @BindView(R.id.tv_sign_in_reminder)
    TextView tvSignInReminder;
    @BindView(R.id.rcy_sign_in_person)
    RecyclerView rcySignInPerson;
    @BindView(R.id.tv_sign_in_rightnow)
    TextView tvSignInRightnow;
    @BindView(R.id.tv_sign_in_reward)
    TextView tvSignInReward;
    /**
     * Created in initRecycleView and fed from signInDates through setDataSource.
     */
    SignInDateAdapter signInDateAdapter;
    List<SignInListPersonAndGroup> signInDates;

    @Override
    public Object getContentLayout() {
        return R.layout.activity_sign_in_invite;
    }

    @Override
    public void initWidget() {
        super.initWidget();
        setTitleText(CommonUtil.getString(R.string.my_sign_in_reward_title));
        initClickListener();
        initRecycleView();
        updateInfo();
    }

    private void initRecycleView() {
        // Seven fixed date labels, one per column of the seven-span grid set below, so the entries
        // fill exactly one row.
        signInDates = new ArrayList<>();
        signInDates.add(new SignInListPersonAndGroup("11.20"));
        signInDates.add(new SignInListPersonAndGroup("11.21"));
        signInDates.add(new SignInListPersonAndGroup("11.22"));
        signInDates.add(new SignInListPersonAndGroup("11.23"));
        signInDates.add(new SignInListPersonAndGroup("11.24"));
        signInDates.add(new SignInListPersonAndGroup("11.25"));
        signInDates.add(new SignInListPersonAndGroup("11.26"));
        // The span count of 7 matches the seven entries. An eighth entry would wrap onto a second
        // row.
        rcySignInPerson.setLayoutManager(new GridLayoutManager(getActivity(), 7));
        signInDateAdapter = new SignInDateAdapter(getActivity(), false);
        rcySignInPerson.setAdapter(signInDateAdapter);
        signInDateAdapter.setDataSource(signInDates);

        // Once laid out, shift the list by the item width reported by the adapter
        rcySignInPerson.post(new Runnable() {
            @Override
            public void run() {
                // Posting defers this until the UI thread's queue reaches it, after the pending
                // layout pass. The adapter's width is therefore read once item views can have been
                // measured. setPadding replaces all four sides, so top, right and bottom become
                // zero.
                rcySignInPerson.setPadding(signInDateAdapter.getViewWidth(), 0, 0, 0);
            }
        });


    }

    private void updateInfo() {
        // "7" fills the placeholder in the string resource, and the result is parsed as HTML, so
        // markup in the resource renders as styled text. String.format ignores extra arguments, so
        // a resource without a placeholder would simply show no number.
        tvSignInReward.setText(Html.fromHtml(String.format(CommonUtil.getString(R.string.my_sign_in_reward), "7")));
    }

    private void initClickListener() {
        setOnClickListener(view -> {
                    // When ClickChecker.check returns true, the handler returns before any
                    // navigation, and the click does nothing.
                    if (ClickChecker.check(view)) return;
                    if (view.getId() == R.id.itv_sign_in_instructions) {
                        // Logged-in users open SignInInstructionsActivity, and everyone else is
                        // sent to login. The cast needs the host activity to be a
                        // FragmentActivity, otherwise a ClassCastException follows.
                        if (Utils.checkLogin()) {
                            IntentUtil.startActivity(getActivity(), SignInInstructionsActivity.class);
                        } else {
                            Utils.goToLogin((FragmentActivity) getActivity());
                        }
                    }
                }
                , R.id.itv_sign_in_instructions);
    }
}
