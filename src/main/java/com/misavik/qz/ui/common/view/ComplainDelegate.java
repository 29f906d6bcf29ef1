/*
 * Backs the complaint screen: a radio group picks the complaint type and a three-column grid shows
 * up to five attached photos. The grid is fed by selectedPhotos, a list that is also passed to the
 * picker and the preview. zip compresses those photos on an IO thread and hands the files to the
 * caller on the main thread. getSelectId turns the checked radio button into an integer type id.
 */
package com.misavik.qz.ui.common.view;

import androidx.recyclerview.widget.GridLayoutManager;

import com.misavik.common.framework.ui.activity.view.AppDelegate;
import com.misavik.common.util.Callback;
import com.misavik.common.util.CommonUtil;
import com.misavik.common.util.FilePathProvider;
import com.misavik.qz.R;
import com.misavik.qz.databinding.ActivityComplainBinding;
import com.misavik.qz.ui.common.adapter.ReportPhotoAdapter;
import com.misavik.qz.widget.photoPicker.PhotoPicker;
import com.misavik.qz.widget.photoPicker.PhotoPreview;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import top.zibin.luban.Luban;

public class ComplainDelegate extends AppDelegate {
    public ActivityComplainBinding binding;
    ReportPhotoAdapter photoAdapter;

    /**
     * This list is changed in place and never reassigned, because the same object was handed to
     * the adapter and is passed to the picker and the preview.
     */
    ArrayList<String> selectedPhotos = new ArrayList<>();

    @Override
    public Object getContentLayout() {
        return R.layout.activity_complain;
    }

    @Override
    public void initWidget() {
        super.initWidget();
        binding = ActivityComplainBinding.bind(getContentView());
        setTitleText(CommonUtil.getString(R.string.complain_title));
        photoAdapter = new ReportPhotoAdapter(getActivity(), selectedPhotos);
        binding.rv.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        binding.rv.setAdapter(photoAdapter);
        photoAdapter.setOnItemClickListener(new ReportPhotoAdapter.onItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // View type 1 is the add cell: it opens the picker with at most 5 photos, the
                // camera on, and the current selection preselected. Any other cell opens a preview
                // that starts at the tapped position.
                if (photoAdapter.getItemViewType(position) == 1) {
                    //点击添加
                    PhotoPicker.builder()
                            .setPhotoCount(5)
                            .setShowCamera(true)
                            .setPreviewEnabled(true)
                            .setSelected(selectedPhotos)
                            .start(getActivity());
                } else {
                    PhotoPreview.builder()
                            .setPhotos(selectedPhotos)
                            .setCurrentItem(position)
                            .start(getActivity());
                }
            }

            @Override
            public void onDelete(int position) {
                // Removing by index shifts every later photo down one slot, so the whole grid is
                // refreshed rather than a single item.
                selectedPhotos.remove(position);
                photoAdapter.notifyDataSetChanged();
            }
        });

        binding.rgComplain.setOnCheckedChangeListener((radioGroup, i) -> {
            // The commit button is only ever enabled here, so it stays enabled once any complaint
            // type has been checked.
            binding.tvCommit.setEnabled(true);
        });
    }

    public void showSelectPhoto(List<String> photos) {
        // Replaces the contents rather than the list. A null argument leaves the selection empty.
        selectedPhotos.clear();
        if (photos != null) {
            selectedPhotos.addAll(photos);
        }
        photoAdapter.notifyDataSetChanged();
    }

    public ArrayList<String> getSelectedPhotos() {
        // Returns the live list, so a caller that changes it also changes what the grid shows.
        return selectedPhotos;
    }


    /**
     * The observeOn(Schedulers.io()) before map moves the blocking Luban get() off the main
     * thread. Luban leaves files under the ignoreBy threshold of 100 KB uncompressed. On success,
     * callback receives the compressed files on the main thread. On failure, the progress
     * indicator is hidden and a commit-failed toast is shown instead.
     */
    public void zip(Callback callback) {
        Flowable.just(selectedPhotos)
                .observeOn(Schedulers.io())
                .map(new Function<List<String>, List<File>>() {
                    @Override
                    public List<File> apply(List<String> photos) throws Exception {
                        return Luban.with(getActivity())
                                .load(photos)
                                .ignoreBy(100)
                                .setTargetDir(getStorageImagePath()).get();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(files -> {
                    callback.call(files);
                }, throwable -> {
                    hideProgress();
                    showToast(CommonUtil.getString(R.string.commit_fail));
                });
    }

    private String getStorageImagePath() {
        return new FilePathProvider.ExternalPrivateBuilder()
                .setSizeType(FilePathProvider.SizeType.CACHE)
                .build(getActivity())
                .create();
    }

    // Maps the checked radio button to the complaint type id
    public int getSelectId() {
        // With no button checked, getCheckedRadioButtonId returns -1, which matches no case, so
        // the method returns 1. For example, checking rb_usurp gives 5.
        switch (binding.rgComplain.getCheckedRadioButtonId()) {
            case R.id.rb_junkMarketing:
                return 4;
            case R.id.rb_usurp:
                return 5;
            case R.id.rb_security:
                return 2;
            case R.id.rb_error:
                return 3;
            case R.id.rb_other:
                return 6;
        }
        return 1;
    }
}
