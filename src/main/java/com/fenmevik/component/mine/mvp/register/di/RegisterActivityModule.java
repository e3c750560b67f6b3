/*
 * Binds the RegisterContract.Model interface to RegisterModel, so requests for the model interface
 * get RegisterModel.
 */
package com.fenmevik.component.mine.mvp.register.di;

import com.fenmevik.component.mine.mvp.register.RegisterContract;
import com.fenmevik.component.mine.mvp.register.RegisterModel;

import dagger.Binds;

/**
 * 注册
 */
@dagger.Module
public abstract class RegisterActivityModule {
    @Binds
    abstract RegisterContract.Model bindModel(RegisterModel model);
}
