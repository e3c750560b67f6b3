/*
 * Holds the activity, the boxed flag and the join point that townSubscribe packs into its state
 * array; run unboxes the flag, passes all three to doTownSubscribe and returns null.
 */
package com.fenmevik.component.matrix.mvp.matrixdetail;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class MatrixDetailActivity$AjcClosure1 extends AroundClosure {
  public MatrixDetailActivity$AjcClosure1(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    MatrixDetailActivity.doTownSubscribe((MatrixDetailActivity)state[0],Conversions.booleanValue(state[1]),(JoinPoint)state[2]);
    return null;
  }
}
