package norsaria.driver.mobileapp.testing

import android.app.Activity
import android.content.ContentProvider
import android.content.Intent
import android.content.pm.ProviderInfo
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding
import norsaria.driver.mobileapp.appmain.AppCore
import norsaria.driver.mobileapp.protocol_rest.ProtocolHttpRest.HTTP
import norsaria.driver.mobileapp.protocol_sync.ProtocolSyncDriverApp
import norsaria.driver.mobileapp.ui.base.BaseActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf

/**
 * Logs a seed driver in as Intro does (DRIVER_LOGIN_INFO, then the login flag) and opens the
 * screen the driver's other screens are started from.
 */
fun loginDriver(phone: String = "01052417730"): BaseActivity<*> {
    // Android creates the manifest's content providers as the app starts; Robolectric does not here.
    val packages = RuntimeEnvironment.getApplication().packageManager
    for (authority in listOf("kkoruruk.norsaria.driver.mobileapp.provider", "norsaria.driver.mobileapp.provider", "norsaria.driver.mobileapp.com.squareup.picasso")) {
        val info = ProviderInfo(packages.resolveContentProvider(authority, 0)).also { it.authority = authority }
        @Suppress("UNCHECKED_CAST")
        Robolectric.buildContentProvider(Class.forName(info.name) as Class<ContentProvider>).create(info)
    }
    val core = AppCore.obtainInstance(RuntimeEnvironment.getApplication())
    core.onRequestJsonData(HTTP.DRIVER_LOGIN_INFO, null, arrayOf("mobile_num=$phone", "app_version=375"), null, false, null)
    await { core.appDoc.mLoginInfoHttp != null }
    core.appDoc.setDriverLoginInfo(true)
    return Robolectric.buildActivity(HostActivity::class.java).setup().get()
}

/** Logs a seed driver in with the sync server connected and the driver's orders received, as the order screens have them. */
fun connectedDriver(): BaseActivity<*> {
    val host = loginDriver()
    val core = AppCore.getInstance()
    core.syncServer.connectServer(false)
    await { core.appDoc.mLoginInfoSyncSocket != null }
    core.syncServer.sendPacketToSocketServer(ProtocolSyncDriverApp.PK_STATE_INFO_REQ(core.appDoc.loginKey, "01052417730"))
    await { core.appDoc.mRecvOrderPool.get(1006) != null }
    return host
}

/** Starts a screen from this one as the app does (startActivityWithFadeInOut) and runs it to resumed. */
fun <T : Activity> BaseActivity<*>.open(screen: Class<T>, extras: Intent.() -> Unit = {}): T {
    startActivityWithFadeInOut(Intent(this, screen).apply(extras))
    return started(screen)
}

/** Runs the screen this activity started last up to resumed. */
fun <T : Activity> Activity.started(screen: Class<T>): T = startedController(screen).get()

fun <T : Activity> Activity.startedController(screen: Class<T>): ActivityController<T> =
    Robolectric.buildActivity(screen, shadowOf(this).nextStartedActivity).setup()

/** A view of a screen; the Java screens extend BaseActivity raw, which hides findViewById's type from Kotlin. */
fun <V : View> Activity.find(id: Int): V = findViewById(id)

/** Lays a view out at a phone's size, so a list's rows exist. */
fun View.layOut(): View = apply {
    measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY))
    layout(0, 0, 720, 1280)
}

/** The screen in front while a test opens the driver's screens (the main screen's place). */
class HostActivity : BaseActivity<ViewBinding>() {
    override fun bindingInflater(inflater: LayoutInflater): ViewBinding = FrameLayout(inflater.context).let { ViewBinding { it } }
}
