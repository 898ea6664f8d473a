package norsaria.driver.mobileapp.tsutility

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.Call
import retrofit2.HttpException

/** Runs the call when collected: emits its answer, throws HttpException on a refusal. */
fun <T> Call<T>.asFlow(): Flow<T> = flow {
    val response = execute()
    val body = response.body()
    if (!response.isSuccessful || body == null) throw HttpException(response)
    emit(body)
}
