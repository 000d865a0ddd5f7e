/*
 * Shows the tracking history of one order. initUi reads the order id and system order number from
 * the launching intent, sets up the back, copy and dial buttons, and prepares the list. business
 * then asks the view model for that order's tracking entries and observes the returned LiveData. A
 * response with code "0" fills the list, and tapping an entry opens the attachment screen. Any
 * other code shows the response message as a toast. business depends on initUi having created the
 * view model first, because every call through the nullable field is skipped while it is null.
 */
package com.sz.taizhou.agent.track

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.MotionEvent
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sz.taizhou.agent.R
import com.sz.taizhou.agent.adapter.TrackDetailsAdapter
import com.sz.taizhou.agent.base.MyBaseActivity
import com.sz.taizhou.agent.bean.ListOrderTrackedBean
import com.sz.taizhou.agent.upload.UploadAttachmentsActivity
import com.sz.taizhou.agent.utils.ToastTipUtil
import com.sz.taizhou.agent.vm.TrackDetailsViewModel

class TrackDetailsActivity : MyBaseActivity() {
    override fun getLayoutId(): Int = R.layout.activity_track_details

    private var trackDetailsViewModel: TrackDetailsViewModel? = null

    private var trackDetailsAdapter: TrackDetailsAdapter? = null

    private var orderId: String? = null
    private var sysOrderNo = ""

    override fun initUi() {
        trackDetailsViewModel = ViewModelProvider(this).get(TrackDetailsViewModel::class.java)

        // Extras are read only when "id" is non-empty; otherwise orderId stays null and sysOrderNo
        // stays "".
        if (!TextUtils.isEmpty(intent.getStringExtra("id"))) {
            orderId = intent.getStringExtra("id").toString()
            // If the id extra is present but sysOrderNo is missing, calling toString() on the null
            // extra gives the text "null", which is then shown and copied.
            sysOrderNo = intent.getStringExtra("sysOrderNo").toString()
        }

        this@TrackDetailsActivity.findViewById<ImageView>(R.id.ivLeft).setOnClickListener {
            finish()
        }

        this@TrackDetailsActivity.findViewById<TextView>(R.id.tv_toolbar_title).text = "轨迹详情"

        this@TrackDetailsActivity.findViewById<RecyclerView>(R.id.rvTrackDetails).layoutManager =
            LinearLayoutManager(this@TrackDetailsActivity)


        // Runs after the extras are read, so the label shows "" when the intent had no id.
        this@TrackDetailsActivity.findViewById<TextView>(R.id.tvSysOrderNo).text = sysOrderNo

        this@TrackDetailsActivity.findViewById<TextView>(R.id.ivCpOrder).setOnClickListener {
            copyAccount(this, sysOrderNo)
        }

        this@TrackDetailsActivity.findViewById<TextView>(R.id.tvCustomeService).setOnClickListener {
            callPhone("10000000000")
        }
    }

    private fun callPhone(phoneNum: String) {
        // ACTION_DIAL only opens the dialer with the number filled in and does not place the call,
        // so the CALL_PHONE permission is not needed.
        val intent = Intent(Intent.ACTION_DIAL)
        intent.data = Uri.parse("tel:$phoneNum")
        startActivity(intent)
    }

    // 复制文本
    private fun copyAccount(context: Context, str: String) {
        val cmb = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val mClip: ClipData? = if (TextUtils.isEmpty(str)) {
            null
        } else {
            ClipData.newPlainText(null, str)
        }
        cmb.setPrimaryClip(mClip!!)
        ToastTipUtil.toastShow("复制成功！")
    }

    override fun business() {

        // A null orderId is sent as the text "null" because toString() is called on the nullable
        // value.
        val listOrderTrackedLiveData = trackDetailsViewModel?.listOrderTracked(orderId.toString())
        // The observer is tied to this activity's lifecycle. Each emission builds a new adapter
        // and replaces the list's adapter, so the rows and the click listener always match the
        // latest response.
        listOrderTrackedLiveData?.observe(this) {
            if (it.code == "0") {

                trackDetailsAdapter = TrackDetailsAdapter(
                    this@TrackDetailsActivity,
                    it.data as List<ListOrderTrackedBean>,
                    R.layout.item_track_details
                )
                this@TrackDetailsActivity.findViewById<RecyclerView>(R.id.rvTrackDetails).adapter =
                    trackDetailsAdapter

                // The listener receives the tapped entry, and its attachment type, business id and
                // operate code become the extras for the next screen.
                trackDetailsAdapter?.setTrackDeatilListner {

                    val intent =
                        Intent(this@TrackDetailsActivity, UploadAttachmentsActivity::class.java)
                    intent.putExtra("bizType", it.operateAttachmentType)
                    intent.putExtra("bizId", it.bizId)
                    intent.putExtra("operateCode", it.operateCode)
                    // type is stored as an Int and maxFileNum as a String, so the receiving screen
                    // must read each one with the matching getter.
                    intent.putExtra("type", 2)
                    intent.putExtra("title", "附件详情")
                    intent.putExtra("describe", "")
                    intent.putExtra("maxFileNum", "3")
                    jumpActivity(intent)
                }
            } else {
                ToastTipUtil.toastShow(it.msg)
            }

        }
    }

    /**
     * These lifecycle and touch overrides only pass through to the superclass and add no
     * behaviour.
     */
    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        return super.dispatchTouchEvent(ev)
    }

}
