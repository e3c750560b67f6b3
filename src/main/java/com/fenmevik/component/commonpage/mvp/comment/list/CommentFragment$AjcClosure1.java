/*
 * Wraps the deferred call to showEditComment so LoginAspect can run it later; run unpacks the
 * state array in the order onClick built it: fragment, target, join point.
 */
package com.fenmevik.component.commonpage.mvp.comment.list;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CommentFragment$AjcClosure1 extends AroundClosure {
    public CommentFragment$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        CommentFragment.callShowEditComment((CommentFragment)state[0], (CommentFragment)state[1], (JoinPoint)state[2]);
        return null;
    }
}
