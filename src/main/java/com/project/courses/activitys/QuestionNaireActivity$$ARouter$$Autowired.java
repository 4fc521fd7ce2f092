/*
 * Copies the launching intent's "id" string extra into QuestionNaireActivity's questionnaireId
 * when ARouter injects into the given target, after fetching the serialization service through
 * ARouter navigation; a missing extra sets the field to null.
 */
package com.project.courses.activitys;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class QuestionNaireActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    QuestionNaireActivity substitute = (QuestionNaireActivity)target;
    substitute.questionnaireId = substitute.getIntent().getStringExtra("id");
  }
}
