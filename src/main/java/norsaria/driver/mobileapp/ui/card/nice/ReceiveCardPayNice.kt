package norsaria.driver.mobileapp.ui.card.nice

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import dagger.hilt.android.AndroidEntryPoint
import norsaria.driver.mobileapp.databinding.ActivityCardPayResultBinding

/** The NICE card terminal's return screen: it shows the card payment title and closes. */
@AndroidEntryPoint
class ReceiveCardPayNice : Hilt_ReceiveCardPayNice<ActivityCardPayResultBinding>() {
    override fun bindingInflater(inflater: LayoutInflater) = ActivityCardPayResultBinding.inflate(inflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.btnStartPayment.visibility = View.GONE
        binding.btnResendPayment.visibility = View.GONE
        binding.btnClose.setOnClickListener { finish() }
    }
}
