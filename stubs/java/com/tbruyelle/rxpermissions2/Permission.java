/*
 * Stand-in for RxPermissions' Permission (com.tbruyelle.rxpermissions2): the result of a request;
 * granted is true when every asked permission is granted (the callers read only that field).
 */
package com.tbruyelle.rxpermissions2;

public class Permission {
    public final boolean granted;

    Permission(boolean granted) {
        this.granted = granted;
    }
}
