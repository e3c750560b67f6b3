/*
 * Binds WeatherFragment's annotated fields to views under a given root and routes the back
 * button's clicks to onClick. unbind undoes both. The constructor looks up every view by id.
 * findRequiredView and findRequiredViewAsType throw if a view is missing or of the wrong type, so
 * a layout change that drops or retypes one of these ids fails at bind time. unbind may be called
 * only once per binding; a second call throws.
 */
package com.fenmevik.component.weather.mvp.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenmevik.component.weather.R;

public class WeatherFragment_ViewBinding implements Unbinder {
  private WeatherFragment target;

  /**
   * Kept so that unbind can detach the click listener it set.
   */
  private View toolbarBackView;

  @UiThread
  public WeatherFragment_ViewBinding(final WeatherFragment target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.weatherTextView = Utils.findRequiredViewAsType(source, R.id.activity_wetaher_detail_weatherId, "field 'weatherTextView'", TextView.class);
    target.temperatureTextView = Utils.findRequiredViewAsType(source, R.id.activity_wetaher_detail_temperatureId, "field 'temperatureTextView'", TextView.class);
    target.winPowerTextView = Utils.findRequiredViewAsType(source, R.id.activity_weather_detail_windpowerId, "field 'winPowerTextView'", TextView.class);
    target.winDirectionTextView = Utils.findRequiredViewAsType(source, R.id.activity_weather_detail_winddirectionId, "field 'winDirectionTextView'", TextView.class);
    target.humidityTextView = Utils.findRequiredViewAsType(source, R.id.activity_weather_detail_humidityId, "field 'humidityTextView'", TextView.class);
    target.timeTextView = Utils.findRequiredViewAsType(source, R.id.activity_weather_detail_timed, "field 'timeTextView'", TextView.class);
    target.activity_wetaher_city = Utils.findRequiredViewAsType(source, R.id.activity_wetaher_city, "field 'activity_wetaher_city'", TextView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'onClick'");
    toolbarBackView = view;
    // DebouncingOnClickListener suppresses a repeat click until the main thread has handled the
    // previous one, so onClick does not fire twice for one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WeatherFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so any later unbind reaches the exception above instead
    // of clearing twice.
    this.target = null;

    target.toolbar = null;
    target.toolbarTitle = null;
    target.weatherTextView = null;
    target.temperatureTextView = null;
    target.winPowerTextView = null;
    target.winDirectionTextView = null;
    target.humidityTextView = null;
    target.timeTextView = null;
    target.activity_wetaher_city = null;

    // Removing the listener drops the anonymous class's reference to the fragment, so the view no
    // longer keeps it alive.
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
  }
}
