/*
 * Builds an invitation poster whose QR code is fetched for the refType passed in the launching
 * Intent, and lets the user save or share it as an image. initUi reads the extra, creates the
 * ViewModel and wires the buttons. business then shows the stored invitation code and observes the
 * ViewModel to draw the QR code. Saving captures the whole scroll content through scrollershot and
 * saveImage29, while both share buttons capture only the rlInvitationCode block through getBitMap.
 */
package com.sz.taizhou.agent.invitation

import android.annotation.SuppressLint
import android.content.ContentValues
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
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
import com.gyf.immersionbar.ImmersionBar
import com.sz.taizhou.agent.R
import com.sz.taizhou.agent.base.MyBaseActivity
import com.sz.taizhou.agent.enums.InviteRefTypeEnum
import com.sz.taizhou.agent.utils.CheckUtil
import com.sz.taizhou.agent.utils.QRCodeUtil
import com.sz.taizhou.agent.utils.SpUtils
import com.sz.taizhou.agent.utils.ToastTipUtil
import com.sz.taizhou.agent.vm.PartnerInvitationViewModel

import java.io.FileNotFoundException
import java.io.OutputStream

class PartnerInvitationActivity : MyBaseActivity() {
    private var partnerInvitationViewModel: PartnerInvitationViewModel?=null
    /**
     * Replaced in initUi by the Intent extra, then sent to getInvitationUrl in business.
     */
    private var refType=InviteRefTypeEnum.PARTNER_INVITE_CUSTOMER.value
    @SuppressLint("SetTextI18n")
    override fun initUi() {
        // toString on the nullable extra turns an absent value into the text "null" instead of
        // keeping the default above. Only an exact match with PARTNER_INVITE_CUSTOMER swaps in the
        // ic_yaoqing background.
        refType = intent.getStringExtra("refType").toString()
        partnerInvitationViewModel = ViewModelProvider(this)[PartnerInvitationViewModel::class.java]
        if (refType == InviteRefTypeEnum.PARTNER_INVITE_CUSTOMER.value) {
            Glide.with(this).load(R.mipmap.ic_yaoqing).into(findViewById<ImageView>(R.id.ivBg))
        }
        findViewById<ImageView>(R.id.ivShareLeft).setOnClickListener { finish() }
        findViewById<TextView>(R.id.tvShareRight).setOnClickListener {
            // insertImage stores the captured bitmap in the media store and returns its URI
            // string, or null, in which case the ?.let leaves EXTRA_STREAM null; this button is
            // not gated by isFastClick.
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
        //保存图片至本地相册
        findViewById<ImageView>(R.id.ivSavePoster).setOnClickListener {
            if (CheckUtil.isFastClick()) {
                val scrollView = findViewById<NestedScrollView>(R.id.nsParnter)
                val bitmap = scrollershot(scrollView)
                saveImage29(bitmap)
            }
        }
        //分享微信
        findViewById<RelativeLayout>(R.id.rlShareWechat).setOnClickListener {
            if (CheckUtil.isFastClick()) {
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
    }

    /**
     * Sums the children's heights so the bitmap covers the whole scrollable content, not just the
     * visible window; one 2400 px child in a 1080 px wide view gives 1080 × 2400 × 4 bytes, about
     * 10.4 MB.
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
     * Inserts an empty MediaStore row and streams the bitmap into it as a JPEG at quality 90,
     * toasting from compress's result; only FileNotFoundException is caught, and the stream is
     * closed in finally either way.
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
     * a solid background, and draws rlInvitationCode at its laid-out size. Both bars are made
     * visible again before returning.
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
        findViewById<LinearLayout>(R.id.rlSavePhone).visibility = View.VISIBLE
        findViewById<RelativeLayout>(R.id.rlTitle).visibility = View.VISIBLE
        return bmp
    }
    /**
     * Relies on initUi having set refType and the ViewModel. Code "0" means data holds the text
     * for a 250 × 250 QR bitmap; any other code shows the server message.
     */
    override fun business() {
        findViewById<TextView>(R.id.tvInvitationCode).text=SpUtils.invitationCode
        partnerInvitationViewModel?.getInvitationUrl(refType)?.observe(this, Observer {
            if (it.code == "0") {
                val bitmap = QRCodeUtil.createQRCode(this, it.data.toString(), 250, 250);
                Glide.with(this).load(bitmap).into(findViewById<ImageView>(R.id.ivInvitationCode))
            } else {
                ToastTipUtil.toastShow(it.msg)
            }
        })
    }

    /**
     * Keeps rlTitle clear of the transparent status bar so the poster background reaches the top
     * edge.
     */
    override fun initImmersionBar() {
        super.initImmersionBar()
        ImmersionBar.with(this)
            .titleBar(findViewById<RelativeLayout>(R.id.rlTitle),false)
            .transparentBar()
            .init()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_partner_invitation
    }


}
