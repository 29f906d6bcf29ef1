/*
 * Lets the user submit the character tags chosen in the delegate. A tap on the commit view shows a
 * blocking progress message and sends the delegate's parameters through MyLogic. The reply is
 * tagged my_characterTags and always hides the progress. On success it toasts and closes the
 * screen; on failure it toasts the error and leaves the screen open for another try.
 */
package com.misavik.qz.ui.my.activity;

import com.misavik.common.util.ClickChecker;
import com.misavik.common.util.CommonUtil;
import com.misavik.qz.R;
import com.misavik.qz.base.BaseActivity;
import com.misavik.qz.logic.my.MyLogic;
import com.misavik.qz.ui.my.view.CharacterTagsDelegate;

public class CharacterTagsActivity extends BaseActivity<CharacterTagsDelegate> {
MyLogic logic;
    @Override
    protected Class<CharacterTagsDelegate> getDelegateClass() {
        return CharacterTagsDelegate.class;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        logic = findLogic(new MyLogic(this));
        viewDelegate.setOnClickListener(view ->{
            // A true result from ClickChecker.check drops the tap before any progress message or
            // request is started.
            if (ClickChecker.check(view)){
                return;
            }
            if (view.getId()==R.id.tv_commit){
                viewDelegate.showProgress(CommonUtil.getString(R.string.commit),true);
                logic.characterTags(viewDelegate.getCharacterTagsParam());
            }
        },R.id.tv_commit);
    }

    @Override
    protected void onSuccess(int handlerId, Object object, String message) {
        super.onSuccess(handlerId, object, message);
        if (handlerId == R.id.my_characterTags){
            viewDelegate.hideProgress();
            viewDelegate.showToast(CommonUtil.getString(R.string.commit_success));
            finish();
        }
    }

    @Override
    protected void onFailure(int handlerId, Object object, String secondArg, String message) {
        super.onFailure(handlerId, object, secondArg, message);
        if (handlerId == R.id.my_characterTags){
            viewDelegate.hideProgress();
            viewDelegate.showToast(message);
        }
    }


}
