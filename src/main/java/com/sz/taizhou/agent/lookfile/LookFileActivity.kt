/*
 * Lists the customs-declaration files of one order and opens each one for viewing. initUi reads
 * the "id" extra, asks IncreasedCostViewModel for files of the single type
 * "order_customs_declaration", and observes the returned LiveData. On each emission with code "0"
 * it builds a fresh FileListAdapter and binds it to rvLookFile; any other code shows the server
 * message as a toast. The adapter's listener sends pictures to CommunitPictureActivity as a JSON
 * list and other documents to DocumentActivity with their name and remote file name.
 */
package com.sz.taizhou.agent.lookfile

import android.content.Intent
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.sz.taizhou.agent.R
import com.sz.taizhou.agent.adapter.FileListAdapter
import com.sz.taizhou.agent.base.MyBaseActivity
import com.sz.taizhou.agent.bean.ListMultipleBean
import com.sz.taizhou.agent.interfaces.FileListListener
import com.sz.taizhou.agent.picture.CommunitPictureActivity
import com.sz.taizhou.agent.utils.ToastTipUtil
import com.sz.taizhou.agent.vm.IncreasedCostViewModel

/**
 * 查看文件
 * */
class LookFileActivity : MyBaseActivity(){
/**
 * Created in initUi; until then the ?. calls on it do nothing.
 */
var increasedCostViewModel: IncreasedCostViewModel ? = null
var id:String? = null
    override fun initUi() {
        findViewById<ImageView>(R.id.ivLeft).setOnClickListener {
            finish()
        }
      findViewById<TextView>(R.id.tv_toolbar_title).text=  "报关文件"
        // A missing extra becomes the string "null", which is then sent as the order id.
        id = intent.getStringExtra("id").toString()
        increasedCostViewModel = ViewModelProvider(this).get(
            IncreasedCostViewModel::class.java)

        initAdapter()

        val list: ArrayList<String> = ArrayList()
        list.add("order_customs_declaration")
        // Observed with this activity as lifecycle owner, so delivery stops once it is destroyed;
        // each emission replaces the previous adapter.
        increasedCostViewModel?.listMultipleType(id,list)?.observe(this, Observer {
            if (it.code == "0"){
                var adapter = FileListAdapter(this,
                    it.data,
                    R.layout.item_file_list
                )
               adapter.setFileListListener(object : FileListListener{
                   override fun onViewPicture(listMultipleBeans: ArrayList<ListMultipleBean>?) {
                       var intent  = Intent(this@LookFileActivity,CommunitPictureActivity::class.java)
                       intent.putExtra("position",0)
                       // The whole picture list is serialized with Gson, and "position" 0 is sent
                       // as the starting index into that list.
                       intent.putExtra("gson",Gson().toJson(listMultipleBeans))
                       jumpActivity(intent)
                   }
                   override fun onViewingDocuments(listMultipleBean: ListMultipleBean?) {
                       var intent  = Intent(this@LookFileActivity,DocumentActivity::class.java)
                       intent.putExtra("title",listMultipleBean?.fileName)
                       intent.putExtra("url",listMultipleBean?.remoteFileName)
                       jumpActivity(intent)
                   }

               })
                // Two columns whenever data is not an empty list; a null data list also takes this
                // branch because null != 0 is true, so only an empty list gets one column.
                if (it.data?.size != 0){
                    findViewById<RecyclerView>(R.id.rvLookFile).layoutManager = GridLayoutManager(this, 2)
                }else{
                    findViewById<RecyclerView>(R.id.rvLookFile).layoutManager = GridLayoutManager(this, 1)
                }

                // The "暂无数据" placeholder is registered on the adapter before the adapter is
                // attached to the list.
                adapter.setEmptyView(findViewById<RecyclerView>(R.id.rvLookFile), "暂无数据")
                findViewById<RecyclerView>(R.id.rvLookFile).adapter =  adapter
            }else{
                ToastTipUtil.toastShow(it.msg)
            }
        })
    }

    private fun initAdapter() {

    }

    override fun business() {
    }
    override fun getLayoutId(): Int {
       return R.layout.activity_look_file
    }
}
