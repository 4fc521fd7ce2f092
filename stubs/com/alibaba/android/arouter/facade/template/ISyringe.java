// Stand-in for ARouter's ISyringe: the interface the generated X$$ARouter$$Autowired helpers implement.
package com.alibaba.android.arouter.facade.template;

public interface ISyringe {
    void inject(Object target);
}
