/*
 * Shows one About Us row that holds a value rather than a link, such as a phone number or an
 * information text. bindItem fills the title and, based on the item type, the value text. For
 * phone rows with a number, it also makes a tap open a confirm dialog that leads to the system
 * dialer.
 */
package com.fenmevik.component.mine.mvp.aboutUs.holder;

import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.mine.R;
import com.fenmevik.component.mine.base.SettingContainer;
import com.fenmevik.component.mine.mvp.aboutUs.entity.AboutUsIntent;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

public class AboutUsNoIntentItemHolder  extends BaseViewHolder {
    @Override
    public void setData(Object data, int position) {
        bindItem((AboutUsIntent)data, position);
    }

    @BindView(R.id.titleId)
    AppCompatTextView title;
    @BindView(R.id.tv_tab_title)
    AppCompatTextView txt;
    RelativeLayout reportLayout;

    /**
     * reportLayout is looked up once here, while bindItem replaces its click listener on each
     * bind.
     */
    public AboutUsNoIntentItemHolder(View itemView) {
        super(itemView);

        reportLayout = (RelativeLayout)  itemView.findViewById(R.id.rl_report_tel);
    }

    public void bindItem(AboutUsIntent item, int position) {
        title.setText(item.getTitle());

        // Only "phone" and "information" set the value text; for any other type txt is left as it
        // was.
        if (TextUtils.equals(item.getType(), "phone")) {
            txt.setText(item.getPhone());
        } else if (TextUtils.equals(item.getType(), "information")) {
            txt.setText(item.getInformation());
        }

        reportLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps do nothing on non-phone rows or when the phone is empty.
                if (TextUtils.equals(item.getType(), "phone")) {
                    if (!TextUtils.isEmpty(item.getPhone())) {
                        new QMUIDialog.MessageDialogBuilder(reportLayout.getContext())
                                .setTitle("")
                                .setMessage(item.getPhone())
                                .addAction("呼叫", new QMUIDialogAction.ActionListener() {
                                    @Override
                                    public void onClick(QMUIDialog dialog, int index) {
                                        dialog.dismiss();
                                        // The number is read back from txt rather than from the
                                        // item, so the dialer gets whatever the row displays;
                                        // "12345" becomes the URI "tel:12345".
                                        if (TextUtils.isEmpty(txt.getText().toString())) {
                                            return;
                                        }
                                        // ACTION_DIAL only opens the dialer with the number filled
                                        // in; the user still has to place the call.
                                        Intent dialIntent = new Intent(Intent.ACTION_DIAL);
                                        dialIntent.setData(Uri.parse("tel:" + txt.getText().toString()));
                                        reportLayout.getContext().startActivity(dialIntent);
                                    }
                                })
                                .create(SettingContainer.dialogStyle).show();
                    }
                }
            }
        });
    }
}
