package com.fenmevik.component.commonsdk.http.Interceptor;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import timber.log.Timber;

/**
 * Observer of the app's requests: a result goes to handleNext, a failure to handleError.
 * Observers that override onNext or onError themselves take those instead.
 */
public abstract class BaseObserver<T> implements Observer<T> {

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T t) {
        handleNext(t);
    }

    @Override
    public void onError(Throwable e) {
        handleError(e);
    }

    @Override
    public void onComplete() {
    }

    public void handleNext(T t) {
    }

    public void handleError(Throwable e) {
        Timber.w(e, "request failed");
    }
}
