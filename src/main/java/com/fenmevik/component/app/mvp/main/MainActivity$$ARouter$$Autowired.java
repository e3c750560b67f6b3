/*
 * Fills a MainActivity's fields: two services are looked up from the router by path, and the JSON
 * string and advert list are read from the activity's current intent, so calling it again after
 * setIntent picks up the new extras.
 */
package com.fenmevik.component.app.mvp.main;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.commonservice.mine.MineService;

import java.util.ArrayList;

public class MainActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MainActivity substitute = (MainActivity)target;
    substitute.mineService = (MineService)ARouter.getInstance().build("/mine/service/auto_login").navigation();
    substitute.dispatchNewsDetailService = (DispatchCommonPageService)ARouter.getInstance().build("/common_page/service/dispatch_page").navigation();
    // A missing extra sets jsonData to null rather than keeping the earlier value.
    substitute.jsonData = substitute.getIntent().getStringExtra("json_data");
    // The cast is unchecked, and a missing extra leaves adverts null.
    substitute.adverts = (ArrayList)substitute.getIntent().getSerializableExtra("advertList");
  }
}
