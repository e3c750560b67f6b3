/*
 * Header variant with a weather readout, a search button, a town link, and a middle logo and title
 * that callers can set. After the base class inflates commonpage_headerview_one, initView injects
 * the weather service through ARouter and finds its child views in the inflated tree. It then
 * requests base weather to fill in the temperature and icon, and wires three clicks to ARouter
 * routes. setMiddleImageView and setMiddleTextView return the view so that calls can be chained.
 */
package com.fenmevik.component.commonpage.config.newsheaderview;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.R;
import com.fenmevik.component.commonservice.weather.BaseWeatherBean;
import com.fenmevik.component.commonservice.weather.OnWeatherCallBack;
import com.fenmevik.component.commonservice.weather.WeatherService;
import com.fenmevik.component.commonservice.weather.entity.WeatherBean;

public class NewsHeaderView1 extends BaseNewsHeaderView {

    /**
     * Filled by ARouter.inject in initView using the named path. If it is still null afterwards,
     * the null check skips loading the weather.
     */
    @Autowired(name = "/weather/service/weather_setting")
    WeatherService weatherService;
    /**
     * These fields have no initializers, so the values initView assigns during the superclass
     * constructor are not reset afterwards.
     */
    TextView weatherTxt;
    ImageView weatherImg;
    ImageView middleImg;
    TextView middleTxt;
    TextView townTxt;
    ImageView searchImg;
    ViewGroup weatherContainer;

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
    public void initView(Context context) {
        super.initView(context);
        // Runs after super.initView has inflated the layout and before weatherService is read
        // below. Like the rest of initView, it executes inside the constructor.
        ARouter.getInstance().inject(this);
        weatherTxt = getView().findViewById(R.id.tv_weather_logo);
        weatherImg =getView().findViewById(R.id.iv_weather_logo);
        middleImg =getView().findViewById(R.id.iv_home_logo);
        middleTxt =getView().findViewById(R.id.tv_home_name);
        townTxt =getView().findViewById(R.id.tv_town_id);
        searchImg =getView().findViewById(R.id.iv_top_search);
        weatherContainer =getView().findViewById(R.id.fragment_index_weather_linearId);


        if(weatherService != null){
            weatherService.loadBaseWeather(new OnWeatherCallBack() {
                @Override
                public void onWeatherResult(WeatherBean bean) {

                }

                @Override
                public void onBaseWeatherResult(BaseWeatherBean bean) {
                    // Only the first entry of getLives is used. Example: a temperature of 23
                    // becomes the text "23 C°". Any exception, such as from an empty lives list,
                    // is swallowed and leaves the text and icon as the layout set them.
                    if (bean != null) {
                        try {
                            weatherTxt.setText(bean.getLives().get(0).getTemperature() + " C°");
                            weatherImg.setImageResource(bean.getLives().get(0).getWeatherIconRes());
                        } catch (Exception e) {

                        }
                    }
                }
            });
        }


        // Routes are opened by path alone, except the town link, which also passes a fixed title
        // and the id "town".
        weatherContainer.setOnClickListener(v -> {
            ARouter.getInstance().build("/weather/weather_activity").navigation();

        });


        searchImg.setOnClickListener(v -> {
            ARouter.getInstance().build("/search/search_activity").navigation();
        });

        townTxt.setOnClickListener(v->{
            ARouter.getInstance().build("/news_two/news_list_activity")
                    .withString("title","乡镇部门")
                    .withString("id", "town")
                    .navigation();
        });

        // Called last, so an override can rely on every field above being set and every listener
        // being wired.
        handleViewBySourceId();
    }

    @Override
    protected void handleViewBySourceId() {

    }


    /**
     * Works only after construction, because middleImg is found during initView. Returns this so
     * that setMiddleTextView can follow in the same chain.
     */
    public NewsHeaderView1 setMiddleImageView(int resId) {
        middleImg.setImageResource(resId);
        return this;
    }

    public NewsHeaderView1 setMiddleTextView(CharSequence sequence) {
        middleTxt.setText(sequence);
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.commonpage_headerview_one;
    }

}
