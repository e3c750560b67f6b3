/*
 * Closure for a call to submit made from onClick. run takes the caller, target, title, content and
 * join point from state, in that order, and passes them to invokeSubmit, then returns null.
 */
package com.fenmevik.component.fact.mvp2.submitFact;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FactSubmitTwoActivity$AjcClosure1 extends AroundClosure {
    public FactSubmitTwoActivity$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        FactSubmitTwoActivity.invokeSubmit((FactSubmitTwoActivity) state[0], (FactSubmitTwoActivity) state[1], (String) state[2], (String) state[3], (JoinPoint) state[4]);
        return null;
    }
}
