/*
 * Player view whose init also hands the player to the control layer and adds controls with
 * argument 0. Because every base constructor calls init, this runs during construction.
 */
package com.widget.video.player.view;

import android.content.Context;
import android.util.AttributeSet;

public class EasyControlPlayerView extends EasyPlayerView {

    public EasyControlPlayerView(Context context) {
        super(context);
    }

    public EasyControlPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EasyControlPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public EasyControlPlayerView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected void init(Context context) {
        // The super call must come first, because it creates player and looks up controlRoot.
        super.init(context);
        controlRoot.setiPlayerVideo(player);
        controlRoot.addControls(0);
    }
}
