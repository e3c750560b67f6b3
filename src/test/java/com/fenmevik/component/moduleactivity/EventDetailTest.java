package com.fenmevik.component.moduleactivity;

import static com.fenmevik.component.moduleactivity.EventsScreens.nextStarted;
import static com.fenmevik.component.moduleactivity.EventsScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonservice.activity.DispatchActivityDetailService;
import com.fenmevik.component.moduleactivity.mvp.detail.ActivityDetailActivity;
import com.fenmevik.testing.AppTestRunner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import stubserver.StubServer;

@RunWith(AppTestRunner.class)
public class EventDetailTest {

    @Before
    public void setUp() throws Exception {
        StubServer.ensureStarted().reset();
        EventsScreens.startApp();
    }

    private ActivityDetailActivity open(Intent intent) throws InterruptedException {
        ActivityDetailActivity page = Robolectric.buildActivity(ActivityDetailActivity.class, intent).setup().get();
        TextView title = page.findViewById(R.id.tv_title_activity);
        waitFor(() -> title.getText().length() > 0);
        return page;
    }

    private static String apply(ActivityDetailActivity page) {
        return ((TextView) page.findViewById(R.id.tv_apply)).getText().toString();
    }

    /** Mine's "my activities" looks the service up by its route and hands it the event id. */
    @Test
    public void myActivitiesOpensTheDetailThroughTheService() throws Exception {
        DispatchActivityDetailService service = (DispatchActivityDetailService)
                ARouter.getInstance().build("/activity/service/activity_detail").navigation();
        service.openActivityDetail("301");
        Intent started = nextStarted();
        assertEquals(ActivityDetailActivity.class.getName(), started.getComponent().getClassName());

        ActivityDetailActivity page = open(started);

        assertEquals("全民健身运动会", ((TextView) page.findViewById(R.id.tv_title_activity)).getText().toString());
        assertEquals("龙泉市体育中心", ((TextView) page.findViewById(R.id.tv_location_activity)).getText().toString());
        assertTrue(((TextView) page.findViewById(R.id.tv_time_activity)).getText().toString().startsWith("时间：2024.01.01-"));
        assertEquals("报名", apply(page));
        assertEquals(1, StubServer.ensureStarted().received("/events/301").size());
    }

    @Test
    public void signUpIsClosedOutsideARunningEvent() throws Exception {
        String[][] cases = {{"304", "未开始"}, {"305", "已结束"}, {"313", "已删除"}};
        for (String[] c : cases) {
            ActivityDetailActivity page = open(new Intent().putExtra("id", c[0]));
            assertEquals(c[0], c[1], apply(page));
            assertFalse(c[0], page.findViewById(R.id.tv_apply).isClickable());
        }
    }
}
