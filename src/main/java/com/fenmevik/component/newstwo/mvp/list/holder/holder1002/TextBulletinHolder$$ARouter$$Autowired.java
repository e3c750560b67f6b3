/*
 * Looks up the detail-dispatch service through ARouter at /common_page/service/dispatch_page and
 * stores it in a TextBulletinHolder's field. The holder's item clicks pass that field on, so this
 * must run for the holder before any click.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.holder1002;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;

public class TextBulletinHolder$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TextBulletinHolder substitute = (TextBulletinHolder)target;
    substitute.dispatchNewsDetailService = (DispatchCommonPageService) ARouter.getInstance().build("/common_page/service/dispatch_page").navigation();
  }
}
