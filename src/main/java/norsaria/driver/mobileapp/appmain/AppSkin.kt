package norsaria.driver.mobileapp.appmain

import android.content.Context
import com.google.firebase.FirebaseApp
import dagger.hilt.android.HiltAndroidApp

/** The application: the root of the Hilt component; starts Firebase unless the test runner has. */
@HiltAndroidApp
class AppSkin : Hilt_AppSkin() {
    override fun onCreate() {
        appContext = applicationContext
        super.onCreate()
        if (FirebaseApp.getApps(this).isEmpty()) FirebaseApp.initializeApp(this)
    }

    companion object {
        /** The application context, for the providers that the component calls without one. */
        lateinit var appContext: Context
            private set
    }
}
