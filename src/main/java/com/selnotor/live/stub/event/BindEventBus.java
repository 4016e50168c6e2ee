/*
 * Runtime-retained class marker; BaseActivity.onCreate registers an annotated activity with the
 * default EventBus before initView.
 */
package com.selnotor.live.stub.event;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface BindEventBus {
}
