/*
 * Stand-in for MVPArms (JessYanCoding, com.jess.arms), not served by Maven Central: written from
 * this project's callers. An activity or fragment whose lifecycle bounds the Rx streams bound to
 * it with RxLifecycleUtils (BaseActivity and BaseFragment are ones).
 */
package com.jess.arms.integration.lifecycle;

import android.arch.lifecycle.LifecycleOwner;

public interface Lifecycleable extends LifecycleOwner {
}
