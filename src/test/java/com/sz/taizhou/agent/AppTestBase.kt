package com.sz.taizhou.agent

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import androidx.work.Configuration
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import backend.BackendStub
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.sz.taizhou.agent.login.LoginActivity
import com.sz.taizhou.agent.utils.SpUtils
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import com.sz.taizhou.agent.http.RetrofitClient
import org.junit.After
import org.junit.Assert.fail
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/**
 * Runs the app under Robolectric against the backend stand-in, started in-process for each test.
 * Screens are followed the way Android starts them: from the intents the app itself sends.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTestBase {
    companion object {
        const val PHONE = "13800138000"
        const val PASSWORD = "abc12345"
    }

    lateinit var backend: BackendStub

    @Before
    fun startBackend() {
        backend = BackendStub.start()
        RetrofitClient.baseUrl = backend.url()
        // As WorkManager's testing docs do: a fresh WorkManager for each test's application.
        WorkManagerImpl.setDelegate(null)
        WorkManager.initialize(RuntimeEnvironment.getApplication(), Configuration.Builder().build())
    }

    @After
    fun stopBackend() = backend.stop()

    /** The screens this test opened that are not destroyed yet, oldest first. */
    val openScreens = mutableListOf<Activity>()

    /** Under Robolectric a test's screens outlive it, still resumed, and would take a later test's LiveDataBus events. */
    @Before
    fun trackScreens() = RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(object : android.app.Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(a: Activity, b: android.os.Bundle?) { openScreens += a }
        override fun onActivityDestroyed(a: Activity) { openScreens -= a }
        override fun onActivityStarted(a: Activity) {}
        override fun onActivityResumed(a: Activity) {}
        override fun onActivityPaused(a: Activity) {}
        override fun onActivityStopped(a: Activity) {}
        override fun onActivitySaveInstanceState(a: Activity, b: android.os.Bundle) {}
    })

    /** Ends the screens the test left open, as the end of the app's process would. */
    @After
    fun closeScreens() = openScreens.toList().forEach { androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(it) }

    /** Runs the main looper until [done] holds: network answers arrive on OkHttp's threads. */
    fun waitFor(what: String, timeoutMs: Long = 15000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        }
        fail("timed out waiting for $what")
    }

    /** The app's start: the launcher, its privacy agreement accepted as a person does, then the main screen. */
    fun startApp(): MainActivity {
        val welcome = launch(WelcomeActivity::class.java)
        if (!SpUtils.privacyPolicy) ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvAgree).performClick()
        return next(welcome) as MainActivity
    }

    /** Taps [v] as a person does: CheckUtil.isFastClick lets one guarded tap through each 500 ms. */
    fun tap(v: View) {
        Thread.sleep(510)
        v.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Registers [phone] on the register screen that [login] opens, the code read from the stand-in as from a text; returns the screen it opens. */
    fun register(login: Activity, phone: String, invitation: String = "", password: String = "pw123456"): Activity {
        tap(login.findViewById(R.id.tv_register))
        val reg = next(login)
        reg.findViewById<EditText>(R.id.et_register_phone).setText(phone)
        ShadowToast.reset()
        tap(reg.findViewById(R.id.tv_register_code))
        waitFor("the code sent") { ShadowToast.getTextOfLatestToast() == "发送成功" }
        reg.findViewById<EditText>(R.id.et_register_code).setText(backend.lastSmsCode(phone))
        reg.findViewById<EditText>(R.id.et_input_password).setText(password)
        reg.findViewById<EditText>(R.id.et_enter_password).setText(password)
        reg.findViewById<EditText>(R.id.et_register_invitation_code).setText(invitation)
        reg.findViewById<CheckBox>(R.id.cb_box).isChecked = true
        tap(reg.findViewById(R.id.iv_register))
        waitFor("the registration") { shadowOf(reg).peekNextStartedActivity() != null }
        return next(reg)
    }

    /** Logs in on the login screen with the seeded partner (or [phone]/[password]); returns the main screen it opens. */
    fun login(phone: String = PHONE, password: String = PASSWORD): MainActivity {
        startApp()
        val login = launch(LoginActivity::class.java)
        tap(login.findViewById(R.id.tvPasswordLogin))
        login.findViewById<EditText>(R.id.et_phone).setText(phone)
        login.findViewById<EditText>(R.id.et_password).setText(password)
        login.findViewById<CheckBox>(R.id.cb_login_box).isChecked = true
        login.findViewById<View>(R.id.iv_login).performClick()
        waitFor("the login") { shadowOf(login).peekNextStartedActivity() != null }
        return next(login) as MainActivity
    }

    fun <T : Activity> launch(cls: Class<T>, intent: Intent? = null): T =
        (if (intent == null) Robolectric.buildActivity(cls) else Robolectric.buildActivity(cls, intent)).setup().get()

    /** Opens the screen that [from] started last, as Android would. */
    fun next(from: Activity): Activity {
        val intent = shadowOf(from).nextStartedActivity ?: throw AssertionError("${from.javaClass.simpleName} started no screen")
        @Suppress("UNCHECKED_CAST")
        return launch(Class.forName(intent.component!!.className) as Class<Activity>, intent)
    }

    /** Comes back to [activity] as Back from a screen above it does: it pauses and resumes, so its onResume runs again. */
    fun comeBack(activity: Activity) {
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnPause(activity)
        org.robolectric.util.ReflectionHelpers.callInstanceMethod<Any>(activity, "performResume",
            org.robolectric.util.ReflectionHelpers.ClassParameter.from(Boolean::class.javaPrimitiveType, true),
            org.robolectric.util.ReflectionHelpers.ClassParameter.from(String::class.java, "back"))
    }

    /** A finger's pull down [view] (a pull-to-refresh layout): down, a drag well past its threshold, up. */
    fun pullDown(view: View) {
        val t = android.os.SystemClock.uptimeMillis()
        for ((action, y) in listOf(0 to 10f, 2 to 60f, 2 to 400f, 1 to 400f)) // DOWN, MOVE, MOVE, UP
            android.view.MotionEvent.obtain(t, t, action, 100f, y, 0).also { view.dispatchTouchEvent(it) }.recycle()
    }

    /** Every text a person can see on [view], in layout order. */
    fun shownText(view: View): String = when {
        view.visibility != View.VISIBLE -> ""
        view is TextView -> view.text.toString()
        view is ViewGroup -> (0 until view.childCount).map { shownText(view.getChildAt(it)) }.filter { it.isNotBlank() }.joinToString(" | ")
        else -> ""
    }

    fun shownText(activity: Activity) = shownText(activity.window.decorView)

    /** Waits until a poster's ivInvitationCode shows its QR code in place of the layout's image, and reads the code back. */
    fun qrCode(poster: Activity): String {
        val view = poster.findViewById<ImageView>(R.id.ivInvitationCode)
        val placeholder = (poster.getDrawable(R.mipmap.ic_yq_hhr) as BitmapDrawable).bitmap
        waitFor("the QR code") { (view.drawable as? BitmapDrawable)?.bitmap?.sameAs(placeholder) == false }
        val bmp = (view.drawable as BitmapDrawable).bitmap
        val px = IntArray(bmp.width * bmp.height).also { bmp.getPixels(it, 0, bmp.width, 0, 0, bmp.width, bmp.height) }
        return QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(bmp.width, bmp.height, px)))).text
    }

    fun screenshot(activity: Activity, file: File) {
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
