/*
 * A rolling pager that pauses and resumes its rotation as the fragment holding it becomes hidden
 * or visible. On attach it walks up from itself through its parents until it meets the root view
 * of a fragment in the activity, child fragments included, and keeps that fragment. It registers
 * on the event bus only when a fragment is found, and it unregisters on detach under the same
 * condition. Events tagged "fragment_visible_status" whose position equals that fragment's
 * hashCode then call resume() or pause().
 */
package com.fenmevik.component.newstwo.mvp.list.holder.weight;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.util.ArrayMap;
import android.util.AttributeSet;
import android.view.View;

import com.fenmevik.component.newstwo.mvp.event.FragmentVisibleEvent;
import com.jude.rollviewpager.RollPagerView;

import java.util.Collection;
import java.util.Map;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * Calls resume() or pause() when the fragment that contains this view posts a visibility event for itself.
 */
public class MyRollpagerView extends RollPagerView {

    /**
     * Fragment whose root view encloses this pager. It stays null when the context is not a
     * FragmentActivity or when no enclosing fragment root is found, and once set it is reused on
     * later attaches.
     */
    private Fragment parentFragment;
    /**
     * Scratch map from a fragment's root view to that fragment, filled and cleared within one
     * lookup so it keeps no references in between.
     */
    private final ArrayMap<View, Fragment> fragmentMap = new ArrayMap<>();


    public MyRollpagerView(Context context) {
        super(context);
    }

    public MyRollpagerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyRollpagerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private void bindParentFragment() {
        if (parentFragment == null && getContext() instanceof FragmentActivity)
            parentFragment = findParentFragment(this, (FragmentActivity) getContext());
    }

    /**
     * Climbs from viewTag through its parents. It stops at the first view that is a collected
     * fragment's root, at the activity content view, or at a parent that is not a View, and
     * returns null in the last two cases. The nearest root wins, so a pager inside a child
     * fragment resolves to the child, not to its outer fragment.
     */
    private Fragment findParentFragment(@NonNull View viewTag, @NonNull FragmentActivity rootActivity) {
        fragmentMap.clear();
        //集合化本Activity下面全部的Fragment
        collectFragments(rootActivity.getSupportFragmentManager().getFragments(), fragmentMap);
        View rootView = rootActivity.findViewById(android.R.id.content);
        Fragment fragment = null;
        while (!viewTag.equals(rootView)) {
            fragment = fragmentMap.get(viewTag);
            if (fragment == null && viewTag.getParent() instanceof View) {
                viewTag = (View) viewTag.getParent();
                continue;
            }
            break;
        }
        fragmentMap.clear();
        return fragment;
    }

    /**
     * 集合化
     */
    private static void collectFragments(@Nullable Collection<Fragment> fragments, @NonNull Map<View, Fragment> collecting) {
        if (fragments == null)
            return;
        //循环FM
        for (Fragment fragment : fragments) {
            if (fragment != null && fragment.getView() != null) {
                collecting.put(fragment.getView(), fragment);
                //如果有下级则递归找
                collectFragments(fragment.getChildFragmentManager().getFragments(), collecting);
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Unregisters only when a fragment is bound, matching the condition for the register call
        // in onAttachedToWindow.
        if (parentFragment != null) EventBus.getDefault().unregister(this);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onAttachedToWindow() {
        // Lookup is repeated on each attach until a fragment is found, so a pager first attached
        // before its fragment's view exists can still bind later.
        if (parentFragment == null)
            bindParentFragment();
        if (parentFragment != null) EventBus.getDefault().register(this);
        super.onAttachedToWindow();
    }

    /**
     * Runs on the main thread. The event's position carries the sending fragment's hashCode, so
     * only visibility changes of this pager's own fragment reach resume() or pause().
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "fragment_visible_status")
    public void onFragmentVisibleChanged(FragmentVisibleEvent event) {
        if (parentFragment.hashCode() != event.position) return;
        if (event.visible) {
            resume();
        } else {
            pause();
        }
    }
}
