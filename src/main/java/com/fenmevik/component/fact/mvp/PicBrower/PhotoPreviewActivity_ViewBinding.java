/*
 * ButterKnife binding for `PhotoPreviewActivity`. The constructor finds the toolbar title view and
 * stores it in the activity, and `unbind` clears that reference. Only the title is bound; the
 * pager is looked up by the activity itself.
 */
package com.fenmevik.component.fact.mvp.PicBrower;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.fact.R;

public class PhotoPreviewActivity_ViewBinding implements Unbinder {
	private PhotoPreviewActivity target;

	@UiThread
	public PhotoPreviewActivity_ViewBinding(PhotoPreviewActivity target, View source) {
		this.target = target;

		// Throws if the layout has no `public_toolbar_title` view of type `TextView`; the quoted
		// field name appears in that error.
		target.titleTextView = Utils.findRequiredViewAsType(source, R.id.public_toolbar_title, "field 'titleTextView'", TextView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		PhotoPreviewActivity target = this.target;
		// A second `unbind` fails, because the target was cleared by the first call.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.titleTextView = null;
	}
}
