/*
 * Supplies the comment screen's bindings. CommentModel serves as the contract model, and a list of
 * comment items backs a recycler adapter that inflates commonpage_item_chat rows and wraps each in
 * CommentHolder.
 */
package com.fenmevik.component.commonpage.mvp.comment.list.di;

import android.view.View;

import com.fenmevik.component.commonpage.R;
import com.fenmevik.component.commonpage.mvp.comment.list.CommentContract;
import com.fenmevik.component.commonpage.mvp.comment.list.CommentModel;
import com.fenmevik.component.commonpage.mvp.comment.list.entity.CommentEntity;
import com.fenmevik.component.commonpage.mvp.comment.list.holder.CommentHolder;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

@Module
public abstract class CommentModule {

    @Binds
    abstract CommentContract.Model bindCommentModel(CommentModel commentModel);

    @Provides
    static List<CommentEntity.ListDTO> sets() {
        return new ArrayList<>();
    }

    @Provides
    static BaseRecyclerAdapter provideCommentListAdapter(List<CommentEntity.ListDTO> commentList) {
        return new BaseRecyclerAdapter<CommentEntity.ListDTO>(commentList, R.layout.commonpage_item_chat) {
            @Override
            public BaseViewHolder wrapViewHolder(View rootView, int viewType, int adapterType) {
                // Every view type gets the same holder class, and viewType and adapterType are
                // ignored.
                return new CommentHolder(rootView);
            }
        };
    }
}
