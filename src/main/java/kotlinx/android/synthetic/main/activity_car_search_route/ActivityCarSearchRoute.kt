// Stand-in for Kotlin Android Extensions (kotlinx.android.synthetic, removed from Kotlin): one extension
// property per view id that the importing activity uses, looked up on each read (ids of <include>d layouts too).
package kotlinx.android.synthetic.main.activity_car_search_route

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import com.cooltechworks.views.shimmer.ShimmerRecyclerView
import com.sz.taizhou.agent.R

val Activity.ivLeft: ImageView get() = findViewById<ImageView>(R.id.ivLeft)!!
val Activity.tv_toolbar_title: TextView get() = findViewById<TextView>(R.id.tv_toolbar_title)!!
val Activity.rvCarSearchRoute: ShimmerRecyclerView get() = findViewById<ShimmerRecyclerView>(R.id.rvCarSearchRoute)!!
val Activity.tvNewRoute: TextView get() = findViewById<TextView>(R.id.tvNewRoute)!!
