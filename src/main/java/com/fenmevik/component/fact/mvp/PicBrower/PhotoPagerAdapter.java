/*
 * Pager adapter behind a full-screen media preview. Each page inflates a layout that holds either
 * a zoomable image loaded with Glide or a video player set up with the file's path.
 * `setPrimaryItem` starts a video only when its page becomes the current one. Taps on an image are
 * forwarded to an optional listener. Pages are plain views, and every data change rebuilds all of
 * them.
 */
package com.fenmevik.component.fact.mvp.PicBrower;

import android.content.Context;
import android.net.Uri;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.component.fact.R;
import com.fenmevik.component.fact.mvp.FactSubmit.entity.MediaSelectorFile;
import com.fenmevik.component.jzvideoplayer.CommonVideoView;

import java.io.File;
import java.util.ArrayList;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

public class PhotoPagerAdapter extends PagerAdapter {

  private Context context;
  private ArrayList<MediaSelectorFile> files = new ArrayList<>();
  private LayoutInflater inflater;
  public PhotoViewClickListener clickListener;
  /**
   * The page last made primary; it prevents restarting a video on repeated `setPrimaryItem` calls
   * for the same page.
   */
  private Object primaryItem;

  @Override
  public Object instantiateItem(ViewGroup container, int position) {
    View itemView = inflater.inflate(R.layout.fact_item_preview, container, false);
    PhotoView imageView = (PhotoView) itemView.findViewById(R.id.iv_pager);
    
    RelativeLayout showVideoContainer = (RelativeLayout) itemView.findViewById(R.id.show_videoId);
    CommonVideoView videoview = (CommonVideoView) itemView.findViewById(R.id.videoplayId);
    
    String path = files.get(position).path;
    final Uri uri;
    // Any path starting with "http" (which includes "https") is treated as a URL; anything else is
    // read as a local file path.
    if(path.startsWith("http")){
      uri = Uri.parse(path);
    }else{
      uri = Uri.fromFile(new File(path));
    }
    
    if(files.get(position).isVideo){//视频
      imageView.setVisibility(View.GONE);
      showVideoContainer.setVisibility(View.VISIBLE);
  
      // The video player receives the raw path, not the parsed `Uri`.
      videoview.setUp(path, 0);
      // Playback starts in setPrimaryItem, once this page is the visible one.
      
    }else{//图片
      // Load or listener errors show a toast instead of crashing; a null message is shown as
      // "null" because of the concatenation.
      try {
        imageView.setVisibility(View.VISIBLE);
        showVideoContainer.setVisibility(View.GONE);
        Glide.with
          (context).load(uri).into(imageView);
        imageView.setOnPhotoTapListener(new PhotoViewAttacher.OnPhotoTapListener() {
          @Override
          public void onPhotoTap(View view, float x, float y) {
            // The listener is optional, so taps are dropped when none is set.
            if(clickListener!=null){
              clickListener.onPhotoTap(view,x,y);
            }
          }
        });
      }catch (Exception e){
        ToastUtils.show(e.getMessage()+"");
      }
    }
    
    container.addView(itemView);
    return itemView;
  }

  @Override
  public int getCount() {
    return files.size();
  }

  @Override
  public void setPrimaryItem(ViewGroup container, int position, Object object) {
    super.setPrimaryItem(container, position, object);
    // The pager calls this method often while pages settle. Comparing the page with the stored
    // `primaryItem` makes each video start once per page change.
    if (object != null && object != primaryItem) {
      primaryItem = object;
      if (files.get(position).isVideo) {
        ((CommonVideoView) ((View) object).findViewById(R.id.videoplayId)).startVideo();
      }
    }
  }

  @Override
  public void destroyItem(ViewGroup container, int position, Object object) {
    container.removeView((View) object);
  }

  @Override
  public int getItemPosition(Object object) {
    // Returning `POSITION_NONE` makes every `notifyDataSetChanged` destroy and re-create all
    // pages.
    return POSITION_NONE;
  }

  @Override
  public boolean isViewFromObject(View view, Object object) {
    // Works because `instantiateItem` returns the inflated view itself as the page key.
    return view == object;
  }
  
  /**
   * Keeps the caller's list by reference, so later edits to that list change what the pager shows.
   */
  public PhotoPagerAdapter(Context context, ArrayList<MediaSelectorFile> files) {
    this.context = context;
    this.files=files;
    inflater = LayoutInflater.from(context);
  }
  public void setClickListener(PhotoViewClickListener clickListener) {
    this.clickListener = clickListener;
  }
  
  public interface PhotoViewClickListener{
    void onPhotoTap(View view, float x, float y);
  }
}
