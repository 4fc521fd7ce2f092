/*
 * Copies launch intent extras into the StudentFileCommentActivity passed to inject, so its
 * Autowired fields hold the navigation arguments. Some extra keys differ from the field names:
 * "speakId" fills speakerId, "courseid" fills courseId and "userId" fills ownerUserId.
 */
package com.project.courses.student.activity.file;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class StudentFileCommentActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    StudentFileCommentActivity substitute = (StudentFileCommentActivity)target;
    // Each int extra falls back to the field's current value when it is absent, while a missing
    // coursewareType becomes null.
    substitute.coursewareId = substitute.getIntent().getIntExtra("coursewareId", substitute.coursewareId);
    substitute.coursewareType = substitute.getIntent().getStringExtra("coursewareType");
    substitute.speakerId = substitute.getIntent().getIntExtra("speakId", substitute.speakerId);
    substitute.courseId = substitute.getIntent().getIntExtra("courseid", substitute.courseId);
    substitute.ownerUserId = substitute.getIntent().getIntExtra("userId", substitute.ownerUserId);
  }
}
