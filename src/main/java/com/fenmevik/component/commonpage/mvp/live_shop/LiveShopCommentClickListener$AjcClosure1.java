/*
 * Deferred call to LiveShopCommentClickListener.showCommentDialog: run unpacks state as listener,
 * dialog, context and join point, matching the array built in the listener's onClick, and returns
 * null.
 */
package com.fenmevik.component.commonpage.mvp.live_shop;

import android.content.Context;

import com.fenmevik.component.commonres.dialog.EditCommentDialog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class LiveShopCommentClickListener$AjcClosure1 extends AroundClosure{
	public LiveShopCommentClickListener$AjcClosure1(Object[] args) { super(args); }
	@Override
	public Object run(Object[] args) { Object[] state = (Object[]) this.state; LiveShopCommentClickListener.showCommentDialog((LiveShopCommentClickListener) state[0],(EditCommentDialog) state[1],(Context) state[2],(JoinPoint) state[3]); return null; }
}
