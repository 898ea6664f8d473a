package norsaria.driver.mobileapp.testing

import android.os.Looper
import com.bumptech.glide.Glide
import norsaria.driver.mobileapp.appmain.AppCore
import norsaria.standin.StandInServer
import org.junit.rules.ExternalResource
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Runs the stand-in dispatch server on the ports the app's settings name, fresh for each test. */
class StandInRule : ExternalResource() {
    lateinit var server: StandInServer

    override fun before() {
        server = StandInServer(18480, 18481, 18482).also { it.start() }
    }

    override fun after() {
        AppCore.releaseInstance()
        Glide.tearDown() // its disk cache lies in this test's app folder, which goes with the test
        server.stop()
    }
}

/**
 * Runs the main looper until the condition holds (network answers arrive on other threads). The
 * looper clock moves on with the wait, so delayed messages (image loaders batch theirs) come due.
 */
fun await(timeoutMs: Long = 10_000, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        if (condition()) return
        check(System.currentTimeMillis() < end) { "condition not met in $timeoutMs ms" }
        Thread.sleep(20)
    }
}
