/*
 * Gives rx Subscriber callbacks empty bodies, so subclasses override only those they need.
 */
package com.lorlenia.report.http

import rx.Subscriber

abstract class MySubscriber: Subscriber<Any>() {
    override fun onCompleted() {

    }
    override fun onNext(o: Any) {

    }
    override fun onError(e: Throwable) {

    }
}
