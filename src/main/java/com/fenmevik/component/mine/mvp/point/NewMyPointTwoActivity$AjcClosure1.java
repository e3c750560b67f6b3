/*
 * Wraps the call to goShop as an AspectJ around-closure: run takes the two activity references and
 * the join point from state, passes them to dispatchGoShop, and returns null because goShop is
 * void.
 */
package com.fenmevik.component.mine.mvp.point;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NewMyPointTwoActivity$AjcClosure1 extends AroundClosure { public NewMyPointTwoActivity$AjcClosure1(Object[] args) { super(args); }
public java.lang.Object run(Object[] args) { NewMyPointTwoActivity.dispatchGoShop((NewMyPointTwoActivity) this.state[0], (NewMyPointTwoActivity) this.state[1], (JoinPoint) this.state[2]); return null; }}
