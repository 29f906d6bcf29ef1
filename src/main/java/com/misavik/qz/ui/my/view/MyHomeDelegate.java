/*
 * Drives a form for registering a home: three text fields (name, area, budget), five pick lists
 * shown in one shared popup, and a decoration stage chosen in a separate activity. initList must
 * run before initData or any pick-row click, since both walk the option lists it stores. Every
 * input change calls isEnable, which keeps the save button disabled and dimmed until all fields
 * and the checkbox are filled. getSendData repeats the same checks with toast messages, asks for
 * confirmation, then posts a MyHomeParam event. The selected ids or names live in string fields
 * shared by the dialog callback, initData, setDecorationStage and the submit path.
 */
package com.misavik.qz.ui.my.view;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.OnClick;

import com.lxj.xpopup.XPopup;
import com.noober.background.view.BLTextView;
import com.misavik.common.framework.ui.activity.view.AppDelegate;
import com.misavik.common.util.APKUtil;
import com.misavik.common.util.CommonUtil;
import com.misavik.common.util.IntentUtil;
import com.misavik.qz.R;
import com.misavik.qz.api.my.param.MyHomeParam;
import com.misavik.qz.api.shop.bean.HomeChooseListBean;
import com.misavik.qz.api.shop.bean.MyHomeBean;
import com.misavik.qz.ui.my.activity.DecorationPhaseActivity;
import com.misavik.qz.ui.my.dialog.MyHomeDialog;
import com.misavik.qz.utils.DialogUtil;
import com.misavik.qz.utils.EventUtils;
import com.misavik.qz.utils.UtilMap;
import com.misavik.qz.utils.Utils;
import com.misavik.qz.widget.InputFilterMinMax;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * Delegate holding the view logic of the home form; the hosting screen feeds it option lists,
 * saved data and the stage result.
 */
public class MyHomeDelegate extends AppDelegate {

    @BindView(R.id.edt_name)
    EditText mEdtName;
    @BindView(R.id.tv_type)
    TextView mTvType;
    @BindView(R.id.edit_area)
    EditText mEditArea;
    @BindView(R.id.tv_level)
    TextView mTvLevel;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.tv_manner)
    TextView mTvManner;
    @BindView(R.id.tv_class)
    TextView mTvClass;
    @BindView(R.id.tv_style)
    TextView mTvStyle;
    @BindView(R.id.edit_price)
    EditText mEditPrice;
    //数据
    private List<HomeChooseListBean.HuxingBean> mHuxing;
    @BindView(R.id.tv_checkbox)
    TextView mTvCheckbox;
    @BindView(R.id.save)
    BLTextView mSave;
    @BindView(R.id.checkbox)
    CheckBox mCheckbox;
    @BindView(R.id.tv_tag)
    TextView mTvTag;

    /**
     * One popup instance is reused for all five pick lists; the type index passed to its initData
     * is echoed back to the click callback, which uses it to pick the field to fill.
     */
    private MyHomeDialog mMyHomeDialog;

    @Override
    protected View getTitleView() {
        return LayoutInflater.from(getActivity()).inflate(R.layout.activity_my_home_title, null);
    }

    @Override
    public Object getContentLayout() {
        return R.layout.activity_my_home;
    }

    @Override
    public void initWidget() {
        super.initWidget();
        // Each of the three text fields hides the soft keyboard when it loses focus.
        mEdtName.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                APKUtil.hideSoftInputFromWindow(getActivity(), v);
            }
        });
        mEditArea.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                APKUtil.hideSoftInputFromWindow(getActivity(), v);
            }
        });
        mEditPrice.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                APKUtil.hideSoftInputFromWindow(getActivity(), v);
            }
        });
        mEdtName.addTextChangedListener(mTextWatcher);

        mEditArea.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String temp = s.toString();
                // With a decimal point and a value of 1000 or more, the text is replaced by "1000"
                // and the cursor moved to its end; for example "1000.5" becomes "1000". The return
                // skips the other rules for this change.
                if (!TextUtils.isEmpty(temp) && Double.valueOf(temp) >= 1000 && temp.contains(".")) {
                    mEditArea.setText("1000");
                    mEditArea.setSelection(mEditArea.length());
                    return;
                }

                if (s.toString().contains(".")) {
                    // Keeps at most `digits` places after the point: "12.345" has length 6 and the
                    // point at index 2, so 6-1-2=3 exceeds 2 and the text is cut to subSequence(0,
                    // 5), giving "12.34". The setText call runs this watcher again on the shorter
                    // text, which then passes.
                    if (s.length() - 1 - s.toString().indexOf(".") > digits) {
                        s = s.toString().subSequence(0,
                                s.toString().indexOf(".") + digits + 1);
                        mEditArea.setText(s);
                        try {
                            mEditArea.setSelection(s.length());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                // A lone "." becomes "0.", with the cursor placed after both characters at index
                // 2.
                if (".".equals(s.toString().trim())) {
                    s = "0" + s;
                    mEditArea.setText(s);
                    mEditArea.setSelection(2);
                }

                // A leading zero followed by anything but a point is cut back to "0": "05" becomes
                // "0", while "0.5" stays.
                if (s.toString().startsWith("0")
                        && s.toString().trim().length() > 1) {
                    if (!".".equals(s.toString().substring(1, 2))) {
                        mEditArea.setText(s.subSequence(0, 1));
                        mEditArea.setSelection(1);

                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Recomputes the save button state after every area change, including the rewrites
                // made above.
                isEnable();
            }


        });
        mEditPrice.addTextChangedListener(mTextWatcher);
        // setFilters replaces the field's whole filter array, so only the bound filter given here
        // applies to area (1 to 1000) and price (1 to 1E09).
        mEditArea.setFilters(new InputFilterMinMax[]{new InputFilterMinMax(1.0, 1000.0)});
        setEditTextInputSpace(mEdtName);
        mEditPrice.setFilters(new InputFilterMinMax[]{new InputFilterMinMax(1.0, 1E09)});
        // Toggling the checkbox only changes the label color between dark and light grey.
        mCheckbox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                mTvCheckbox.setTextColor(CommonUtil.getColor(R.color.color_333333));
            } else {
                mTvCheckbox.setTextColor(CommonUtil.getColor(R.color.color_999999));
            }
        });
        // Sets the shadow color through XPopup's static setter before the popup is built.
        XPopup.setShadowBgColor(Color.parseColor("#5F000000"));
        mMyHomeDialog = new MyHomeDialog(getActivity());
        // The type index selects which selection field stores `value` and which label shows
        // `data`; each case then refreshes the save button and logs an analytics event. The dialog
        // is dismissed for every type, including unknown ones that change nothing.
        mMyHomeDialog.setOnItemClickListener((type, value, data) -> {
            //type 0-户型 1-装修时间 2-装修方式 3-装修类型 4-装修风格
            switch (type) {
                case 0:
                    huxing = value;
                    mTvType.setText(data);
                    isEnable();
                    MobclickAgent.onEvent(getActivity(),"Home_hx",
                            new UtilMap().putX("frompage",getFromPage()));
                    break;
                case 1:
                    start = value;
                    mTvTime.setText(data);
                    isEnable();
                    MobclickAgent.onEvent(getActivity(),"Home_zxtime",
                            new UtilMap().putX("frompage",getFromPage()));
                    break;
                case 2:
                    fangshi = value;
                    mTvManner.setText(data);
                    isEnable();
                    MobclickAgent.onEvent(getActivity(),"Home_zxway",
                            new UtilMap().putX("frompage",getFromPage()));
                    break;
                case 3:
                    leixing = value;
                    mTvClass.setText(data);
                    isEnable();
                    MobclickAgent.onEvent(getActivity(),"Home_zxtype",
                            new UtilMap().putX("frompage",getFromPage()));
                    break;
                case 4:
                    fengge = value;
                    mTvStyle.setText(data);
                    isEnable();
                    MobclickAgent.onEvent(getActivity(),"Home_zxstyle",
                            new UtilMap().putX("frompage",getFromPage()));
                    break;
            }
            mMyHomeDialog.dismiss();
        });
        // Builds the popup with a shadow background around mMyHomeDialog; the builder result is
        // not kept, and later clicks call show on the dialog itself.
        new XPopup.Builder(getActivity())
                .hasShadowBg(true)
                .asCustom(mMyHomeDialog);

    }

    /**
     * Appends a plain prompt and a fully clickable link text to the tag view. LinkMovementMethod
     * is what lets the ClickableSpan receive taps. Each call appends again, so calling twice
     * duplicates the text.
     */
    public void setTag(ClickableSpan clickableSpan) {
        SpannableString span1 = new SpannableString("已签约，查看我的装修进程？");
        SpannableString span2 = new SpannableString("查找我家装修进程");
        span2.setSpan(clickableSpan, 0, span2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mTvTag.append(span1);
        mTvTag.append(span2);
        mTvTag.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @OnClick({R.id.cancel, R.id.ll_type, R.id.ll_level, R.id.ll_time, R.id.ll_manner
            , R.id.ll_class, R.id.ll_style, R.id.edt_name, R.id.edit_area, R.id.edit_price})
    public void onViewClicked(View view) {
        // Every click except cancel needs a logged-in user; otherwise the login flow is opened and
        // the click is dropped.
        if (!Utils.checkLogin() && view.getId() != R.id.cancel) {
            Utils.goToLogin((FragmentActivity) getActivity());
            return;
        }
        switch (view.getId()) {
            // The screen finishes only from the confirm callback; declining keeps the form open.
            case R.id.cancel:
                //放弃编辑
                DialogUtil.getInstance().showCustom(getActivity(), "提示", "我的家登录未完成,确定退出编辑吗？"
                        , "否", "是", R.color.color_1890FF, R.color.color_1890FF, () -> {
                            getActivity().finish();
                        });
                break;
            case R.id.ll_type://户型
                // Before showing the list, the stored selection is marked with is_choose 1 and
                // every other item with -1. With nothing selected, the flags are left as they
                // were. Layout type and manner compare by id, while time, class and style compare
                // by name.
                if (!TextUtils.isEmpty(huxing)) {
                    for (HomeChooseListBean.HuxingBean datum : mHuxing) {
                        if (huxing.equals(datum.getId())) {
                            datum.setIs_choose(1);
                        } else {
                            datum.setIs_choose(-1);
                        }
                    }
                }
                mMyHomeDialog.initData(mHuxing, 0);
                mMyHomeDialog.show();
                break;
            case R.id.ll_level://装修阶段
                Bundle bundle = new Bundle();
                // Sends the stage list and the current stage id to DecorationPhaseActivity with
                // request code 1; setDecorationStage is the entry point that records the chosen id
                // and label.
                bundle.putParcelableArrayList("DECORATIONS", (ArrayList) mDecoration_stage);
                bundle.putString("decoration_stage", decoration_stage);
                IntentUtil.startActivityForResult(getActivity(), DecorationPhaseActivity.class, 1, bundle);
                break;
            case R.id.ll_time://装修时间
                if (!TextUtils.isEmpty(start)) {
                    for (HomeChooseListBean.StartBean datum : mStart) {
                        if (start.equals(datum.getName())) {
                            datum.setIs_choose(1);
                        } else {
                            datum.setIs_choose(-1);
                        }
                    }
                }
                mMyHomeDialog.initData(mStart, 1);
                mMyHomeDialog.show();
                break;
            case R.id.ll_manner://装修方式
                if (!TextUtils.isEmpty(fangshi)) {
                    for (HomeChooseListBean.FangshiBean datum : mFangshi) {
                        if (fangshi.equals(datum.getId())) {
                            datum.setIs_choose(1);
                        } else {
                            datum.setIs_choose(-1);
                        }
                    }
                }
                mMyHomeDialog.initData(mFangshi, 2);
                mMyHomeDialog.show();
                break;
            case R.id.ll_class://装修类型
                if (!TextUtils.isEmpty(leixing)) {
                    for (HomeChooseListBean.LeixingBean datum : mLeixing) {
                        if (leixing.equals(datum.getName())) {
                            datum.setIs_choose(1);
                        } else {
                            datum.setIs_choose(-1);
                        }
                    }
                }
                mMyHomeDialog.initData(mLeixing, 3);
                mMyHomeDialog.show();
                break;
            case R.id.ll_style://装修风格
                if (!TextUtils.isEmpty(fengge)) {
                    for (HomeChooseListBean.FenggeBean datum : mFengge) {
                        if (fengge.equals(datum.getName())) {
                            datum.setIs_choose(1);
                        } else {
                            datum.setIs_choose(-1);
                        }
                    }
                }
                mMyHomeDialog.initData(mFengge, 4);
                mMyHomeDialog.show();
                break;
            // Clicks on the three text fields only log analytics events with the source page.
            case R.id.edt_name:
                MobclickAgent.onEvent(getActivity(),"Home_address",
                        new UtilMap().putX("frompage",getFromPage()));
                break;
            case R.id.edit_area:
                MobclickAgent.onEvent(getActivity(),"Home_area",
                        new UtilMap().putX("frompage",getFromPage()));
                break;
            case R.id.edit_price:
                MobclickAgent.onEvent(getActivity(),"Home_zxbudget",
                        new UtilMap().putX("frompage",getFromPage()));
                break;

        }
    }

    /**
     * For these fields, null or an empty string means "not chosen"; isEnable and getSendData both
     * reject that state.
     */
    private String huxing;//户型id
    private String decoration_stage;//装修阶段id
    private String start;//装修时间
    private String fangshi;//装修方式id
    private String leixing;//装修类型
    private String fengge;//装修风格
    /**
     * Maximum number of digits allowed after the decimal point in the area field.
     */
    private int digits = 2;
    /**
     * Checks the fields in the same order as getSendData. The first empty value or an unchecked
     * box disables the save button and sets its alpha to 0.5. Only when every check passes is it
     * enabled at full opacity.
     */
    private void isEnable() {
        if (TextUtils.isEmpty(mEdtName.getText().toString())) {
            mSave.setEnabled(false);
            mSave.setAlpha(0.5f);
            return;
        }
        if (TextUtils.isEmpty(huxing)) {
            mSave.setEnabled(false);
            mSave.setAlpha(0.5f);
            return;
        }
        if (TextUtils.isEmpty(mEditArea.getText().toString())) {
            mSave.setEnabled(false);
            mSave.setAlpha(0.5f);
            return;
        }
        if (TextUtils.isEmpty(decoration_stage)) {
            mSave.setEnabled(false);
            mSave.setAlpha(0.5f);
            return;
        }
        if (TextUtils.isEmpty(start)) {
            mSave.setEnabled(false);
            mSave.setAlpha(0.5f);
            return;
        }
        if (TextUtils.isEmpty(fangshi)) {
            mSave.setEnabled(false);
            mSave.setAlpha(0.5f);
            return;
        }
        if (TextUtils.isEmpty(leixing)) {
            mSave.setEnabled(false);
            mSave.setAlpha(0.5f);
            return;
        }
        if (TextUtils.isEmpty(fengge)) {
            mSave.setEnabled(false);
            mSave.setAlpha(0.5f);
            return;
        }

        if (TextUtils.isEmpty(mEditPrice.getText().toString())) {
            mSave.setEnabled(false);
            mSave.setAlpha(0.5f);
            return;
        }
        if (!mCheckbox.isChecked()) {
            mSave.setEnabled(false);
            mSave.setAlpha(0.5f);
            return;
        }
        mSave.setEnabled(true);
        mSave.setAlpha(1f);
    }

    /**
     * Fills the form from saved data. It needs initList to have run first, because it walks the
     * stored option lists to turn labels back into ids.
     */
    public void initData(MyHomeBean data) {
        mEdtName.setText(TextUtils.isEmpty(data.getXiaoqu()) ? "" : data.getXiaoqu());//小区名字
        mEditArea.setText(TextUtils.isEmpty(data.getMianji()) ?
                "" : data.getMianji());
        //匹配id
        mTvType.setText(TextUtils.isEmpty(data.getHuxing()) ? "" : data.getHuxing());
        // If the saved data has no layout type, the first item flagged is_choose 1 supplies both
        // the label and the id. Otherwise the first item whose label equals the saved one gives
        // the id. Both branches stop at the first match.
        for (HomeChooseListBean.HuxingBean datum : mHuxing) {
            if (TextUtils.isEmpty(data.getHuxing()) && datum.getIs_choose() == 1) {
                mTvType.setText(datum.getHuxing());
                huxing = datum.getId();
                break;
            }
            if (datum.getHuxing().equals(data.getHuxing())) {
                huxing = datum.getId();
                break;
            }
        }
        mTvLevel.setText(TextUtils.isEmpty(data.getDecoration_stage()) ? "" : data.getDecoration_stage());
        //匹配id
        for (HomeChooseListBean.DecorationStageBean datum : mDecoration_stage) {
            // There is no break here, so if names repeat, the last matching item's id is kept.
            if (datum.getName().equals(data.getDecoration_stage())) {
                decoration_stage = datum.getId();
            }
        }

        mTvTime.setText(TextUtils.isEmpty(data.getStart()) ? "" : data.getStart());
        // Time, class and style keep the saved value itself, possibly null, which
        // TextUtils.isEmpty treats as not chosen.
        start = data.getStart();
        mTvManner.setText(TextUtils.isEmpty(data.getFangshi()) ? "" : data.getFangshi());
        //匹配id
        for (HomeChooseListBean.FangshiBean datum : mFangshi) {
            // Items without a name are skipped; as with stages, the last match wins.
            if (!TextUtils.isEmpty(datum.getName()) && datum.getName().equals(data.getFangshi())) {
                fangshi = datum.getId();
            }
        }
        mTvClass.setText(TextUtils.isEmpty(data.getLeixing()) ? "" : data.getLeixing());
        leixing = data.getLeixing();
        mTvStyle.setText(TextUtils.isEmpty(data.getFengge()) ? "" : data.getFengge());
        fengge = data.getFengge();
        // Each setText above fires its watcher and isEnable. Setting the price last means the
        // final isEnable sees every selection field already assigned.
        mEditPrice.setText(TextUtils.isEmpty(data.getYusuan()) ?
                "" : data.getYusuan());
    }

    /**
     * Stores references to the server's option lists; the is_choose flags set before showing the
     * dialog change these same objects.
     */
    public void initList(HomeChooseListBean data) {
        mHuxing = data.getHuxing();
        mDecoration_stage = data.getDecoration_stage();
        mStart = data.getStart();
        mFangshi = data.getFangshi();
        mLeixing = data.getLeixing();
        mFengge = data.getFengge();
    }

    private List<HomeChooseListBean.DecorationStageBean> mDecoration_stage;
    private List<HomeChooseListBean.StartBean> mStart;
    private List<HomeChooseListBean.FangshiBean> mFangshi;
    private List<HomeChooseListBean.LeixingBean> mLeixing;
    private List<HomeChooseListBean.FenggeBean> mFengge;


    /**
     * Shared by the name and price fields; only afterTextChanged acts, refreshing the save button.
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
     * Validates in the same order as isEnable and shows a toast for the first missing value, so a
     * single call reports at most one problem.
     */
    public void getSendData() {
        String name = mEdtName.getText().toString();
        if (TextUtils.isEmpty(name)) {
            showToast("请输入正确的小区名称");
            return;
        }
        if (TextUtils.isEmpty(huxing)) {
            showToast("请选择户型");
            return;
        }
        String area = mEditArea.getText().toString();
        if (TextUtils.isEmpty(area)) {
            showToast("请输入1000以内的面积数");
            return;
        }
        if (TextUtils.isEmpty(decoration_stage)) {
            showToast("请选择装修阶段");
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
        if (TextUtils.isEmpty(leixing)) {
            showToast("请选择装修类型");
            return;
        }
        if (TextUtils.isEmpty(fengge)) {
            showToast("请选择装修风格");
            return;
        }
        String price = mEditPrice.getText().toString();

        if (TextUtils.isEmpty(price)) {
            showToast("请填写装修预算");
            return;
        }
        if (!mCheckbox.isChecked()) {
            showToast("接受推荐服务未选中哦");
            return;
        }
        // Name, area and price are locals captured at validation time, while the selection fields
        // are read when the user confirms. The stored pair name decides which analytics event, if
        // any, is logged. The form is then posted as an event under R.id.save_home, with null as
        // the first MyHomeParam argument.
        DialogUtil.getInstance().showCustom(getActivity(), "", "是否保存登记我的家？"
                , "取消", "保存", R.color.color_666666, R.color.color_1890FF, () -> {
                    String value = CommonUtil.getSysMap("key_um_pair_name", "");
                    if ("my_Home_click".equals(value)) {
                        MobclickAgent.onEvent(getActivity(), "my_Home_submission",
                                new UtilMap().putX("frompage", getFromPage()));
                    } else if ("main_jia".equals(value)) {
                        MobclickAgent.onEvent(getActivity(), "main_jia_button",
                                new UtilMap().putX("frompage", getFromPage()));
                    }
                    EventUtils.post(R.id.save_home, new MyHomeParam(null, name, huxing, area,
                            decoration_stage, start, fangshi, leixing, fengge, price));
                });
    }

    /**
     * Records the stage id and its label and refreshes the save button.
     */
    public void setDecorationStage(String stage, String value) {
        decoration_stage = stage;
        mTvLevel.setText(value);
        isEnable();
    }


    /**
     * Replaces the field's filters with a space/newline blocker and a 10-character length cap.
     */
    public void setEditTextInputSpace(EditText editText) {
        editText.setFilters(new InputFilter[]{new InputFilter() {

            @Override
            public CharSequence filter(CharSequence source, int start, int end,
                                       Spanned dest, int dstart, int dend) {
                // Only an inserted source equal to a single space or a newline is dropped by
                // returning an empty string; pasted text with spaces among other characters
                // passes. Returning null keeps the input unchanged.
                if (source.toString().equals(" ") || source.toString().contentEquals("\n")) {   //禁止空格和回车
                    return "";
                }

                return null;
            }
        }, new InputFilter.LengthFilter(10)});
    }

}
