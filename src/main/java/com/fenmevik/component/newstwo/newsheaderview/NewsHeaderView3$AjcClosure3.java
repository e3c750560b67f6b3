/*
 * Around-closure whose run method passes state entries 0 and 1 as caller and callee, and entry 2
 * as the join point, to runGoMineCallAdvice. That method then invokes goMine on the callee.
 */
package com.fenmevik.component.newstwo.newsheaderview;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NewsHeaderView3$AjcClosure3 extends AroundClosure {
    public NewsHeaderView3$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        NewsHeaderView3.runGoMineCallAdvice((NewsHeaderView3) state[0], (NewsHeaderView3) state[1], (JoinPoint) state[2]);
        return null;
    }
}
