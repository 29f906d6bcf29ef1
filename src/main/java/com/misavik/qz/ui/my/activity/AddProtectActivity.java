/*
 * Screen for filing a protection request against an order. On create it loads the order detail,
 * and the delegate fills the form from that detail, the request type and any earlier
 * ProtectDetailBean. Submission runs as a message-driven chain: contract images upload first, then
 * amount images with a second token, and only then is the ApplyActionParam sent through MyLogic.
 * uploadType is the shared state that tells onResponse which image group a finished upload belongs
 * to. Image picks and previews return through onActivityResult and rewrite the two adapters'
 * lists.
 */
package com.misavik.qz.ui.my.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.misavik.common.util.CommonUtil;
import com.misavik.qz.R;
import com.misavik.qz.api.my.bean.OrderDetailBean;
import com.misavik.qz.api.my.bean.PoiAddressBean;
import com.misavik.qz.api.my.bean.ProtectDetailBean;
import com.misavik.qz.api.my.param.ApplyActionParam;
import com.misavik.qz.base.BaseActivity;
import com.misavik.qz.logic.circle.task.UploadTask;
import com.misavik.qz.logic.my.MyLogic;
import com.misavik.qz.ui.my.view.AddProtectDelegate;
import com.misavik.qz.utils.EventUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class AddProtectActivity extends BaseActivity<AddProtectDelegate> {
    /**
     * Request code for picking an address; only a RESULT_OK reply that has data updates the form
     * with its PoiAddressBean.
     */
    public static final int SELECT_ADDRESS_CODE = 1;

    private MyLogic mMyLogic;

    /**
     * Order id from the intent, or an empty string when it is absent; used to load the order
     * detail.
     */
    private String id;
    /**
     * Request type from the intent, -1 when absent; handed to the delegate together with the order
     * detail.
     */
    private int mType;
    private ProtectDetailBean mProtectDetailBean;
    /**
     * Set before each upload round and read when upload_success arrives, to choose which param
     * list and adapter get the results.
     */
    private int uploadType = 0;//0：合同图片，1：金额图片

    @Override
    protected Class getDelegateClass() {
        return AddProtectDelegate.class;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, keeping the pair balanced over the
        // screen's life.
        EventUtils.register(this);

        Bundle bundle = getIntent().getExtras();
        id = bundle.getString("id", "");
        mType = bundle.getInt("type", -1);
        mProtectDetailBean = (ProtectDetailBean) bundle.getSerializable("ProtectDetailBean");
        mMyLogic = findLogic(new MyLogic(this));

        // The form is filled only once this detail arrives in onSuccess.
        mMyLogic.getOrderDetail(id);
    }


    @Override
    protected void onSuccess(int tag, Object data, String message) {
        super.onSuccess(tag, data, message);
        switch (tag) {
            case R.id.my_get_order_detail:
                viewDelegate.initDataDefault((OrderDetailBean) data,mType,mProtectDetailBean);
                break;
            case R.id.my_apply_action:
                // After a successful submit the protection list screen opens and this screen
                // closes.
                ARouter.getInstance().build("/qz/ProtectActivity").navigation();

                finish();
                break;
            case R.id.comment_get_token:
                // The progress stays up through both upload rounds and the submit; each failure
                // path hides it.
                viewDelegate.showProgress("", false);
                // 获取token
                String token = (String) data;
                // Contract images go first when there are any; otherwise the amount images upload
                // straight away. The delegate prepares the chosen group and passes the resulting
                // file list to a new UploadTask with this token. Example: 0 contract and 2 amount
                // images sets uploadType to 1, so upload_success takes the second branch and
                // submits at once.
                if (!viewDelegate.hetong_imgs.isEmpty()) {
                    uploadType = 0;
                } else {
                    uploadType = 1;
                }
                //上传文件
                viewDelegate.zip(uploadType,list->new UploadTask(token, (List<File>) list).start());
                break;
        }
    }

    @Override
    protected void onFailure(int tag, Object data, String message, String reason) {
        super.onFailure(tag, data, message, reason);
        switch (tag) {
            // Without the order detail the form stays unfilled, and only the reason is shown.
            case R.id.my_get_order_detail:
                viewDelegate.showToast(reason);
                break;
            case R.id.comment_get_token:
            case R.id.my_apply_action:
                // Either failure ends the upload-and-submit chain, so both hide the progress shown
                // once the first token arrives (the amount images' token fails while it shows).
                viewDelegate.hideProgress();
                viewDelegate.showToast(reason);
                break;
        }
    }

    @Override
    protected void onResponse(Message msg) {
        super.onResponse(msg);
        switch (msg.what) {
            // The delegate sends a ready param here, and it is submitted without any upload round.
            case R.id.msg_qzp_apply:
                mMyLogic.setApplyAction((ApplyActionParam) msg.obj);
                break;
            // Starts the upload chain; the token comes back in onSuccess under comment_get_token.
            case R.id.msg_qzp_get_token:
                //开始上传图片
                mMyLogic.getToken();
                break;
            // A failed upload ends the chain: the progress is hidden and nothing is submitted.
            case R.id.upload_fail:
                viewDelegate.hideProgress();
                viewDelegate.showToast(CommonUtil.getString(R.string.feedback_commit_fail));
                break;
            case R.id.upload_success:
                // The delegate's param collects the uploaded image strings for both groups before
                // the final submit.
                ApplyActionParam mApplyActionParam=viewDelegate.mApplyActionParam;
                if(uploadType==0){
                    List<String> imgs = (List<String>) msg.obj;
                    // Appends rather than replaces, so entries already in the param are kept. The
                    // adapter is then rebuilt from that full list, so it shows the uploaded
                    // entries instead of the local files.
                    mApplyActionParam.getHetong_imgs().addAll(imgs);
                    // Emptied so that a later token round treats the contract group as done and
                    // picks the amount images.
                    viewDelegate.hetong_imgs.clear();
                    ArrayList<ImageItem> data = viewDelegate.mContractAdapter.getList();
                    data.clear();
                    for (String pic : mApplyActionParam.getHetong_imgs()) {
                        ImageItem imageItem = new ImageItem();
                        imageItem.path = pic;
                        data.add(imageItem);
                    }
                    viewDelegate.mContractAdapter.notifyDataSetChanged();

                    // With no amount images the request is submitted now. Otherwise a second token
                    // is requested, and the next upload_success lands in the uploadType 1 branch.
                    if(viewDelegate.jine_imgs.isEmpty()){
                        mMyLogic.setApplyAction(mApplyActionParam);
                    }else{
                        uploadType=1;
                        mMyLogic.getToken();
                    }
                }else if(uploadType==1){
                    List<String> imgs = (List<String>) msg.obj;
                    mApplyActionParam.getJine_imgs().addAll(imgs);
                    viewDelegate.jine_imgs.clear();
                    ArrayList<ImageItem> data1 = viewDelegate.mPriceAdapter.getList();
                    data1.clear();
                    for (String pic : mApplyActionParam.getJine_imgs()) {
                        ImageItem imageItem = new ImageItem();
                        imageItem.path = pic;
                        data1.add(imageItem);
                    }
                    viewDelegate.mPriceAdapter.notifyDataSetChanged();
                    mMyLogic.setApplyAction(mApplyActionParam);
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Address pick result; it is ignored unless it is RESULT_OK and carries data.
        if (requestCode == SELECT_ADDRESS_CODE && resultCode == RESULT_OK) {
            if (data != null) {
                viewDelegate.initAddress((PoiAddressBean) data.getSerializableExtra("PoiAddressBean"));
            }
        }
        ArrayList<ImageItem> data1;
        // Image results are checked separately from the address branch. The request code tells the
        // contract adapter (SELECT1, PREVIEW1) apart from the amount adapter (SELECT2, PREVIEW2).
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (data != null && requestCode == AddProtectDelegate.REQUEST_CODE_SELECT1) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                data1 = viewDelegate.mContractAdapter.getList();
                //判断是否是相机按钮
                if (images != null && images.size() == 1 && images.get(0).addTime == 0) {
                    images.get(0).addTime = new File(images.get(0).path).lastModified() / 1000;

                    data1.add(0, images.get(0));
                } else {
                    data1.clear();
                    if (images != null && images.size() > 0) {
                        data1.addAll(images);
                    }
                }
                viewDelegate.mContractAdapter.notifyDataSetChanged();
            }

            if (data != null && requestCode == AddProtectDelegate.REQUEST_CODE_SELECT2) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                data1 = viewDelegate.mPriceAdapter.getList();
                //判断是否是相机按钮
                if (images != null && images.size() == 1 && images.get(0).addTime == 0) {
                    images.get(0).addTime = new File(images.get(0).path).lastModified() / 1000;

                    data1.add(0, images.get(0));
                } else {
                    data1.clear();
                    if (images != null && images.size() > 0) {
                        data1.addAll(images);
                    }
                }
                viewDelegate.mPriceAdapter.notifyDataSetChanged();
            }
        } else if (resultCode == ImagePicker.RESULT_CODE_BACK) {
            // Coming back from preview replaces the list with the preview's result, so removals
            // made there are kept; a missing or empty result clears the list.
            if (data != null && requestCode == AddProtectDelegate.REQUEST_CODE_PREVIEW1) {
                //预览图片返回
                data1 = viewDelegate.mContractAdapter.getList();
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_image_items");
                data1.clear();
                if (images != null && images.size() > 0) {
                    data1.addAll(images);
                }
                viewDelegate.mContractAdapter.notifyDataSetChanged();
            }

            if (data != null && requestCode == AddProtectDelegate.REQUEST_CODE_PREVIEW2) {
                //预览图片返回
                data1 = viewDelegate.mPriceAdapter.getList();
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_image_items");
                data1.clear();
                if (images != null && images.size() > 0) {
                    data1.addAll(images);
                }
                viewDelegate.mPriceAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventUtils.unregister(this);
    }
}
