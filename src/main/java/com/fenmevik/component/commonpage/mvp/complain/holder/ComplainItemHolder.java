package com.fenmevik.component.commonpage.mvp.complain.holder;

import android.widget.CheckBox;

import com.fenmevik.component.commonadapter.common_adapter.LayoutId;
import com.fenmevik.component.commonadapter.common_adapter.ViewId;
import com.fenmevik.component.commonadapter.common_adapter.holder.CommonHolder;
import com.fenmevik.component.commonpage.mvp.complain.entity.ComplainEntity;

/**
 * One complaint reason: a check box with its name.
 */
@LayoutId("commonpage_item_complain")
public class ComplainItemHolder extends CommonHolder<ComplainEntity> {

    @ViewId("cb_complain")
    public CheckBox checkBox;

    @Override
    public void bind(ComplainEntity data) {
        checkBox.setOnCheckedChangeListener(null);
        checkBox.setText(data.getName());
        checkBox.setChecked(data.isChecked());
    }
}
