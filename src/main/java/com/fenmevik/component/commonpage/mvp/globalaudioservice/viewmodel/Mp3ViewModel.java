/*
 * Keeps the IPlayerVideo handed in through bindVideo, so the player reference lives as long as
 * this ViewModel instead of one view.
 */
package com.fenmevik.component.commonpage.mvp.globalaudioservice.viewmodel;

import android.arch.lifecycle.ViewModel;

import com.widget.video.player.IPlayerVideo;

public class Mp3ViewModel extends ViewModel {
    private IPlayerVideo iPlayerVideo;


    /**
     * Replaces any player bound earlier, and stores null as given.
     */
    public void bindVideo(IPlayerVideo iPlayerVideo) {
        this.iPlayerVideo = iPlayerVideo;
    }



    public void attachMediaControlView(){

    }


}
