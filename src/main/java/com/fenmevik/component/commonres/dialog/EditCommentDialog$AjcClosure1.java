/*
 * A closure whose run unpacks its state as the dialog, the context and the join point, passes them
 * to EditCommentDialog.invokeShow, and returns null.
 */
package com.fenmevik.component.commonres.dialog;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

@SuppressWarnings("ALL")
public class EditCommentDialog$AjcClosure1 extends AroundClosure { public
EditCommentDialog$AjcClosure1(Object[] args) { super(args); } @Override public Object
run(Object[] args) { Object[] state = (Object[])this.state;
EditCommentDialog.invokeShow((EditCommentDialog)state[0],
(Context)state[1], (JoinPoint) state[2]); return null; } }
