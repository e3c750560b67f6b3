/*
 * Closure that LoginAspect receives from robRedWar. Its run method unpacks the presenter and join
 * point stored at state indexes 0 and 1, calls handleRobClick, and returns null.
 */
package com.fenmevik.component.commonpage.mvp.live_shop;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RobRedWarClosure extends AroundClosure {
    public RobRedWarClosure(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        LiveShopRedWarPresenter.handleRobClick((LiveShopRedWarPresenter) state[0], (JoinPoint) state[1]);
        return null;
    }
}
