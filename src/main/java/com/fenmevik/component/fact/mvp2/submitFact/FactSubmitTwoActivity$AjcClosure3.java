/*
 * Closure for the execution of submit. run takes the activity, title, content and join point from
 * state, in that order, and calls doSubmit, then returns null.
 */
package com.fenmevik.component.fact.mvp2.submitFact;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FactSubmitTwoActivity$AjcClosure3 extends AroundClosure {
    public FactSubmitTwoActivity$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        FactSubmitTwoActivity.doSubmit((FactSubmitTwoActivity) this.state[0], (String) this.state[1], (String) this.state[2], (JoinPoint) this.state[3]);
        return null;
    }
}
