/*
 * Feeds a LinkedList of subject blocks into a RecyclerView, one card per block. Each card is
 * inflated from newstwo_holder_subject_list. Its ViewHolder looks up the logo, intro, name and
 * cover views once, and onBindViewHolder fills them for the block at that position, loading both
 * images through EasyGlide.
 */
package com.fenmevik.component.newstwo.mvp.list;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenmevik.component.commonpage.base.entity.NewsListEntity;
import com.fenmevik.component.newstwo.R;

import java.util.LinkedList;

import me.bzcoder.easyglide.EasyGlide;

//横向展示专题主题
public class SubjectNewsAdapter extends RecyclerView.Adapter<SubjectNewsAdapter.ViewHolder> {


    /**
     * The activity passes the same list it later indexes in onBlockSelected, so adapter positions
     * and list indexes match.
     */
    private LinkedList<NewsListEntity.BlockBean> blocks;

    public SubjectNewsAdapter(LinkedList<NewsListEntity.BlockBean> blocks){
        this.blocks = blocks;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.newstwo_holder_subject_list, viewGroup, false);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {
        // get on a LinkedList walks the nodes from one end, so each bind costs time in proportion
        // to the position.
        NewsListEntity.BlockBean blockBean = blocks.get(position);
        EasyGlide.loadImage(viewHolder.logoView.getContext(),blockBean.getLogo(),viewHolder.logoView);
        // Only the cover has a placeholder drawable; the logo view has none while its image loads.
        EasyGlide.loadImage(viewHolder.coverView.getContext(),blockBean.getCover(),viewHolder.coverView, R.drawable.zhengqing_default);
        // Concatenating with "" hands setText a String whatever type or value the getter returns.
        viewHolder.introView.setText(""+blockBean.getIntro());
        viewHolder.nameView.setText(""+blockBean.getName());
    }

    @Override
    public int getItemCount() {
        // A null list gives zero items, so the RecyclerView shows nothing instead of throwing.
        return blocks == null ? 0 : blocks.size();
    }


    /**
     * As a non-static inner class, each holder keeps a reference to the adapter that made it.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        private ImageView logoView;
        private TextView introView;
        private TextView nameView;
        private ImageView coverView;

        public ViewHolder(View itemView) {
            super(itemView);
            logoView = itemView.findViewById(R.id.logoId);
            introView = itemView.findViewById(R.id.introId);
            nameView = itemView.findViewById(R.id.nameId);
            coverView = itemView.findViewById(R.id.back_imgId);
        }
    }
}
