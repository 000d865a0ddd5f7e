/*
 * Lists the driver's saved routes and lets the user add, edit, view or delete them. The adapter's
 * callbacks open ReleaseCarSearchActivity with a type extra, 1 for edit and 2 for view, and the
 * route as JSON. Adding a route needs SpUtils.onlineSignFlag to equal 2; otherwise a dialog sends
 * the user to MyProfileActivity. A delete asks for confirmation, then calls
 * DriverExpectLineViewModel and drops the row locally on success. The whole list is fetched again
 * on every onResume rather than in business().
 */
package com.sz.taizhou.agent.car

import android.content.Intent
import android.view.LayoutInflater

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.gson.Gson
import com.sz.taizhou.agent.R
import com.sz.taizhou.agent.adapter.CarSearchRouteAdapter
import com.sz.taizhou.agent.authentication.MyProfileActivity
import com.sz.taizhou.agent.base.MyBaseActivity
import com.sz.taizhou.agent.bean.DriverExpectLineByIdBean
import com.sz.taizhou.agent.dialog.LoadingDialog
import com.sz.taizhou.agent.dialog.SignContractFirstDialog
import com.sz.taizhou.agent.dialog.TipDialog
import com.sz.taizhou.agent.interfaces.CarSearchRouteListner
import com.sz.taizhou.agent.interfaces.TipListner
import com.sz.taizhou.agent.utils.SpUtils
import com.sz.taizhou.agent.utils.ToastTipUtil
import com.sz.taizhou.agent.vm.DriverExpectLineViewModel

import kotlinx.android.synthetic.main.activity_car_search_route.*

class CarSearchRouteActivity : MyBaseActivity() {
    override fun getLayoutId(): Int {
        return R.layout.activity_car_search_route
    }

    private var carSearchRouteAdapter: CarSearchRouteAdapter? = null
    private var driverExpectLineViewModel : DriverExpectLineViewModel? = null

    override fun initUi() {
        ivLeft.setOnClickListener {
            finish()
        }

        tv_toolbar_title.text = "车找货路线"
        // Starts empty and is filled by listDriverExpectLine.
        carSearchRouteAdapter =
            CarSearchRouteAdapter(this, arrayListOf(), R.layout.item_car_list)
        rvCarSearchRoute.layoutManager = LinearLayoutManager(this)
        rvCarSearchRoute.adapter = carSearchRouteAdapter

        carSearchRouteAdapter?.setCarSearchRouteListner(object : CarSearchRouteListner {
            override fun edit(bean: DriverExpectLineByIdBean?) {
                val intent = Intent(this@CarSearchRouteActivity, ReleaseCarSearchActivity::class.java)
                intent.putExtra("type",1)   //编辑
                intent.putExtra("bean",Gson().toJson(bean))
                jumpActivity(intent)

            }

            override fun viewRoute(bean: DriverExpectLineByIdBean?) {
                val intent = Intent(this@CarSearchRouteActivity, ReleaseCarSearchActivity::class.java)
                intent.putExtra("type",2)  //查看
                intent.putExtra("bean",Gson().toJson(bean))
                jumpActivity(intent)
            }

            override fun delete(bean: DriverExpectLineByIdBean?) {
                val tipDialog = TipDialog(1)
                tipDialog.setData("确认要删除路线吗？")
                tipDialog.show(supportFragmentManager, "TAG")
                tipDialog.setOnTipListner(object : TipListner {
                    // Only confirming sends the delete request; cancelling leaves the list
                    // untouched.
                    override fun onClickConfirm() {
                        driverExpectLineDelete(bean!!)
                    }

                    override fun onClickCance() {

                    }

                })
            }

        })


        // Every use goes through ?., so any call made before this assignment does nothing.
        driverExpectLineViewModel = ViewModelProvider(this).get(DriverExpectLineViewModel::class.java)

        //添加新的路线
        tvNewRoute.setOnClickListener {
            if(SpUtils.onlineSignFlag == 2){  //上线已签约
                jumpActivity(ReleaseCarSearchActivity::class.java)
            }else{
                val dialog = SignContractFirstDialog()
                dialog.show(supportFragmentManager,"TAG")
                // Opening the profile screen also closes this one, so the user does not come back
                // to this list from there.
                dialog. setClickListener {
                    jumpActivity(MyProfileActivity::class.java)
                    finish()
                }
            }
        }
    }
    // Loading happens in onResume, so the list also refreshes after returning from the release or
    // profile screens.
    override fun business() {

    }

    private fun driverExpectLineDelete(bean: DriverExpectLineByIdBean
    ) {
        LoadingDialog.show(this, "提交中...") {
            // The route is identified to the view model by its id.
            driverExpectLineViewModel?.driverExpectLineDelete(bean.id)
                ?.observe(this@CarSearchRouteActivity, Observer {
                    LoadingDialog.colse()
                    if (it.code == "0") {
                        // Only this bean is removed from the adapter; the list is not fetched
                        // again.
                        carSearchRouteAdapter?.remove(bean)
                    } else {
                        ToastTipUtil.toastShow(it.msg)
                    }
                })
        }
    }

    /**
     * 回来刷新列表
     */
    override fun onResume() {
        super.onResume()
        listDriverExpectLine()
    }

    private fun listDriverExpectLine() {
        // The shimmer shows while the request runs and is hidden on any response, success or
        // failure.
        rvCarSearchRoute.showShimmerAdapter()
        driverExpectLineViewModel?.listDriverExpectLine()
            ?.observe(this@CarSearchRouteActivity, Observer {
                rvCarSearchRoute.hideShimmerAdapter()
                if(it.code == "0"){
                    val noDataView = LayoutInflater.from(this@CarSearchRouteActivity).inflate(R.layout.car_search_no,rvCarSearchRoute, false)
                    // The default type and the empty view are set before add, so they are in place
                    // when add receives the new list with true.
                    carSearchRouteAdapter?.defaultType = 3
                    carSearchRouteAdapter?.setEmptyView(noDataView)
                    carSearchRouteAdapter?.add(it.data,true)
                }else{
                    // A failed response only shows the message, leaving the adapter's previous
                    // rows in place.
                    ToastTipUtil.toastShow(it.msg)
                }
            })
    }
}
