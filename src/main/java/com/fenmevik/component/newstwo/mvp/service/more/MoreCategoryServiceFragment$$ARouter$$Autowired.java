/*
 * Fills MoreCategoryServiceFragment from its arguments and from ARouter: "data" becomes
 * childDTOList and the dispatch service comes from the "/common_page/service/dispatch_page" route.
 */
package com.fenmevik.component.newstwo.mvp.service.more;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;

import java.util.ArrayList;

public class MoreCategoryServiceFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MoreCategoryServiceFragment substitute = (MoreCategoryServiceFragment)target;
    // getArguments() must be non-null or this throws; the cast to ArrayList of ChildDTO is
    // unchecked, so elements of another type only fail later, when the list is read.
    substitute.childDTOList = (ArrayList<com.fenmevik.component.newstwo.mvp.list.entity.GovAffairListBean2.DataGovaffair.ChildDTO>)substitute.getArguments().getSerializable("data");
    substitute.dispatchNewsDetailService = (DispatchCommonPageService) ARouter.getInstance().build("/common_page/service/dispatch_page").navigation();
  }
}
