package norsaria.driver.mobileapp.testing

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import norsaria.driver.mobileapp.R
import norsaria.driver.mobileapp.ui.intro.Intro
import norsaria.driver.mobileapp.ui.main.MainActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Marks the first steps done (terms, permissions, phone number) for a seed driver, as those screens store them. */
fun firstStepsDone(phone: String = "01052417730") {
    val app = RuntimeEnvironment.getApplication()
    app.getSharedPreferences("PrefData", 0).edit().putBoolean("member_term_agree", true)
        .putInt(app.getString(R.string.key_permission_type), 1).putString("phoneNum", phone).commit()
    shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION)
}

/** Starts the app at its launcher, lets Intro log in and opens the main screen it starts, orders loaded. */
fun openMain(phone: String = "01052417730"): MainActivity {
    firstStepsDone(phone)
    val intro = Robolectric.buildActivity(Intro::class.java).setup().get()
    await { intro.isFinishing }
    val main = intro.started(MainActivity::class.java)
    await { main.appCore.appDoc.mRecvOrderPool.list.isNotEmpty() && main.tvwTabTextArray[0]?.text != "0" }
    return main
}
