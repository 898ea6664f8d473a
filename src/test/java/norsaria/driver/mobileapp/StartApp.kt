/*
 * A Robolectric walkthrough that renders each screen with native graphics at 720 by 1280 px.
 * start() goes through the intro, every notice dialog, the main tabs and then the drawer, passing
 * each root view to show(). show() lays the view out, draws it twice, saves the last picture and
 * prints the texts that are visible. Runner filters the test out unless the start property is
 * exactly "true". The finally block releases AppCore and stops the server whether or not a step
 * fails.
 */
package norsaria.driver.mobileapp

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.core.view.GravityCompat
import norsaria.driver.mobileapp.appmain.AppCore
import norsaria.driver.mobileapp.custom.CustomDialog
import norsaria.driver.mobileapp.testing.await
import norsaria.driver.mobileapp.testing.firstStepsDone
import norsaria.driver.mobileapp.testing.started
import norsaria.driver.mobileapp.ui.intro.Intro
import norsaria.driver.mobileapp.ui.main.MainActivity
import norsaria.standin.StandInServer
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.runners.model.FrameworkMethod
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration

/**
 * Starts the app as a driver sees it: `mvn -B test -Dtest=StartApp -Dstart=true`. The stand-in
 * server comes up, the launcher logs the seed driver in and the main screen opens; each screen's
 * visible text is printed and its picture written to target/start/.
 */
@RunWith(StartApp.Runner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartApp {
    @Test
    fun start() {
        // Started before any activity, so the app's first requests have a server to answer them.
        val server = StandInServer(18480, 18481, 18482).apply { start() }
        try {
            firstStepsDone()
            val intro = Robolectric.buildActivity(Intro::class.java).setup().get()
            show("1-intro", intro.window.decorView)
            // The intro is expected to finish itself; the next activity is looked up only after
            // that.
            await { intro.isFinishing }
            val main = intro.started(MainActivity::class.java)
            // Waits until the first tab's counter and the total money text have both moved off
            // "0", so the capture shows loaded data.
            await(20_000) { main.tvwTabTextArray[0]?.text != "0" && main.binding.tvwMyTotalCallmoney.text != "0" }
            var notice = 0
            // Captures and dismisses one notice dialog per pass. The loop ends when no showing
            // CustomDialog appears within the 5_000 wait, because runCatching turns that failed
            // await into isFailure.
            while (runCatching { await(5_000) { (ShadowDialog.getLatestDialog() as? CustomDialog)?.isShowing == true } }.isSuccess) {
                val dialog = ShadowDialog.getLatestDialog() as CustomDialog
                // AT_MOST lets the dialog keep its own height instead of being stretched to 1280.
                show("2-notice-${++notice}", dialog.window!!.decorView, View.MeasureSpec.AT_MOST)
                dialog.findViewById<Button>(R.id.btn_dialog_ok).performClick()
            }
            show("3-main-new", main.window.decorView)
            // Tab 0 was already captured as 3-main-new; tabs 1 to 3 follow in order.
            for ((tab, name) in listOf(1 to "4-main-running", 2 to "5-main-done", 3 to "6-main-chat")) {
                main.binding.tabs.getTabAt(tab)!!.select()
                show(name, main.window.decorView)
            }
            // false opens the drawer without animation, so the next capture shows it fully open.
            main.binding.rootLayout.openDrawer(GravityCompat.START, false)
            show("7-drawer", main.window.decorView)
        } finally {
            AppCore.releaseInstance()
            server.stop()
        }
    }

    /** Prints what the screen shows and writes its picture. */
    private fun show(name: String, root: View, heightMode: Int = View.MeasureSpec.EXACTLY) {
        // The 1 by 1 bitmap only gives the var a value; repeat(2) always replaces it.
        var bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
        repeat(2) { // the second pass draws what the first one's animations (a page scroll) came to
            // Moves the main looper's clock forward one second, so posted messages and short
            // delays run before measuring.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            // 720 by 1280 is the configured w360dp-h640dp multiplied by xhdpi's factor of 2.
            root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, heightMode))
            // The height comes from measure, so with AT_MOST a short dialog gives a short picture.
            root.layout(0, 0, 720, root.measuredHeight)
            // coerceAtLeast(1) prevents createBitmap from throwing on a measured height of zero.
            bitmap = Bitmap.createBitmap(720, root.measuredHeight.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
        }
        val texts = ArrayList<String>()
        fun collect(v: View) {
            // Skips hidden views and views clipped entirely off screen, along with their children,
            // so the printout lists only what can be seen.
            if (!v.isShown || !v.getGlobalVisibleRect(Rect())) return
            // Newlines become spaces, so each screen prints on one line with its texts joined by "
            // | ".
            if (v is TextView && v.text.isNotBlank()) texts += v.text.toString().replace('\n', ' ')
            if (v is ViewGroup) for (i in 0 until v.childCount) collect(v.getChildAt(i))
        }
        collect(root)
        println("== $name ==\n" + texts.joinToString(" | "))
        File("target/start").mkdirs()
        // A picture with the same name from an earlier run is overwritten.
        File("target/start/$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    /** Runs StartApp only with -Dstart=true; otherwise it has nothing to run, before Robolectric starts. */
    class Runner(testClass: Class<*>) : RobolectricTestRunner(testClass) {
        /**
         * The property must equal "true" exactly: a bare -Dstart gives an empty string and leaves
         * the test out.
         */
        override fun getChildren(): MutableList<FrameworkMethod> = if (System.getProperty("start") == "true") super.getChildren() else mutableListOf()
    }
}
