/*
 * Collects a user's home renovation details (city, layout, decoration time, manner, style, area,
 * budget and phone) and sends them as a ShejiFbParam posted through EventUtils under
 * R.id.save_home. initWidget binds the views, fills the phone from the logged-in account and wires
 * the watchers, the city selector and one shared MyHomeDialog. initList supplies the four option
 * lists and must run before any picker row is tapped, because each row hands its list to that
 * dialog. The picker callback, the text watchers, the city callback and the checkbox all call
 * isEnable, which keeps the save button dimmed until every required value is present. The save
 * handler checks the same values again, adds the phone checks, then posts the request and logs an
 * analytics event.
 */
package com.misavik.qz.ui.home.view;

import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.lxj.xpopup.XPopup;
import com.misavik.common.framework.ui.activity.view.AppDelegate;
import com.misavik.common.util.CommonUtil;
import com.misavik.commonlib.bean.UserInfo;
import com.misavik.qz.R;
import com.misavik.qz.api.shop.bean.HomeChooseListBean;
import com.misavik.qz.api.shop.param.ShejiFbParam;
import com.misavik.qz.databinding.ActivityFeaturedCaseMyHomeBinding;
import com.misavik.qz.databinding.ActivityMyHomeTitleBinding;
import com.misavik.qz.logic.my.AccountManager;
import com.misavik.qz.ui.my.dialog.MyHomeDialog;
import com.misavik.qz.utils.DialogUtil;
import com.misavik.qz.utils.EventUtils;
import com.misavik.qz.utils.UtilMap;
import com.misavik.qz.utils.VerificationUtil;
import com.misavik.qz.widget.IntRangeFilter;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

public class FeaturedCaseMyHomeDelegate extends AppDelegate {
    public ActivityFeaturedCaseMyHomeBinding binding;
    public ActivityMyHomeTitleBinding titleBinding;
    private MyHomeDialog mMyHomeDialog;
    //保留小数点位数
    private int digits = 2;
    /**
     * //房子户型列表
     */
    private List<HomeChooseListBean.HuxingBean> mHuxing;
    /**
     * //装修时间列表
     */
    private List<HomeChooseListBean.StartBean> mStart;
    /**
     * //装修方式列表
     */
    private List<HomeChooseListBean.FangshiBean> mFangshi;
    /**
     * //装修风格列表
     */
    private List<HomeChooseListBean.FenggeBean> mFengge;
    /**
     * // 房子户型
     */
    private String huxing;
    /**
     * //装修时间
     */
    private String start;
    /**
     * // 	装修方式
     */
    private String fangshi;
    /**
     * // 装修风格
     */
    private String fengge;

    @Override
    protected View getTitleView() {
        // Inflates the custom title bar and keeps its binding so initClick can attach the cancel
        // handler to it.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.activity_my_home_title, null);
        titleBinding = ActivityMyHomeTitleBinding.bind(view);
        return view;
    }

    @Override
    public Object getContentLayout() {
        return R.layout.activity_featured_case_my_home;
    }

    @Override
    public void initWidget() {
        super.initWidget();
        binding = ActivityFeaturedCaseMyHomeBinding.bind(getContentView());
        setTitleText("我的家");
        UserInfo user = AccountManager.getInstance().getUser();
        // The phone field starts with the account's phone number but stays editable, so the save
        // handler validates whatever text is in it at submit time.
        binding.editPhone.setText(user.phone);
        // Hides the soft keyboard when the area or budget field loses focus.
        binding.editArea.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                closeInput();
            }
        });
        binding.editPrice.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                closeInput();
            }
        });
        binding.editArea.addTextChangedListener(mAreaTextWatcher);
        binding.editPrice.addTextChangedListener(mTextWatcher);
        // The area field gets an IntRangeFilter built with 1 and 1000, matching the save prompt
        // that asks for an area within 1000; the budget field below gets 1 and 1000000000.
        binding.editArea.setFilters(new InputFilter[]{new IntRangeFilter(1, 1000)});
        binding.editPrice.setFilters(new InputFilter[]{new IntRangeFilter(1, 1000000000)});
        binding.checkbox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                binding.tvCheckbox.setTextColor(CommonUtil.getColor(R.color.color_333333));
            } else {
                binding.tvCheckbox.setTextColor(CommonUtil.getColor(R.color.color_666666));
            }
            isEnable(); // the box is one of the save button's conditions
        });

        // Re-evaluates the save button whenever a city is picked; queryDefaultCity then asks the
        // selector to fill a starting city.
        binding.selectCityView.setOnSelectedCallBack(bean -> isEnable());
        binding.selectCityView.queryDefaultCity();
        // Sets XPopup's shadow colour globally before the dialog is built.
        XPopup.setShadowBgColor(Color.parseColor("#5F000000"));
        mMyHomeDialog = new MyHomeDialog(getActivity());
        // One dialog serves all four pickers, and position is the key each picker passed to
        // initData: 0 layout, 1 decoration time, 2 manner, 4 style. For example, choosing from the
        // style list arrives with position 4, stores the id in fengge, shows the name in tvStyle
        // and logs "Home_zxstyle". Each case refreshes the save button and records the current
        // frompage. The dialog is dismissed afterwards whatever the position.
        mMyHomeDialog.setOnItemClickListener((position, id, name) -> {
            switch (position) {
                case 0:
                    huxing = id;
                    binding.tvType.setText(name);
                    isEnable();
                    MobclickAgent.onEvent(getActivity(), "Home_hx", new UtilMap().putX("frompage", getFromPage()));
                    break;
                case 1:
                    start = id;
                    binding.tvTime.setText(name);
                    isEnable();
                    MobclickAgent.onEvent(getActivity(), "Home_zxtime", new UtilMap().putX("frompage", getFromPage()));
                    break;
                case 2:
                    fangshi = id;
                    binding.tvManner.setText(name);
                    isEnable();
                    MobclickAgent.onEvent(getActivity(), "Home_zxway", new UtilMap().putX("frompage", getFromPage()));
                    break;
                case 4:
                    fengge = id;
                    binding.tvStyle.setText(name);
                    isEnable();
                    MobclickAgent.onEvent(getActivity(), "Home_zxstyle", new UtilMap().putX("frompage", getFromPage()));

                    break;
            }
            mMyHomeDialog.dismiss();
        });
        // Registers the dialog as an XPopup custom popup with a shadow background, so the later
        // show() calls display it with that styling.
        new XPopup.Builder(getActivity()).hasShadowBg(true).asCustom(mMyHomeDialog);
        initClick();
    }

    private void initClick() {
        // Cancel opens a confirmation dialog; the supplied callback finishes the activity.
        titleBinding.cancel.setOnClickListener((v) -> {
            DialogUtil.getInstance().showCustom(getActivity(), "提示", "我的家登录未完成,确定退出编辑吗？", "否", "是", R.color.color_1890FF, R.color.color_1890FF, () -> getActivity().finish());
        });
        binding.llAddress.setOnClickListener((v) -> {
            binding.selectCityView.select();
        });
        // 户型
        binding.llType.setOnClickListener((v) -> {
            // Before opening, marks the current layout in the list (is_choose 1 for the match, -1
            // for the rest) so the dialog shows it as selected. When nothing is chosen the flags
            // are left as delivered by initList. Layout and manner are matched by id; time and
            // style are matched by name.
            if (!TextUtils.isEmpty(huxing)) {
                for (HomeChooseListBean.HuxingBean bean : mHuxing) {
                    if (huxing.equals(bean.getId())) {
                        bean.setIs_choose(1);
                    } else {
                        bean.setIs_choose(-1);
                    }
                }
            }
            // The 0 passed here comes back as position in the dialog callback; this is how the
            // callback knows which field to fill.
            mMyHomeDialog.initData(mHuxing, 0);
            mMyHomeDialog.show();
        });
        // 装修时间
        binding.llTime.setOnClickListener((v) -> {
            if (!TextUtils.isEmpty(start)) {
                for (HomeChooseListBean.StartBean bean : mStart) {
                    if (start.equals(bean.getName())) {
                        bean.setIs_choose(1);
                    } else {
                        bean.setIs_choose(-1);
                    }
                }
            }
            mMyHomeDialog.initData(mStart, 1);
            mMyHomeDialog.show();
        });
        // 装修方式
        binding.llManner.setOnClickListener((v) -> {
            if (!TextUtils.isEmpty(fangshi)) {
                for (HomeChooseListBean.FangshiBean bean : mFangshi) {
                    if (fangshi.equals(bean.getId())) {
                        bean.setIs_choose(1);
                    } else {
                        bean.setIs_choose(-1);
                    }
                }
            }
            mMyHomeDialog.initData(mFangshi, 2);
            mMyHomeDialog.show();
        });
        // 装修风格
        binding.llStyle.setOnClickListener((v) -> {
            if (!TextUtils.isEmpty(fengge)) {
                for (HomeChooseListBean.FenggeBean bean : mFengge) {
                    if (fengge.equals(bean.getName())) {
                        bean.setIs_choose(1);
                    } else {
                        bean.setIs_choose(-1);
                    }
                }
            }
            mMyHomeDialog.initData(mFengge, 4);
            mMyHomeDialog.show();
        });
        // Checks the fields in the same order as isEnable, then adds the phone checks. The first
        // missing or invalid value shows its own toast and stops the submit.
        binding.save.setOnClickListener((v) -> {
            if (binding.selectCityView.isEmpty()) {
                showToast("请选择城市");
                return;
            }
            if (TextUtils.isEmpty(huxing)) {
                showToast("请选择户型");
                return;
            }
            String area = binding.editArea.getText().toString();
            if (TextUtils.isEmpty(area)) {
                showToast("请输入1000以内的面积数");
                return;
            }
            if (TextUtils.isEmpty(start)) {
                showToast("请选择装修时间");
                return;
            }
            if (TextUtils.isEmpty(fangshi)) {
                showToast("请选择装修方式");
                return;
            }
            if (TextUtils.isEmpty(fengge)) {
                showToast("请选择装修风格");
                return;
            }
            String price = binding.editPrice.getText().toString();
            if (TextUtils.isEmpty(price)) {
                showToast("请填写装修预算");
                return;
            }

            String mPhone = binding.editPhone.getText().toString();
            if (TextUtils.isEmpty(mPhone)) {
                showToast("请输入手机号码");
                return;
            }
            // The phone format is checked only here and not in isEnable, so the button can be
            // enabled while the number is still rejected.
            if (VerificationUtil.isInvalidTelNumber(mPhone)) {
                showToast("请输入正确的手机号码");
                return;
            }
            if (!binding.checkbox.isChecked()) {
                showToast("接受推荐服务未选中哦");
                return;
            }
            // Builds the request from the selector's province, city and district ids, the four
            // chosen values, the raw area, budget and phone text, and a fixed string.
            ShejiFbParam param = new ShejiFbParam(binding.selectCityView.getProvinceId(), binding.selectCityView.getCityId(),
                    binding.selectCityView.getAreaId(), huxing, area, start, fangshi, fengge, price, mPhone, "21081954");
            // Shows a progress indicator passing false, then posts the parameter; the analytics
            // event records the activity's simple class name as frompage.
            showProgress("", false);
            EventUtils.post(R.id.save_home, param);
            MobclickAgent.onEvent(getActivity(), "zwcase_detail_sjfd_submit", new UtilMap().putX("frompage", getActivity().getClass().getSimpleName()));
        });
    }

    /**
     * Stores the option lists sent for the pickers and restores a preselected layout. Any layout
     * item flagged is_choose 1 fills tvType and huxing; if several are flagged, the last one wins.
     * The other three lists are only stored here.
     */
    public void initList(HomeChooseListBean list) {
        mHuxing = list.getHuxing();
        mStart = list.getStart();
        mFangshi = list.getFangshi();
        mFengge = list.getFengge();

        for (HomeChooseListBean.HuxingBean bean : mHuxing) {
            if (bean.getIs_choose() == 1) {
                binding.tvType.setText(bean.getHuxing());
                huxing = bean.getId();
            }

        }
    }


    /**
     * Hides the keyboard using the decor view's window token, so it works whichever field held
     * focus.
     */
    private void closeInput() {
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(getActivity().INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(getActivity().getWindow().getDecorView().getWindowToken(), 0);
        }
    }


    /**
     * Cleans up the area text while it is typed. Calling setText here triggers the watchers again;
     * each rewrite produces text that no branch changes again, so the rewriting stops. Examples:
     * "1000.5" is 1000 or more and contains a dot, so it becomes "1000". "12.345" has 3 digits
     * after the dot at index 2, so it is cut to subSequence(0, 5), "12.34". A lone "." becomes
     * "0." with the cursor at 2. "05" starts with 0 and its second character is not a dot, so it
     * becomes "0".
     */
    private TextWatcher mAreaTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            String metre = s.toString();
            // Excludes empty text and a lone dot first, because Double.valueOf cannot parse
            // either.
            if (!TextUtils.isEmpty(metre) && !".".equals(metre.trim())) {
                if (Double.valueOf(metre) >= 1000 && metre.contains(".")) {
                    binding.editArea.setText("1000");
                    binding.editArea.setSelection(binding.editArea.length());
                    return;
                }

            }
            if (s.toString().contains(".")) {
                if (s.length() - 1 - s.toString().indexOf(".") > digits) {
                    s = s.toString().subSequence(0,
                            s.toString().indexOf(".") + digits + 1);
                    binding.editArea.setText(s);
                    try {
                        binding.editArea.setSelection(s.length());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            if (".".equals(s.toString().trim())) {
                s = "0" + s;
                binding.editArea.setText(s);
                binding.editArea.setSelection(2);
            }
            if (s.toString().startsWith("0") && s.toString().trim().length() > 1) {
                if (!".".equals(s.toString().substring(1, 2))) {
                    binding.editArea.setText(s.subSequence(0, 1));
                    binding.editArea.setSelection(1);
                }
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Each edit to the area re-evaluates the save button after the text settles.
            isEnable();
        }
    };
    /**
     * The budget watcher only refreshes the save button; its range is enforced by the filter set
     * in initWidget.
     */
    private TextWatcher mTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            isEnable();
        }
    };

    /**
     * Enables save only when a city id, the four selections, area, budget and the agreement
     * checkbox are all present. Any gap disables the button and sets its alpha to 0.5 so it looks
     * inactive. The phone is not checked here.
     */
    private void isEnable() {
        if (TextUtils.isEmpty(binding.selectCityView.getCityId())) {
            binding.save.setEnabled(false);
            binding.save.setAlpha(0.5f);
            return;
        }
        if (TextUtils.isEmpty(huxing)) {
            binding.save.setEnabled(false);
            binding.save.setAlpha(0.5f);
            return;
        }
        if (TextUtils.isEmpty(binding.editArea.getText().toString())) {
            binding.save.setEnabled(false);
            binding.save.setAlpha(0.5f);
            return;
        }
        if (TextUtils.isEmpty(start)) {
            binding.save.setEnabled(false);
            binding.save.setAlpha(0.5f);
            return;
        }

        if (TextUtils.isEmpty(fangshi)) {
            binding.save.setEnabled(false);
            binding.save.setAlpha(0.5f);
            return;
        }

        if (TextUtils.isEmpty(fengge)) {
            binding.save.setEnabled(false);
            binding.save.setAlpha(0.5f);
            return;
        }

        if (TextUtils.isEmpty(binding.editPrice.getText().toString())) {
            binding.save.setEnabled(false);
            binding.save.setAlpha(0.5f);
            return;
        }
        if (!binding.checkbox.isChecked()) {
            binding.save.setEnabled(false);
            binding.save.setAlpha(0.5f);
            return;
        }
        binding.save.setEnabled(true);
        binding.save.setAlpha(1f);
    }
}
