/*
 * Collects app-wide constants: keys for intents and preferences, relative page paths that get
 * joined to a host, numeric type codes for lists and banners, and a few mutable static fields. The
 * class has no behavior of its own. Every member is static, so the non-final fields are
 * process-wide state that any class can read or overwrite. Numeric codes from different groups
 * reuse the same values, so a code has meaning only together with the group it came from.
 */
package com.misavik.qz.utils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class Constant {

    public static final String COMMENT = "comment";
    public static final String MATERIAL = "material";
    /**
     * DETAIL is not final, unlike its neighbors, so it can be reassigned at run time and every
     * later reader sees the new value.
     */
    public static String DETAIL = "detail";
    public static final String TAG = "tag";
    public static final String PICTURE_ID = "picture_id";
    /**
     * Paths ending in "id=" are incomplete and expect an item id appended after them; for example,
     * VIDEO_SHARE_URL followed by 42 gives a query ending in id=42. They start with a slash, so
     * they are relative and need a host in front.
     */
    public static final String VIDEO_SHARE_URL = "/share-video?from=app&sharebtnid=qztopshare_qzbottomshare&id=";
    public static final String PICTURE_SHARE_URL = "/share-pic?from=app&sharebtnid=qztopshare_qzbottomshare&id=";
    public static final String PICF_ROM = "pic_from";

    public static final String COMMENTTITLE = "commentTitle";
    public static final String COMMENTLOGO = "commentLogo";
    public static final String COMMENTTYPES = "commentTypes";
    public static final String BUDGETTYPE = "budgetType";
    public static final String BUDGETTYPELIST = "budgetTypeList";
    public static final String BUDGETPARAM = "budgetParam";
    public static final String MOBILEPHONENUM = "mobilePhoneNum";
    public static final String BEAN = "bean";
    public static final String DETAILID = "detail_id";
    public static final String USER_ID = "user_id";
    public static final String PICTURE_POSITION = "picture_position";
    public static final String FIRST_NOTIFITION_DIALOG = "first_notifition_dialog";
    public static final String PERSON_CENTER_NOTIFITION = "person_center_notifition";
    public static final String COMPANYID = "company_id";
    public static final String AGREEMENT_URL = "/static/agreement.html";
    public static final String POLICY_URL = "/static/privacy.html";
    /**
     * These two share paths have no trailing id= parameter, unlike most share paths around them.
     */
    public static final String MOUTH_SHARE_URL = "/share-pubbrand?from=app&sharebtnid=qztopshare_qzbottomshare";
    public static final String TRUST_SHARE_URL = "/share-depbrand?from=app&sharebtnid=qztopshare_qzbottomshare";
    public static final String TOPIC_SHARE_URL = "/share-topic?from=app&sharebtnid=qztopshare_qzbottomshare&id=";
    public static final int TAO_LIST_PAGE_COUNT = 10;
    public static final String STRATEGY_SHARE_URL = "/share-gonglue?from=app&sharebtnid=qztopshare_qzbottomshare&id=";
    public static final String EXPERIENCE_SHARE_URL = "/share-experience?from=app&sharebtnid=qztopshare_qzbottomshare&id=";
    public static final String PK_SHARE_URL = "/share-contrast?from=app&sharebtnid=qztopshare_qzbottomshare&id=";
    public static final String EXPERIENCE_URL = "/experience?id=";
    public static final String SEE = "/see";
    /**
     * An absolute base address, unlike most of the relative paths in this class.
     */
    public static final String QINIUURL = "https://zxsqn.decor-app.example/";
    public static final String RECOMMENDED_POLITE = "/tjyl/?from=app&source=qz";
    public static final String SHARE_PIN_TOPIC = "/share-pin-topic?id=";
    public static final String SHARE_PIN_IMG = "/share-pin-img?id=";
    public static final String SHARE_URL_TAO = "/share-good?id=";
    public static final String ZHINAN_DETAIL = "/share-zhinan?id=";
    /**
     * The two select-guide paths differ only in their type_id value, 1 and 2.
     */
    public static final String MATERIALGUIDE_BRAND_SHARE_URL = "/share-selectguide?from=app&sharebtnid=qztopshare_qzbottomshare&type_id=1";
    public static final String MATERIALGUIDE_SORT_SHARE_URL = "/share-selectguide?from=app&sharebtnid=qztopshare_qzbottomshare&type_id=2";
    public static final String SHELTERGUIDE_SHARE_URL = "/share-cheat?from=app&sharebtnid=qztopshare_qzbottomshare&id=";
    public static final String DECORATION_COMPANY_DETAIL_SHARE_URL = "/share-companydetail?from=app&sharebtnid=qztopshare_qzbottomshare&id=";
    public static final String CASE_SHARE_URL = "/share-meijia?from=app&sharebtnid=qztopshare_qzbottomshare&id=";
    public static final String SHARE_URL = "/qz/share";
    public static final String QZB_URL = "/bao";
    public static final String SHEJI_URL = "/qzw/design-free-bill?from=app&source=qz&authcode=";
    public static final String BAOJIA_URL = "/qzw/quote-free-issu?from=app&source=qz&authcode=";
    public static final String MEASURING_ROOM = "/qzw/room-free-result?orderid=";
    public static final String LOADING_PAGE_3Vj = "https://www.3vjia.com/pmc/apply";
    public static final String SHARE_QZB = "/qzb?form=app&sharebtnid=qztopshare_qzbottomshare";
    public static final String CASH_LOTTERY_URL = "/cash-lottery?form=app&sharebtnid=qztopshare_qzbottomshare&act=decorapp-qz://qz/go?action=QZ_ACTIVITY_YOUKU";
    public static final String SHARE_PASSWORD_INVITE_TEAM = "decorapp-qz";
    /**
     * A Formatter pattern with three positional arguments, %1$s to %3$s, filled by String.format
     * into the UUID, imgUrl and isRemind parameters. It is non-final, so a reassignment changes
     * the pattern for every later caller.
     */
    public static String SHARE_SIGNIN_INVITE = "/qdjl?from=app&source=qz&UUID=%1$s&imgUrl=%2$s&isRemind=%3$s";
    public static final String ACTIVE_SHARE_URL = "/share-livelybrand?from=app&sharebtnid=qztopshare_qzbottomshare";
    public static final String WEB_ASSETS_HOOK_APP_3 = "https://assets.decor-app.example/hook/app-3.js?v=0.0.1";
    /**
     * Fixed host pairs for the release, debug and pre environments; each pair gives one API host
     * and one H5 host.
     */
    public static final String BASE_API_URL_RELEASE = "https://api.decor-app.example";
    public static final String BASE_H5_URL_RELEASE = "https://h5.decor-app.example";

    public static final String BASE_API_URL_DEBUG = "http://dev-api.decor-app-test.example";
    public static final String BASE_H5_URL_DEBUG = "http://dev-h5.decor-app-test.example";
    public static final String BASE_API_URL_PRE = "http://pre-api.decor-app-test.example";
    public static final String BASE_H5_URL_PRE = "http://pre-h5.decor-app-test.example";

    /**
     * These two are non-final and have no initializer, so they hold null until assigned.
     * Concatenating a path onto them before that yields text starting with "null".
     */
    public static String BASE_API_URL;
    public static String BASE_H5_URL;

    /**
     * Both start as empty strings and are non-final, so any code can replace them. This class
     * never writes them again.
     */
    public static String ANDROID_ID = "";
    public static String SERIAL_NUM = "";

    public static final String CASH_RULE_URL = "/cash-rule";
    public static final String SPACE_CHANGE = "/space-change?tel=";
    /**
     * A Formatter pattern with two positional arguments: %1$s fills the token parameter and %2$s
     * fills the id parameter.
     */
    public static final String FEEDBACK_DETAILS_URL = "/feedbackDetails?from=app&source=qz&token=%1$s&id=%2$s";
    public static final String MEASURE_ROOM_URL = "/activity/measuringRoom";
    public static final String MEASURING_ROOM_RULES = "/activity/measuringRoomRule";
    public static final int REQUEST_CODE = 0x01;
    public static final int DEFAULT_MONTH_NUMBER = 100;
    /**
     * The decoration codes run from 1 to 6, while the comment codes below start at 0. The same
     * number means different things in each group: 1 is the case code for decoration, the case
     * code for comments and the brand code for faces.
     */
    public static final int TYPE_DECORATION_CASE = 0x01;
    public static final int TYPE_DECORATION_COMMENT = 0x02;
    public static final int TYPE_DECORATION_DESIGNER = 0x03;
    public static final int TYPE_DECORATION_COMPANY = 0x04;
    public static final int TYPE_DECORATION_EMPTY = 0x05;
    public static final int TYPE_DECORATION_DYNAMIC = 0x06;
    public static final int TYPE_COMMENT_EXPERIENCE = 0x00;
    public static final int TYPE_COMMENT_CASE = 0x01;
    public static final int TYPE_COMMENT_BRAND = 0x02;
    public static final int TYPE_COMMENT_SORT = 0x03;
    public static final int TYPE_COMMENT_TOPIC = 0x04;
    public static final int TYPE_COMMENT_PK = 0x05;
    public static final int TYPE_FACE_BRAND = 0x01;
    public static final int TYPE_FACE_SORT = 0x02;
    public static final int TYPE_FACE_CASE = 0x03;
    public static final int TYPE_FACE_EXPERIENCE = 0x04;
    public static final int TYPE_FACE_HTOPIC = 0x05;
    public static final int TYPE_FACE_PK = 0x06;
    /**
     * Banner codes skip 3 to 6; no constant here holds those values.
     */
    public static final int TYPE_BANNER_HOME = 0x01;
    public static final int TYPE_BANNER_CIRCLE = 0x02;
    public static final int TYPE_BANNER_SEARCH = 0x07;
    public static final int TYPE_BANNER_ZHINAN = 0x08;
    /**
     * HOME_CODE_CITY, DETAIL_TASK and REQUEST_CODE all equal 1, so a value of 1 alone cannot tell
     * them apart.
     */
    public static final int HOME_CODE_CITY = 0X01;
    public static final int DETAIL_TASK = 0X01;
    public static final int DETAIL_SHARE = 0X02;
    public static final String SP_DETAIL_SHARE = "sp_detail_share";
    /**
     * A non-final int, so it can be changed at run time and every reader sees the change.
     */
    public static int API_TIMEOUT = 10;
    public static final String KEY_SEARCH_WORD = "keyWord";
    public static final String KEY_SEARCH_TYPE = "keyType";
    public static final String KEY_SEARCH_TAG = "pins_index";
    public static final String KEY_SELECTED_CITY = "selected_city";
    public static final String KEY_APP_FROM = "App-From";
    public static final String KEY_CHANNEL = "X-QZ-SRC";
    public static final String KEY_USER_GUIDE = "user_guide";
    public static final String KEY_FIRST_LAUNCH_GUIDE_TB = "first_launch_guide_tb";
    public static final String KEY_POLICY_ALLOW = "policy_allow";
    public static final String KEY_LOGIN_DATA = "login_data";
    public static final String KEY_FIRST_SELECT = "first_select";
    public static final String KEY_ADDR = "Addr";
    public static final String KEY_BADGE_COUNT = "badge_count";
    public static final String KEY_FIRST_LAUNCH = "first_launch";
    public static final String KEY_LOCATION_INFO = "location_info";
    public static final String KEY_APP_VERSION = "app_version";
    public static final String KEY_UM_PAIR_NAME = "key_um_pair_name";
    public static final String TB_LOCAL_HISTORY = "searchHistoryTB";
    public static final String KEY_CIRCLE_PUBLISH_GUIDE = "key_circle_publish_guide";
    public static final String MODULE_TYPE = "module_type";
    public static final String KEY_SEARCH_CIRCLE_HISTORY = "searchCircleHistory";

    //用户行为统计
    public static final String UMENG_ACCOUNT_TAG = "Account_tag";
    public static final String UMENG_ACCOUNT_CARDS = "Account_cards";
    public static final String UMENG_ACCOUNT_INTEGRAL = "Account_integral";
    public static final String UMENG_ACCOUNT_FEEDBACK = "Account_feedback";
    public static final String UMENG_MY_COLLECTION = "My_collection";
    public static final String UMENG_SETUP_CLICK = "Setup_click";
    public static final String UMENG_SCANNING_CLICK = "scanning_click";


    /**
     * These intent and picture keys are non-final, unlike most keys here, so a reassignment
     * changes the key seen by every reader.
     */
    public static String PICTURE_SELECT_EXTRA_PREVIEW_VIDEO = "picture_select_extra_preview_video";
    public static String PERSONINFO_IS_MODIFYNAME = "personinfo_is_modifyname";
    public static String PICTURE_ADD_TAG_BEAN = "add_tag_bean";
    public static String PICTURE_TAGS_HISTORY = "picture_tags_history";
    public static String PICTURE_SELECT_VIDEO_PATH = "picture_select_video_path";
    public static String PICTURE_SELECT_VIDEO_COVER_PATH = "picture_select_video_cover_path";
    public static String PICTURE_SELECT_CHOOSE_BEAN = "data_bean";
    public static String PICTURE_SELECT_CHOOSE_TAG_BEAN = "tag_bean";
    public static String PICTURE_SELECT_POSITION = "select_position";
    public static String POSITION = "position";
    public static String INTENT_PLAY_VIDEO_DATA_NOW = "intent_play_video_data_now";
    public static String INTENT_PLAY_VIDEO_FROM = "intent_play_video_from";
    public static String INTENT_SEND_PICTURE_DETAILS_DATA = "intent_send_picture_details_data";
    public static String INTENT_SEND_PICTURE_VIDEO_TOPIC_ID = "intent_send_picture_video_topic_id";
    public static String INTENT_SEND_PICTURE_VIDEO_TOPIC_TITLE = "intent_send_picture_video_topic_title";
    public static String INTENT_SEND_PICTURE_VIDEO_TOPIC_TAG_ID = "intent_send_picture_video_topic_tag_id";
    public static final String RECOMMEND_ID = "recommend_id";
    public static final String RECOMMEND_TYPE = "recommend_type";
    public static final String RECOMMEND_WORD = "recommend_word";
    /**
     * 积分任务类型
     */
    public static final int TYPE_INGETRAL_TASK_SHARE = 8;
    /**
     * Integral task codes are not contiguous (8, 10, 12, 15 to 20, and 999), so mapping them needs
     * exact values rather than ranges.
     */
    public static final int TYPE_INGETRAL_TASK_LOGIN = 10;
    public static final int TYPE_INGETRAL_TASK_SHAREAPP = 12;
    public static final int TYPE_INGETRAL_TASKTHW = 15;
    public static final int TYPE_INGETRAL_TASK9 = 16;
    public static final int TYPE_INGETRAL_TASKDPTH = 17;
    public static final int TYPE_INGETRAL_TASKDJMS = 18;
    public static final int TYPE_INGETRAL_TASSHAREFREND = 19;
    public static final int TYPE_INGETRAL_TASSHARERETURN = 999;
    public static final int TYPE_INGETRAL_TAS_XGT = 20;
    /**
     * 首页Tab 类型
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface HomeTabType {
        /**
         * Constants inside an annotation type are implicitly public static final. SOURCE retention
         * drops the annotation at compile time, so these groups serve only as compile-time
         * namespaces for int codes. Here 0 and 2 are used and 1 is not.
         */
        int TYPE_RECOMMEND = 0x00;
        int TYPE_CONFIGURATION = 0x02;
    }

    /**
     * 首页Item 类型
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface HomeItemType {
        int TYPE_RAIDERS = 0x01;
        int TYPE_MITO = 0x02;
        int TYPE_TOPIC = 0x03;
        int TYPE_VIDEO = 0x04;
        int TYPE_AD = 0x05;
        int TYPE_CASE_SMALL = 0x06;
        int TYPE_CASE_BIG = 0x07;
        int TYPE_VIDEO_BIG = 0x08;
        /**
         * These two sit at 0x62 and 0x63, far from the 1 to 8 run above, so they cannot clash with
         * those codes. 0x63 also equals CircleMsgType.TYPE_RECOMMEND, which is a separate group.
         */
        int TYPE_RAIDERS_ITEM1 = 0x62;
        int TYPE_RAIDERS_ITEM2 = 0x63;

    }

    /**
     * 发帖  评论类型
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface CommentTypes {

    }

    /**
     * Circle message codes descend from 0x63 to 0x5B and are all distinct. TYPE_VIDEO (0x5B) is
     * listed before TYPE_PICTURE_VIEW_LARGER (0x5C), so declaration order does not match numeric
     * order.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface CircleMsgType {
        int TYPE_FOCUS = 0X062;
        int TYPE_HOT = 0X061;
        int TYPE_NEW = 0X060;
        int TYPE_ISSUE = 0X05F;
        int TYPE_PICTURE = 0X05E;
        int TYPE_PICTURE_RECOMMEND = 0X05D;
        int TYPE_VIDEO = 0X05B;
        int TYPE_PICTURE_VIEW_LARGER = 0X05C;


        int TYPE_RECOMMEND = 0X063;
    }


    /**
     * The constants use Chinese identifiers, which Java allows. name() and valueOf() use these
     * exact identifiers, and ordinal() follows declaration order starting with NULL at 0, so
     * renaming or reordering changes both.
     */
    public enum verificationCodeType {
        NULL,
        重置密码,
        验证码登陆注册,
        注册,
        修改安全手机,
        三方登陆,
        三方绑定,
        邮箱绑定,
        绑定手机号,
        验证码登录
    }


}
