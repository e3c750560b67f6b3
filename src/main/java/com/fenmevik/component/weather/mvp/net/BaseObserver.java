/*
 * Adapts RxJava's Observer to two callbacks: each emitted value goes to onSuccess and an error
 * goes to onFailure. Subscription and completion are ignored, so the Disposable is not kept.
 */
package com.fenmevik.component.weather.mvp.net;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public abstract class BaseObserver<T> implements Observer<T>{

    public void onSubscribe(Disposable d) {

    }

    public void onNext(T value) {
            onSuccess(value);
    }


    public void onError(final Throwable e) {
        onFailure(e);
    }

    public void onComplete() {

    }

    public abstract void onSuccess(T data);

    public abstract void onFailure(Throwable throwable);

}
