/*
 * Stand-in for MVPArms (JessYanCoding, com.jess.arms), not served by Maven Central: written from
 * this project's callers. A presenter, released by its activity or fragment in onDestroy.
 */
package com.jess.arms.mvp;

public interface IPresenter {
    void onDestroy();
}
