/*
 * Shows the order number, lets the customer draw on signView and uploads the drawing as a PNG
 * through SignatureViewModel. A server answer with ret_cd 1 closes the screen. Any other answer,
 * API error or failure is shown in a message box and the screen stays open for another try.
 */
package norsaria.driver.mobileapp.ui.sign

import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import norsaria.driver.mobileapp.R
import norsaria.driver.mobileapp.databinding.ActivityOrderSignatureBinding
import norsaria.driver.mobileapp.retrofit.ResultApi

/** The customer signs for the order key_id; the saved signature ends the screen with RESULT_OK. */
@AndroidEntryPoint
class SignatureActivity : Hilt_SignatureActivity<ActivityOrderSignatureBinding>() {
    private val signatureViewModel: SignatureViewModel by viewModels()

    override fun bindingInflater(inflater: LayoutInflater) = ActivityOrderSignatureBinding.inflate(inflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing key_id extra gives 0L, and that id is still sent with the upload.
        val orderId = intent.getLongExtra(getString(R.string.key_id), 0L)
        // orEmpty() turns a missing order number into an empty string, so the label still formats.
        binding.tvwSignOrderNum.text = getString(R.string.sign_order_num, intent.getStringExtra(getString(R.string.key_order_num)).orEmpty())
        binding.btnSignClear.setOnClickListener { binding.signView.clear() }
        binding.btnSignSave.setOnClickListener {
            // Returning from the lambda here means an empty pad shows sign_empty and nothing is
            // uploaded.
            if (binding.signView.isEmpty) return@setOnClickListener showMessageBox(getString(R.string.sign_empty))
            // lifecycleScope cancels the collection if the activity is destroyed before the answer
            // arrives.
            lifecycleScope.launch {
                // The PNG is taken when the button is tapped, so strokes drawn afterwards don't
                // change this upload.
                signatureViewModel.saveSignature(orderId, binding.signView.toPng()).collect {
                    when (it) {
                        is ResultApi.Success -> if (it.data.ret_cd == 1) {
                            setResult(RESULT_OK)
                            finish()
                        } else {
                            showMessageBox(it.data.ret_msg)
                        }
                        is ResultApi.ApiError -> showMessageBox(it.message)
                        is ResultApi.Failure -> showMessageBox(it.throwable.message)
                        // Loading is ignored; only the later results change the screen.
                        ResultApi.Loading -> {}
                    }
                }
            }
        }
    }
}
