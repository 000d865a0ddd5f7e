/*
 * Collects and sends the driver and vehicle form. business() starts four requests: the dropdown
 * lists, the real-name record, the audit status and any saved application; show() then fills the
 * form and loads the stored photos. applicationId and fileIds are the shared state. A non-empty
 * applicationId turns submit() into an update, and fileIds holds one attachment id per photo slot,
 * from loaded files and from each upload. takePhoto sets CameraActivity's static callback before
 * the camera opens, so the photo path comes back to upload() for that slot.
 */
package com.sz.taizhou.agent.authentication

import android.Manifest
import android.app.DatePickerDialog
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.permissionx.guolindev.PermissionX
import com.sz.taizhou.agent.R
import com.sz.taizhou.agent.base.MyBaseActivity
import com.sz.taizhou.agent.bean.DriverApplicationInfoBean
import com.sz.taizhou.agent.bean.DriverApplicationUploadBean
import com.sz.taizhou.agent.bean.DropDownMapListBean
import com.sz.taizhou.agent.bean.EnumDropDownBean
import com.sz.taizhou.agent.bean.ListMultipleBean
import com.sz.taizhou.agent.camera.CameraActivity
import com.sz.taizhou.agent.dialog.LoadingDialog
import com.sz.taizhou.agent.enums.ApplicationStatusEnum
import com.sz.taizhou.agent.enums.BizTypeEnum
import com.sz.taizhou.agent.enums.BuryingPointEnum
import com.sz.taizhou.agent.enums.DropDownTypeEnum
import com.sz.taizhou.agent.interfaces.IUIKitCallback
import com.sz.taizhou.agent.utils.CheckUtil
import com.sz.taizhou.agent.utils.MobclickAgentUtils
import com.sz.taizhou.agent.utils.SpUtils
import com.sz.taizhou.agent.utils.ToastTipUtil
import com.sz.taizhou.agent.vm.FileUploadViewModel
import com.sz.taizhou.agent.vm.MyProfileViewModel
import java.io.File
import java.util.Calendar

/**
 * 填写资料: the partner's driver and vehicle application. An existing application is loaded and
 * updated, otherwise a new one is saved. Each certificate photo is taken with CameraActivity and
 * uploaded at once; the attachment ids go out in fileList.
 */
class DriverApplicationActivity : MyBaseActivity() {
    private var myProfileViewModel: MyProfileViewModel? = null
    private var fileUploadViewModel: FileUploadViewModel? = null
    /**
     * Stays empty until show() receives an application with an id. It is passed to the file calls
     * and chooses between save and update in submit().
     */
    private var applicationId = ""
    /**
     * Code and display name of the chosen certificate type, always set together, by the picker or
     * by show(). submit() sends both.
     */
    private var certificateType = ""
    private var certificateName = ""
    /**
     * Replaced when the dropdown reply arrives. Until then the lists are empty and pick() shows a
     * notice instead of a dialog.
     */
    private var truckTypes = arrayListOf<DropDownMapListBean>()
    private var certificateTypes = arrayListOf<DropDownMapListBean>()

    /** Attachment id per biz type, as uploaded or as loaded with the application. */
    private val fileIds = linkedMapOf<String, String>()
    /**
     * Keys are the biz types asked for in listMultipleType, and each value is the ImageView that
     * shows that slot's photo.
     */
    private val photoViews = linkedMapOf(
        BizTypeEnum.DRIVER_ID_A.bizType to R.id.ivDriverA,
        BizTypeEnum.DRIVER_ID_B.bizType to R.id.ivDriverB,
        BizTypeEnum.DRIVER_TRAVEL.bizType to R.id.ivDriverTravel,
        BizTypeEnum.DRIVER_DRIVING.bizType to R.id.ivDriverDriving,
        BizTypeEnum.DRIVER_ROAD_TRANSPORT.bizType to R.id.ivDriverRoadTransport
    )

    override fun getLayoutId(): Int = R.layout.activity_driver_application

    override fun initUi() {
        findViewById<ImageView>(R.id.ivLeft).setOnClickListener { finish() }
        findViewById<TextView>(R.id.tv_toolbar_title).text = "填写资料"
        myProfileViewModel = ViewModelProvider(this).get(MyProfileViewModel::class.java)
        fileUploadViewModel = ViewModelProvider(this).get(FileUploadViewModel::class.java)
        // Prefilled with the stored phone. show() overwrites it only when the saved application
        // has a non-empty phone.
        text(R.id.etPhone, SpUtils.getPhone())

        findViewById<TextView>(R.id.tvCertificateType).setOnClickListener {
            pick("证件类型", certificateTypes) {
                certificateType = it.code
                certificateName = it.name
                text(R.id.tvCertificateType, it.name)
            }
        }
        findViewById<TextView>(R.id.tvTruckTypeName).setOnClickListener {
            pick("车型", truckTypes) { text(R.id.tvTruckTypeName, it.name) }
        }
        // The four date fields share one picker. Each listener captures its own view id, so the
        // date lands in the field that was tapped.
        for (id in intArrayOf(R.id.tvCertificateValidity, R.id.tvTravelDate, R.id.tvDrivingLicence, R.id.tvRoadTransport)) {
            findViewById<TextView>(id).setOnClickListener { pickDate(id) }
        }
        for ((bizType, id) in photoViews) {
            // A tap only goes ahead when CheckUtil.isFastClick() returns true, the same gate the
            // submit button uses.
            findViewById<ImageView>(id).setOnClickListener { if (CheckUtil.isFastClick()) takePhoto(bizType) }
        }
        findViewById<TextView>(R.id.tvApplicationSubmit).setOnClickListener {
            if (CheckUtil.isFastClick()) submit()
        }
    }

    override fun business() {
        // Both dropdown types go in one request. Each list in the reply falls back to empty when
        // it is missing.
        val types = ArrayList<EnumDropDownBean>()
        for (type in arrayOf(DropDownTypeEnum.TRUCK_TYPE, DropDownTypeEnum.CERTIFICATE_TYPE)) {
            types.add(EnumDropDownBean().also { it.type = type.type })
        }
        myProfileViewModel?.getDropDownMap(types)?.observe(this) {
            if (it.code == "0") {
                truckTypes = it.data?.TRUCK_TYPE ?: arrayListOf()
                certificateTypes = it.data?.CERTIFICATE_TYPE ?: arrayListOf()
            } else {
                ToastTipUtil.toastShow(it.msg)
            }
        }
        // Name and certificate number come from the real-name record, which the caller requires.
        myProfileViewModel?.getByUserId(SpUtils.getUserId())?.observe(this) {
            // Fills name and number only while the name field is empty. The replies can arrive in
            // either order: if this one comes first, show() later overwrites these fields with the
            // saved non-empty values; if it comes second, it leaves them alone.
            if (it.code == "0" && TextUtils.isEmpty(value(R.id.etDriverName))) {
                text(R.id.etDriverName, it.data?.psnName)
                text(R.id.etCertificateNo, it.data?.psnIdCardNum)
            }
        }
        myProfileViewModel?.apiGetApplicationStatus()?.observe(this) {
            if (it.code == "0") {
                // Any other status, null included, shows as 未提交.
                text(R.id.tvAuditStatus, when (it.data?.status) {
                    ApplicationStatusEnum.UNDERWAY_REJECT.applicationStatus -> "审核不通过"
                    ApplicationStatusEnum.UNDERWAY_UNDERREVIEW.applicationStatus -> "待审核"
                    ApplicationStatusEnum.OFF_STOCKS.applicationStatus -> "已通过"
                    else -> "未提交"
                })
            }
        }
        myProfileViewModel?.apiGetDetail()?.observe(this) {
            if (it.code == "0") {
                it.data?.let { info -> show(info) }
            } else {
                ToastTipUtil.toastShow(it.msg)
            }
        }
    }

    private fun show(info: DriverApplicationInfoBean) {
        // Without an id there is no saved application, so the form keeps what was prefilled and
        // submit() will save a new one.
        if (TextUtils.isEmpty(info.id)) return
        applicationId = info.id ?: ""
        if (!TextUtils.isEmpty(info.driverName)) text(R.id.etDriverName, info.driverName)
        if (!TextUtils.isEmpty(info.certificateNo)) text(R.id.etCertificateNo, info.certificateNo)
        if (!TextUtils.isEmpty(info.phone)) text(R.id.etPhone, info.phone)
        // Unlike the three fields above, the certificate type and name are taken even when empty,
        // so a saved application without a type clears the picker.
        certificateType = info.certificateType ?: ""
        certificateName = info.certificateName ?: ""
        text(R.id.tvCertificateType, certificateName)
        text(R.id.tvCertificateValidity, info.certificateValidity)
        text(R.id.etHkPhone, info.hkPhone)
        text(R.id.tvTruckTypeName, info.truckTypeName)
        text(R.id.etPlateNumber, info.plateNumber)
        text(R.id.etHkPlateNumber, info.hkPlateNumber)
        text(R.id.etBrandCompany, info.brandCompany)
        text(R.id.etWeight, info.weight)
        text(R.id.tvTravelDate, info.travelDate)
        text(R.id.etDrivingNo, info.drivingNo)
        text(R.id.tvDrivingLicence, info.drivingLicence)
        text(R.id.etRoadTransportNo, info.roadTransportNo)
        text(R.id.tvRoadTransport, info.roadTransport)
        text(R.id.etCustomsNo, info.customsNo)
        // A null electronicLock leaves both radio buttons unchecked, and submit() then sends null
        // again.
        info.electronicLock?.let { findViewById<RadioButton>(if (it) R.id.rb_1 else R.id.rb_2).isChecked = true }
        // Runs only after applicationId is set, because the stored attachments are looked up by
        // it.
        myProfileViewModel?.listMultipleType(applicationId, ArrayList<String?>(photoViews.keys))?.observe(this) {
            if (it.code == "0") {
                for (file in it.data ?: arrayListOf<ListMultipleBean>()) {
                    // A file whose biz type is not a photo slot is skipped and never enters
                    // fileIds, so submit() does not send it.
                    val id = photoViews[file.bizType] ?: continue
                    fileIds[file.bizType] = file.id
                    Glide.with(this).load(file.remoteFileName).into(findViewById(id))
                }
            }
        }
    }

    private fun takePhoto(bizType: String) {
        // The callback is a static field on CameraActivity, so the slot tapped last owns it.
        CameraActivity.mCallBack = object : IUIKitCallback<Any>() {
            override fun onSuccess(data: Any) = upload(bizType, Uri.fromFile(File(data.toString())).toString())
            override fun onError(module: String?, errCode: Int, errMsg: String?) = ToastTipUtil.toastShow(errMsg)
        }
        PermissionX.init(this).permissions(Manifest.permission.CAMERA)
            .onForwardToSettings { scope, deniedList ->
                scope.showForwardToSettingsDialog(deniedList, "请到设置中开启相关权限", "去设置", "取消")
            }.request { allGranted, _, _ ->
                if (allGranted) jumpActivity(Intent(this, CameraActivity::class.java))
            }
    }

    /** Uploads one photo; a slot that already has an attachment has it replaced. */
    private fun upload(bizType: String, uri: String) {
        LoadingDialog.show(this, "上传中...") {
            val list = listOf(ListMultipleBean("", "", uri, "", 0, bizType, ""))
            // The slot's previous attachment id is passed, or an empty string if the slot has none
            // yet. applicationId is also empty for an application that has not been saved.
            fileUploadViewModel?.replaceFile(bizType, fileIds[bizType] ?: "", applicationId, list)?.observe(this) {
                LoadingDialog.colse()
                if (it.code == "0" && it.data != null) {
                    // The returned id replaces the slot's entry, so re-taking a photo still leaves
                    // one id per slot and submit() sends the newest one.
                    fileIds[bizType] = it.data!!.id
                    // The preview changes only after the upload succeeds, so the picture on screen
                    // always matches an uploaded attachment.
                    Glide.with(this).load(Uri.parse(uri)).into(findViewById(photoViews[bizType]!!))
                } else {
                    ToastTipUtil.toastShow(it.msg)
                }
            }
        }
    }

    private fun submit() {
        // Checked in list order, and only the first empty value is reported. For example, with no
        // type chosen and no photos the user sees only 请选择证件类型. Fields outside this list, such as
        // the HK phone, may be left empty.
        val checks = listOf(
            certificateType to "请选择证件类型",
            value(R.id.etCertificateNo) to "请先进行实名认证",
            value(R.id.tvCertificateValidity) to "请选择证件有效期",
            value(R.id.etPhone) to "请输入手机号",
            value(R.id.tvTruckTypeName) to "请选择车型",
            value(R.id.etPlateNumber) to "请输入车牌号",
            (fileIds[BizTypeEnum.DRIVER_ID_A.bizType] ?: "") to "请上传身份证人像面",
            (fileIds[BizTypeEnum.DRIVER_ID_B.bizType] ?: "") to "请上传身份证国徽面"
        )
        checks.firstOrNull { TextUtils.isEmpty(it.first) }?.let {
            ToastTipUtil.toastShow(it.second)
            return
        }
        val bean = DriverApplicationUploadBean()
        bean.driverName = value(R.id.etDriverName)
        bean.certificateName = certificateName
        bean.certificateType = certificateType
        bean.certificateNo = value(R.id.etCertificateNo)
        bean.certificateValidity = value(R.id.tvCertificateValidity)
        bean.phone = value(R.id.etPhone)
        bean.hkPhone = value(R.id.etHkPhone)
        bean.truckTypeName = value(R.id.tvTruckTypeName)
        bean.plateNumber = value(R.id.etPlateNumber)
        bean.hkPlateNumber = value(R.id.etHkPlateNumber)
        bean.brandCompany = value(R.id.etBrandCompany)
        bean.weight = value(R.id.etWeight)
        bean.travelDate = value(R.id.tvTravelDate)
        bean.drivingNo = value(R.id.etDrivingNo)
        bean.drivingLicence = value(R.id.tvDrivingLicence)
        bean.roadTransportNo = value(R.id.etRoadTransportNo)
        bean.roadTransport = value(R.id.tvRoadTransport)
        bean.customsNo = value(R.id.etCustomsNo)
        bean.electronicLock = when {
            findViewById<RadioButton>(R.id.rb_1).isChecked -> true
            findViewById<RadioButton>(R.id.rb_2).isChecked -> false
            else -> null
        }
        // Attachment ids are sent in the order each slot first received one. A re-uploaded slot
        // keeps its place.
        bean.fileList = ArrayList(fileIds.values)
        LoadingDialog.show(this, "提交中...") {
            // With no saved application the bean goes to save without an id; otherwise it carries
            // applicationId and goes to update.
            val call = if (TextUtils.isEmpty(applicationId)) {
                myProfileViewModel?.apiDriverSave(bean)
            } else {
                bean.id = applicationId
                myProfileViewModel?.apiDriverUpdate(bean)
            }
            call?.observe(this) {
                LoadingDialog.colse()
                if (it.code == "0") {
                    MobclickAgentUtils.onEventObject(this, BuryingPointEnum.MINE_SUBMIT_VEHICLE_INFO.point, hashMapOf())
                    // The form is finished after the success page opens, so back does not return
                    // to it.
                    jumpActivity(SuccessfullyAppliedActivity::class.java)
                    finish()
                } else {
                    ToastTipUtil.toastShow(it.msg)
                }
            }
        }
    }

    private fun pick(title: String, items: List<DropDownMapListBean>, onPick: (DropDownMapListBean) -> Unit) {
        // An empty list means the dropdown reply has not arrived or held no items.
        if (items.isEmpty()) {
            ToastTipUtil.toastShow("暂无可选$title")
            return
        }
        // Names are shown in the list's order, so the tapped index picks the matching bean.
        AlertDialog.Builder(this).setTitle(title)
            .setItems(items.map { it.name }.toTypedArray()) { _, which -> onPick(items[which]) }
            .show()
    }

    private fun pickDate(id: Int) {
        val c = Calendar.getInstance()
        // DatePickerDialog months start at zero, hence m + 1. For example, m = 2 and d = 5 give a
        // text ending in -03-05.
        DatePickerDialog(this, { _, y, m, d ->
            text(id, String.format("%04d-%02d-%02d", y, m + 1, d))
        }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)).show()
    }

    private fun text(id: Int, value: String?) {
        findViewById<TextView>(id).text = value ?: ""
    }

    /**
     * Trimmed, so a field holding only spaces counts as empty in submit()'s checks and is sent
     * without the spaces.
     */
    private fun value(id: Int): String = findViewById<TextView>(id).text.toString().trim()
}
