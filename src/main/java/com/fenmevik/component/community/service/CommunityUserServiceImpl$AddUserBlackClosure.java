package com.fenmevik.component.community.service;

import com.fenmevik.component.commonservice.community.OnResponseCallBack;

import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CommunityUserServiceImpl$AddUserBlackClosure extends AroundClosure {
    public CommunityUserServiceImpl$AddUserBlackClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] paramArrayOfObject) {
        // The argument to run is ignored; the array captured at construction is used, and its
        // indices must follow the order built in addUserBlack.
        Object[] arrayOfObject = state;
        CommunityUserServiceImpl.addUserBlackBody((CommunityUserServiceImpl) arrayOfObject[0], (Map) arrayOfObject[1], (OnResponseCallBack) arrayOfObject[2], (JoinPoint) arrayOfObject[3]);
        // Null is returned because addUserBlack is void.
        return null;
    }
}
