/*
 * Requests the person sign-in list once in onCreate, behind a load view, and passes the result to
 * the delegate. If the request fails, an error view is shown whose retry sends the same request
 * again.
 */
package com.misavik.qz.ui.my.activity;

import com.misavik.qz.R;
import com.misavik.qz.base.BaseActivity;
import com.misavik.qz.logic.my.MyLogic;
import com.misavik.qz.ui.my.view.SignInInstructionsDelegate;

import java.util.List;

public class SignInInstructionsActivity extends BaseActivity<SignInInstructionsDelegate> {
    MyLogic myLogic;

    @Override
    protected Class<SignInInstructionsDelegate> getDelegateClass() {
        return SignInInstructionsDelegate.class;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        myLogic = findLogic(new MyLogic(this));
        viewDelegate.showLoadView();
        myLogic.mySignInListPerson();
    }


    @Override
    protected void onSuccess(int id, Object result, String msg) {
        super.onSuccess(id, result, msg);
        if (id == R.id.my_sign_in_list_person) {
            // The result is cast to a raw List and handed over unchanged.
            viewDelegate.setPersonSignInList((List) result);
        }
    }

    @Override
    protected void onFailure(int id, Object result, String errorCode, String msg) {
        super.onFailure(id, result, errorCode, msg);
        if (id == R.id.my_sign_in_list_person) {
            viewDelegate.showLoadError(v ->
                    myLogic.mySignInListPerson());
        }
    }
}
