/*
 * A ViewFlipper that starts and stops flipping as its hosting fragment is reported visible or
 * hidden over a tagged event bus. On attach it finds the nearest enclosing fragment by matching
 * ancestor views against fragment root views, and it registers for events only if one was found.
 * On detach it unregisters under the same condition. The found fragment is never cleared, so
 * register and unregister stay paired across repeated attach and detach.
 */
package com.fenmevik.component.newstwo.mvp.list.holder;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.util.ArrayMap;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ViewFlipper;

import com.fenmevik.component.newstwo.mvp.event.FragmentVisibleEvent;

import java.util.Collection;
import java.util.Map;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

public class MyViewFliper extends ViewFlipper {
    public MyViewFliper(Context context) {
        super(context);
    }

    public MyViewFliper(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Nearest enclosing fragment. It stays null if none is found, and then the flipper never
     * subscribes; the next attach retries the lookup.
     */
    private Fragment visibleFragment;

    private void ensureFragment() {
        if (visibleFragment == null) {
            if (getContext() instanceof FragmentActivity) {
                visibleFragment = findFragmentForView(this, (FragmentActivity) getContext());
            }
        }
    }

    /**
     * Scratch map from fragment root view to fragment. It is filled and cleared within each
     * lookup, so no views are held between calls.
     */
    private final ArrayMap<View, Fragment> fragmentByView = new ArrayMap<>();

    @Nullable
    private Fragment findFragmentForView(@NonNull View view, @NonNull FragmentActivity activity) {
        Fragment fragment = null;

        // Collect and iterate all parent fragment views.
        fragmentByView.clear();
        collectFragments(activity.getSupportFragmentManager().getFragments(), fragmentByView);

        // Search for fragment for the view starting with the view itself and up the hierarchy.
        View contentView = activity.findViewById(android.R.id.content);
        // Walks from the flipper up through its parents. It stops at the content view, at the
        // first view that is some fragment's root, or when the parent is not a View. Child
        // fragments' roots are in the map too, so the innermost fragment wins; reaching the
        // content view returns null.
        while (!view.equals(contentView)) {
            fragment = fragmentByView.get(view);
            if (fragment != null || !(view.getParent() instanceof View)) {
                break;
            }
            view = (View) view.getParent();
        }
        fragmentByView.clear();

        return fragment;
    }

    private static void collectFragments(@Nullable Collection<Fragment> fragments, @NonNull Map<View, Fragment> map) {
        if (fragments == null) {
            return;
        }

        for (Fragment fragment : fragments) {
            if (fragment != null && fragment.getView() != null) {
                map.put(fragment.getView(), fragment);

                // Recursive search in child fragments
                collectFragments(fragment.getChildFragmentManager().getFragments(), map);
            }
        }
    }


    @Override
    protected void onDetachedFromWindow() {
        if (visibleFragment != null) {
            EventBus.getDefault().unregister(this);
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onAttachedToWindow() {
        if (visibleFragment == null) {
            ensureFragment();
        }

        if (visibleFragment != null) {
            EventBus.getDefault().register(this);
        }
        super.onAttachedToWindow();
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "fragment_visible_status")
    public void onFragmentVisibleChanged(FragmentVisibleEvent event) {
        // Only react to visibility changes of the fragment hosting this flipper.
        if (visibleFragment.hashCode() != event.position) {
            return;
        }
        if (event.visible) {
            startFlipping();
        } else {
            stopFlipping();
        }
    }
}
