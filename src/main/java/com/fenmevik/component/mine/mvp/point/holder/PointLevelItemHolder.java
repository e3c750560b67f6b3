/*
 * Binds one level row of a point-level list. The row shows the level's icon, its name and a score
 * range. The last row is told apart by comparing its position with the item count given at
 * construction, and it shows an open-ended minimum instead of a min–max range.
 */
package com.fenmevik.component.mine.mvp.point.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.mine.R;
import com.fenmevik.component.mine.mvp.point.entity.PointLevelBean;

import me.bzcoder.easyglide.EasyGlide;

public class PointLevelItemHolder extends BaseViewHolder {

  @BindView(R.id.levelIcon) ImageView levelIcon;
  @BindView(R.id.levelName) TextView levelName;
  @BindView(R.id.levelPoint) TextView levelPoint;
  /**
   * Total rows in the list, fixed when the holder is made and used only to detect the last
   * position.
   */
  int itemCount;

  @Override public void setData(Object data, int position) {
    bindLevel((PointLevelBean.PointLevel) data, position);
  }

  public PointLevelItemHolder(View itemView, int itemCount) {
    super(itemView);
    this.itemCount = itemCount;
  }

  public void bindLevel(PointLevelBean.PointLevel pointLevel, final int position) {
    EasyGlide.loadImage(mContext, pointLevel.getLevelIcon(), levelIcon);
    levelName.setText(pointLevel.getLevelName());
    // With itemCount 4, position 3 is last and shows "≥" + minPoint + "分", for example "≥1000分".
    // Positions 0–2 show "min~max分", for example "200~499分". If the list size changes without new
    // holders, the wrong row gets the open-ended text.
    if (itemCount - 1 == position) {
      levelPoint.setText("≥" + pointLevel.getMinPoint() + "分");
    } else {
      levelPoint.setText(pointLevel.getMinPoint() + "~" + pointLevel.getMaxPoint() + "分");
    }
  }
}
