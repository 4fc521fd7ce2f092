/*
 * Fills a DynamicDetailsActivity's dynamicId and userId from the intent extras id and userId after
 * fetching ARouter's serialization service. Each field keeps its current value when its key is
 * absent.
 */
package com.project.circles.dynamic.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class DynamicDetailsActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    DynamicDetailsActivity substitute = (DynamicDetailsActivity)target;
    substitute.dynamicId = substitute.getIntent().getIntExtra("id", substitute.dynamicId);
    substitute.userId = substitute.getIntent().getIntExtra("userId", substitute.userId);
  }
}
