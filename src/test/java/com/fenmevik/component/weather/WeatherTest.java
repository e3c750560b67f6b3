package com.fenmevik.component.weather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.app.app.DataService;
import com.fenmevik.component.app.mvp.splash.ThirdSDKInitHelp;
import com.fenmevik.component.commonservice.weather.BaseWeatherBean;
import com.fenmevik.component.commonservice.weather.OnWeatherCallBack;
import com.fenmevik.component.commonservice.weather.WeatherService;
import com.fenmevik.component.commonservice.weather.entity.WeatherBean;
import com.fenmevik.component.weather.mvp.ui.WeatherActivity;
import com.fenmevik.testing.AppTestRunner;
import com.jess.arms.utils.ArmsUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.LocalDate;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/**
 * Weather: the weather screen (live readings and the 4-day forecast from AMap's API) and the
 * weather service the header bars call.
 */
@RunWith(AppTestRunner.class)
public class WeatherTest {

    private StubServer server;
    private AppCompatActivity page;

    @Before
    public void setUp() {
        server = StubServer.ensureStarted();
        server.reset();
        // the app past its start: a page in front and the SDKs (the router among them) started, as
        // the splash page does once the privacy policy is accepted
        page = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ThirdSDKInitHelp.initSdks(page.getApplication(), ArmsUtils.obtainAppComponentFromContext(page)
                .repositoryManager().obtainRetrofitService(DataService.class));
    }

    @Test
    public void weatherScreenShowsEachLiveReadingAndTheForecast() throws Exception {
        ARouter.getInstance().build("/weather/weather_activity").navigation();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        WeatherActivity activity = Robolectric.buildActivity(WeatherActivity.class, intent).setup().get();
        int[] days = {R.id.item_weather_todayId, R.id.item_weather_nextOneDayId, R.id.item_weather_nextTwoDayId, R.id.item_weather_nextThreeDayId};
        waitFor(() -> text(activity.findViewById(R.id.activity_wetaher_detail_temperatureId)).length() > 0
                && text(activity.findViewById(days[3]).findViewById(R.id.item_Weather_max_temperatureId)).length() > 0);

        assertEquals("天气", text(activity.findViewById(R.id.toolbar_title)));
        assertEquals("龙泉", text(activity.findViewById(R.id.activity_wetaher_city)));
        assertEquals("多云", text(activity.findViewById(R.id.activity_wetaher_detail_weatherId)));
        assertEquals("24", text(activity.findViewById(R.id.activity_wetaher_detail_temperatureId)));
        assertEquals("东南", text(activity.findViewById(R.id.activity_weather_detail_winddirectionId)));
        assertEquals("≤3", text(activity.findViewById(R.id.activity_weather_detail_windpowerId)));
        assertEquals("67", text(activity.findViewById(R.id.activity_weather_detail_humidityId)));

        String[] weekNames = {"星期一", "星期二", "星期三", "星期四", "星期五", "星期六", "星期日"};
        String[][] temps = {{"18", "27"}, {"17", "23"}, {"16", "29"}, {"19", "26"}};
        int[] icons = {R.drawable.weather_duoyun, R.drawable.weather_xiaoyu, R.drawable.weather_qingtian, R.drawable.weather_leizhenyu};
        for (int i = 0; i < days.length; i++) {
            android.view.View day = activity.findViewById(days[i]);
            assertEquals(weekNames[LocalDate.now().plusDays(i).getDayOfWeek().getValue() - 1], text(day.findViewById(R.id.item_weather_week)));
            assertEquals(temps[i][0], text(day.findViewById(R.id.item_Weather_min_temperatureId)));
            assertEquals(temps[i][1], text(day.findViewById(R.id.item_Weather_max_temperatureId)));
            ImageView icon = day.findViewById(R.id.item_weather_iconId);
            assertEquals(icons[i], shadowOf(icon.getDrawable()).getCreatedFromResId());
        }
        List<StubServer.Request> asked = server.received("/v3/weather/weatherInfo");
        assertEquals(2, asked.size());
        for (StubServer.Request r : asked) assertEquals("331181", r.param("city"));
    }

    @Test
    public void headerWeatherComesThroughTheService() throws Exception {
        // as the header bars get it (@Autowired by path) and call it
        WeatherService service = (WeatherService) ARouter.getInstance().build("/weather/service/weather_setting").navigation();
        BaseWeatherBean[] live = new BaseWeatherBean[1];
        WeatherBean[] current = new WeatherBean[1];
        OnWeatherCallBack callBack = new OnWeatherCallBack() {
            @Override
            public void onBaseWeatherResult(BaseWeatherBean result) {
                live[0] = result;
            }

            @Override
            public void onWeatherResult(WeatherBean result) {
                current[0] = result;
            }
        };
        // NewsHeaderView1 loads the live weather (AMap's); MenuLayout's status-bar weather
        // asks the weather host through loadCurrentWeather
        service.loadBaseWeather(callBack);
        service.loadCurrentWeather(callBack);
        waitFor(() -> live[0] != null && current[0] != null);

        BaseWeatherBean.LivesBean today = live[0].getLives().get(0);
        assertEquals("24", today.getTemperature());
        assertEquals("多云", today.getWeather());
        assertEquals(R.drawable.weather_duoyun, today.getWeatherIconRes());
        assertEquals(67, today.getHumidity());
        assertEquals("24", current[0].getData().get(1).getValue());
        assertTrue(current[0].getIcon().startsWith(server.root()));
        assertEquals("龙泉", server.received("/api/weather/zjweather/fetchCurrentWeather").get(0).param("area"));
    }

    private static String text(android.view.View view) {
        return ((TextView) view).getText().toString();
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(condition.getAsBoolean());
    }
}
