package norsaria.driver.mobileapp

import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppThemeTest {
    @Test
    fun appThemeResolvesItsAppCompatAttributesThroughTheAppR() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // AppCompat refuses a content view under a theme without its attributes
        activity.setContentView(TextView(activity))

        val a = activity.obtainStyledAttributes(intArrayOf(R.attr.colorPrimary))
        try {
            assertEquals(ContextCompat.getColor(activity, R.color.colorPrimary), a.getColor(0, 0))
        } finally {
            a.recycle()
        }
        // the screens set their own toolbar as the action bar
        assertNull(activity.supportActionBar)
    }
}
