/*
 * Sets up the home screen with a two-tab pager of route lists and an image banner filled from the
 * rotation-chart request. Tab titles and the pager's fragments are kept in two parallel lists, so
 * the title at each index labels the fragment at the same index. The banner items are parsed from
 * a JSON object in the response. When the request fails, parsing throws or the array comes back
 * empty, the banner gets a single item showing a local image instead. Tapping a banner item opens
 * a web view only when the item carries a link.
 */
package com.sz.taizhou.agent.fragment

import android.content.Intent
import android.text.TextUtils
import android.util.Log
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.sz.taizhou.agent.R
import com.sz.taizhou.agent.adapter.ImageAdapter
import com.sz.taizhou.agent.adapter.MyCollectionItemAdapter
import com.sz.taizhou.agent.base.ApiBaseResponse
import com.sz.taizhou.agent.base.MyBaseFragment
import com.sz.taizhou.agent.bean.GetRotationChartMapBean
import com.sz.taizhou.agent.interfaces.ImageClickListener
import com.sz.taizhou.agent.vm.CustomerViewModel
import com.sz.taizhou.agent.webview.WebViewActivity
import com.youth.banner.Banner
import com.youth.banner.indicator.CircleIndicator
import org.json.JSONObject

class HomeFragment : MyBaseFragment() {

    /**
     * Index of the selected pager page, updated by the page change callback registered in init.
     */
    private var current = 0
    private var list: ArrayList<GetRotationChartMapBean>? = null
    private var mCustomerViewModel: CustomerViewModel? = null
    /**
     * Must stay in the same order as fragments, because the TabLayoutMediator below labels tab
     * position with titles[position].
     */
    private val titles: MutableList<String> = ArrayList()
    private val cidList: MutableList<Int> = ArrayList()
    private var myCollectionItemAdapter: MyCollectionItemAdapter? = null
    private val fragments = ArrayList<Fragment>()

    override fun init() {
        mCustomerViewModel = ViewModelProvider(this).get(CustomerViewModel::class.java)
        titles.add("推荐路线")
        titles.add("全部路线")
        fragments.add(PopularRoutesFragment())
        fragments.add(RegularRouteFragment())
        myCollectionItemAdapter =
            MyCollectionItemAdapter(childFragmentManager, lifecycle, fragments)

        requireView().findViewById<ViewPager2>(R.id.viewPagerIndex).adapter =
            myCollectionItemAdapter
        // A limit equal to the page count (2 here) keeps both route fragments alive while the
        // other tab is showing.
        requireView().findViewById<ViewPager2>(R.id.viewPagerIndex).offscreenPageLimit =
            titles.size
        TabLayoutMediator(
            requireView().findViewById<TabLayout>(R.id.tabLayoutIndex),
            requireView().findViewById<ViewPager2>(R.id.viewPagerIndex)
        ) { tab, position ->
            tab.text = titles[position]
        }.attach()
        requireView().findViewById<ViewPager2>(R.id.viewPagerIndex)
            .registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    current = position
                    Log.e("TAG", "当前选中$position")
                }
            })
        // Banner loading starts only after the pager is set up, and the banner itself is
        // configured inside the response observer.
        getRotationChartMap()
    }

    private fun getRotationChartMap() {
        mCustomerViewModel?.getRotationChartMap()
            ?.observe(this, Observer { base: ApiBaseResponse<Any> ->
                if ("0" == base.code) {
                    try {
                        // data is re-serialised through Gson so the banner array can be read by
                        // key. A missing key or an item of another shape throws and lands in the fallback.
                        val dataObject = JSONObject(Gson().toJson(base.data))
                        val bannerArray = dataObject.getJSONArray("5/SY_TOP")
                        list = Gson().fromJson<ArrayList<GetRotationChartMapBean>>(
                            bannerArray.toString(),
                            object : TypeToken<ArrayList<GetRotationChartMapBean>>() {}.type
                        )
                        if (list != null) {
                            // An empty array from the server is padded with one placeholder item
                            // so the banner is not left empty.
                            if (list!!.size == 0) {
                                val bean =
                                    GetRotationChartMapBean()
                                bean.setDataSource(R.mipmap.ic_home_top)
                                list!!.add(bean)
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        list = java.util.ArrayList()
                        val bean = GetRotationChartMapBean()
                        bean.setDataSource(R.mipmap.ic_home_top)
                        list!!.add(bean)
                    }
                } else {
                    // A non-zero code gets the same single placeholder item as the catch branch.
                    list = java.util.ArrayList()
                    val bean = GetRotationChartMapBean()
                    bean.setDataSource(R.mipmap.ic_home_top)
                    list!!.add(bean)
                }
                val imageAdapter = ImageAdapter(list)
                imageAdapter.setImageClickListener(object : ImageClickListener {
                    override fun onClick(linkUrl: String?, title: String?) {
                        // A null or empty link ignores the tap; otherwise the url and title are
                        // passed to WebViewActivity.
                        if (!TextUtils.isEmpty(linkUrl)) {
                            val intent = Intent(activity, WebViewActivity::class.java)
                            intent.putExtra("url", linkUrl)
                            intent.putExtra("title", title)
                            launchActivity(intent)
                        }
                    }
                })
                // A new adapter is set on every response, and addBannerLifecycleObserver ties the
                // banner to this fragment's lifecycle.
                requireView().findViewById<Banner<Any, ImageAdapter>>(R.id.banner)
                    .addBannerLifecycleObserver(this).setAdapter(imageAdapter)
                requireView().findViewById<Banner<Any, ImageAdapter>>(R.id.banner)
                    .setIndicator(CircleIndicator(requireContext()))
            })
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_home
    }
}
