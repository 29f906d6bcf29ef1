/*
 * Drives the comment-publishing screen: it binds the layout, keeps the chosen photo paths shown in
 * a three-column grid, and routes grid taps to a photo picker or a previewer. Picker results come
 * back through showSelectPhoto, checkComment guards an empty post, and zip compresses the selected
 * photos and hands the files to a callback on the main thread. initWidget must run before the
 * other methods, since it creates binding and photoAdapter.
 */
package com.misavik.qz.ui.comment.view;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.misavik.common.framework.image.ImageLoaderFactory;
import com.misavik.common.framework.ui.activity.view.AppDelegate;
import com.misavik.common.util.Callback;
import com.misavik.common.util.CommonUtil;
import com.misavik.common.util.FilePathProvider;
import com.misavik.qz.R;
import com.misavik.qz.databinding.ActivityCommentBinding;
import com.misavik.qz.ui.comment.adapter.PhotoAdapter;
import com.misavik.qz.widget.photoPicker.PhotoPicker;
import com.misavik.qz.widget.photoPicker.PhotoPreview;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import top.zibin.luban.Luban;

public class CommentDelegate extends AppDelegate {

    public ActivityCommentBinding binding;
    PhotoAdapter photoAdapter;
    /**
     * Selected photo paths in display order; this one instance is passed to the adapter, the
     * picker preselection and the previewer, so it is changed in place and never reassigned.
     */
    ArrayList<String> selectedPhotos = new ArrayList<>();

    @Override
    public Object getContentLayout() {
        return R.layout.activity_comment;
    }

    @Override
    public void initWidget() {
        super.initWidget();
        binding = ActivityCommentBinding.bind(getContentView());
        photoAdapter = new PhotoAdapter(getActivity(), selectedPhotos);
        binding.rv.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        binding.rv.setAdapter(photoAdapter);
        photoAdapter.setOnItemClickListener(new PhotoAdapter.onItemClickListener() {
            @Override
            public void onDelete(int mPosition) {
                // Removes by adapter position, so positions must match list indices; a full
                // refresh follows because every later item shifts down by one.
                selectedPhotos.remove(mPosition);
                photoAdapter.notifyDataSetChanged();
            }

            @Override
            public void onItemClick(int mPosition) {
                // view type 1 opens the picker, other items open the preview
                if (photoAdapter.getItemViewType(mPosition) == 1) {
                    // The picker is limited to three photos and receives the current selection as
                    // its preselected set.
                    PhotoPicker.builder().
                            setPhotoCount(3).setShowCamera(true).
                            setPreviewEnabled(true).setSelected(selectedPhotos).start(getActivity());
                } else {
                    PhotoPreview.builder()
                            .setPhotos(selectedPhotos)
                            .setCurrentItem(mPosition)
                            .start(getActivity());
                }
            }
        });

    }


    /**
     * Replaces the whole selection, for example with a picker result; a null list just empties it.
     * Clearing and refilling keeps the list object the adapter was given in initWidget.
     */
    public void showSelectPhoto(List<String> photos) {
        selectedPhotos.clear();
        if (photos != null) {
            selectedPhotos.addAll(photos);
        }
        photoAdapter.notifyDataSetChanged();
    }

    public ArrayList<String> getSelectedPhotos() {
        return selectedPhotos;
    }


    /**
     * Rejects a post only when the trimmed text is empty and no photo is chosen: whitespace-only
     * text with zero photos shows a toast and returns false, while either text or one photo alone
     * passes.
     */
    public boolean checkComment() {
        if (TextUtils.isEmpty(binding.etContent.getText().toString().trim())
                && selectedPhotos.size() <= 0) {
            showToast(CommonUtil.getString(R.string.publish_empty));
            return false;
        }
        return true;
    }

    public void bindInfo(String imageUrl, String content, int comment_type) {
        binding.tvTitle.setText(content);
        // A null or empty URL hides the logo instead of showing the placeholder.
        if (TextUtils.isEmpty(imageUrl)) {
            binding.ivLogo.setVisibility(View.GONE);
        } else {
            binding.ivLogo.setVisibility(View.VISIBLE);
            ImageLoaderFactory.createDefault().display(getActivity(),
                    binding.ivLogo, imageUrl, R.drawable.ic_place_holder,
                    R.drawable.ic_place_holder);
        }


        // Types 0 to 5 each pick a title string; any other value leaves the current title
        // unchanged.
        switch (comment_type) {
            case 0:
                setTitleText(CommonUtil.getString(R.string.publish_experience));
                break;
            case 1:
                setTitleText(CommonUtil.getString(R.string.publish_case));
                break;
            case 2:
                setTitleText(CommonUtil.getString(R.string.publish_brand));
                break;
            case 3:
                setTitleText(CommonUtil.getString(R.string.publish_sort));
                break;
            case 4:
                setTitleText(CommonUtil.getString(R.string.publish_topic));
                break;
            case 5:
                setTitleText(CommonUtil.getString(R.string.publish_pk));
                break;

        }


    }

    /**
     * Compresses the selected photos with Luban on the IO scheduler and delivers the resulting
     * files on the main thread. ignoreBy(100) leaves files under about 100 KB uncompressed. On
     * failure it hides progress and shows a failure toast; on success it does not hide progress
     * itself, so the callback must handle that.
     */
    public void zip(Callback callback) {
        Flowable.just(selectedPhotos)
                .observeOn(Schedulers.io())
                .map(list -> Luban.with(getActivity())
                        .load(list)
                        .ignoreBy(100)
                        .setTargetDir(getStorageImagePath())
                        .get())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((List<File> list) -> {
                    callback.call(list);
                }, throwable -> {
                    hideProgress();
                    showToast(CommonUtil.getString(R.string.publish_fail));
                });
    }

    /**
     * Resolves the app's external private cache directory, where the compressed copies are
     * written.
     */
    private String getStorageImagePath() {
        return new FilePathProvider.ExternalPrivateBuilder().
                setSizeType(FilePathProvider.SizeType.CACHE)
                .build(getActivity())
                .create();
    }
}
