// Stand-in for Kotlin Android Extensions (kotlinx.android.synthetic, removed from Kotlin): one extension
// property per view id that the importing activity uses, looked up on each read (ids of <include>d layouts too).
package kotlinx.android.synthetic.main.activity_login

import android.app.Activity
import android.view.View
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.sz.taizhou.agent.R

// Nullable: LoginActivity reads it in initImmersionBar(), before setContentView().
val Activity.rlTitle: View? get() = findViewById<View>(R.id.rlTitle)
/**
 * Each of these is typed as plain View, so callers get only View members such as click listeners
 * and visibility. Reading a text needs a cast.
 */
val Activity.tv_register: View get() = findViewById<View>(R.id.tv_register)!!
val Activity.iv_login: View get() = findViewById<View>(R.id.iv_login)!!
val Activity.tv_forgot_password: View get() = findViewById<View>(R.id.tv_forgot_password)!!
val Activity.tv_hhxy: View get() = findViewById<View>(R.id.tv_hhxy)!!
val Activity.tv_yszc: View get() = findViewById<View>(R.id.tv_yszc)!!
val Activity.tvTip: View get() = findViewById<View>(R.id.tvTip)!!
val Activity.tvCodeButton: View get() = findViewById<View>(R.id.tvCodeButton)!!
val Activity.tvPasswordButton: View get() = findViewById<View>(R.id.tvPasswordButton)!!
/**
 * Unlike rlTitle, every property from here down uses !!. Reading one before setContentView, or on
 * a layout without the id, throws NullPointerException instead of giving null.
 */
val Activity.iv_open_password: ImageView get() = findViewById<ImageView>(R.id.iv_open_password)!!
val Activity.ivAccount: ImageView get() = findViewById<ImageView>(R.id.ivAccount)!!
val Activity.ivKey: ImageView get() = findViewById<ImageView>(R.id.ivKey)!!
val Activity.tvCodeLogin: TextView get() = findViewById<TextView>(R.id.tvCodeLogin)!!
val Activity.tvPasswordLogin: TextView get() = findViewById<TextView>(R.id.tvPasswordLogin)!!
val Activity.tv_login_code: TextView get() = findViewById<TextView>(R.id.tv_login_code)!!
val Activity.et_phone: EditText get() = findViewById<EditText>(R.id.et_phone)!!
val Activity.et_password: EditText get() = findViewById<EditText>(R.id.et_password)!!
val Activity.et_code: EditText get() = findViewById<EditText>(R.id.et_code)!!
/**
 * Typed as CompoundButton, so both isChecked and setOnCheckedChangeListener work whether the
 * layout uses a CheckBox or another checkable button.
 */
val Activity.cb_login_box: CompoundButton get() = findViewById<CompoundButton>(R.id.cb_login_box)!!
