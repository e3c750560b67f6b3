package com.fenmevik.component.commonpage.mvp.globalaudioservice.floatview;

import android.content.Context;
import android.view.ViewGroup;

import com.fenmevik.component.commonpage.mvp.globalaudioservice.FloatWindowManager;

/**
 * The app's one floating window: with(context).setView(view).build() sets its view, get() hands
 * it out; showing adds the view to the overlay window (FloatWindowManager), hiding removes it.
 */
public class FloatWindow implements IFloatingView {
    private static FloatWindow window;

    private final ViewGroup view;
    private boolean showing;

    private FloatWindow(ViewGroup view) {
        this.view = view;
    }

    public static Builder with(Context context) {
        return new Builder();
    }

    public static IFloatingView get() {
        return window;
    }

    @Override
    public void show() {
        if (!showing) {
            FloatWindowManager.addWindowView(view);
            showing = true;
        }
    }

    @Override
    public void hide() {
        if (showing) {
            FloatWindowManager.removeWindowView();
            showing = false;
        }
    }

    @Override
    public boolean isShow() {
        return showing;
    }

    public static class Builder {
        private ViewGroup view;

        public Builder setView(ViewGroup view) {
            this.view = view;
            return this;
        }

        /**
         * Replaces the window built before, taking it off the screen first.
         */
        public void build() {
            if (window != null) {
                window.hide();
            }
            window = new FloatWindow(view);
        }
    }
}
