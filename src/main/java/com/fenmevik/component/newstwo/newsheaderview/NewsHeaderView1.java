/*
 * Header variant with a weather block, a town shortcut and a search icon. After the base class
 * inflates the layout, initViews injects the weather service and looks up the extra views. It asks
 * the service for the current weather to fill the temperature text and icon. It then wires clicks
 * on the weather block, search icon and town text to ARouter page routes.
 */
package com.fenmevik.component.newstwo.newsheaderview;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonservice.weather.BaseWeatherBean;
import com.fenmevik.component.commonservice.weather.OnWeatherCallBack;
import com.fenmevik.component.commonservice.weather.WeatherService;
import com.fenmevik.component.commonservice.weather.entity.WeatherBean;
import com.fenmevik.component.newstwo.R;

public class NewsHeaderView1 extends BaseNewsHeaderView {

    TextView weatherLogoText;
    ImageView weatherLogoImage;

    ViewGroup weatherLayout;
    TextView townText;

    ImageView homeLogo;
    TextView homeNameText;

    ImageView searchIcon;

    /**
     * Filled by the inject call in initViews and read only by the null check there.
     */
    @Autowired(name = "/weather/service/weather_setting")
    WeatherService weatherService;

    public NewsHeaderView1(@NonNull Context context) {
        super(context);
    }

    public NewsHeaderView1(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public NewsHeaderView1(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.newstwo_headerview_one;
    }

    @Override
    protected void onViewReady() {
    }

    @Override
    public void initViews(Context context) {
        super.initViews(context);
        // Must run before the weatherService check below, or that check always sees null.
        ARouter.getInstance().inject(this);
        weatherLogoText = (TextView) getView().findViewById(R.id.tv_weather_logo);
        weatherLogoImage = (ImageView) getView().findViewById(R.id.iv_weather_logo);
        homeLogo = (ImageView) getView().findViewById(R.id.iv_home_logo);
        homeNameText = (TextView) getView().findViewById(R.id.tv_home_name);
        townText = (TextView) getView().findViewById(R.id.tv_town_id);
        searchIcon = (ImageView) getView().findViewById(R.id.iv_top_search);
        weatherLayout = (ViewGroup) getView().findViewById(R.id.fragment_index_weather_linearId);

        // Without a service, the weather text and icon keep the values from the layout.
        if (weatherService != null) {
            weatherService.loadBaseWeather(new OnWeatherCallBack() {
                @Override
                public void onBaseWeatherResult(BaseWeatherBean baseWeatherBean) {
                    if (baseWeatherBean != null) {
                        try {
                            // Uses the first lives entry. A null or empty list, or an element of
                            // another type, throws, and the exception is swallowed, leaving the
                            // text and icon unchanged. For example, a temperature of 23 shows as
                            // "23 C°".
                            weatherLogoText.setText(((BaseWeatherBean.LivesBean) baseWeatherBean.getLives().get(0)).getTemperature() + " C°");
                            weatherLogoImage.setImageResource(((BaseWeatherBean.LivesBean) baseWeatherBean.getLives().get(0)).getWeatherIconRes());
                        } catch (Exception e) {

                        }
                    }
                }

                @Override
                public void onWeatherResult(WeatherBean weatherBean) {

                }
            });
        }

        // Each click opens an ARouter page. Only the town route passes extras.
        weatherLayout.setOnClickListener((v) -> openWeatherPage(v));
        searchIcon.setOnClickListener((v) -> openSearchPage(v));
        townText.setOnClickListener((v) -> openTownNews(v));
        onViewReady();
    }

    private static void openWeatherPage(View view) {
        ARouter.getInstance().build("/weather/weather_activity").navigation();
    }

    private static void openSearchPage(View view) {
        ARouter.getInstance().build("/search/search_activity").navigation();
    }

    /**
     * Sends id "town" and a fixed title to the news list route as string extras.
     */
    private static void openTownNews(View view) {
        ARouter.getInstance().build("/news_two/news_list_activity")
                .withString("title", "乡镇部门")
                .withString("id", "town").navigation();
    }

}
