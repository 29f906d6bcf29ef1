/*
 * Issues the decoration module's requests for cities, designers, cases, company details, reviews,
 * coupons and consultations. Most methods hand one ApiService call to sendRequest with an R.id
 * key. getCaseType, getCityType, companyDetail and getCityInfoList instead subscribe two or three
 * calls on the io scheduler so they run concurrently. They join the calls with Observable.zip,
 * merge the payloads into one InfoResult, switch to the main thread and pass the result or the
 * error to onResult under one key. Zip emits only after every source has emitted, and an error in
 * any source, mapper or combiner goes to the error branch.
 */
package com.misavik.qz.logic.decoration;

import com.misavik.qz.R;
import com.misavik.qz.api.decoration.bean.CaseTypeRes;
import com.misavik.qz.api.decoration.bean.CityInfo;
import com.misavik.qz.api.decoration.bean.CompanyTypeRes;
import com.misavik.qz.api.decoration.bean.DropDownType;
import com.misavik.qz.api.decoration.bean.LocationCity;
import com.misavik.qz.api.decoration.param.ConsultSaveParam;
import com.misavik.qz.api.decoration.param.DecorationPhoneCallBillingParam;
import com.misavik.qz.api.decoration.param.ReceiveCouponParam;
import com.misavik.qz.api.decoration.param.ReviewParam;
import com.misavik.qz.base.InfoResult;
import com.misavik.qz.base.PageResult;
import com.misavik.qz.base.QZBaseLogic;
import com.misavik.qz.bean.local.decoration.DecorationCaseDetail;
import com.misavik.qz.bean.local.decoration.DecorationCommentDetail;
import com.misavik.qz.bean.local.decoration.DecorationCompanyServiceBean;
import com.misavik.qz.bean.local.decoration.DecorationDesignerDetail;
import com.misavik.qz.bean.local.decoration.DecorationDynamicDetailBean;
import com.misavik.qz.bean.request.decoration.CompanyBean;
import com.misavik.qz.bean.request.decoration.CompanyTabBean;
import com.misavik.qz.bean.request.decoration.DecorationCompanyDetailRes;
import com.misavik.qz.retrofit.ApiService;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class DecorationLogic extends QZBaseLogic {
    /**
     * Created through the base create once the instance is built, after super(o) returns; every
     * method here goes through this one service.
     */
    ApiService api = create(ApiService.class);

    public DecorationLogic(Object o) {
        super(o);
    }

    /**
     * 获取定位的城市
     */
    public void getLocationCity() {
        // The call takes no arguments, so nothing about the device's position is passed from here.
        sendRequest(api.getLocationCity(), R.id.decoration_getLocationCity);
    }

    /**
     * 获取省市区列表
     */
    public void getCityList() {
        sendRequest(api.getCityList(), R.id.decoration_cityList);
    }

    /**
     * 获取设计师列表
     */
    public void getDesignerList(String keyword, int page) {
        sendRequest(api.getDesignerList(keyword, page), R.id.decoration_designerList);
    }

    /**
     * 获取作品列表
     */
    public void getWorksList(String designerId, String categoryID, int page) {
        sendRequest(api.getWorksList(designerId, categoryID, page), R.id.decoration_worksList);
    }

    /**
     * 获取简介
     */
    public void getBrief(String designerId, String cityId) {
        sendRequest(api.getBrief(designerId, cityId), R.id.decoration_brief);
    }

    /**
     * 获取信任列表
     */
    public void getTrustList() {
        sendRequest(api.getTrustList(), R.id.decoration_trust_list);
    }

    /**
     * 获取口碑列表
     */
    public void getMouthList() {
        sendRequest(api.getMouthList(), R.id.decoration_mouth_list);
    }

    /**
     * 获取活动及优惠
     */
    public void getActiveList() {
        sendRequest(api.getActiveList(), R.id.decoration_active_list);
    }

    /**
     * 获取装修步骤
     */
    public void getStepList() {
        sendRequest(api.getStepList(), R.id.decoration_stepList);
    }

    /**
     * 获取业主点评列表
     */
    public void getOwnerCommentList(String companyId, String sortType, int page) {
        // sortType is forwarded as given; nothing here checks its value.
        sendRequest(api.getOwnerCommentList(companyId, sortType, page), R.id.decoration_ownerCommentList);
    }

    /**
     * 获取业主点评
     */
    public void getOwnerComment(String companyId) {
        // Single-summary counterpart of getOwnerCommentList, reported under its own key,
        // decoration_ownerComment.
        sendRequest(api.getOwnerComment(companyId), R.id.decoration_ownerComment);
    }

    /**
     * 获取案例类型--与风格（过期）
     */
    @Deprecated
    public void getCaseType(String cityId) {
        // Case types and style types for the city are fetched in parallel and paired into one
        // CaseTypeRes. Success and failure are both reported under decoration_caseTypeList.
        Observable.zip(
                api.getCaseType(cityId).subscribeOn(Schedulers.io()),
                api.getStyleType(cityId).subscribeOn(Schedulers.io()),
                (result1, result2) -> new InfoResult<>(new CaseTypeRes(result1.getData(), result2.getData()), "0")
        ).observeOn(AndroidSchedulers.mainThread()).subscribe(
                result -> onResult(R.id.decoration_caseTypeList, result),
                error -> onResult(R.id.decoration_caseTypeList, error)
        );
    }

    /**
     * 获取案例类型--风格列表
     */
    public void getCaseStyleType(String cityID) {
        // One plain request under decoration_caseType_list, a key separate from the
        // decoration_caseTypeList key of the deprecated zipped version.
        sendRequest(api.getCaseStyleType(cityID), R.id.decoration_caseType_list);
    }

    /**
     * 获取案例列表(过期)
     */
    @Deprecated
    public void getCaseList(String styleId, String areaId, String houseId, String rangeId, int page) {
        // The older overload also filters by rangeId. Both overloads report under
        // decoration_caseList, so the key alone does not show which one ran.
        sendRequest(api.getCaseList(styleId, areaId, houseId, rangeId, page), R.id.decoration_caseList);
    }

    /**
     * 获取案例列表
     */
    public void getCaseList(String styleId, String areaId, String houseId,int page) {
        sendRequest(api.getCaseList(styleId, areaId, houseId,page), R.id.decoration_caseList);
    }


    /**
     * 七牛云上传token
     */
    public void getToken() {
        // Reports under get_token; CommentLogic fetches a token from the same API call under a
        // different key.
        sendRequest(api.getToken(), R.id.get_token);
    }

    /**
     * 发表点评
     */
    public void review(ReviewParam reviewParam) {
        sendRequest(api.review(reviewParam), R.id.decoration_review);
    }

    /**
     * 获取区县和公司实力类型
     */
    public void getCityType(String cityId) {
        // The converted area list and the strength list are fetched in parallel and passed to
        // CompanyTypeRes. Both outcomes are reported under decoration_company_type.
        Observable.zip(
                api.getAreaList(cityId).subscribeOn(Schedulers.io()).map(result -> {
                    List areas = new ArrayList<>();
                    // Maps each LocationCity to a DropDownType of its area id and area name,
                    // keeping the server's order. An empty list gives an empty area list. A null
                    // data list throws here, and zip turns that into the error branch.
                    for (LocationCity city : result.getData()) {
                        areas.add(new DropDownType(city.getArea_id(), city.getArea_name()));
                    }
                    // Rewrapped in an InfoResult so the combiner can read the converted list
                    // through getData, like the other source.
                    return new InfoResult<>(areas, "0");
                }),
                api.getStrengthList().subscribeOn(Schedulers.io()),
                (result1, result2) -> new InfoResult<>(new CompanyTypeRes(result1.getData(), result2.getData()), "0")
        ).observeOn(AndroidSchedulers.mainThread()).subscribe(
                result -> onResult(R.id.decoration_company_type, result),
                error -> onResult(R.id.decoration_company_type, error)
        );
    }

    /**
     * 公司详情
     */
    public void companyDetail(String companyId) {
        // Company info, tab info and the dynamic list (called with the fixed arguments 1 and 10)
        // are fetched in parallel. They are combined into one DecorationCompanyDetailRes reported
        // under decoration_company_detail.
        Observable.zip(
                api.getCompanyInfo(companyId).subscribeOn(Schedulers.io()),
                api.getCompanyTabInfo(companyId).subscribeOn(Schedulers.io()),
                api.getCompanyDynamicList(companyId, 1, 10).subscribeOn(Schedulers.io()),
                (result1, result2, result3) -> {
                    CompanyBean companyBean = result1.getData();
                    // Without company info, the combiner returns an InfoResult built from a
                    // message alone. It still takes the success branch to onResult, not the error
                    // branch.
                    if (companyBean == null) {
                        return new InfoResult<>("数据解析异常");
                    }
                    CompanyTabBean companyTabBean = result2.getData();
                    // Detail sections in display order: the service summary, then cases, comments,
                    // designers and dynamics, each added only when its list is non-null and
                    // non-empty. Example: tab info with three examples, an empty comment list and
                    // no designers, plus two dynamic results, gives [service, case, dynamic].
                    List items = new ArrayList<>();
                    PageResult dynamicBeans = result3.getData();
                    if (companyBean != null) {
                        // The summary copies address, rating, phone, service specialties, city and
                        // area, three sub-scores, counts and styles from the company bean.
                        DecorationCompanyServiceBean serviceBean = new DecorationCompanyServiceBean();
                        serviceBean.setAddress(companyBean.getAddress());
                        serviceBean.setStar(companyBean.getStar());
                        serviceBean.setPositiveRate(companyBean.getPositiveRate());
                        serviceBean.setPhone(companyBean.getPhone());
                        serviceBean.setFwSpecials(companyBean.getFwSpecial());
                        serviceBean.setCityName(companyBean.getCityName());
                        serviceBean.setAreaName(companyBean.getAreaName());
                        serviceBean.setSjScore(companyBean.getSjScore());
                        serviceBean.setFwScore(companyBean.getFwScore());
                        serviceBean.setSgScore(companyBean.getSgScore());
                        serviceBean.setHonourCount(companyBean.getHonourCount());
                        serviceBean.setFwSpecialCount(companyBean.getFwSpecialCount());
                        serviceBean.setFwFenggeBeans(companyBean.getFwFengge());
                        items.add(serviceBean);
                    }
                    if (companyTabBean != null && companyTabBean.getExample() != null && companyTabBean.getExample().size() > 0) {
                        // The first argument is the company bean's case count, not the size of the
                        // example list. intValue on a null count throws, which fails the whole
                        // zip.
                        items.add(new DecorationCaseDetail(companyBean.getCaseCount().intValue(), companyTabBean.getExample()));
                    }
                    if (companyTabBean != null && companyTabBean.getComment() != null && companyTabBean.getComment().size() > 0) {
                        items.add(new DecorationCommentDetail(companyBean.getCommentCount().intValue(), companyTabBean.getComment()));
                    }
                    if (companyTabBean != null && companyTabBean.getDesigner() != null && companyTabBean.getDesigner().size() > 0) {
                        items.add(new DecorationDesignerDetail(companyBean.getDesignerCount().intValue(), companyTabBean.getDesigner()));
                    }
                    if (dynamicBeans != null && dynamicBeans.getResult() != null && dynamicBeans.getResult().size() > 0) {
                        // The whole page result is kept, not only its result list.
                        items.add(new DecorationDynamicDetailBean(dynamicBeans));
                    }
                    // Header fields come from the company bean, but the id is the requested
                    // companyId rather than a value from the response.
                    DecorationCompanyDetailRes decorationCompanyDetailRes = new DecorationCompanyDetailRes();
                    decorationCompanyDetailRes.setId(companyId);
                    decorationCompanyDetailRes.setLogo(companyBean.getLogo());
                    decorationCompanyDetailRes.setJc(companyBean.getJc());
                    decorationCompanyDetailRes.setStar(companyBean.getStar());
                    decorationCompanyDetailRes.setPositiveRate(companyBean.getPositiveRate());
                    decorationCompanyDetailRes.setCommentCount(companyBean.getCommentCount());
                    decorationCompanyDetailRes.setCaseCount(companyBean.getCaseCount());
                    decorationCompanyDetailRes.setDesignerCount(companyBean.getDesignerCount());
                    decorationCompanyDetailRes.setBuildCount(companyBean.getBuildCount());
                    decorationCompanyDetailRes.setAddress(companyBean.getAddress());
                    decorationCompanyDetailRes.setPhone(companyBean.getPhone());
                    decorationCompanyDetailRes.setCollect(companyBean.isCollect());
                    decorationCompanyDetailRes.setDetails(items);
                    // Card and activity lists are null when tab info is missing. Details always
                    // holds at least the service summary, because a missing company bean returned
                    // earlier.
                    decorationCompanyDetailRes.setCardList(companyTabBean != null ? companyTabBean.getCard() : null);
                    decorationCompanyDetailRes.setSaleActivityBeanList(companyTabBean != null ? companyTabBean.getActivity() : null);
                    decorationCompanyDetailRes.setLikeCount(companyBean.getLikeCount());
                    decorationCompanyDetailRes.setCollectCount(companyBean.getCollectCount());
                    decorationCompanyDetailRes.setKouhao(companyBean.getKouhao());
                    decorationCompanyDetailRes.setBanners(companyBean.getBanners());
                    decorationCompanyDetailRes.setImg(companyBean.getImg());
                    // Built with "0", the same second argument that every merged result in this
                    // class uses.
                    return new InfoResult<>(decorationCompanyDetailRes, "0");
                }
        ).observeOn(AndroidSchedulers.mainThread()).subscribe(
                result -> onResult(R.id.decoration_company_detail, result),
                error -> onResult(R.id.decoration_company_detail, error));
    }


    /**
     * 搜索公司
     */
    public void searchList(String keyword, String areaId, int page) {
        // Company search filtered by keyword and area, separate from the filterless
        // recommendCompany call.
        sendRequest(api.searchCompanyList(keyword, areaId, page), R.id.decoration_searchList);
    }

    /**
     * 电话拨号计费
     */
    public void decorationPhoneCallBilling(DecorationPhoneCallBillingParam param) {
        sendRequest(api.decorationPhoneCallBilling(param), R.id.decoration_phoneclall_billing);
    }


    /**
     * 获取城市
     */
    public void getCityInfoList() {
        // The full city list and the hot city list are fetched in parallel and paired into one
        // CityInfo under decoration_city_list.
        Observable.zip(
                api.getCityInfoList().subscribeOn(Schedulers.io()),
                api.getHotCityList().subscribeOn(Schedulers.io()),
                (result1, result2) -> new InfoResult<>(new CityInfo(result1.getData(), result2.getData()), "0")
        ).observeOn(AndroidSchedulers.mainThread()).subscribe(
                result -> onResult(R.id.decoration_city_list, result),
                error -> onResult(R.id.decoration_city_list, error)
        );
    }

    /**
     * 获取优惠券列表
     */
    public void getCouponList(String cityId,int page) {
        sendRequest(api.getCouponList(cityId,page), R.id.decoration_coupon_list);
    }

    /**
     * 领取优惠券
     */
    public void receiveCoupon(ReceiveCouponParam receiveCouponParam) {
        // The coupon parameter object is forwarded unchanged; its result arrives under
        // decoration_receive_coupon.
        sendRequest(api.receiveCoupon(receiveCouponParam), R.id.decoration_receive_coupon);
    }

    /**
     * 保存预约咨询
     */
    public void consultSave(ConsultSaveParam consultSaveParam) {
        sendRequest(api.consultSave(consultSaveParam), R.id.decoration_consult_save);
    }

    /**
     * 取推荐公司
     */
    public void recommendCompany() {
        // Takes no filters; the result is reported under decoration_recommend_search.
        sendRequest(api.recommendCompany(), R.id.decoration_recommend_search);
    }
}
