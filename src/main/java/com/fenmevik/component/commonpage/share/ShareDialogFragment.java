/*
 * Shows share labels in a grid inside a title-less dialog with a transparent, undimmed background,
 * pinned to the bottom of the screen at full width, and passes the tapped label to a listener.
 * setItems and setItemClickListener must be called before the view is built, because setupGrid
 * reads items once in onCreateView. A null or empty array falls back to AppConfig.shareItems.
 * onActivityCreated sets the window animation, and onStart sets the window's size and position.
 */
package com.fenmevik.component.commonpage.share;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.GridView;

import com.fenmevik.component.commonres.R;
import com.fenmevik.res.AppConfig;

//item的顺序调用方负责排序
public class ShareDialogFragment extends DialogFragment {
  private ShareDialogItemClickListener itemClickListener;
  private ShareDialogAdapter adapter;
  /**
   * After setupGrid this holds the array the adapter shows, including the fallback, so click
   * positions index the same labels.
   */
  private String[] items;
  GridView gridView;

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // A window feature has to be requested before the dialog's content is set, so this runs before
    // the view is returned.
    this.getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
    getDialog().setCanceledOnTouchOutside(true);
    getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    View view = inflater.inflate(R.layout.public_popout_share, null);
    gridView = (GridView) view.findViewById(R.id.share_grid_view);
    view.findViewById(R.id.rl_exit_text_view).setOnClickListener(v -> dismissDialog(v));
    setupGrid();
    return view;
  }

  private void dismissDialog(View v) {
    this.dismiss();
  }

  private void setupGrid() {
    adapter = new ShareDialogAdapter(getActivity());
    if (items != null && items.length > 0) {
      adapter.setItems(items);
    } else {
      // Writing the fallback back into items keeps cells and clicks aligned: the third cell
      // reports items[2].
      items = AppConfig.shareItems;
      adapter.setItems(items);
    }
    gridView.setAdapter(adapter);
    gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

      @Override
      public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // A tap is ignored when no listener is set or the position is outside the array.
        if (items != null && position < items.length && itemClickListener != null) {
          itemClickListener.onShareItemClick(items[position]);
        }
      }

    });
  }

  /**
   * The framework needs a public no-argument constructor to recreate the fragment. A recreated
   * instance starts with null items and no listener, so it shows the fallback labels.
   */
  public ShareDialogFragment() {
  }

  public void setItemClickListener(ShareDialogItemClickListener itemClickListener) {
    this.itemClickListener = itemClickListener;
  }

  public void setItems(String[] items) {
    this.items = items;
  }

  @Override
  public void onStart() {
    super.onStart();
    DisplayMetrics metrics = new DisplayMetrics();
    getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
    int measuredWidth = metrics.widthPixels;
    // Sets the window to the display's full pixel width with wrapped height. The attributes block
    // below sets the same size again and adds bottom gravity.
    this.getDialog().getWindow().setLayout(measuredWidth, LayoutParams.WRAP_CONTENT);

    getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
    WindowManager.LayoutParams layoutParams = this.getDialog().getWindow().getAttributes();
    layoutParams.width = metrics.widthPixels;
    layoutParams.height = LayoutParams.WRAP_CONTENT;
    layoutParams.gravity = Gravity.BOTTOM;
    this.getDialog().getWindow().setAttributes(layoutParams);

    Window window = getDialog().getWindow();
    WindowManager.LayoutParams lp = window.getAttributes();
    lp.dimAmount = 0.0f;//去除背景变暗效果
    window.setAttributes(lp);
  }

  public static ShareDialogFragment newInstance() {
    return new ShareDialogFragment();
  }

  public interface ShareDialogItemClickListener {
    void onShareItemClick(String text);
  }

  @Override
  public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    // The animation style is written into the window attributes before super.onActivityCreated,
    // and it governs the dialog's show and hide transitions.
    this.getDialog().getWindow().getAttributes().windowAnimations = R.style.public_share_dialog;
    super.onActivityCreated(savedInstanceState);
  }
}
