/*
 * Draws a row of banner page indicators, one child per page. The selected indicator gets its own
 * size and background resource, and the others get the normal ones. Sizes, spacing and both
 * resource ids are read once from XML attributes at construction. setCount rebuilds the children
 * with the first one selected. setCurrentIndex only restyles existing children, so it has no
 * effect until setCount has created them.
 */
package com.fenmevik.component.newstwo.mvp.navigation.floatButton

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.TypedArray
import android.support.v7.widget.AppCompatImageView
import android.support.v7.widget.LinearLayoutCompat
import android.util.AttributeSet
import com.fenmevik.component.newstwo.R

class BannerIndicatorView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayoutCompat(context, attributeSet, defStyleAttr) {

    ////属性
    /**
     * 选择Indicator的宽度
     */
    private var selectWidth: Float = 0F
    /**
     * 选择Indicator的高度
     */
    private var selectHeight: Float = 0F
    /**
     * 未选择Indicator的宽度
     */
    private var normalWidth: Float = 0F
    /**
     * 未选择Indicator的高度
     */
    private var normalHeight: Float = 0F
    /**
     * Indicator间的间隔
     */
    private var margin: Float = 10.0f
    /**
     * 选中状态Indicator drawable
     */
    private var selectColor: Int = 0
    /**
     * 未选中状态Indicator drawable
     */
    private var normalColor: Int = 0

    /**
     * indicators的个数
     */
    private var count: Int = 0

    /**
     * Attributes are read here so every size and resource id is set before setCount first builds
     * children.
     */
    init {
        readAttributes(context, attributeSet)
    }

    /**
     * 读取设置的Attrs
     */
    private fun readAttributes(context: Context?, attributeSet: AttributeSet?) {
        val a: TypedArray? =
            context?.obtainStyledAttributes(attributeSet, R.styleable.BannerIndicatorView)
        if (a != null) {
            selectWidth =
                a.getDimension(R.styleable.BannerIndicatorView_indicator_select_width, 0.0f)
            selectHeight =
                a.getDimension(R.styleable.BannerIndicatorView_indicator_select_height, 0.0f)
            normalWidth =
                a.getDimension(R.styleable.BannerIndicatorView_indicator_normal_width, 0.0f)
            normalHeight =
                a.getDimension(R.styleable.BannerIndicatorView_indicator_normal_height, 0.0f)
            // When the attribute is absent this sets the margin to 0, replacing the field's
            // initial 10f.
            margin = a.getDimension(R.styleable.BannerIndicatorView_indicator_margins, 0.0f)
            // These are resource ids used as view backgrounds. The fallbacks apply when the XML
            // does not set them.
            selectColor = a.getResourceId(R.styleable.BannerIndicatorView_indicator_select_color,R.color.public_global_color)
            normalColor = a.getResourceId(R.styleable.BannerIndicatorView_indicator_normal_color,R.color.public_white)
            //回收TypedArray，以便后面重用
            a.recycle()
        }
    }

    /**
     * 添加indicators
     */
    @SuppressLint("PrivateResource")
    private fun addIndicators(context: Context) {
        // Removing the old children makes repeated calls replace the row instead of appending to
        // it. A count of 0 leaves the row empty.
        removeAllViews()
        repeat(count) { position ->
            val imageView = AppCompatImageView(context)
            // Position 0 starts as selected. With count 3, child 0 gets the select size and
            // children 1 and 2 get the normal size.
            val imageWidth = if (position == 0) selectWidth else normalWidth
            val imageHeight = if (position == 0) selectHeight else normalHeight
            // Dimensions are truncated to whole pixels, so 8.7px becomes 8.
            val lp = LayoutParams(
                imageWidth.toInt(),
                imageHeight.toInt()
            )
            // The first child gets no left margin, so spacing appears only between indicators.
            lp.leftMargin = if (position == 0) 0 else margin.toInt()
            imageView.layoutParams = lp
            imageView.setBackgroundResource(if (position == 0) selectColor else normalColor)
            addView(imageView)
        }
    }

    /**
     * 设置indicators的个数
     */
    fun setCount(count: Int) {
        this.count = count
        addIndicators(context)
    }

    /**
     * 设置当前的selectView
     */
    fun setCurrentIndex(index: Int) {
        for (position in 0 until childCount) {
            // This cast relies on every child being an AppCompatImageView, as addIndicators
            // creates them.
            val imageView = getChildAt(position) as AppCompatImageView
            // An index outside the children, such as 5 with 3 children, leaves every indicator in
            // the normal style.
            val imageWidth = if (position == index) selectWidth else normalWidth
            val imageHeight = if (position == index) selectHeight else normalHeight
            // Fresh layout params replace each child's previous size and margin on every call.
            val lp = LayoutParams(
                imageWidth.toInt(),
                imageHeight.toInt()
            )
            lp.leftMargin = if (position == 0) 0 else margin.toInt()
            imageView.layoutParams = lp
            imageView.setBackgroundResource(if (position == index) selectColor else normalColor)
        }
    }

}
