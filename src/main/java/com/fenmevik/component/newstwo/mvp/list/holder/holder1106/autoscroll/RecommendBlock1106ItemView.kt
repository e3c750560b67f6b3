/*
 * Shows a block's items in two stacked auto-scrolling rows that drift in opposite directions.
 * updateItems splits the list into halves for the two adapters and keeps the full list for click
 * dispatch. It starts a row's timer only when that row's half has more than three items. Each
 * row's otherScrollListener mirrors user scrolls onto the other row in the opposite direction,
 * pausing it, and restarts the other row once scrolling goes idle. A click maps the row position
 * back into the full list, marks that item as the start and opens the list through the common-page
 * dispatch service.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.holder1106.autoscroll

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import butterknife.ButterKnife
import com.alibaba.android.arouter.launcher.ARouter
import com.fenmevik.component.commonpage.base.entity.NewsListEntity
import com.fenmevik.component.commonpage.config.ViewStyleUtil
import com.fenmevik.component.commonsdk.config.LayoutConfigEntity2
import com.fenmevik.component.commonsdk.utils.ViewUtil
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService
import com.fenmevik.component.newstwo.R
import com.google.gson.Gson
import com.jess.arms.utils.ThirdViewUtil
import me.bzcoder.easyglide.EasyGlide
import java.util.LinkedList

class RecommendBlock1106ItemView @JvmOverloads constructor(_context: Context, _attributeSet: AttributeSet) :
        LinearLayout(_context, _attributeSet) {


    /**
     * recyclerView1， 从左到右
     */
    var recyclerView1: AutoScrollRecyclerView

    /**
     * recyclerView2， 从右到左
     */
    var recyclerView2: AutoScrollRecyclerView

    /**
     * itemList1 and itemList2 are the same list objects the adapters hold, so they are cleared and
     * refilled in place rather than replaced.
     */
    var itemList1 = ArrayList<NewsListEntity.BlockBean.ItemsBean>()

    var itemList2 = ArrayList<NewsListEntity.BlockBean.ItemsBean>()


    /**
     * Full list in original order; row-two click positions are offset by itemList1.size to index
     * into it.
     */
    var itemListTotal = ArrayList<NewsListEntity.BlockBean.ItemsBean>()


    var dispatchNewsDetailService: DispatchCommonPageService


    /**
     * 这个布局点击后归谁
     */
    var blockId: String = ""


    init {
        // Looked up once by route path and cast; construction throws if navigation does not return
        // a DispatchCommonPageService.
        dispatchNewsDetailService = ARouter.getInstance()
                .build("/common_page/service/dispatch_page")
                .navigation() as DispatchCommonPageService

        orientation = VERTICAL
        LayoutInflater.from(_context)
                .inflate(R.layout.layout_recommend_1106_root, this, true)
        ButterKnife.bind(this, this)

        recyclerView1 = findViewById(R.id.recycler_1)!!
        recyclerView2 = findViewById(R.id.recycler_2)!!

        // The step per tick is a tenth of 3 dp in px, rounded. If 3 dp is 6 px, 0.6 rounds to 1;
        // anything below 0.5 rounds to 0 and is lifted to 1 below.
        var dx = Math.round(ViewUtil.dp2px(context, 3f) / 10)
        if (dx == 0) {
            dx = 1
        }

        // Opposite signs on the same step make the two rows drift in opposite directions at equal
        // speed.
        recyclerView1.scroll_dx = -dx
        recyclerView1.adapter = RecommendBlock1106Adapter(itemList1, _context, object : ClickListener {
            override fun onItemClick(position: Int, view: View) {
                dispatchItemClick(position)
            }
        })
        recyclerView1.layoutManager = LooperLayoutManager(_context)
        recyclerView1.otherScrollListener = object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Row two is moved by the opposite amount and its timer stopped. scrollAndPause
                // detaches row two's own listener, so this move does not echo back into row one.
                recyclerView2.scrollAndPause(-dx, -dy)
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    recyclerView2.restartAutoPoll()
                }
            }
        }


        recyclerView2.scroll_dx = dx
        recyclerView2.adapter = RecommendBlock1106Adapter(itemList2, _context, object : ClickListener {
            override fun onItemClick(position: Int, view: View) {

                // Row two's positions start after row one's items. With 5 items, row one holds 2,
                // so row-two position 0 maps to index 2 of itemListTotal.
                dispatchItemClick(position + itemList1.size)
            }
        })
        recyclerView2.layoutManager = LooperLayoutManager(_context)
        recyclerView2.otherScrollListener = object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                recyclerView1.scrollAndPause(-dx, -dy)
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    recyclerView1.restartAutoPoll()
                }
            }
        }
    }


    private fun dispatchItemClick(position: Int) {

        // Only the clicked item is flagged as start and given the next item's title. The last item
        // keeps whatever nextTitle it had. An out-of-range position skips this but is still
        // dispatched.
        itemListTotal.takeIf {
            it.size > position
        }?.apply {

            itemListTotal.forEach { it.isStartPosition = false }
            itemListTotal[position].isStartPosition = true
            if (itemListTotal.size > position + 1) {
                itemListTotal[position].nextTitle = itemListTotal[position + 1].title
            }


        }


        // The whole list is serialized on each click, so the flags set above travel with it.
        dispatchNewsDetailService.openDouShortVideo(Gson().toJson(itemListTotal),
                1,
                position,
                blockId,
                ""
        )
    }


    /**
     * 更新数据
     */
    fun updateItems(itemList: LinkedList<NewsListEntity.BlockBean.ItemsBean>, blockId: String) {
        this.blockId = blockId

        itemList1.clear()
        itemList2.clear()
        itemListTotal.clear()
        itemListTotal.addAll(itemList)

        // 分成前后两半装填数据
        itemList1.addAll(itemList.subList(0, itemList.size / 2))
        // size / 2 truncates, so an odd count gives row two the extra item. For 5 items, indices
        // 0–1 go to row one and 2–4 to row two.
        itemList2.addAll(itemList.subList(itemList.size / 2, itemList.size))


        recyclerView1.adapter?.notifyDataSetChanged()
        recyclerView2.adapter?.notifyDataSetChanged()


        // A half of three or fewer items is not auto-scrolled, and any timer already running on
        // that row is stopped.
        if (itemList1.size > 3) {
            recyclerView1.startAutoPoll()
        } else {
            recyclerView1.stopAutoPoll()
        }
        if (itemList2.size > 3) {
            recyclerView2.startAutoPoll()
        } else {
            recyclerView2.stopAutoPoll()
        }
    }

    /**
     * 文章列表的适配器
     */
    class RecommendBlock1106Adapter(
            itemList: ArrayList<NewsListEntity.BlockBean.ItemsBean>,
            private val context: Context,
            val clickListener: ClickListener
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        private val items = itemList

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            bindViewHolder(holder as MyViewHolder, position)
        }

        override fun onCreateViewHolder(group: ViewGroup, i: Int): RecyclerView.ViewHolder {
            return inflateViewHolder(group, i)
        }

        fun inflateViewHolder(root: ViewGroup, i: Int): MyViewHolder {
            return MyViewHolder(LayoutInflater.from(context).inflate(R.layout.layout_recommend_1106_recycler_item, root, false))
        }

        fun bindViewHolder(holder: MyViewHolder, position: Int) {
            // The click lambda captures this bound position, which is also the index into the list
            // shared with the item view.
            val item = items[position]
            holder.bind(item)
            holder.itemView.setOnClickListener {
                clickListener.onItemClick(position, it)

            }
        }

        override fun getItemCount() = items.size


    }

    /**
     * 文章子view ViewHold
     */
    class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private var banner1106Style: LayoutConfigEntity2.NewsListBean.Banner1106? = null
        private val imageView: ImageView
        private val titleView: TextView

        init {
            ThirdViewUtil.bindTarget(this, itemView)
            imageView = itemView.findViewById(R.id.img)!!
            titleView = itemView.findViewById(R.id.title)!!
        }

        fun bind(item: NewsListEntity.BlockBean.ItemsBean) {

            // Per-item style JSON takes precedence. An empty string or a parse exception falls
            // back to the shared Banner1106 style.
            try {
                if (!TextUtils.isEmpty(item.templateStyleJson)) {
                    banner1106Style = Gson().fromJson(item.templateStyleJson, LayoutConfigEntity2.NewsListBean.Banner1106::class.java)
                } else {
                    banner1106Style = ViewStyleUtil.getBanner1106()
                }

            } catch (e: Exception) {
                banner1106Style = ViewStyleUtil.getBanner1106()
            }
            banner1106Style?.let { style ->
                ViewStyleUtil.setTextView(titleView, style.title)
                ViewStyleUtil.setImageView(imageView, style.img)
            }

            // Styling is applied before the image and title are set for the item.
            EasyGlide.loadImage(
                    imageView.context,
                    item.singleCover,
                    imageView)
            titleView.text = item.title

        }
    }

    interface ClickListener {
        fun onItemClick(position: Int, view: View)
    }

}
