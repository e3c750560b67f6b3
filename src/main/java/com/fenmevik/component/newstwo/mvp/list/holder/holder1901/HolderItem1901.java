/*
 * Draws one entry of a topic list: its title, the clock time and the day of its creation date, and
 * a divider line that the last entry hides. The last position is fixed when the holder is built
 * and compared with the position passed to each bind.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.holder1901;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fenmevik.component.commonpage.base.entity.NewsListEntity;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonsdk.utils.date.DateFormatUtils;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.newstwo.R;

public class HolderItem1901 extends BaseViewHolder {

    @BindView(R.id.time_left)
    TextView dateLeft;
    @BindView(R.id.time_right)
    TextView dateRight;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.line)
    View line;


    @Autowired(name = "/common_page/service/dispatch_page")
    DispatchCommonPageService dispatchNewsDetailService;

    /**
     * Index of the list's last entry, given by the adapter that creates this holder; bindItem
     * compares pos with it.
     */
    int lastPosition;

    @Override
    public void setData(Object data, int pos) {
        bindItem((NewsListEntity.BlockBean.ItemsBean) data, pos);
    }

    public HolderItem1901(View itemView, int lastPosition) {
        super(itemView);
        this.lastPosition = lastPosition;
    }

    public void bindItem(NewsListEntity.BlockBean.ItemsBean item, int pos) {
        // Appending "" turns each value into a String before it goes to setText.
        title.setText(item.getTitle() + "");
        dateLeft.setText(DateFormatUtils.formatClock(item.getCreatedAt()) + "");
        dateRight.setText(DateFormatUtils.formatDay(item.getCreatedAt()) + "");

        // The last item hides its divider line
        if (lastPosition == pos) {
            // INVISIBLE rather than GONE keeps the space the line takes in the layout.
            line.setVisibility(View.INVISIBLE);
        } else {
            line.setVisibility(View.VISIBLE);
        }
    }

}
