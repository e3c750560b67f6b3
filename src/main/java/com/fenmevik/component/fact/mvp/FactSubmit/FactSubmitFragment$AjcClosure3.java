/*
 * Plays the same role for the execution of submit. run casts state as fragment, title, content and
 * join point, passes them to FactSubmitFragment.performSubmit and returns null.
 */
package com.fenmevik.component.fact.mvp.FactSubmit;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FactSubmitFragment$AjcClosure3 extends AroundClosure {
  public FactSubmitFragment$AjcClosure3(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    FactSubmitFragment.performSubmit((FactSubmitFragment) state[0], (String) state[1], (String) state[2], (JoinPoint) state[3]);
    return null;
  }
}
