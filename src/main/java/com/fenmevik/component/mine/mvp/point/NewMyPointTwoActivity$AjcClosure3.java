/*
 * Around-closure for the execution of goShop: run passes the activity and join point held in state
 * to openMall and returns null.
 */
package com.fenmevik.component.mine.mvp.point;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NewMyPointTwoActivity$AjcClosure3 extends AroundClosure { public NewMyPointTwoActivity$AjcClosure3(Object[] args) { super(args); }
public java.lang.Object run(Object[] args) { NewMyPointTwoActivity.openMall((NewMyPointTwoActivity) this.state[0], (JoinPoint) this.state[1]); return null; }}
