/*
 * Fills a MatrixDetailActivity when ARouter.inject is called on it: id and titleName come from the
 * "id" and "title" intent extras, and newsService from the route path
 * "/news_two/service/news_setting". An absent extra leaves its field null, because getStringExtra
 * returns null.
 */
package com.fenmevik.component.matrix.mvp.matrixdetail;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonservice.news.NewsService;

public class MatrixDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MatrixDetailActivity substitute = (MatrixDetailActivity)target;
    substitute.id = substitute.getIntent().getStringExtra("id");
    substitute.titleName = substitute.getIntent().getStringExtra("title");
    substitute.newsService = (NewsService) ARouter.getInstance().build("/news_two/service/news_setting").navigation();
  }
}
