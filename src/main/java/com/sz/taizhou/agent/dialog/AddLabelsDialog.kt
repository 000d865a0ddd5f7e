/*
 * Shows a dialog docked at the bottom of the screen that lists label tags in a three-column grid
 * and returns them through a listener on save. The caller supplies the tags with
 * setLabelByListFirmId and the listener with setAddLabelsListener before the dialog is shown,
 * because onViewCreated reads newLabelTagList once to fill the adapter. Save passes the adapter's
 * dataList to the listener and dismisses, while the close icon only dismisses.
 */
package com.sz.taizhou.agent.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.sz.taizhou.agent.R
import com.sz.taizhou.agent.adapter.TagListAdapter
import com.sz.taizhou.agent.bean.NewLabelTagBean
import com.sz.taizhou.agent.interfaces.AddLabelsListener
import com.sz.taizhou.agent.utils.CheckUtil

class AddLabelsDialog : DialogFragment() {
    private var window: Window? = null
    private var addLabelsListener: AddLabelsListener? = null
    /**
     * Empty by default, so a dialog shown without setLabelByListFirmId displays an empty grid.
     */
    private var newLabelTagList = arrayListOf<NewLabelTagBean>()
    /**
     * Null until onViewCreated creates it.
     */
    var tagListAdapter: TagListAdapter? = null


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Tapping outside the dialog does not close it.
        dialog?.setCanceledOnTouchOutside(false)
        // Inflated without a parent, so the size comes from the window settings in onStart.
        return LayoutInflater.from(context).inflate(R.layout.dialog_add_label, null)

    }

    override fun onStart() {
        super.onStart()
        // Full width and content height, with gravity set to the bottom below.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        window = dialog!!.window
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        val wlp = window!!.attributes
        wlp.gravity = Gravity.BOTTOM
        // Width is also set on the attributes to the display width in pixels.
        wlp.width = resources.displayMetrics.widthPixels
        window?.attributes = wlp
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<ImageView>(R.id.ivAddTagClose).setOnClickListener {
            if (CheckUtil.isFastClick()) {
                dismiss()
            }
        }
        view.findViewById<TextView>(R.id.tvTagSave).setOnClickListener {
            if (CheckUtil.isFastClick()) {
                // dataList is read when the tap happens, and the listener is called before
                // dismiss.
                addLabelsListener?.saveLabel(tagListAdapter?.dataList)
                dismiss()
            }
        }
        val rvTagList = view.findViewById<RecyclerView>(R.id.rvTagList)
        rvTagList.layoutManager = GridLayoutManager(context, 3)
        tagListAdapter = TagListAdapter(context, arrayListOf(), R.layout.item_add_label_tag)
        tagListAdapter!!.defaultType = 4
        rvTagList.adapter = tagListAdapter
        // Fills the grid once from the list set by setLabelByListFirmId; calling that setter later
        // does not update a dialog that is already visible.
        tagListAdapter?.add(newLabelTagList, true)

    }

    fun setLabelByListFirmId(newLabelTagList: ArrayList<NewLabelTagBean>) {
        this.newLabelTagList = newLabelTagList
    }
    fun setAddLabelsListener(addLabelsListener: AddLabelsListener) {
        this.addLabelsListener = addLabelsListener
    }
}
