/*
 * Looks up the weather service route through ARouter and stores the result in NewsHeaderView1's
 * weatherService when that view is injected.
 */
package com.fenmevik.component.newstwo.newsheaderview;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonservice.weather.WeatherService;

public class NewsHeaderView1$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    NewsHeaderView1 substitute = (NewsHeaderView1)target;
    // The cast result is stored as is. NewsHeaderView1 treats a null weatherService as having no
    // weather to show.
    substitute.weatherService = (WeatherService) ARouter.getInstance().build("/weather/service/weather_setting").navigation();
  }
}
