/*
 * Carries the deferred shop call for the login aspect. run() unpacks the activity twice and the
 * call-site join point, in the order they were stored, and calls goShopCallAdvice.
 */
package com.fenmevik.component.mine.mvp.point;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NewMyPointActivity$AjcClosure1 extends AroundClosure {
  public NewMyPointActivity$AjcClosure1(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = ((Object[])this.state);
    NewMyPointActivity.goShopCallAdvice((NewMyPointActivity) state[0], (NewMyPointActivity) state[1], (JoinPoint) state[2]);
    return null;
  }
}
