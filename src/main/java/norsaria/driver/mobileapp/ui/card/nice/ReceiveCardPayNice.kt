package norsaria.driver.mobileapp.ui.card.nice

import android.view.LayoutInflater
import dagger.hilt.android.AndroidEntryPoint
import norsaria.driver.mobileapp.databinding.ActivityCardPayResultBinding

/** The NICE card terminal's return screen, as the app's Hilt component names it; nothing starts it. */
@AndroidEntryPoint
class ReceiveCardPayNice : Hilt_ReceiveCardPayNice<ActivityCardPayResultBinding>() {
    override fun bindingInflater(inflater: LayoutInflater) = ActivityCardPayResultBinding.inflate(inflater)
}
