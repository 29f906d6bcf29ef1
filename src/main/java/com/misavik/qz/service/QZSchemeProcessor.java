/*
 * Turns an incoming scheme action, plus its URI and query parameters, into navigation to one of
 * the app's screens. The IProcessor contract has two halves that must stay in step: getAction
 * lists the action strings this processor answers to, and handleScheme switches on the same
 * strings to open a screen. Navigation goes through each target's static goto helper, through
 * ActivityLauncher, or through an ARouter route path. Only two flows look at shared state first:
 * the login check and the locally cached style-test results.
 */
package com.misavik.qz.service;

import android.app.Activity;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.misavik.common.framework.ui.activity.ActivityStack;
import com.misavik.common.util.CommonUtil;
import com.misavik.commonlib.bean.UserInfo;
import com.misavik.commonlib.manager.ActivityLauncher;
import com.misavik.commonlib.scheme.IProcessor;
import com.misavik.qz.bean.SaveStyleTestBean;
import com.misavik.qz.logic.my.AccountManager;
import com.misavik.qz.ui.act.activity.StyleTestActivity;
import com.misavik.qz.ui.act.activity.StyleTestResultActivity;
import com.misavik.qz.ui.circle.activity.ChooseTopicActivity;
import com.misavik.qz.ui.decoration.activity.ActiveListActivity;
import com.misavik.qz.ui.decoration.activity.DecorationCaseActivity;
import com.misavik.qz.ui.decoration.activity.DecorationDetailActivity;
import com.misavik.qz.ui.decoration.activity.MouthListActivity;
import com.misavik.qz.ui.decoration.activity.TrustListActivity;
import com.misavik.qz.ui.home.activity.BigNameBenefitsActivity;
import com.misavik.qz.ui.home.activity.BrandDetailActivity;
import com.misavik.qz.ui.home.activity.BudgetActivity;
import com.misavik.qz.ui.home.activity.CaseActivity;
import com.misavik.qz.ui.home.activity.CaseDetailActivity;
import com.misavik.qz.ui.home.activity.DecorationGuideActivity;
import com.misavik.qz.ui.home.activity.DecorationStrategyActivity;
import com.misavik.qz.ui.home.activity.ExperienceActivity;
import com.misavik.qz.ui.home.activity.ExperienceDetailActivity;
import com.misavik.qz.ui.home.activity.FeaturedCaseDetailActivity;
import com.misavik.qz.ui.home.activity.HotTopicActivity;
import com.misavik.qz.ui.home.activity.HotTopicDetailActivity;
import com.misavik.qz.ui.home.activity.MaterialGuideActivity;
import com.misavik.qz.ui.home.activity.PKSquareActivity;
import com.misavik.qz.ui.home.activity.PKSquareDetailActivity;
import com.misavik.qz.ui.home.activity.RaidersDetailsActivity;
import com.misavik.qz.ui.home.activity.ShelterGuideActivity;
import com.misavik.qz.ui.home.activity.SortDetailActivity;
import com.misavik.qz.ui.home.activity.VideoListActivity;
import com.misavik.qz.ui.home.activity.VideoPlayerActivity;
import com.misavik.qz.ui.main.activity.MainActivity;
import com.misavik.qz.ui.my.activity.SignInActivity;
import com.misavik.qz.ui.my.activity.WebRulesActivity;
import com.misavik.qz.ui.tao.activity.CheapSpikeActivity;
import com.misavik.qz.ui.tao.activity.FreeShippingActivity;
import com.misavik.qz.ui.tao.activity.GoodsDetailsActivity;
import com.misavik.qz.ui.tao.activity.TaoGoodthingActivity;
import com.misavik.qz.ui.tao.activity.TaoListActivity;
import com.misavik.qz.ui.tao.activity.TodayHotActivity;
import com.misavik.qz.utils.Constant;
import com.misavik.qz.utils.OneKeyLoginUtil;
import com.misavik.qz.utils.Utils;

import java.util.List;
import java.util.Map;

/**
 * Every action constant below is used as a string case label in handleScheme, so each one must be
 * a compile-time constant with a distinct value; two constants with the same text would make the
 * switch fail to compile.
 */
public class QZSchemeProcessor implements IProcessor {
    //装修首页
    public static final String ACTION_DECORATION = "QZ_DECORATION";
    //新 -- 首页(城市服务) -- 最新装饰动态
    public static final String ACTION_DECORATION_DETAIL = "QZ_DECORATION_DETAIL";
    //案例首页
    public static final String ACTION_CASE = "QZ_CASE_HOME";
    //案例详情
    public static final String ACTION_CASE_DETAIL = "QZ_CASE_DETAIL";
    //体验日记首页
    public static final String ACTION_EXPERIENCE_HOME = "QZ_EXPERIENCE_HOME";
    //体验日记详情
    public static final String ACTION_EXPERIENCE_DETAIL = "QZ_EXPERIENCE_DETAIL";
    //话题首页
    public static final String ACTION_TOPIC_HOME = "QZ_TOPIC_HOME";
    //话题详情
    public static final String ACTION_TOPIC_DETAIL = "QZ_TOPIC_DETAIL";
    //PK首页
    public static final String ACTION_PK_HOME = "QZ_PK_HOME";
    //PK详情
    public static final String ACTION_PK_DETAIL = "QZ_PK_DETAIL";
    //避坑指南首页
    public static final String ACTION_SHELTERGUIDE_HOME = "QZ_SHELTERGUIDE_HOME";
    //避坑指南详情
    public static final String ACTION_SHELTERGUIDE_DETAIL = "QZ_SHELTERGUIDE_DETAIL";
    //装饰材料指南-首页
    public static final String ACTION_MATERIAL_HOME = "QZ_MATERIAL_HOME";
    //装饰材料指南-详情
    public static final String ACTION_MATERIAL_DETAIL = "QZ_MATERIAL_DETAIL";
    //预算表-首页
    public static final String ACTION_BUDGET_HOME = "QZ_BUDGET_HOME";
    //装修攻略-首页
    public static final String ACTION_DECORATIONSTRATEGY_HOME = "QZ_DECORATIONSTRATEGY_HOME";
    //装修攻略-详情
    public static final String ACTION_DECORATIONSTRATEGY_DETAIL = "QZ_DECORATIONSTRATEGY_DETAIL";
    //图片列表页（独立tab）
    public static final String ACTION_PICTURE_HOME = "QZ_PICTURE_HOME";
    //视频列表页（独立tab）
    public static final String ACTION_VIDEO_HOME = "QZ_VIDEO_HOME";
    //视频：传播页
    public static final String ACTION_VIDEO_DETAIL = "QZ_VIDEO_DETAIL";
    //放心攻略动画：传播页  
    public static final String ACTION_DECORATION_TRUST = "QZ_DECORATION_TRUST";
    //口碑：传播页
    public static final String ACTION_DECORATION_MOUTH = "QZ_DECORATION_MOUTH";
    //活动:传播页
    public static final String ACTION_DECORATION_ACTIVE = "QZ_DECORATION_ACTIVE";
    //通知首页
    public static final String ACTION_MYNEWS_HOME = "QZ_MYNEWS_HOME";
    //查看10元免费量房
    public static final String ACTION_AMOUNTFREEROOM = "QZ_AMOUNTFREEROOM";
    //推送-装修知识
    public static final String ACTION_MYNEWS_DECORATEKNOWLEDGE = "QZ_MYNEWS_DECORATEKNOWLEDGE";
    //推送-装修进度
    public static final String ACTION_MYNEWS_DECORATESCHEDULE = "QZ_MYNEWS_DECORATESCHEDULE";
    //我的-签到页面
    public static final String ACTION_MEMBERSHIP_SIGNIN = "QZ_MEMBERSHIP_SIGNIN";
    //我的-推荐好友
    public static final String ACTION_MEMBERSHIP_RECOMMEND = "QZ_MEMBERSHIP_RECOMMEND";
    //我的-积分商场
    public static final String ACTION_MEMBERSHIP_MALL = "QZ_MEMBERSHIP_MALL";
    //参与量房抽奖
    public static final String ACTION_MEASURE_ROOM = "QZ_ACTIVITY_LIANGFANG";
    //开通vr
    public static final String ACTION_VR = "QZ_VR";
    //新 -- 首页(城市服务) -- 专业设计师量房
    public static final String ACTION_FREELF = "QZ_FREELF";
    /**专业设计师量房*/
    public static final String ACTION_FREEAAMOUNT = "freeaAmount";

    //新 -- 首页 -- 淘好物
    public static final String ACTION_THWPACKAGE_HOME = "QZ_THWPACKAGE_HOME";
    //新 -- 首页 -- 9.9包邮
    public static final String ACTION_PACKAGEMAIL_HOME = "QZ_9.9_PACKAGEMAIL_HOME";
    //新 -- 首页 -- 今日热销
    public static final String ACTION_TODAYHOTSTYLE_HOME = "QZ_TODAYHOTSTYLE_HOME";
    //新 -- 首页 -- 大牌福利
    public static final String ACTION_MAJORSUITDEAL_HOME = "QZ_MAJORSUITDEAL_HOME";
    //新 -- 首页 -- 低价秒杀
    public static final String ACTION_LOWPRICESECKILL_HOME = "QZ_LOWPRICESECKILL_HOME";
    //新 -- 首页 -- 月度热销单品
    public static final String ACTION_MONTHLYHOTSALES_HOME = "QZ_MONTHLYHOTSALES_HOME";
    //新 -- 首页 -- 实时畅销榜
    public static final String ACTION_REALTIMESHARE_HOME = "QZ_REALTIMESHARE_HOME";
    //新 -- 首页 -- 高佣金热销单品
    public static final String ACTION_HIGHCOMMISSIONHOTSTYLE_HOME = "QZ_HIGHCOMMISSIONHOTSTYLE_HOME";
    //新 -- 首页(城市服务) -- 淘宝商品详情
    public static final String ACTION_THWGOODS_DETAIL = "QZ_THWGOODS_DETAIL";

    //新 -- 我的 -- 淘好物-点击“预约设计师1对1装修”按钮
    public static final String ACTION_APPONITMENTDECORATE = "QZ_APPONITMENTDECORATE";
    //新 -- 首页(城市服务) -- 点击“立即预约”按钮
    public static final String ACTION_HOUSECUSTOMIZATION = "QZ_HOUSECUSTOMIZATION";
    //新 -- 首页(城市服务) -- 移动端：安心装修-定“放心包”
    public static final String ACTION_DECORATION_GUARANTEE = "QZ_DECORATION_GUARANTEE";
    //新 -- 首页(城市服务) -- 优酷现金抽奖页面
    public static final String ACTION_ACTIVITY_YOUKU = "QZ_ACTIVITY_YOUKU";
    //新 -- 首页(城市服务) -- “精选案例”列表页
    public static final String ACTION_FEATURED_CASE_LIST = "QZ_FEATURED_CASE_LIST";
    //新 -- 首页(城市服务) -- “精选案例”详情页
    public static final String ACTION_FEATURED_CASE_DETAIL = "QZ_FEATURED_CASE_DETAIL";
    //新 -- 首页(城市服务) -- 点击“立即测试”按钮
    public static final String ACTION_STYLE_TEST = "QZ_STYLE_TEST";
    //首页 -- 图片列表页
    public static final String ACTION_HOMECASE = "homeCase";
    /**
     * Routed through the same branch as ACTION_STYLE_TEST, so both strings lead to the same
     * cached-result check.
     */
    public static final String ACTION_TESTSTYLE = "testStyle";
    //选择装修公司
    public static final String ACTION_CHOOSEENTERPRICE = "chooseEnterprice";
    //新 -- 首页 -- “我的装修”
    public static final String ACTION_MYHOUSE = "QZ_MY_HOME";
    //新 -- 首页(城市服务) -- 学习装修节点相关
    public static final String ACTION_LEARNDECORATION = "QZ_LEARN_DECORATION";
    //新 -- 首页 -- “热门话题”列表
    public static final String ACTION_HOTTOPIC ="QZ_HOT_TOPIC";
    //新 -- 首页 -- “装修案例”列表
    public static final String ACTION_DECCORATE_CASE ="QZ_DECCORATE_CASES";

    /**
     * Every string returned here has a matching case in handleScheme, and every case there appears
     * here. A new action needs both a constant in this array and a case in the switch.
     */
    @Override
    public String[] getAction() {
        // "action_http" is listed as a literal rather than a constant; handleScheme matches it
        // with the same literal, so the two spellings must stay identical.
        return new String[]{
                ACTION_DECORATION,
                ACTION_DECORATION_DETAIL,
                "action_http",
                ACTION_CASE,
                ACTION_CASE_DETAIL,
                ACTION_EXPERIENCE_HOME,
                ACTION_EXPERIENCE_DETAIL,
                ACTION_TOPIC_HOME,
                ACTION_TOPIC_DETAIL,
                ACTION_PK_HOME,
                ACTION_PK_DETAIL,
                ACTION_SHELTERGUIDE_HOME,
                ACTION_SHELTERGUIDE_DETAIL,
                ACTION_MATERIAL_HOME,
                ACTION_MATERIAL_DETAIL,
                ACTION_BUDGET_HOME,
                ACTION_DECORATIONSTRATEGY_HOME,
                ACTION_DECORATIONSTRATEGY_DETAIL,
                ACTION_PICTURE_HOME,
                ACTION_VIDEO_HOME,
                ACTION_VIDEO_DETAIL,
                ACTION_DECORATION_TRUST,
                ACTION_DECORATION_MOUTH,
                ACTION_DECORATION_ACTIVE,
                ACTION_MYNEWS_HOME,
                ACTION_AMOUNTFREEROOM,
                ACTION_MYNEWS_DECORATEKNOWLEDGE,
                ACTION_MYNEWS_DECORATESCHEDULE,
                ACTION_MEMBERSHIP_SIGNIN,
                ACTION_MEMBERSHIP_RECOMMEND,
                ACTION_MEMBERSHIP_MALL,
                ACTION_MEASURE_ROOM,
                ACTION_VR,
                ACTION_FREELF,
                ACTION_THWPACKAGE_HOME,
                ACTION_PACKAGEMAIL_HOME,
                ACTION_TODAYHOTSTYLE_HOME,
                ACTION_MAJORSUITDEAL_HOME,
                ACTION_LOWPRICESECKILL_HOME,
                ACTION_MONTHLYHOTSALES_HOME,
                ACTION_REALTIMESHARE_HOME,
                ACTION_HIGHCOMMISSIONHOTSTYLE_HOME,
                ACTION_THWGOODS_DETAIL,
                ACTION_APPONITMENTDECORATE,
                ACTION_HOUSECUSTOMIZATION,
                ACTION_DECORATION_GUARANTEE,
                ACTION_ACTIVITY_YOUKU,
                ACTION_FEATURED_CASE_LIST,
                ACTION_FEATURED_CASE_DETAIL,
                ACTION_STYLE_TEST,
                ACTION_HOMECASE,
                ACTION_MYHOUSE,
                ACTION_LEARNDECORATION,
                ACTION_FREEAAMOUNT,
                ACTION_TESTSTYLE,
                ACTION_CHOOSEENTERPRICE,
                ACTION_HOTTOPIC,
                ACTION_DECCORATE_CASE,

        };
    }

    /**
     * Picks a screen from action and reads any ids or types from map. The result is false on every
     * path: for a matched action after navigating, in the default branch, from the early return in
     * the style-test lookup, and from the catch.
     */
    @Override
    public boolean handleScheme(Activity activity, String uri, String action, Map<String, String> map) {
        // The try wraps the whole switch, so a null action or map, an unparsable number, or a
        // failed cast ends in false with no screen opened.
        try {
            // Switching on a String calls action.hashCode(), so a null action throws
            // NullPointerException here, which the catch below absorbs.
            switch (action) {
                // The raw uri, not the map, is handed to the web screen, so the whole link is
                // opened as given.
                case "action_http":
                    //H5跳转
                    ActivityLauncher.gotoWebActivity(uri, true);
                    break;
                //装修首页
                case ACTION_DECORATION:
                    // Opens MainActivity with tab argument 1. The message actions further down use
                    // the same helper with 2.
                    MainActivity.gotoSwitchMainActivity(true, 1);
                    break;
                //最新装修动态详情
                case ACTION_DECORATION_DETAIL:
                    // Passes map.get("id") directly, so a missing id reaches the helper as null.
                    // The CASE_DETAIL branch below wraps its id in String.valueOf instead.
                    DecorationDetailActivity.gotoDecorationDetailActivity(map.get("id"));
                    break;
                //案例首页
                case ACTION_CASE:
                    CaseActivity.gotoCaseActivity();
                    break;
                //案例详情
                case ACTION_CASE_DETAIL:
                    // String.valueOf on a missing key yields the four-character text "null" rather
                    // than a null reference; the same applies to every other branch that wraps
                    // map.get("id") this way.
                    CaseDetailActivity.gotoCaseDetailActivity(String.valueOf(map.get("id")), 0);
                    break;
                //体验日记首页
                case ACTION_EXPERIENCE_HOME:
                    ExperienceActivity.gotoExperienceActivity();
                    break;
                //体验日记详情
                case ACTION_EXPERIENCE_DETAIL:
                    ExperienceDetailActivity.gotoExperienceDetailActivity(String.valueOf(map.get("id")), 0);
                    break;
                //话题首页
                case ACTION_TOPIC_HOME:
                    HotTopicActivity.gotoHotTopicActivity();
                    break;
                //话题详情
                case ACTION_TOPIC_DETAIL:
                    HotTopicDetailActivity.gotoHotTopicDetailActivity(String.valueOf(map.get("id")));
                    break;
                //PK首页
                case ACTION_PK_HOME:
                    PKSquareActivity.gotoPKSquareActivity();
                    break;
                //PK详情
                case ACTION_PK_DETAIL:
                    PKSquareDetailActivity.gotoPKSquareDetailActivity(String.valueOf(map.get("id")));
                    break;
                //避坑指南首页
                case ACTION_SHELTERGUIDE_HOME:
                    ShelterGuideActivity.gotoShelterGuideActivity();
                    break;
                //避坑指南详情
                case ACTION_SHELTERGUIDE_DETAIL:
                    // ARouter builds the route by path, attaches id as a String extra, and starts
                    // it; there is no direct class reference to this activity.
                    ARouter.getInstance().build("/qz/ShelterGuideDetailActivity")
                            .withString("id", String.valueOf(map.get("id")))
                            .navigation();
                    break;
                //装饰材料指南-首页
                case ACTION_MATERIAL_HOME:
                    // Integer.parseInt throws NumberFormatException when "type" is missing or not
                    // numeric. For example, type=abc goes to the catch and no screen opens.
                    MaterialGuideActivity.gotoMaterialGuideActivity(activity, Integer.parseInt(map.get("type")));
                    break;
                //装饰材料指南-详情
                case ACTION_MATERIAL_DETAIL:
                    // Only type 1 opens the brand detail. Any other integer, such as 0 or 2, opens
                    // the sort detail with the same id.
                    if (Integer.parseInt(map.get("type")) == 1) {
                        BrandDetailActivity.gotoBrandDetailActivity(String.valueOf(map.get("id")));
                    } else {
                        SortDetailActivity.gotoSortDetailActivity(String.valueOf(map.get("id")));
                    }
                    break;
                //预算表-首页
                case ACTION_BUDGET_HOME:
                    BudgetActivity.gotoBudgetActivity();
                    break;
                //装修攻略-首页
                case ACTION_DECORATIONSTRATEGY_HOME:
                    DecorationStrategyActivity.gotoDecorationStrategyActivity();
                    break;
                //装修攻略-详情
                case ACTION_DECORATIONSTRATEGY_DETAIL:
                    RaidersDetailsActivity.gotoRaidersDetailsActivity(String.valueOf(map.get("id")));
                    break;
                //图片列表页
                case ACTION_PICTURE_HOME:
                    // Same route as the ACTION_HOMECASE branch, so the two actions open the same
                    // list screen.
                    ARouter.getInstance().build("/qz/PictureListActivity").navigation();
                    break;
                //视频列表页（独立tab）
                case ACTION_VIDEO_HOME:
                    VideoListActivity.gotoVideoListActivity();
                    break;
                //视频：传播页
                case ACTION_VIDEO_DETAIL:
                    // Like the decoration detail branch, the id is passed unwrapped and may be
                    // null; the 0 is a fixed second argument.
                    VideoPlayerActivity.gotoVideoPlayerActivity(map.get("id"), 0);
                    break;
                //放心攻略动画：传播页
                case ACTION_DECORATION_TRUST:
                    TrustListActivity.gotoTrustListActivity();
                    break;
                //口碑：传播页
                case ACTION_DECORATION_MOUTH:
                    MouthListActivity.gotoMouthListActivity();
                    break;
                //活动：传播页
                case ACTION_DECORATION_ACTIVE:
                    ActiveListActivity.gotoActiveListActivity();
                    break;
                //我的消息；推送-装修进度（工地通知在消息页）
                case ACTION_MYNEWS_HOME:
                // Both actions fall through to the same call, opening MainActivity on tab argument
                // 2.
                case ACTION_MYNEWS_DECORATESCHEDULE:
                    MainActivity.gotoSwitchMainActivity(true, 2);
                    break;
                // This case has no comment label of its own; it is registered in getAction as the
                // last entry.
                case ACTION_DECCORATE_CASE:
                    DecorationCaseActivity.gotoDecorationCaseActivity();
                    break;
                //推送-装修知识
                case ACTION_MYNEWS_DECORATEKNOWLEDGE:
                    ARouter.getInstance().build("/qz/DecorationKnowledgeActivity").navigation();
                    break;
                //我的-,签到页面
                case ACTION_MEMBERSHIP_SIGNIN:
                    SignInActivity.gotoSignInActivity();
                    break;
                //我的-推荐好友
                case ACTION_MEMBERSHIP_RECOMMEND:
                    // The recommend-friends page is a fixed H5 URL built from
                    // Constant.BASE_H5_URL; nothing from map or uri is used.
                    ActivityLauncher.gotoWebActivity(Constant.BASE_H5_URL + "/tjyl/?from=app&source=qz", true, "", true);
                    break;
                // Fall-through: choosing a company and booking a designer both open the same
                // receipt route.
                case ACTION_CHOOSEENTERPRICE:
                case ACTION_APPONITMENTDECORATE:
                    //预约设计师1对1装修
                    ARouter.getInstance().build("/qz/DecorationReceiptActivity").navigation();
                    break;
                //我的-积分商场
                case ACTION_MEMBERSHIP_MALL:
                    ARouter.getInstance().build("/qz/IntegralActivity").navigation();
                    break;
                //参与量房抽奖页面
                case ACTION_MEASURE_ROOM:
                    ARouter.getInstance().build("/qz/MeasuringRoomLotteryActivity").navigation();
                    break;
                //开通vr
                case ACTION_VR:
                    ARouter.getInstance().build("/qz/VRListActivity").navigation();
                    break;
                //专业设计师量房
                case ACTION_FREELF:
                // Three actions share one route. ACTION_FREEAAMOUNT's value does not follow the
                // QZ_ prefix pattern, yet it still must be listed in getAction to arrive here.
                case ACTION_FREEAAMOUNT:
                case ACTION_AMOUNTFREEROOM:
                    ARouter.getInstance().build("/qz/ProfessionalRoomActivity").navigation();
                    break;
                //淘好物
                case ACTION_THWPACKAGE_HOME:
                    TaoGoodthingActivity.gotoTaoGoodthingActivity();
                    break;
                //9.9包邮
                case ACTION_PACKAGEMAIL_HOME:
                    FreeShippingActivity.gotoFreeShippingActivity();
                    break;
                //今日热销
                case ACTION_TODAYHOTSTYLE_HOME:
                    TodayHotActivity.gotoTodayHotActivity();
                    break;
                //大牌福利
                case ACTION_MAJORSUITDEAL_HOME:
                    BigNameBenefitsActivity.gotoBigNameBenefitsActivity();
                    break;
                //低价秒杀
                case ACTION_LOWPRICESECKILL_HOME:
                    CheapSpikeActivity.gotoCheapSpikeActivity();
                    break;
                //月度热销单品
                case ACTION_MONTHLYHOTSALES_HOME:
                    // The three TaoListActivity branches differ only in the string code passed:
                    // monthly hot sales passes "1", the real-time chart "3", and high commission
                    // "2".
                    TaoListActivity.gotoTaoListActivity("1");
                    break;
                //实时畅销榜
                case ACTION_REALTIMESHARE_HOME:
                    TaoListActivity.gotoTaoListActivity("3");
                    break;
                //高佣金热销单品
                case ACTION_HIGHCOMMISSIONHOTSTYLE_HOME:
                    TaoListActivity.gotoTaoListActivity("2");
                    break;
                //淘宝商品详情
                case ACTION_THWGOODS_DETAIL:
                    GoodsDetailsActivity.gotoGoodsDetailsActivity(map.get("id"));
                    break;
                //全屋定制
                case ACTION_HOUSECUSTOMIZATION:
                    ARouter.getInstance().build("/qz/FullHouseCustomizationActivity").navigation();
                    break;
                //安心装修-放心包页面
                case ACTION_DECORATION_GUARANTEE:
                    // The ActivityStack call on WebRulesActivity runs before the route to that
                    // same screen is built. Because of that order, it acts on any instance already
                    // present, not on the one about to open.
                    ActivityStack.getInstance().finishActivityClass(WebRulesActivity.class);
                    // Opens the rules screen with a fixed URL, BASE_H5_URL plus "/bao", and type 1
                    // as ARouter extras. The uri and map from the scheme are ignored.
                    ARouter.getInstance().build("/qz/WebRulesActivity").withString("url", Constant.BASE_H5_URL + "/bao").withInt("type", 1).navigation();
                    break;
                //优酷现金抽奖
                case ACTION_ACTIVITY_YOUKU:
                    ARouter.getInstance().build("/qz/CashCouponLotteryActivity").navigation();
                    break;
                //精选案例列表页
                case ACTION_FEATURED_CASE_LIST:
                    ARouter.getInstance().build("/qz/FeaturedCaseActivity").navigation();
                    break;
                //精选案例详情页
                case ACTION_FEATURED_CASE_DETAIL:
                    FeaturedCaseDetailActivity.gotoFeaturedCaseDetailActivity(String.valueOf(map.get("id")));
                    break;
                //风格测试
                case ACTION_STYLE_TEST:
                case ACTION_TESTSTYLE:
                    // Users who are not logged in skip the cache lookup and always start a fresh
                    // test.
                    if (Utils.checkLogin()) {
                        // Read before the cache lookup; it is only dereferenced inside the loop,
                        // so a null user matters only when cached entries exist.
                        UserInfo userInfo = AccountManager.getInstance().getUser();
                        //读取用户之前是否测试过
                        String result = CommonUtil.getSysMap("StyleTest", null);
                        // TextUtils.isEmpty treats both null and "" as no cache, so either case
                        // goes straight to the test.
                        if (TextUtils.isEmpty(result)) {
                            StyleTestActivity.gotoStyleTestActivity();
                        } else {
                            //json=》list
                            Gson gson = new Gson();
                            // The anonymous TypeToken subclass keeps the generic List element type
                            // for Gson. Malformed JSON throws a runtime exception, and the JSON
                            // literal null parses to a null list that fails in the loop; both end
                            // in the catch with no screen opened.
                            List<SaveStyleTestBean> list = gson.fromJson(result, new TypeToken<List<SaveStyleTestBean>>() {
                            }.getType());
                            // Linear scan for the first entry whose id equals the current user_id.
                            // Entries saved by other users on the same device are skipped.
                            for (SaveStyleTestBean tempBean : list) {
                                //找到本地缓存的该用户测试的数据
                                if (tempBean.getId().equals(userInfo.user_id)) {
                                    // A match shows the stored result instead of retesting. For
                                    // example, if the cache holds entries for users "7" and "12"
                                    // and user_id is "12", the second entry's bean is opened.
                                    StyleTestResultActivity.gotoStyleTestResultActivity(tempBean.getBean());
                                    // Returning here leaves the method at once, so the fallback to
                                    // a new test just below is never reached for a matched user.
                                    return false;
                                }
                            }
                            // Reached when the cache has entries but none belong to this user.
                            StyleTestActivity.gotoStyleTestActivity();
                        }
                    } else {
                        // Same fallback as an empty cache, taken for logged-out users.
                        StyleTestActivity.gotoStyleTestActivity();
                    }
                    break;
                //图片列表页
                case ACTION_HOMECASE:
                    // Duplicates the ACTION_PICTURE_HOME route.
                    ARouter.getInstance().build("/qz/PictureListActivity").navigation();
                    break;
                //”我的装修“
                case ACTION_MYHOUSE:
                    // Logged-in users go straight to MyHomeActivity; everyone else gets the login
                    // dialog instead, and no screen for the house opens.
                    if (Utils.checkLogin()) {
                        ARouter.getInstance().build("/qz/MyHomeActivity").navigation();
                    } else {
                        // The cast requires the caller's Activity to be a FragmentActivity. Any
                        // other Activity throws ClassCastException, which falls to the catch, so
                        // no dialog is shown.
                        OneKeyLoginUtil.getInstance().goToDialogLogin((FragmentActivity) activity);
                    }
                    break;
                //新 -- 首页(城市服务) -- 学习装修节点相关
                case ACTION_LEARNDECORATION:
                    DecorationGuideActivity.gotoDecorationGuideActivity();
                    break;
                //热门话题小组件
                case ACTION_HOTTOPIC:
                    ChooseTopicActivity.gotoChooseTopicActivity();
                    break;
                // Any action not matched by a case ends here. Given getAction's list, that happens
                // only if a caller passes a string outside it.
                default:
                    return false;
            }
        } catch (Exception e) {
            // Exceptions from any branch are swallowed, including those thrown inside navigation
            // helpers, and the caller receives the same false as on success.
            return false;
        }
        // Matched branches that break out of the switch reach this line, so a handled action also
        // reports false.
        return false;
    }
}
