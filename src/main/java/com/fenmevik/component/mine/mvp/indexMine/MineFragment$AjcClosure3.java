/*
 * Lets LoginAspect run the body of checkInviteCode. state holds the fragment and the execution
 * join point, and run passes them to checkInviteCodeBody.
 */
package com.fenmevik.component.mine.mvp.indexMine;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MineFragment$AjcClosure3 extends AroundClosure {
    public MineFragment$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        MineFragment.checkInviteCodeBody(((MineFragment)state[0]), ((JoinPoint) state[1]));

        return null;
    }
}
