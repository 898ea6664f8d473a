/*
 * Stand-in for androidx.databinding:databinding-ktx (not served by any registry here): lets a
 * generated binding observe a StateFlow; each value collected while the lifecycle owner is started
 * goes to the binding's onFieldChange and, when it asks for one, a rebind.
 */
package androidx.databinding

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

object ViewDataBindingKtx {
    @JvmStatic
    fun updateStateFlowRegistration(viewDataBinding: ViewDataBinding, localFieldId: Int, observable: Flow<*>?): Boolean {
        if (viewDataBinding.getLocalFieldObserver(localFieldId)?.target() === observable) return false
        viewDataBinding.setLocalFieldObserver(localFieldId, observable?.let { FlowListener(viewDataBinding, localFieldId, it) })
        return true
    }

    private class FlowListener(
        private val binding: ViewDataBinding,
        private val localFieldId: Int,
        private val flow: Flow<*>,
    ) : ViewDataBinding.LocalListener {
        private var job: Job? = null

        override fun target(): Any = flow

        override fun setLifecycleOwner(owner: LifecycleOwner?) {
            job?.cancel()
            job = owner?.lifecycleScope?.launch {
                owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    flow.collect { binding.handleFieldChange(localFieldId, flow, 0) }
                }
            }
        }

        override fun unregister() {
            job?.cancel()
        }
    }
}
