/*
 * Builds an AddByPartnerBean from the form and the chosen labels. It sends an add, or, for type 1,
 * an update carrying the id of the record received in "bean". selectedLabels is the one list that
 * the grid adapter, the label dialog and save all use. initUi fills it from the record's label,
 * editLabels replaces its contents with the labels ticked in AddLabelsDialog, and save joins it
 * back. Only the name and phone are required; the city, industry and address are sent trimmed,
 * empty or not.
 */
package com.sz.taizhou.agent.customer

import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.sz.taizhou.agent.R
import com.sz.taizhou.agent.adapter.LabelListAdapter
import com.sz.taizhou.agent.base.MyBaseActivity
import com.sz.taizhou.agent.bean.AddByPartnerBean
import com.sz.taizhou.agent.bean.NewLabelTagBean
import com.sz.taizhou.agent.bean.PageCreatedRecordsBean
import com.sz.taizhou.agent.dialog.AddLabelsDialog
import com.sz.taizhou.agent.dialog.LoadingDialog
import com.sz.taizhou.agent.interfaces.AddLabelsListener
import com.sz.taizhou.agent.utils.CheckUtil
import com.sz.taizhou.agent.utils.ToastTipUtil
import com.sz.taizhou.agent.vm.CustomerViewModel

/**
 * 新增/编辑客户. Extra "type": 0 adds a customer, 1 edits the PageCreatedRecordsBean passed as JSON in
 * "bean". Labels are picked from the firm's label library and sent comma-joined, the form the lists
 * split again.
 */
class AddCustomerActivity : MyBaseActivity() {
    private var customerViewModel: CustomerViewModel? = null
    private var type = 0
    private var record: PageCreatedRecordsBean? = null
    /**
     * Passed to the adapter when it is built. Afterwards it is only cleared or added to, and each
     * change is followed by notifyDataSetChanged.
     */
    private val selectedLabels = arrayListOf<NewLabelTagBean>()
    private var labelListAdapter: LabelListAdapter? = null

    override fun getLayoutId(): Int = R.layout.activity_add_customer

    override fun initUi() {
        findViewById<ImageView>(R.id.ivLeft).setOnClickListener { finish() }
        customerViewModel = ViewModelProvider(this).get(CustomerViewModel::class.java)
        type = intent.getIntExtra("type", 0)
        findViewById<TextView>(R.id.tv_toolbar_title).text = if (type == 1) "编辑客户" else "新增客户"

        val rvLabelList = findViewById<RecyclerView>(R.id.rvLabelList)
        rvLabelList.layoutManager = GridLayoutManager(this, 3)
        labelListAdapter = LabelListAdapter(this, selectedLabels, R.layout.item_label_list)
        labelListAdapter?.setDefaultType(4)
        rvLabelList.adapter = labelListAdapter

        if (type == 1) {
            // Kept for save, which copies its id into the update body.
            record = Gson().fromJson(intent.getStringExtra("bean"), PageCreatedRecordsBean::class.java)
            record?.let {
                findViewById<EditText>(R.id.etCustomerName).setText(it.customerName)
                findViewById<EditText>(R.id.etCustomerPhone).setText(it.mobile)
                findViewById<EditText>(R.id.etCustomerCity).setText(it.city)
                findViewById<EditText>(R.id.etCustomerIndustry).setText(it.industry)
                findViewById<EditText>(R.id.etCustomerAddress).setText(it.address)
                if (!TextUtils.isEmpty(it.label)) {
                    // split does not trim, so "a,,b" yields an empty middle entry, which the
                    // isNotEmpty check drops. "a, b", however, keeps " b" with its leading space.
                    for (label in it.label.split(",")) {
                        if (label.isNotEmpty()) selectedLabels.add(newLabel(label))
                    }
                }
            }
            // Runs after the loop so that the grid shows the parsed labels.
            labelListAdapter?.notifyDataSetChanged()
        }

        // 收起/展开 the chosen labels.
        findViewById<LinearLayout>(R.id.llRetract).setOnClickListener {
            // This only hides the grid and leaves selectedLabels unchanged, so save still sends
            // the hidden labels.
            rvLabelList.visibility = if (rvLabelList.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        }
        findViewById<TextView>(R.id.tvEditLabel).setOnClickListener {
            if (CheckUtil.isFastClick()) editLabels()
        }
        findViewById<TextView>(R.id.tvConfirmAdd).setOnClickListener {
            if (CheckUtil.isFastClick()) save()
        }
    }

    override fun business() {
    }

    /**
     * Labels start ticked because every entry of selectedLabels is a chosen label. editLabels
     * resets isChecked for the library entries.
     */
    private fun newLabel(label: String): NewLabelTagBean {
        val bean = NewLabelTagBean()
        bean.label = label
        bean.isChecked = true
        return bean
    }

    /**
     * Loads the firm's labels, ticks the ones already chosen, and lets AddLabelsDialog replace the
     * choice with the ticked ones.
     */
    private fun editLabels() {
        LoadingDialog.show(this, "加载中...") {
            customerViewModel?.getLabelByFirmId()?.observe(this) {
                LoadingDialog.colse()
                // On a failure code the loading dialog is already closed and the current choice is
                // left as it was.
                if (it.code != "0") {
                    ToastTipUtil.toastShow(it.msg)
                    return@observe
                }
                val chosen = selectedLabels.map { label -> label.label }
                val all = arrayListOf<NewLabelTagBean>()
                // Library labels come first, followed by chosen labels missing from the library,
                // so no chosen label vanishes from the dialog. A library of [A, B] with [B, C]
                // chosen gives A, B, C, with B and C ticked.
                for (name in (it.data ?: arrayListOf()) + chosen.filter { name -> it.data?.contains(name) != true }) {
                    val bean = newLabel(name)
                    bean.isChecked = chosen.contains(name)
                    all.add(bean)
                }
                val dialog = AddLabelsDialog()
                dialog.setLabelByListFirmId(all)
                dialog.setAddLabelsListener(AddLabelsListener { list ->
                    selectedLabels.clear()
                    list?.filter { label -> label.isChecked }?.let { checked -> selectedLabels.addAll(checked) }
                    labelListAdapter?.notifyDataSetChanged()
                })
                dialog.show(supportFragmentManager, "TAG")
            }
        }
    }

    private fun save() {
        val name = findViewById<EditText>(R.id.etCustomerName).text.toString().trim()
        val phone = findViewById<EditText>(R.id.etCustomerPhone).text.toString().trim()
        // The name is checked before the phone, so when both are empty only 请输入客户名称 is shown.
        if (TextUtils.isEmpty(name)) {
            ToastTipUtil.toastShow("请输入客户名称")
            return
        }
        if (TextUtils.isEmpty(phone)) {
            ToastTipUtil.toastShow("请输入联系电话")
            return
        }
        val bean = AddByPartnerBean()
        bean.customerName = name
        bean.mobile = phone
        bean.city = findViewById<EditText>(R.id.etCustomerCity).text.toString().trim()
        bean.industry = findViewById<EditText>(R.id.etCustomerIndustry).text.toString().trim()
        bean.address = findViewById<EditText>(R.id.etCustomerAddress).text.toString().trim()
        // joinToString adds no spaces, so labels A and B go out as "A,B", the form initUi splits.
        // An empty choice sends an empty string.
        bean.label = selectedLabels.joinToString(",") { it.label }
        LoadingDialog.show(this, "提交中...") {
            val call = if (type == 1) {
                // The id is taken from record only on the update path, inside the loading callback
                // just before the call.
                bean.id = record?.id
                customerViewModel?.updateByPartner(bean)
            } else {
                customerViewModel?.addByPartner(bean)
            }
            call?.observe(this) {
                // Closed before the result is checked, so the dialog also goes away on failure.
                LoadingDialog.colse()
                if (it.code == "0") {
                    ToastTipUtil.toastShow(if (type == 1) "修改成功" else "添加成功")
                    // The lists reload in their onResume, so they show the change on return.
                    finish()
                } else {
                    ToastTipUtil.toastShow(it.msg)
                }
            }
        }
    }
}
