/*
 * Lets the user gather photo attachments for one business record, then uploads them together with
 * a fresh location fix and records an order tracking node. business() loads the attachments
 * already on the server into gridImageAdapter. New photos come back from CameraActivity through
 * its static callback and are appended to the same list with an empty id. The submit button checks
 * permissions, shows a loading dialog and asks for one location. onLocationChanged then uploads
 * the whole list through FileUploadViewModel and hands the returned attachment ids, with latitude,
 * longitude and address, to OrderViewModel; success finishes the activity.
 */
package com.sz.taizhou.agent.upload

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.permissionx.guolindev.PermissionX
import com.sz.taizhou.agent.R
import com.sz.taizhou.agent.adapter.FullyGridLayoutManager
import com.sz.taizhou.agent.adapter.GridImageAdapter
import com.sz.taizhou.agent.base.ApiBaseResponse
import com.sz.taizhou.agent.base.MyBaseActivity
import com.sz.taizhou.agent.bean.ListMultipleBean
import com.sz.taizhou.agent.camera.CameraActivity
import com.sz.taizhou.agent.dialog.LoadingDialog
import com.sz.taizhou.agent.interfaces.IUIKitCallback
import com.sz.taizhou.agent.picture.CommunitPictureActivity
import com.sz.taizhou.agent.utils.CheckUtil
import com.sz.taizhou.agent.utils.SpUtils
import com.sz.taizhou.agent.utils.ToastTipUtil
import com.sz.taizhou.agent.vm.FileUploadViewModel
import com.sz.taizhou.agent.vm.IncreasedCostViewModel
import com.sz.taizhou.agent.vm.OrderViewModel
import com.tencent.map.geolocation.TencentLocation
import com.tencent.map.geolocation.TencentLocationListener
import com.tencent.map.geolocation.TencentLocationManager
import java.io.File
import java.util.ArrayList

/**
 * Implements TencentLocationListener so that the single location request made on submit reports
 * back to this activity.
 */
class UploadAttachmentsActivity : MyBaseActivity(), TencentLocationListener {
    /**
     * Its data list holds every attachment shown: entries loaded from the server carry an id,
     * entries just taken carry an empty id. The whole list is what gets uploaded on submit.
     */
    internal var gridImageAdapter: GridImageAdapter? = null


    /**
     * The value 2 opens the screen read-only: the submit button and prompt are hidden, and the
     * adapter gets setFeelType instead of the add tile.
     */
    private var type = 0// 打开的状态
    private var bizId = ""
    /**
     * Stays empty when the extra is absent, because the failed not-null assertion in initUi is
     * caught. It tags new photos, filters the initial load and is passed to the upload.
     */
    internal var bizType = ""
    private var operateCode = ""
    private var title = ""
    private var describe = ""
    /**
     * Overwritten from the intent in initUi and parsed with toInt in initAdapter, so the extra has
     * to be a decimal integer string such as "3".
     */
    private var maxFileNum = "3"
    /**
     * orderNo and operateName are only forwarded to CameraActivity as extras.
     */
    private var orderNo = ""
    private var operateName = ""


    private var fileUploadViewModel: FileUploadViewModel? = null
    private var increasedCostViewModel: IncreasedCostViewModel? = null
    private var orderViewModel: OrderViewModel? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_upload_attachments
    }

    /**
     * Created in initUi; each submit asks it for one fresh fix with this activity as the listener.
     */
    private var mLocationManager: TencentLocationManager? = null

    override fun initUi() {
        increasedCostViewModel = ViewModelProvider(this).get(IncreasedCostViewModel::class.java)
        fileUploadViewModel = ViewModelProvider(this).get(FileUploadViewModel::class.java)
        orderViewModel = ViewModelProvider(this).get(OrderViewModel::class.java)
        mLocationManager = TencentLocationManager.getInstance(this)
        findViewById<ImageView>(R.id.ivLeft).setOnClickListener {
            finish()
        }

        type = intent.getIntExtra("type", 0)
        operateCode = intent.getStringExtra("operateCode").toString()
        title = intent.getStringExtra("title").toString()
        describe = intent.getStringExtra("describe").toString()
        maxFileNum = intent.getStringExtra("maxFileNum").toString()
        // TrackDetailsActivity opens the read-only view without these two: a platform-typed null
        // would throw in toString(), so they fall back to "".
        orderNo = intent.getStringExtra("orderNo").orEmpty()
        operateName = intent.getStringExtra("operateName").orEmpty()
        findViewById<TextView>(R.id.tvPromptName).text = describe
        findViewById<TextView>(R.id.tv_toolbar_title).text = title
        try {
            bizType = intent.getStringExtra("bizType")!!
        } catch (e: Exception) {
        }
        // bizId is required: a missing extra fails this not-null assertion, which, unlike
        // bizType's, is not caught.
        bizId = intent.getStringExtra("bizId")!!


        findViewById<TextView>(R.id.tvNewlyAdded).text = title


        // The adapter's own mode for type 2 is set later, in initAdapter.
        if (type == 2) {
            findViewById<TextView>(R.id.tvNewlyAdded).visibility = View.GONE
            findViewById<TextView>(R.id.tvPromptName).visibility = View.GONE
        } else {
            findViewById<TextView>(R.id.tvNewlyAdded).visibility =
                    View.VISIBLE
        }

        // initAdapter runs after the extras are read, because it uses maxFileNum, type, orderNo
        // and operateName.
        initAdapter()
        findViewById<TextView>(R.id.tvNewlyAdded).setOnClickListener {
            // Submitting needs at least one attachment; with zero items only a toast is shown and
            // no location is requested.
            if (CheckUtil.isFastClick()) {
                // 是否有数据
                if (gridImageAdapter?.data?.size!! < 1) {
                    ToastTipUtil.toastShow("请选择附件")
                    return@setOnClickListener
                }
                checkPermissions()

            }
        }

    }

    /**
     * Requests phone state, fine location, foreground service and Bluetooth connect, then starts
     * the submit flow. Both SDK branches and both grant outcomes do the same thing, so a denial
     * does not stop submission. Whatever the fix turns out to be is handled in onLocationChanged.
     */
    private fun checkPermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            PermissionX.init(this)
                .permissions(
                    Manifest.permission.READ_PHONE_STATE,
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.FOREGROUND_SERVICE,
                    Manifest.permission.BLUETOOTH_CONNECT
                )
                .onForwardToSettings { scope, deniedList ->
                    val message = "请到设置中开启相关权限"
                    scope.showForwardToSettingsDialog(deniedList, message, "去设置", "取消")
                }.request { allGranted, grantedList, deniedList ->
                    if (allGranted) {
                        LoadingDialog.show(this, "提交中...") {
                            // The dialog is shown with a block that requests one fresh fix on the
                            // main looper. The dialog stays open until onLocationChanged, the
                            // upload result or addOrderTracked closes it.
                            mLocationManager?.requestSingleFreshLocation(
                                null,
                                this,
                                Looper.getMainLooper()
                            )
                        }
                    } else {
                        LoadingDialog.show(this, "提交中...") {
                            mLocationManager?.requestSingleFreshLocation(
                                null,
                                this,
                                Looper.getMainLooper()
                            )
                        }
                    }
                }
        } else {
            PermissionX.init(this)
                .permissions(
                    Manifest.permission.READ_PHONE_STATE,
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.FOREGROUND_SERVICE,
                    Manifest.permission.BLUETOOTH_CONNECT
                )
                .onForwardToSettings { scope, deniedList ->
                    val message = "请到设置中开启相关权限"
                    scope.showForwardToSettingsDialog(deniedList, message, "去设置", "取消")
                }.request { allGranted, grantedList, deniedList ->
                    if (allGranted) {
                        LoadingDialog.show(this, "提交中...") {
                            mLocationManager?.requestSingleFreshLocation(
                                null,
                                this,
                                Looper.getMainLooper()
                            )
                        }
                    } else {
                        LoadingDialog.show(this, "提交中...") {
                            mLocationManager?.requestSingleFreshLocation(
                                null,
                                this,
                                Looper.getMainLooper()
                            )
                        }
                    }
                }
        }
    }


    /**
     * 新增
     */
    private fun newlyAdded() {
        if (gridImageAdapter?.data?.size!! > 0) {
            LoadingDialog.show(this, "提交中...") {
                mLocationManager?.requestSingleFreshLocation(null, this, Looper.getMainLooper())
            }
        }
    }


    /**
     * 初始化图片列表
     */
    private fun initAdapter() {
        // Three columns, laid out vertically.
        val manager = FullyGridLayoutManager(
            this,
            3, GridLayoutManager.VERTICAL, false
        )
        findViewById<RecyclerView>(R.id.rvImageList).layoutManager = manager
        gridImageAdapter = GridImageAdapter(this,
            object : GridImageAdapter.onAddPicClickListener {
                override fun onAddPicClick() {//添加
                    val cameraIntent =
                        Intent(this@UploadAttachmentsActivity, CameraActivity::class.java)
                    cameraIntent.putExtra("orderNo", orderNo)
                    cameraIntent.putExtra("operateName", operateName)
                    // mCallBack is a static slot on CameraActivity, so it is assigned before the
                    // camera is launched, and each launch replaces the previous callback.
                    CameraActivity.mCallBack =
                        object : IUIKitCallback<Any>() {
                            override fun onSuccess(params: Any) {
                                val uri = Uri.fromFile(File(params.toString())).toString()
                                // The new entry gets an empty id, which is what onDeletePicClick
                                // uses to remove it locally without a server call.
                                gridImageAdapter?.data?.add(
                                    ListMultipleBean(
                                        "",
                                        "",
                                        uri,
                                        "",
                                        0,
                                        bizType,
                                        ""
                                    )
                                )
                                gridImageAdapter?.notifyDataSetChanged()
                            }

                            // A camera error leaves the list unchanged.
                            override fun onError(
                                module: String?,
                                errCode: Int,
                                errMsg: String?
                            ) {
                            }

                        }
                    // The camera opens only once CAMERA is granted; on a denial nothing else
                    // happens beyond PermissionX's settings prompt.
                    checkPermissions(cameraIntent)
                }

                override fun onDeletePicClick(index: Int) {
                    // Indexes past the end of the list are ignored.
                    if (index < gridImageAdapter?.data?.size!!) {
                        if (TextUtils.isEmpty(gridImageAdapter?.data!![index].id)) {
                            //删除已添加的
                            gridImageAdapter?.data!!.removeAt(index)
                            gridImageAdapter?.notifyDataSetChanged()
                        } else {
                            // An entry with a server id is deleted remotely, and the list changes
                            // only after the server confirms.
                            deleteFile(
                                gridImageAdapter?.data!![index],
                                index
                            )
                        }
                    }
                }
            })
        //设置最大添加数量
        gridImageAdapter?.setSelectMax(maxFileNum.toInt())
        // Starts empty; business() replaces it with the server's list.
        gridImageAdapter?.setList(ArrayList())
        findViewById<RecyclerView>(R.id.rvImageList).adapter =
            gridImageAdapter
        // Only non-read-only screens get the add tile.
        if (type == 2) {
            gridImageAdapter?.setFeelType(type)
        } else {
            gridImageAdapter?.setShowAdd(true)
        }
        // The preview receives the tapped position plus the whole list serialized with Gson.
        gridImageAdapter?.setOnItemClickListener { v, position -> // 预览图片
            val previewIntent = Intent(this, CommunitPictureActivity::class.java)
            previewIntent.putExtra("position", position)
            previewIntent.putExtra("gson", Gson().toJson(gridImageAdapter?.data))
            jumpActivity(previewIntent)
        }
        gridImageAdapter?.notifyDataSetChanged()
    }

    /**
     * Gates the camera launch on the CAMERA permission; both SDK branches behave the same way.
     */
    private fun checkPermissions(intent: Intent) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            PermissionX.init(this)
                .permissions(Manifest.permission.CAMERA)
                .onForwardToSettings { scope, deniedList ->
                    val message = "请到设置中开启相关权限"
                    scope.showForwardToSettingsDialog(deniedList, message, "去设置", "取消")
                }.request { allGranted, grantedList, deniedList ->
                    if (allGranted) {
                        jumpActivity(intent)
                    }
                }
        } else {
            PermissionX.init(this)
                .permissions(
                    Manifest.permission.CAMERA
                )
                .onForwardToSettings { scope, deniedList ->
                    val message = "请到设置中开启相关权限"
                    scope.showForwardToSettingsDialog(deniedList, message, "去设置", "取消")
                }.request { allGranted, grantedList, deniedList ->
                    if (allGranted) {
                        jumpActivity(intent)
                    }
                }
        }
    }

    /**
     * 删除附件
     */
    private fun deleteFile(listMultipleBean: ListMultipleBean, index: Int) {
        // index is the position at tap time, and it is removed from the adapter when the response
        // arrives.
        LoadingDialog.show(this, "删除附件中...") {
            fileUploadViewModel?.deleteFile(listMultipleBean)?.observe(
                this,
                Observer<ApiBaseResponse<Any>> {
                    // The dialog is closed before the result is checked, so both success and
                    // failure dismiss it.
                    LoadingDialog.colse()
                    // A code of "0" means success; any other code shows the server's message and
                    // leaves the list as it was.
                    if (it?.code == "0") {
                        ToastTipUtil.toastShow("删除附件成功")
                        gridImageAdapter?.remove(index)
                        gridImageAdapter?.notifyDataSetChanged()
                    } else {
                        ToastTipUtil.toastShow(it?.msg)
                    }
                }
            )
        }

    }

    /**
     * Loads the existing attachments of bizId, filtered to the single bizType. On success the
     * server list replaces the adapter's list; on failure the server message is shown.
     */
    override fun business() {
        var typelist = ArrayList<String>()
        typelist.add(bizType)
        increasedCostViewModel?.listMultipleType(bizId, typelist)?.observe(
            this,
            Observer<ApiBaseResponse<ArrayList<ListMultipleBean>>> {
                if (it.code == "0") {
                    gridImageAdapter?.setList(it.data)
                    gridImageAdapter?.notifyDataSetChanged()
                } else {
                    ToastTipUtil.toastShow(it.msg)
                }
            }
        )

    }

    /**
     * 提交附件
     */
    private fun addOrderTracked(
        bizId: String,
        operateCode: String,
        attachmentIdList: ArrayList<String>,
        lat: String,
        lng: String,
        address: String
    ) {
        // operateCode is passed before bizId here, the reverse of this method's parameter order.
        orderViewModel?.addOrderTracked(
            operateCode, bizId, lat, lng, address,
            attachmentIdList
        )?.observe(
            this
        ) {
            // Closes the dialog opened at submit whatever the result. Success finishes the screen;
            // failure shows the message and keeps the list so the user can submit again.
            LoadingDialog.colse()
            if (it.code == "0") {
                finish()
            } else {
                ToastTipUtil.toastShow(it.msg)
            }
        }
    }

    /**
     * Receives the single fix requested on submit and, when it is usable, runs the upload and then
     * the tracking call.
     */
    override fun onLocationChanged(tencentLocation: TencentLocation?, error: Int, reason: String?) {
        // No location, an error code or a latitude of exactly 0.0 counts as a failed fix: the
        // dialog is closed and nothing is uploaded or tracked.
        if (tencentLocation == null || error != 0 || tencentLocation.latitude == 0.0) {
            LoadingDialog.colse()
            ToastTipUtil.toastShow("地址获取不成功，请重新上传节点！")
        } else {
            // The fix is also stored in SpUtils as strings, e.g. latitude 31.2 becomes "31.2".
            SpUtils.setLatitude(tencentLocation?.latitude.toString())
            SpUtils.setLongitude(tencentLocation?.longitude.toString())
            //  先上传附件
            // An earlier submission's observer and result are dropped first, so only this upload's
            // result submits the node, and only once.
            fileUploadViewModel?.getAttachmentIdListLiveData()?.removeObservers(this)
            fileUploadViewModel?.getAttachmentIdListLiveData()?.value = null
            fileUploadViewModel?.getAttachmentIdListLiveData()?.observe(
                this
            ) {
                // Because the value was reset to null above, the new observer first receives that
                // null, which is skipped here.
                if (it == null) return@observe
                if (it?.code == "0") {
                    // On success, data is cast to the list of attachment id strings. Latitude,
                    // longitude and address all come from the same fix captured by this closure.
                    addOrderTracked(
                        bizId, operateCode, it?.data as ArrayList<String>,
                        tencentLocation?.latitude.toString(),
                        tencentLocation?.longitude.toString(),
                        tencentLocation?.address.toString()
                    )
                } else {
                    // On a failed upload the dialog is closed here, and no tracking node is added.
                    ToastTipUtil.toastShow(it?.msg)
                    LoadingDialog.colse()
                }
            }
            // Uploads the whole adapter list, existing and new entries alike, under bizType and
            // bizId. The result reaches the observer registered above.
            fileUploadViewModel?.replaceMultiFile(
                bizType,
                bizId, gridImageAdapter!!.data
            )
        }

    }

    /**
     * Status updates from the location SDK are not used.
     */
    override fun onStatusUpdate(name: String?, status: Int, desc: String?) {
    }

}
