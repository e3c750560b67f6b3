/*
 * Binds one department-subject entry and routes a tap on it. bindItem loads the entry's logo
 * through EasyGlide using the base holder's mContext and shows the title. It also installs a click
 * listener that picks one of two destinations from the entry's type. Entries of type 49 or 44 open
 * the town detail screen by route, passing the id and name. Every other type goes through
 * NewsUtil.reportAndOpenNewsList.
 */
package com.fenmevik.component.newstwo.mvp.specialstylepage.holder.departmentsubject;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.base.entity.NewsListEntity;
import com.fenmevik.component.commonpage.base.utils.NewsUtil;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.newstwo.R2;

import me.bzcoder.easyglide.EasyGlide;

public class DepartmentSubjectListItemHolder extends BaseViewHolder {

    @BindView(R2.id.imageviewId)
    ImageView imageView;

    @BindView(R2.id.textviewId)
    TextView textView;

    @Override
    public void setData(Object data, int position) {
        // The data must be an ItemsBean, or the cast throws ClassCastException.
        bindItem((NewsListEntity.BlockBean.ItemsBean) data, position);
    }

    public void bindItem(NewsListEntity.BlockBean.ItemsBean item, int position) {
        EasyGlide.loadImage(mContext, item.getLogo(), imageView);
        textView.setText(item.getTitle());
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The type is prefixed with "BLOCK" before the comparison. For example, type 49
                // gives "BLOCK49" and takes the route branch, while type 12 gives "BLOCK12" and
                // falls through to the else branch.
                if ((("BLOCK" + item.getType()).equals("BLOCK49") || ("BLOCK" + item.getType()).equals("BLOCK44"))) {
                    ARouter.getInstance().build("/news/news_town_index_detail_activity")
                            .withString("id", "" + item.getId())
                            .withString("name", item.getTitle())
                            .navigation();
                } else {
                    // The id is turned into a String by concatenating it with an empty string.
                    NewsUtil.reportAndOpenNewsList("" + item.getId(), item.getTitle(), item.getCategory_town_id(),item.getGsChannelId(),item.getGsChannelName());
                }
            }
        });
    }

    /**
     * Passes a null item view to the base constructor.
     */
    protected DepartmentSubjectListItemHolder() {
        super(null);
    }
}
