/*
 * A class that declares no fields, methods or constructors of its own.
 */
package com.fenmevik.component.commonservice.commonpage.entity;

public class DispatchBaseBean {
}
