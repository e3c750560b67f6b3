/*
 * Shows apps as share targets in a RecyclerView, each row with an icon and label taken from an
 * AppBean. Tapping a row sends a plain-text ACTION_SEND intent directly to that app's named
 * activity. onCreateViewHolder and onBindViewHolder delegate to createHolder and bindItem, which
 * need the activity and appBeans fields to be set first.
 */
package com.fenmevik.component.commonpage.mvp.doushortvideo;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenmevik.component.commonpage.R;

import java.util.List;

public class ShareRecyclerViewAdapter extends RecyclerView.Adapter {

    /**
     * Backing list read by adapter position; getItemCount treats null as empty.
     */
    private List<AppBean> appBeans;

    class AppBean {
        public String label;
        public String packageName;
        public String activityName;
        public Drawable icon;
    }

    private Activity activity;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        bindItem((ViewHolder) viewHolder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return createHolder(viewGroup, i);
    }

    public ViewHolder createHolder(ViewGroup container, int viewType) {
        // Inflated with a null parent, so the item root's layout parameters are not resolved
        // against the RecyclerView.
        return new ViewHolder(activity.getLayoutInflater().inflate(R.layout.item_recyclerview_layout_share, null));
    }

    public void bindItem(ViewHolder holder, int position) {
        holder.labelView.setText(appBeans.get(position).label);
        holder.iconView.setImageDrawable(appBeans.get(position).icon);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_SEND);
                // The bean is looked up with the position captured at bind time, not the row's
                // position when it is tapped.
                AppBean appBean = appBeans.get(position);
                // An explicit component sends the intent only to that package and activity, so no
                // chooser is shown.
                ComponentName componentName = new ComponentName(appBean.packageName, appBean.activityName);
                intent.setComponent(componentName);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_TEXT, "分享内容");
                // FLAG_ACTIVITY_NEW_TASK starts the target activity in its own task.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Returns 0 while appBeans is unset, so the list starts out empty.
        return appBeans == null ? 0 : appBeans.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView iconView;
        public TextView labelView;

        public ViewHolder(View itemView) {
            super(itemView);
            iconView = itemView.findViewById(R.id.app_icon_iv);
            labelView = itemView.findViewById(R.id.app_tv);
        }
    }
}
