/*
 * onCreate reads the options from the Intent and seeds the chosen list with earlier choices. It
 * then sets up a four-column grid and loads image paths from MediaStore once read access is
 * granted, either at once or in the permission callback. The inner adapter reads the activity's
 * photos, selected and flags directly. Taps, removals and camera results change those lists, then
 * refresh the whole grid and the button label. A camera shot first gets an empty MediaStore row
 * whose Uri survives recreation in saved state; on return the row is either deleted or its photo
 * is prepended and chosen.
 */
package com.misavik.qz.widget.photoPicker;

import android.Manifest;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.misavik.qz.R;
import com.misavik.qz.databinding.ComPickerActivityPhotoPickerBinding;
import com.misavik.qz.databinding.ComPickerFragmentPhotoPickerBinding;
import com.misavik.qz.databinding.ComPickerItemPhotoBinding;
import com.misavik.qz.widget.photoPicker.utils.AndroidLifecycleUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The picker screen: the phone's pictures, newest first, in a grid (with a camera cell first when
 * asked for). Tapping a picture chooses it or un-chooses it, up to the maximum count; a long press
 * opens it large. The button returns the chosen paths.
 */
public class PhotoPickerActivity extends AppCompatActivity {

    /**
     * Request codes local to this activity: one for the permission callback and one for the camera
     * capture result.
     */
    private static final int REQUEST_PERMISSION = 1;
    private static final int REQUEST_CAMERA = 2;
    private static final String STATE_CAMERA_URI = "camera_uri";

    /**
     * Binding of the layout inflated into the activity layout's container; rvPhotos and button are
     * used from it.
     */
    private ComPickerFragmentPhotoPickerBinding binding;
    /**
     * Paths in display order, newest first. Grid positions are shifted by one when the camera cell
     * is shown.
     */
    private final List<String> photos = new ArrayList<>();
    /**
     * Kept in tap order. This very list is put into the result, and it may start with paths not in
     * photos.
     */
    private final ArrayList<String> selected = new ArrayList<>();
    private final PhotoAdapter adapter = new PhotoAdapter();
    private int maxCount;
    private int minCount;
    private boolean showCamera;
    private boolean previewEnabled;
    /**
     * Non-null only while a capture is pending, from openCamera until its result is handled.
     */
    private Uri cameraUri;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // Restored first, so a camera result delivered to a recreated activity can still find
            // the row it wrote to.
            cameraUri = savedInstanceState.getParcelable(STATE_CAMERA_URI);
        }
        ComPickerActivityPhotoPickerBinding activityBinding =
                ComPickerActivityPhotoPickerBinding.inflate(getLayoutInflater());
        setContentView(activityBinding.getRoot());
        binding = ComPickerFragmentPhotoPickerBinding.inflate(getLayoutInflater(),
                activityBinding.container, true);

        Intent intent = getIntent();
        // Defaults used when the builder never set an option: max 9, min 0, camera and preview on.
        maxCount = intent.getIntExtra(PhotoPicker.EXTRA_MAX_COUNT, 9);
        minCount = intent.getIntExtra(PhotoPicker.EXTRA_MIN_COUNT, 0);
        showCamera = intent.getBooleanExtra(PhotoPicker.EXTRA_SHOW_CAMERA, true);
        previewEnabled = intent.getBooleanExtra(PhotoPicker.EXTRA_PREVIEW_ENABLED, true);
        ArrayList<String> original = intent.getStringArrayListExtra(PhotoPicker.EXTRA_ORIGINAL_PHOTOS);
        if (original != null) {
            selected.addAll(original);
        }

        binding.rvPhotos.setLayoutManager(new GridLayoutManager(this, 4));
        binding.rvPhotos.setAdapter(adapter);
        binding.button.setOnClickListener(v -> finishWithResult());
        updateButton();

        // Android 13 and later use READ_MEDIA_IMAGES; older versions use READ_EXTERNAL_STORAGE.
        String permission = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.READ_EXTERNAL_STORAGE;
        if (ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED) {
            loadPhotos();
        } else {
            // Until granted, photos stays empty, so the grid shows only the camera cell, if
            // enabled.
            ActivityCompat.requestPermissions(this, new String[]{permission}, REQUEST_PERMISSION);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only one permission was requested, so checking only the first result is enough; on
        // denial nothing is loaded.
        if (requestCode == REQUEST_PERMISSION && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            loadPhotos();
        }
    }

    private void loadPhotos() {
        // Clearing first keeps a repeated call from duplicating paths.
        photos.clear();
        // The DATA column holds a file path. Rows whose path is null or whose file no longer
        // exists are skipped.
        String[] projection = {MediaStore.Images.Media.DATA};
        // The query may return null, hence the check below; try-with-resources closes the cursor
        // either way.
        try (Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                projection, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC")) {
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    String path = cursor.getString(0);
                    if (path != null && new File(path).exists()) {
                        photos.add(path);
                    }
                }
            }
        }
        adapter.notifyDataSetChanged();
    }

    private void updateButton() {
        // Shows count over maximum, e.g. 3 chosen with maxCount 9 gives "(3/9)" after the prefix.
        binding.button.setText("完成(" + selected.size() + "/" + maxCount + ")");
    }

    /**
     * Removing is always allowed; adding is refused at the limit. With maxCount 9 and 9 chosen,
     * tapping a chosen photo leaves 8, while tapping another only shows the toast.
     */
    private void toggle(String path) {
        if (selected.contains(path)) {
            selected.remove(path);
        } else if (selected.size() >= maxCount) {
            Toast.makeText(this, "最多选择" + maxCount + "张图片", Toast.LENGTH_SHORT).show();
            return;
        } else {
            selected.add(path);
        }
        adapter.notifyDataSetChanged();
        updateButton();
    }

    private void finishWithResult() {
        // The minimum is enforced only here, not while tapping.
        if (selected.size() < minCount) {
            Toast.makeText(this, "至少选择" + minCount + "张图片", Toast.LENGTH_SHORT).show();
            return;
        }
        Intent data = new Intent();
        // Passes the live selected list, in tap order.
        data.putStringArrayListExtra(PhotoPicker.KEY_SELECTED_PHOTOS, selected);
        setResult(RESULT_OK, data);
        finish();
    }

    private void openCamera() {
        // Refused at the limit like a tap, because the new shot is added to selected without a
        // further check.
        if (selected.size() >= maxCount) {
            Toast.makeText(this, "最多选择" + maxCount + "张图片", Toast.LENGTH_SHORT).show();
            return;
        }
        // Inserting empty values creates a row and yields a content Uri for the camera app to
        // write into. A null Uri means the insert failed, and nothing is launched.
        cameraUri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new ContentValues());
        if (cameraUri == null) {
            return;
        }
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraUri);
        // With no app able to capture, the empty row is deleted so it does not linger in
        // MediaStore.
        if (intent.resolveActivity(getPackageManager()) != null) {
            startActivityForResult(intent, REQUEST_CAMERA);
        } else {
            getContentResolver().delete(cameraUri, null, null);
            cameraUri = null;
        }
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable(STATE_CAMERA_URI, cameraUri);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes are ignored, and so is a result when no capture is pending.
        if (requestCode != REQUEST_CAMERA || cameraUri == null) {
            return;
        }
        // Cancel or failure: the empty row made in openCamera is removed.
        if (resultCode != RESULT_OK) {
            getContentResolver().delete(cameraUri, null, null);
            cameraUri = null;
            return;
        }
        // Reads back the file path the camera wrote. If it is null, the shot is neither shown nor
        // chosen.
        try (Cursor cursor = getContentResolver().query(cameraUri,
                new String[]{MediaStore.Images.Media.DATA}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst() && cursor.getString(0) != null) {
                String path = cursor.getString(0);
                // Prepended so the shot appears first, and chosen at once.
                photos.add(0, path);
                selected.add(path);
                adapter.notifyDataSetChanged();
                updateButton();
            }
        }
        // Cleared after every handled result, so a later result cannot reuse the row.
        cameraUri = null;
    }

    private class PhotoAdapter extends RecyclerView.Adapter<PhotoAdapter.Holder> {

        private static final int TYPE_CAMERA = 0;
        private static final int TYPE_PHOTO = 1;

        @Override
        public int getItemViewType(int position) {
            // The camera cell exists only at position 0 and only when showCamera is set.
            return showCamera && position == 0 ? TYPE_CAMERA : TYPE_PHOTO;
        }

        @Override
        public int getItemCount() {
            // One extra cell for the camera, e.g. 20 photos give 21 cells.
            return photos.size() + (showCamera ? 1 : 0);
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Both types share one item layout. Bind therefore resets every property it uses,
            // because a holder may be recycled from the other type.
            return new Holder(ComPickerItemPhotoBinding.inflate(getLayoutInflater(), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            ComPickerItemPhotoBinding item = holder.binding;
            if (getItemViewType(position) == TYPE_CAMERA) {
                item.ivPhoto.setScaleType(ImageView.ScaleType.CENTER);
                item.ivPhoto.setImageResource(android.R.drawable.ic_menu_camera);
                item.ivPhoto.setAlpha(1f);
                item.vSelected.setVisibility(View.GONE);
                item.getRoot().setOnClickListener(v -> openCamera());
                item.getRoot().setOnLongClickListener(null);
                return;
            }
            // Undoes the camera offset, e.g. position 1 with the camera shown reads photos[0].
            String path = photos.get(position - (showCamera ? 1 : 0));
            item.ivPhoto.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // When the activity is finishing or destroyed, no Glide request is started for the
            // cell.
            if (AndroidLifecycleUtils.canLoadImage(PhotoPickerActivity.this)) {
                Glide.with(PhotoPickerActivity.this)
                        .load(new File(path))
                        .apply(new RequestOptions().centerCrop()
                                .placeholder(R.drawable.com_picker_ic_photo_black_48dp)
                                .error(R.drawable.com_picker_ic_broken_image_black_48dp))
                        .thumbnail(0.1f)
                        .into(item.ivPhoto);
            }
            // A chosen photo shows vSelected in its selected state and is dimmed to 0.6 alpha.
            boolean isSelected = selected.contains(path);
            item.vSelected.setVisibility(View.VISIBLE);
            item.vSelected.setSelected(isSelected);
            item.ivPhoto.setAlpha(isSelected ? 0.6f : 1f);
            item.getRoot().setOnClickListener(v -> toggle(path));
            // Returning false when preview is off leaves the long press unconsumed.
            item.getRoot().setOnLongClickListener(v -> {
                if (!previewEnabled) {
                    return false;
                }
                // Previews only this one photo, with delete hidden, and starts without a result,
                // so nothing returns to this activity.
                ArrayList<String> one = new ArrayList<>();
                one.add(path);
                Intent intent = new Intent(PhotoPickerActivity.this, PhotoPagerActivity.class);
                intent.putStringArrayListExtra(PhotoPreview.EXTRA_PHOTOS, one);
                intent.putExtra(PhotoPagerActivity.EXTRA_SHOW_DELETE, false);
                startActivity(intent);
                return true;
            });
        }

        class Holder extends RecyclerView.ViewHolder {
            final ComPickerItemPhotoBinding binding;

            Holder(ComPickerItemPhotoBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
