// Stand-in for ARouter's SerializationService, named by the generated X$$ARouter$$Autowired helpers.
package com.alibaba.android.arouter.facade.service;

import java.lang.reflect.Type;

public interface SerializationService {
    <T> T parseObject(String input, Type clazz);
}
