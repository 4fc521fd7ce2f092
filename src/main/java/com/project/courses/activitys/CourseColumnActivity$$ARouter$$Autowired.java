/*
 * Fills a CourseColumnActivity's columnId and columnName from its launching Intent's "id" and
 * "name" extras when inject is called, after fetching ARouter's SerializationService; columnId
 * keeps its current value when "id" is absent.
 */
package com.project.courses.activitys;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CourseColumnActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CourseColumnActivity substitute = (CourseColumnActivity)target;
    substitute.columnId = substitute.getIntent().getIntExtra("id", substitute.columnId);
    substitute.columnName = substitute.getIntent().getStringExtra("name");
  }
}
