/*
 * Lists popular picture tags. onCreate registers for events, creates the CircleLogic and requests
 * the hot tags. The result, or null on failure, goes to the delegate's updateEverySearchUI, so the
 * delegate must accept a null list.
 */
package com.misavik.qz.ui.circle.activity;

import com.misavik.qz.R;
import com.misavik.qz.base.BaseActivity;
import com.misavik.qz.logic.circle.CircleLogic;
import com.misavik.qz.ui.circle.view.ChooseTagsDelegate;
import com.misavik.qz.utils.EventUtils;

import java.util.List;

public class ChooseTagsActivity extends BaseActivity<ChooseTagsDelegate> {

    CircleLogic logic;

    @Override
    protected Class<ChooseTagsDelegate> getDelegateClass() {
        return ChooseTagsDelegate.class;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Paired with unregister in onDestroy, so the event bus drops this activity once it is
        // destroyed.
        EventUtils.register(this);
        logic = findLogic(new CircleLogic(this));
        doQuery();
    }

    private void doQuery() {
        logic.getImgHotTags();
    }

    @Override
    protected void onSuccess(int requestId, Object object, String msg) {
        super.onSuccess(requestId, object, msg);
        if (requestId == R.id.circle_send_picture_hot_tags) {
            // Raw List: the element type is whatever CircleLogic returns for this request.
            List hotTagsBeans = (List) object;
            viewDelegate.updateEverySearchUI(hotTagsBeans);
        }
    }

    @Override
    protected void onFailure(int requestId, Object object, String msg, String errorMessage) {
        super.onFailure(requestId, object, msg, errorMessage);
        if (requestId == R.id.circle_send_picture_hot_tags) {
            viewDelegate.updateEverySearchUI(null);
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventUtils.unregister(this);
    }
}
