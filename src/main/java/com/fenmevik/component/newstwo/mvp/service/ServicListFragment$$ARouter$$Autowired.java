/*
 * Fills the router-injected fields of ServicListFragment when ARouter.inject is called on it. The
 * child list comes from the fragment's arguments under the key "data", and the dispatch service is
 * whatever the router returns for its page path.
 */
package com.fenmevik.component.newstwo.mvp.service;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ServicListFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ServicListFragment substitute = (ServicListFragment)target;
    // getArguments() must be non-null at this point; an absent "data" key yields null, which
    // setupAdapters treats as nothing to show.
    substitute.childDTOList = (java.util.ArrayList<com.fenmevik.component.newstwo.mvp.list.entity.GovAffairListBean2.DataGovaffair.ChildDTO>)substitute.getArguments().getSerializable("data");
    substitute.dispatchNewsDetailService = (com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService) ARouter.getInstance().build("/common_page/service/dispatch_page").navigation();
  }
}
