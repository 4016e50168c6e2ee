package com.selnotor.live.android.base.permission;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Method annotation if check collected permission pass, call the method.
 *
 * 用来标注一个方法,检测权限是否同意才能执行该方法
 *
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD})
public @interface CheckPermission {
    /**
     * need to apply for the runtime permission collection.
     */
    String[] permissions();

    /**
     * if true, the method is still called when the permissions are not granted.
     */
    boolean isProcess() default false;

    /**
     * if false, permissions rejected before are not requested again.
     */
    boolean isRepeatRequest() default true;

    /**
     * set if all permissions of this request group are needed.
     *
     * if false, each permission is requested separately and the method is called
     * when at least one of them is granted.
     */
    boolean isAllAccpet() default true;
}
