/*
 * Fills a LiveDetailsActivity's routed fields: inject looks up the SerializationService through
 * ARouter, casts the target, and copies the intent's "courseId" extra into courseId.
 */
package com.project.courses.activitys;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class LiveDetailsActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LiveDetailsActivity substitute = (LiveDetailsActivity)target;
    // Null when the extra is missing or was not put as a string.
    substitute.courseId = substitute.getIntent().getStringExtra("courseId");
  }
}
