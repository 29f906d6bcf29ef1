/*
 * Sends a style test parameter to the server and shows the result. gotoStyleTestResultActivity
 * routes to PATH with the StyleTestParam stored under "bean", and the injector copies it into
 * param. onCreate then sends param through ActLogic.styleup. The reply arrives under
 * R.id.act_style_styleup: on success a StyleResultBean goes to the delegate, and on failure the
 * message is shown as a toast.
 */
package com.misavik.qz.ui.act.activity;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.misavik.qz.R;
import com.misavik.qz.base.BaseActivity;
import com.misavik.qz.bean.StyleResultBean;
import com.misavik.qz.bean.request.StyleTestParam;
import com.misavik.qz.logic.act.ActLogic;
import com.misavik.qz.ui.act.view.StyleTestResultDelegate;

@Route(path = StyleTestResultActivity.PATH)
public class StyleTestResultActivity extends BaseActivity<StyleTestResultDelegate> {
    static final String PATH = "/qz/StyleTestResultActivity";
    public static void gotoStyleTestResultActivity(StyleTestParam param) {
        ARouter.getInstance().build(StyleTestResultActivity.PATH).withSerializable("bean", param).navigation();
    }

    /**
     * Package-visible so the injector can set it; styleup receives whatever is stored here,
     * including null when no "bean" extra was passed.
     */
    @Autowired
    StyleTestParam param;

    @Override
    protected Class getDelegateClass() {
        return StyleTestResultDelegate.class;
    }

    private ActLogic mActLogic;

    @Override
    protected void onCreate() {
        super.onCreate();
        mActLogic = findLogic(new ActLogic(this));
        // The only request this screen sends; nothing here sends it again after a failure.
        mActLogic.styleup(param);
    }

    @Override
    protected void onSuccess(int what, Object data, String msg) {
        super.onSuccess(what, data, msg);
        switch (what) {
            case R.id.act_style_styleup:
                StyleResultBean bean = (StyleResultBean) data;
                viewDelegate.initData(bean);
                break;
        }
    }

    @Override
    protected void onFailure(int what, Object data, String code, String msg) {
        super.onFailure(what, data, code, msg);
        switch (what) {
            case R.id.act_style_styleup:
                viewDelegate.showToast(msg);
                break;
        }
    }
}
