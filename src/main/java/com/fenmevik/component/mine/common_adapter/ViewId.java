/*
 * Runtime-retained field annotation holding a view id name as a string, readable by reflection.
 */
package com.fenmevik.component.mine.common_adapter;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * description: handle view id
 */
@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface ViewId{
    String value();
}
