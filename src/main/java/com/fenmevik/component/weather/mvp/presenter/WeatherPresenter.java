/*
 * Loads weather data for the view through two independent requests: fetchForecast asks the model
 * for the multi-day forecast and fetchLive for the current reading. Each builds a URL from the
 * configured server base, then runs an RxJava chain that makes the request on the IO scheduler,
 * retries on error, and moves delivery to the Android main thread. Results reach the view through
 * an ErrorHandleSubscriber built from the injected errorHandler, so errors go to that handler
 * rather than to onNext. Each chain is tied to the view's lifecycle. The injected fields are set
 * only after construction, by member injection.
 */
package com.fenmevik.component.weather.mvp.presenter;

import android.app.Application;
import android.support.annotation.Nullable;

import com.fenmevik.component.commonservice.weather.BaseWeatherBean;
import com.fenmevik.component.commonservice.weather.entity.AllWeatherBean;
import com.fenmevik.component.weather.mvp.contract.WeatherContract;
import com.fenmevik.res.AppSettings;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class WeatherPresenter extends BasePresenter<WeatherContract.Model, WeatherContract.View> {
    @Inject
    @Nullable
    RxErrorHandler errorHandler;
    @Inject
    @Nullable
    AppManager appManager;
    @Inject
    @Nullable
    Application application;


    @Inject
    public WeatherPresenter(WeatherContract.Model model, WeatherContract.View rootView) {
        super(model, rootView);
    }

    public void fetchForecast() {
        // The path has no leading slash, so the base from AppSettings.serverUrl() must end with
        // "/". extensions=all selects the forecast form of the same endpoint that fetchLive calls.
        String url = AppSettings.serverUrl() + "v3/weather/weatherInfo?key=YOUR_AMAP_KEY&city=331181&extensions=all";
        // Both subscribeOn calls pick the IO scheduler, so the request runs off the main thread.
        // RetryWithDelay(3, 2) resubscribes up to three times, two seconds apart, before the error
        // reaches the subscriber. observeOn makes onNext run on the main thread, where the view
        // may be touched.
        mModel.getAllWeather(url).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe((Consumer<Disposable>) WeatherPresenter::onForecastSubscribe)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(WeatherPresenter::onForecastComplete)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<AllWeatherBean>(errorHandler) {

                    @Override
                    public void onNext(AllWeatherBean value) {
                        renderAllWeather(value);
                    }

                    private void renderAllWeather(AllWeatherBean weatherBean) {
                        // The view reference can be cleared while a response is still in flight,
                        // so it is checked before use.
                        if (mRootView != null) {
                            mRootView.showAllWeather(weatherBean);
                        }
                    }
                });

    }


    /**
     * Runs when the forecast chain is subscribed; the empty body means no loading state is shown.
     */
    private static void onForecastSubscribe(Disposable disposable) throws Exception {

    }

    private static void onForecastComplete() throws Exception {

    }


    public void fetchLive() {
        // Same endpoint and city as fetchForecast, but extensions=base selects the live reading.
        String url = AppSettings.serverUrl() + "v3/weather/weatherInfo?key=YOUR_AMAP_KEY&city=331181&extensions=base";
        mModel.getBaseWeather(url).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe((Consumer<Disposable>) WeatherPresenter::onLiveSubscribe)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(WeatherPresenter::onLiveComplete)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseWeatherBean>(errorHandler) {

                    @Override
                    public void onNext(BaseWeatherBean value) {
                        renderBaseWeather(value);
                    }

                    private void renderBaseWeather(BaseWeatherBean baseWeatherBean) {
                        if (mRootView != null) {
                            mRootView.showBaseWeather(baseWeatherBean);
                        }
                    }
                });
    }

    private static void onLiveSubscribe(Disposable disposable) throws Exception {

    }

    private static void onLiveComplete() throws Exception {

    }


}
