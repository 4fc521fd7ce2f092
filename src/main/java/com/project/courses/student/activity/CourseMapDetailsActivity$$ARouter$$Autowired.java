/*
 * Injects route arguments into CourseMapDetailsActivity. It first looks up the
 * SerializationService through ARouter, then copies the int extra "courseId" into the activity's
 * field, keeping the field's current value when the extra is absent.
 */
package com.project.courses.student.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CourseMapDetailsActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CourseMapDetailsActivity substitute = (CourseMapDetailsActivity)target;
    substitute.courseId = substitute.getIntent().getIntExtra("courseId", substitute.courseId);
  }
}
