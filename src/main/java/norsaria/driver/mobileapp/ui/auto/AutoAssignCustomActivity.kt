/*
 * Shows the stored recommended-arrival distance in an edit field and, on save, writes the typed
 * value back to appDoc and closes with RESULT_OK.
 */
package norsaria.driver.mobileapp.ui.auto

import android.os.Bundle
import android.view.LayoutInflater
import dagger.hilt.android.AndroidEntryPoint
import norsaria.driver.mobileapp.databinding.ActivityCustomAutoOrderBinding

/** Sets the distance (km) within which arrivals are recommended; MainActivity stores it on return. */
@AndroidEntryPoint
class AutoAssignCustomActivity : Hilt_AutoAssignCustomActivity<ActivityCustomAutoOrderBinding>() {
    override fun bindingInflater(inflater: LayoutInflater) = ActivityCustomAutoOrderBinding.inflate(inflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.edtRecArvDistance.setText(appCore.appDoc.mRecArvOrderDistance.toString())
        binding.btnSave.setOnClickListener {
            // Text that is not a whole number, an empty field included, is stored as 0 rather than
            // refused.
            appCore.appDoc.mRecArvOrderDistance = binding.edtRecArvDistance.text.toString().toIntOrNull() ?: 0
            setResult(RESULT_OK)
            finish()
        }
    }
}
