/*
 * Full-screen preview screen for the selected images and videos. `start` passes the list and the
 * starting index as intent extras. `initData` drops the "default" entry, sets up
 * `PhotoPagerAdapter` and shows "n of total" in the toolbar title. Back or a tap on an image
 * returns the list as the result and closes the screen.
 */
package com.fenmevik.component.fact.mvp.PicBrower;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.fenmevik.component.fact.R;
import com.fenmevik.component.fact.mvp.FactSubmit.entity.MediaSelectorFile;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;

public class PhotoPreviewActivity extends BaseActivity implements View.OnClickListener, PhotoPagerAdapter.PhotoViewClickListener {

  @BindView(R.id.public_toolbar_title)
  TextView titleTextView;
  private ViewPagerFixed viewPager;
  private int currentIndex = 0;
  private PhotoPagerAdapter adapter;
  private ArrayList<MediaSelectorFile> selectedPhotos;//全部图片
  /**
   * Request code used by `start`; the calling activity checks it in `onActivityResult`.
   */
  private static final int REQUEST_CODE = 20;
  
  @Override
  public void setupActivityComponent(@NonNull AppComponent appComponent) {
    
  }

  @Override
  public int initView(@Nullable Bundle savedInstanceState) {
    return R.layout.fact_activity_photo_brower;
  }
  
  @Override
  public void initData(@Nullable Bundle savedInstanceState) {
    // Must run before the pager is used below, since `viewPager` is assigned only here.
    bindViews();
    
    selectedPhotos = new ArrayList<>();
    ArrayList<MediaSelectorFile> extra_photos = getIntent().getParcelableArrayListExtra("extra_photos");
    if (extra_photos != null) {
      // Removes the first entry equal to `new MediaSelectorFile("default")`, so it never appears
      // as a page.
      if(extra_photos.contains(new MediaSelectorFile("default"))){
        extra_photos.remove(new MediaSelectorFile("default"));
      }
      selectedPhotos.addAll(extra_photos);
    }
    // Defaults to the first page; an index past the end is left for `ViewPager` to handle.
    currentIndex = getIntent().getIntExtra("extra_current_item", 0);
    
    adapter = new PhotoPagerAdapter(this,selectedPhotos);
    adapter.setClickListener(this);
    viewPager.setAdapter(adapter);
    viewPager.setCurrentItem(currentIndex);
    // Keeps up to five pages on each side alive, so nearby pages, and the video players on them,
    // are not rebuilt while swiping.
    viewPager.setOffscreenPageLimit(5);

    viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Updating on every scroll step changes the counter as soon as the current item changes,
        // without waiting for the swipe to settle.
        updateTitle();
      }

      @Override
      public void onPageSelected(int position) {
      }

      @Override
      public void onPageScrollStateChanged(int state) {
      }
    });
    updateTitle();
  }
  
  private void updateTitle() {
    // Shows a one-based index; for example, current item 2 of 5 files gives the arguments 3 and 5.
    titleTextView.setText(
      getString(R.string.fact_image_index, viewPager.getCurrentItem() + 1, selectedPhotos.size()));
  }
  
  /**
   * The caller receives the final list in `onActivityResult` under "preview_result", with request
   * code `REQUEST_CODE`.
   */
  public static void start(Activity activity, int currentItem, ArrayList<MediaSelectorFile> photos) {
    Intent intent = new Intent(activity, PhotoPreviewActivity.class);
    intent.putExtra("extra_current_item", currentItem);
    intent.putParcelableArrayListExtra("extra_photos", photos);
    activity.startActivityForResult(intent, REQUEST_CODE);
  }
  
  private void bindViews() {
    viewPager = (ViewPagerFixed) findViewById(R.id.vp_photos);
  }
  
  @Override
  public void onClick(View view) {

  }
  
  @Override
  public void onBackPressed() {
    Intent intent = new Intent();
    // The extra is the filtered list, with the "default" entry already removed.
    intent.putExtra("preview_result", selectedPhotos);
    setResult(RESULT_OK, intent);
    finish();
    super.onBackPressed();
  }
  
  @Override
  public void onPhotoTap(View view, float x, float y) {
    // A single tap on an image closes the preview and returns the result, just as back does.
    onBackPressed();
  }
}
