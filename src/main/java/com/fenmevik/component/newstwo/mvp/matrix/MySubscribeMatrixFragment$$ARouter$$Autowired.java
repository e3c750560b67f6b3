/*
 * Copies the title, name and id arguments from a MySubscribeMatrixFragment's Bundle into its
 * fields and looks up the page-dispatch service through ARouter. The fragment calls it via
 * ARouter.getInstance().inject(this) in setupFragmentComponent.
 */
package com.fenmevik.component.newstwo.mvp.matrix;

import android.util.Log;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;

public class MySubscribeMatrixFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MySubscribeMatrixFragment substitute = (MySubscribeMatrixFragment)target;
    // getArguments() must be non-null here, because a fragment opened without a Bundle fails on
    // this line.
    substitute.title = substitute.getArguments().getString("title");
    substitute.name = substitute.getArguments().getString("name");
    substitute.id = substitute.getArguments().getString("id");
    // A missing id is only logged, so the fragment still opens with a null id.
    if (null == substitute.id) {
      Log.e("ARouter::", "The field 'id' is null, in class '" + MySubscribeMatrixFragment.class.getName() + "!");
    }
    substitute.dispatchNewsDetailService = (DispatchCommonPageService) ARouter.getInstance().build("/common_page/service/dispatch_page").navigation();
  }
}
