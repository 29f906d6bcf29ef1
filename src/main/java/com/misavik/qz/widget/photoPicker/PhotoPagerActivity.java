/*
 * Shows a list of local photo paths from the intent as swipeable pages, starting at a given index.
 * The toolbar title tracks the current page as position over total, and an optional delete action
 * removes the current photo from the same list the adapter reads. Every way out through
 * onBackPressed returns that list as the result, and deleting the last photo leaves the screen.
 * The adapter reports every page as changed, so after a delete the pager rebuilds its pages from
 * the shortened list.
 */
package com.misavik.qz.widget.photoPicker;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.misavik.qz.R;
import com.misavik.qz.databinding.ComPickerActivityPhotoPagerBinding;
import com.misavik.qz.databinding.ComPickerPickerFragmentImagePagerBinding;
import com.misavik.qz.databinding.ComPickerPickerItemPagerBinding;
import com.misavik.qz.databinding.ComPickerToolbarBinding;
import com.misavik.qz.widget.photoPicker.utils.AndroidLifecycleUtils;

import java.io.File;
import java.util.ArrayList;

/**
 * The chosen photos, one per page, zoomable. The toolbar shows "2/5" and a delete action that
 * removes the shown photo; leaving the screen returns the photos that are left.
 */
public class PhotoPagerActivity extends AppCompatActivity {

    /**
     * Defaults to true, so the delete action appears unless the caller passes false.
     */
    static final String EXTRA_SHOW_DELETE = "show_delete";

    /**
     * Shared by the adapter, the title and the result; deletions change it in place.
     */
    private ArrayList<String> photos;
    private ComPickerPickerFragmentImagePagerBinding pagerBinding;
    private ComPickerToolbarBinding toolbarBinding;
    private final PhotoPagerAdapter adapter = new PhotoPagerAdapter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ComPickerActivityPhotoPagerBinding activityBinding =
                ComPickerActivityPhotoPagerBinding.inflate(getLayoutInflater());
        setContentView(activityBinding.getRoot());
        toolbarBinding = ComPickerToolbarBinding.inflate(getLayoutInflater(),
                activityBinding.getRoot(), false);
        // Inserted at index 0 so the toolbar comes before the pager container in the root layout.
        activityBinding.getRoot().addView(toolbarBinding.getRoot(), 0);
        pagerBinding = ComPickerPickerFragmentImagePagerBinding.inflate(getLayoutInflater(),
                activityBinding.container, true);

        // A missing extra gives an empty list, so the count and title still work.
        photos = getIntent().getStringArrayListExtra(PhotoPreview.EXTRA_PHOTOS);
        if (photos == null) {
            photos = new ArrayList<>();
        }
        int current = getIntent().getIntExtra(PhotoPreview.EXTRA_CURRENT_ITEM, 0);

        // The delete item is added in code, and only when asked for.
        if (getIntent().getBooleanExtra(EXTRA_SHOW_DELETE, true)) {
            MenuItem delete = toolbarBinding.toolbar.getMenu().add("删除");
            delete.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
            delete.setOnMenuItemClickListener(item -> {
                deleteCurrent();
                return true;
            });
        }

        pagerBinding.vpPhotos.setAdapter(adapter);
        pagerBinding.vpPhotos.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateTitle();
            }
        });
        // Jumps without animation to the requested page.
        pagerBinding.vpPhotos.setCurrentItem(current, false);
        // Sets the title for the start page in case no page-selected event fires, e.g. when
        // starting at page 0.
        updateTitle();
    }

    private void updateTitle() {
        // One-based position over the current count, e.g. the second of five photos shows 2/5, and
        // the count drops after a delete.
        toolbarBinding.toolbar.setTitle(
                (pagerBinding.vpPhotos.getCurrentItem() + 1) + "/" + photos.size());
    }

    private void deleteCurrent() {
        int position = pagerBinding.vpPhotos.getCurrentItem();
        // Guards the remove against a position past the end of the list.
        if (position < photos.size()) {
            photos.remove(position);
            // With getItemPosition returning POSITION_NONE, this makes the pager drop and rebuild
            // every page, so the removed photo leaves the screen.
            adapter.notifyDataSetChanged();
        }
        if (photos.isEmpty()) {
            // Deleting the last photo leaves through onBackPressed, which returns an empty list.
            onBackPressed();
        } else {
            updateTitle();
        }
    }

    @Override
    public void onBackPressed() {
        // RESULT_OK is set on every exit, with the list returned even if nothing was deleted.
        Intent data = new Intent();
        data.putStringArrayListExtra(PhotoPicker.KEY_SELECTED_PHOTOS, photos);
        setResult(RESULT_OK, data);
        super.onBackPressed();
    }

    private class PhotoPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return photos.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // Each page's root view is its own key object, as instantiateItem returns it.
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            ComPickerPickerItemPagerBinding item =
                    ComPickerPickerItemPagerBinding.inflate(getLayoutInflater(), container, false);
            // Images load only when the helper allows it for this activity; otherwise the page
            // shows its layout without a picture.
            if (AndroidLifecycleUtils.canLoadImage(PhotoPagerActivity.this)) {
                Glide.with(PhotoPagerActivity.this)
                        .load(new File(photos.get(position)))
                        .apply(new RequestOptions()
                                .placeholder(R.drawable.com_picker_ic_photo_black_48dp)
                                .error(R.drawable.com_picker_ic_broken_image_black_48dp))
                        .into(item.ivPager);
            }
            container.addView(item.getRoot());
            return item.getRoot();
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // Marking every page as changed makes notifyDataSetChanged rebuild pages instead of
            // keeping ones for deleted photos.
            return POSITION_NONE;
        }
    }
}
