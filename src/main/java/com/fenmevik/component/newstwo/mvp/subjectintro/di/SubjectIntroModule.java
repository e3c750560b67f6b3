/*
 * Supplies the screen-local objects: it binds the model interface to SubjectIntroModel and creates
 * fresh empty lists, a block-list adapter and a share helper. Each static provider builds a new
 * object per call. Any sharing of one instance across consumers comes from the component caching
 * the result.
 */
package com.fenmevik.component.newstwo.mvp.subjectintro.di;

import android.view.View;

import com.fenmevik.component.commonpage.base.entity.NewsListEntity.BlockBean;
import com.fenmevik.component.commonpage.share.ShareUtils;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.mvp.subjectintro.SubjectIntroContract;
import com.fenmevik.component.newstwo.mvp.subjectintro.SubjectIntroModel;
import com.fenmevik.component.newstwo.mvp.subjectintro.holder.SubjectItemHolder;
import com.flyco.tablayout.listener.CustomTabEntity;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Named;

@Module
public abstract class SubjectIntroModule {

    /**
     * Requests for the Model interface are met with the injectable SubjectIntroModel, so no
     * construction code is needed here.
     */
    @Binds
    abstract SubjectIntroContract.Model bindModel(SubjectIntroModel model);


    @Provides
    static List<String> provideStringList()
    {
        return new ArrayList<>();
    }

    @Provides
    static ArrayList<CustomTabEntity> tabEntityList()
    {
        return new ArrayList<>();
    }

    @Provides
    static ArrayList<BlockBean> provideSubjectList()
    {
        return new ArrayList<>();
    }

    /**
     * The adapter is backed by the list argument it receives, so items later added to that list
     * are the rows it shows.
     */
    @Provides
    @Named("subject")
    static BaseRecyclerAdapter provideSubjectListAdapter(ArrayList<BlockBean> blockBeanList)
    {
        return new BaseRecyclerAdapter<BlockBean>(blockBeanList, R.layout.news_holder_subject_intro) {
            @Override
            public BaseViewHolder wrapViewHolder(View view, int layoutId, int viewType) {
                return new SubjectItemHolder(view);
            }
        };
    }

    /**
     * The helper is tied to whatever activity and fragment manager the view returns at the moment
     * this method runs.
     */
    @Provides
    static ShareUtils provideVodDetailShareUtils(SubjectIntroContract.View view)
    {
        return new ShareUtils(view.getActivity(),view.obtainFragmentManager());
    }

}
