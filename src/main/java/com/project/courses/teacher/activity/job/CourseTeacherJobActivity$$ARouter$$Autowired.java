/*
 * Copies the "courseId" and "id" int extras from the launching intent into the activity's courseId
 * and homeworkId fields, keeping each field's current value when the extra is missing, and fetches
 * a SerializationService through ARouter.
 */
package com.project.courses.teacher.activity.job;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CourseTeacherJobActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CourseTeacherJobActivity substitute = (CourseTeacherJobActivity)target;
    substitute.courseId = substitute.getIntent().getIntExtra("courseId", substitute.courseId);
    // The extra key is "id", which matches the name given in the @Autowired annotation on
    // homeworkId.
    substitute.homeworkId = substitute.getIntent().getIntExtra("id", substitute.homeworkId);
  }
}
