/*
 * Wraps the call site of townSubscribe for the login aspect. run unpacks the same five-slot state
 * array and passes it to proceedTownSubscribe, which then makes the actual townSubscribe call.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.holder1606;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class PingHuMatrixListHolder$AjcClosure3 extends AroundClosure {
  public PingHuMatrixListHolder$AjcClosure3(Object[] state) {
    super(state);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    PingHuMatrixListHolder.proceedTownSubscribe((PingHuMatrixListHolder)state[0], Conversions.booleanValue(state[1]), (String)state[2], (PingHuHaoMatrixListItemHolder)state[3], (JoinPoint)state[4]);
    return null;
  }
}
