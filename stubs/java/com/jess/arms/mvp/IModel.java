/*
 * Stand-in for MVPArms (JessYanCoding, com.jess.arms), not served by Maven Central: written from
 * this project's callers. A model, released by its presenter's onDestroy.
 */
package com.jess.arms.mvp;

public interface IModel {
    void onDestroy();
}
