/*
 * Lets LoginAspect run the call to checkInviteCode later. state holds the caller, the target and
 * the join point in that order, and run forwards them to invokeCheckInviteCode.
 */
package com.fenmevik.component.mine.mvp.indexMine;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MineFragment$AjcClosure1 extends AroundClosure {
    public MineFragment$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        MineFragment.invokeCheckInviteCode(((MineFragment)state[0]), ((MineFragment)state[1]), ((JoinPoint) state[2]));

        return null;
    }
}
