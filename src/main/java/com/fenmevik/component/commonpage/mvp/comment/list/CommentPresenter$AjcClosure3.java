/*
 * Holds the arguments of uploadComment2 as a closure that LoginAspect can run later. run unpacks
 * the stored state and calls CommentPresenter.postComment.
 */
package com.fenmevik.component.commonpage.mvp.comment.list;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class CommentPresenter$AjcClosure3 extends AroundClosure {
    public CommentPresenter$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The args parameter is ignored and values come from state. Slots 0 to 9 must match the
        // order in which uploadComment2 fills its state array.
        CommentPresenter.postComment((CommentPresenter) state[0], (String) state[1], (String) state[2], Conversions.intValue(state[3]), (String) state[4], (String) state[5], (String) state[6], Conversions.intValue(state[7]), Conversions.intValue(state[8]), (JoinPoint)state[9]);
        return null;
    }
}
