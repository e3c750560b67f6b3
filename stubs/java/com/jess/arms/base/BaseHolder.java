/*
 * Stand-in for MVPArms (JessYanCoding, com.jess.arms), not served by Maven Central: written from
 * this project's callers, which use only its item click listener.
 */
package com.jess.arms.base;

import android.view.View;

public abstract class BaseHolder {
    private BaseHolder() {
    }

    public interface OnViewClickListener {
        void onViewClick(View view, int position);
    }
}
