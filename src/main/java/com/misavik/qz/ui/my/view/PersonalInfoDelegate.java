/*
 * Shows the stored user's profile and compresses images picked for upload. initWidget binds the
 * layout and calls bindInfo through init. bindInfo can be called again later, and each call
 * re-reads AccountManager's current user. zip compresses a list of paths with Luban on an IO
 * thread and hands the files to a callback on the main thread. On failure it hides progress and
 * shows an upload-failure toast.
 */
package com.misavik.qz.ui.my.view;

import android.text.TextUtils;
import android.view.View;

import com.misavik.common.framework.image.ImageLoaderFactory;
import com.misavik.common.framework.ui.activity.view.AppDelegate;
import com.misavik.common.util.APKUtil;
import com.misavik.common.util.Callback;
import com.misavik.common.util.CommonUtil;
import com.misavik.common.util.FilePathProvider;
import com.misavik.commonlib.bean.UserInfo;
import com.misavik.qz.R;
import com.misavik.qz.databinding.ActivityPersonalInfoBinding;
import com.misavik.qz.logic.my.AccountManager;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import top.zibin.luban.Luban;

public class PersonalInfoDelegate extends AppDelegate{
    public ActivityPersonalInfoBinding binding;

    @Override
    public Object getContentLayout() {
        return R.layout.activity_personal_info;
    }

    @Override
    public void initWidget() {
        super.initWidget();
        binding = ActivityPersonalInfoBinding.bind(getContentView());
        init();
    }

    private void init(){
        setTitleText(CommonUtil.getString(R.string.personal_info_title));
        bindInfo();
    }

    /**
     * With no stored user, the text fields keep their current values and only the homepage text
     * placeholder is shown.
     */
    public void bindInfo(){
        UserInfo info = AccountManager.getInstance().getUser();
        if(info!=null){
            ImageLoaderFactory.createDefault().displayCircle(getActivity(),binding.ivAvatar,info.logo, R.drawable.icon_avatar_default, R.drawable.icon_avatar_default);
            binding.tvNickName.setText(TextUtils.isEmpty(info.nick_name)?"":info.nick_name);
            // "1" shows male, any other non-empty value shows female, and an empty value clears
            // the field.
            if(TextUtils.isEmpty(info.sex))
                binding.tvSex.setText("");
            else
                binding.tvSex.setText(CommonUtil.getString("1".equals(info.sex)?R.string.personal_info_male:R.string.personal_info_female));
            binding.tvId.setText(info.user_id);
            binding.tvSignature.setText(info.individuality_signature);

            // The area name is preferred; the city name is used when the area is empty.
            if(TextUtils.isEmpty(info.area_name)){
                binding.selectCityView.setText(info.city_name);
            }else{
                binding.selectCityView.setText(info.area_name);
            }

            // Joins only the non-empty parts with spaces; a province and city with no area give
            // "province city".
            List<String> areas=new ArrayList<>();
            if(!TextUtils.isEmpty(info.province_name)){
                areas.add(info.province_name);
            }
            if(!TextUtils.isEmpty(info.city_name)){
                areas.add(info.city_name);
            }
            if(!TextUtils.isEmpty(info.area_name)){
                areas.add(info.area_name);
            }
            binding.tvShippingAddress.setText(TextUtils.join(" ",areas));
        }
        // A cover URL swaps the text placeholder for an image with 2dp rounded corners.
        if(info!=null && !TextUtils.isEmpty(info.person_homepage_cover_url)){
            binding.tvMyHomepage.setVisibility(View.GONE);
            binding.ivMyHomepage.setVisibility(View.VISIBLE);
            ImageLoaderFactory.createDefault().displayRoundedCorners(getActivity(), binding.ivMyHomepage, info.person_homepage_cover_url, APKUtil.dip2px(getActivity(),2),R.drawable.bg_my_signature,R.drawable.bg_my_signature);
        }else{
            binding.tvMyHomepage.setVisibility(View.VISIBLE);
            binding.ivMyHomepage.setVisibility(View.GONE);
        }
    }

    //压缩图片
    public void zip(Callback callback, ArrayList<String> path){
        // just emits the list once, and the first observeOn moves the map step, and so the
        // compression, onto the IO scheduler.
        Flowable.just(path)
                .observeOn(Schedulers.io())
                .map(new Function<List<String>, List<File>>() {
                    @Override
                    public List<File> apply(@NonNull List<String> list) throws Exception {
                        // Luban leaves files under 100 KB uncompressed and writes its output to
                        // the cache directory from getStorageImagePath.
                        return Luban.with(getActivity())
                                .load(list)
                                .ignoreBy(100)
                                .setTargetDir(getStorageImagePath())
                                .get();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<File>>() {
                    @Override
                    public void accept(@NonNull List<File> files) {
                        // Only the error path below hides progress; on success the files go to the
                        // callback and the progress state is left as is.
                        callback.call(files);
                    }
                }, throwable -> {
                    hideProgress();
                    showToast(CommonUtil.getString(R.string.upload_fail));
                });
    }

    /**
     * Builds a cache-sized path in the app's external private storage through FilePathProvider.
     */
    private String getStorageImagePath() {
        return new FilePathProvider.ExternalPrivateBuilder()
                .setSizeType(FilePathProvider.SizeType.CACHE)
                .build(getActivity())
                .create();
    }
}
