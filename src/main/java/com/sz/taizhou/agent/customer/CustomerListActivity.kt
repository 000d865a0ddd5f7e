/*
 * Hosts two tabs, lead management and customer management, each a fragment paged by a ViewPager2
 * and labelled through a TabLayoutMediator. initUi fills titles and fragments in the same order,
 * so titles[i] labels fragment i, and the adapter and the mediator both read these lists. A
 * page-change callback stores the selected index in current, and the new-customer button opens
 * AddCustomerActivity with type 0.
 */
package com.sz.taizhou.agent.customer

import android.content.Intent
import android.util.Log
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import androidx.viewpager2.widget.ViewPager2

import com.sz.taizhou.agent.R
import com.sz.taizhou.agent.adapter.MyCollectionItemAdapter
import com.sz.taizhou.agent.base.MyBaseActivity
import com.sz.taizhou.agent.fragment.CustomerManagementFragment
import com.sz.taizhou.agent.fragment.LeadManagementFragment
import com.sz.taizhou.agent.utils.CheckUtil

/**
 * 客户列表页面
 */
class CustomerListActivity: MyBaseActivity() {
    /**
     * Tab labels, index-aligned with fragments.
     */
    private val titles = mutableListOf<String>()
    private val cidList = mutableListOf<Int>()
    private var leadManagementFragment: LeadManagementFragment? = null
    private var customerManagementFragment: CustomerManagementFragment? = null
    // fragment列表
    private val fragments = ArrayList<Fragment>()
    private var myCollectionItemAdapter: MyCollectionItemAdapter? = null
    private var current = 0

    override fun getLayoutId(): Int {
        return R.layout.activity_customer_list
    }

    override fun initUi() {
        leadManagementFragment = LeadManagementFragment()
        customerManagementFragment = CustomerManagementFragment()
        findViewById<ImageView>(R.id.ivLeft).setOnClickListener {
            finish()
        }
        findViewById<TextView>(R.id.tv_toolbar_title).text = "客户列表"
        titles.add("线索管理")
        titles.add("客户管理")
        // Added in the same order as titles, so titles[position] in the mediator names the right
        // page.
        fragments.add(leadManagementFragment!!)
        fragments.add(customerManagementFragment!!)
        myCollectionItemAdapter =
            MyCollectionItemAdapter(supportFragmentManager, lifecycle, fragments)
        findViewById<ViewPager2>(R.id.viewPagerIndex).setAdapter(myCollectionItemAdapter)
        // The offscreen limit equals the tab count (2), so both fragments are kept when switching
        // tabs.
        findViewById<ViewPager2>(R.id.viewPagerIndex).offscreenPageLimit = titles.size
        // attach() comes after the adapter is set, because TabLayoutMediator needs the ViewPager2
        // to have an adapter when it attaches.
        TabLayoutMediator(findViewById<TabLayout>(R.id.tabLayoutIndex), findViewById<ViewPager2>(R.id.viewPagerIndex),
            TabLayoutMediator.TabConfigurationStrategy { tab, position -> tab.text = titles[position] }).attach()
        findViewById<ViewPager2>(R.id.viewPagerIndex).registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Holds the selected tab index: 0 for leads, 1 for customers.
                current = position
                Log.e("TAG", "当前选中" + position)
            }
        })
        findViewById<TextView>(R.id.tvNewCustomers).setOnClickListener {
            if (CheckUtil.isFastClick()) {
                val intent = Intent(this, AddCustomerActivity::class.java)
                intent.putExtra("type", 0)
                jumpActivity(intent)
            }
        }

    }

    override fun business() {
    }
}
