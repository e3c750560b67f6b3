/*
 * Lets the login advice run exchangeGoodsCall, which calls exchangeGoods. state[0] holds the
 * activity and state[1] the join point, as invokeExchangeGoods packs them.
 */
package com.fenmevik.component.commonpage.mvp.mall.detail;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GoodsDetailActivity$AjcClosure3 extends AroundClosure {
    public GoodsDetailActivity$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;



        GoodsDetailActivity.exchangeGoodsCall((GoodsDetailActivity) state[0],(JoinPoint) state[1]);

        return null;
    }
}
