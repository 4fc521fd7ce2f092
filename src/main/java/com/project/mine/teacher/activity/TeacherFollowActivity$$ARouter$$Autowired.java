/*
 * Copies the "userId" and "userName" string extras from a TeacherFollowActivity's intent into its
 * fields, after fetching the SerializationService from ARouter; a target of any other type fails
 * the cast, and absent extras leave the fields null.
 */
package com.project.mine.teacher.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class TeacherFollowActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TeacherFollowActivity substitute = (TeacherFollowActivity)target;
    substitute.userId = substitute.getIntent().getStringExtra("userId");
    substitute.userName = substitute.getIntent().getStringExtra("userName");
  }
}
