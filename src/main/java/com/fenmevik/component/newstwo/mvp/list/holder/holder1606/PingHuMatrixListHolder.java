/*
 * Shows a block of matrix accounts as a vertical nested list and puts subscribe taps through a
 * login check. bindBlock gives each row a PingHuHaoMatrixListItemHolder. A row tap opens the
 * detail page. An addMatrix tap runs callTownSubscribe, LoginAspect, AjcClosure3,
 * proceedTownSubscribe, townSubscribe, LoginAspect again, AjcClosure1 and then
 * invokeTownSubscribe, which sends the request. The join point descriptions used on that path are
 * built once at class initialisation.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.holder1606;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fenmevik.component.commonpage.base.entity.NewsListEntity.BlockBean;
import com.fenmevik.component.commonpage.base.utils.NewsUtil;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonres.base.adapter.OnItemClickListener;
import com.fenmevik.component.commonsdk.interceptor.LoginAspect;
import com.fenmevik.component.commonsdk.utils.OnMultiClickListener;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.commonservice.matrix.MatrixSubscribeService;
import com.fenmevik.component.commonservice.matrix.OnResponseCallBack;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.R2;

import java.util.LinkedList;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.simple.eventbus.EventBus;

public class PingHuMatrixListHolder extends BaseViewHolder {

    @BindView(R2.id.recycleviewId)
    RecyclerView recyclerView;

    public BaseRecyclerAdapter adapter;

    @Autowired(name = "/news_two/service/matrix_subscribe")
    MatrixSubscribeService matrixSubscribeService;

    @Autowired(name = "/common_page/service/dispatch_page")
    DispatchCommonPageService dispatchNewsDetailService;


    /**
     * recyclerView must already be set when super(itemView) returns, or this throws
     * NullPointerException. The layout manager is set once and kept across every bindBlock.
     */
    public PingHuMatrixListHolder(View itemView) {
        super(itemView);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);


    }




    @Override
    public void setData(Object data, int position) {
        bindBlock((BlockBean) data, position);
    }

    public void bindBlock(final BlockBean block, int position) {
        // Each bind makes a new adapter, so the listeners from an earlier bind go with the old
        // one. Both listeners look up the item in block.getItems() by position at tap time instead
        // of keeping the bound object.
        final LinkedList<BlockBean.ItemsBean> items = block.getItems();

        adapter = new BaseRecyclerAdapter<BlockBean.ItemsBean>(items, R.layout.news_holder_item_matrix_news_top_with_border) {
            @Override
            public BaseViewHolder wrapViewHolder(View view, int layoutId, int viewType) {
                return new PingHuHaoMatrixListItemHolder(view);
            }
        };

        recyclerView.setAdapter(adapter);

        //关注事件
        adapter.setOnBindListener(new BaseRecyclerAdapter.OnBindListener() {
            @Override
            public void onBind(final int itemPosition, Object data, Object holder) {
                // The listener is set again on each bind, replacing the one left by the row's
                // previous position. It captures itemPosition, so a tap acts on the position the
                // row had when it was last bound.
                if (holder instanceof PingHuHaoMatrixListItemHolder) {
                    final PingHuHaoMatrixListItemHolder itemHolder = (PingHuHaoMatrixListItemHolder) holder;
                    ((PingHuHaoMatrixListItemHolder) holder).addMatrix.setOnClickListener(new OnMultiClickListener() {
                        @Override
                        public void onSafeClick(View v) {
                            // isSubscribe is true when isSub is 1. For example, an item with isSub
                            // 1 sends true, and on success the row gets state 0 and the subscribe
                            // icon. A null id becomes the string "null", which later fails
                            // Integer.parseInt.
                            BlockBean.ItemsBean bean = block.getItems().get(itemPosition);
                            callTownSubscribe(PingHuMatrixListHolder.this, bean.getIsSub() == 1, bean.getId() + "", itemHolder);
                        }
                    });
                }
            }
        });

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int itemPosition) {
                //点击事件
                BlockBean.ItemsBean bean = block.getItems().get(itemPosition);
                NewsUtil.openMatrixDetail(dispatchNewsDetailService,bean);
            }
        });


    }

    // 调用点织入：经登录切面后再执行 townSubscribe
    static void callTownSubscribe(PingHuMatrixListHolder matrixListHolder, boolean isSubscribe, String idStr, PingHuHaoMatrixListItemHolder holder) {
        try {
            // The join point has no this-object, takes the list holder as target, and carries the
            // boxed arguments. The same values fill state so that AjcClosure3 can replay the call.
            JoinPoint joinPoint = Factory.makeJP(townSubscribeCall, null, matrixListHolder, new Object[]{Conversions.booleanObject(isSubscribe), idStr, holder});
            LoginAspect loginAspect = LoginAspect.getInstance();
            Object[] state = {matrixListHolder, Conversions.booleanObject(isSubscribe), idStr, holder, joinPoint};
            // townSubscribe is reached only if checkLogin runs the closure. Otherwise no request
            // is sent and the icon is left as it is.
            loginAspect.checkLogin(new PingHuMatrixListHolder$AjcClosure3(state).linkClosureAndJoinPoint(16));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void proceedTownSubscribe(PingHuMatrixListHolder matrixListHolder, boolean isSubscribe, String idStr, PingHuHaoMatrixListItemHolder holder, JoinPoint joinPoint) {
        matrixListHolder.townSubscribe(isSubscribe, idStr, holder);
    }

    /**
     * This is the body the execution closure runs. It sends the request, and the icon changes only
     * in the callback the service calls once the request is done.
     */
    static final void invokeTownSubscribe(PingHuMatrixListHolder matrixListHolder, final boolean isSubscribe, String idStr, final PingHuHaoMatrixListItemHolder holder, JoinPoint joinPoint) {
        // Integer.parseInt throws NumberFormatException for a non-numeric idStr before any request
        // is made.
        matrixListHolder.matrixSubscribeService.subscribeMatrix(Integer.parseInt(idStr), isSubscribe, new OnResponseCallBack() {
            @Override
            public void onSuccess(String msg) {
                // Posts a blank Object under the "event_matrix_subscribe_two" tag, then flips the
                // row: true gives state 0, the subscribe icon, and false gives state 1.
                EventBus.getDefault().post(new Object(), "event_matrix_subscribe_two");
                holder.setSubscribeState(isSubscribe ? 0 : 1);
            }
        });
    }

    /**
     * 关注/取消关注县
     *
     * @param isSubscribe 是否关注
     * @param idStr       县id
     */
    private void townSubscribe(boolean isSubscribe, String idStr, final PingHuHaoMatrixListItemHolder holder) {
        try {
            // Same shape as callTownSubscribe, but at the execution join point, with this as both
            // this-object and target. invokeTownSubscribe sends the request only if this second
            // checkLogin runs AjcClosure1.
            JoinPoint joinPoint = Factory.makeJP(townSubscribeExecution, this, this, new Object[]{Conversions.booleanObject(isSubscribe), idStr, holder});
            LoginAspect loginAspect = LoginAspect.getInstance();
            Object[] state = {this, Conversions.booleanObject(isSubscribe), idStr, holder, joinPoint};
            loginAspect.checkLogin(new PingHuMatrixListHolder$AjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // 将受检异常原样抛出
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call sites and the cast is erased, so the
        // original Throwable is thrown as it is, checked or not. The return type only lets callers
        // write throw rethrow(...).
        throw (T) thrown;
    }


    /**
     * Static descriptions of townSubscribe. This one describes a method execution, used by
     * townSubscribe, and the next describes a method call, used by callTownSubscribe.
     */
    private static JoinPoint.StaticPart townSubscribeExecution;
    private static JoinPoint.StaticPart townSubscribeCall;

    static {
        townSubscribeExecution = null;
        townSubscribeCall = null;
        // Both fields are declared above this block, so they are nulled and then filled here
        // before any method of the class can run.
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("PingHuMatrixListHolder.java", PingHuMatrixListHolder.class);
        townSubscribeExecution = factory.makeSJP("method-execution", factory.makeMethodSig("2", "townSubscribe", "com.fenmevik.component.newstwo.mvp.list.holder.holder1606.PingHuMatrixListHolder", "boolean:java.lang.String:com.fenmevik.component.newstwo.mvp.list.holder.holder1606.PingHuHaoMatrixListItemHolder", "isSubscribe:idStr:holder", "", "void"), 97);
        townSubscribeCall = factory.makeSJP("method-call", factory.makeMethodSig("2", "townSubscribe", "com.fenmevik.component.newstwo.mvp.list.holder.holder1606.PingHuMatrixListHolder", "boolean:java.lang.String:com.fenmevik.component.newstwo.mvp.list.holder.holder1606.PingHuHaoMatrixListItemHolder", "isSubscribe:idStr:holder", "", "void"), 38);


    }

}
