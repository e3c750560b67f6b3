/*
 * Turns an array of string labels into the icon-and-text cells of a share grid, picking each icon
 * by exact match on the label. Labels arrive after construction through setItems, and getCount
 * reports zero until then. getView reuses cells by storing a holder of the icon and text views as
 * each cell's tag.
 */
package com.fenmevik.component.commonpage.share;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenmevik.component.commonres.R;

public class ShareDialogAdapter extends BaseAdapter {
  private Context context;
  /**
   * Labels in display order, null until setItems is called. getView indexes it with no null check,
   * so it depends on getCount returning zero while it is null.
   */
  private String[] items;
  /**
   * One field shared by every getView call; it only points at the holder of the cell being bound
   * right now, while each cell's own holder lives in its tag.
   */
  private ViewHolder holder;

  public ShareDialogAdapter(Context context) {
    this.context = context;
  }

  public int getCount() {
    return items != null ? items.length : 0;
  }

  /**
   * Returns null for every position, so callers read the label from their own array by position,
   * as the fragment's click handler does.
   */
  public Object getItem(int position) {
    return null;
  }

  public void setItems(String[] items) {
    // The array is kept by reference, not copied.
    this.items = items;
  }

  public long getItemId(int position) {
    return position;
  }

  public View getView(int position, View convertView, ViewGroup parent) {
    View view = convertView;
    // A position at or past the array length returns convertView untouched, which is null when no
    // cell is being reused.
    if (position < items.length) {
      if (convertView == null) {
        LayoutInflater mLayoutInflater = (LayoutInflater) context
            .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with a null parent, so layout params on the item layout's root are not resolved
        // against the grid.
        view = mLayoutInflater.inflate(R.layout.public_share_list_item, null);
        holder = new ViewHolder();
        holder.iconView = (ImageView) view.findViewById(R.id.iv_share_icon);
        holder.nameView = (TextView) view.findViewById(R.id.tv_share_name);

        view.setTag(holder);
      } else {
        // For a reused cell, the holder stored by setTag is read back, so the findViewById lookups
        // run only once per cell.
        holder = (ViewHolder) convertView.getTag();
      }

      // Labels must equal one of these strings exactly. Any other label keeps the icon and text
      // the cell has, the layout's default in a new cell.
      if (TextUtils.equals(items[position], "新浪微博")) {
        holder.iconView.setImageResource(R.drawable.public_share_sinaweibo);
        holder.nameView.setText("新浪微博");
      } else if (TextUtils.equals(items[position], "微信")) {
        holder.iconView.setImageResource(R.drawable.public_share_wechat);
        holder.nameView.setText("微信");
      } else if (TextUtils.equals(items[position], "微信朋友圈")) {
        holder.iconView.setImageResource(R.drawable.public_share_wechatmoments);
        holder.nameView.setText("微信朋友圈");
      } else if (TextUtils.equals(items[position], "QQ")) {
        holder.iconView.setImageResource(R.drawable.public_share_qq);
        holder.nameView.setText("QQ");
      } else if (TextUtils.equals(items[position], "钉钉")) {
        holder.iconView.setImageResource(R.drawable.ssdk_oks_classic_dingding);
        holder.nameView.setText("钉钉");
      } else if (TextUtils.equals(items[position], "我要投诉")) {
        holder.iconView.setImageResource(R.drawable.public_share_complain);
        holder.nameView.setText("我要投诉");
      } else if (TextUtils.equals(items[position], "生成海报")) {
        holder.iconView.setImageResource(R.drawable.public_share_poster);
        holder.nameView.setText("生成海报");
      } else if (TextUtils.equals(items[position], "复制链接")) {
        holder.iconView.setImageResource(R.drawable.share_icon_copylink);
        holder.nameView.setText("复制链接");
      } else if (TextUtils.equals(items[position], "添加至桌面")) {
        holder.iconView.setImageResource(R.drawable.public_share_desktop);
        holder.nameView.setText("添加至桌面");
      }
    }
    return view;
  }

  private class ViewHolder {
    ImageView iconView;
    TextView nameView;
  }
}
