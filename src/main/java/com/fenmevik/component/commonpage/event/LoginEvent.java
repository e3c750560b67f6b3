/*
 * Carries one integer login status, set at construction and read back through getStatus.
 */
package com.fenmevik.component.commonpage.event;

public class LoginEvent {

    private int status;

    public LoginEvent(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }
}
