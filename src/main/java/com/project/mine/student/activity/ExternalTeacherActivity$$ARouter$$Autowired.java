/*
 * Fills ExternalTeacherActivity's lecturerId from the launching intent's "lecturerid" string extra
 * when ARouter injection runs, after looking up ARouter's SerializationService.
 */
package com.project.mine.student.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * ARouter注入的字节码文件
 *
 */
public class ExternalTeacherActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ExternalTeacherActivity substitute = (ExternalTeacherActivity)target;
    // The value is null when the intent carries no such extra.
    substitute.lecturerId = substitute.getIntent().getStringExtra("lecturerid");
  }
}
