/*
 * Message box screen whose own code only inflates ActivityMessageBoxBinding. Hilt injection and
 * the rest of its behaviour come from its base classes.
 */
package norsaria.driver.mobileapp.ui.message.message_box

import android.view.LayoutInflater
import dagger.hilt.android.AndroidEntryPoint
import norsaria.driver.mobileapp.databinding.ActivityMessageBoxBinding

@AndroidEntryPoint
class MessageBoxActivity : Hilt_MessageBoxActivity<ActivityMessageBoxBinding>() {
    override fun bindingInflater(inflater: LayoutInflater) = ActivityMessageBoxBinding.inflate(inflater)
}
