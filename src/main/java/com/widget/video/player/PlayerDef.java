/*
 * Orientation values the seek control requests through IPlayerVideo.setOrientation.
 */
package com.widget.video.player;

public class PlayerDef {
    public enum  Orientation{
        LANDSCAPE, /*强制横屏*/
        PORTRAIT,/*强制竖屏*/
    }
}
