/*
 * Subclasses supply the inflation through bindingInflater. onCreateView stores the binding and
 * returns its root. The IO and main coroutine contexts arrive by field injection.
 */
package norsaria.driver.mobileapp.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import norsaria.driver.mobileapp.di.IoDispatcher
import norsaria.driver.mobileapp.di.MainDispatcher
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext

/** A fragment drawn from a data-binding layout, bound to its view's lifecycle. */
abstract class BaseBindingFragment<VB : ViewDataBinding> : BaseFragment() {
    @Inject
    @IoDispatcher
    lateinit var ioContext: CoroutineContext

    @Inject
    @MainDispatcher
    lateinit var mainContext: CoroutineContext

    /**
     * Set only in onCreateView, so reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: VB
        protected set

    abstract fun bindingInflater(inflater: LayoutInflater, container: ViewGroup?): VB

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = bindingInflater(inflater, container)
        // Bound to the view's lifecycle rather than the fragment's, so layout observers stop when
        // the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }
}
