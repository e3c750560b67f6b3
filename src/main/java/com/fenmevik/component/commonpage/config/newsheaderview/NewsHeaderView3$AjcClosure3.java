package com.fenmevik.component.commonpage.config.newsheaderview;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Runs the goMine call of the "mine" click once LoginAspect proceeds: state holds the caller, the
 * callee and the JoinPoint.
 */
public class NewsHeaderView3$AjcClosure3 extends AroundClosure {
    public NewsHeaderView3$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        NewsHeaderView3.goMine_aroundBody2((NewsHeaderView3) state[0], (NewsHeaderView3) state[1], (JoinPoint) state[2]);
        return null;
    }
}
