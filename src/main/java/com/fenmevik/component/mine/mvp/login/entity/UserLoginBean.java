package com.fenmevik.component.mine.mvp.login.entity;

/**
 * The server's answer to a login, registration or session lookup: the same record as the
 * service-side bean, under the name the mine screens use.
 */
public class UserLoginBean extends com.fenmevik.component.commonservice.mine.bean.UserLoginBean {
}
