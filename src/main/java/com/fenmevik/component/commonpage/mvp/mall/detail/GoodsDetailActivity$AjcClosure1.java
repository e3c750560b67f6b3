/*
 * Lets the login advice run requestExchange later. state[0] holds the activity and state[1] the
 * join point, in the order exchangeGoods packs them.
 */
package com.fenmevik.component.commonpage.mvp.mall.detail;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GoodsDetailActivity$AjcClosure1 extends AroundClosure {
    public GoodsDetailActivity$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;



        GoodsDetailActivity.requestExchange((GoodsDetailActivity) state[0],(JoinPoint) state[1]);

        return null;
    }
}
