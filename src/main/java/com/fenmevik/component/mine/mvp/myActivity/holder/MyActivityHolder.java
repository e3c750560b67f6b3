/*
 * Fills one row of the activity list from a PersonActivity, setting the thumbnail, title,
 * start-to-end date range and signup count on the views named by the annotations.
 */
package com.fenmevik.component.mine.mvp.myActivity.holder;

import android.support.v7.widget.AppCompatTextView;
import android.widget.ImageView;

import com.fenmevik.component.commonsdk.utils.date.DateFormatUtils;
import com.fenmevik.component.commonadapter.common_adapter.LayoutId;
import com.fenmevik.component.commonadapter.common_adapter.ViewId;
import com.fenmevik.component.commonadapter.common_adapter.holder.CommonHolder;
import com.fenmevik.component.mine.mvp.myActivity.entity.PersonActivity;

import me.bzcoder.easyglide.EasyGlide;

@LayoutId("mine_item_recyclerview_activity_myactivity_by_lanxi")
public class MyActivityHolder extends CommonHolder<PersonActivity> {
    @ViewId("img_activity")
    ImageView thumbImage;
    @ViewId("title_activity")
    public AppCompatTextView titleText;
    @ViewId("time_activity")
    public AppCompatTextView timeText;
    @ViewId("num_activity")
    public AppCompatTextView signupCountText;

    @Override
    public void bind(PersonActivity entity) {
        // EasyGlide loads the thumbnail address into the image view, using that view's context.
        EasyGlide.loadImage(thumbImage.getContext(), entity.getThumb(), thumbImage);
        titleText.setText(entity.getTitle());
        // Both ends are formatted as yyyy.MM.dd and joined by a single hyphen.
        timeText.setText(DateFormatUtils.formatDate(entity.getStart_time(), "yyyy.MM.dd") + "-" + DateFormatUtils.formatDate(entity.getEnd_time(), "yyyy.MM.dd"));
        // The count is followed by the 人报名 suffix; a count of 12 shows as "12人报名".
        signupCountText.setText(String.valueOf(entity.getSignup_count()) + "人报名");
    }
}
