/*
 * Builds a review form from a flex-wrapping list of step chips, three star ratings with text
 * labels, a three-column photo grid and two text fields. Each input change calls setBtnEnable,
 * which enables the publish button only when check passes. The selectedPhotos list is shared with
 * the photo adapter and the picker, so it is changed in place rather than replaced. zip compresses
 * the selected photos on an IO thread and passes the files to the callback on the main thread, or
 * passes the uncompressed files if compression fails. initWidget must run before the other public
 * methods, because it creates the binding and both adapters.
 */
package com.misavik.qz.ui.decoration.view;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.misavik.common.framework.ui.activity.view.AppDelegate;
import com.misavik.common.framework.ui.adapter.recyclerview.OnItemClickListener;
import com.misavik.common.util.Callback;
import com.misavik.common.util.CommonUtil;
import com.misavik.common.util.FilePathProvider;
import com.misavik.qz.R;
import com.misavik.qz.api.decoration.bean.DecorationStep;
import com.misavik.qz.databinding.ActivityReviewBinding;
import com.misavik.qz.ui.decoration.adapter.DecorationStepAdapter;
import com.misavik.qz.ui.decoration.adapter.ReviewPhotoAdapter;
import com.misavik.qz.widget.photoPicker.PhotoPicker;
import com.misavik.qz.widget.photoPicker.PhotoPreview;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import top.zibin.luban.Luban;

/**
 * 点评View
 */
public class ReviewDelegate extends AppDelegate {
    DecorationStepAdapter adapter;
    public ActivityReviewBinding binding;
    ReviewPhotoAdapter photoAdapter;
    /**
     * The same instance is handed to the photo adapter and the picker, so it must be cleared and
     * refilled rather than reassigned.
     */
    ArrayList<String> selectedPhotos = new ArrayList<>();

    @Override
    public Object getContentLayout() {
        return R.layout.activity_review;
    }

    @Override
    public void initWidget() {
        super.initWidget();
        // Every later view lookup depends on this binding being created first.
        binding = ActivityReviewBinding.bind(getContentView());
        setTitleText(CommonUtil.getString(R.string.decoration_owner_comment_title));
        // Rows that wrap let step chips of uneven width flow onto as many lines as needed.
        FlexboxLayoutManager manager = new FlexboxLayoutManager(getActivity());
        manager.setFlexDirection(FlexDirection.ROW);
        manager.setFlexWrap(FlexWrap.WRAP);
        manager.setAlignItems(AlignItems.STRETCH);
        binding.rvCategory.setLayoutManager(manager);
        adapter = new DecorationStepAdapter(getActivity(), R.layout.item_decoration_step);
        binding.rvCategory.setAdapter(adapter);
        binding.rvCategory.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onCommonItemClick(View view, int position) {
                // Single-choice toggle: with A, B and C where B is selected, tapping B leaves none
                // selected and tapping C leaves only C selected.
                List<DecorationStep> dataSource = adapter.getDataSource();
                for (int i = 0; i < dataSource.size(); i++) {
                    if (i == position) {
                        dataSource.get(i).setSelected(!dataSource.get(i).isSelected());
                    } else {
                        dataSource.get(i).setSelected(false);
                    }
                }
                adapter.notifyDataSetChanged();
                // A selected step is required by check, so the button state is re-evaluated after
                // every toggle.
                setBtnEnable();
            }
        });
        // Each rating bar is made tappable, and its listener updates the label beside it and
        // re-checks the form.
        binding.rbDesignScore.setTouchable(true);
        binding.rbDesignScore.setOnStarChangeListener(starCount -> {
            binding.tvDesignScore.setText(getScoreContent(starCount));
            setBtnEnable();
        });

        binding.rbServiceScore.setTouchable(true);
        binding.rbServiceScore.setOnStarChangeListener(starCount -> {
            binding.tvServiceScore.setText(getScoreContent(starCount));
            setBtnEnable();
        });
        binding.rbGravityScore.setTouchable(true);
        binding.rbGravityScore.setOnStarChangeListener(starCount -> {
            binding.tvGravityScore.setText(getScoreContent(starCount));
            setBtnEnable();
        });

        // The adapter reads the shared selectedPhotos list directly and lays it out three per row.
        photoAdapter = new ReviewPhotoAdapter(getActivity(), selectedPhotos);
        binding.rv.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        binding.rv.setAdapter(photoAdapter);
        photoAdapter.setOnItemClickListener(new ReviewPhotoAdapter.onItemClickListener() {
            @Override
            public void onDelete(int position) {
                // Removes the path from the shared list itself, so the adapter, picker and zip all
                // see the deletion.
                selectedPhotos.remove(position);
                photoAdapter.notifyDataSetChanged();
            }

            @Override
            public void onItemClick(int position) {
                // view type 1 is the "add photo" cell
                if (photoAdapter.getItemViewType(position) == 1) {
                    // The picker opens with the current selection already chosen and allows at
                    // most 9 photos in total.
                    PhotoPicker.builder()
                            .setPhotoCount(9)
                            .setShowCamera(true)
                            .setPreviewEnabled(true)
                            .setSelected(selectedPhotos)
                            .start(getActivity());
                } else {
                    // The preview starts at the tapped photo's position in the same list.
                    PhotoPreview.builder()
                            .setPhotos(selectedPhotos)
                            .setCurrentItem(position)
                            .start(getActivity());
                }
            }
        });

        binding.etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The trimmed content text is one of the required fields, so each edit re-checks
                // the form.
                setBtnEnable();
            }
        });
        binding.etLocation.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The location field is required in the same way.
                setBtnEnable();
            }
        });
    }

    /**
     * Each title becomes a new DecorationStep and the whole data source is replaced, so any
     * earlier selection is dropped.
     */
    public void bindStepInfo(List<String> stepInfo) {
        List<DecorationStep> list = new ArrayList<>();
        for (String title : stepInfo) {
            DecorationStep step = new DecorationStep(title);
            list.add(step);
        }
        adapter.setDataSource(list);
        adapter.notifyDataSetChanged();
    }

    public void showSelectPhoto(List<String> photos) {
        // Clearing and refilling keeps the list instance the adapter holds, and a null argument
        // leaves the grid empty.
        selectedPhotos.clear();
        if (photos != null) {
            selectedPhotos.addAll(photos);
        }
        photoAdapter.notifyDataSetChanged();
    }

    public ArrayList<String> getSelectedPhotos() {
        // Returns the live list, not a copy, so edits by callers change what the grid shows.
        return selectedPhotos;
    }

    public void zip(Callback callback) {
        // The list is emitted once, observeOn moves the compression onto an IO thread, and the
        // second observeOn brings the result back to the main thread for the callback.
        Flowable.just(selectedPhotos)
                .observeOn(Schedulers.io())
                .map(new Function<List<String>, List<File>>() {
                    @Override
                    public List<File> apply(List<String> list) throws Exception {
                        // Luban compresses each photo into the cache directory and skips files at
                        // or below the 100 threshold, which Luban measures in KB.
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
                    public void accept(List<File> files) throws Exception {
                        callback.call(files);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Compression failed, so the original photos are handed over uncompressed.
                        List<File> files = new ArrayList<>();
                        // Uses the selection as it stands when the error arrives, so the callback
                        // still receives one file per selected photo.
                        for (String path : selectedPhotos) {
                            files.add(new File(path));
                        }
                        callback.call(files);
                    }
                });
    }

    /**
     * 获取压缩文件存储路径
     */
    private String getStorageImagePath() {
        // Compressed files are written to the app-private external cache area that
        // FilePathProvider builds.
        FilePathProvider provider = new FilePathProvider
                .ExternalPrivateBuilder()
                .setSizeType(FilePathProvider.SizeType.CACHE)
                .build(getActivity());
        return provider.create();
    }

    private void setBtnEnable() {
        // The publish button's enabled state always mirrors the result of check.
        binding.tvPublish.setEnabled(check());
    }

    private boolean check() {
        // A rating of 0 means it has not been set, so all three ratings must be above 0.
        if (binding.rbDesignScore.getStarMark() <= 0
                || binding.rbGravityScore.getStarMark() <= 0
                || binding.rbServiceScore.getStarMark() <= 0) {
            return false;
        }
        // Trimming makes whitespace-only text count as empty.
        if (TextUtils.isEmpty(binding.etLocation.getText().toString().trim())) {
            return false;
        }
        if (TextUtils.isEmpty(binding.etContent.getText().toString().trim())) {
            return false;
        }
        // A null result from getSelectStep also counts as empty here.
        if (TextUtils.isEmpty(getSelectStep())) {
            return false;
        }

        return true;
    }

    public String getSelectStep() {
        // Returns the name of the first selected step, or null when none is selected; the click
        // handler keeps at most one selected.
        List<DecorationStep> dataSource = adapter.getDataSource();
        for (DecorationStep step : dataSource) {
            if (step.isSelected()) {
                return step.getName();
            }
        }
        return null;
    }

    private String getScoreContent(float score) {
        // Bands are half-open, so 1.4 gets the first label, 2.5 the third and anything from 4.5 up
        // the fifth; 0 or below clears the label.
        if (score <= 0) {
            return "";
        } else if (score > 0 && score < 1.5) {
            return "不佳";
        } else if (score >= 1.5 && score < 2.5) {
            return "一般";
        } else if (score >= 2.5 && score < 3.5) {
            return "不错";
        } else if (score >= 3.5 && score < 4.5) {
            return "满意";
        } else {
            return "超棒";
        }
    }
}
