/*
 * Makes Dagger satisfy any request for PersonalInfoContract.Model with the
 * PersonalInfoActivityModel instance, with no provider body.
 */
package com.fenmevik.component.mine.mvp.personalInfo.di;

import com.fenmevik.component.mine.mvp.personalInfo.PersonalInfoActivityModel;
import com.fenmevik.component.mine.mvp.personalInfo.PersonalInfoContract;

import dagger.Binds;

@dagger.Module
public abstract class PersonalInfoModule {
    @Binds
    abstract PersonalInfoContract.Model bindModel(PersonalInfoActivityModel model);
}
