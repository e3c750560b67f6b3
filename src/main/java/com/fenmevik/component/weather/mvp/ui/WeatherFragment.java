/*
 * Shows weather for one fixed city. When lazy loading fires it asks the presenter for forecast and
 * live data, and the presenter calls showAllWeather and showBaseWeather back on the main thread.
 * Forecast data fills four day items found by id, each with weekday, icon and night/day
 * temperatures. The live reading fills the detail text views, with the displayed time taken from
 * the device clock. Views are bound through WeatherFragment_ViewBinding. mPresenter comes from the
 * Dagger injection in setupFragmentComponent, so that injection must happen before lazyLoadData.
 */
package com.fenmevik.component.weather.mvp.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenmevik.component.commonres.base.fragment.BaseLazyLoadFragment;
import com.fenmevik.component.commonservice.weather.BaseWeatherBean;
import com.fenmevik.component.commonservice.weather.entity.AllWeatherBean;
import com.fenmevik.component.weather.R;
import com.fenmevik.component.weather.mvp.contract.WeatherContract;
import com.fenmevik.component.weather.mvp.di.DaggerWeatherFragmentComponent;
import com.fenmevik.component.weather.mvp.presenter.WeatherPresenter;
import com.fenmevik.component.weather.utils.WeatherUtils;
import com.jess.arms.di.component.AppComponent;

import java.util.List;

@Route(path = "/weather/weather_fragment")
public class WeatherFragment extends BaseLazyLoadFragment<WeatherPresenter> implements WeatherContract.View {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;

    @BindView(R.id.activity_wetaher_detail_weatherId)
    TextView weatherTextView;
    @BindView(R.id.activity_wetaher_detail_temperatureId)
    TextView temperatureTextView;
    @BindView(R.id.activity_weather_detail_windpowerId)
    TextView winPowerTextView;
    @BindView(R.id.activity_weather_detail_winddirectionId)
    TextView winDirectionTextView;
    @BindView(R.id.activity_weather_detail_humidityId)
    TextView humidityTextView;
    @BindView(R.id.activity_weather_detail_timed)
    TextView timeTextView;
    @BindView(R.id.activity_wetaher_city)
    TextView activity_wetaher_city;

    /**
     * Day slots in display order, today first. showForecast expects exactly this many casts, four.
     */
    private int itemIds[] = new int[]{
            R.id.item_weather_todayId,
            R.id.item_weather_nextOneDayId, R.id.item_weather_nextTwoDayId, R.id.item_weather_nextThreeDayId};

    @Override
    public void lazyLoadData() {
        // The two requests are independent and may finish in either order; each fills its own set
        // of views.
        mPresenter.fetchForecast();
        mPresenter.fetchLive();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.weather_fragment_layout;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component from the app-wide component with this fragment as the view,
        // then injects the fragment, which is where the presenter comes from.
        DaggerWeatherFragmentComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        toolbar.setBackgroundColor(Color.TRANSPARENT);
        // The title and city label are fixed text and do not come from either response.
        toolbarTitle.setText("天气");
        activity_wetaher_city.setText("龙泉");
    }


    @Override
    public void showAllWeather(AllWeatherBean allWeatherBean) {
        // Only a response whose infocode equals "10000" is shown; any other code is dropped
        // without feedback. A null infocode would throw here.
        if (allWeatherBean.getInfocode().equals("10000")) {
            List<AllWeatherBean.ForecastsBean> forecasts = allWeatherBean.getForecasts();
            if (forecasts != null && forecasts.size() > 0) {
                // Only the first forecast entry's casts are used, even if the list holds more.
                showForecast(forecasts.get(0).getCasts());
            }
        }
    }

    @Override
    public void showBaseWeather(BaseWeatherBean baseWeatherBean) {
        // Like showAllWeather, but this bean has only the status, which is "1" on success (and
        // "0" on failure) rather than the infocode.
        if (baseWeatherBean.getStatus().equals("1")) {
            List<BaseWeatherBean.LivesBean> lives = baseWeatherBean.getLives();
            if (lives != null && lives.size() > 0) {
                // Only the first live reading is shown.
                showLiveDetail(lives.get(0));

            }
        }
    }

    /**
     * Each live reading goes to its own view.
     */
    private void showLiveDetail(BaseWeatherBean.LivesBean livesBean) {
        weatherTextView.setText(livesBean.getWeather());
        temperatureTextView.setText(livesBean.getTemperature());
        winDirectionTextView.setText(livesBean.getWindDirection());
        humidityTextView.setText(String.valueOf(livesBean.getHumidity()));
        winPowerTextView.setText(livesBean.getWindPower());
        // The time shown is when the reading was displayed, as hours and minutes, not a time taken
        // from the response.
        timeTextView.setText(WeatherUtils.formatTime(System.currentTimeMillis(), "HH:mm"));
    }

    private void showForecast(List<AllWeatherBean.ForecastsBean.CastsBean> castsBeans) {
        // one forecast entry per day item; skip when the counts differ
        if (castsBeans.size() != itemIds.length) return;
        // Cast i goes to item i, so cast 0 fills today's item and cast 3 the third day after.
        for (int i = 0; i < itemIds.length; i++) {
            final AllWeatherBean.ForecastsBean.CastsBean castsBean = castsBeans.get(i);
            RelativeLayout relativeLayout = (RelativeLayout) findViewById(itemIds[i]);
            TextView textView = (TextView) relativeLayout.findViewById(R.id.item_weather_week);
            ImageView imageView = (ImageView) relativeLayout.findViewById(R.id.item_weather_iconId);
            TextView minTempTextView = (TextView) relativeLayout.findViewById(R.id.item_Weather_min_temperatureId);
            TextView maxTempTextView = (TextView) relativeLayout.findViewById(R.id.item_Weather_max_temperatureId);
            textView.setText(WeatherUtils.getWeekName(castsBean.getWeek()));
            int icon = WeatherUtils.getWeatherIcon(castsBean.getDayweather());
            // A result of -1 means no icon was matched; the image then keeps whatever it showed
            // before.
            if (icon != -1) {
                imageView.setImageResource(WeatherUtils.getWeatherIcon(castsBean.getDayweather()));
            }
            // The lower figure is the night temperature and the upper figure the day temperature.
            minTempTextView.setText(castsBean.getNighttemp());
            maxTempTextView.setText(castsBean.getDaytemp());
        }

    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @OnClick(R.id.toolbar_back)
    public void onClick(View view) {
        if (view.getId() == R.id.toolbar_back) {
            getActivity().finish();
        }
    }
}
