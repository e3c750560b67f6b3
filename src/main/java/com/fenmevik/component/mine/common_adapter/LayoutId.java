/*
 * Runtime-retained type annotation holding a layout name as a string, so it can be read by
 * reflection.
 */
package com.fenmevik.component.mine.common_adapter;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * description: handle layout id
 */
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface LayoutId{
    String value();
}
