/*
 * Around-closure whose run method calls emptyGoMineAdvice with the NewsHeaderView3 and the join
 * point held at state positions 0 and 1.
 */
package com.fenmevik.component.newstwo.newsheaderview;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NewsHeaderView3$AjcClosure1 extends AroundClosure {
    public NewsHeaderView3$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        NewsHeaderView3.emptyGoMineAdvice((NewsHeaderView3) state[0], (JoinPoint) state[1]);
        return null;
    }
}
