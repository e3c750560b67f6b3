/*
 * Wraps the deferred uploadComment2 call for LoginAspect. run reads the eleven-slot state array
 * built in submitComment by position and unboxes the int slots with Conversions, so the slot order
 * there and here must stay identical.
 */
package com.fenmevik.component.commonpage.mvp.comment.list;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class CommentFragment$AjcClosure5 extends AroundClosure {
    public CommentFragment$AjcClosure5(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        CommentFragment.callUploadComment((CommentFragment)state[0], (CommentPresenter)state[1], (String)state[2], (String)state[3], Conversions.intValue(state[4]), (String)state[5], (String)state[6], (String)state[7], Conversions.intValue(state[8]), Conversions.intValue(state[9]), (JoinPoint)state[10]);
        return null;
    }
}
