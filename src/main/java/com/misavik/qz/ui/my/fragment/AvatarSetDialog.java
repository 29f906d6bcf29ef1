/*
 * Bottom dialog that lets the user take or pick one picture for an avatar and passes back its
 * local path. onCreate first sets up the shared ImagePicker for single-select circular cropping,
 * then routes the three option clicks. Camera and gallery both start ImageGridActivity with the
 * same request code, and cancel only closes the dialog. onActivityResult takes the first returned
 * image, hands its path to doCall and dismisses the dialog.
 */
package com.misavik.qz.ui.my.fragment;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;

import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.view.CropImageView;
import com.misavik.common.util.ClickChecker;
import com.misavik.qz.R;
import com.misavik.qz.base.BaseDialog;
import com.misavik.qz.ui.my.view.AvatarSetDelegate;
import com.misavik.qz.utils.GlideImageLoader;

import java.util.ArrayList;

public class AvatarSetDialog extends BaseDialog<AvatarSetDelegate> {


    /**
     * Evaluates to 101. onActivityResult only accepts results that carry this code.
     */
    private final int REQUEST_CODE_SELECT = 100 + 1;

    @Override
    protected Class<AvatarSetDelegate> getDelegateClass() {
        return AvatarSetDelegate.class;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        initImagePicker();
        viewDelegate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When ClickChecker.check returns true the click is dropped, so quick repeated
                // taps don't launch the picker twice.
                if (ClickChecker.check(v)) return;
                int id = v.getId();
                if (id == R.id.tv_take_photo) {
                    // Sets the limit again before each launch because ImagePicker.getInstance()
                    // returns one shared instance. This keeps the picker single-select even if
                    // that instance was changed after initImagePicker.
                    ImagePicker.getInstance().setSelectLimit(1);
                    Intent intentCamera = new Intent(getActivity(), ImageGridActivity.class);
                    // "TAKE" set to true asks ImageGridActivity to open the camera straight away.
                    // The gallery branch omits it.
                    intentCamera.putExtra("TAKE", true); // 是否是直接打开相机
                    startActivityForResult(intentCamera, REQUEST_CODE_SELECT);
                } else if (id == R.id.tv_select_photo) {
                    ImagePicker.getInstance().setSelectLimit(1);
                    startActivityForResult(new Intent(getActivity(), ImageGridActivity.class), REQUEST_CODE_SELECT);
                } else if (id == R.id.tv_cancel) {
                    dismiss();
                }
            }
        }, R.id.tv_take_photo, R.id.tv_select_photo, R.id.tv_cancel);
        setPercent(1.0f, 0f, Gravity.BOTTOM);
    }

    private void initImagePicker() {
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoader());
        imagePicker.setShowCamera(true);                      //显示拍照按钮
        imagePicker.setCrop(true);                           //允许裁剪（单选才有效）
        imagePicker.setSaveRectangle(true);                   //是否按矩形区域保存
        imagePicker.setMultiMode(false);
        imagePicker.setSelectLimit(1);    //选中数量限制
        imagePicker.setStyle(CropImageView.Style.CIRCLE);  //裁剪框的形状
        // The crop frame is 800 px across and the saved file is 1000 by 1000 px. With the circle
        // style, the smaller of width and height sets the frame size.
        imagePicker.setFocusWidth(800);                      //裁剪框的宽度。单位像素（圆形自动取宽高最小值）
        imagePicker.setFocusHeight(800);                     //裁剪框的高度。单位像素（圆形自动取宽高最小值）
        imagePicker.setOutPutX(1000);                        //保存文件的宽度。单位像素
        imagePicker.setOutPutY(1000);                        //保存文件的高度。单位像素
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Needs both the picker's item result code and non-null data. Any other result, such as a
        // cancelled pick, leaves the dialog open.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS && data != null) {
            if (requestCode == REQUEST_CODE_SELECT) {
                ArrayList<ImageItem> mImagePickerImageList = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                // With a select limit of 1 the list is expected to hold a single item, so only the
                // first path is used.
                String path = mImagePickerImageList.get(0).path;
                doCall(path);
                dismiss();
            }
        }
    }

}
