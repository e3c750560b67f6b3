/*
 * Implements ARouter's ISyringe for MenuLayout. inject casts the target to MenuLayout and fills
 * its weatherService and dispatchNewsDetailService fields by building each field's route path and
 * navigating to it.
 */
package com.fenmevik.component.commonpage.config.status;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.commonservice.weather.WeatherService;

public class MenuLayout$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MenuLayout substitute = (MenuLayout)target;
    // navigation returns Object, so each result is cast to the field type, and a service of
    // another type under that path throws ClassCastException.
    substitute.weatherService = (WeatherService) ARouter.getInstance().build("/weather/service/weather_setting").navigation();
    substitute.dispatchNewsDetailService = (DispatchCommonPageService) ARouter.getInstance().build("/common_page/service/dispatch_page").navigation();
  }
}
