/*
 * Runs FactSubmitSecondActivity.submitBody with the activity, title, content and join point stored
 * in its state array, in that order, when LoginAspect proceeds.
 */
package com.fenmevik.component.fact.mvp2.submitFact;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SubmitBodyClosure extends AroundClosure {
    public SubmitBodyClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        FactSubmitSecondActivity.submitBody((FactSubmitSecondActivity)state[0], (String)state[1], (String)state[2], (JoinPoint)state[3]);
        return null;
    }
}
