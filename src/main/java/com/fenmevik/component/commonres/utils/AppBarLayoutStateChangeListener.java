/*
 * Turns an AppBarLayout's raw offsets into three states and calls onStateChanged only when the
 * state differs from the last one seen. The last state is kept per listener and starts as
 * INTERMEDIATE, so middle offsets give no callback until the bar has been fully expanded or
 * collapsed.
 */
package com.fenmevik.component.commonres.utils;

import android.support.design.widget.AppBarLayout;

public abstract class AppBarLayoutStateChangeListener implements AppBarLayout.OnOffsetChangedListener {

    public enum State {

        EXPANDED,
        COLLAPSED,
        INTERMEDIATE
    }

    private State currentState = State.INTERMEDIATE;


    public abstract void onStateChanged(AppBarLayout appBarLayout, State state);

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int offset) {


        if (offset == 0) {
            if (currentState != State.EXPANDED) {
                onStateChanged(appBarLayout, State.EXPANDED);
            }
            currentState = State.EXPANDED;

        } else if (Math.abs(offset) >= appBarLayout.getTotalScrollRange()) {

            // Math.abs makes the sign irrelevant; e.g. with a total scroll range of 300, offset
            // -300 counts as collapsed and -120 as intermediate.
            if (currentState != State.COLLAPSED) {
                onStateChanged(appBarLayout, State.COLLAPSED);
            }
            currentState = State.COLLAPSED;
        } else {

            if (currentState != State.INTERMEDIATE) {
                onStateChanged(appBarLayout, State.INTERMEDIATE);
            }
            currentState = State.INTERMEDIATE;
        }
    }
}
