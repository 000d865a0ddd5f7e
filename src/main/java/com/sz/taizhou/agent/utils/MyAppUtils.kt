/*
 * Groups stateless helpers in a companion object. They cover rounding BigDecimal values to fixed
 * scales, two variants of transparent immersive system bars, showing or hiding the soft keyboard,
 * and testing whether a touch lies outside an EditText. Nothing is shared between calls apart from
 * the application context used for the input method service.
 */
package com.sz.taizhou.agent.utils

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import com.sz.taizhou.agent.base.MyApplication
import java.math.BigDecimal

class MyAppUtils {
    companion object {
        fun v(content: String) {
            println(content)
        }

        /** 小数点2位 */
        fun bigDecimalMoney(value: BigDecimal): BigDecimal {
            // ROUND_HALF_EVEN rounds a tie toward the even digit: 2.345 becomes 2.34, while 2.355
            // becomes 2.36.
            return value.setScale(2, BigDecimal.ROUND_HALF_EVEN)
        }

        /** 小数点4位 */
        fun bigDecimalFour(value: BigDecimal): BigDecimal {
            return value.setScale(4, BigDecimal.ROUND_HALF_EVEN)
        }

        /** 小数点0位 */
        fun bigInt(value: BigDecimal): BigDecimal {
            // The same tie rule at scale 0: 2.5 becomes 2 and 3.5 becomes 4.
            return value.setScale(0, BigDecimal.ROUND_HALF_EVEN)
        }


        /**
         *  沉浸式状态栏方案
         * */
        fun setImmersionScreen(activity: Activity, hasFocus: Boolean) {
            // 获取焦点时，使状态栏和导航栏透明
            if (hasFocus) {
                activity.window.statusBarColor = Color.TRANSPARENT
                activity.window.navigationBarColor = Color.TRANSPARENT
                val decorView = activity.window.decorView
                // 布局延伸到状态栏和导航栏，隐藏导航栏，白底黑字状态栏
                val option =
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                // Nothing changes when hasFocus is false. The flags are reapplied each time focus
                // is regained because the sticky immersive state can be cleared while the window
                // is unfocused.
                decorView.systemUiVisibility = option
            }
        }

        /**
         *  沉浸式状态栏方案  白色
         * */
        fun setImmersionScreenWhite(activity: Activity, hasFocus: Boolean) {
            // 获取焦点时，使状态栏和导航栏透明
            if (hasFocus) {
                activity.window.statusBarColor = Color.TRANSPARENT
                activity.window.navigationBarColor = Color.TRANSPARENT
                val decorView = activity.window.decorView
                // 布局延伸到导航栏并隐藏导航栏
                val option =
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                // Unlike setImmersionScreen, this variant omits LAYOUT_FULLSCREEN and
                // LIGHT_STATUS_BAR, so content stays below the status bar and the status bar icons
                // keep their default colour.
                decorView.systemUiVisibility = option
            }
        }



        /**
         * 显示隐藏键盘
         */
        fun showOrHideKeyBoard(isShow: Boolean, et: EditText) {
            val manager = MyApplication.mContext.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // Showing uses toggleSoftInput, which flips the current state and ignores et. Only
            // hiding uses et's window token.
            if (isShow) {
                //显示软键盘
                manager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS)
            } else {
                //隐藏软键盘
                manager.hideSoftInputFromWindow(et.windowToken, 0)
            }
        }

        /**
         * 判断点击的地方是否在 editText 可视区域外
         */
        fun isShouldHideKeyboard(v: EditText, event: MotionEvent): Boolean {
            val l = intArrayOf(0, 0)
            v.getLocationInWindow(l)
            val left = l[0]
            val top = l[1]
            val bottom = top + v.height
            val right = left + v.width
            // The comparisons are strict, so a touch exactly on an edge counts as outside. For
            // example, with left 10 and width 100, right is 110, and x = 110 returns true.
            return !(event.x > left && event.x < right && event.y > top && event.y < bottom)
        }

    }
}
