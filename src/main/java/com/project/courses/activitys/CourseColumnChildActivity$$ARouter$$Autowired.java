/*
 * Copies the launching Intent's extras into a CourseColumnChildActivity's routed fields, after
 * fetching a SerializationService from ARouter.
 */
package com.project.courses.activitys;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CourseColumnChildActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CourseColumnChildActivity substitute = (CourseColumnChildActivity)target;
    // The field's current value is the fallback, so a missing courseColumnId extra leaves it
    // unchanged, while a missing name extra sets name to null.
    substitute.courseColumnId = substitute.getIntent().getIntExtra("courseColumnId", substitute.courseColumnId);
    substitute.name = substitute.getIntent().getStringExtra("name");
  }
}
