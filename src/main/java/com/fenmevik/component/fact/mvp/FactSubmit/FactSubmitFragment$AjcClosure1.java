/*
 * Holds the arguments of one call to submit for the login aspect. run reads state as fragment,
 * target, title, content and join point, calls FactSubmitFragment.submitAdvised and returns null.
 */
package com.fenmevik.component.fact.mvp.FactSubmit;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FactSubmitFragment$AjcClosure1 extends AroundClosure {
  public FactSubmitFragment$AjcClosure1(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    FactSubmitFragment.submitAdvised((FactSubmitFragment) state[0], (FactSubmitFragment) state[1], (String) state[2], (String) state[3], (JoinPoint) state[4]);
    return null;
  }
}
