/*
 * Turns an order id and PNG bytes into a two-part multipart upload on FileRetrofitService and runs
 * it inside resultApiFlow. Callers such as SignatureActivity then receive ResultApi values
 * (Loading, Success, ApiError, Failure) instead of the raw call.
 */
package norsaria.driver.mobileapp.ui.sign.model

import norsaria.driver.mobileapp.datastore.PreferencesService
import norsaria.driver.mobileapp.retrofit.FileRetrofitService
import norsaria.driver.mobileapp.retrofit.RetrofitService
import norsaria.driver.mobileapp.retrofit.resultApiFlow
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

class SignatureRepository(retrofitService: RetrofitService, private val fileRetrofitService: FileRetrofitService, preferencesService: PreferencesService) {
    /** Uploads an order's signature (PNG) as ORDER_SIGN_SAVE's parts order_id and sign. */
    fun saveSignature(orderId: Long, png: ByteArray) = resultApiFlow {
        // The file part is named from the id, for example sign_1001.png for order 1001, and is
        // sent as image/png; order_id goes as a plain text field.
        fileRetrofitService.upload(
            "ORDER_SIGN_SAVE",
            listOf(
                MultipartBody.Part.createFormData("order_id", orderId.toString()),
                MultipartBody.Part.createFormData("sign", "sign_$orderId.png", png.toRequestBody("image/png".toMediaType()))
            )
        )
    }
}
