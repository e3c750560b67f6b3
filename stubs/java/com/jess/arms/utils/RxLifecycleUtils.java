/*
 * Stand-in for MVPArms (JessYanCoding, com.jess.arms), not served by Maven Central: written from
 * this project's callers. Binds an Rx stream to a view's activity or fragment: the stream stops
 * (and its upstream is disposed) when that activity or fragment is destroyed.
 */
package com.jess.arms.utils;

import android.arch.lifecycle.GenericLifecycleObserver;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleOwner;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;

import com.jess.arms.integration.lifecycle.Lifecycleable;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;

public final class RxLifecycleUtils {
    private RxLifecycleUtils() {
    }

    public static <T> ObservableTransformer<T, T> bindToLifecycle(@NonNull IView view) {
        if (!(view instanceof LifecycleOwner)) {
            throw new IllegalArgumentException(view + " is not an activity or fragment with a lifecycle");
        }
        return bind((LifecycleOwner) view);
    }

    public static <T> ObservableTransformer<T, T> bindToLifecycle(@NonNull Lifecycleable lifecycleable) {
        return bind(lifecycleable);
    }

    private static <T> ObservableTransformer<T, T> bind(LifecycleOwner owner) {
        return upstream -> upstream.takeUntil(destroyed(owner.getLifecycle()));
    }

    /**
     * Emits once when the lifecycle reaches ON_DESTROY (at once if it is already destroyed). The
     * lifecycle is only touched on the main thread.
     */
    private static Observable<Object> destroyed(Lifecycle lifecycle) {
        return Observable.create(emitter -> {
            GenericLifecycleObserver observer = (source, event) -> {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    emitter.onNext(event);
                }
            };
            onMainThread(() -> {
                if (emitter.isDisposed()) {
                    return;
                }
                if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
                    emitter.onNext(Lifecycle.Event.ON_DESTROY);
                } else {
                    lifecycle.addObserver(observer);
                }
            });
            emitter.setCancellable(() -> onMainThread(() -> lifecycle.removeObserver(observer)));
        });
    }

    private static void onMainThread(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            new Handler(Looper.getMainLooper()).post(runnable);
        }
    }
}
