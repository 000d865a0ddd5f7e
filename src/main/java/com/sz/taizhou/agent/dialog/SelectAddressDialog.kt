/*
 * Shows a bottom dialog for picking an address by walking a tree of nodes one level at a time.
 * selectedSource holds the chosen path and is shown in the horizontal top list. Its last entry is
 * the slot for the level being chosen, which starts as a "请选择" placeholder. The lower list shows
 * the candidates for that level. Tapping a leaf reports the path and closes the dialog, while
 * tapping a node with children extends the path and shows those children. Call setTitle before the
 * view is created and setDataSource before the first resume, because those are when the title and
 * the root level are read.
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
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.sz.taizhou.agent.R
import com.sz.taizhou.agent.adapter.SelectAddressAdapter
import com.sz.taizhou.agent.adapter.SelectItemAddressAdapter
import com.sz.taizhou.agent.bean.ListGuangdongHongKongBean
import com.sz.taizhou.agent.interfaces.SelectAddressListener
import com.sz.taizhou.agent.utils.ToastTipUtil

class
SelectAddressDialog : DialogFragment() {
    // Filled in onStart and used only to reposition the dialog.
    private var window: Window? = null
    private var mTitle: String = ""
    private var rvCityAddress: RecyclerView? = null
    private var rvSelect: RecyclerView? = null
    private var selectAddressAdapter: SelectAddressAdapter? = null
    private var selectItemAddressAdapter: SelectItemAddressAdapter? = null
    private var selectAddressListener: SelectAddressListener? = null

    // The path kept in this field survives dismissal, so reshowing the same instance keeps the
    // earlier path.
    var selectedSource = ArrayList<ListGuangdongHongKongBean>()
    // The root level, loaded into the lower list on resume.
    private var dataSource = ArrayList<ListGuangdongHongKongBean>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.setCanceledOnTouchOutside(false)
        return LayoutInflater.from(context).inflate(R.layout.dialog_select_address, null)
    }

    override fun onStart() {
        super.onStart()
        // The dialog fills the width and wraps its height, and then the gravity below pins it to
        // the bottom.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        window = dialog!!.window?.also {
            it.setBackgroundDrawableResource(android.R.color.transparent)

        }
        val params: WindowManager.LayoutParams = window?.attributes!!
        // 设置弹窗在底部
        params.gravity = Gravity.BOTTOM
//      设置弹窗的宽度
        params.width = resources.displayMetrics.widthPixels
        // Writing the attributes back applies the bottom gravity and full screen width.
        window?.attributes = params
    }

    fun setTitle(title: String) {
        mTitle = title
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        rvCityAddress = view.findViewById(R.id.rvCityAddress)
        rvSelect = view.findViewById((R.id.rvSelect))
        val ivSelectClose = view.findViewById<ImageView>(R.id.ivSelectClose)
        val tvDetermine = view.findViewById<TextView>(R.id.tvDetermine)
        val tvCancellation = view.findViewById<TextView>(R.id.tvCancellation)
        val tvSelectTitle = view.findViewById<TextView>(R.id.tvSelectTitle)

        rvCityAddress?.layoutManager =
            LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        selectAddressAdapter =
            SelectAddressAdapter(activity, ArrayList(), R.layout.item_city_address)
        rvCityAddress?.adapter = selectAddressAdapter

        selectItemAddressAdapter =
            SelectItemAddressAdapter(activity, ArrayList(), R.layout.item_city_item_address)
        rvSelect?.layoutManager = LinearLayoutManager(activity)
        rvSelect?.adapter = selectItemAddressAdapter

        // The tapped node always overwrites the last path slot. For example, the path
        // [placeholder] becomes [A, placeholder] after tapping A, which has children. Tapping leaf
        // B then gives [A, B], which is reported immediately.
        selectItemAddressAdapter?.setSelectItemAddressListener {
            // A null or empty child list marks a leaf.
            if (it.list == null || it.list.size == 0) {
                selectedSource[selectedSource.size - 1] = it

                selectAddressListener?.onSelectAddressListener(selectedSource)
                dismiss()
            } else {
                selectedSource[selectedSource.size - 1] = it
                selectedSource.add(
                    ListGuangdongHongKongBean(
                        "0",
                        "请选择",
                        ArrayList(),
                        1,
                        true
                    )
                )
                // The children of the tapped node become the candidates for the new placeholder
                // slot.
                selectItemAddressAdapter?.add(it.list, true)
            }
            // Runs in both branches, so the top list shows the new path even after a leaf has been
            // reported.
            selectAddressAdapter?.add(selectedSource,true)
        }

        tvSelectTitle.text = mTitle

        tvCancellation.setOnClickListener {
            dismiss()
        }

        tvDetermine.setOnClickListener {
            // Confirming needs a real first choice; a path holding only the placeholder shows a
            // toast instead. For example, [A, placeholder] is trimmed to [A] and reported.
            if (selectedSource.size > 0 && selectedSource[0].name != "请选择") {
                var selectItem = selectedSource[selectedSource.size - 1]
                if (selectItem.name == "请选择") {
                    selectedSource.remove(selectedSource[selectedSource.size - 1])
                }

                selectAddressListener?.onSelectAddressListener(selectedSource)
                dismiss()
            } else {
                ToastTipUtil.toastShow("请先选择地址")
            }
        }
    }

    fun setDataSource(dataSource: ArrayList<ListGuangdongHongKongBean>) {
        this.dataSource = dataSource
    }

    override fun onResume() {
        super.onResume()
        // The root level loads only while the lower list is empty, so resuming does not reset a
        // deeper level. If the adapter or its list is null, the check is false and nothing loads.
        if (selectItemAddressAdapter?.mdatas?.size == 0) {
            selectItemAddressAdapter?.add(dataSource, true)
        }

        // The placeholder is seeded only for an empty path, so a path kept from an earlier show
        // stays as it was.
        if (selectedSource.size == 0) {
            selectedSource.add(ListGuangdongHongKongBean("0", "请选择", ArrayList(), 1, true))
            selectAddressAdapter?.add(selectedSource, true)
        }
    }

    // Like the other setters, this value lives in a plain field and is lost if the system
    // recreates the fragment.
    fun setSelectAddressListener(selectAddressListener: SelectAddressListener) {
        this.selectAddressListener = selectAddressListener
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
