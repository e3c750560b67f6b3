package com.fenmevik.component.commonpage.config.newsheaderview;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Runs goMine's body once LoginAspect proceeds: state holds the view and the JoinPoint, as goMine
 * builds it.
 */
public class NewsHeaderView3$AjcClosure1 extends AroundClosure {
    public NewsHeaderView3$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        NewsHeaderView3.goMine_aroundBody0((NewsHeaderView3) state[0], (JoinPoint) state[1]);
        return null;
    }
}
