// Stand-in for Kotlin Android Extensions (kotlinx.android.synthetic, removed from Kotlin): one extension
// property per view id that the importing activity uses, looked up on each read (ids of <include>d layouts too).
package kotlinx.android.synthetic.main.activity_bind_card_list

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.cooltechworks.views.shimmer.ShimmerRecyclerView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.sz.taizhou.agent.R

val Activity.ivLeft: ImageView get() = findViewById<ImageView>(R.id.ivLeft)!!
val Activity.tv_toolbar_title: TextView get() = findViewById<TextView>(R.id.tv_toolbar_title)!!
val Activity.refreshLayout: SmartRefreshLayout get() = findViewById<SmartRefreshLayout>(R.id.refreshLayout)!!
val Activity.llAddCard: LinearLayout get() = findViewById<LinearLayout>(R.id.llAddCard)!!
val Activity.rvlCardList: ShimmerRecyclerView get() = findViewById<ShimmerRecyclerView>(R.id.rvlCardList)!!
