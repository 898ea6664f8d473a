package norsaria.driver.mobileapp.ui.base

import android.view.View
import androidx.fragment.app.Fragment
import norsaria.driver.mobileapp.appmain.AppCore
import norsaria.driver.mobileapp.event.IAppNotify

/** The base of the app's fragments: the screen hands them its events and clicks. */
abstract class BaseFragment : Fragment() {
    fun getAppCore(): AppCore = AppCore.obtainInstance(requireContext())

    open fun onRecvControllerEvent(_what: IAppNotify.APP_NOTIFY?, _obj: Any?) {}

    open fun onClick(v: View?) {}
}
