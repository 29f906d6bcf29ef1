/*
 * Opens a tag list page. Two ids and a title are passed as intent extras and handed straight to
 * the delegate's init, which does the rest of the work.
 */
package com.misavik.qz.ui.tao.activity;

import android.app.Activity;
import android.os.Bundle;

import com.misavik.common.util.IntentUtil;
import com.misavik.qz.base.BaseActivity;
import com.misavik.qz.ui.tao.view.TagListDelegate;

public class TagListActivity extends BaseActivity<TagListDelegate> {

    private final static String ID = "oneId";
    private final static String ID_TWO = "twoId";
    private final static String TITLE = "title";

    /**
     * Stores the values under the keys oneId, twoId and title. Any of them may be null; if so, the
     * null reaches init unchanged.
     */
    public static void actionStart(Activity activity, String id, String id_two, String title) {
        Bundle bundle = new Bundle();
        bundle.putString(ID, id);
        bundle.putString(ID_TWO, id_two);
        bundle.putString(TITLE, title);
        IntentUtil.startActivity(activity, TagListActivity.class, bundle);
    }

    @Override
    protected Class<TagListDelegate> getDelegateClass() {
        return TagListDelegate.class;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        viewDelegate.init(getIntent().getStringExtra(ID), getIntent().getStringExtra(ID_TWO), getIntent().getStringExtra(TITLE));
    }

}
