/*
 * MyLogic sends the network calls for the personal section through one shared ApiService and
 * labels each outcome with an R.id key. Most methods pass a single request Observable to
 * sendRequest together with the id its result is reported under. The member-center, integral-task
 * and team sign-in methods instead zip several requests, each subscribed on the io scheduler, into
 * one combined InfoResult. They switch to the main thread and deliver the result or the error
 * through onResult under a single id. characterTags also updates and saves the cached user from
 * AccountManager as each response passes through.
 */
package com.misavik.qz.logic.my;

import com.misavik.common.util.LogUtil;
import com.misavik.commonlib.bean.UserInfo;
import com.misavik.qz.R;
import com.misavik.qz.api.decoration.bean.CompanyDetailType;
import com.misavik.qz.api.home.bean.Picture;
import com.misavik.qz.api.home.bean.SignInGroupInfoRes;
import com.misavik.qz.api.home.bean.Topic;
import com.misavik.qz.api.home.bean.Video;
import com.misavik.qz.api.home.param.ScanParam;
import com.misavik.qz.api.my.bean.CharacterTagsRes;
import com.misavik.qz.api.my.bean.IntegralTask;
import com.misavik.qz.api.my.bean.MemberCenterRes;
import com.misavik.qz.api.my.bean.MySignStatus;
import com.misavik.qz.api.my.bean.SignInListPersonAndGroup;
import com.misavik.qz.api.my.bean.SignNotice;
import com.misavik.qz.api.my.bean.UserTaskRes;
import com.misavik.qz.api.my.param.ApplyActionParam;
import com.misavik.qz.api.my.param.CharacterTagsParam;
import com.misavik.qz.api.my.param.DeleteArticleShieldParam;
import com.misavik.qz.api.my.param.DeleteAuthorShieldParam;
import com.misavik.qz.api.my.param.DeletePublishParam;
import com.misavik.qz.api.my.param.FeedBackParam;
import com.misavik.qz.api.my.param.WorkSiteParam;
import com.misavik.qz.api.shop.bean.GoodBean;
import com.misavik.qz.base.InfoResult;
import com.misavik.qz.base.QZBaseLogic;
import com.misavik.qz.bean.request.JoinTeamParam;
import com.misavik.qz.bean.request.SignInNotifitionsParam;
import com.misavik.qz.bean.request.VerificationCodeParam;
import com.misavik.qz.retrofit.ApiService;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function3;
import io.reactivex.functions.Function5;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class MyLogic extends QZBaseLogic {

    /**
     * One ApiService instance, built once per MyLogic through the base class's create, backs every
     * request in this class.
     */
    ApiService api = create(ApiService.class);

    /**
     * 构造方法
     *
     * @param context
     */
    public MyLogic(Object context) {
        super(context);
    }

    public void myPublishList(int page) {
        // The page number is passed to the API unchanged, and the response is reported under
        // my_publish_list.
        sendRequest(api.myPublishList(page), R.id.my_publish_list);
    }

    public void deletePublish(DeletePublishParam deletePublishParam) {
        sendRequest(api.deletePublish(deletePublishParam), R.id.my_delete_publish);
    }

    public void feedback(FeedBackParam feedBackParam) {
        sendRequest(api.feedback(feedBackParam), R.id.my_feedback);
    }

    public void getToken() {
        // The token response is reported under the comment_get_token id, not an id from the my_
        // group.
        sendRequest(api.getToken(), R.id.comment_get_token);
    }

    /**
     * 文章屏蔽列表
     *
     * @param page
     */
    public void getArticleShieldList(int page) {
        sendRequest(api.getArticleShieldList(page), R.id.my_article_shield_list);
    }

    /**
     * 文章屏蔽移除
     */
    public void removeArticleShield(DeleteArticleShieldParam param) {
        sendRequest(api.removeArticleShield(param), R.id.my_remove_article_shield);
    }

    /**
     * 作者屏蔽列表
     *
     * @param page
     */
    public void getAutherShieldList(int page) {
        sendRequest(api.getAuthorShieldList(page), R.id.my_author_shield_list);
    }

    /**
     * 作者屏蔽移除
     */
    public void removeAuthorShield(DeleteAuthorShieldParam param) {
        sendRequest(api.removeAuthorShield(param), R.id.my_remove_author_shield);
    }


    public void characterTags(CharacterTagsParam param) {
        sendRequest(api.characterTags(param)
                .doOnNext(result -> {
                    // Failed responses leave the cached user untouched and still pass on to the
                    // caller.
                    if (result.isSuccess()) {
                        UserInfo user = AccountManager.getInstance().getUser();
                        CharacterTagsRes data = result.getData();
                        // Both the response data and a cached user are needed. If either is null,
                        // nothing is changed or saved.
                        if (data != null && user != null) {
                            user.had_charactertags = data.getHad_charactertags();
                            user.decoration_stage = data.getDecoration_stage();
                            // The existing tag list is reused and created only when it is missing.
                            // Clearing it and then adding all the new tags leaves exactly the
                            // server's tags, with no leftovers from earlier responses.
                            if (user.character_tags == null) {
                                user.character_tags = new ArrayList<>();
                            }
                            user.character_tags.clear();
                            user.character_tags.addAll(data.getCharacter_tags());
                            // The change is persisted only after all three fields have been
                            // updated, so the saved user reflects the whole response.
                            AccountManager.getInstance().saveUser(user);
                        }

                    }
                }), R.id.my_characterTags);
    }

    public void getFeedbackRecordList(int page) {
        sendRequest(api.getFeedbackRecordList(page), R.id.my_feedback_record_list);
    }

    public void getFeedbackReplycount() {
        // The reply-count response is reported under home_feedback_notice, so whoever handles that
        // id receives it rather than a my_ handler.
        sendRequest(api.getFeedbackReplycount(), R.id.home_feedback_notice);
    }


    public void qzbMsg() {
        sendRequest(api.qzbMsg(), R.id.my_qzb_msg);
    }

    /**
     * 获取我的直播详情
     */
    public void getLiveDetail(String live_id) {
        sendRequest(api.getLiveDetail(live_id), R.id.my_live_detail);
    }

    /**
     *获取我的预约信息
     */
    public void getInfoList(String startDate, String endDate, int page,int pageSize) {
        // Both dates are passed as strings without any parsing, together with the page number and
        // page size.
        sendRequest(api.getInfoList(startDate, endDate, page,pageSize), R.id.my_live_info);
    }

    /**
     * 发送预约短信
     */
    public void getsendSmsCode(VerificationCodeParam param) {
        sendRequest(api.getSendSmsCode(param), R.id.my_live_code);
    }

    /**
     * 获取关联工地
     */
    public void worksite(WorkSiteParam param) {
        sendRequest(api.worksite(param), R.id.my_live_worksite);
    }
    /**
     * 获取本地城市
     */
    public void getLocationCity() {
        // The result goes to decoration_getLocationCity, the decoration module's id, although the
        // call is made from here.
        sendRequest(api.getLocationCity(), R.id.decoration_getLocationCity);
    }

    /**
     * 个人信息
     */
    public void getProfile() {
        sendRequest(api.getProfile(), R.id.my_profile);
    }

    /**
     * 签到
     */
    public void signInRightNow() {
        sendRequest(api.signInRightNow(), R.id.my_sign_in_rightnow);
    }

    /**
     * 兑换记录
     */
    public void getRedemptionRecord(int page) {
        sendRequest(api.redemptionRecord(page), R.id.my_integral_redemption_record_list);
    }

    /**
     * 会员中心
     */
    public void getMemberCenterInfo() {
        // zip emits only after each of the five requests has emitted once. Because every source is
        // subscribed on the io scheduler, they run concurrently. If any one of them errors, zip
        // fails as a whole and only the error branch runs, with no partial result.
        Observable.zip(api.getProfile().subscribeOn(Schedulers.io()),
                api.getGoodsList().subscribeOn(Schedulers.io()),
                api.getDesigninSpiration().subscribeOn(Schedulers.io()),
                api.getDecorationLiveRoom().subscribeOn(Schedulers.io()),
                api.getTopicYouMeHim().subscribeOn(Schedulers.io()),
                new Function5<InfoResult<UserInfo>, InfoResult<List<GoodBean>>, InfoResult<Picture>,
                        InfoResult<List<Video>>, InfoResult<List<Topic>>, InfoResult<MemberCenterRes>>() {
                    @Override
                    public InfoResult<MemberCenterRes> apply(InfoResult<UserInfo> userInfoInfoResult,
                                                             InfoResult<List<GoodBean>> listInfoResult1,
                                                             InfoResult<Picture> pictureInfoResult2,
                                                             InfoResult<List<Video>> videoListInfoResult3,
                                                             InfoResult<List<Topic>> topicListInfoResult4) throws Exception {

                        // Each field takes getData from its own response. A null data value is
                        // stored as null, and the individual response codes are not checked.
                        MemberCenterRes res = new MemberCenterRes();

                        res.setUserInfo(userInfoInfoResult.getData());
                        res.setGoodBeans(listInfoResult1.getData());
                        res.setPicture(pictureInfoResult2.getData());
                        res.setVideos(videoListInfoResult3.getData());
                        res.setTopicList(topicListInfoResult4.getData());
                        // The combined response is wrapped with the code "0", the same value the
                        // other zipped methods use.
                        return new InfoResult<>(res, "0");
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    onResult(R.id.my_membercenter_info, result);
                }, error -> {
                    // On error, the Throwable itself is logged and then sent under the same id as
                    // a success. Callers must therefore check what kind of object they received.
                    LogUtil.e(error, "", "");
                    onResult(R.id.my_membercenter_info, error);
                });
    }

    /**
     * 会员中心 积分任务队列
     */
    public void getIntegralTaskList() {
        // The same endpoint is queried three times, with the arguments 1, 2 and 3, and the three
        // calls run concurrently on the io scheduler.
        Observable.zip(api.getIntegralTaskList(1).subscribeOn(Schedulers.io()),
                api.getIntegralTaskList(2).subscribeOn(Schedulers.io()),
                api.getIntegralTaskList(3).subscribeOn(Schedulers.io()),
                new Function3<InfoResult<List<IntegralTask>>,
                        InfoResult<List<IntegralTask>>,
                        InfoResult<List<IntegralTask>>,
                        InfoResult<List<CompanyDetailType>>>() {
                    @Override
                    public InfoResult<List<CompanyDetailType>> apply(InfoResult<List<IntegralTask>> integralTaskInfoResult,
                                                                     InfoResult<List<IntegralTask>> integralTaskInfoResult1,
                                                                     InfoResult<List<IntegralTask>> integralTaskInfoResult2) throws Exception {
                        List<IntegralTask> list1 = integralTaskInfoResult.getData();
                        List<IntegralTask> list2 = integralTaskInfoResult1.getData();
                        List<IntegralTask> list3 = integralTaskInfoResult2.getData();
                        // The list is typed as CompanyDetailType, so each UserTaskRes added below
                        // is stored as that type.
                        List<CompanyDetailType> resultList = new ArrayList<>();
                        // A null or empty list adds no group, so the result has between zero and
                        // three entries, kept in the order 1, 2, 3. Each group's type comes from
                        // its first task. For example, if list1 is empty and list2 holds two tasks
                        // of type T, the result is one UserTaskRes(T, list2).
                        if (list1 != null && list1.size() > 0) {
                            resultList.add(new UserTaskRes(list1.get(0).getTask_type(), list1));
                        }
                        if (list2 != null && list2.size() > 0) {
                            resultList.add(new UserTaskRes(list2.get(0).getTask_type(), list2));
                        }
                        if (list3 != null && list3.size() > 0) {
                            resultList.add(new UserTaskRes(list3.get(0).getTask_type(), list3));
                        }

                        return new InfoResult<>(resultList, "0");
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    onResult(R.id.my_membercenter_integral_task_list, result);
                }, error -> {
                    LogUtil.e(error, "", "");
                    onResult(R.id.my_membercenter_integral_task_list, error);
                });
    }

    /**
     * 我的签到
     * 接口(个人签到团队信息)
     */
    public void mySignStatus() {
        // Status alone is reported under my_sign_status. mySignInListGroup fetches the same status
        // again as part of its combined result.
        sendRequest(api.mySignStatus(), R.id.my_sign_status);
    }

    /**
     * 我的签到
     * 接口(个人签到列表)
     */
    public void mySignInListPerson() {
        sendRequest(api.mySignInListPerson(), R.id.my_sign_in_list_person);
    }

    /**
     * 我的签到
     * 接口(组队签到列表)
     */
    public void mySignInListGroup() {
        // Status, group list and notice are fetched concurrently. The combined result arrives only
        // after all three succeed, and any single failure sends the error instead.
        Observable.zip(api.mySignStatus().subscribeOn(Schedulers.io()),
                api.mySignInListGroup().subscribeOn(Schedulers.io()),
                api.mySignNotice().subscribeOn(Schedulers.io()),
                new Function3<InfoResult<MySignStatus>,
                        InfoResult<List<SignInListPersonAndGroup>>,
                        InfoResult<SignNotice>,
                        InfoResult<SignInGroupInfoRes>>() {
                    @Override
                    public InfoResult<SignInGroupInfoRes> apply(InfoResult<MySignStatus> result1,
                                                                InfoResult<List<SignInListPersonAndGroup>> result2,
                                                                InfoResult<SignNotice> result3) throws Exception {
                        SignInGroupInfoRes res = new SignInGroupInfoRes();
                        // Each part is taken from its own response's data without checking the
                        // response code, so a null part is stored as null.
                        res.setMySignStatus(result1.getData());
                        res.setSignInListPersonAndGroups(result2.getData());
                        res.setSignNotice(result3.getData());

                        return new InfoResult<SignInGroupInfoRes>(res, "0");
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    onResult(R.id.my_sign_in_list_group, result);
                }, error -> {
                    LogUtil.e(error, "", "");
                    onResult(R.id.my_sign_in_list_group, error);
                });
    }

    /**
     * 我的签到
     * 打开或关闭每日签到提醒
     */
    public void mySetCheckInReminder(boolean isToSend) {
        // true maps to 1 and false to -1, never to 0, and the value is boxed into an Integer for
        // the parameter object.
        SignInNotifitionsParam signInNotifitionsParam = new SignInNotifitionsParam(Integer.valueOf(isToSend ? 1 : -1));
        sendRequest(api.mySetCheckInReminder(signInNotifitionsParam), R.id.my_sign_in_checkin_reminder);
    }

    /**
     * 我的签到
     * 退出组队
     */
    public void quitTeam() {
        sendRequest(api.quitTeam(), R.id.my_sign_in_quit_team);
    }

    /**
     * 我的签到
     * 加入组队
     */
    public void joinTeam(JoinTeamParam joinTeamParam) {
        sendRequest(api.joinTeam(joinTeamParam), R.id.my_sign_in_join_team);
    }

    /**
     * 我的签到
     * 组队奖励领取
     */
    public void groupReward() {
        sendRequest(api.groupReward(), R.id.my_sign_in_group_reward);
    }

    /**
     * 首页
     * 扫一扫
     */
    public void Scan(ScanParam scanParam) {
        // The scan result is reported under home_scan, not under a my_ id.
        sendRequest(api.scan(scanParam), R.id.home_scan);
    }

    /**
     * 系统通知 开关
     */
    public void setSystemNotice(boolean isopen) {
        // Same mapping as the check-in reminder: open sends 1 and closed sends -1. The same
        // parameter class is reused for this different endpoint.
        SignInNotifitionsParam signInNotifitionsParam = new SignInNotifitionsParam(Integer.valueOf(isopen ? 1 : -1));
        sendRequest(api.setSystemNotice(signInNotifitionsParam), R.id.set_system_notice);
    }

    /**
     * 获取质保状态
     */
    public void getWarrantyStatus() {
        sendRequest(api.warranty_status(), R.id.my_warranty_status);
    }

    /**
     * 获取订单详情
     */
    public void getOrderDetail(String warranty_id) {
        // The warranty id is passed to order_detail as given, with no check for null or empty.
        sendRequest(api.order_detail(warranty_id), R.id.my_get_order_detail);

    }

    /**
     * 申请质保
     */
    public void setApplyAction(ApplyActionParam applyActionParam) {
        // The parameter object is passed through unchanged, and the result is reported under
        // my_apply_action.
        sendRequest(api.apply_action(applyActionParam), R.id.my_apply_action);
    }

    /**
     * 获取质保列表
     */
    public void getWarrantyList(String content) {
        // The content string is forwarded unchanged to the warranty-list query.
        sendRequest(api.getWarrantyList(content), R.id.get_warranty_list);
    }
}
