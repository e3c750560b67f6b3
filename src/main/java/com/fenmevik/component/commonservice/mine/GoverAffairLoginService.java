/*
 * Declares an IProvider service that is told of a successful login with the resulting
 * UserLoginBean and returns nothing.
 */
package com.fenmevik.component.commonservice.mine;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.fenmevik.component.commonservice.mine.bean.UserLoginBean;

public interface GoverAffairLoginService extends IProvider {
    void onLoginSuccess(UserLoginBean userLoginBean);
}
