/*
 * Shows a swipeable full-screen pager of pictures, opening at a chosen index. The picture list
 * arrives as a JSON string in the "gson" extra and is parsed with Gson into ListMultipleBean
 * items. The start index comes from the "position" extra. pos holds the current page and drives
 * the toolbar title, and every page change writes pos and then redraws the title.
 */
package com.sz.taizhou.agent.picture

import android.widget.ImageView
import android.widget.TextView

import androidx.viewpager2.widget.ViewPager2

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.sz.taizhou.agent.R
import com.sz.taizhou.agent.adapter.ViewPagerPictureAdapter
import com.sz.taizhou.agent.base.MyBaseActivity
import com.sz.taizhou.agent.bean.ListMultipleBean

class CommunitPictureActivity : MyBaseActivity() {

    private var viewPagerPictureAdapter: ViewPagerPictureAdapter? = null
    private var list: ArrayList<ListMultipleBean>? = null
    /**
     * Zero-based index of the page being shown. It is set from the extra, then overwritten on each
     * page selection.
     */
    private var pos: Int = 0//图片位置

    override fun getLayoutId(): Int {
        return R.layout.activity_communit_picture
    }

    override fun initUi() {


        list = Gson().fromJson(
            intent.getStringExtra("gson"),
            object : TypeToken<ArrayList<ListMultipleBean>>() {}.type
        )
        pos = intent.getIntExtra("position", 0)

        // Runs before the pager exists, so the title already reflects the start index. For
        // example, "position" 2 with 5 pictures gives "3/5".
        initToolbar()

        val my_com_pictur_pager2 = findViewById<ViewPager2>(R.id.my_com_pictur_pager2)
        my_com_pictur_pager2.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        viewPagerPictureAdapter = ViewPagerPictureAdapter(this, list)
        my_com_pictur_pager2.adapter = viewPagerPictureAdapter
        my_com_pictur_pager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                pos = position

                initToolbar()

            }
        })

        // false jumps straight to the start index with no scroll animation. The list already holds
        // the page count by this point.
        my_com_pictur_pager2.setCurrentItem(pos, false)

    }

    override fun business() {
    }

    fun initToolbar() {
        findViewById<ImageView>(R.id.ivLeft).setOnClickListener {
            finish()
        }

        // Converts the zero-based pos to a one-based count over the list size, e.g. pos 0 of 4
        // gives "1/4".
        findViewById<TextView>(R.id.tv_toolbar_title).text = "${(pos + 1)}/${list?.size}"
    }
}
