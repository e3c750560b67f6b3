/*
 * Copies the title, name and id route arguments of a MatrixFragment from its arguments bundle into
 * its fields and looks up two services by route path. Because of this,
 * ARouter.getInstance().inject(fragment) must run after the fragment's arguments are set.
 */
package com.fenmevik.component.newstwo.mvp.matrix;

import android.util.Log;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.commonservice.matrix.MatrixSubscribeService;

public class MatrixFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MatrixFragment substitute = (MatrixFragment)target;
    substitute.title = substitute.getArguments().getString("title");
    substitute.name = substitute.getArguments().getString("name");
    substitute.id = substitute.getArguments().getString("id");
    // A missing id is only logged; the field stays null and injection carries on.
    if (null == substitute.id) {
      Log.e("ARouter::", "The field 'id' is null, in class '" + MatrixFragment.class.getName() + "!");
    }
    // Both services are resolved from the route table by path, matching the names in the
    // fragment's Autowired annotations.
    substitute.dispatchNewsDetailService = (DispatchCommonPageService) ARouter.getInstance().build("/common_page/service/dispatch_page").navigation();
    substitute.matrixSubscribeService = (MatrixSubscribeService) ARouter.getInstance().build("/news_two/service/matrix_subscribe").navigation();
  }
}
