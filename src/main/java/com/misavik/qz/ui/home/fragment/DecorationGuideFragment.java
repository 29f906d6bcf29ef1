/*
 * Loads the tag list for one case id with HomeLogic.caseTag and passes the resulting CaseTabBean
 * to the delegate's initTab together with that id. The id comes from the arguments that
 * getInstance sets. The query runs once in onCreate, and this class handles only the
 * R.id.home_zxzn_tag_list success code, with no failure handling or refresh.
 */
package com.misavik.qz.ui.home.fragment;

import android.os.Bundle;

import com.misavik.qz.R;
import com.misavik.qz.api.home.bean.CaseTabBean;
import com.misavik.qz.base.BaseFragment;
import com.misavik.qz.logic.home.HomeLogic;
import com.misavik.qz.ui.home.view.DecorationGuideFragDelegate;

public class DecorationGuideFragment extends BaseFragment<DecorationGuideFragDelegate> {

    private HomeLogic mHomeLogic;
    private int mId;

    @Override
    protected Class getDelegateClass() {
        return DecorationGuideFragDelegate.class;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // getInt returns 0 when "id" is absent, and that 0 would then be queried.
        mId = getArguments().getInt("id");
        mHomeLogic = findLogic(new HomeLogic(this));
        // The two -1 arguments are always passed as they stand.
        mHomeLogic.caseTag(mId, -1, -1);
    }

    @Override
    protected void onSuccess(int requestCode, Object result, String msg) {
        super.onSuccess(requestCode, result, msg);
        if (requestCode == R.id.home_zxzn_tag_list) {
            CaseTabBean bean = (CaseTabBean) result;
            viewDelegate.initTab(bean, mId);
        }
    }

    public static DecorationGuideFragment getInstance(int caseId) {
        DecorationGuideFragment fragment = new DecorationGuideFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("id", caseId);
        fragment.setArguments(bundle);
        return fragment;
    }
}
