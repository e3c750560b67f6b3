/*
 * Shows a block's items in a horizontally auto-scrolling list and opens a short-video page when an
 * item is tapped. The holder owns itemList, which the adapter reads. bindBlock refills itemList,
 * notifies the adapter, stops any running scroll and restarts it after one second only when more
 * than three items are present. A tap marks the chosen item as the start, copies the next item's
 * title onto it, and passes the whole list as JSON together with blockId to the dispatch service.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.holder1107

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.fenmevik.component.commonpage.base.entity.NewsListEntity
import com.fenmevik.component.commonsdk.utils.ViewUtil
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService
import com.fenmevik.component.newstwo.R
import com.fenmevik.component.newstwo.mvp.list.holder.base.BaseHolderWithCommonHead
import com.fenmevik.component.newstwo.mvp.list.holder.holder1106.autoscroll.AutoScrollRecyclerView
import com.fenmevik.component.newstwo.mvp.list.holder.holder1106.autoscroll.LooperLayoutManager
import com.fenmevik.component.newstwo.mvp.list.holder.holder1106.autoscroll.RecommendBlock1106ItemView
import com.google.gson.Gson

class RecommendHolderBlock1107(view: View) : BaseHolderWithCommonHead(view) {
    val dispatchService: DispatchCommonPageService =
        ARouter.getInstance().build("/common_page/service/dispatch_page").navigation() as DispatchCommonPageService

    val recyclerView: AutoScrollRecyclerView = view.findViewById(R.id.recommend_block_1107)!!
    val itemList = ArrayList<NewsListEntity.BlockBean.ItemsBean>()
    var blockId: String = "0"

    init {
        // The scroll step is 0.6dp rounded to whole pixels. At density 0.75 this is 0.45, which
        // rounds to 0, so it is raised to 1 to keep the list moving.
        var px = Math.round(ViewUtil.dip2px(mContext, 0.6f))
        if (px == 0) {
            px = 1
        }
        recyclerView.scroll_dx = px
        recyclerView.layoutManager = LooperLayoutManager(mContext)

        recyclerView.adapter = RecommendBlock1106ItemView.RecommendBlock1106Adapter(
            itemList, mContext,
            object : RecommendBlock1106ItemView.ClickListener {
                override fun onItemClick(position: Int, view: View) {
                    // The guard covers only the marking below. The dispatch call still runs with
                    // the given position when it fails.
                    if (itemList.size > position) {
                        // Clearing the flag on every item leaves the tapped one as the only start
                        // item.
                        itemList.forEach { item -> item.isStartPosition = false }
                        itemList[position].isStartPosition = true
                        // The last item has no successor, so its nextTitle keeps whatever value it
                        // already held.
                        if (itemList.size > position + 1) {
                            itemList[position].nextTitle = itemList[position + 1].title
                        }
                    }
                    dispatchService.openDouShortVideo(Gson().toJson(itemList), 1, position, blockId, "")
                }
            })
    }

    override fun setData(data: Any?, position: Int) {
        bindBlock(data as NewsListEntity.BlockBean?, position)
    }

    override fun bindBlock(block: NewsListEntity.BlockBean?, position: Int) {
        super.bindBlock(block, position)
        // The listener is replaced on each bind, so it navigates with the current block's name, id
        // and cover.
        more.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                ARouter.getInstance()
                    .build("/news_two/news_list_activity")
                    .withString("title", block!!.name)
                    .withString("id", block!!.id)
                    .withString("picture", block!!.cover)
                    .navigation()
            }

        })

        block?.let {
            blockId = it.id
            // When items is null, itemList and the running scroll are left as they were.
            it.items?.let {
                itemList.clear()
                itemList.addAll(it)
                recyclerView.adapter?.notifyDataSetChanged()
                // Stopping first keeps repeated binds from leaving an earlier scroll running
                // alongside the restart.
                recyclerView.stopAutoPoll()
                if (it.size > 3) {
                    recyclerView.postDelayed(Runnable {
                        // This check runs again because another bind within the one-second delay
                        // may have replaced itemList with three or fewer items.
                        if (itemList.size > 3) {
                            recyclerView.startAutoPoll()
                        }
                    }, 1000)
                }
            }
        }

    }
}
