package com.fenmevik.component.commonpage.mvp.comment.commit.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * One instance per CommitCommentComponent.
 */
@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface CommitCommentScope {
}
