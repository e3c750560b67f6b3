/*
 * Binds one user into a ranking row. The row shows a rank marker, avatar, nickname and score. The
 * marker is chosen from the adapter position alone, so rows must be bound in rank order for the
 * markers to match.
 */
package com.fenmevik.component.mine.mvp.point.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.mine.R;
import com.fenmevik.component.mine.mvp.point.entity.PointRankBean;

import me.bzcoder.easyglide.EasyGlide;

public class RankListItemHolder extends BaseViewHolder {

  @BindView(R.id.rank_tv) TextView rankValue;
  @BindView(R.id.nickname_tv) TextView nickname;
  @BindView(R.id.point_count_tv) TextView pointCount;
  @BindView(R.id.rank_iv) ImageView rankIv;
  @BindView(R.id.portrait_iv) ImageView portrait;

  @Override public void setData(Object data, int position) {
    showRank((PointRankBean.UserRank) data, position);
  }

  public RankListItemHolder(View itemView) {
    super(itemView);
  }

  public void showRank(PointRankBean.UserRank userRank, int position) {
    // Positions 0 to 2 show the first, second and third drawables, with the number hidden. Every
    // branch sets both views' visibility, so a recycled row never shows a medal and a number
    // together.
    switch (position) {
      case 0:
        rankIv.setVisibility(View.VISIBLE);
        rankValue.setVisibility(View.INVISIBLE);
        rankIv.setImageResource(R.drawable.mine_ico_rank_first);
        break;
      case 1:
        rankIv.setVisibility(View.VISIBLE);
        rankValue.setVisibility(View.INVISIBLE);
        rankIv.setImageResource(R.drawable.mine_ico_rank_second);
        break;
      case 2:
        rankIv.setVisibility(View.VISIBLE);
        rankValue.setVisibility(View.INVISIBLE);
        rankIv.setImageResource(R.drawable.mine_ico_rank_third);
        break;
      default:
        rankIv.setVisibility(View.INVISIBLE);
        rankValue.setVisibility(View.VISIBLE);
        // Ranks are 1-based for display, so position 3 shows "4" and position 9 shows "10".
        rankValue.setText("" + (position + 1));
        break;
    }

    // The avatar load passes mine_ico_head as an extra drawable argument. The score gets "分"
    // appended, so integration 120 shows "120分".
    EasyGlide.loadImage(mContext, userRank.getAvatar(), portrait, R.drawable.mine_ico_head);
    nickname.setText(userRank.getUserName());
    pointCount.setText(userRank.getIntegration() + "分");
  }
}
