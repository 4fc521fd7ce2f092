/*
 * Injects the routing extras into a CoursejobVideoDetailsActivity: inject looks up the
 * SerializationService, casts the target, then copies the intent's "jobId" int (keeping the
 * field's current value when absent) and its "type" and "name" strings into jobId, jobType and
 * jobName.
 */
package com.project.courses.student.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CoursejobVideoDetailsActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CoursejobVideoDetailsActivity substitute = (CoursejobVideoDetailsActivity)target;
    substitute.jobId = substitute.getIntent().getIntExtra("jobId", substitute.jobId);
    substitute.jobType = substitute.getIntent().getStringExtra("type");
    substitute.jobName = substitute.getIntent().getStringExtra("name");
  }
}
