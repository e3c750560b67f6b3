/*
 * Contract, looked up through ARouter as an IProvider, for reading the push client id and for
 * reading or switching whether push is on.
 */
package com.fenmevik.component.commonservice.push;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface PushService extends IProvider {
    String getClientId();

    boolean isPushEnabled();

    void setPushEnabled(boolean enabled);
}
