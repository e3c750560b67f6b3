package com.fenmevik.component.commonadapter.common_adapter;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * A holder field whose value the first holder of its class makes in onInit and all later holders
 * of the class share.
 */
@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface Singleton {
}
