/*
 * Carries the arguments of one updateFollow call so that the login aspect, when it proceeds, runs
 * CommunityUserServiceImpl.updateFollowBody with them.
 */
package com.fenmevik.component.community.service;

import com.fenmevik.component.commonservice.community.OnResponseCallBack;

import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CommunityUserServiceImpl$UpdateFollowClosure extends AroundClosure {
    public CommunityUserServiceImpl$UpdateFollowClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // The args passed to run are ignored; the state order of instance, map, callback and join
        // point is set by updateFollow.
        Object[] state = this.state;
        CommunityUserServiceImpl.updateFollowBody((CommunityUserServiceImpl) state[0], (Map) state[1], (OnResponseCallBack) state[2], (JoinPoint) state[3]);
        return null;
    }
}
