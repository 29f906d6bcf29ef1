/*
 * Backs a protection-application form. It binds the layout and prefills it from an order or an
 * earlier application. It collects applicant, sex, phone, address, company, price, start date and
 * two image grids, and validates them on submit. Address comes back through
 * AddProtectAddressActivity's result, company through MyHomeDialog's callback, and images through
 * ImagePicker screens started with the request-code constants. On submit, image paths are split
 * into remote ones that go straight into mApplyActionParam and local ones kept in the public
 * lists; msg_qzp_apply is posted when no local files remain, msg_qzp_get_token otherwise. zip()
 * compresses one local list on an io thread and returns the files on the main thread.
 */
package com.misavik.qz.ui.my.view;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.lxj.xpopup.XPopup;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.ui.ImagePreviewDelActivity;
import com.misavik.common.framework.ui.activity.view.AppDelegate;
import com.misavik.common.framework.ui.widget.CommonTitleBar;
import com.misavik.common.util.APKUtil;
import com.misavik.common.util.Callback;
import com.misavik.common.util.CommonUtil;
import com.misavik.common.util.FilePathProvider;
import com.misavik.common.util.IntentUtil;
import com.misavik.qz.R;
import com.misavik.qz.api.my.bean.OrderDetailBean;
import com.misavik.qz.api.my.bean.PoiAddressBean;
import com.misavik.qz.api.my.bean.ProtectDetailBean;
import com.misavik.qz.api.my.param.ApplyActionParam;
import com.misavik.qz.databinding.ActivityAddProtectBinding;
import com.misavik.qz.ui.my.activity.AddProtectAddressActivity;
import com.misavik.qz.ui.my.adapter.PictureAdapter;
import com.misavik.qz.ui.my.dialog.MyHomeDialog;
import com.misavik.qz.utils.AbScreenUtils;
import com.misavik.qz.utils.DateUtil;
import com.misavik.qz.utils.EventUtils;
import com.misavik.qz.utils.GlideImageLoader;
import com.misavik.qz.utils.GridSpacingItemDecoration;
import com.misavik.qz.utils.VerificationUtil;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import top.zibin.luban.Luban;

public class AddProtectDelegate extends AppDelegate {
    public ActivityAddProtectBinding binding;
    /**
     * Holds "1" for man or "2" for woman as setCheckBox writes it; the default "1" matches the man
     * box preselected in initWidget.
     */
    private String sex = "1";
    /**
     * Local contract image paths gathered on submit; zip(0, ...) compresses this list.
     */
    public List<String> hetong_imgs = new ArrayList<>();
    /**
     * Contract image paths containing "http", passed unchanged into ApplyActionParam.
     */
    public List<String> hetong_imgs_default = new ArrayList<>();
    /**
     * Local amount-page image paths gathered on submit; zip with any flag other than 0 compresses
     * this list.
     */
    public List<String> jine_imgs = new ArrayList<>();
    /**
     * Amount-page paths containing "http", passed unchanged into ApplyActionParam.
     */
    public List<String> jine_imgs_default = new ArrayList<>();
    private MyHomeDialog mMyHomeDialog;
    public static final int REQUEST_CODE_SELECT1 = 101;
    public static final int REQUEST_CODE_SELECT2 = 102;
    /**
     * The preview codes reuse the select values 101 and 102, so a result for the contract grid
     * arrives with 101 whether it came from the picker or the preview screen.
     */
    public static final int REQUEST_CODE_PREVIEW1 = 101;
    public static final int REQUEST_CODE_PREVIEW2 = 102;
    /**
     * Set by initAddress or rebuilt in initDataDefault; null means no address was chosen, which
     * stops submit.
     */
    private PoiAddressBean mPoiAddressBean;
    private List<OrderDetailBean.CompanyListBean> mCompanyList;
    /**
     * Compared with CompanyListBean ids to mark the current choice in the dialog; empty or null
     * stops submit.
     */
    private String company_id;
    /**
     * Shown in tvTime and sent as is; null or empty stops submit.
     */
    private String start_time;  //开工时间
    public PictureAdapter mContractAdapter;
    public PictureAdapter mPriceAdapter;
    /**
     * Rebuilt on every submit that passes all checks, and public so it can be read after the token
     * message.
     */
    public ApplyActionParam mApplyActionParam;
    /**
     * Taken from whichever bean initDataDefault uses; stays null if neither branch sets it.
     */
    private String order_id;

    @Override
    public Object getContentLayout() {
        return R.layout.activity_add_protect;
    }

    @Override
    public void initWidget() {
        super.initWidget();
        // binding must exist before the init calls below, since each reaches its views through it.
        binding = ActivityAddProtectBinding.bind(getContentView());
        setTitleText("齐装保");
        setOnTitleBarClickListener(new CommonTitleBar.OnTitleBarClickListener() {
            @Override
            public void onLeftClick(View view) {
                APKUtil.hideSoftInputFromWindow(getActivity());
                getActivity().finish();
            }

            @Override
            public void onLeftTClick(View view) {

            }

            @Override
            public void onRightClick(View view) {

            }
        });
        // Preselects man to match the default sex value "1" without going through setCheckBox.
        binding.checkboxMan.setSelected(true);
        binding.tvMan.setTextColor(CommonUtil.getColor(R.color.color_333333));
        binding.tvMan.getPaint().setFakeBoldText(true);
        initDialog();
        initImagePicker();
        initRecycler();
        initClick();
    }

    private void initClick() {
        binding.linearMan.setOnClickListener(v -> {
            APKUtil.hideSoftInputFromWindow(getActivity());
            setCheckBox(true);
        });
        binding.linearWoman.setOnClickListener(v -> {
            APKUtil.hideSoftInputFromWindow(getActivity());
            setCheckBox(false);
        });
        binding.tvAddress.setOnClickListener(v -> {
            APKUtil.hideSoftInputFromWindow(getActivity());
            Bundle bundle = new Bundle();
            bundle.putSerializable("PoiAddressBean", mPoiAddressBean);
            // Request code 1; the current address, possibly null, is passed under the key
            // PoiAddressBean.
            IntentUtil.startActivityForResult(getActivity(), AddProtectAddressActivity.class, 1, bundle);
        });
        binding.tvCompany.setOnClickListener(v -> {
            APKUtil.hideSoftInputFromWindow(getActivity());
            // The company list comes only from initDataDefault; with none loaded the tap does
            // nothing.
            if (mCompanyList == null || mCompanyList.isEmpty()) return;
            // Marks the current choice before showing: status 1 for the entry whose id equals
            // company_id, 2 for all others, so with company_id null every entry gets 2.
            for (OrderDetailBean.CompanyListBean companyListBean : mCompanyList) {
                if (companyListBean.getId().equals(company_id)) {
                    companyListBean.setSigned_status(1);
                } else {
                    companyListBean.setSigned_status(2);
                }
            }
            mMyHomeDialog.initData(mCompanyList, 5);
            mMyHomeDialog.show();
        });
        binding.tvTime.setOnClickListener(v -> {
            APKUtil.hideSoftInputFromWindow(getActivity());
            Calendar selectedDate = Calendar.getInstance();
            Calendar endDate = Calendar.getInstance();
            endDate.set(5000, 12, 28);
            // The range starts at the current time, so past dates cannot be picked; on confirm the
            // date is formatted by DateUtil.getTime into start_time.
            TimePickerBuilder pvTime = new TimePickerBuilder(getActivity(), (date, v1) -> {
                start_time = DateUtil.getTime(date);
                binding.tvTime.setText(start_time);
            }).setSubmitColor(CommonUtil.getColor(R.color.color_ff5353))
                    .setCancelColor(CommonUtil.getColor(R.color.color_ff5353))
                    .setRangDate(selectedDate, endDate);
            pvTime.build().show();
        });
        binding.tvSend.setOnClickListener(v -> {
            APKUtil.hideSoftInputFromWindow(getActivity());
            // Checks run in form order and stop at the first failure with its toast, so one tap
            // shows at most one message.
            String name = binding.edtName.getText().toString();
            if (TextUtils.isEmpty(name)) {
                showToast("请填写申请人信息");
                return;
            }
            String phone = binding.edtPhone.getText().toString();
            if (TextUtils.isEmpty(phone)) {
                showToast("请填写联系方式");
                return;
            }
            if (VerificationUtil.isInvalidTelNumber(phone)) {
                showToast(CommonUtil.getString(R.string.login_mobile_error2));
                return;
            }
            if (mPoiAddressBean == null) {
                showToast("请填写房屋地址");
                return;
            }
            if (TextUtils.isEmpty(company_id)) {
                showToast("请填写签约装企名称");
                return;
            }
            String price = binding.tvPrice.getText().toString();
            if (TextUtils.isEmpty(price)) {
                showToast("请填写签约总金额");
                return;
            }
            if (TextUtils.isEmpty(start_time)) {
                showToast("请选择开工时间");
                return;
            }
            ArrayList<ImageItem> list = mContractAdapter.getList();
            if (list.isEmpty()){
                showToast("请上传合同封面或盖章页面");
                return;
            }
            // Cleared and refilled on every submit, so paths from an earlier attempt do not pile
            // up.
            hetong_imgs.clear();
            hetong_imgs_default.clear();
            // A path containing "http" counts as already uploaded and goes into the default list;
            // anything else is a local file for zip.
            for (ImageItem imageItem : list) {
                if (!imageItem.path.contains("http") && !imageItem.path.contains("https")){
                    hetong_imgs.add(imageItem.path);
                }else{
                    hetong_imgs_default.add(imageItem.path);
                }
            }
            ArrayList<ImageItem> listPrice = mPriceAdapter.getList();
            // The contract lists are already refilled by this point, even if this check stops
            // submit.
            if (listPrice.isEmpty()){
                showToast("请上传合同金额页面");
                return;
            }
            jine_imgs.clear();
            jine_imgs_default.clear();
            for (ImageItem imageItem : listPrice) {
                if (!imageItem.path.contains("http") && !imageItem.path.contains("https")){
                    jine_imgs.add(imageItem.path);
                }else{
                    jine_imgs_default.add(imageItem.path);
                }
            }
            // Only the remote lists go in here; the local paths stay in hetong_imgs and jine_imgs.
            mApplyActionParam = new ApplyActionParam(order_id,name,sex,phone,
                    mPoiAddressBean.getXiaoqu_name(),mPoiAddressBean.getAddress(),
                    mPoiAddressBean.getDetail_address(),mPoiAddressBean.getCity(),
                    String.valueOf(mPoiAddressBean.getLng()),String.valueOf(mPoiAddressBean.getLat()),
                    company_id,price,start_time,hetong_imgs_default,jine_imgs_default);
            // Example: reopening an old application without adding pictures leaves both local
            // lists empty, so the param is posted at once; one new photo in either grid sends the
            // token request instead.
            if (jine_imgs.isEmpty() && hetong_imgs.isEmpty()) {
                EventUtils.post(R.id.msg_qzp_apply,mApplyActionParam);
            } else {
                //获取token
                EventUtils.postMessage(R.id.msg_qzp_get_token);
            }
        });
    }


    /**
     * 初始化弹框
     *
     */
    private void initDialog() {
        // Global XPopup setting: the shadow colour applies to every popup shown afterwards, not
        // only this dialog.
        XPopup.setShadowBgColor(Color.parseColor("#5F000000"));
        mMyHomeDialog = new MyHomeDialog(getActivity());
        // The type argument is ignored; the picked id and name replace company_id and the company
        // label.
        mMyHomeDialog.setOnItemClickListener((type, id, name) -> {
            company_id = id;
            binding.tvCompany.setText(name);
            mMyHomeDialog.dismiss();
        });
        // The builder's return value is not kept; asCustom applies the shadow setting to
        // mMyHomeDialog, which is later shown directly.
        new XPopup.Builder(getActivity())
                .hasShadowBg(true)
                .asCustom(mMyHomeDialog);
    }

    private void initRecycler() {
        mContractAdapter = new PictureAdapter(getActivity());
        // Three columns with 10dp spacing; the price grid below is set up the same way but has its
        // own adapter and request codes.
        binding.recyclerContract.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        binding.recyclerContract.addItemDecoration(new GridSpacingItemDecoration(3,
                AbScreenUtils.dp2px(getActivity(), 10)));
        binding.recyclerContract.setAdapter(mContractAdapter);
        mContractAdapter.setOnItemClickListener(new PictureAdapter.onItemClickListener() {
            @Override
            public void onDelete(int position) {
                ArrayList<ImageItem> data = mContractAdapter.getList();
                // Removes from the adapter's own list, then reports the removal and the range
                // after it so later cells rebind with positions that stay right for the next
                // delete or click.
                data.remove(position);
                mContractAdapter.notifyItemRemoved(position);
                mContractAdapter.notifyItemRangeChanged(position, data.size());
            }

            @Override
            public void onItemClick(int position) {
                ArrayList<ImageItem> list = mContractAdapter.getList();
                // A position equal to the list size lies past the last image, so that cell, like
                // an empty grid, opens the multi-select picker with the current list preselected;
                // any other position opens the preview screen at that index.
                if (list.size() == 0 || position == list.size()) {
                    Intent intent = new Intent(getActivity(), ImageGridActivity.class);
                    intent.putExtra(ImageGridActivity.EXTRAS_IMAGES, list);
                    getActivity().startActivityForResult(intent, REQUEST_CODE_SELECT1);
                } else {
                    Intent intent = new Intent(getActivity(), ImagePreviewDelActivity.class);
                    intent.putExtra(ImagePicker.EXTRA_IMAGE_ITEMS, list);
                    intent.putExtra(ImagePicker.EXTRA_SELECTED_IMAGE_POSITION, position);
                    intent.putExtra(ImagePicker.EXTRA_FROM_ITEMS, true);
                    getActivity().startActivityForResult(intent, REQUEST_CODE_PREVIEW1);
                }
            }
        });
        mPriceAdapter = new PictureAdapter(getActivity());
        binding.recyclerPrice.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        binding.recyclerPrice.addItemDecoration(new GridSpacingItemDecoration(3,
                AbScreenUtils.dp2px(getActivity(), 10)));
        binding.recyclerPrice.setAdapter(mPriceAdapter);
        mPriceAdapter.setOnItemClickListener(new PictureAdapter.onItemClickListener() {
            @Override
            public void onDelete(int position) {
                ArrayList<ImageItem> data = mPriceAdapter.getList();
                data.remove(position);
                mPriceAdapter.notifyItemRemoved(position);
                mPriceAdapter.notifyItemRangeChanged(position, data.size());
            }

            @Override
            public void onItemClick(int position) {
                ArrayList<ImageItem> list = mPriceAdapter.getList();
                if (list.size() == 0 || position == list.size()) {
                    Intent intent = new Intent(getActivity(), ImageGridActivity.class);
                    intent.putExtra(ImageGridActivity.EXTRAS_IMAGES, list);
                    // Same flow as the contract grid, with 102 used for both the picker and the
                    // preview.
                    getActivity().startActivityForResult(intent, REQUEST_CODE_SELECT2);
                } else {
                    Intent intent = new Intent(getActivity(), ImagePreviewDelActivity.class);
                    intent.putExtra(ImagePicker.EXTRA_IMAGE_ITEMS, list);
                    intent.putExtra(ImagePicker.EXTRA_SELECTED_IMAGE_POSITION, position);
                    intent.putExtra(ImagePicker.EXTRA_FROM_ITEMS, true);
                    getActivity().startActivityForResult(intent, REQUEST_CODE_PREVIEW2);
                }
            }
        });

    }


    /**
     * 图片选择器设置
     *
     */
    private void initImagePicker() {
        // ImagePicker is a shared instance, so these settings also reach any other screen that
        // uses it.
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoader());//设置图片加载器(适配问题)
        imagePicker.setShowCamera(true);          //显示拍照按钮
        imagePicker.setCrop(false);              //允许裁剪（单选才有效）
        imagePicker.setSaveRectangle(false);     //是否按矩形区域保存
        imagePicker.setMultiMode(true);          //设置多选
        imagePicker.setSelectLimit(9);          //最多选择9张
    }

    /**
     * Keeps both boxes, label colours, bold text and sex in step: the chosen side turns dark and
     * bold, the other grey and plain.
     */
    private void setCheckBox(boolean man) {
        binding.checkboxMan.setSelected(man);
        binding.checkboxWoman.setSelected(!man);
        binding.tvMan.setTextColor(CommonUtil.getColor(man ? R.color.color_333333 : R.color.color_999999));
        binding.tvWoman.setTextColor(CommonUtil.getColor(man ? R.color.color_999999 : R.color.color_333333));
        binding.tvMan.getPaint().setFakeBoldText(man);
        binding.tvWoman.getPaint().setFakeBoldText(!man);
        sex = man ? "1" : "2";
    }

    /**
     * 默认填充数据
     */
    public void initDataDefault(OrderDetailBean orderDetailsBean, int orderStatus, ProtectDetailBean protectDetailBean) {
        // Stored on every call so the company dialog has entries in both branches.
        mCompanyList = orderDetailsBean.getCompany_list();
        // Statuses 5 and 6 prefill from the order; any other status prefills from an earlier
        // application, and a null protectDetailBean leaves all but the company list empty.
        if (orderStatus == 5 || orderStatus == 6) {
            order_id = orderDetailsBean.getOrder_id();
            binding.edtName.setText(orderDetailsBean.getName());
            binding.edtPhone.setText(orderDetailsBean.getTel());
            // If several companies have status 1, the last in list order wins.
            for (OrderDetailBean.CompanyListBean companyListBean : orderDetailsBean.getCompany_list()) {
                if (companyListBean.getSigned_status() == 1) {
                    this.company_id = companyListBean.getId();
                    binding.tvCompany.setText(companyListBean.getJc());
                }
            }
        } else {
            if (protectDetailBean == null) return;
            order_id = protectDetailBean.getOrder_id();
            binding.edtName.setText(protectDetailBean.getName());
            setCheckBox(protectDetailBean.getSex() == 1);
            // Overwrites the "1" or "2" that setCheckBox just wrote with the bean's raw number as
            // text.
            this.sex = String.valueOf(protectDetailBean.getSex());
            binding.edtPhone.setText(protectDetailBean.getTel());
            binding.tvAddress.setText(protectDetailBean.getXiaoqu_name()+protectDetailBean.getDetail_address());
            // Double.parseDouble throws on a null or non-numeric lng or lat.
            mPoiAddressBean = new PoiAddressBean(protectDetailBean.getAddress(),protectDetailBean.getXiaoqu_name(),protectDetailBean.getDetail_address()
                    ,protectDetailBean.getCity(),Double.parseDouble(protectDetailBean.getLng()),Double.parseDouble(protectDetailBean.getLat()));
            this.company_id = protectDetailBean.getContract_company();
            binding.tvCompany.setText(protectDetailBean.getJc());
            binding.tvPrice.setText(protectDetailBean.getContract_amount());
            // The bean holds seconds; multiplying by the long 1000L gives milliseconds without int
            // overflow, e.g. 86400 becomes 86400000.
            start_time = DateUtil.getFormatDate(protectDetailBean.getStart_time() * 1000L, "yyyy-MM-dd");
            binding.tvTime.setText(start_time);
            // Saved paths are appended as ImageItems; on submit any that contain "http" land in
            // the default lists instead of being compressed.
            ArrayList<ImageItem> list = mContractAdapter.getList();
            for (String hetong_img : protectDetailBean.getHetong_imgs()) {
                ImageItem imageItem = new ImageItem();
                imageItem.path = hetong_img;
                list.add(imageItem);
            }
            mContractAdapter.notifyDataSetChanged();
            ArrayList<ImageItem> listPirce = mPriceAdapter.getList();
            for (String jine_img : protectDetailBean.getJine_imgs()) {
                ImageItem imageItem = new ImageItem();
                imageItem.path = jine_img;
                listPirce.add(imageItem);
            }
            mPriceAdapter.notifyDataSetChanged();
        }
    }

    public void initAddress(PoiAddressBean poiAddressBean) {
        this.mPoiAddressBean = poiAddressBean;
        // The label joins community name and detail address with no separator.
        binding.tvAddress.setText(poiAddressBean.getXiaoqu_name()+poiAddressBean.getDetail_address());
    }


    /**
     * flag 0 picks the contract list, any other value the amount list; the list is read when zip
     * is called, so it holds whatever the last submit put there.
     */
    public void zip(int flag, Callback callback) {
        // observeOn(Schedulers.io()) comes before map, so the Luban compression runs on an io
        // thread, and the later observeOn moves delivery back to the main thread.
        Flowable.just(flag == 0 ? hetong_imgs : jine_imgs)
                .observeOn(Schedulers.io())
                .map(new Function<List<String>, List<File>>() {
                    @Override
                    public List<File> apply(List<String> list) throws Exception {
                        // ignoreBy(100) sets the size in KB below which Luban leaves a file
                        // uncompressed; output goes to the cache folder from getStorageImagePath.
                        return Luban.with(getActivity())
                                .load(list)
                                .ignoreBy(100)
                                .setTargetDir(getStorageImagePath())
                                .get();
                    }
                }).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<File>>() {
                    @Override
                    public void accept(List<File> list) throws Exception {
                        callback.call(list);
                    }
                }, throwable -> {
                    hideProgress();
                    showToast(CommonUtil.getString(R.string.feedback_commit_fail));
                });
    }

    /**
     * Builds a path through FilePathProvider with the CACHE size type on each call; used as
     * Luban's output folder.
     */
    private String getStorageImagePath() {
        return new FilePathProvider.ExternalPrivateBuilder()
                .setSizeType(FilePathProvider.SizeType.CACHE)
                .build(getActivity()).create();
    }

}
