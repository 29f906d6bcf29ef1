/*
 * Runs the form where a signed-in user describes their home and saves it to the server. initView
 * starts getChooseList, which stores the option lists, fills the two grid adapters through
 * initList and then requests getMyHome, whose initData turns the saved names back into selection
 * ids. The option lists must be loaded before initData runs, because initData looks saved values
 * up in them. Grid clicks, the shared picker dialog, DecorationPhaseActivity's result, the city
 * view, the privacy toggle and the text watcher each re-run updateSaveEnabled. Saving goes through
 * a login check and a confirm dialog, posts a MyHomeParam, then closes the screen.
 */
package com.misavik.qz.ui.my.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.misavik.common.util.APKUtil;
import com.misavik.common.util.ClickChecker;
import com.misavik.common.util.CommonUtil;
import com.misavik.common.util.IntentUtil;
import com.misavik.qz.R;
import com.misavik.qz.api.my.bean.LastorderStatusBean;
import com.misavik.qz.api.my.param.MyHomeParam;
import com.misavik.qz.api.shop.bean.HomeChooseListBean;
import com.misavik.qz.api.shop.bean.HomeResultBean;
import com.misavik.qz.api.shop.bean.MyHomeBean;
import com.misavik.qz.base.RxBaseActivity;
import com.misavik.qz.bean.TypeOption;
import com.misavik.qz.databinding.ActivityMyHomeBinding;
import com.misavik.qz.logic.my.AccountManager;
import com.misavik.qz.retrofit.ApiService;
import com.misavik.qz.ui.adapter.TypeOptionAdapter;
import com.misavik.qz.ui.my.dialog.MyHomeDialog;
import com.misavik.qz.utils.AbScreenUtils;
import com.misavik.qz.utils.DialogUtil;
import com.misavik.qz.utils.GridSpacingItemDecoration;
import com.misavik.qz.utils.OneKeyLoginUtil;
import com.misavik.qz.utils.UtilMap;
import com.misavik.qz.utils.Utils;
import com.misavik.qz.utils.net.ApiDisposableObserver;
import com.misavik.qz.utils.net.RetrofitClient;
import com.misavik.qz.utils.net.RxUtils;
import com.misavik.qz.widget.IntRangeFilter;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Registered with ARouter under this path string, so other screens can open it by path instead of
 * by class.
 */
@Route(path = "/qz/MyHomeActivity")
public class MyHomeActivity extends RxBaseActivity {

    /**
     * Inflated in onCreate and used by every handler, so it is null until onCreate runs.
     */
    public ActivityMyHomeBinding binding;
    /**
     * Holds the fangshi options, which are built with an id. The save request sends its selected
     * id.
     */
    private TypeOptionAdapter decorateModeAdapter;
    /**
     * Holds the leixing options, which are built from names only. The save request and
     * updateSaveEnabled read its selected name.
     */
    private TypeOptionAdapter decorateTypeAdapter;
    /**
     * One dialog instance serves three pickers. The type code passed to initData (0, 1 or 4) comes
     * back in the click callback and decides which field is set.
     */
    private MyHomeDialog mMyHomeDialog;
    /**
     * Selected values. An empty or null value means nothing is chosen yet, and updateSaveEnabled
     * then keeps save disabled. huxing and decoration_stage are resolved to option ids in
     * initData, while start and fengge are stored there as names.
     */
    private String huxing;
    private String decoration_stage;
    private String fengge;
    private String start;
    /**
     * Option lists from getChooseList. They stay null until initList runs.
     */
    private List<HomeChooseListBean.HuxingBean> mHuxing;
    private List<HomeChooseListBean.DecorationStageBean> mDecoration_stage;
    private List<HomeChooseListBean.StartBean> mStart;
    private List<HomeChooseListBean.FenggeBean> mFengge;
    private int digits=2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMyHomeBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        initTitleBar(binding.titleBar);
        ImmersionBar.with(this).statusBarDarkFont(true).transparentStatusBar().init();
        // initView must run before initClick, because initClick's handlers use the dialog and
        // adapters that initView creates.
        initView();
        initClick();
    }

    private void initView() {
        // Starts the request chain that loads the option lists and then the saved home (see
        // getChooseList). Its results fill the adapters built further down this method.
        getChooseList();
        setTag(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // Drops the tap when ClickChecker.check reports it should be ignored, so repeated
                // taps do not fire several status requests.
                if (ClickChecker.check(widget)) {
                    return;
                }
                RetrofitClient.getInstance().create(ApiService.class)
                        .getLastorderStatus(1, 14, "", "")
                        .compose(RxUtils.schedulersTransformer())
                        .compose(RxUtils.exceptionTransformer())
                        .subscribe(new ApiDisposableObserver<LastorderStatusBean>() {
                            @Override
                            public void onSubscribe(Disposable disposable) {
                                addDisposable(disposable);
                            }

                            @Override
                            public void onResult(@NonNull LastorderStatusBean lastorderStatusBean) {
                                Bundle bundle = new Bundle();
                                // Routes on the latest order status. Status 1 opens the
                                // reservation screen with type 0, status 2 or 3 opens it with type
                                // 1, and both pass the account phone. Status 4 opens the live
                                // screen with type 0. Any other value opens nothing.
                                switch (lastorderStatusBean.getOrder_status()) {
                                    case 1:
                                        bundle.putInt("type_t", 0);
                                        bundle.putInt("type", 0);
                                        bundle.putString("tel", AccountManager.getInstance().getUser().phone);
                                        IntentUtil.startActivity(MyHomeActivity.this, DecorateLiveReservationActivity.class, bundle);
                                        break;

                                    case 2:
                                    case 3:
                                        bundle.putInt("type_t", 0);
                                        bundle.putInt("type", 1);
                                        bundle.putString("tel", AccountManager.getInstance().getUser().phone);
                                        IntentUtil.startActivity(MyHomeActivity.this, DecorateLiveReservationActivity.class, bundle);
                                        break;

                                    case 4:
                                        bundle.putInt("type", 0);
                                        IntentUtil.startActivity(MyHomeActivity.this, DecorateLiveActivity.class, bundle);
                                        break;
                                }
                            }

                            @Override
                            public void handlerError(String code, String msg) {
                                toast(msg);
                            }
                        });
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color.color_ff5353));
                ds.setUnderlineText(false);
            }
        });
        decorateTypeAdapter = new TypeOptionAdapter();
        // Three-column grid with 8dp spacing. The adapter tracks the selection itself, and this
        // click listener only re-checks the save button and logs an analytics event.
        binding.rvClass.setLayoutManager(new GridLayoutManager(this, 3));
        binding.rvClass.addItemDecoration(new GridSpacingItemDecoration(3, AbScreenUtils.dp2px(this, 8)));
        binding.rvClass.setAdapter(decorateTypeAdapter);
        decorateTypeAdapter.setOnItemClickListener((adapter, view, position) -> {
            updateSaveEnabled();
            MobclickAgent.onEvent(this, "Home_zxtype", new UtilMap().putX("frompage", getClass().getName()));
        });

        decorateModeAdapter = new TypeOptionAdapter();
        binding.rvManner.setLayoutManager(new GridLayoutManager(this, 3));
        binding.rvManner.addItemDecoration(new GridSpacingItemDecoration(3, AbScreenUtils.dp2px(this, 8)));
        binding.rvManner.setAdapter(decorateModeAdapter);
        decorateModeAdapter.setOnItemClickListener((adapter, view, position) -> {
            updateSaveEnabled();
            MobclickAgent.onEvent(this, "Home_zxway", new UtilMap().putX("frompage", getClass().getName()));
        });
        // Each of the three inputs hides the soft keyboard when it loses focus.
        binding.edtName.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                APKUtil.hideSoftInputFromWindow(MyHomeActivity.this, v);
            }
        });
        binding.editArea.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                APKUtil.hideSoftInputFromWindow(MyHomeActivity.this, v);
            }
        });
        binding.editPrice.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                APKUtil.hideSoftInputFromWindow(MyHomeActivity.this, v);
            }
        });
        // One shared watcher on all three inputs, so any edit, including the setText calls in
        // initData, re-runs updateSaveEnabled.
        binding.edtName.addTextChangedListener(mTextWatcher);
        binding.editArea.addTextChangedListener(mTextWatcher);
        binding.editPrice.addTextChangedListener(mTextWatcher);

        // setFilters replaces the whole filter array. The area accepts only integers 1 to 999 and
        // the price only 1 to 1000000000. The name field's filters come from
        // setEditTextInputSpace.
        binding.editArea.setFilters(new InputFilter[]{new IntRangeFilter(1, 999)});
        setEditTextInputSpace(binding.edtName);
        binding.editPrice.setFilters(new InputFilter[]{new IntRangeFilter(1, 1000000000)});

        // Sets the shadow color through a static setter, so it applies to later popups created
        // through XPopup, not only this dialog.
        XPopup.setShadowBgColor(Color.parseColor("#5F000000"));
        mMyHomeDialog = new MyHomeDialog(this);
        // The type code tells which picker the choice came from. Code 0 sets huxing, 1 sets start
        // and 4 sets fengge; each stores the id, shows the name, re-checks save and logs its own
        // event. Other codes only dismiss the dialog.
        mMyHomeDialog.setOnItemClickListener((type, id, name) -> {
            switch (type) {
                case 0:
                    huxing = id;
                    binding.tvType.setText(name);
                    updateSaveEnabled();
                    MobclickAgent.onEvent(MyHomeActivity.this, "Home_hx", new UtilMap().putX("frompage", getClass().getName()));
                    break;
                case 1:
                    start = id;
                    binding.tvTime.setText(name);
                    updateSaveEnabled();
                    MobclickAgent.onEvent(MyHomeActivity.this, "Home_zxtime", new UtilMap().putX("frompage", getClass().getName()));
                    break;
                case 4:
                    fengge = id;
                    binding.tvStyle.setText(name);
                    updateSaveEnabled();
                    MobclickAgent.onEvent(MyHomeActivity.this, "Home_zxstyle", new UtilMap().putX("frompage", getClass().getName()));
                    break;
            }
            mMyHomeDialog.dismiss();
        });
        // Attaches the dialog to a popup with a dim background, so the later show() calls open it
        // with that shadow.
        new XPopup.Builder(this)
                .hasShadowBg(true)
                .asCustom(mMyHomeDialog);

        binding.selectCityView.setOnSelectedCallBack(areaChangedBean -> {
            updateSaveEnabled();
        });
        // Starts half transparent to match the unchecked look that the toggle listener in
        // initClick applies.
        binding.privacyCheckView.getView().setAlpha(0.5f);
    }

    private void initClick() {

        // Asks for confirmation before leaving; only the positive button runs finish.
        binding.titleBar.setOnClickListener(v -> {
            DialogUtil.getInstance().showCustom(this, "提示",
                    "我的家登录未完成,确定退出编辑吗？", "否", "是", R.color.color_1890FF, R.color.color_1890FF, this::finish);
        });
        // Save is reachable only when updateSaveEnabled has enabled it. A user who is not logged
        // in gets the login dialog instead of the confirm step.
        binding.save.setOnClickListener(v -> {
            if (Utils.checkLogin()) {
                getSendData();
            } else {
                OneKeyLoginUtil.getInstance().goToDialogLogin(this);
            }
        });
        // Unlike the plain field clicks, this handler also filters repeated taps before opening
        // the city picker.
        binding.llCity.setOnClickListener(v -> {
            if (ClickChecker.check(v)) {
                return;
            }
            if (!Utils.checkLogin()) {
                OneKeyLoginUtil.getInstance().goToDialogLogin(this);
                return;
            }
            binding.selectCityView.select();
        });
        // For the three text inputs the login check only guards the analytics event; it does not
        // stop typing.
        binding.edtName.setOnClickListener(v -> {
            if (!Utils.checkLogin()) {
                OneKeyLoginUtil.getInstance().goToDialogLogin(this);
                return;
            }
            MobclickAgent.onEvent(MyHomeActivity.this, "Home_address", new UtilMap().putX("frompage", getClass().getName()));
        });
        binding.editArea.setOnClickListener(v -> {
            if (!Utils.checkLogin()) {
                OneKeyLoginUtil.getInstance().goToDialogLogin(this);
                return;
            }
            MobclickAgent.onEvent(MyHomeActivity.this, "Home_area", new UtilMap().putX("frompage", getClass().getName()));
        });
        binding.editPrice.setOnClickListener(v -> {
            if (!Utils.checkLogin()) {
                OneKeyLoginUtil.getInstance().goToDialogLogin(this);
                return;
            }
            MobclickAgent.onEvent(MyHomeActivity.this, "Home_zxbudget", new UtilMap().putX("frompage", getClass().getName()));
        });
        binding.llType.setOnClickListener(v -> {
            if (!Utils.checkLogin()) {
                OneKeyLoginUtil.getInstance().goToDialogLogin(this);
                return;
            }
            // Marks the current huxing as chosen (1) and all others as -1 so the dialog can
            // highlight it. huxing is matched against each bean's id. When huxing is empty the
            // flags are left as they are.
            if (!TextUtils.isEmpty(huxing)) {
                for (HomeChooseListBean.HuxingBean bean : mHuxing) {
                    if (huxing.equals(bean.getId())) {
                        bean.setIs_choose(1);
                    } else {
                        bean.setIs_choose(-1);
                    }
                }
            }
            mMyHomeDialog.initData(mHuxing, 0);
            mMyHomeDialog.show();
        });

        binding.llLevel.setOnClickListener(v -> {
            if (!Utils.checkLogin()) {
                OneKeyLoginUtil.getInstance().goToDialogLogin(this);
                return;
            }
            // Hands the stage list and the current stage id to the phase screen with request code
            // 1. The choice comes back through onActivityResult.
            Bundle bundle = new Bundle();
            bundle.putParcelableArrayList("DECORATIONS", (ArrayList) mDecoration_stage);
            bundle.putString("decoration_stage", decoration_stage);
            IntentUtil.startActivityForResult(this, DecorationPhaseActivity.class, 1, bundle);
        });
        binding.llTime.setOnClickListener(v -> {
            if (!Utils.checkLogin()) {
                OneKeyLoginUtil.getInstance().goToDialogLogin(this);
                return;
            }
            // Unlike the huxing picker, start is matched against bean names, because initData
            // stores start as a name.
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
        binding.llStyle.setOnClickListener(v -> {
            if (!Utils.checkLogin()) {
                OneKeyLoginUtil.getInstance().goToDialogLogin(this);
                return;
            }

            // fengge is matched by name as well, for the same reason as start.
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
        binding.privacyCheckView.setOnCheckedChangeListener((checkView, isChecked) -> {
            // Full opacity when checked and half when unchecked. Saving also requires the box to
            // be checked.
            checkView.setAlpha(isChecked ? 1.0f : 0.5f);

            updateSaveEnabled();
        });
    }

    /**
     * 获取下拉列表
     */
    private void getChooseList() {
        // getMyHome is requested only after initList succeeds, so initData can look names up in
        // the loaded lists. On error only a toast shows, and the saved home is never fetched.
        RetrofitClient.getInstance().create(ApiService.class).getChooseList()
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new ApiDisposableObserver<HomeChooseListBean>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addDisposable(disposable);
                    }

                    @Override
                    public void onResult(@NonNull HomeChooseListBean bean) {
                        initList(bean);
                        getMyHome();
                    }

                    @Override
                    public void handlerError(String code, String msg) {
                        toast(msg);
                    }
                });
    }


    /**
     * 获取我的家
     */
    private void getMyHome() {
        RetrofitClient.getInstance().create(ApiService.class).getMyHome()
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new ApiDisposableObserver<MyHomeBean>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addDisposable(disposable);
                    }

                    @Override
                    public void onResult(MyHomeBean bean) {
                        // A null body leaves the form as it is.
                        if (bean != null) {
                            initData(bean);
                        }
                    }

                    @Override
                    public void handlerError(String code, String msg) {
                        toast(msg);
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 matches the one sent from the stage row. The result intent carries the
        // chosen "id" and "name" extras. requireNonNull throws if an OK result arrives without an
        // intent.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            Objects.requireNonNull(data);
            setDecorationStage(data.getStringExtra("id"), data.getStringExtra("name"));
        }
    }

    /**
     * 查找我家流程 高亮部分
     */
    public void setTag(ClickableSpan clickableSpan) {
        // Both parts are appended to what the view already shows, so each call adds the text
        // again. Only the suffix carries the span, across its full length.
        SpannableString spannableStringPrefix = new SpannableString("已签约，查看我的装修进程？");
        SpannableString spannableStringSuffix = new SpannableString("查找我家装修进程");
        spannableStringSuffix.setSpan(clickableSpan, 0, spannableStringSuffix.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.tvTag.append(spannableStringPrefix);
        binding.tvTag.append(spannableStringSuffix);
        // A ClickableSpan receives taps only when the TextView uses a link movement method.
        binding.tvTag.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public void initData(MyHomeBean myHomeBean) {
        // With no saved area, the city view looks up a default city instead.
        if (myHomeBean.getAreaInfo() == null) {
            binding.selectCityView.queryDefaultCity();
        } else {
            binding.selectCityView.setLocationInfo(myHomeBean.getAreaInfo());
        }
        binding.edtName.setText(TextUtils.isEmpty(myHomeBean.getXiaoqu()) ? "" : myHomeBean.getXiaoqu());
        binding.editArea.setText(TextUtils.isEmpty(myHomeBean.getMianji()) ? "" : myHomeBean.getMianji());
        binding.tvType.setText(TextUtils.isEmpty(myHomeBean.getHuxing()) ? "" : myHomeBean.getHuxing());
        // Resolves the saved huxing name to an id. If nothing is saved, the first option the
        // server flagged with is_choose 1 is shown and used. Otherwise the option whose name
        // equals the saved name supplies the id, for example saved "A" with option ("A", id "7")
        // gives huxing = "7". With no match huxing keeps its old value.
        for (HomeChooseListBean.HuxingBean bean : mHuxing) {
            if (TextUtils.isEmpty(myHomeBean.getHuxing()) && bean.getIs_choose() == 1) {
                binding.tvType.setText(bean.getHuxing());
                huxing = bean.getId();
                break;
            } else if (bean.getHuxing().equals(myHomeBean.getHuxing())) {
                huxing = bean.getId();
                break;
            }
        }
        binding.tvLevel.setText(TextUtils.isEmpty(myHomeBean.getDecoration_stage()) ? "" : myHomeBean.getDecoration_stage());
        // Without a break the last option whose name matches wins. With no match, decoration_stage
        // keeps its old value.
        for (HomeChooseListBean.DecorationStageBean bean : mDecoration_stage) {
            if (bean.getName().equals(myHomeBean.getDecoration_stage())) {
                decoration_stage = bean.getId();
            }
        }

        binding.tvTime.setText(TextUtils.isEmpty(myHomeBean.getStart()) ? "" : myHomeBean.getStart());
        // start and fengge are stored as the saved names, not ids, which is why the pickers
        // compare against bean names.
        start = myHomeBean.getStart();
        decorateModeAdapter.setSelectByName(myHomeBean.getFangshi());
        decorateTypeAdapter.setSelectByName(myHomeBean.getLeixing());
        binding.tvStyle.setText(TextUtils.isEmpty(myHomeBean.getFengge()) ? "" : myHomeBean.getFengge());
        fengge = myHomeBean.getFengge();
        binding.editPrice.setText(TextUtils.isEmpty(myHomeBean.getYusuan()) ? "" : myHomeBean.getYusuan());
        // Re-checks once at the end, after all the non-text selections have been applied.
        updateSaveEnabled();
    }

    public void initList(HomeChooseListBean homeChooseList) {

        // Keeps the raw lists for the dialogs, the stage screen and initData.
        mHuxing = homeChooseList.getHuxing();
        mDecoration_stage = homeChooseList.getDecoration_stage();
        mStart = homeChooseList.getStart();
        mFengge = homeChooseList.getFengge();

        List<TypeOption> leixingTypeList = new ArrayList<>();
        // Leixing options carry only a name, matching getSelectName on the type adapter.
        for (int i = 0; i < homeChooseList.getLeixing().size(); i++) {
            HomeChooseListBean.LeixingBean bean = homeChooseList.getLeixing().get(i);
            leixingTypeList.add(new TypeOption(bean.getName()));
        }
        decorateTypeAdapter.setList(leixingTypeList);

        List<TypeOption> fangshiTypeList = new ArrayList<>();
        for (int i = 0; i < homeChooseList.getFangshi().size(); i++) {
            HomeChooseListBean.FangshiBean bean = homeChooseList.getFangshi().get(i);
            // Fangshi entries with an empty id or name are skipped, so every mode option has an id
            // for getSelectId.
            if (!TextUtils.isEmpty(bean.getId()) && !TextUtils.isEmpty(bean.getName())) {
                fangshiTypeList.add(new TypeOption(bean.getId(), bean.getName()));
            }
        }
        decorateModeAdapter.setList(fangshiTypeList);
    }

    public void getSendData() {
        // The text values are read before the confirm dialog opens, so they are fixed at the
        // moment save is tapped.
        String houseName = binding.edtName.getText().toString();
        String houseArea = binding.editArea.getText().toString();
        String houseMonetary = binding.editPrice.getText().toString();
        DialogUtil.getInstance().showCustom(this, "", "是否保存登记我的家？", "取消", "保存", R.color.color_666666, R.color.color_1890FF, () -> {
            // The stored entry key decides which analytics event logs the submission. Other keys
            // log nothing.
            String key = CommonUtil.getSysMap("key_um_pair_name", "");
            if ("my_Home_click".equals(key)) {
                MobclickAgent.onEvent(this, "my_Home_submission", new UtilMap().putX("frompage", getClass().getName()));
            } else if ("main_jia".equals(key)) {
                MobclickAgent.onEvent(this, "main_jia_button", new UtilMap().putX("frompage", getClass().getName()));
            }
            // The city view must have a location here, which updateSaveEnabled ensures before save
            // is enabled.
            MyHomeParam param = new MyHomeParam(binding.selectCityView.getLocation().getAreaId(),
                    houseName, huxing, houseArea, decoration_stage, start,
                    decorateModeAdapter.getSelectId(), decorateTypeAdapter.getSelectName(), fengge, houseMonetary);
            RetrofitClient.getInstance().create(ApiService.class)
                    .saveMyHome(param)
                    .compose(RxUtils.schedulersTransformer())
                    .compose(RxUtils.exceptionTransformer())
                    .subscribe(new ApiDisposableObserver<HomeResultBean>() {
                        @Override
                        public void onSubscribe(Disposable disposable) {
                            addDisposable(disposable);
                        }

                        @Override
                        public void onResult(@NonNull HomeResultBean homeResultBean) {
                            // Type 1 shows the reward message and anything else the plain saved
                            // message. Either way the screen closes after 1000 ms, so the toast
                            // shows before it finishes.
                            if (homeResultBean.getType() == 1) {
                                toast("奖励已放入您的账户中，请查收！");
                            } else {
                                toast("保存成功");
                            }
                            postDelayed(() -> finish(), 1000);
                        }

                        @Override
                        public void handlerError(String code, String msg) {
                            toast(msg);
                        }
                    });
        });
    }

    /**
     * Sets the stage from the phase screen's result and re-checks the save button.
     */
    public void setDecorationStage(String id, String name) {
        decoration_stage = id;
        binding.tvLevel.setText(name);
        updateSaveEnabled();
    }

    /**
     * Only the after-change hook is used. It re-checks save after every edit.
     */
    private final TextWatcher mTextWatcher = new TextWatcher() {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            updateSaveEnabled();
        }
    };

    /**
     * 按钮时候可点击
     */
    private void updateSaveEnabled() {
        // Each check disables save and dims it to half alpha on the first missing value, in this
        // order: city, name, huxing, area, stage, start, mode id, type name, fengge, price and
        // privacy consent. Save is enabled at full opacity only when all of them pass.
        if (binding.selectCityView.isEmpty()) {
            binding.save.setEnabled(false);
            binding.save.setAlpha(0.5f);
            return;
        }
        if (TextUtils.isEmpty(binding.edtName.getText().toString())) {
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
        if (TextUtils.isEmpty(decoration_stage)) {
            binding.save.setEnabled(false);
            binding.save.setAlpha(0.5f);
            return;
        }
        if (TextUtils.isEmpty(start)) {
            binding.save.setEnabled(false);
            binding.save.setAlpha(0.5f);
            return;
        }
        if (TextUtils.isEmpty(decorateModeAdapter.getSelectId())) {
            binding.save.setEnabled(false);
            binding.save.setAlpha(0.5f);
            return;
        }
        if (TextUtils.isEmpty(decorateTypeAdapter.getSelectName())) {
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

        if (!binding.privacyCheckView.isChecked) {
            binding.save.setEnabled(false);
            binding.save.setAlpha(0.5f);
            return;
        }

        binding.save.setEnabled(true);
        binding.save.setAlpha(1.0f);

    }

    public void setEditTextInputSpace(EditText editText) {
        // Replaces the name field's filters. The lambda drops an insertion that is exactly a
        // single space or a single newline; returning "" removes it and null keeps it. Pasted text
        // such as "a b" still passes, because only the whole inserted text is compared. The length
        // filter caps the name at 10 characters.
        editText.setFilters(new InputFilter[]{
                (source, start, end, dest, dstart, dend) -> {
                    if (" ".equals(source) || source.toString().contentEquals("\n")) {
                        return "";
                    }
                    return null;
                },
                new InputFilter.LengthFilter(10)
        });
    }
}
