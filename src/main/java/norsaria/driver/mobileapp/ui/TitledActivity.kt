package norsaria.driver.mobileapp.ui

import android.os.Bundle
import android.view.LayoutInflater
import androidx.annotation.StringRes
import norsaria.driver.mobileapp.databinding.ActivityTitledBinding
import norsaria.driver.mobileapp.ui.base.BaseActivity

/** A screen the app names and opens, shown here by its title bar alone. */
abstract class TitledActivity(@StringRes private val titleId: Int) : BaseActivity<ActivityTitledBinding>() {
    override fun bindingInflater(inflater: LayoutInflater) = ActivityTitledBinding.inflate(inflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.toolbar.setTitle(titleId)
    }
}
