/*
 * Defers LiveShopActivity.robRedWar: run unpacks state as activity, presenter and join point, in
 * the order onClick stores them, and passes them on.
 */
package com.fenmevik.component.commonpage.mvp.live_shop;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class LiveShopActivity$AjcClosure3 extends AroundClosure{
	public LiveShopActivity$AjcClosure3(Object[] args) { super(args); }
	@Override
	public Object run(Object[] args) { Object[] state = (Object[]) this.state; LiveShopActivity.robRedWar((LiveShopActivity) state[0],(LiveShopRedWarPresenter) state[1],(JoinPoint) state[2]); return null; }
}
