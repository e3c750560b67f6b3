/*
 * Supplies the live room bindings: the model interface, empty lists for fragments and streams, two
 * named title lists, and the pager and picker adapters built from them.
 */
package com.fenmevik.component.commonpage.mvp.liveroom.di;

import android.support.v4.app.Fragment;

import com.fenmevik.component.commonpage.mvp.liveroom.LiveRoomContract;
import com.fenmevik.component.commonpage.mvp.liveroom.LiveRoomModel;
import com.fenmevik.component.commonpage.mvp.liveroom.adapter.FusionStreamsPickerAdapter;
import com.fenmevik.component.commonpage.mvp.liveroom.adapter.LiveRoomAdapter;
import com.fenmevik.component.commonpage.mvp.liveroom.entity.FusionLiveRoomDetailEntity;

import dagger.Binds;
import dagger.Provides;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Named;

@dagger.Module
public abstract class LiveRoomModule {

    /**
     * Any request for LiveRoomContract.Model receives LiveRoomModel, with no factory method
     * written for it.
     */
    @Binds
    abstract LiveRoomContract.Model bindModel(LiveRoomModel model);

    @Provides
    static List<Fragment> provideFragments() {
        return new ArrayList<>();
    }

    @Named("Live")
    @Provides
    static List<String> provideLiveTitles() {
        return Arrays.asList("简介", "直播间", "评论");
    }

    @Named("ImageLive")
    @Provides
    static List<String> provideImageLiveTitles() {
        return Arrays.asList("直播间", "评论", "投票");
    }

    /**
     * Calls view.getPageFragmentManager() at provision time, so the view has to supply a manager
     * during injection.
     */
    @Named("LiveAdapter")
    @Provides
    static LiveRoomAdapter provideLiveAdapter(LiveRoomContract.View view, List<Fragment> list, @Named("Live") List<String> titles) {
        return new LiveRoomAdapter(view.getPageFragmentManager(), list, titles);
    }

    /**
     * Each adapter's fragment list must hold no more than three fragments, to match its three
     * titles.
     */
    @Named("ImageLiveAdapter")
    @Provides
    static LiveRoomAdapter provideImageLiveAdapter(LiveRoomContract.View view, List<Fragment> list, @Named("ImageLive") List<String> titles) {
        return new LiveRoomAdapter(view.getPageFragmentManager(), list, titles);
    }


    @Provides
    static List<FusionLiveRoomDetailEntity.StreamsDTO> provideStreams() {
        return new ArrayList<FusionLiveRoomDetailEntity.StreamsDTO>();
    }

    /**
     * The adapter receives the stream list the graph provides; in DaggerLiveRoomComponent that
     * list is a single instance.
     */
    @Provides
    static FusionStreamsPickerAdapter provideStreamsPickerAdapter(List<FusionLiveRoomDetailEntity.StreamsDTO> steams) {
        return new FusionStreamsPickerAdapter(steams);
    }

}
