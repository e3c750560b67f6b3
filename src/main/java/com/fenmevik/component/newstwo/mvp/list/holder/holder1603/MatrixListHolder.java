/*
 * Shows one list block of matrix items as a vertical RecyclerView of NewMyMatrixItemHolder rows. A
 * row click opens the item's detail page, and a click on a row's follow button toggles its
 * subscription. The toggle runs callTownSubscribe, then LoginAspect with AjcClosure3, then
 * invokeTownSubscribe and townSubscribe, then LoginAspect again with AjcClosure1, and finally
 * requestSubscribe, which calls the subscribe service. The static join point parts must exist
 * before any click, so they are built once in the static initializer.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.holder1603;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fenmevik.component.commonpage.base.entity.NewsListEntity;
import com.fenmevik.component.commonpage.base.utils.NewsUtil;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonres.base.adapter.OnItemClickListener;
import com.fenmevik.component.commonservice.matrix.OnResponseCallBack;
import com.fenmevik.component.commonsdk.interceptor.LoginAspect;
import com.fenmevik.component.commonsdk.utils.OnMultiClickListener;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.commonservice.matrix.MatrixSubscribeService;
import com.fenmevik.component.newstwo.R;

import java.util.LinkedList;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.simple.eventbus.EventBus;

/**
 * 1603 矩阵列表holder
 *
 */
public class MatrixListHolder extends BaseViewHolder {

    // AspectJ join points of townSubscribe (execution and call site)
    private static JoinPoint.StaticPart townSubscribeExecution = null;
    /**
     * Both join point parts are shared by all instances and are set only in initJoinPoints.
     */
    private static JoinPoint.StaticPart townSubscribeCall = null;

    @BindView(R.id.recycleviewId)
    RecyclerView recyclerView;
    /**
     * This adapter is replaced on every bindBlock, so listeners set on an earlier adapter go away
     * with it.
     */
    public BaseRecyclerAdapter adapter;
    @Autowired(name = "/common_page/service/dispatch_page")
    DispatchCommonPageService dispatchNewsDetailService;
    @Autowired(name = "/news_two/service/matrix_subscribe")
    MatrixSubscribeService matrixSubscribeService;

    static {
        initJoinPoints();
    }

    /**
     * Describes townSubscribe's signature for the two join points: a boolean, a String and a
     * NewMyMatrixItemHolder returning void. The two parts differ only in kind, method-execution or
     * method-call.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("MatrixListHolder.java", MatrixListHolder.class);
        townSubscribeExecution = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "townSubscribe",
                "com.fenmevik.component.newstwo.mvp.list.holder.holder1603.MatrixListHolder",
                "boolean:java.lang.String:com.fenmevik.component.newstwo.mvp.list.holder.holder1603.NewMyMatrixItemHolder",
                "isSubscribe:idStr:holder", "", "void"), 97);
        townSubscribeCall = factory.makeSJP("method-call",
                factory.makeMethodSig("2", "townSubscribe",
                "com.fenmevik.component.newstwo.mvp.list.holder.holder1603.MatrixListHolder",
                "boolean:java.lang.String:com.fenmevik.component.newstwo.mvp.list.holder.holder1603.NewMyMatrixItemHolder",
                "isSubscribe:idStr:holder", "", "void"), 38);
    }

    @Override
    public void setData(Object data, int position) {
        // data must be a NewsListEntity.BlockBean, or the cast throws.
        bindBlock((NewsListEntity.BlockBean) data, position);
    }


    /**
     * recyclerView and mContext must already be set when super returns, or setLayoutManager throws
     * NullPointerException.
     */
    public MatrixListHolder(View itemView) {
        super(itemView);

        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
    }

    public void bindBlock(NewsListEntity.BlockBean block, int position) {
        LinkedList<NewsListEntity.BlockBean.ItemsBean> beans = block.getItems();

        // Each row is inflated from news_holder_item_matrix_my and wrapped as a
        // NewMyMatrixItemHolder, which is the type the onBind check below expects.
        adapter = new BaseRecyclerAdapter<NewsListEntity.BlockBean.ItemsBean>(beans, R.layout.news_holder_item_matrix_my) {
            @Override
            public BaseViewHolder wrapViewHolder(View view, int layoutId, int viewType) {
                return new NewMyMatrixItemHolder(view);
            }
        };
        recyclerView.setAdapter(adapter);

        adapter.setOnBindListener(new BaseRecyclerAdapter.OnBindListener() {
            @Override
            public void onBind(int position, Object data, Object viewHolder) {
                if (viewHolder instanceof NewMyMatrixItemHolder) {
                    NewMyMatrixItemHolder holder = (NewMyMatrixItemHolder) viewHolder;
                    holder.addMatrix.setOnClickListener(new OnMultiClickListener() {
                        @Override
                        public void onSafeClick(View view) {
                            // The item is read from the block at click time, using the position
                            // captured when the row was bound.
                            NewsListEntity.BlockBean.ItemsBean item = block.getItems().get(position);
                            // The boolean passed is the item's current state, not the target
                            // state. For example, isSub 1 gives true, so the service is asked with
                            // true, and on success the row shows +关注 and stores 0. The id becomes
                            // a string here and is parsed back in requestSubscribe: 42 becomes
                            // "42", then 42 again.
                            callTownSubscribe(MatrixListHolder.this, item.getIsSub() == 1, item.getId() + "", holder);

                        }
                    });
                }
            }
        });

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                NewsListEntity.BlockBean.ItemsBean item = block.getItems().get(position);
                // Row clicks go to the detail page through the injected dispatch service, so the
                // autowired fields must have been injected before this click.
                NewsUtil.openMatrixDetail(dispatchNewsDetailService, item);
            }
        });
    }

    // Call site of townSubscribe, passed through the login check
    static void callTownSubscribe(MatrixListHolder holder, boolean isSubscribe, String idStr, NewMyMatrixItemHolder itemHolder) {
        try {
            // Builds the call join point with no this object, holder as target and the boxed
            // arguments.
            JoinPoint point = Factory.makeJP(townSubscribeCall, null, holder, new Object[]{Conversions.booleanObject(isSubscribe), idStr, itemHolder});
            LoginAspect aspect = LoginAspect.aspectOf();
            Object[] state = {holder, Conversions.booleanObject(isSubscribe), idStr, itemHolder, point};
            // townSubscribe runs only if the aspect proceeds with this closure; otherwise nothing
            // happens for the click.
            aspect.checkLogin(new MatrixListHolder$AjcClosure3(state).linkClosureAndJoinPoint(16));
        } catch (Throwable throwable) {
            // rethrow lets any Throwable, checked or not, leave this method unchanged instead of
            // being wrapped.
            throw rethrow(throwable);
        }
    }

    /**
     * Runs when AjcClosure3 proceeds and passes into townSubscribe, which has its own login check.
     * The point argument is not read here.
     */
    static final void invokeTownSubscribe(MatrixListHolder holder, boolean isSubscribe, String idStr, NewMyMatrixItemHolder itemHolder, JoinPoint point) {
        holder.townSubscribe(isSubscribe, idStr, itemHolder);
    }

    // Execution of townSubscribe, passed through the login check
    private void townSubscribe(final boolean isSubscribe, final String idStr, NewMyMatrixItemHolder holder) {
        try {
            // Builds the execution join point, with the holder as both this object and target.
            JoinPoint point = Factory.makeJP(townSubscribeExecution, this, this, new Object[]{Conversions.booleanObject(isSubscribe), idStr, holder});
            LoginAspect aspect = LoginAspect.aspectOf();
            Object[] state = {this, Conversions.booleanObject(isSubscribe), idStr, holder, point};
            // The subscribe request is sent only if the aspect proceeds with AjcClosure1.
            aspect.checkLogin(new MatrixListHolder$AjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Runs after both login checks have passed. idStr must parse as an int, or Integer.parseInt
     * throws NumberFormatException before any request is made.
     */
    static final void requestSubscribe(MatrixListHolder holder, final boolean isSubscribe, String idStr, NewMyMatrixItemHolder itemHolder, JoinPoint point) {
        holder.matrixSubscribeService.subscribeMatrix(Integer.parseInt(idStr),
                isSubscribe, new OnResponseCallBack() {
                    @Override
                    public void onSuccess(String msg) {
                        // Only success is handled: an update event is posted, then the button is
                        // set from isSubscribe, true giving 0 (+关注) and false giving 1 (已关注).
                        EventBus.getDefault().post(new Object(), "event_matrix_subscribe_update");
                        itemHolder.updateFollowState(isSubscribe ? 0 : 1);
                    }
                });
    }

    /**
     * T is inferred as RuntimeException at each call site, so the original throwable is thrown as
     * it is. The return type lets callers write "throw rethrow(...)" so their catch blocks end
     * without a return.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
