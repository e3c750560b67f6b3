/*
 * Binds a block to a list row. The base class handles the shared header. The row's "more" view
 * opens a news list screen through ARouter, passing the block's name, id and cover. The block's
 * items and id go to the embedded two-row scrolling view.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.holder1106

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.fenmevik.component.commonpage.base.entity.NewsListEntity.BlockBean
import com.fenmevik.component.newstwo.R
import com.fenmevik.component.newstwo.mvp.list.holder.base.BaseHolderWithCommonHead
import com.fenmevik.component.newstwo.mvp.list.holder.holder1106.autoscroll.RecommendBlock1106ItemView

class RecommendHolderBlock1106(view: View) : BaseHolderWithCommonHead(view) {


    private val blockView: RecommendBlock1106ItemView = view.findViewById<RecommendBlock1106ItemView>(R.id.recommend_block_1106)!!


    override fun setData(data: Any?, position: Int) {
        bindBlock(data as BlockBean?, position)
    }

    override fun bindBlock(bean: BlockBean?, position: Int) {
        super.bindBlock(bean, position)
        more.setOnClickListener {

            ARouter.getInstance()
                    .build("/news_two/news_list_activity")
                    .withString("title", bean!!.name)
                    .withString("id", bean!!.id)
                    .withString("picture", bean.cover)
                    .navigation()

        }
        // A null block leaves the embedded view showing whatever items it already had.
        bean?.let {
            blockView.updateItems(it.items, it.id)
        }

    }

}
