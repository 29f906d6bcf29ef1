/*
 * Loads one brief record and hands it to its view delegate. getInstance stores the two ids as
 * arguments, and onCreate reads them, shows the loading view and asks DecorationLogic for the
 * brief. The reply comes back through onSuccess or onFailure under the request id
 * decoration_brief. A success binds the Brief and a failure shows the empty state; replies with
 * other ids are ignored.
 */
package com.misavik.qz.ui.decoration.fragment;

import android.os.Bundle;

import com.misavik.qz.R;
import com.misavik.qz.api.decoration.bean.Brief;
import com.misavik.qz.base.BaseFragment;
import com.misavik.qz.logic.decoration.DecorationLogic;
import com.misavik.qz.ui.decoration.view.BriefDelegate;

public class BriefFragment extends BaseFragment<BriefDelegate> {

    DecorationLogic logic;
    String id;
    String companyId;

    @Override
    protected Class<BriefDelegate> getDelegateClass() {
        return BriefDelegate.class;
    }

    /**
     * Mind the argument order: companyId comes first, then id. They are stored under "company_id"
     * and "detail_id", the keys that onCreate reads back.
     */
    public static BriefFragment getInstance(String companyId, String id) {
        BriefFragment briefFragment = new BriefFragment();
        Bundle bundle = new Bundle();
        bundle.putString("detail_id", id);
        bundle.putString("company_id",companyId);
        briefFragment.setArguments(bundle);
        return briefFragment;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        logic = findLogic(new DecorationLogic(this));
        id = getArguments().getString("detail_id");
        companyId = getArguments().getString("company_id");
        viewDelegate.showLoadView();
        // The loading view stays up until either callback below hides it.
        logic.getBrief(companyId, id);
    }

    @Override
    protected void onSuccess(int id, Object result, String message) {
        super.onSuccess(id, result, message);
        switch (id) {
            case R.id.decoration_brief:
                viewDelegate.hideLoadView();
                // The result is cast to Brief and passed to bindInfo, which reads its fields
                // directly.
                viewDelegate.bindInfo((Brief) result);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onFailure(int id, Object result, String code, String message) {
        super.onFailure(id, result, code, message);
        switch (id) {
            case R.id.decoration_brief:
                viewDelegate.hideLoadView();
                // A failure shows the empty state with no retry action, unlike the paged list
                // fragments.
                viewDelegate.showLoadEmpty();
                break;
            default:
                break;
        }
    }
}
