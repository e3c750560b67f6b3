/*
 * Carries subscribeMatrix's arguments into LoginAspect's around advice. When run is invoked, it
 * unpacks the state array in the order subscribeMatrix stored it: the service, the channel id, the
 * flag, the callback and the join point. It then calls sendSubscribe with them.
 */
package com.fenmevik.component.newstwo.mvp.list.service;

import com.fenmevik.component.commonservice.matrix.OnResponseCallBack;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class MatrixSubscribeServiceImp$AjcClosure1 extends AroundClosure {
    public MatrixSubscribeServiceImp$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        MatrixSubscribeServiceImp.sendSubscribe((MatrixSubscribeServiceImp) state[0], Conversions.intValue(state[1]),
                Conversions.booleanValue(state[2]), (OnResponseCallBack) state[3], (JoinPoint) state[4]);
        return null;
    }
}
