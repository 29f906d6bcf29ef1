/*
 * Runs a feedback form with four parts: a three-column grid of attached photos, a three-column
 * grid of five feedback types with single selection, a content field that rejects surrogate
 * characters, and a phone field pre-filled from the current user. Every type tap and content edit
 * re-runs check() to enable tvCommit. checkFeedback repeats those checks with toasts and also
 * validates a non-empty phone number before submission. selectedPhotos holds the paths the photo
 * adapter shows and images holds the picker items, both edited by index on delete. zip compresses
 * selectedPhotos off the main thread and hands the files to a callback on the main thread.
 */
package com.misavik.qz.ui.my.view;

import android.content.Intent;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.ui.ImagePreviewDelActivity;
import com.misavik.common.framework.ui.activity.view.AppDelegate;
import com.misavik.common.framework.ui.adapter.recyclerview.OnItemClickListener;
import com.misavik.common.framework.ui.widget.ToastHelper;
import com.misavik.common.util.Callback;
import com.misavik.common.util.CommonUtil;
import com.misavik.common.util.FilePathProvider;
import com.misavik.qz.R;
import com.misavik.qz.api.my.bean.FeedbackType;
import com.misavik.qz.api.my.bean.MyMsgNotice;
import com.misavik.qz.databinding.ActivitySuggestAndFeedbackBinding;
import com.misavik.qz.databinding.LayoutFeedbackTitleBinding;
import com.misavik.qz.logic.my.AccountManager;
import com.misavik.qz.ui.my.adapter.FeedbackPhotoAdapter;
import com.misavik.qz.ui.my.adapter.FeedbackTypeAdapter;
import com.misavik.qz.utils.VerificationUtil;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import top.zibin.luban.Luban;

public class SuggestAndFeedbackDelegate extends AppDelegate {

    /**
     * Bound in getTitleView and used by initWidget and showFeedBackDot.
     */
    private LayoutFeedbackTitleBinding titleBinding;
    public ActivitySuggestAndFeedbackBinding binding;
    public static final int REQUEST_CODE_PREVIEW = 101;
    /**
     * Same value as REQUEST_CODE_PREVIEW.
     */
    public static final int REQUEST_CODE_SELECT = 101;
    FeedbackPhotoAdapter photoAdapter;
    FeedbackTypeAdapter adapter;
    /**
     * Paths shown by photoAdapter; the adapter is built over this very list, so it is cleared and
     * refilled in place rather than replaced.
     */
    ArrayList<String> selectedPhotos = new ArrayList<>();
    /**
     * Picker items passed to the picker and preview screens; onDelete removes the same index here
     * as in selectedPhotos.
     */
    public ArrayList<ImageItem> images = new ArrayList<>();

    @Override
    protected View getTitleView() {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.layout_feedback_title, null);
        titleBinding = LayoutFeedbackTitleBinding.bind(view);
        return view;
    }

    @Override
    public Object getContentLayout() {
        return R.layout.activity_suggest_and_feedback;
    }

    @Override
    public void initWidget() {
        super.initWidget();

        binding = ActivitySuggestAndFeedbackBinding.bind(getContentView());

        titleBinding.tvTitle.setText(CommonUtil.getString(R.string.feedback_title));

        photoAdapter = new FeedbackPhotoAdapter(getActivity(), selectedPhotos);
        binding.rv.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        binding.rv.setAdapter(photoAdapter);
        photoAdapter.setOnItemClickListener(new FeedbackPhotoAdapter.onItemClickListener() {
            @Override
            public void onDelete(int position) {
                selectedPhotos.remove(position);
                images.remove(position);
                photoAdapter.notifyDataSetChanged();

            }

            @Override
            public void onItemClick(int position) {

                // View type 1 opens the picker with the current images; any other type previews
                // images starting at the tapped position.
                if (photoAdapter.getItemViewType(position) == 1) {
                    Intent intent = new Intent(getActivity(), ImageGridActivity.class);
                    intent.putExtra("IMAGES", images);
                    getActivity().startActivityForResult(intent, REQUEST_CODE_SELECT);
                } else {
                    Intent intentPreview = new Intent(getActivity(), ImagePreviewDelActivity.class);
                    intentPreview.putExtra("extra_image_items", images);
                    intentPreview.putExtra("selected_image_position", position);
                    intentPreview.putExtra("extra_from_items", true);
                    getActivity().startActivityForResult(intentPreview, REQUEST_CODE_PREVIEW);
                }
            }
        });

        // Pre-fills the contact field with the logged-in user's phone, so AccountManager must hold
        // a user at this point.
        binding.etMobileNum.setText(AccountManager.getInstance().getUser().phone);
        adapter = new FeedbackTypeAdapter(getActivity(), R.layout.item_feedback_type);
        binding.rvCategory.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        binding.rvCategory.setAdapter(adapter);
        binding.rvCategory.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onCommonItemClick(View itemView, int position) {
                // Single selection: the tapped type is marked selected and all others are cleared,
                // then the button state is recomputed.
                List<FeedbackType> typeList = adapter.getDataSource();
                for (int i = 0; i < typeList.size(); i++) {
                    if (i == position) {
                        typeList.get(i).setSelected(true);
                    } else {
                        typeList.get(i).setSelected(false);
                    }
                }
                adapter.notifyDataSetChanged();
                setBtnEnable();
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
                // Re-evaluates the commit button on every edit of the content.
                setBtnEnable();
            }
        });

        InputFilter[] filters = {new InputFilter() {
            Pattern emoji = Pattern.compile("[\uD83C\uDC00-\uD83C\uDFFF]|[\u2600-\u27FF]",
                    Pattern.UNICODE_CASE | Pattern.CASE_INSENSITIVE);

            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // Rejects the whole inserted chunk if any char is a UTF-16 surrogate, which covers
                // characters outside the Basic Multilingual Plane such as most emoji; pasting "ok"
                // plus one emoji drops all of it.
                for (int index = start; index < end; index++) {
                    int type = Character.getType(source.charAt(index));
                    if (type == Character.SURROGATE) {
                        ToastHelper.showToast(SuggestAndFeedbackDelegate.this.getActivity(), "不支持输入表情");

                        // Per the InputFilter contract, an empty result discards the insertion;
                        // the toast says emoji input is not supported.
                        return "";
                    }
                }
                // Null keeps the input exactly as typed.
                return null;
            }
        }};

        binding.etContent.setFilters(filters);

        // Fills the type grid last, once the adapter exists.
        bindTypeInfo();
    }


    public void showSelectPhoto(List<String> arrayList) {
        // A null list just clears the photos; the adapter sees the change because it shares
        // selectedPhotos.
        selectedPhotos.clear();
        if (arrayList != null) {
            selectedPhotos.addAll(arrayList);
        }
        photoAdapter.notifyDataSetChanged();
    }

    public ArrayList<String> getSelectedPhotos() {
        // Returns the live list, not a copy; changes by callers show in the grid after a refresh.
        return selectedPhotos;
    }

    public void zip(final Callback callback) {
        // observeOn(Schedulers.io()) before map moves the blocking Luban.get() compression onto an
        // io thread; the second observeOn delivers the result on the main thread.
        Flowable.just(selectedPhotos)
                .observeOn(Schedulers.io())
                .map(new Function<ArrayList<String>, List<File>>() {
                    @Override
                    public List<File> apply(@NonNull ArrayList<String> data) throws Exception {

                        // ignoreBy(100) leaves images of about 100 KB or less uncompressed;
                        // outputs go to the directory from getStorageImagePath.
                        return Luban.with(getActivity()).load(data).ignoreBy(100).setTargetDir(getStorageImagePath()).get();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<File>>() {
                    @Override
                    public void accept(List<File> files) throws Exception {

                        callback.call(files);
                    }
                }, throwable -> {
                    // On failure the callback is never called; the progress indicator is hidden
                    // and a commit-failed toast is shown instead.
                    hideProgress();
                    showToast(CommonUtil.getString(R.string.feedback_commit_fail));
                });
    }

    private String getStorageImagePath() {
        // Builds a cache-type path in app-private external storage for the compressed files.
        FilePathProvider filePathProvider = new FilePathProvider.ExternalPrivateBuilder()
                .setSizeType(FilePathProvider.SizeType.CACHE)
                .build(getActivity());
        return filePathProvider.create();
    }

    public boolean checkFeedback() {
        // Checks run in order and stop at the first failure, each with its own toast. Content is
        // trimmed first: "  abcd  " trims to 4 characters and fails the 5-character minimum.
        if (isSelectType()) {
            showToast(CommonUtil.getString(R.string.feedback_type_empty));
            return false;
        }
        if (TextUtils.isEmpty(binding.etContent.getText().toString().trim())) {
            showToast(CommonUtil.getString(R.string.feedback_empty));
            return false;
        }
        if (binding.etContent.getText().toString().trim().length() < 5) {
            showToast(CommonUtil.getString(R.string.feedback_error));
            return false;
        }
        // The phone is optional: an empty field passes, and only a non-empty invalid number blocks
        // submission.
        if (!TextUtils.isEmpty(binding.etMobileNum.getText().toString().trim()) && VerificationUtil.isInvalidTelNumber(binding.etMobileNum.getText().toString().trim())) {
            showToast(CommonUtil.getString(R.string.decoration_mobile_error));
            return false;
        }
        return true;
    }

    public void bindTypeInfo() {
        // Five fixed types, none selected, so the commit button stays disabled until one is
        // chosen.
        List<FeedbackType> typeList = new ArrayList<>();
        typeList.add(new FeedbackType(CommonUtil.getString(R.string.feedback_reason_1)));
        typeList.add(new FeedbackType(CommonUtil.getString(R.string.feedback_reason_2)));
        typeList.add(new FeedbackType(CommonUtil.getString(R.string.feedback_reason_3)));
        typeList.add(new FeedbackType(CommonUtil.getString(R.string.feedback_reason_4)));
        typeList.add(new FeedbackType(CommonUtil.getString(R.string.feedback_reason_5)));
        adapter.setDataSource(typeList);
        adapter.notifyDataSetChanged();
    }

    public String getType() {

        // Name of the first selected type, or an empty string if none is selected.
        List<FeedbackType> typeList = adapter.getDataSource();
        for (FeedbackType bean : typeList) {
            if (bean.isSelected()) {
                return bean.getName();
            }
        }
        return "";
    }

    private boolean isSelectType() {
        // Returns true when no type is selected, and false as soon as a selected one is found.
        List<FeedbackType> typeList = adapter.getDataSource();
        for (FeedbackType bean : typeList) {
            if (bean.isSelected()) {
                return false;
            }
        }
        return true;
    }

    private void setBtnEnable() {
        binding.tvCommit.setEnabled(check());
    }

    private boolean check() {
        // Same rules as checkFeedback without toasts or the phone check, so the button state never
        // depends on the phone field.
        if (isSelectType()) {
            return false;
        }
        if (TextUtils.isEmpty(binding.etContent.getText().toString().trim())) {
            return false;
        }
        if (binding.etContent.getText().toString().trim().length() < 5) {
            return false;
        }
        return true;
    }

    /**
     *  控制是否显示小红点
     * @param msgNotice
     */
    public void showFeedBackDot(MyMsgNotice msgNotice) {
        // INVISIBLE rather than GONE keeps the dot's space in the title layout; a null notice
        // hides the dot.
        titleBinding.dotFeedback.setVisibility(msgNotice != null && msgNotice.isFeefBack_mark() ? View.VISIBLE : View.INVISIBLE);
    }
}
