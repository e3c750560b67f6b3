package com.fenmevik.component.commonres.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.support.v7.app.AppCompatActivity;

import com.fenmevik.component.app.app.DataService;
import com.fenmevik.component.app.mvp.splash.ThirdSDKInitHelp;
import com.fenmevik.component.commonres.R;
import com.fenmevik.component.commonsdk.utils.save.UserConfigUtil;
import com.fenmevik.component.mine.mvp.login.secondpage.LoginSecondActivity;
import com.jess.arms.utils.ArmsUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import com.fenmevik.testing.AppTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(AppTestRunner.class)
public class EditCommentDialogLoginGateTest {

    private AppCompatActivity activity;
    private EditCommentDialog dialog;

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        ThirdSDKInitHelp.initSdks(app, ArmsUtils.obtainAppComponentFromContext(app).repositoryManager()
                .obtainRetrofitService(DataService.class));
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        dialog = new EditCommentDialog(activity, R.style.FullScreenDialog);
    }

    @Test
    public void withoutLoginTheLoginPageOpensInsteadOfTheDialog() {
        UserConfigUtil.setToken("");
        EditCommentDialog.showEditCommentDialog(dialog, activity);

        assertFalse(dialog.isShowing());
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginSecondActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void whenLoggedInTheDialogShows() {
        UserConfigUtil.setToken("token-1");
        EditCommentDialog.showEditCommentDialog(dialog, activity);

        assertTrue(dialog.isShowing());
        assertTrue(dialog.getCommentEdit().hasFocus());
    }
}
