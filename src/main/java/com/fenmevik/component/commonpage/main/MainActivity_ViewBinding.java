/*
 * ButterKnife binder for MainActivity: the constructor finds the four jump buttons in the given
 * root view and assigns them to the activity's fields, and unbind sets those fields back to null.
 * The activity's click handlers need these fields filled first. unbind works once; a second call
 * throws because the target reference is dropped on the first.
 */
package com.fenmevik.component.commonpage.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.commonpage.R;

public class MainActivity_ViewBinding implements Unbinder {
    private MainActivity target;

    @UiThread
    public MainActivity_ViewBinding(MainActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails when the id is missing or the view is not a Button; the
        // quoted string names the field in that error.
        target.button = Utils.findRequiredViewAsType(source, R.id.jump, "field 'button'", Button.class);
        target.button2 = Utils.findRequiredViewAsType(source, R.id.jump2, "field 'button2'", Button.class);
        target.button3 = Utils.findRequiredViewAsType(source, R.id.jump3, "field 'button3'", Button.class);
        target.button4 = Utils.findRequiredViewAsType(source, R.id.jump4, "field 'button4'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copied to a local so the fields can still be cleared after the shared reference is
        // nulled.
        MainActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.button = null;
        target.button2 = null;
        target.button3 = null;
        target.button4 = null;
    }
}
