/*
 * Maps each state of the order-save API result onto the card pay result screen. Loading shows the
 * spinner, every other state hides it, success finishes the activity with the returned key and
 * flags, and errors open a message box.
 */
package norsaria.driver.mobileapp.ui.card

import norsaria.driver.mobileapp.model.ProcedureResult
import norsaria.driver.mobileapp.retrofit.ResultApi

class CardPayResultOrderCollector(private val activity: CardPayResultActivity) {
    suspend operator fun invoke(resultApi: ResultApi<ProcedureResult>) {
        when (resultApi) {
            is ResultApi.Loading -> {
                activity.displayLoading(true)
            }
            is ResultApi.Success -> {
                activity.displayLoading(false)
                val cur = resultApi.data
                if (cur.ret_msg.isNotBlank())
                    activity.appCore.showToast(cur.ret_msg)

                // isDone is true only when ret_val is exactly 2L, and isFinish only when ret_flag
                // is 1.
                activity.finishWithResult(cur.ret_key, cur.ret_val == 2L, cur.ret_flag == 1)
            }
            is ResultApi.ApiError-> {
                activity.displayLoading(false)
                // Code -1 marks the progress as not saved and shows a plain message; any other
                // code attaches OrderErrorDialogListener.
                if (-1 == resultApi.code) {
                    activity.viewModel.setTextProgress(-1)
                    activity.showMessageBox(resultApi.message)
                } else {
                    activity.showMessageBox(resultApi.message, OrderErrorDialogListener(activity))
                }
            }
            else -> {
                activity.displayLoading(false)
            }
        }
    }
}
