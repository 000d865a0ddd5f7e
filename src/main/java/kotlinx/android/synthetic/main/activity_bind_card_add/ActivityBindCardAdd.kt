// Stand-in for Kotlin Android Extensions (kotlinx.android.synthetic, removed from Kotlin): one extension
// property per view id that the importing activity uses, looked up on each read (ids of <include>d layouts too).
package kotlinx.android.synthetic.main.activity_bind_card_add

import android.app.Activity
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.sz.taizhou.agent.R

val Activity.ivLeft: ImageView get() = findViewById<ImageView>(R.id.ivLeft)!!
val Activity.tv_toolbar_title: TextView get() = findViewById<TextView>(R.id.tv_toolbar_title)!!
val Activity.etCardholderName: EditText get() = findViewById<EditText>(R.id.etCardholderName)!!
val Activity.tvBankDeposit: EditText get() = findViewById<EditText>(R.id.tvBankDeposit)!!
val Activity.etBankCardNumber: EditText get() = findViewById<EditText>(R.id.etBankCardNumber)!!
val Activity.tvBindCard: TextView get() = findViewById<TextView>(R.id.tvBindCard)!!
