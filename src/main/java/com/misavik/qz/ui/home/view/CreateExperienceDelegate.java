/*
 * Drives the form for publishing an experience post: photos in a three-column grid, a title,
 * content and a wrapping set of category tags. Photos are kept in selectedPhotos as strings,
 * either local paths or http/https URLs, and getlocalUrl and getNetUrl split them by that prefix
 * test. bindInfo fills the form from an existing experience, check validates it in a fixed order,
 * and zip compresses the local photos off the main thread before handing the files to a callback.
 * The selected-tag count text is rewritten whenever tags are bound or tapped.
 */
package com.misavik.qz.ui.home.view;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.misavik.common.framework.ui.activity.view.AppDelegate;
import com.misavik.common.util.Callback;
import com.misavik.common.util.CommonUtil;
import com.misavik.common.util.FilePathProvider;
import com.misavik.qz.R;
import com.misavik.qz.api.circle.bean.Category;
import com.misavik.qz.base.NetworkError;
import com.misavik.qz.bean.EditExperienceRes;
import com.misavik.qz.api.circle.bean.Experience;
import com.misavik.qz.databinding.ActivityCreateExperienceBinding;
import com.misavik.qz.ui.home.adapter.CategoryAdapter;
import com.misavik.qz.ui.home.adapter.ExperiencePhotoAdapter;
import com.misavik.qz.ui.home.fragment.EditPhotoDialog;
import com.misavik.qz.widget.photoPicker.PhotoPicker;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import top.zibin.luban.Luban;

/**
 * <p>类描述：发布心得</p>
 */
public class CreateExperienceDelegate extends AppDelegate {

    public ActivityCreateExperienceBinding binding;
    ExperiencePhotoAdapter photoAdapter;
    /**
     * Backing list handed to photoAdapter; each change to it here is followed by a notify call on
     * that adapter.
     */
    ArrayList<String> selectedPhotos = new ArrayList<>();
    CategoryAdapter adapter;

    @Override
    public Object getContentLayout() {
        return R.layout.activity_create_experience;
    }

    @Override
    public void initWidget() {
        super.initWidget();
        binding = ActivityCreateExperienceBinding.bind(getContentView());

        photoAdapter = new ExperiencePhotoAdapter(getActivity(), selectedPhotos);
        binding.rv.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        binding.rv.setAdapter(photoAdapter);
        photoAdapter.setOnItemClickListener(position -> {
            // View type 1 opens the picker; any other type is a photo cell and opens the edit
            // dialog.
            if (photoAdapter.getItemViewType(position) == 1) {
                // Remaining picks are 9 minus the item count plus one; e.g. with an item count of
                // 4 the picker allows 6.
                PhotoPicker.builder()
                        .setPhotoCount(9 - photoAdapter.getItemCount() + 1)
                        .setShowCamera(true)
                        .setPreviewEnabled(true)
                        .setPhotoMinCount(1)
                        .start(getActivity());
            } else {
                EditPhotoDialog dialog = new EditPhotoDialog();
                dialog.show(((FragmentActivity) getActivity()).getSupportFragmentManager(), "editPhotoDialog");
                dialog.setCallback(new Callback<Object>() {
                    @Override
                    public void call(Object data) {
                        // Removes by the tapped cell's position, which must match that photo's
                        // index in selectedPhotos.
                        selectedPhotos.remove(position);
                        photoAdapter.notifyDataSetChanged();
                    }
                });
            }
        });
        binding.etTitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Tags flow left to right and wrap onto a new row when a row is full.
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(getActivity());
        layoutManager.setFlexDirection(FlexDirection.ROW);
        layoutManager.setFlexWrap(FlexWrap.WRAP);
        layoutManager.setAlignItems(AlignItems.STRETCH);
        adapter = new CategoryAdapter(getActivity(), R.layout.item_category);
        adapter.setEnable(true);
        binding.rvCategory.setAdapter(adapter);
        // Each tag tap recounts the selected tags and rewrites the count text.
        adapter.setOnTagClickListener(() -> {
            binding.tvSelected.setText(String.format(CommonUtil.getString(R.string.circle_create_experience_tag_count), getSelectTag().size()));
        });
        binding.rvCategory.setLayoutManager(layoutManager);
    }

    /**
     * Returns the category numbers of the selected tags in list order; the list is empty when none
     * are selected.
     */
    public List<Integer> getSelectTag() {
        List<Category> list = adapter.getDataSource();
        List<Integer> tags = new ArrayList<>();
        for (Category category : list) {
            if (category.isSelected()) {
                tags.add(category.getCategoryNo());
            }
        }
        return tags;
    }

    /**
     * Tags, title, content and photos all come from the response; a null tag result or experience
     * would throw here.
     */
    public void bindInfo(EditExperienceRes data) {
        //展示分类标签
        bindTag(data.getTagRes().getList());
        //表单内容
        Experience experience = data.getExperience();
        binding.etTitle.setText(experience.getTitle());
        binding.etContent.setText(experience.getContent());
        //显示图片
        showSelectPhoto(experience.getImgs());
    }

    public void bindTag(List<Category> data) {
        adapter.setDataSource(data);
        adapter.notifyDataSetChanged();
        binding.tvSelected.setText(String.format(CommonUtil.getString(R.string.circle_create_experience_tag_count), getSelectTag().size()));
    }

    /**
     * Adds to any photos already chosen instead of replacing them; a null list only triggers a
     * redraw.
     */
    public void showSelectPhoto(List<String> data) {
        if (data != null) {
            selectedPhotos.addAll(data);
        }
        photoAdapter.notifyDataSetChanged();
    }

    /**
     * Checks run in the order photos, title, category, each failing with its own toast and false,
     * so only the first problem is reported. The title is trimmed, so spaces alone count as empty.
     */
    public boolean check() {
        if (selectedPhotos == null || selectedPhotos.size() == 0) {
            //没选择图片
            showToast(CommonUtil.getString(R.string.create_experience_select_pic_tips));
            return false;
        }

        String title = binding.etTitle.getText().toString().trim();
        if (TextUtils.isEmpty(title)) {
            //标题为空
            showToast(CommonUtil.getString(R.string.create_experience_title_hint));
            return false;
        }

        //选择分类
        List<Integer> tag = getSelectTag();
        if (tag.size() < 1) {
            showToast(CommonUtil.getString(R.string.create_experience_select_category_tips));
            return false;
        }

        //无网络
        if (!NetworkError.isNetworkAvailable(getActivity())) {
            showToast(CommonUtil.getString(R.string.create_experience_network_error));
        }
        return true;
    }

    public void zip(Callback callback) {
        // getlocalUrl runs on the calling thread while the Flowable is built; only the map step
        // with Luban's work moves to the io scheduler.
        Flowable.<List<String>>just(getlocalUrl())
                .observeOn(Schedulers.io())
                .map(new Function<List<String>, List<File>>() {
                    @Override
                    public List<File> apply(List<String> items) throws Exception {
                        // Luban leaves images under 100 KB uncompressed and writes the rest into
                        // the external private cache directory; get() blocks, so it runs on the io
                        // thread.
                        return Luban.with(getActivity())
                                .load(items)
                                .ignoreBy(100)
                                .setTargetDir(getStorageImagePath())
                                .get();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(selectImages -> callback.call(selectImages),
                        throwable -> {
                            hideProgress();
                            showToast(CommonUtil.getString(R.string.create_experience_fail));
                        });
    }

    public ArrayList<String> getlocalUrl() {
        ArrayList<String> list = new ArrayList<>();
        for (String s : selectedPhotos) {
            if (!s.contains("http://") && !s.contains("https://")) {
                list.add(s);
            }
        }
        return list;
    }

    /**
     * Remote entries are cut down to their last three path segments by getSubStr.
     */
    public ArrayList<String> getNetUrl() {
        ArrayList<String> list = new ArrayList<>();
        for (String s : selectedPhotos) {
            if (s.contains("http://") || s.contains("https://")) {
                list.add(getSubStr(s, 3));
            }
        }
        return list;
    }

    private static String getSubStr(String text, int length) {
        String result = "";
        for (int i = 0; i < length; i++) {
            int i1 = text.lastIndexOf("/");
            result = text.substring(i1) + result;
            text = text.substring(0, i1);
        }
        return result.substring(1);
    }

    /**
     * Path of the app's external private cache directory, used as Luban's output folder.
     */
    private String getStorageImagePath() {
        return new FilePathProvider.ExternalPrivateBuilder()
                .setSizeType(FilePathProvider.SizeType.CACHE).build(getActivity()).create();
    }

}
