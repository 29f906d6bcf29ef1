/*
 * Binds each integral task row to a title, a score, a progress bar and an action button, and on a
 * tap sends the user to the screen that completes that task. onBindViewHolder compares had_did
 * with need_did to choose the button label and styling, and to decide whether a tap does anything.
 * A tap logs an analytics event, then calls doIntentClass, which matches on the task name, and
 * then doTask, which matches on the task id, so one tap can start two navigations if both match.
 * Along these paths the hosting Context is cast to Activity, FragmentActivity and
 * ActivityPresenter, so the adapter must be built with such an activity.
 */
package com.misavik.qz.ui.my.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.misavik.common.framework.ui.activity.presenter.ActivityPresenter;
import com.misavik.common.framework.ui.adapter.recyclerview.CommonAdapter;
import com.misavik.common.framework.ui.adapter.recyclerview.ViewHolder;
import com.misavik.common.util.ClickChecker;
import com.misavik.common.util.CommonUtil;
import com.misavik.common.util.IntentUtil;
import com.misavik.commonlib.manager.ActivityLauncher;
import com.misavik.qz.R;
import com.misavik.qz.api.my.bean.IntegralTask;
import com.misavik.qz.share.ShareData;
import com.misavik.qz.share.ShareManager;
import com.misavik.qz.ui.home.activity.BigNameBenefitsActivity;
import com.misavik.qz.ui.main.activity.MainActivity;
import com.misavik.qz.ui.my.activity.PersonalInfoActivity;
import com.misavik.qz.ui.my.activity.SignInActivity;
import com.misavik.qz.ui.tao.activity.CheapSpikeActivity;
import com.misavik.qz.ui.tao.activity.FreeShippingActivity;
import com.misavik.qz.ui.tao.activity.TaoGoodthingActivity;
import com.misavik.qz.utils.Constant;
import com.misavik.qz.utils.NotificationUtils;
import com.misavik.qz.utils.OneKeyLoginUtil;
import com.misavik.qz.utils.UtilMap;
import com.misavik.qz.utils.Utils;
import com.umeng.analytics.MobclickAgent;

public class UserTaskAdapter extends CommonAdapter<IntegralTask> {
    /**
     * Request code passed to startActivityForResult for the personal info and sign-in screens, so
     * the host activity can recognise their results in onActivityResult.
     */
    public static final int REQUESTCODE = 121;
    /**
     * When true, every button is drawn white on solid red whatever the progress; when false, the
     * outline colour separates finished tasks from unfinished ones.
     */
    boolean isPersonCenter;

    public UserTaskAdapter(Context context, boolean isPersonCenter) {
        super(context, R.layout.item_usertask_list);
        this.isPersonCenter = isPersonCenter;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        IntegralTask model = getItem(position);
        setText(holder,R.id.tv_task_title, model.getTask_name());
        setText(holder, R.id.itv_task_fraction,String.format(CommonUtil.getString(R.string.my_integral_num),model.getScore()));

        ProgressBar progress = holder.itemView.findViewById(R.id.progress);
        // Max is need_did and progress is had_did, so a task with need_did 5 and had_did 2 fills
        // two fifths of the bar.
        progress.setMax(model.getNeed_did());
        progress.setProgress(model.getHad_did());
        TextView task_count = holder.itemView.findViewById(R.id.tv_task_count);
        // The format string takes had_did and then need_did, and the result is parsed as HTML, so
        // markup inside the string resource styles the count.
        task_count.setText(Html.fromHtml(String.format(CommonUtil.getString(R.string.my_task_finish_count), model.getHad_did(), model.getNeed_did())));
        // A task counts as complete once had_did reaches or passes need_did; with need_did 3 and
        // had_did 3 the button shows the complete label instead of the server-supplied button
        // text.
        setText(holder, R.id.tv_go_finish, model.getHad_did() >= model.getNeed_did() ? CommonUtil.getString(R.string.my_complete) : model.getButton_text());
        if (isPersonCenter) {
            setTextColor(holder, R.id.tv_go_finish, R.color.color_ffffff);
            setBackgroundResource(holder, R.id.tv_go_finish, R.drawable.shape_ff5353_12dp);
        } else {
            // Outside the personal centre, completed tasks get a grey outline and pending ones a
            // red outline.
            if (model.getHad_did() >= model.getNeed_did()) {
                setTextColor(holder, R.id.tv_go_finish, R.color.color_999999);
                setBackgroundResource(holder, R.id.tv_go_finish, R.drawable.shape_stroke_999999_12dp);

            } else {
                setTextColor(holder, R.id.tv_go_finish, R.color.color_ff5353);
                setBackgroundResource(holder, R.id.tv_go_finish, R.drawable.shape_stroke_ff5353_12dp);
            }
        }

        setOnClickListener(holder, R.id.tv_go_finish, v -> {
            // When ClickChecker returns true the tap ends here, which filters out repeated taps.
            if (ClickChecker.check(v)) {
                return;
            }
            // Completed tasks keep a listener but ignore taps, so one listener setup covers both
            // states.
            if(model.getHad_did() >= model.getNeed_did()){
                return;
            }

            // frompage records the class name of the hosting Context.
            MobclickAgent.onEvent(mContext, "Task_area", new UtilMap().putX("frompage", mContext.getClass().getName()));
            // Name-based routing runs first; if it stops early because the name is empty or to ask
            // for login, doTask still runs afterwards.
            doIntentClass(model.getTask_name());
            doTask(model.getTask_id());
        });
    }
    /**
     * Routes by numeric task id, and ids outside 15 to 20 do nothing. Ids 16 to 18 put task=true
     * into the extras of the screen they open.
     */
    private void doTask(int taskId){
        switch (taskId){
            case 15://去淘宝推荐页任务
                TaoGoodthingActivity.gotoTaoGoodthingActivity();
                break;
            case 16://免费包邮任务
                Bundle arguments=new Bundle();
                arguments.putBoolean("task",true);
                IntentUtil.startActivity((Activity) mContext, FreeShippingActivity.class,arguments);
                break;
            case 17://大牌权益任务
                Bundle bundle=new Bundle();
                bundle.putBoolean("task",true);
                IntentUtil.startActivity((Activity) mContext, BigNameBenefitsActivity.class,bundle);
                break;
            case 18://整点秒杀任务
                Bundle bundleb=new Bundle();
                bundleb.putBoolean("task",true);
                IntentUtil.startActivity((Activity) mContext, CheapSpikeActivity.class,bundleb);
                break;
            case 19://分享APP
                // Shares the app's H5 share page with the launcher icon as the image and passes 19
                // as the last argument; the name-based share case passes 12 instead.
                ShareManager.showShare((Activity) mContext, new ShareData(CommonUtil.getString(R.string.shre_app_title), CommonUtil.getString(R.string.shre_app_subtitle), Constant.BASE_H5_URL+"/qz/share", null, Utils.getLogoPath(mContext, R.mipmap.ic_launcher)),19);
                break;
            case 20:
                ActivityLauncher.gotoWebActivity(Constant.BASE_H5_URL
                        + "/qzw/design-free-bill?from=app&source=qz&authcode=19070153", true, "",true);
                break;
        }
    }

    /**
     * Routes by exact task-name text, and names that match no case do nothing. An empty name
     * returns before the login check, and a logged-out user gets the login dialog instead of any
     * target screen.
     */
    private void doIntentClass(String taskName) {
        if(TextUtils.isEmpty(taskName)) {
            return;
        }
        if (!Utils.checkLogin()) {
            OneKeyLoginUtil.getInstance().goToDialogLogin((FragmentActivity) mContext);
            return;
        }
        switch (taskName) {
            case "完善个人信息":
            case "上传个性头像":
                IntentUtil.startActivityForResult((Activity) getmContext(), PersonalInfoActivity.class,REQUESTCODE);
                break;
            case "APP签到":
                IntentUtil.startActivityForResult((Activity) getmContext(), SignInActivity.class,REQUESTCODE);
                break;
            case "每日登陆":
                OneKeyLoginUtil.getInstance().goToDialogLogin((FragmentActivity) mContext);
                break;
            case "登记我的家":
                ARouter.getInstance().build("/qz/MyHomeActivity").navigation();
                break;
            case "完善个性标签":
                ARouter.getInstance().build("/My/MyPersonalizeLabelActivity").navigation();
                break;
            case "推荐有礼":
                // The Context is cast to ActivityPresenter here to read the page the user came
                // from.
                MobclickAgent.onEvent(getmContext(), "Integralmall_recommend", new UtilMap().putX("frompage", ((ActivityPresenter) getmContext()).getFromPage()));
                ActivityLauncher.gotoWebActivity(Constant.BASE_H5_URL + "/tjyl/?from=app&source=qz", true, "", true);
                break;
            case "收藏感兴趣的内容":
            case "分享好内容给朋友":
            case "为精彩的内容点赞":
                // Content-related tasks call gotoSwitchMainActivity with index 0, and the
                // company-related tasks below use index 1.
                MainActivity.gotoSwitchMainActivity(true, 0);
                break;
            case "评论装修公司被采纳":
            case "浏览装修公司":
                MainActivity.gotoSwitchMainActivity(true, 1);
                break;
            case "打开消息推送":
                NotificationUtils.gotoNotificationSetting((Activity) mContext);
                break;
            case "推荐APP":
                ShareManager.showShare((Activity) getmContext(), new ShareData(CommonUtil.getString(R.string.shre_app_title), CommonUtil.getString(R.string.shre_app_subtitle), Constant.BASE_H5_URL+"/qz/share", null, Utils.getLogoPath(getmContext(), R.mipmap.ic_launcher)),12);
                break;
        }

    }
}
