/*
 * Stand-in for MVPArms (JessYanCoding, com.jess.arms), not served by Maven Central: written from
 * this project's callers. The view side of a contract; what a view shows is its own, so the
 * defaults do nothing.
 */
package com.jess.arms.mvp;

import android.support.annotation.NonNull;

public interface IView {
    default void showLoading() {
    }

    default void hideLoading() {
    }

    default void showError() {
    }

    default void showMessage(@NonNull String message) {
    }

    default void killMyself() {
    }
}
