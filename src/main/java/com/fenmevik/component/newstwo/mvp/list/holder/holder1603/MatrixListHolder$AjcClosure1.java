/*
 * Holds the arguments of one requestSubscribe call while LoginAspect decides whether to proceed.
 * run unpacks state in a fixed order: holder, boolean, id string, item holder, join point.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.holder1603;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class MatrixListHolder$AjcClosure1 extends AroundClosure {
    public MatrixListHolder$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The result is null because requestSubscribe returns nothing.
        MatrixListHolder.requestSubscribe((MatrixListHolder) state[0], Conversions.booleanValue(state[1]), (String) state[2], (NewMyMatrixItemHolder) state[3], (JoinPoint) state[4]);
        return null;
    }
}
