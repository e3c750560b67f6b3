/*
 * Fills ServiceFragment's weatherService, when ARouter.inject is called on that fragment, with
 * whatever the router returns for the weather-setting path, cast to WeatherService.
 */
package com.fenmevik.component.newstwo.mvp.service;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ServiceFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast fails if inject is given any other kind of object.
    ServiceFragment substitute = (ServiceFragment)target;
    substitute.weatherService = (com.fenmevik.component.commonservice.weather.WeatherService) ARouter.getInstance().build("/weather/service/weather_setting").navigation();
  }
}
