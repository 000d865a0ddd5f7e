/*
 * Replaces RecyclerView's automatic measuring with a manual pass. onMeasure fetches a view for
 * every adapter item and measures it one span across. It sums the largest item of each row along
 * the orientation and keeps the widest row across it. Each view goes straight back to the recycler
 * after it is measured, so the work grows with the item count on every measure.
 */
package com.sz.taizhou.agent.adapter

import android.content.Context
import android.view.View.MeasureSpec
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * GridLayoutManager that measures all its rows (each item one span wide), so a grid whose size
 * along its orientation is not fixed takes its full size inside a scrolling parent.
 */
class FullyGridLayoutManager(context: Context, spanCount: Int, orientation: Int, reverseLayout: Boolean) :
    GridLayoutManager(context, spanCount, orientation, reverseLayout) {

    /**
     * Must be false, or RecyclerView runs its own auto-measure and skips the onMeasure override
     * below.
     */
    override fun isAutoMeasureEnabled(): Boolean = false

    override fun onMeasure(recycler: RecyclerView.Recycler, state: RecyclerView.State, widthSpec: Int, heightSpec: Int) {
        val vertical = orientation == VERTICAL
        val mainSpec = if (vertical) heightSpec else widthSpec
        val crossSpec = if (vertical) widthSpec else heightSpec
        val mainPad = if (vertical) paddingTop + paddingBottom else paddingLeft + paddingRight
        val crossPad = if (vertical) paddingLeft + paddingRight else paddingTop + paddingBottom
        val crossMode = MeasureSpec.getMode(crossSpec)
        // Size of one cell across the grid. For example, a vertical grid 1080px wide with 30px of
        // side padding and 3 spans gives (1080 - 30) / 3 = 350px per cell. With an UNSPECIFIED
        // cross spec there is no size to split, so 0 goes with UNSPECIFIED mode.
        val span = if (crossMode == MeasureSpec.UNSPECIFIED) 0 else (MeasureSpec.getSize(crossSpec) - crossPad) / spanCount
        var total = 0      // sum of the rows' sizes along the orientation
        var widest = 0     // largest row size across it
        var i = 0
        while (i < state.itemCount) {
            var rowMain = 0
            var rowCross = 0
            // The last row may hold fewer than spanCount items, so minOf stops at itemCount. An
            // empty adapter skips the loop, and the result is just the padding.
            for (p in i until minOf(i + spanCount, state.itemCount)) {
                val child = recycler.getViewForPosition(p)
                val lp = child.layoutParams as RecyclerView.LayoutParams
                val hMargins = lp.leftMargin + lp.rightMargin
                val vMargins = lp.topMargin + lp.bottomMargin
                val spanMode = if (crossMode == MeasureSpec.UNSPECIFIED) MeasureSpec.UNSPECIFIED else MeasureSpec.EXACTLY
                if (vertical) child.measure(
                    getChildMeasureSpec(span, spanMode, hMargins, lp.width, false),
                    getChildMeasureSpec(0, MeasureSpec.UNSPECIFIED, vMargins, lp.height, true)
                ) else child.measure(
                    getChildMeasureSpec(0, MeasureSpec.UNSPECIFIED, hMargins, lp.width, true),
                    getChildMeasureSpec(span, spanMode, vMargins, lp.height, false)
                )
                val w = child.measuredWidth + hMargins
                val h = child.measuredHeight + vMargins
                recycler.recycleView(child)
                rowMain = maxOf(rowMain, if (vertical) h else w)
                rowCross += if (vertical) w else h
            }
            total += rowMain
            widest = maxOf(widest, rowCross)
            i += spanCount
        }
        // An EXACTLY spec wins. Otherwise the summed rows plus padding are used even under
        // AT_MOST, so the result is not clamped to the parent's limit.
        val main = if (MeasureSpec.getMode(mainSpec) == MeasureSpec.EXACTLY) MeasureSpec.getSize(mainSpec) else total + mainPad
        val cross = if (crossMode == MeasureSpec.EXACTLY) MeasureSpec.getSize(crossSpec) else widest + crossPad
        if (vertical) setMeasuredDimension(cross, main) else setMeasuredDimension(main, cross)
    }
}
