/*
 * Shows one AvgRank.AvgRankList row. The list position picks the look: positions 0 to 2 show a
 * rank image and a highlight score color, and any later position shows the numeric rank in dark
 * text. The company name, its user count and the average score then fill the text views in the
 * same way for every row.
 */
package com.fenmevik.component.mine.mvp.studyReport.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.mine.R;
import com.fenmevik.component.mine.R2;
import com.fenmevik.component.mine.mvp.studyReport.entity.AvgRank;

public class StudyReportAvgListItemHolder extends BaseViewHolder {
    @BindView(R2.id.rank_tv)
    TextView rankValue;
    @BindView(R2.id.nickname_tv)
    TextView nickname;
    @BindView(R2.id.point_count_tv)
    TextView pointCount;
    @BindView(R2.id.rank_iv)
    ImageView rankIv;

    public StudyReportAvgListItemHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(Object data, int position) {
        // The cast throws ClassCastException if the adapter hands over anything other than an
        // AvgRankList.
        bindAvgRank((AvgRank.AvgRankList)data,position);
    }

    public void bindAvgRank(AvgRank.AvgRankList item,int position) {
        // Every branch sets both views' visibility and the score color, so the result depends only
        // on position and not on what this holder showed before.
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
                // The additions run left to right, so the int sum comes first: position 3 gives
                // "4", not "31".
                rankValue.setText(position + 1 + "");
                pointCount.setTextColor(0xff1a2126);
                break;
        }
        // A row with name "A" and 12 users reads "A(12人)"; a null name shows as "null(12人)".
        nickname.setText(item.getCompanyName()+"("+item.getUserTotal()+"人)");
        // The float prints in Java's default form, so 85.5 becomes "85.5分" and 90 becomes "90.0分".
        pointCount.setText(item.getPointsAvg() + "分");
    }

}
