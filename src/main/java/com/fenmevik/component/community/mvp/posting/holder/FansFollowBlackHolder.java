/*
 * Row holder shared by three user lists, chosen by the mode fixed in the constructor. Mode 1 reads
 * the fans fields and labels the button by follow status; modes 2 and 3 read avatar and nickName
 * with a fixed label. Any other mode writes nothing, so a reused row keeps its old content.
 */
package com.fenmevik.component.community.mvp.posting.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.community.R;
import com.fenmevik.component.community.R2;
import com.fenmevik.component.community.mvp.posting.bean.FansData;

import me.bzcoder.easyglide.EasyGlide;

public class FansFollowBlackHolder extends BaseViewHolder {

  @BindView(R2.id.image)
  ImageView circleImageView;
  @BindView(R2.id.title)
  TextView title;
  @BindView(R2.id.click)
  public TextView click;

  public FansFollowBlackHolder(View view, int mode) {
    super(view);
    this.mode = mode;
  }

  @Override
  public void setData(Object data, int position) {
    bindData((FansData.ListDTO) data, position);
  }

  /**
   * Set only by the constructor; only the values 1, 2 and 3 have a branch in bindData.
   */
  private int mode;

  public void bindData(FansData.ListDTO data, int position) {
    if (mode == 1) {
      // A follow value of 2 shows the mutual-follow label, not selected; any other value shows the
      // follow-back label, selected.
      if (data.follow == 2) {
        click.setText("互相关注");
        click.setSelected(false);
      } else {
        click.setText("回关");
        click.setSelected(true);
      }
      EasyGlide.loadImage(circleImageView.getContext(),data.fansAvatar,circleImageView, R.drawable.mine_ico_head);
      title.setText(data.fansNickName);
    } else if (mode == 2) {
      // Following list: the followed label is always shown, with the button not selected.
      click.setText("已关注");
      click.setSelected(false);

      EasyGlide.loadImage(circleImageView.getContext(),data.avatar,circleImageView, R.drawable.mine_ico_head);
      title.setText(data.nickName);

    } else if (mode == 3) {
      // Remove label, selected. Selected is true only here and in the follow-back case.
      click.setText("移除");
      click.setSelected(true);
      EasyGlide.loadImage(circleImageView.getContext(),data.avatar,circleImageView, R.drawable.mine_ico_head);
      title.setText(data.nickName);
    }
  }
}
