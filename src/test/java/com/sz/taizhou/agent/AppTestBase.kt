package com.sz.taizhou.agent

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import backend.BackendStub
import com.sz.taizhou.agent.http.RetrofitClient
import org.junit.After
import org.junit.Assert.fail
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

/**
 * Runs the app under Robolectric against the backend stand-in, started in-process for each test.
 * Screens are followed the way Android starts them: from the intents the app itself sends.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTestBase {
    lateinit var backend: BackendStub

    @Before
    fun startBackend() {
        backend = BackendStub.start()
        RetrofitClient.baseUrl = backend.url()
    }

    @After
    fun stopBackend() = backend.stop()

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

    fun <T : Activity> launch(cls: Class<T>, intent: Intent? = null): T =
        (if (intent == null) Robolectric.buildActivity(cls) else Robolectric.buildActivity(cls, intent)).setup().get()

    /** Opens the screen that [from] started last, as Android would. */
    fun next(from: Activity): Activity {
        val intent = shadowOf(from).nextStartedActivity ?: throw AssertionError("${from.javaClass.simpleName} started no screen")
        @Suppress("UNCHECKED_CAST")
        return launch(Class.forName(intent.component!!.className) as Class<Activity>, intent)
    }

    /** Every text a person can see on [view], in layout order. */
    fun shownText(view: View): String = when {
        view.visibility != View.VISIBLE -> ""
        view is TextView -> view.text.toString()
        view is ViewGroup -> (0 until view.childCount).map { shownText(view.getChildAt(it)) }.filter { it.isNotBlank() }.joinToString(" | ")
        else -> ""
    }

    fun shownText(activity: Activity) = shownText(activity.window.decorView)

    fun screenshot(activity: Activity, file: File) {
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
