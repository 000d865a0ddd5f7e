package com.sz.taizhou.agent.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.sz.taizhou.agent.R
import com.sz.taizhou.agent.interfaces.SortFilterListner
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Bottom sheet of the car-search list: a sort order (the n-th button of rgSortFilter is sortType
 * "n": 1 nearest loading point, 2 highest freight, 3 earliest loading) and a loading-date range (the
 * buttons of rg_time: any date, today, tomorrow, within three days). tvSortFilterSave hands
 * (sortType, loadingStartDate, loadingEndDate) to the listener, dates as yyyy-MM-dd and "" for
 * any date. The same instance is shown again and again, so the choice is kept and restored.
 */
class SortFilterDialog : DialogFragment() {
    private var sortFilterListner: SortFilterListner? = null
    private var sortIndex = 0
    private var timeIndex = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return LayoutInflater.from(requireContext()).inflate(R.layout.dialog_sort_filter, null)
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.let {
            it.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            it.setGravity(Gravity.BOTTOM)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val rgSort = view.findViewById<RadioGroup>(R.id.rgSortFilter)
        val rgTime = view.findViewById<RadioGroup>(R.id.rg_time)
        (rgSort.getChildAt(sortIndex) as RadioButton).isChecked = true
        (rgTime.getChildAt(timeIndex) as RadioButton).isChecked = true
        view.findViewById<View>(R.id.ivSortClose).setOnClickListener { dismiss() }
        view.findViewById<TextView>(R.id.tvSortFilterSave).setOnClickListener {
            sortIndex = rgSort.indexOfChild(rgSort.findViewById(rgSort.checkedRadioButtonId))
            timeIndex = rgTime.indexOfChild(rgTime.findViewById(rgTime.checkedRadioButtonId))
            // Day offsets from today of the range's first and last day; index 0 is any date.
            val (from, to) = listOf(0 to 0, 0 to 0, 1 to 1, 0 to 2)[timeIndex]
            dismiss()
            sortFilterListner?.onSortFilterListner(
                (sortIndex + 1).toString(),
                if (timeIndex == 0) "" else day(from),
                if (timeIndex == 0) "" else day(to)
            )
        }
    }

    private fun day(offset: Int): String {
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.DAY_OF_MONTH, offset)
        return SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(calendar.time)
    }

    fun setSortFilterListner(sortFilterListner: SortFilterListner) {
        this.sortFilterListner = sortFilterListner
    }
}
