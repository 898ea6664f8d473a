/*
 * Each time it is invoked, writes the payment progress, as text from
 * CardPayViewModel.progressText, into ReceiveNicePG's progress view.
 */
package norsaria.driver.mobileapp.ui.card.nice_pg

import norsaria.driver.mobileapp.ui.card.CardPayViewModel

/** Shows how far the payment got (CardPayViewModel.paymentProgress). */
class PaymentProgressHandler(private val activity: ReceiveNicePG) : suspend (Int) -> Unit {
    override suspend fun invoke(progress: Int) {
        // Touches a view, so it must be invoked on the main thread.
        activity.binding.tvwPaymentProgress.setText(CardPayViewModel.progressText(progress))
    }
}
