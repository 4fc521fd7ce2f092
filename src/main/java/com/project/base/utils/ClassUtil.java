/*
 * Finds, by reflection, the view-model class named in the generic type arguments of an object's
 * direct superclass.
 */
package com.project.base.utils;

import androidx.lifecycle.AndroidViewModel;

import com.project.base.base.NoViewModel;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class ClassUtil {
    /**
     * 通过获取范型的方式，获取到对应 vm 的 class
     */
    public static <T> Class<T> getViewModelClass(Object presenter) {
        Class<T> vmClass = getGenericSuperArgument(presenter.getClass(), AndroidViewModel.class);
        //判断是否符合以下要求，不符合则返回 null
        if (vmClass == null || vmClass == AndroidViewModel.class || vmClass == NoViewModel.class) {
            return null;
        }
        return vmClass;
    }

    /**
     * Only the direct superclass is examined, and the first argument assignable to genericSuperClz
     * wins; for X extends Base<MyVm, Binding>, MyVm is returned, while a non-generic superclass
     * gives null.
     */
    public static <T> Class<T> getGenericSuperArgument(Class<?> clz, Class<?> genericSuperClz) {
        Type type = clz.getGenericSuperclass();
        // 只查看直接父类的泛型参数
        if (type != null && type instanceof ParameterizedType) {
            Type[] arguments = ((ParameterizedType) type).getActualTypeArguments();
            for (int i = 0, len = arguments.length; i < len; i++) {
                Class<T> clazz = (Class<T>) arguments[i];
                if (genericSuperClz.isAssignableFrom(clazz)) {
                    return clazz;
                }
            }
        }
        return null;
    }
}
