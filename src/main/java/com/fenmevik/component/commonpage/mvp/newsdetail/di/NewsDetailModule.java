/*
 * Supplies this graph's bindings. The model contract maps to NewsDetailModel, ShareUtils is built
 * from the bound view's host activity and fragment manager, and each provision of the image-view
 * list returns a new empty ArrayList.
 */
package com.fenmevik.component.commonpage.mvp.newsdetail.di;

import com.fenmevik.component.commonpage.mvp.newsdetail.NewsDetailContract;
import com.fenmevik.component.commonpage.mvp.newsdetail.NewsDetailModel;
import com.fenmevik.component.commonpage.share.ShareUtils;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

import me.panpf.sketch.SketchImageView;

@Module
public abstract class NewsDetailModule {
    @Binds
    abstract NewsDetailContract.Model bindModel(NewsDetailModel model);


    @Provides
    static ShareUtils provideNewDetailShareUtils(NewsDetailContract.View view){
        return new ShareUtils(view.getHostActivity(),view.getHostFragmentManager());
    }

    @Provides
    static List<SketchImageView> sets(){
        return  new ArrayList<SketchImageView>();
    }

}
