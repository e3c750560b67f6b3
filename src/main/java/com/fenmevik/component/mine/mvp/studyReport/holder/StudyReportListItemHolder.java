/*
 * Shows one UserRank.UserRankList row for the per-user ranking. As in the company list, positions
 * 0 to 2 get a rank image and a highlight score color, while later positions show the number
 * position + 1 in dark text. Every row then loads the avatar through EasyGlide, falling back to a
 * default head drawable, and sets the nickname and points.
 */
package com.fenmevik.component.mine.mvp.studyReport.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.mine.R;
import com.fenmevik.component.mine.R2;
import com.fenmevik.component.mine.mvp.studyReport.entity.UserRank;

import me.bzcoder.easyglide.EasyGlide;

public class StudyReportListItemHolder extends BaseViewHolder {
    @BindView(R2.id.rank_tv)
    TextView rankValue;
    @BindView(R2.id.nickname_tv)
    TextView nickname;
    @BindView(R2.id.point_count_tv)
    TextView pointCount;
    @BindView(R2.id.rank_iv)
    ImageView rankIv;
    @BindView(R2.id.portrait_iv)
    ImageView portrait;

    public StudyReportListItemHolder(View view) {
        super(view);
    }

    @Override
    public void setData(Object data, int position) {
        // Throws ClassCastException if data is not a UserRankList.
        bindUserRank((UserRank.UserRankList) data, position);
    }

    public void bindUserRank(UserRank.UserRankList item, int position) {
        // Both rank views and the color are set on every path, so reused rows never keep a medal
        // or color from a previous position.
        switch (position) {
            case 0:
                rankIv.setVisibility(View.VISIBLE);
                rankValue.setVisibility(View.INVISIBLE);
                rankIv.setImageResource(R.drawable.mine_ico_rank_first);
                pointCount.setTextColor(0xffee753a);
                break;
            case 1:
                rankIv.setVisibility(View.VISIBLE);
                rankValue.setVisibility(View.INVISIBLE);
                rankIv.setImageResource(R.drawable.mine_ico_rank_second);
                pointCount.setTextColor(0xffee753a);
                break;
            case 2:
                rankIv.setVisibility(View.VISIBLE);
                rankValue.setVisibility(View.INVISIBLE);
                rankIv.setImageResource(R.drawable.mine_ico_rank_third);
                pointCount.setTextColor(0xffee753a);
                break;
            default:
                rankIv.setVisibility(View.INVISIBLE);
                rankValue.setVisibility(View.VISIBLE);
                // Integer addition happens before concatenation: position 5 shows "6".
                rankValue.setText(position + 1 + "");
                pointCount.setTextColor(0xff1a2126);
                break;
        }

        // mContext comes from BaseViewHolder; mine_ico_head is passed as the fallback image for an
        // avatar that cannot be loaded.
        EasyGlide.loadImage(mContext, item.getAvatar(), portrait, R.drawable.mine_ico_head);
        nickname.setText(item.getNickName());
        // The points value is concatenated directly, so its printed form depends on the type
        // getPoints returns; 120 shows as "120分".
        pointCount.setText(item.getPoints() + "分");
    }

}
