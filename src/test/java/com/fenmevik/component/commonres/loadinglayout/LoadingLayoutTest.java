package com.fenmevik.component.commonres.loadinglayout;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import com.fenmevik.component.commonres.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import com.fenmevik.testing.AppTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(AppTestRunner.class)
public class LoadingLayoutTest {

    @Test
    public void switchesBetweenLoadingErrorEmptyAndContent() {
        TextView content = new TextView(RuntimeEnvironment.getApplication());
        int[] retries = {0};
        // as inflated from XML: the content is the layout's own child
        LoadingLayout layout = new LoadingLayout(RuntimeEnvironment.getApplication()) {
            {
                addView(content);
                onFinishInflate();
            }
        };
        layout.setOnRetryClickListener(v -> retries[0]++);
        View empty = layout.findViewById(R.id.public_empty_retry);
        View error = layout.findViewById(R.id.public_error_retry);
        View loading = layout.findViewById(R.id.iv_loading);
        assertEquals(View.VISIBLE, content.getVisibility());

        layout.showLoadingView();
        assertEquals(View.VISIBLE, ((View) loading.getParent()).getVisibility());
        assertEquals(View.GONE, content.getVisibility());

        layout.showErrorView();
        assertEquals(View.VISIBLE, ((View) error.getParent()).getVisibility());
        assertEquals(View.GONE, ((View) loading.getParent()).getVisibility());
        error.performClick();
        assertEquals(1, retries[0]);

        layout.showEmptyView();
        assertEquals(View.VISIBLE, ((View) empty.getParent()).getVisibility());
        assertEquals(View.GONE, ((View) error.getParent()).getVisibility());

        layout.showFourthView();
        assertEquals(View.VISIBLE, content.getVisibility());
        assertEquals(View.GONE, ((View) empty.getParent()).getVisibility());
    }
}
