/*
 * Robolectric end-to-end test: against the fake server it accepts the first-run dialog, logs in,
 * dials from a list row and its detail screen, then deregisters.
 */
package com.example.freightproject

import android.app.*
import android.os.Looper
import android.view.*
import android.widget.EditText
import com.example.freightproject.server.FreightServer
import com.example.freightproject.view.WellcomeActivity
import com.newb.tostayproject.utlis.SpUtils
import org.junit.*
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.*

@RunWith(RobolectricTestRunner::class)
class AppTest {
    val app = RuntimeEnvironment.getApplication()

    fun View.child(i: Int) = (this as ViewGroup).getChildAt(i)

    // Polls up to 999 times, sleeping 10 ms and draining the main looper each time, and returns
    // the first non-null result; about ten seconds of nulls throws NoSuchElementException.
    fun <T> await(f: () -> T?) = (1..999).firstNotNullOf {
        Thread.sleep(10)
        shadowOf(Looper.getMainLooper()).runToEndOfTasks()
        f()
    }

    fun started() = await { shadowOf(app).nextStartedActivity }

    fun dialed() = Assert.assertEquals("tel:110", started().dataString)

    // Launches the class named by the last started intent, with that intent, and returns its
    // content frame.
    fun open(): View = started().let { Robolectric.buildActivity(Class.forName(it.component!!.className) as Class<Activity>, it) }
        .setup().get().findViewById(android.R.id.content)

    @Test
    fun backAgreeLoginDialDeregister() {
        FreightServer("""[{"name":"A","ship":{"name":"S","replace_man":"110"}}]""").start()
        Robolectric.buildActivity(WellcomeActivity::class.java).setup().get().onBackPressed()
        Robolectric.buildActivity(WellcomeActivity::class.java).setup()
        // Child 3 of the dialog's column is the agree button.
        await { ShadowDialog.getShownDialogs().single() }.findViewById<View>(android.R.id.content).child(0).child(3).performClick()
        Assert.assertFalse(SpUtils.getFirst(app))
        val login = open().child(0)
        (login.child(0) as EditText).setText("13800002222")
        login.child(1).performClick()
        val main = open()
        // The main content holds column(mine, list); child 1 is the list, whose first row appears
        // only after the async load.
        val row = await { main.child(0).child(1).child(0) }
        row.findViewById<View>(R.id.iv_call).performClick()
        dialed()
        row.performClick()
        open().findViewById<View>(R.id.tv_call).performClick()
        dialed()
        main.findViewById<View>(R.id.tv_zx).performClick()
        Assert.assertEquals("注销成功", await { ShadowToast.getTextOfLatestToast() })
    }
}
