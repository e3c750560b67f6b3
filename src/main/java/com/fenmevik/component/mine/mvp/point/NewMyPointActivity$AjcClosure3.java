/*
 * Deferred body of goShop() for the login aspect. run() passes the stored activity and execution
 * join point to openShopPage.
 */
package com.fenmevik.component.mine.mvp.point;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NewMyPointActivity$AjcClosure3 extends AroundClosure {
  public NewMyPointActivity$AjcClosure3(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = ((Object[])this.state);
    NewMyPointActivity.openShopPage((NewMyPointActivity) state[0], (JoinPoint) state[1]);
    return null;
  }
}
