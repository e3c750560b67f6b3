/*
 * Wraps the body of showEditComment for LoginAspect; run unpacks the fragment and join point from
 * the state array and calls doShowEditComment, which opens the comment dialog.
 */
package com.fenmevik.component.commonpage.mvp.comment.list;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CommentFragment$AjcClosure3 extends AroundClosure {
    public CommentFragment$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        CommentFragment.doShowEditComment((CommentFragment)state[0], (JoinPoint)state[1]);
        return null;
    }
}
