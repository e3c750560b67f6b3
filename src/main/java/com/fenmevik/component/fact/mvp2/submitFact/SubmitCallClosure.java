/*
 * Runs FactSubmitSecondActivity.submitCall with activity, target, title, content and join point
 * from its state array, in that order, when LoginAspect proceeds.
 */
package com.fenmevik.component.fact.mvp2.submitFact;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SubmitCallClosure extends AroundClosure {
    public SubmitCallClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        FactSubmitSecondActivity.submitCall((FactSubmitSecondActivity)state[0], (FactSubmitSecondActivity)state[1], (String)state[2], (String)state[3], (JoinPoint)state[4]);
        return null;
    }
}
