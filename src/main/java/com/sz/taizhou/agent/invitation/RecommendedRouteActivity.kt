/*
 * Renders a shareable route poster from a route record passed as JSON in the launching Intent,
 * plus an invitation QR code for the given refType. initUi decodes the record into one of two bean
 * types chosen by the "type" extra, wires the save and share buttons, and fills the route, vehicle
 * and price views from whichever bean decoded. business then fetches the QR code and draws it.
 * Saving captures the full scroll content as a JPEG through MediaStore, while sharing captures
 * only the rlInvitationCode block.
 */
package com.sz.taizhou.agent.invitation

import android.annotation.SuppressLint
import android.content.ContentValues
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.sz.taizhou.agent.R
import com.sz.taizhou.agent.base.MyBaseActivity
import com.sz.taizhou.agent.bean.LineOfferPageForPartnerRecordsBean
import com.sz.taizhou.agent.bean.PageActivityLineRecordsBean
import com.sz.taizhou.agent.enums.InviteRefTypeEnum
import com.sz.taizhou.agent.utils.CheckUtil
import com.sz.taizhou.agent.utils.QRCodeUtil
import com.sz.taizhou.agent.utils.ToastTipUtil
import com.sz.taizhou.agent.vm.PartnerInvitationViewModel

import java.io.FileNotFoundException
import java.io.OutputStream

class RecommendedRouteActivity : MyBaseActivity() {
    private var partnerInvitationViewModel: PartnerInvitationViewModel?=null
    /**
     * At most one of these two beans is set, depending on the type extra; both stay null if
     * decoding fails.
     */
    private var pageActivityLineRecordsBean: PageActivityLineRecordsBean?=null
    private var lineOfferPageForPartnerRecordsBean: LineOfferPageForPartnerRecordsBean?=null
    private var refType=InviteRefTypeEnum.PARTNER_INVITE_CUSTOMER.value
    /**
     * 0 selects PageActivityLineRecordsBean; any other value selects
     * LineOfferPageForPartnerRecordsBean.
     */
    private var type=0
    @SuppressLint("SetTextI18n")
    override fun initUi() {
        findViewById<ImageView>(R.id.ivShareLeft).setOnClickListener { finish() }
        refType = intent.getStringExtra("refType").toString()
        type = intent.getIntExtra("type", 0)
        // Any exception from Gson, such as malformed JSON, is swallowed and leaves the bean null.
        // An absent "bean" extra becomes the text "null", which Gson also decodes to null.
        try {
            if (type==0) {
                pageActivityLineRecordsBean = Gson().fromJson(
                    intent.getStringExtra("bean").toString(),
                    PageActivityLineRecordsBean::class.java
                )
            } else {
                lineOfferPageForPartnerRecordsBean = Gson().fromJson(
                    intent.getStringExtra("bean").toString(),
                    LineOfferPageForPartnerRecordsBean::class.java
                )
            }
        } catch (e: Exception) {
        }
        partnerInvitationViewModel = ViewModelProvider(this)[PartnerInvitationViewModel::class.java]
        //保存图片至本地相册
        findViewById<ImageView>(R.id.ivSavePoster).setOnClickListener {
            if (CheckUtil.isFastClick()) {
                val scrollView = findViewById<NestedScrollView>(R.id.nsView)
                val bitmap = scrollershot(scrollView)
                saveImage29(bitmap)
            }
        }
        //分享微信
        findViewById<RelativeLayout>(R.id.rlShareWechat).setOnClickListener {
            if (CheckUtil.isFastClick()) {
                // insertImage returns the stored image's URI string or null; on null the ?.let
                // leaves EXTRA_STREAM null.
                val shareIntent: Intent = Intent(Intent.ACTION_SEND)
                shareIntent.setType("image/*")
                shareIntent.putExtra(
                    Intent.EXTRA_STREAM, MediaStore.Images.Media.insertImage(
                            contentResolver,
                            getBitMap(), null, null
                        )?.let { Uri.parse(it) }
                )
                //分享的页面：
                startActivity(Intent.createChooser(shareIntent, "分享到"))
            }
        }
        // The branch follows which bean decoded, not the type value, so a failed decode lands in
        // the else branch with empty texts. A line offer shows only sellingPrice, hides the struck
        // price and shows the second caption image.
        if (lineOfferPageForPartnerRecordsBean!=null){
            findViewById<TextView>(R.id.tvSelectDestination).text=lineOfferPageForPartnerRecordsBean?.consignorAddr
            findViewById<TextView>(R.id.tvPlaceDischarge).text=lineOfferPageForPartnerRecordsBean?.consigneeAddr
            findViewById<TextView>(R.id.tvVehicleModel).text=lineOfferPageForPartnerRecordsBean?.truckTonnages
            findViewById<TextView>(R.id.tvAmount).text=lineOfferPageForPartnerRecordsBean?.sellingPrice
            findViewById<TextView>(R.id.tvPreferentialPrice).visibility=View.GONE

            Glide.with(this).load(R.mipmap.ic_share_text2).into(findViewById<ImageView>(R.id.ivYghtcText))
            findViewById<ImageView>(R.id.ivYghtcText2).visibility=View.VISIBLE
        } else {
            // An activity line shows finalSellingPrice as the amount with the original
            // sellingPrice struck through beside it, and uses the ic_share_text caption.
            findViewById<TextView>(R.id.tvSelectDestination).text=pageActivityLineRecordsBean?.consignorAddr
            findViewById<TextView>(R.id.tvPlaceDischarge).text=pageActivityLineRecordsBean?.consigneeAddr
            findViewById<TextView>(R.id.tvVehicleModel).text=pageActivityLineRecordsBean?.truckTonnages
            findViewById<TextView>(R.id.tvAmount).text=pageActivityLineRecordsBean?.finalSellingPrice
            findViewById<TextView>(R.id.tvPreferentialPrice).text=pageActivityLineRecordsBean?.sellingPrice
            findViewById<TextView>(R.id.tvPreferentialPrice).visibility=View.VISIBLE

            Glide.with(this).load(R.mipmap.ic_share_text).into(findViewById<ImageView>(R.id.ivYghtcText))
            // Assigning flags replaces every paint flag with strike-through alone, which is why
            // anti-aliasing is switched back on in the next line.
            findViewById<TextView>(R.id.tvPreferentialPrice).paint.flags = Paint.STRIKE_THRU_TEXT_FLAG //中划线
            findViewById<TextView>(R.id.tvPreferentialPrice).paint.isAntiAlias = true//抗锯齿
            findViewById<ImageView>(R.id.ivYghtcText2).visibility=View.GONE
        }
    }
    /**
     * Writes the bitmap as a JPEG at quality 90 into a new, empty MediaStore row and toasts from
     * compress's result; only FileNotFoundException is caught, and the stream is closed in
     * finally.
     */
    private fun saveImage29(toBitmap: Bitmap) {
        var fos: OutputStream? = null
        val uri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, ContentValues())
        try {
            fos = contentResolver.openOutputStream(uri!!, "rw")
            if (toBitmap.compress(Bitmap.CompressFormat.JPEG, 90, fos)) {
                ToastTipUtil.toastShow("保存成功")
            } else {
                ToastTipUtil.toastShow("保存失败")
            }
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } finally {
            fos?.close()
        }
    }

    /**
     * Hides the title and save bars, fills white so the bitmap's initially transparent pixels get
     * a solid background, draws only rlInvitationCode at its laid-out size, then restores both
     * bars.
     */
    private fun getBitMap(): Bitmap {
        findViewById<RelativeLayout>(R.id.rlTitle).visibility = View.GONE
        findViewById<LinearLayout>(R.id.rlSavePhone).visibility = View.GONE
        val v = findViewById<RelativeLayout>(R.id.rlInvitationCode)
        val bmp = Bitmap.createBitmap(
            v.width,
            v.height, Bitmap.Config.ARGB_8888
        )
        //将View绘制成Bitmap
        val c = Canvas(bmp)
        c.drawColor(Color.WHITE)
        v.draw(c)
        findViewById<RelativeLayout>(R.id.rlTitle).visibility = View.VISIBLE
        findViewById<LinearLayout>(R.id.rlSavePhone).visibility = View.VISIBLE
        return bmp
    }
    /**
     * Sums the children's heights so the bitmap spans the full scrollable content; a 1080 px wide
     * view with one 3000 px child gives 1080 × 3000 × 4 bytes, about 13 MB in ARGB_8888.
     */
    private fun scrollershot(scrollView: NestedScrollView): Bitmap {
        var height = 0;
        val childCount = scrollView.childCount;
        for (i in 0 until childCount) {
            height += scrollView.getChildAt(i).height;
        }
        val bitmap =
            Bitmap.createBitmap(scrollView.width, height, Bitmap.Config.ARGB_8888);
        val canvas = Canvas(bitmap);
        scrollView.draw(canvas);
        return bitmap;
    }
    /**
     * Uses the refType and ViewModel set in initUi. Code "0" means data holds the text for a 250 ×
     * 250 QR bitmap; any other code toasts the server message.
     */
    override fun business() {
        partnerInvitationViewModel?.getInvitationUrl(refType)?.observe(this, Observer {
            if (it.code == "0") {
                val bitmap = QRCodeUtil.createQRCode(this, it.data.toString(), 250, 250);
                Glide.with(this).load(bitmap).into(findViewById<ImageView>(R.id.ivInvitationCode))
            } else {
                ToastTipUtil.toastShow(it.msg)
            }
        })
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_recommended_route
    }

    /**
     * Keeps rlTitle clear of the transparent status bar so the poster reaches the top edge.
     */
    override fun initImmersionBar() {
        super.initImmersionBar()
        ImmersionBar.with(this)
            .titleBar(findViewById<RelativeLayout>(R.id.rlTitle),false)
            .transparentBar()
            .init()
    }
}
