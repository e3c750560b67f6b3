package com.fenmevik.component.commonpage.mvp.globalaudioservice.floatview;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * The app's one floating window: while shown, its view sits at the bottom of whichever page is in
 * front, and moves along to the next page that comes to the front.
 */
public class FloatWindow implements IFloatingView, Application.ActivityLifecycleCallbacks {

    private static FloatWindow instance;

    private final View view;
    private Activity front;
    private boolean showing;

    private FloatWindow(Application application, View view) {
        this.view = view;
        application.registerActivityLifecycleCallbacks(this);
    }

    public static Builder with(Application application) {
        return new Builder(application);
    }

    /**
     * The window that build() made last.
     */
    public static IFloatingView get() {
        return instance;
    }

    @Override
    public void show() {
        showing = true;
        attach();
    }

    @Override
    public void hide() {
        showing = false;
        detach();
    }

    @Override
    public boolean isShow() {
        return showing;
    }

    private void attach() {
        if (front == null || view.getParent() != null) {
            return;
        }
        FrameLayout content = front.findViewById(android.R.id.content);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.START);
        params.bottomMargin = (int) (120 * front.getResources().getDisplayMetrics().density);
        content.addView(view, params);
    }

    private void detach() {
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        front = activity;
        if (showing) {
            attach();
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        if (front == activity) {
            detach();
        }
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (front == activity) {
            front = null;
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    public static class Builder {
        private final Application application;
        private View view;

        Builder(Application application) {
            this.application = application;
        }

        public Builder setView(View view) {
            this.view = view;
            return this;
        }

        public void build() {
            instance = new FloatWindow(application, view);
        }
    }
}
